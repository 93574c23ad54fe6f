/*
 * Inflates the community layout and returns it; initData is empty, so nothing is loaded and the
 * view stays as the layout defines it.
 */
package com.fennetra.what.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennetra.what.app.R;

public class CommunityFragment extends BaseFragment {

    private View inflate;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_community, container, false);
        return inflate;
    }

    @Override
    public void initData() {

    }
}
