/*
 * Supplies the wrapped Application as the Context, so that context lives as long as the app.
 */
package app.module;

import android.content.Context;

public final class ContextModule {
  public static Context provideContext(AppModule appModule) {
    return appModule.application;
  }
}
