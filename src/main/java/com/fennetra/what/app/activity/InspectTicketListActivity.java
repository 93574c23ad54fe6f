/*
 * Lists the organizer's shows page by page and checks tickets by reading a QR code from a chosen
 * photo. Paging is handed to a PullListPager, whose request override calls getInspectTicketList
 * and feeds the reply back through onPage or onFailed. Tapping a row's check button records that
 * show's id in mzId, then goes through the camera permission dispatcher to CameraPermiss, which
 * opens the gallery. The picked photo is turned into text by decodeQrCode, then parsed and
 * submitted by checkTicket. A successful check refreshes the list.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.InspectTicketListAdapter;
import com.fennetra.what.app.bean.InspectTicketBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.widge.CommonActionBar;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 我的检票：主办方名下的展会及各票种的已售、已验、退票数（getInspectTicketList）。
 * 正在检票（is_open 为 1）的展会点“检票”，经相机权限后从相册选出观众的门票二维码照片，
 * 二维码内容是订单详情页生成的 {"id":票id,"code":验票码}，解出后连同展会 id 交给 checkTicket。
 */
@RuntimePermissions
public class InspectTicketListActivity extends BaseActivity implements BGAOnItemChildClickListener {

    /**
     * Used only as the GalleryFinal request code for the single-photo pick.
     */
    private static final int REQUEST_CODE_CAMERA = 1000;
    /**
     * 解码前把照片缩到长边不超过这个像素，既够认出二维码又不占太多内存
     */
    private static final int MAX_DECODE_SIZE = 1024;

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mListView;
    private LinearLayout mLinNoData;
    private InspectTicketListAdapter mAdapter;
    /**
     * Filled from the stored "token" value and sent as the first argument of both the list request
     * and the check request.
     */
    private String uid;
    private PullListPager<InspectTicketBean.DataBean> mPager;
    /**
     * 正在检票的展会 id，点“检票”时记下，认出二维码后随票一起提交
     */
    private String mzId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_ticket_list);
        uid = getApp().getShareDataStr("token");
        initView();
        loadingDialog.show();
        mPager.refresh();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.inspect_ticket_bar);
        mListView = (PullToRefreshListView) findViewById(R.id.inspect_ticket_list);
        mLinNoData = (LinearLayout) findViewById(R.id.inspect_ticket_ll_no_data);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new InspectTicketListAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mListView.setAdapter(mAdapter);
        // The anonymous subclass only supplies the request; page bookkeeping, list filling and the
        // no-data view stay in PullListPager. A null bean is reported through onFailed. Anything
        // else, including non-200 codes, goes to onPage with the page, code, info and data.
        mPager = new PullListPager<InspectTicketBean.DataBean>(this, mListView, mLinNoData, mAdapter) {
            @Override
            void request(final int page) {
                getApp().getHttpUtil().getInspectTicketList(uid, page + "", new IAppCommonBeanHolder<InspectTicketBean>() {
                    @Override
                    public void asyncHold(InspectTicketBean bean) {
                        if (bean == null) {
                            onFailed();
                        } else {
                            onPage(page, bean.getCode(), bean.getInfo(), bean.getData());
                        }
                    }
                });
            }
        };
    }

    /**
     * 只有正在检票的展会能检票；结束的一行“检票”已不可点，这里再挡一次。
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.activity_inspect_ticket_tet_staus) {
            InspectTicketBean.DataBean item = mAdapter.getItem(position);
            // Any is_open value other than 1 stops here with a toast and leaves mzId unchanged.
            if (item.getIs_open() != 1) {
                showToast("该展会现在不能检票");
                return;
            }
            // Stored before the permission check, because the permission result and the photo pick
            // arrive later through callbacks that can only read fields.
            mzId = item.getId();
            InspectTicketListActivityPermissionsDispatcher.CameraPermissWithCheck(this);
        }
    }

    /**
     * 有相机权限：选出门票二维码的照片（这里没有相机，走选图的相册）。
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void CameraPermiss() {
        // Editing and cropping are off, so the photo reaches the decoder exactly as picked.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableEdit(false)
                .setEnableCrop(false)
                .build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, new FrescoImageLoader(this), ThemeConfig.DEFAULT)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // init must run before openGallerySingle. It is redone on each granted tap, with this
        // activity as the context.
        GalleryFinal.init(coreConfig);
        GalleryFinal.openGallerySingle(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    void CameraPerDen() {
        showToast("没有相机权限，无法扫码检票");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call CameraPermiss when permission is granted
        // or CameraPerDen when it is denied.
        InspectTicketListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList == null || resultList.isEmpty()) {
                return;
            }
            // Takes the last photo in the result list; with a single pick that is the only one.
            String content = decodeQrCode(resultList.get(resultList.size() - 1).getPhotoPath());
            if (content == null) {
                showToast("没有识别到二维码，请选门票二维码的照片");
                return;
            }
            checkTicket(content);
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            showToast(errorMsg);
        }
    };

    /**
     * 读出二维码的内容：{"id":"票id","code":"验票码"}，交给 checkTicket 验票。
     */
    private void checkTicket(String content) {
        String ticketId;
        String code;
        // optString returns an empty string for a missing key, so absent fields, bad JSON (nulls
        // from the catch) and empty values all hit the same rejection below. Example: content
        // "abc" throws JSONException and ends in the 不是本平台 toast.
        try {
            JSONObject json = new JSONObject(content);
            ticketId = json.optString("id");
            code = json.optString("code");
        } catch (JSONException e) {
            ticketId = null;
            code = null;
        }
        if (TextUtils.isEmpty(ticketId) || TextUtils.isEmpty(code)) {
            showToast("这不是本平台的门票二维码");
            return;
        }
        loadingDialog.show();
        // mzId is the show chosen in onItemChildClick; the ticket id and code come from the QR
        // payload.
        getApp().getHttpUtil().checkTicket(uid, mzId, ticketId, code, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean == null) {
                    showToast("网络异常，请稍后再试");
                    return;
                }
                // The server's info is shown whatever the code, but only code 200 triggers a
                // refresh.
                showToast(bean.getInfo());
                if (bean.getCode() == 200) {
                    //已验票数变了，重新取第一页
                    mPager.refresh();
                }
            }
        });
    }

    /**
     * 从照片文件里解出二维码文字，认不出时返回 null。
     */
    private static String decodeQrCode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The first pass reads only the dimensions and allocates no pixels. If the file can't be
        // opened, decodeFile returns null and the options keep zero sizes, so the loop doesn't run
        // and the real decode also returns null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size until the longer side fits. A 4000x3000 photo tries 1 (4000),
        // then 2 (2000), then 4 (1000), and decodes at about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        // Fresh options, so inJustDecodeBounds is false and the second pass returns a real bitmap
        // at the chosen sample size.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: for 1000x750 that is 750,000 ints, about 3 MB, which is the reason
        // for the sampling above.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The pixels are already copied out, so the bitmap's memory is released before the slower
        // QR search.
        bitmap.recycle();
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER lets ZXing spend more time searching the image, and CHARACTER_SET makes it
        // read the payload bytes as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * 从文件解码图片（或只读尺寸），读不了时返回 null。
     */
    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        // The stream is closed in finally on every path, including a successful return. A failure
        // while closing is ignored because the result is already decided.
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
