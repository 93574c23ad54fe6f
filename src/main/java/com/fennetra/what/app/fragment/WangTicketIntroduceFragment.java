package com.fennetra.what.app.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.OneVotePassActivity;

/**
 * "详情" tab of the pass ticket screen: shows the ticket's description, the HTML text that the
 * host OneVotePassActivity has loaded (getContent).
 */
public class WangTicketIntroduceFragment extends BaseFragment {
    private View introduceView;
    private WebView mWeb;

    public static WangTicketIntroduceFragment newInstance() {
        WangTicketIntroduceFragment fragment = new WangTicketIntroduceFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        introduceView = inflater.inflate(R.layout.fragment_wang_ticket_introduce, container, false);
        mWeb = (WebView) introduceView.findViewById(R.id.wang_ticket_introduce_web);
        // Lets the WebView honour the page's viewport meta tag, which sets the width to the device
        // width and turns off zooming.
        mWeb.getSettings().setUseWideViewPort(true);
        return introduceView;
    }

    @Override
    public void initData() {
        // The host sets the content before it shows this tab; the cast requires the host to be
        // OneVotePassActivity.
        String content = ((OneVotePassActivity) getActivity()).getContent();
        // Without this, a null content would be joined into the page as the text "null".
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        // Pictures in the description are scaled to the page width.
        String data = "<!doctype html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                "<meta charset=\"utf-8\">\n" +
                "<style>\n" +
                "body{margin:0;padding:0 10px;font-size:14px;color:#333;background-color:#fff;}\n" +
                "img{width:100%;height:auto;}\n" +
                "</style>\n" +
                "</head>\n" +
                "<body>\n" +
                content +
                "\n</body>\n" +
                "</html>";
        // The content goes in as raw HTML. With a null base URL, relative links and images in it
        // have no base to resolve against. UTF-8 here matches the page's meta charset.
        mWeb.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}
