/*
 * Wraps a single LottieAnimationView handle in a ViewDataBinding, set once by the constructor;
 * FormBinding holds one of these as its animation field.
 */
package app.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends androidx.databinding.ViewDataBinding {

  public final LottieAnimationView animationView;

  protected LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
