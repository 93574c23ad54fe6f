/*
 * Search screen with three result tabs whose fragments are swapped into one container. The chosen
 * tab is kept in type. Pressing the search text copies the edit box into searchCon and sends a
 * broadcast whose action belongs to that tab. searchCon is exposed through its getter and setter,
 * and the search TextView is also published through a static field.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FragmentAdapter;
import com.fennetra.what.app.fragment.SearchFilmFragment;
import com.fennetra.what.app.fragment.SearchMZFrafment;
import com.fennetra.what.app.fragment.SerachUserFragmengt;
import com.fennetra.what.app.widge.MainViewPager;

public class SerchActivity extends BaseActivity implements View.OnClickListener{
    private ImageView mImgBack;
    private EditText mEdtSerch;
    /**
     * Static, so it points at the view of the most recently created instance until that instance
     * is destroyed.
     */
    public static TextView mTetSerch;
    private LinearLayout mLinMZ, mLinUser, mLinFilm;
    private FrameLayout mFraLayout;
    private MainViewPager activityOrderViewpager;
    private FragmentAdapter fragmentAdapter;

    private SearchMZFrafment mSearchMZFragment;
    private SearchFilmFragment mSearchFilmFragment;
    private SerachUserFragmengt mSearchUserFragment;

    /**
     * Query text as of the last search press, or the edit box's starting text until then.
     */
    private String searchCon;

    public String getSearchCon() {
        return searchCon;
    }

    public void setSearchCon(String searchCon) {
        this.searchCon = searchCon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points at this instance's view, so destroying an
        // older instance does not clear a field a newer one has set.
        if (mTetSerch != null && mTetSerch == findViewById(R.id.serch_tet)) {
            mTetSerch = null;
        }
        super.onDestroy();
    }

    private void initView() {
        mImgBack = (ImageView) findViewById(R.id.serch_back);
        mEdtSerch = (EditText) findViewById(R.id.serch_edt);
        mTetSerch = (TextView) findViewById(R.id.serch_tet);
        mLinMZ = (LinearLayout) findViewById(R.id.search_mz);
        mLinUser = (LinearLayout) findViewById(R.id.search_user);
        mLinFilm = (LinearLayout) findViewById(R.id.search_film);

        mImgBack.setOnClickListener(this);
        mTetSerch.setOnClickListener(this);
        mLinFilm.setOnClickListener(this);
        mLinMZ.setOnClickListener(this);
        mLinUser.setOnClickListener(this);

        initFragmentList();
        resetView();
       // The first tab is selected by default, matching the starting value 1 of type.
       mLinMZ.setSelected(true);
        // Each tab shows the fragment returned by newInstance() of its held fragment, replacing
        // whatever is in tabMainContainer.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tabMainContainer,
                        mSearchMZFragment.newInstance()).commit();

        setSearchCon(mEdtSerch.getText().toString());
    }

    private void initFragmentList() {
        mSearchMZFragment = new SearchMZFrafment();
        mSearchFilmFragment = new SearchFilmFragment();
        mSearchUserFragment = new SerachUserFragmengt();

    }

    private void resetView(){
        mLinMZ.setSelected(false);
        mLinUser.setSelected(false);
        mLinFilm.setSelected(false);
    }

    /**
     * Current tab: 1 for search_mz, 2 for search_film, 3 for search_user; it picks which broadcast
     * a search press sends.
     */
    private int type = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.serch_back: finish();
                break;
            case R.id.serch_tet:
                // The query is stored before the broadcast goes out, so anything reacting to it
                // that reads getSearchCon sees the new text.
                setSearchCon(mEdtSerch.getText().toString());
                if(type ==1){
                    sendBroadcast(new Intent("searchMzList"));
                }else if(type == 2){
                    sendBroadcast(new Intent("searchFilmList"));
                }else if(type == 3){
                    sendBroadcast(new Intent("searchUserList"));
                }
                break;
            // Tab clicks set type, mark only the clicked tab as selected and replace the
            // container's fragment; no search broadcast is sent.
            case R.id.search_mz:
                type =1;
                mLinMZ.setSelected(true);
                mLinUser.setSelected(false);
                mLinFilm.setSelected(false);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.tabMainContainer,
                                mSearchMZFragment.newInstance()).commit();
                break;
            case R.id.search_film:
                type =2;
                mLinMZ.setSelected(false);
                mLinUser.setSelected(false);
                mLinFilm.setSelected(true);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.tabMainContainer,
                                mSearchFilmFragment.newInstance()).commit();
                break;
            case R.id.search_user:
                type =3;
                mLinMZ.setSelected(false);
                mLinUser.setSelected(true);
                mLinFilm.setSelected(false);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.tabMainContainer,
                                mSearchUserFragment.newInstance()).commit();
                break;
        }
    }
}
