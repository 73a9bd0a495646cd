/*
 * Returns the module's activity field itself as the Context, with no wrapping.
 */
package app.di.modules;

import android.content.Context;

import app.module.ActivityModule2;

public final class ActivityContextModule {
  public static Context provide(ActivityModule2 module) {
    return module.activity;
  }
}
