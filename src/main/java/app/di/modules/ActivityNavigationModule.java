/*
 * Wraps the module's activity in a new ActivityNavigationTarget on every call, so each injection
 * gets its own target.
 */
package app.di.modules;

import app.echoes.map.NavigationTarget;
import app.module.ActivityModule;

public final class ActivityNavigationModule {
  public static NavigationTarget provide(ActivityModule module) {
    return new NavigationTarget.ActivityNavigationTarget(module.activity);
  }
}
