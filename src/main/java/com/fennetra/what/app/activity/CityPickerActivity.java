/*
 * Lets the user pick a city and returns it to the caller. The full list comes from DBManager's
 * database, with pinyin added by the nested Pinyin class and sorted by it. Typing switches to a
 * result list built from the database search plus pinyin prefix matches, and clearing the text
 * switches back. The top line shows the location state: a stored "city" is used at once, otherwise
 * LocationTask locates once and its callbacks set success or failure. Every pick ends in
 * backWithCity, which returns "picked_city" with RESULT_OK and closes the screen.
 */
package com.fennetra.what.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import brivelia.model.LocateState;
import brivelia.utils.PinyinUtils;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.ResultListAdapter;
import com.fennetra.what.app.adapter.SearchCityListAdapter;
import com.fennetra.what.app.bean.City;
import com.fennetra.what.app.bean.PositionEntity;
import com.fennetra.what.app.interf.OnLocationGetListener;
import com.fennetra.what.app.selectcity.MyLetterListView;
import com.fennetra.what.app.utils.LocationTask;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.DBManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选城市：上面是定位到的城市，下面是按拼音首字母分组的全部城市（右侧字母条可跳到某个字母），
 * 输入关键字时改为显示搜索结果。选中的城市以 "picked_city" 随 RESULT_OK 返回给调用者。
 */
public class CityPickerActivity extends BaseActivity implements OnLocationGetListener {

    /** 与 MyLetterListView 自上而下画出的字母一致。 */
    private static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private CommonActionBar mCommonBar;
    private EditText mEdtSearch;
    private TextView mTetLocate;
    private ListView mListAll;
    private ListView mListResult;
    private MyLetterListView mLetterView;

