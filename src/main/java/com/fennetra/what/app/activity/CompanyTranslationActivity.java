/*
 * Provides a free-text editor with a live character count and returns the typed text to the
 * activity that started it for a result. Each of the three exits, the action bar back arrow, the
 * action bar done button and the hardware back key, puts the text under "content" and finishes
 * with result code 0. They differ only for empty input: the back arrow sends the text as is, done
 * sends "00", and the hardware back key sends an empty string.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 编辑文字内容并返回给认证页面
 */
public class CompanyTranslationActivity extends BaseActivity {

    /**
     * 自定义actionbar
     */
    private CommonActionBar mCompanyBar;
    /**
     * EditText控件
     */
    private EditText mEdtContent;
    /**
     * TextView控件
     */
    private TextView tetNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mCompanyBar = (CommonActionBar) findViewById(R.id.activity_company_bar);
        mEdtContent = (EditText) findViewById(R.id.activity_company_edt_content);
        tetNum = (TextView) findViewById(R.id.activity_company_tet_num);

        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当前输入字数统计
                tetNum.setText(s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 返回键单击事件
         */
        mCompanyBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The component set on this Intent plays no part in routing; setResult hands its
                // extras back to whichever activity started this one for a result.
                Intent aintent = new Intent(CompanyTranslationActivity.this, SponsorCertificationActivity.class);
                aintent.putExtra("content", mEdtContent.getText().toString());
                // Result code 0 is the value of Activity.RESULT_CANCELED, so the caller has to
                // read the "content" extra rather than test for RESULT_OK.
                setResult(0, aintent);
                finish();
            }
        });
        /**
         * 完成键单击事件
         */
        mCompanyBar.getImage_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent aintent = new Intent(CompanyTranslationActivity.this, SponsorCertificationActivity.class);
                // Empty input is sent as "00" from this button, unlike the other two exits.
                if (StringUtil.isEmpty(mEdtContent.getText().toString())){
                    aintent.putExtra("content", "00");
                }else {
                    aintent.putExtra("content", mEdtContent.getText().toString());
                }
                setResult(0, aintent);
                finish();
            }
        });
    }

    /**
     * 重写手机返回键的方法
     * @param keyCode 键盘值
     * @param event 事件
     * @return boolean值
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking the repeat count means that holding the key down sends the result only once;
        // any other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent aintent = new Intent(this, SponsorCertificationActivity.class);
            if (StringUtil.isEmpty(mEdtContent.getText().toString())){
                // From the hardware back key, empty input is returned as an empty string.
                aintent.putExtra("content", "");
            }else {
                aintent.putExtra("content", mEdtContent.getText().toString());
            }
            setResult(0, aintent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
