/*
 * Finds every view of the ticket transfer layout once in the constructor, keeps it in a private
 * field and exposes it through a getter. The page reads the phone box and handles the search
 * button. After a lookup, the page switches the visibility of the notice, warning and found-person
 * panels and fills in the photo, name and signature. No view state is set here, so the starting
 * visibility comes entirely from the layout.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 转赠门票：输入对方手机号搜索（R.id.et_dialog_phone_search），找到时显示对方头像、昵称和签名，
 * 找不到时显示提示；取消（R.id.dialog_cancel）和确定（R.id.dialog_confirm）。点击都由页面处理，
 * 各区域的显示隐藏也由页面根据搜索结果切换。
 */
public class SendTicketDialog extends Dialog {
    private EditText mPhone;
    private TextView mSearch;
    /**
     * Notice, warning and found-person are the three areas the page toggles after a search;
     * nothing here keeps them mutually exclusive.
     */
    private LinearLayout mLLNotice;
    private LinearLayout mLLWarning;
    private LinearLayout mLLSearchPeople;
    private ImageView mUserPhoto;
    private TextView mPeopleName;
    private TextView mPeopleWord;
    private TextView mCancel;
    private TextView mConfirm;

    public SendTicketDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_send_ticket);
        mPhone = (EditText) findViewById(R.id.widge_ticket_phone);
        mSearch = (TextView) findViewById(R.id.et_dialog_phone_search);
        mLLNotice = (LinearLayout) findViewById(R.id.widge_ticket_notice);
        mLLWarning = (LinearLayout) findViewById(R.id.widge_ticket_warning);
        mLLSearchPeople = (LinearLayout) findViewById(R.id.widge_ticket_people);
        mUserPhoto = (ImageView) findViewById(R.id.widge_ticket_photo);
        mPeopleName = (TextView) findViewById(R.id.widge_ticket_name);
        mPeopleWord = (TextView) findViewById(R.id.widge_ticket_word);
        // As in the other dialogs, neither button dismisses the dialog here; the page's listeners
        // must call dismiss().
        mCancel = (TextView) findViewById(R.id.dialog_cancel);
        mConfirm = (TextView) findViewById(R.id.dialog_confirm);
    }

    public EditText getmPhone() {
        return mPhone;
    }

    public TextView getmSearch() {
        return mSearch;
    }

    public LinearLayout getmLLNotice() {
        return mLLNotice;
    }

    public LinearLayout getmLLWarning() {
        return mLLWarning;
    }

    public LinearLayout getmLLSearchPeople() {
        return mLLSearchPeople;
    }

    public ImageView getmUserPhoto() {
        return mUserPhoto;
    }

    public TextView getmPeopleName() {
        return mPeopleName;
    }

    public TextView getmPeopleWord() {
        return mPeopleWord;
    }

    public TextView getmCancel() {
        return mCancel;
    }

    public TextView getmConfirm() {
        return mConfirm;
    }
}
