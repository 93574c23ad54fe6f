/*
 * Lets the user pick a studio address as text and returns it with coordinates from location.
 * Stored coordinates and city are shown first. A single location fix from LocationTask then
 * updates latitude, longitude and the located address through onLocationGet. The locate link
 * copies the last located address into the field and asks for another fix. Confirm requires a
 * non-empty address. The location task is created on first use and is stopped and destroyed in
 * onDestroy.
 */
package com.fennetra.what.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PositionEntity;
import com.fennetra.what.app.interf.OnLocationGetListener;
import com.fennetra.what.app.utils.LocationTask;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 选工作室地址（这里没有地图）：以文字显示当前定位（先用应用记下的 "latitude"/"longitude"/"city"，
 * 再定位一次刷新），地址可用定位结果也可手填；“确定”以 RESULT_OK 返回 "address"、"latitue"、"longitude"。
 */
public class StudioMapActivity extends BaseActivity implements OnLocationGetListener {

    private CommonActionBar mCommonBar;
    private TextView mTetPosition;
    private TextView mTetLocate;
    private EditText mEdtAddress;
    private LocationTask locationTask;
    private String latitude;
    private String longitude;
    private String locatedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_studio_map);
        // 调用者在 onActivityResult 里直接读 data，返回键离开时也要带一个（空的）Intent。
        setResult(Activity.RESULT_CANCELED, new Intent());
        initView();
        // validCoordinate turns empty, zero or unparseable values into null, so showPosition
        // prints 未知 for them.
        latitude = validCoordinate(getApp().getShareDataStr("latitude"));
        longitude = validCoordinate(getApp().getShareDataStr("longitude"));
        locatedAddress = getApp().getShareDataStr("city");
        showPosition();
        // Locates right away; the stored values stay on screen until the fix arrives or fails.
        startLocate();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.studio_map_common_bar);
        mTetPosition = (TextView) findViewById(R.id.studio_map_tet_position);
        mTetLocate = (TextView) findViewById(R.id.studio_map_tet_locate);
        mEdtAddress = (EditText) findViewById(R.id.studio_map_edt_address);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        mTetLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the address known before this tap. The new fix only updates the position
                // text, not the field.
                if (!TextUtils.isEmpty(locatedAddress)) {
                    mEdtAddress.setText(locatedAddress);
                    // Moves the cursor to the end of the inserted text.
                    mEdtAddress.setSelection(mEdtAddress.getText().length());
                }
                startLocate();
            }
        });
    }

    private void startLocate() {
        // One task per activity, reused on every locate tap and released in onDestroy.
        if (locationTask == null) {
            locationTask = new LocationTask(getApplicationContext());
            locationTask.setOnLocationGetListener(this);
        }
        locationTask.startSingleLocate();
    }

    private void showPosition() {
        StringBuilder sb = new StringBuilder();
        sb.append("当前位置：").append(TextUtils.isEmpty(locatedAddress) ? "未知" : locatedAddress);
        sb.append("\n纬度：").append(TextUtils.isEmpty(latitude) ? "未知" : latitude);
        sb.append("\n经度：").append(TextUtils.isEmpty(longitude) ? "未知" : longitude);
        mTetPosition.setText(sb.toString());
    }

    private void confirm() {
        String address = mEdtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请填写地址");
            return;
        }
        Intent data = new Intent();
        data.putExtra("address", address);
        // Unknown coordinates are sent as empty strings rather than null.
        data.putExtra("latitue", latitude == null ? "" : latitude);
        data.putExtra("longitude", longitude == null ? "" : longitude);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onLocationGet(PositionEntity entity) {
        if (entity == null) {
            return;
        }
        // Coordinates from a fix are taken as they are, without the zero check applied to stored
        // values.
        latitude = String.valueOf(entity.latitue);
        longitude = String.valueOf(entity.longitude);
        // Prefers the full address, falls back to the city, and keeps the previous text when both
        // are empty.
        if (!TextUtils.isEmpty(entity.address)) {
            locatedAddress = entity.address;
        } else if (!TextUtils.isEmpty(entity.city)) {
            locatedAddress = entity.city;
        }
        showPosition();
    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {
    }

    @Override
    public void onLocationError(int errorCode) {
        // The earlier values stay in place, and the user can still type an address and confirm.
        showToast("定位失败，可手动填写地址");
    }

    /** 应用里没定位过时存的是空或 "0.0"，都当作不知道。 */
    private static String validCoordinate(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            // For example, "0.0" parses to 0 and gives null, "31.23" is returned unchanged, and
            // "abc" gives null through the catch.
            return Double.parseDouble(value) == 0 ? null : value;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        if (locationTask != null) {
            // Releases the task created in startLocate before the activity is torn down.
            locationTask.stopLocation();
            locationTask.destoryLocation();
        }
        super.onDestroy();
    }
}
