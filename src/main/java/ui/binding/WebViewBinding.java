package ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an image button and a web view, and returns the image button as the view-binding root.
 */
public final class WebViewBinding implements ViewBinding {
    public final AppCompatImageButton imageButton;
    public final WebView webView;

    /**
     * The image button comes first and the web view second, each stored as given.
     */
    public WebViewBinding(AppCompatImageButton appCompatImageButton, WebView webView2) {
        this.imageButton = appCompatImageButton;
        this.webView = webView2;
    }

    @Override
    public View getRoot() {
        // The image button is the root, not the web view.
        return imageButton;
    }
}
