/*
 * Shows a paged list of photo packages for the host activity's user; it must be hosted by
 * PhotographerHomepageActivity because initView casts the activity to that type. initView builds
 * the list, wires scroll-to-end paging on the host's sticky scroll view, and loads page 1 through
 * initData. Pages are fetched by the number in p, which moves up by one only after a 200 reply,
 * with initData replacing the list and later pages appending to it. Tapping a row opens the
 * package detail, and the order button opens time selection for that package.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.PhotographerHomepageActivity;
import com.fennetra.what.app.activity.PhotographyPackageHomeDetalisActivity;
import com.fennetra.what.app.activity.SelectTimeActivity;
import com.fennetra.what.app.adapter.OrderPhotoListAdapyer;
import com.fennetra.what.app.bean.OrderPhotoListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StickyScrollView;

public class OrderPhotoFragment extends BaseFragment {

    private NoScrollListview mLiseViiew;

    private View inflate;
    OrderPhotoListAdapyer mAdapter;
    /**
     * Next page number to request, starting at 1.
     */
    private int p = 1;
    /**
     * Last page requested by scrolling; a second scroll-end on the same page is skipped until p
     * advances or the request gets no reply.
     */
    private int oldpage;
    private PhotographerHomepageActivity activity;
    private LinearLayout mLinSend;
    public static OrderPhotoFragment newInstance(){
        OrderPhotoFragment orderPhotoFragment = new OrderPhotoFragment();
        return  orderPhotoFragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_order_photo, container, false);
        activity = (PhotographerHomepageActivity) getActivity();
        mLiseViiew = (NoScrollListview) inflate.findViewById(R.id.order_list);
        mAdapter = new OrderPhotoListAdapyer(getActivity());
        mLiseViiew.setAdapter(mAdapter);
        // Example: after page 1 loads, p is 2 and oldpage is 0, so a scroll-end sets oldpage to 2
        // and requests page 2. If the user scrolls to the end again before the reply, oldpage
        // equals p and the request is skipped. A 200 reply then appends the rows and sets p to 3.
        activity.stickyscrollview.setOnScrollToEndListener(new StickyScrollView.IOnScrollToEnd() {
            @Override
            public void onScrollToEnd() {
                // The host's loading dialog is shown first and is dismissed on each path below.
                activity.loadingDialog.show();
                // A previous request for this page is still pending or was refused, so the dialog is
                // closed at once and no request is sent; a refused page is never retried this way.
                if(oldpage == p){
                    activity.loadingDialog.dismiss();
                }else{
                    oldpage = p;
                    getApp().getHttpUtil().getYuePianList(activity.getUserid(),p + "", new IAppCommonBeanHolder<OrderPhotoListBean>() {
                        @Override
                        public void asyncHold(final OrderPhotoListBean bean) {
                            // A null reply dismisses the loading dialog and lets the page be retried.
                            if(bean != null){
                                if(bean.getCode() == 200){
                                    mAdapter.addMoreData(bean.getData());
                                    p++;
                                    activity.loadingDialog.dismiss();
                                }else{
                                    // p is not advanced, so this page stays equal to oldpage.
                                    showToast(bean.getInfo());
                                    activity.loadingDialog.dismiss();
                                }
                            }else{
                                // Resetting oldpage to 0 makes it differ from p (which is at least
                                // 1), so the next scroll-end requests the same page again.
                                oldpage = 0;
                                activity.loadingDialog.dismiss();
                            }
                        }
                    });
                }

            }
        });
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.photo_grapher_order:
                        Intent intent = new Intent(getActivity(), SelectTimeActivity.class);
                        // Passes the row's owner, id, title and money to time selection for
                        // booking.
                        intent.putExtra("userid",mAdapter.getItem(position).getUser_id());
                        intent.putExtra("id", mAdapter.getItem(position).getId());
                        intent.putExtra("title", mAdapter.getItem(position).getTitle());
                        intent.putExtra("money", mAdapter.getItem(position).getMoney());
                        startActivity(intent);
                        break;

                }
            }

        });
        mLiseViiew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), PhotographyPackageHomeDetalisActivity.class);
                intent.putExtra("pid",mAdapter.getItem(position).getId());
                // Type "0" is fixed for every detail opened from this list.
                intent.putExtra("type","0");
                startActivity(intent);
            }
        });
        initData();
        return inflate;
    }

    @Override
    public void initData() {
        // Loads page p, which is 1 when called from initView, and replaces the adapter data. Only
        // a 200 reply advances p; other replies show nothing.
        getApp().getHttpUtil().getYuePianList(activity.getUserid(),p + "", new IAppCommonBeanHolder<OrderPhotoListBean>() {
            @Override
            public void asyncHold(final OrderPhotoListBean bean) {
                if(bean != null){
                    if(bean.getCode() == 200){
                        mAdapter.setData(bean.getData());
                        p++;
                    }
                }

            }
        });
    }
}
