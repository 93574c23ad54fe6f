/*
 * Shows one work's details: the photographer's avatar, name and image-type strip, the work's photo
 * grid, and its comment count and comments. onCreate binds the views, then reads the token from
 * app shared data and the id, time and pid extras. It then wires the click listeners and adapters,
 * and finally fires three independent HTTP requests. The order matters because initView uses the
 * bound views, and initData uses both the extras and the adapters created in initView. Each
 * response callback fills its own views only when the bean is non-null and its code is 200, and
 * otherwise leaves them unchanged.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.fresco.helper.photoview.photodraweeview.AlbumPictureBrowse;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.RecomPhotoRenRecyAdapter;
import com.fennetra.what.app.adapter.WorkesDeatilsComListAdapter;
import com.fennetra.what.app.adapter.WorksListDeatilsAdapter;
import com.fennetra.what.app.bean.PhotographerHomepageBean;
import com.fennetra.what.app.bean.WorksDetailsBean;
import com.fennetra.what.app.bean.WorksDetalisConmmentListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.PhotoOnItemClickListener;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.fennetra.what.app.widge.NoScrollListview;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WorksDetailsActivity extends BaseActivity {

    @BindView(R.id.works_details_bar)
    CommonActionBar mDetailsBar;
    @BindView(R.id.works_img_photo)
    CircleImageView mImgPhoto;
    @BindView(R.id.works_grapher_name)
    TextView msGrapherName;
    @BindView(R.id.works_photo_grapher_rz)
    RecyclerView mPhotoGrapherRz;
    @BindView(R.id.works_grid)
    NoScrollGridView mGrid;
    @BindView(R.id.works_tet_pj_num)
    TextView mTetPjNum;
    @BindView(R.id.works_edt_comment)
    TextView mEdtComment;
    @BindView(R.id.works_lin_send_comment)
    LinearLayout mLinSendComment;

    /**
     * Holds the value stored in app shared data under "token"; it is sent with the photographer
     * and comment requests.
     */
    private String uid;
    /**
     * Holds the id extra, passed as the first argument to getPhotographerHead.
     */
    private String userid;
    private String time;
    private TextView mTetTime;
    private NoScrollListview mListCom;
    private WorksListDeatilsAdapter mPhotoDeatilsAdapter;
    private WorkesDeatilsComListAdapter deatilsComListAdapter;
    RecomPhotoRenRecyAdapter mRecomZiRecy;
    /**
     * Static, so every instance of this activity shares one value, and each onCreate overwrites
     * it; both comment-opening listeners read it at click time rather than capturing it.
     */
    public static String pid;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works_details);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();

    }


    private void initIntent() {

        uid = getApp().getShareDataStr("token");
        userid = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        pid = getIntent().getStringExtra("pid");
    }

    private void initView() {

        // These two views are not bound by Butter Knife and are looked up by hand; initData and
        // the adapter setup below depend on them being found.
        mTetTime = (TextView) findViewById(R.id.works_tet_time);
        mListCom = (NoScrollListview) findViewById(R.id.workes_list_com);
        mDetailsBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mLinSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,WorkesDeatilsComListActivity.class);
                intent.putExtra("pid",pid);
                startActivity(intent);

            }
        });


        // Tapping a grid photo opens the full-screen album browser on the list the adapter passes,
        // starting at the tapped position, with animation off.
        mPhotoDeatilsAdapter = new WorksListDeatilsAdapter(context, new PhotoOnItemClickListener() {
            @Override
            public void onItemClick(List pic, int position) {
                AlbumPictureBrowse.newBuilder(context, AlbumPhotoBrowseActivity.class)
                        .setPhotoList(pic)
                        .setCurrentPosition(position)
                        .enabledAnimation(false)
                        .start();
            }
        });
        mGrid.setAdapter(mPhotoDeatilsAdapter);
        deatilsComListAdapter = new WorkesDeatilsComListAdapter(context);

        mListCom.setAdapter(deatilsComListAdapter);
        // Tapping any comment row opens the full comment list for the same pid, the same screen
        // the send-comment bar opens.
        mListCom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context,WorkesDeatilsComListActivity.class);
                intent.putExtra("pid",pid);
                startActivity(intent);

            }
        });

    }

    private void initData() {
        // The time comes straight from the intent extra; no request fetches it.
        mTetTime.setText(time);

        getApp().getHttpUtil().getPhotographerHead(userid,uid, new IAppCommonBeanHolder<PhotographerHomepageBean>() {
            @Override
            public void asyncHold(PhotographerHomepageBean bean) {
                if(null!=bean){

                    if(bean.getCode()==200){

                        if(!TextUtils.isEmpty(bean.getData().getUser().getAvatar())){
                            Picasso.with(context).load(bean.getData().getUser().getAvatar()).into(mImgPhoto);
                        }

                        msGrapherName.setText(bean.getData().getUser().getNickname());

                        // The horizontal image-type strip is set up only when the list has items;
                        // an empty list leaves the RecyclerView without an adapter.
                        if(bean.getData().getImg_type().size()>0){

                            mRecomZiRecy = new RecomPhotoRenRecyAdapter(context,bean.getData().getImg_type());
                            LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            mPhotoGrapherRz.setLayoutManager(linearLayoutManager);
                            mPhotoGrapherRz.setAdapter(mRecomZiRecy);

                        }

                    }
                }

            }
        });




        getApp().getHttpUtil().getUserPhotoDetail(pid,new IAppCommonBeanHolder<WorksDetailsBean>() {
            @Override
            public void asyncHold(WorksDetailsBean bean) {
                if(null!=bean){
                    if(bean.getCode()==200){

                        // Hands the response data to the grid adapter created in initView.
                        mPhotoDeatilsAdapter.setData(bean.getData());

                    }
                }

            }
        });

        // Requests the comments for pid with uid; the success branch fills both the count label
        // and the comment list adapter.
        getApp().getHttpUtil().getPhotograperMessage(uid,pid,"1",new IAppCommonBeanHolder<WorksDetalisConmmentListBean>() {
            @Override
            public void asyncHold(WorksDetalisConmmentListBean bean) {

                if(null!=bean){
                    if(bean.getCode()==200){

                        // The count is wrapped in parentheses, so a pl_count of 12 shows as
                        // "(12)".
                        mTetPjNum.setText("("+bean.getData().getPl_count()+")");
                        deatilsComListAdapter.setData(bean.getData().getPl_info());
                    }
                }

            }
        });
    }
}