    private DBManager dbManager;
    private List<City> mAllCities = new ArrayList<>();
    private ResultListAdapter mResultAdapter;
    private LocationTask locationTask;
    /**
     * Holds one of LocateState's values; only SUCCESS and FAILED make the location line react to
     * taps.
     */
    private int locateState;
    /**
     * Holds whatever the saved "city" or the location result gives, and it is returned as is,
     * without the "市" that list picks get.
     */
    private String locatedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        initView();
        initCities();
        initLocation();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.city_picker_common_bar);
        mEdtSearch = (EditText) findViewById(R.id.city_picker_edt_search);
        mTetLocate = (TextView) findViewById(R.id.city_picker_tet_locate);
        mListAll = (ListView) findViewById(R.id.city_picker_list_all);
        mListResult = (ListView) findViewById(R.id.city_picker_list_result);
        mLetterView = (MyLetterListView) findViewById(R.id.city_picker_letter_view);

        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTetLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While LOCATING a tap does nothing, so repeated taps cannot start a second
                // request.
                if (locateState == LocateState.SUCCESS) {
                    backWithCity(locatedCity);
                } else if (locateState == LocateState.FAILED) {
                    startLocate();
                }
            }
        });
        mListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List picks go through cityName, so they come back with "市" appended.
                backWithCity(cityName((City) parent.getItemAtPosition(position)));
            }
        });
        mResultAdapter = new ResultListAdapter(this, null);
        mListResult.setAdapter(mResultAdapter);
        mListResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                backWithCity(cityName((City) parent.getItemAtPosition(position)));
            }
        });
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search on the trimmed text, so text made only of spaces
                // counts as empty and brings back the full list.
                search(s.toString().trim());
            }
        });
        // 字母条自己只负责高亮，跳转在这里做：按住的字母换算成列表里该字母的第一个城市。
        mLetterView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getHeight() > 0) {
                    // The view's height is split into LETTERS.length() equal bands. On a 540-pixel
                    // view, a touch at y = 60 gives 60 / 540 × 27 = 3, which is "C". A touch at or
                    // below the bottom edge gives 27 or more and is ignored.
                    int index = (int) (event.getY() / v.getHeight() * LETTERS.length());
                    if (index >= 0 && index < LETTERS.length()) {
                        scrollToLetter(LETTERS.substring(index, index + 1));
                    }
                }
                // Returning false leaves the event to the letter view itself, which does its own
                // highlighting.
                return false;
            }
        });
    }

    /**
     * 城市库里只有中文名：在这里补上拼音、按拼音排好，再交给分组列表。
     */
    private void initCities() {
        dbManager = new DBManager(this);
        dbManager.copyDBFile();
        Pinyin pinyin = new Pinyin();
        for (City city : dbManager.getAllCities()) {
            // Each database city is rebuilt with its computed pinyin; on systems without
            // transliteration that pinyin is null.
            mAllCities.add(new City(city.getName(), pinyin.of(city.getName())));
        }
        Collections.sort(mAllCities, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                // A null pinyin sorts as an empty string, so on those systems every city ties and
                // the order falls back to comparing names.
                String pa = a.getPinyin() == null ? "" : a.getPinyin();
                String pb = b.getPinyin() == null ? "" : b.getPinyin();
                int c = pa.compareTo(pb);
                return c != 0 ? c : a.getName().compareTo(b.getName());
            }
        });
        mListAll.setAdapter(new SearchCityListAdapter(this, mAllCities));
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            mListResult.setVisibility(View.GONE);
            mListAll.setVisibility(View.VISIBLE);
            mLetterView.setVisibility(View.VISIBLE);
            return;
        }
        // The database search results come first, and pinyin matches not already among them by
        // name are appended after.
        List<City> result = dbManager.searchCity(keyword);
        // 也按拼音找：输入 "zheng" 能找到郑州。
        String lower = keyword.toLowerCase();
        for (City city : mAllCities) {
            if (city.getPinyin() != null && city.getPinyin().startsWith(lower) && !containsName(result, city.getName())) {
                result.add(city);
            }
        }
        mResultAdapter.changeData(result);
        mListResult.setVisibility(View.VISIBLE);
        mListAll.setVisibility(View.GONE);
        mLetterView.setVisibility(View.GONE);
    }

    /**
     * Compares exact names, so a city found by both searches is listed once.
     */
    private static boolean containsName(List<City> cities, String name) {
        for (City city : cities) {
            if (city.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void scrollToLetter(String letter) {
        // "#" jumps to the top. Any other letter selects the first city whose pinyin's first
        // letter, as PinyinUtils gives it, equals that letter. A letter with no cities leaves the
        // list where it is.
        if ("#".equals(letter)) {
            mListAll.setSelection(0);
            return;
        }
        for (int i = 0; i < mAllCities.size(); i++) {
            if (letter.equals(PinyinUtils.getFirstLetter(mAllCities.get(i).getPinyin()))) {
                mListAll.setSelection(i);
                return;
            }
        }
    }

    /**
     * 先用已记下的城市（主页定位后存的 "city"），没有时现场定位一次。
     */
    private void initLocation() {
        String city = getApp().getShareDataStr("city");
        if (!TextUtils.isEmpty(city)) {
            locatedCity = city;
            setLocateState(LocateState.SUCCESS);
        } else {
            startLocate();
        }
    }

    private void startLocate() {
        setLocateState(LocateState.LOCATING);
        // The task is created once and reused by retries, with this activity as its listener.
        if (locationTask == null) {
            locationTask = new LocationTask(getApplicationContext());
            locationTask.setOnLocationGetListener(this);
        }
        locationTask.startSingleLocate();
    }

    private void setLocateState(int state) {
        locateState = state;
        if (state == LocateState.LOCATING) {
            mTetLocate.setText("正在定位…");
        } else if (state == LocateState.FAILED) {
            mTetLocate.setText("定位失败，点击重试");
        } else {
            // Any state other than LOCATING and FAILED shows the located city.
            mTetLocate.setText("当前定位城市：" + locatedCity);
        }
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        // A result without a city name counts as a failure, so the line offers a retry.
        if (entity != null && !TextUtils.isEmpty(entity.city)) {
            locatedCity = entity.city;
            setLocateState(LocateState.SUCCESS);
        } else {
            setLocateState(LocateState.FAILED);
        }
    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {
    }

    @Override
    public void onLocationError(int errorCode) {
        setLocateState(LocateState.FAILED);
    }

    /**
     * 城市库里的名字不带“市”，与定位得到的和应用存的城市名写法一致起见补上（同 SearchCityActivity）。
     */
    private static String cityName(City city) {
        return city.getName() + "市";
    }

    private void backWithCity(String city) {
        Intent data = new Intent();
        data.putExtra("picked_city", city);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (locationTask != null) {
            // A task exists only if startLocate ran, so a screen that used the saved city has
            // nothing to stop here.
            locationTask.stopLocation();
            locationTask.destoryLocation();
        }
        super.onDestroy();
    }

    /**
     * 汉字转拼音（小写、无声调、无空格），用系统的 ICU 音译（Android 10 起才有）；更早的系统上没有拼音，
     * 城市就不分字母组。多音字只校正城市名开头会念错的几个。
     */
    private static class Pinyin {
        private Object transliterator;

        Pinyin() {
            // The transliterator is only created from API 29. If getInstance fails it stays null,
            // and of() then returns null for every name.
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
                } catch (RuntimeException e) {
                    transliterator = null;
                }
            }
        }

        String of(String name) {
            if (transliterator == null || TextUtils.isEmpty(name)) {
                return null;
            }
            // Only the first character gets the fixed readings for 长, 重 and 厦; the rest is
            // transliterated as a whole, so 重庆 gives "chong" followed by the rest's
            // transliteration.
            String head = name.substring(0, 1);
            String rest = name.substring(1);
            String headPinyin;
            if ("长".equals(head)) {
                headPinyin = "chang";
            } else if ("重".equals(head)) {
                headPinyin = "chong";
            } else if ("厦".equals(head)) {
                headPinyin = "xia";
            } else {
                headPinyin = convert(head);
            }
            return headPinyin + convert(rest);
        }

        private String convert(String text) {
            if (Build.VERSION.SDK_INT < 29) {
                return text;
            }
            // The Latin-ASCII step drops tone marks, and removing spaces joins the syllables into
            // one word.
            return ((android.icu.text.Transliterator) transliterator).transliterate(text).replace(" ", "");
        }
    }
}
