package com.ixteto.common.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class MyWebViewClient extends WebViewClient {
    private List<InvokeListener> mListeners = new ArrayList<>();

    private OnOverrideLoading mOnOverrideLoading;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The prefix test is case-sensitive, so a differently cased scheme falls through to the
        // hook.
        if (url.startsWith("doraemon://invokeNative")) {
            handleInvokeFromJs(url);
            return true;
        } else if (mOnOverrideLoading != null && mOnOverrideLoading.onLoading(view, url)) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


    private void handleInvokeFromJs(String dataString) {
        // Listeners run in the order they were added, and one added twice is called twice.
        for (InvokeListener l : mListeners) {
            l.onNativeInvoke(dataString);
        }
    }

    public void addInvokeListener(InvokeListener l) {
        mListeners.add(l);
    }

    public void removeInvokeListener(InvokeListener l) {
        mListeners.remove(l);
    }

    public void setUrlOverrideLoading(OnOverrideLoading l) {
        mOnOverrideLoading = l;
    }

    public interface InvokeListener {
        void onNativeInvoke(String data);
    }

    public interface OnWebViewTitleChangeCallBack {
        void onChange(String title);
        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);
        void onHideCustomView();

    }

    public interface OnOverrideLoading {

        boolean onLoading(WebView view, String url);

    }
}
