/*
 * Small working replacement of the ExpandingCollection library that the app keeps as package `card`,
 * written from the app's calls: a horizontal pager of cards (made by an ECPagerViewAdapter) that
 * shows a little of the cards beside the current one. When a card becomes the current one, the
 * ECBackgroundSwitcherView (if one is set) changes to a picture of that card's head.
 */
package card;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

public class ECPagerView extends FrameLayout {

    private final ViewPager pager;
    private ECBackgroundSwitcherView backgroundSwitcher;

    private final Runnable showCurrentBackground = new Runnable() {
        @Override
        public void run() {
            // a pager with no room lays its cards out with a bogus height: no picture of them
            if (backgroundSwitcher == null || pager.getHeight() <= pager.getPaddingTop() + pager.getPaddingBottom()) {
                return;
            }
            int current = pager.getCurrentItem();
            for (int i = 0; i < pager.getChildCount(); i++) {
                Object tag = pager.getChildAt(i).getTag();
                if (tag instanceof ECPagerViewAdapter.CardTag && ((ECPagerViewAdapter.CardTag) tag).position == current) {
                    backgroundSwitcher.showPictureOf(((ECPagerViewAdapter.CardTag) tag).head);
                }
            }
        }
    };

    public ECPagerView(Context context) {
        this(context, null);
    }

    public ECPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        int side = dp(32);
        pager.setPadding(side, dp(16), side, dp(16));
        pager.setClipToPadding(false);
        pager.setPageMargin(dp(12));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateBackground();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPagerViewAdapter(ECPagerViewAdapter adapter) {
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                updateBackground();
            }
        });
        updateBackground();
    }

    public void setBackgroundSwitcherView(ECBackgroundSwitcherView backgroundSwitcher) {
        this.backgroundSwitcher = backgroundSwitcher;
        updateBackground();
    }

    /** After the pager has laid out its cards, takes the picture for the background. */
    private void updateBackground() {
        removeCallbacks(showCurrentBackground);
        post(showCurrentBackground);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
