/*
 * Shows a crew's program guide as HTML in a WebView. initView sets up the WebView and calls
 * initData, which requests the guide for the id in the static HomeFragmentDetails.mzid field. On a
 * 200 result it wraps the returned program HTML in a full page with its own styles and script,
 * then loads that string into the WebView. Nothing is shown when the result is null or not 200.
 */
package com.fennetra.what.app.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.bean.ProramGuidesBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

/**
 * 剧组节目指南
 * 1.获取当前(activity)
 * 2.使用HomeFragmentDetails.mzid
 * 获取剧组id
 * 3.调用(getApp().getHttpUtil().getProramGuidesInfo(mzid,一个IAppCommonBeanHolder<ProramGuidesBean>)
 * 获取id对应的剧组信息
 */

public class ProgramGuidesFragment extends BaseFragment {

    private WebView mWeb;
    private View programView;
    private HomeFragmentDetails activity;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        programView = inflater.inflate(R.layout.fragment_program_guides, container, false);
        mWeb = (WebView) programView.findViewById(R.id.fragment_programe_web);
        // The wide viewport lets the page's viewport meta tag set the layout width to the device
        // width.
        mWeb.getSettings().setUseWideViewPort(true);
        // JavaScript must be on for the page's onload script, which resizes the images.
        mWeb.getSettings().setJavaScriptEnabled(true);
        initData();
        return programView;
    }

    @Override
    public void initData() {
        activity = (HomeFragmentDetails) getActivity();
        // The crew id is read from a static field on HomeFragmentDetails, not from this fragment's
        // arguments, so that field must be set before this request runs.
        getApp().getHttpUtil().getProramGuidesInfo(HomeFragmentDetails.mzid, new IAppCommonBeanHolder<ProramGuidesBean>() {
            @Override
            public void asyncHold(ProramGuidesBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    /*开始加载页面*/
                    mWeb.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Returning true stops the WebView from loading any link the user
                            // taps, so the guide page stays in place.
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
                    // The * rule resets margins and uses border-box, and news-box adds 10px of
                    // side padding. The onload script sets every img to 100% width and auto
                    // height, so wide images fit the screen. The program HTML is inserted as is
                    // between the div tags.
                    String data = "<!doctype html>\n" +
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
                            "<div class=\"news-box\">"+bean.getData().getProgram()+"</div>\n"+
                            "<script type='text/javascript'>window.onload = function(){\n" +
                            "var $img = document.getElementsByTagName('img');\n" +
                            "for(var p in  $img){\n" +
                            " $img[p].style.width = '100%';\n" +
                            "$img[p].style.height ='auto'\n" +
                            "}\n" +
                            "}</script>\n" +
                            "</body>\n" +
                            "</html>";
                    // Loaded from a string with a null base URL, so the WebView shows only the
                    // generated page; the "UTF-8" encoding matches the page's charset meta tag.
                    mWeb.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                }
            }
        });
    }

    /**
     * Takes no arguments; the guide id is read from HomeFragmentDetails when the data loads.
     */
    public static ProgramGuidesFragment newInstance() {
        ProgramGuidesFragment fragment = new ProgramGuidesFragment();
        return fragment;
    }
}
