/*
 * Holds two ConstraintLayout guidelines and two image views from one layout, so callers can reach
 * them as fields. The constructor passes the binding component, root and local field count up to
 * ViewDataBinding first, then stores the four views in final fields that cannot be replaced later.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineImagesBinding extends ViewDataBinding { 
  public final Guideline startGuideline;
  public final Guideline endGuideline;
  public final AppCompatImageView firstImage;
  public final AppCompatImageView secondImage;
  
  protected GuidelineImagesBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline startGuideline, final Guideline endGuideline,
      final AppCompatImageView firstImage, final AppCompatImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
