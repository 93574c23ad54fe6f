/*
 * Lets the user type a city name, matches it against a local city database, and stores the tapped
 * result as the selected city. initData runs before the text watcher and click listener are
 * attached, since it creates the database helper, the city list and the result adapter that they
 * use. Each non-empty edit replaces mAllCities with the search result, so a tap indexes into what
 * the list currently shows. The choice is written to shared data and announced by broadcast before
 * the screen closes.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.ResultListAdapter;
import com.fennetra.what.app.adapter.SearchCityListAdapter;
import com.fennetra.what.app.bean.City;
import com.fennetra.what.app.selectcity.MyLetterListView;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.DBManager;

import java.util.ArrayList;
import java.util.List;

 public class SearchCityActivity extends BaseActivity {

    @BindView(R.id.activity_bar_title)
    CommonActionBar activityBarTitle;
    @BindView(R.id.sh)
    EditText sh;
    @BindView(R.id.search_lay)
    LinearLayout searchLay;
    @BindView(R.id.list_city_view)
    ListView listCityView;

    @BindView(R.id.MyLetterListView01)
    MyLetterListView MyLetterListView01;
    private TextView mTetCity;
    private DBManager dbManager;
    private String cityName;
    private List<String> citset = new ArrayList<>();
    private ResultListAdapter mResultAdapter;
    /**
     * Starts as every city from the database, then holds the latest search result; item clicks
     * read names from it by position.
     */
    private List<City> mAllCities;

    private SearchCityListAdapter mAdapter;

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  //城市的搜索
        setContentView(R.layout.activity_search_tcity);
        ButterKnife.bind(this);
        mTetCity = (TextView) findViewById(R.id.search_tet);

        activityBarTitle.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initData();

        //edittext实时记录输入内容
        sh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                if (TextUtils.isEmpty(keyword)) {
                    // 搜索框为空时隐藏结果列表
                    listCityView.setVisibility(View.GONE);
                } else {
                    listCityView.setVisibility(View.VISIBLE);


                    List<City> result = dbManager.searchCity(keyword);
                    if (mAllCities.size() > 0) {
                        mAllCities.clear();
                    }
                    mAllCities = result;

                    // 根据查询结果更新Adapter的数据
                    if (result != null) {
                        mResultAdapter.changeData(result);
                    }
                }
            }
        });

        // 设置结果列表Item的点击事件
        listCityView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored city gets the suffix 市 appended, so a name X is saved as X市, and
                // province is overwritten with an empty value.
                getApp().setShareData("city", mAllCities.get(position).getName() + "市");
                getApp().setShareData("province","");
                // Other screens are told of the change through the my_select_city broadcast, and
                // this activity finishes right after sending it.
                sendBroadcast(new Intent("my_select_city"));

                finish();
            }
        });

    }

    private void initData() {
        dbManager = new DBManager(this);
        // Copying runs before getAllCities, which is the first query this class makes.
        dbManager.copyDBFile();//复制文件到数据库
        mAllCities = dbManager.getAllCities();//查询数据库
        // The adapter starts with no data; changeData fills it on the first non-null search
        // result.
        mResultAdapter = new ResultListAdapter(SearchCityActivity.this, null);
        listCityView.setAdapter(mResultAdapter);

    }

}
