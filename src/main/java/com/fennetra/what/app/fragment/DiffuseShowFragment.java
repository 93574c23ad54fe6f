/*
 * Displays the details for the id held in HomeFragmentDetails.mzid: a description rendered as HTML
 * in a WebView, a count text and a list of campaign entries. initView finds the views, wires the
 * row click and then calls initData, which requests the details. On a 200 response it configures
 * the WebView, loads the description wrapped in a fixed HTML page and hands the campaign list to
 * the adapter. Other codes show the returned info as a toast. Tapping a campaign row opens
 * BaseWebViewActivity with that row's id, title and image id.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BaseWebViewActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.adapter.DiffusePropagandaAdapter;
import com.fennetra.what.app.bean.DiffuseShowBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollListview;

public class DiffuseShowFragment extends BaseFragment {
    private View diffShowView;
    private NoScrollListview mListView;
    private DiffusePropagandaAdapter mDiffAdapter;
    private HomeFragmentDetails activity;
    private WebView mWebContent;
    private RecyclerView mRecylerView;
    private TextView mTetNum;
    private TextView mexpendTet;
    private TextView mwithDrawTet ;
    private TextView mTetJBNum;

    public static DiffuseShowFragment newInstance() {
        DiffuseShowFragment fragment = new DiffuseShowFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        diffShowView = inflater.inflate(R.layout.fragment_diffuse_show, container, false);
        mWebContent = (WebView) diffShowView.findViewById(R.id.fragment_diff_show_web_content);
        // JavaScript has to be on for the onload script in the generated page, which resizes the
        // images.
        mWebContent.getSettings().setJavaScriptEnabled(true);
        mWebContent.getSettings().setUseWideViewPort(true);
        mListView = (NoScrollListview) diffShowView.findViewById(R.id.listview);
        mTetNum = (TextView) diffShowView.findViewById(R.id.diff_show_tet_xc_num);
        mDiffAdapter = new DiffusePropagandaAdapter(mActivity);
        // Rows exist only after initData attaches the adapter, so position always indexes the
        // campaign list set there. Each click passes that CampaignBean's id, title and imgs_id as
        // the "id", "title" and "photo" extras.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mActivity, BaseWebViewActivity.class);
                intent.putExtra("id", ((DiffuseShowBean.DataBean.CampaignBean) mDiffAdapter.getItem(position)).getId());
                intent.putExtra("title", ((DiffuseShowBean.DataBean.CampaignBean) mDiffAdapter.getItem(position)).getTitle());
                intent.putExtra("photo", ((DiffuseShowBean.DataBean.CampaignBean) mDiffAdapter.getItem(position)).getImgs_id());
                startActivity(intent);
            }
        });
        initData();
        return diffShowView;
    }

    //获取列表
    @Override
    public void initData() {
        // This cast requires the fragment to be hosted by HomeFragmentDetails.
        activity = (HomeFragmentDetails) getActivity();
        getApp().getHttpUtil().getMzDetialsInfo(HomeFragmentDetails.mzid, new IAppCommonBeanHolder<DiffuseShowBean>() {
            @Override
            public void asyncHold(DiffuseShowBean bean) {
                // A null result changes nothing and shows no message.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mWebContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                        mWebContent.getSettings().setAppCacheEnabled(true);
                        mWebContent.getSettings().setDatabaseEnabled(true);
                        mWebContent.getSettings().setDomStorageEnabled(true);
                        mWebContent.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                        // Network images stay blocked while the page loads so the text appears
                        // first; onPageFinished lifts the block.
                        mWebContent.getSettings().setBlockNetworkImage(true);
                        // setMixedContentMode exists only from API 21, hence the version check.
                        // ALWAYS_ALLOW lets HTTP resources load inside HTTPS content.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            //5.0以上开启混合模式加载
                            mWebContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                        }


                        // Links followed in the description keep loading inside this same WebView
                        // rather than being handed to another app.
                        mWebContent.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                //在当前的webview中跳转到新的url
                                view.loadUrl(url);
                                return false;
                            }

                            /**
                             * 在开始加载网页时会回调
                             */
                            @Override
                            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                super.onPageStarted(view, url, favicon);

                            }

                            /**
                             * 加载完成时回调
                             */
                            @Override
                            public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // Re-enabling network images once the page is done makes the
                                // WebView fetch the images that were held back.
                                mWebContent.getSettings().setBlockNetworkImage(false);
                            }

                        });

                        // The description is inserted unchanged into a div with 10px side padding.
                        // The viewport meta fixes the width to the device and disables zoom. On
                        // load, the script gives every img full width and automatic height so
                        // pictures fit the column. A null base URL makes the page load as
                        // about:blank.
                        mWebContent.loadDataWithBaseURL(null, "<!doctype html>\n" +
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
                                "<div class=\"news-box\">" + bean.getData().getDescribe() + "</div>\n" +
                                "<script type='text/javascript'>window.onload = function(){\n" +
                                "var $img = document.getElementsByTagName('img');\n" +
                                "for(var p in  $img){\n" +
                                " $img[p].style.width = '100%';\n" +
                                "$img[p].style.height ='auto'\n" +
                                "}\n" +
                                "}</script>\n" +
                                "</body>\n" +
                                "</html>","text/html", "UTF-8", null);
                        // The count and the campaign list come from the same response as the
                        // description.
                        mTetNum.setText(bean.getData().getCampaign_num());
                        mDiffAdapter.setData(bean.getData().getCampaign());
                        // The adapter is attached only here, after its data is set, so the list
                        // stays empty until the first successful response.
                        mListView.setAdapter(mDiffAdapter);
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }



}
