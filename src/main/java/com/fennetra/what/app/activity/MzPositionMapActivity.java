/*
 * Shows a caller-supplied location as text. The intent extras "address", "latitude" and
 * "longitude" are read once in onCreate and written into three TextViews, with placeholder text
 * for any that is missing.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 漫展/摄影师的位置：显示调用者给的 "address"、"latitude"、"longitude"（这里没有地图，以文字显示）。
 */
public class MzPositionMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mz_position_map);
        CommonActionBar commonBar = (CommonActionBar) findViewById(R.id.mz_position_common_bar);
        commonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All three extras are read as strings, so a caller that puts them as numbers gets null
        // here and the placeholder text is shown.
        String address = getIntent().getStringExtra("address");
        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");
        ((TextView) findViewById(R.id.mz_position_tet_address)).setText(TextUtils.isEmpty(address) ? "暂无地址" : address);
        ((TextView) findViewById(R.id.mz_position_tet_latitude)).setText("纬度：" + (TextUtils.isEmpty(latitude) ? "未知" : latitude));
        ((TextView) findViewById(R.id.mz_position_tet_longitude)).setText("经度：" + (TextUtils.isEmpty(longitude) ? "未知" : longitude));
    }
}
