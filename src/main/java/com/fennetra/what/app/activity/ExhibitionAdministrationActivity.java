/*
 * Shows a screen with three tab layouts that each swap a different fragment into one frame, while
 * the action bar's left image closes the screen. onCreate inflates the layout and binds the views,
 * then initView wires the clicks and shows the first tab. initFragment fills a list with one
 * instance of each fragment type. On each tap, onClick clears every tab's selected state, marks
 * the tapped tab, and replaces the frame's content with a new instance from that fragment type's
 * newInstance.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.FollowMzFragment;
import com.fennetra.what.app.fragment.JoinFragment;
import com.fennetra.what.app.fragment.MyHoldFragment;
import com.fennetra.what.app.widge.CommonActionBar;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionAdministrationActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.exhibition_administration_commonbar)
    CommonActionBar mCommonbar;
    @BindView(R.id.activity_exhibition_lin_gz)
    LinearLayout mExhibitionLinGz;
    @BindView(R.id.activity_exhibition_lin_join)
    LinearLayout mExhibitionLinJoin;
    @BindView(R.id.activity_exhibition_lin_zb)
    LinearLayout mExhibitionLinZb;
    @BindView(R.id.exhibition_administration_frame)
    FrameLayout mFrame;

    private FollowMzFragment followMzFragment;
    private JoinFragment joinFragment;
    private MyHoldFragment myHoldFragment;
    private List<Fragment> mFragmentList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_administration);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and
        // precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);

        initView();
        initFragment();

    }

    private void initView() {
        mExhibitionLinGz.setOnClickListener(this);
        mExhibitionLinJoin.setOnClickListener(this);
        mExhibitionLinZb.setOnClickListener(this);

        // The first tab starts selected to match the FollowMzFragment placed in the frame just
        // below, so tab state and content agree on launch.
        mExhibitionLinGz.setSelected(true);

        // replace removes whatever fragment the frame holds and adds the new one; commit schedules
        // the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.exhibition_administration_frame, FollowMzFragment.newInstance()).commit();
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    private void initFragment(){
        followMzFragment=new FollowMzFragment();
        joinFragment=new JoinFragment();
        myHoldFragment=new MyHoldFragment();

        mFragmentList.add(followMzFragment);
        mFragmentList.add(joinFragment);
        mFragmentList.add(myHoldFragment);

    }


    /**
     * Clearing all three lets onClick select exactly one. Tapping the join tab while the first is
     * selected clears the first, sets join, and puts a JoinFragment in the frame.
     */
    private void resetView(){
        mExhibitionLinGz.setSelected(false);
        mExhibitionLinJoin.setSelected(false);
        mExhibitionLinZb.setSelected(false);

    }


    @Override
    public void onClick(View v) {
        resetView();
        // If some other view shared this listener, its id would match no case and resetView would
        // leave no tab selected.
        switch (v.getId()){
            case R.id.activity_exhibition_lin_gz:
                mExhibitionLinGz.setSelected(true);
                // Tapping a tab that is already selected still replaces the frame with a fresh
                // fragment instance, so the old one's state is lost.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.exhibition_administration_frame, FollowMzFragment.newInstance()).commit();
                break;
            case R.id.activity_exhibition_lin_join:
                mExhibitionLinJoin.setSelected(true);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.exhibition_administration_frame, JoinFragment.newInstance()).commit();
                break;
            case R.id.activity_exhibition_lin_zb:
                mExhibitionLinZb.setSelected(true);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.exhibition_administration_frame, MyHoldFragment.newInstance()).commit();
                break;
        }

    }
}
