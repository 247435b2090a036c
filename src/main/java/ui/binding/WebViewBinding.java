package ui.binding;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;

import d2.a_2;

public final class WebViewBinding implements a_2 {
    public final AppCompatImageButton imageButton;
    public final WebView webView;

    /**
     * Image button first, web view second. No settings are applied to the web view here.
     */
    public WebViewBinding(AppCompatImageButton appCompatImageButton, WebView webView2) {
        this.imageButton = appCompatImageButton;
        this.webView = webView2;
    }
}
