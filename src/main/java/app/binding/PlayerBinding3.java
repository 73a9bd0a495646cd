/*
 * Holds a single media3 PlayerView in a final field. The constructor sets it after ViewDataBinding
 * receives the binding component, root and local field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBinding3 extends ViewDataBinding { 
  public final PlayerView playerView;
  
  protected PlayerBinding3(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
