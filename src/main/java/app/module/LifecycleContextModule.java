/*
 * Carries a context together with a Lifecycle, both fixed at construction, for injection that
 * needs to follow that lifecycle.
 */
package app.module;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

public final class LifecycleContextModule {
  public final Context context;
  public final Lifecycle lifecycle;

  public LifecycleContextModule(Context context, Lifecycle lifecycle) {
    this.context = context;
    this.lifecycle = lifecycle;
  }
}
