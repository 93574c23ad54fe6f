/*
 * Builds the film-booking tab: initView inflates the layout, looks up its views and wires the
 * navigation taps, and initData then sends two asynchronous requests keyed on the current city.
 * The banner response fills a banner whose taps are routed by slide type. The about-film response
 * fills a card pager of photographers and a horizontal list of featured works. Picking a city
 * through CityPickerActivity updates cityname and reruns initData, so both sections reload. The
 * callbacks write to views found in initView, so those fields must be set before any response
 * arrives.
 */
package com.fennetra.what.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import card.ECBackgroundSwitcherView;
import card.ECCardData;
import card.ECPagerView;
import card.ECPagerViewAdapter;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BaseBannerWebViewActivity;
import com.fennetra.what.app.activity.CityPickerActivity;
import com.fennetra.what.app.activity.FeatureFilmActivity;
import com.fennetra.what.app.activity.FilmListActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.HuoDongActivity;
import com.fennetra.what.app.activity.PhotographerHomepageActivity;
import com.fennetra.what.app.activity.RecomPhotographerListActivity;
import com.fennetra.what.app.activity.SerchActivity;
import com.fennetra.what.app.adapter.CommentArrayAdapter;
import com.fennetra.what.app.adapter.FilmGalleryAdapter;
import com.fennetra.what.app.bean.AboutFilmBean;
import com.fennetra.what.app.bean.BannerBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.CardData;
import com.squareup.picasso.Picasso;
import com.yyydjk.library.BannerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AboutFilmFragment extends BaseFragment {
    private View inflate;
    private TextView mTetSelectCity, mTetTitle;
    private LinearLayout mLinSelectCity;
    private ImageView mImgSeaich, mImgMessage, mImgbell;
    private RelativeLayout mRelList, mRelTui, mReFilm;
    private BannerLayout mBannerLayout;
    /**
     * Holds the last non-empty banner list. The banner click listener indexes it by position, so
     * it must stay in the same order as the image URLs passed to the banner.
     */
    private List<BannerBean.DataBean> beanList;
    /**
     * Login token read from shared data in initData and appended as the up_uid parameter to type-1
     * banner web URLs.
     */
    private String uid;
    ECPagerViewAdapter adapter;
    FilmGalleryAdapter filmGalleryAdapter;
    /**
     * Photographer cards for the pager, replaced with a new list on each successful about-film
     * response.
     */
    private List<ECCardData> dataset;
    private ECPagerView ecPagerView;
    private ECBackgroundSwitcherView mBackView;
    private LinearLayout mLinNoData, mLinFilm, mLinZhuang, mLinHouQi, mLinSheYing;
    private RecyclerView mRecycler;
    /**
     * Starts empty and is set from the stored "city" value in initView or from the picker result.
     * It is sent with both requests and passed as the "city" extra to the photographer list.
     */
    private String cityname="";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, because the fragment returns this view to its caller
        // instead of adding it to container.
        inflate = inflater.inflate(R.layout.fragment_about_film, container, false);
        ecPagerView = (ECPagerView) inflate.findViewById(R.id.ec_pager_element);
        mLinSelectCity = (LinearLayout) inflate.findViewById(R.id.fragment_home_bar_lin_select_city);
        mTetSelectCity = (TextView) inflate.findViewById(R.id.fragment_home_page_tet_city);
        mTetTitle = (TextView) inflate.findViewById(R.id.fragment_home_page_tet_serch);
        mImgSeaich = (ImageView) inflate.findViewById(R.id.img_bar_serch);
        mImgMessage = (ImageView) inflate.findViewById(R.id.fragment_home_page_img_bell);
        mBannerLayout = (BannerLayout) inflate.findViewById(R.id.adout_film_banner);
        mBackView=(ECBackgroundSwitcherView)inflate.findViewById(R.id.ec_bg_switcher_element);
        mLinNoData = (LinearLayout) inflate.findViewById(R.id.ll_no_publish);
        mLinFilm = (LinearLayout) inflate.findViewById(R.id.lin_film);
        mLinZhuang = (LinearLayout) inflate.findViewById(R.id.lin_zhuang);
        mLinHouQi = (LinearLayout) inflate.findViewById(R.id.lin_houqi);
        mLinSheYing = (LinearLayout) inflate.findViewById(R.id.lin_sheying);
        mRelList = (RelativeLayout) inflate.findViewById(R.id.rel_she);
        mRelTui = (RelativeLayout) inflate.findViewById(R.id.rel_photo_tui);
        mReFilm = (RelativeLayout) inflate.findViewById(R.id.rel_zhengpian_tui);
        mTetTitle.setText("约片");
        // cityname and the city label both come from the same stored key, so the request city and
        // the shown city agree until a new one is picked.
        cityname = getApp().getShareDataStr("city");
        mTetSelectCity.setText(getApp().getShareDataStr("city"));
        mImgMessage.setVisibility(View.GONE);
        mRecycler = (RecyclerView) inflate.findViewById(R.id.recy_grad_zhengp);
        // The featured-works list scrolls sideways. Its adapter is set later, when the about-film
        // response arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycler.setLayoutManager(linearLayoutManager);

        mLinFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, FilmListActivity.class);
                startActivity(intent);
            }
        });
        // These two entries open nothing and only show a toast.
        mLinZhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("此功能暂未开启");
            }
        });
        mLinHouQi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("此功能暂未开启");
            }
        });
        // cityname is read when the tap happens, not when the listener is made, so a city picked
        // later is the one passed on.
        mLinSheYing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, RecomPhotographerListActivity.class);
                intent.putExtra("city", cityname);
                startActivity(intent);
            }
        });
        mLinSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through onActivityResult, which only reacts to this
                // request code.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
            }
        });
        mImgSeaich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SerchActivity.class);
                startActivity(intent);
            }
        });
        // Does the same as the photographer entry above: it opens the recommended list for the
        // current city.
        mRelTui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, RecomPhotographerListActivity.class);
                intent.putExtra("city", cityname);
                startActivity(intent);
            }
        });
        // Opens the same film list as the film entry at the top.
        mReFilm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, FilmListActivity.class);
                startActivity(intent);
            }
        });
        return inflate;
    }
    /**
     * Links the city-picker launch to its result handling in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;

    @Override
    public void initData() {
        // Read again on every call, so a rerun after a city pick uses the current token.
        uid=getApp().getShareDataStr("token");
        // A null bean or any code other than 200 leaves the banner exactly as it was.
        App.getInstance().getHttpUtil().getBanner("1",cityname, new IAppCommonBeanHolder<BannerBean>() {
            @Override
            public void asyncHold(BannerBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    // The banner images and beanList change only when the new list is non-empty.
                    // The click listener below is set either way and indexes beanList, the list
                    // whose images are shown, by position.
                    if (bean.getData().size() > 0) {
                        beanList = bean.getData();
                        ArrayList<String> imageUrls1 = new ArrayList<>();
                        // Each slide adds one URL in list order, so banner position n maps to
                        // beanList index n. Three slides give three URLs at positions 0, 1 and 2.
                        for (int i = 0; i < beanList.size(); i++) {
                            imageUrls1.add(beanList.get(i).getSlide_pic());
                        }
                        mBannerLayout.setViewUrls(imageUrls1);
                    }
                    mBannerLayout.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = null;
                            // The slide type arrives as a string and is parsed here. Type 1 opens
                            // a web page, type 2 opens a detail page whose id is the slide URL,
                            // and type 3 opens the activity screen. Any other value opens
                            // nothing.
                            int type = Integer.parseInt(beanList.get(position).getSlide_type());
                            switch (type) {
                                case 1:
                                    // The token is added with a leading ampersand, so a slide URL
                                    // "…?a=1" becomes "…?a=1&up_uid=" plus the token. The vote
                                    // flag is passed as text, so 1 becomes "1".
                                    intent = new Intent(mActivity, BaseBannerWebViewActivity.class);
                                    if (beanList.get(position).getIs_vote()==1){
                                        intent.putExtra("url", beanList.get(position).getSlide_url() + "&up_uid=" + uid);
                                    }else{
                                        intent.putExtra("url",beanList.get(position).getSlide_url() + "&up_uid=" + uid);
                                    }
                                    intent.putExtra("name",beanList.get(position).getShare_name());
                                    intent.putExtra("vote",beanList.get(position).getIs_vote()+"");
                                    intent.putExtra("picurl", beanList.get(position).getSlide_pic());
                                    break;
                                case 2:
                                    // For this type, the slide URL field carries the id of the
                                    // detail item. The type and staus extras are both fixed to
                                    // "0".
                                    intent = new Intent(mActivity, HomeFragmentDetails.class);
                                    intent.putExtra("id", beanList.get(position).getSlide_url());
                                    intent.putExtra("type", "0");
                                    intent.putExtra("staus", "0");
                                    break;
                                case 3:
                                    intent = new Intent(mActivity, HuoDongActivity.class);
                                    break;
                                default:
                                    return;
                            }
                            // Only types 1 to 3 get here, because the default case returns first,
                            // so intent is always set at this point.
                            startActivity(intent);
                        }
                    });
                }
            }
        });
        // This request runs independently of the banner request, so either response may arrive
        // first.
        getApp().getHttpUtil().getAboutFilmInfo(cityname, new IAppCommonBeanHolder<AboutFilmBean>() {
            @Override
            public void asyncHold(AboutFilmBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    dataset = new ArrayList<ECCardData>();
                    // A null photographer list shows the empty-state view and hides the pager
                    // section. An empty but non-null list takes the else branch and builds zero
                    // cards.
                    if (bean.getData().getPhotographer()==null){
                        mLinNoData.setVisibility(View.VISIBLE);
                        mRelList.setVisibility(View.GONE);
                    }else{
                        mLinNoData.setVisibility(View.GONE);
                        mRelList.setVisibility(View.VISIBLE);
                        // Copies six fields from each photographer into a CardData, keeping
                        // response order for the pager.
                        for (int i = 0; bean.getData().getPhotographer().size() > i; i++) {
                            CardData item = new CardData();
                            item.setId(bean.getData().getPhotographer().get(i).getId());
                            item.setUser_id(bean.getData().getPhotographer().get(i).getUser_id());
                            item.setNickname(bean.getData().getPhotographer().get(i).getNickname());
                            item.setLife_pic(bean.getData().getPhotographer().get(i).getLife_pic());
                            item.setPic(bean.getData().getPhotographer().get(i).getPic());
                            item.setHead(bean.getData().getPhotographer().get(i).getHead());
                            dataset.add(item);
                        }
                        // instantiateCard fills one card from its CardData: a list from
                        // getListItems, a gradient, the inflated head layout, photos, badges and a
                        // tap handler.
                        adapter = new ECPagerViewAdapter(mActivity, dataset) {
                            @Override
                            public void instantiateCard(final LayoutInflater inflaterService, final ViewGroup head, ListView list, ECCardData data) {
                                final CardData cardData = (CardData) data;
                                CommentArrayAdapter commentArrayAdapter = new CommentArrayAdapter(mActivity, cardData.getListItems());
                                list.setAdapter(commentArrayAdapter);
                                list.setSelector(R.color.transparent);
                                list.setBackgroundColor(Color.WHITE);
                                list.setCacheColorHint(0x00000000);
                                // The gradient is added to head before simple_head is inflated
                                // into it. Later children draw on top, so the gradient sits
                                // beneath the head content.
                                View gradient = new View(mActivity);
                                gradient.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                                gradient.setBackgroundDrawable(getResources().getDrawable(R.drawable.card_head_gradient));
                                head.addView(gradient);

                                // The two-argument inflate attaches the layout to head, so the
                                // findViewById calls below search inside it.
                                inflaterService.inflate(R.layout.simple_head, head);
                                CircleImageView simpleDraweeView = (CircleImageView) head.findViewById(R.id.b_item_image);
                                Picasso.with(mActivity).load(cardData.getHead().getUser().getAvatar()).into(simpleDraweeView);
                                TextView title = (TextView) head.findViewById(R.id.tet_name);
                                title.setText(cardData.getNickname());
                                TextView name = (TextView) head.findViewById(R.id.tet_lable);
                                name.setText(cardData.getHead().getLabel());
                                ImageView mImgOne = (ImageView) head.findViewById(R.id.img_one);
                                ImageView mImgTwo = (ImageView) head.findViewById(R.id.img_two);
                                ImageView mImgThree = (ImageView) head.findViewById(R.id.img_three);
                                ImageView mImgFoue = (ImageView) head.findViewById(R.id.img_four);
                                ImageView mGraphOne = (ImageView) head.findViewById(R.id.img_graph_one);
                                ImageView mGraphTwo = (ImageView) head.findViewById(R.id.img_graph_two);
                                ImageView mGraphThree = (ImageView) head.findViewById(R.id.img_graph_three);
                                // With one to four photos, that many slots are filled in order.
                                // For example, two photos load the first two slots and leave the
                                // third and fourth untouched. Counts outside one to four load no
                                // image.
                                if (cardData.getPic().size() == 1) {
                                    Picasso.with(mActivity).load(cardData.getPic().get(0).getUrl_220()).into(mImgOne);
                                } else if (cardData.getPic().size() == 2) {
                                    Picasso.with(mActivity).load(cardData.getPic().get(0).getUrl_220()).into(mImgOne);
                                    Picasso.with(mActivity).load(cardData.getPic().get(1).getUrl_220()).into(mImgTwo);
                                } else if (cardData.getPic().size() == 3) {
                                    Picasso.with(mActivity).load(cardData.getPic().get(0).getUrl_220()).into(mImgOne);
                                    Picasso.with(mActivity).load(cardData.getPic().get(1).getUrl_220()).into(mImgTwo);
                                    Picasso.with(mActivity).load(cardData.getPic().get(2).getUrl_220()).into(mImgThree);
                                } else if (cardData.getPic().size() == 4) {
                                    Picasso.with(mActivity).load(cardData.getPic().get(0).getUrl_220()).into(mImgOne);
                                    Picasso.with(mActivity).load(cardData.getPic().get(1).getUrl_220()).into(mImgTwo);
                                    Picasso.with(mActivity).load(cardData.getPic().get(2).getUrl_220()).into(mImgThree);
                                    Picasso.with(mActivity).load(cardData.getPic().get(3).getUrl_220()).into(mImgFoue);
                                }
                                // Each of the three badges shows only when its qualification
                                // string equals "2". Any other value hides it.
                                if (cardData.getHead().getQualified().getReal_name().equals("2")) {
                                    mGraphOne.setVisibility(View.VISIBLE);
                                } else {
                                    mGraphOne.setVisibility(View.GONE);
                                }
                                if (cardData.getHead().getQualified().getCompany().equals("2")) {
                                    mGraphTwo.setVisibility(View.VISIBLE);
                                } else {
                                    mGraphTwo.setVisibility(View.GONE);
                                }
                                if (cardData.getHead().getQualified().getQualified().equals("2")) {
                                    mGraphThree.setVisibility(View.VISIBLE);
                                } else {
                                    mGraphThree.setVisibility(View.GONE);
                                }
                                final RecyclerView view = (RecyclerView) head.findViewById(R.id.recy_grad_zhengp);
                                // Tapping a card head opens the photographer homepage using
                                // user_id, not the card's id field.
                                head.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(mActivity, PhotographerHomepageActivity.class);
                                        intent.putExtra("id", cardData.getUser_id());
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        // The adapter is set first, then the background switcher is attached and
                        // the adapter notified. All three run again on each reload.
                        ecPagerView.setPagerViewAdapter(adapter);
                        ecPagerView.setBackgroundSwitcherView(mBackView);
                        adapter.notifyDataSetChanged();
                    }
                    //精片故事
                    if (bean.getData().getFormal()!=null){
                    // When the featured list is null, the RecyclerView keeps whatever adapter it
                    // had before.
                    filmGalleryAdapter = new FilmGalleryAdapter(mActivity, bean.getData().getFormal());
                    mRecycler.setAdapter(filmGalleryAdapter);
                    filmGalleryAdapter.setOnItemClickLitener(new FilmGalleryAdapter.OnItemClickLitener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(mActivity, FeatureFilmActivity.class);
                            // The position indexes the same getFormal list that built the adapter,
                            // so each tap opens the matching work's id.
                            intent.putExtra("id", bean.getData().getFormal().get(position).getId());
                            startActivity(intent);
                        }
                    });}
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result is acted on only for this request code, RESULT_OK and a non-null Intent. Every
        // other result passes straight to super.
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String city = data.getStringExtra("picked_city");
                    mTetSelectCity.setText(city);
                    // cityname is taken back from the label after it is set, so the label and the
                    // request city match.
                    cityname = mTetSelectCity.getText().toString();
                    // Reruns both requests for the new city. The banner content changes only if
                    // that city returns a non-empty list.
                    initData();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
