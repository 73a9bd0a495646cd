/*
 * Abstract data-binding base that exposes a single WebView as a public final field, assigned once
 * from the view a subclass passes to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }


}
