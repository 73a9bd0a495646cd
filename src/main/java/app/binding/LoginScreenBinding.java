/*
 * Holds the container RelativeLayout and the bindings of two nested layouts, one for social login
 * content and one for a progress overlay. The constructor stores all three after ViewDataBinding
 * receives the component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LoginScreenBinding extends ViewDataBinding { 
  public final RelativeLayout container;
  public final WebViewBinding socialLogin;
  public final ProgressBaseBinding progressOverlay;
  
  protected LoginScreenBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RelativeLayout container, final WebViewBinding socialLogin,
      final ProgressBaseBinding progressOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.socialLogin = socialLogin;
    this.progressOverlay = progressOverlay;
  }
}
