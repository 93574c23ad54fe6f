/*
 * Hosts a single NearbyFragment that fills the screen and adds no behavior of its own.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.NearbyFragment;

/**
 * 正片列表：整页放 NearbyFragment（按类型分页的正片、搜索、选城市、发布和返回都在它里面）。
 */
public class FilmListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film_list);
        // 重建时 FragmentManager 会自己恢复这个 Fragment，只有第一次需要放进去。
        if (savedInstanceState == null) {
            // Uses add rather than replace because the container is empty on first creation.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.film_list_container, NearbyFragment.newInstance())
                    .commit();
        }
    }
}
