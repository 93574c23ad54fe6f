/*
 * Small working replacement of the ExpandingCollection library that the app keeps as package `card`,
 * written from the app's calls: the adapter of an ECPagerView. Each card is a head (a FrameLayout)
 * above a ListView; the app fills both in instantiateCard. notifyDataSetChanged() (from PagerAdapter)
 * makes the cards again from the list it was given.
 */
package card;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

public abstract class ECPagerViewAdapter extends PagerAdapter {

    private final Context cardContext;
    private final List<ECCardData> cards;

    public ECPagerViewAdapter(Context context, List<ECCardData> dataset) {
        this.cardContext = context;
        this.cards = dataset;
    }

    public abstract void instantiateCard(LayoutInflater inflaterService, ViewGroup head, ListView list, ECCardData data);

    @Override
    public int getCount() {
        return cards == null ? 0 : cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout card = new LinearLayout(cardContext);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        FrameLayout head = new FrameLayout(cardContext);
        card.addView(head, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2));
        ListView list = new ListView(cardContext);
        card.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3));
        instantiateCard(LayoutInflater.from(cardContext), head, list, cards.get(position));
        card.setTag(new CardTag(position, head));
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The list may have been replaced: every card is made again.
        return POSITION_NONE;
    }

    /** Lets the pager find the head of the card at a position among its children. */
    static final class CardTag {
        final int position;
        final ViewGroup head;

        CardTag(int position, ViewGroup head) {
            this.position = position;
            this.head = head;
        }
    }
}
