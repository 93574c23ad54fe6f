/*
 * Shows a stall's image and HTML description for the id held in HomeFragmentDetails.mzid, and
 * opens HugeActivity with the image URL when the image is tapped. initView calls initData itself,
 * which requests the stall data, wraps the returned description in a fixed HTML page and loads
 * that page into the WebView. The url field is set only when a response includes an image, so a
 * tap before that passes a null extra.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.HugeActivity;
import com.fennetra.what.app.bean.BoothMerchBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.squareup.picasso.Picasso;

public class BoothMerchantsFragment extends BaseFragment {

    private View boothView;
    private HomeFragmentDetails activity;
    private WebView webView;
    private ImageView imageView;
    /**
     * URL of the stall image, handed to the full-screen screen on tap; null until a response sets
     * it.
     */
    private String url;

    public static BoothMerchantsFragment newInstance() {
        BoothMerchantsFragment fragment = new BoothMerchantsFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        boothView = inflater.inflate(R.layout.fragment_booth_merch, container, false);
        imageView = (ImageView) boothView.findViewById(R.id.img_booth_merch);
        webView = (WebView) boothView.findViewById(R.id.web_booth_merch_des);
        // Loading starts as soon as the views are found, so the web view and image view exist
        // before the callback uses them.
        initData();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, HugeActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
            }
        });
        return boothView;
    }

    @Override
    public void initData() {
        // The cast requires the host activity to be HomeFragmentDetails; any other host throws
        // ClassCastException here.
        activity = (HomeFragmentDetails) getActivity();
        // The stall id comes from a static field on HomeFragmentDetails and is read when the
        // request is made.
        getApp().getHttpUtil().getComiketStall(HomeFragmentDetails.mzid, new IAppCommonBeanHolder<BoothMerchBean>() {
            @Override
            public void asyncHold(BoothMerchBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        //设置支持viewport
                        webView.getSettings().setUseWideViewPort(true);
                        // Builds a full page around the description. The viewport meta fits the
                        // device width and disables zoom, the CSS clears margins and pads the
                        // content by 10px on each side, and the onload script sets every img to
                        // 100% width with auto height so images fit the screen. The description is
                        // inserted into the div exactly as received.
                        String url1 = "<!doctype html>\n" +
                                "<html>\n" +
                                "<head>\n" +
                                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">    \n" +
                                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\" />\n" +
                                "<meta charset=\"utf-8\">\n" +
                                "<title>主页</title>\n" +
                                "</head>\n" +
                                "<style>\n" +
                                "*{\n" +
                                "\tmargin: 0;\n" +
                                "\tpadding: 0;\n" +
                                "\t-webkit-box-sizing: border-box;\n" +
                                "\t-moz-box-sizing: border-box;\n" +
                                "\tbox-sizing: border-box\n" +
                                "}\n" +
                                "body{\n" +
                                "\tfont-size: 14px;\n" +
                                "\tcolor:#333;\n" +
                                "\tbackground-color: #fff;\n" +
                                "\tfont-family:arial,verdana,Microsoft YaHei,Tahoma,Simsun,sans-serif;\n" +
                                "}\n" +
                                ".news-box{\n" +
                                "\twidth: 100%;\n" +
                                "\tpadding: 0 10px;\n" +
                                "}\n" +
                                ".news-box p{\n" +
                                "\tmargin-bottom: 10px;\n" +
                                "}\n" +
                                "</style>\n" +
                                "<body>\n" +
                                "<div class=\"news-box\">" + bean.getData().getStall_des() + "</div>\n" +
                                "<script type='text/javascript'>window.onload = function(){\n" +
                                "var $img = document.getElementsByTagName('img');\n" +
                                "for(var p in  $img){\n" +
                                " $img[p].style.width = '100%';\n" +
                                "$img[p].style.height ='auto'\n" +
                                "}\n" +
                                "}</script>\n" +
                                "</body>\n" +
                                "</html>";
                        // loadDataWithBaseURL takes the content as plain text, not as a URL, so
                        // characters such as '#' stay intact; the UTF-8 encoding lets Chinese text display.
                        webView.loadDataWithBaseURL(null, url1, "text/html", "UTF-8", null);
                        // Links tapped in the page load inside this same WebView, because
                        // shouldOverrideUrlLoading loads them and returns true; the page start and
                        // finish hooks only call super.
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                view.loadUrl(url);
                                return true;
                            }

                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                super.onPageStarted(view, url, favicon);
                            }

                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                            }
                        });

                        if ("null" != String.valueOf(bean.getData().getStall_img())) {
                            url=bean.getData().getStall_img().getUrl();
                            // Picasso loads the same URL into imageView in the background; the
                            // field above keeps it for the tap handler.
                            Picasso.with(mActivity).load(Uri.parse(bean.getData().getStall_img().getUrl())).into(imageView);
                        }


                    }
                }
            }
        });
    }
}
