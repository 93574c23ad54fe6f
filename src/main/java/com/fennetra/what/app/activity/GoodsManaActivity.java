/*
 * Shows a goods management screen with two tabs, one showing GroundingGoodsFragment and one
 * UnGroundingGoodsFragment, swapped into a single container. onCreate binds the views, and
 * initVIew wires the tabs to this activity's onClick. It also sets the action bar's right text to
 * open AddGoodsActivity and its left image to close the screen, then selects the first tab. The
 * tabs' selected flags mark which tab is showing.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.GroundingGoodsFragment;
import com.fennetra.what.app.fragment.UnGroundingGoodsFragment;
import com.fennetra.what.app.widge.CommonActionBar;

public class GoodsManaActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.goods_mana_bar)
    CommonActionBar goodsManaBar;
    @BindView(R.id.goods_up)
    LinearLayout goodsUp;
    @BindView(R.id.goods_down)
    LinearLayout goodsDown;
    @BindView(R.id.tabMainContainer)
    FrameLayout tabMainContainer;

    GroundingGoodsFragment goodsFragment;
    UnGroundingGoodsFragment unGoodsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_mana);
        ButterKnife.bind(this);
        initVIew();
    }

    private void initVIew() {
        goodsUp.setOnClickListener(this);
        goodsDown.setOnClickListener(this);

        goodsManaBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddGoodsActivity.class);
                startActivity(intent);
            }
        });
        goodsManaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initFragmentList();
        // Both tabs are cleared, then the first is selected to match the fragment committed on the
        // next line.
        resetView();
        goodsUp.setSelected(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, GroundingGoodsFragment.newInstance()).commit();
    }

    private void initFragmentList() {
        goodsFragment = new GroundingGoodsFragment();
        unGoodsFragment = new UnGroundingGoodsFragment();
    }

    private void resetView() {
        goodsUp.setSelected(false);
        goodsDown.setSelected(false);
    }

    /**
     * Each click replaces the container's content with a new fragment from newInstance, even when
     * that tab is already showing. It also flips the two selected flags so that exactly one of
     * them is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_up:
                goodsUp.setSelected(true);
                goodsDown.setSelected(false);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, GroundingGoodsFragment.newInstance()).commit();
                break;
            case R.id.goods_down:
                goodsUp.setSelected(false);
                goodsDown.setSelected(true);
                getSupportFragmentManager().beginTransaction().replace(R.id.tabMainContainer, UnGroundingGoodsFragment.newInstance()).commit();
                break;
        }
    }
}
