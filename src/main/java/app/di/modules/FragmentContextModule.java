/*
 * Builds a navigation target on the fragment's activity; requireActivity throws
 * IllegalStateException if the fragment is not attached when provide runs.
 */
package app.di.modules;

import app.echoes.map.NavigationTarget;
import app.module.FragmentModule;

public final class FragmentContextModule {
  public static NavigationTarget provide(FragmentModule module) {
    return new NavigationTarget.ActivityNavigationTarget(module.fragment.requireActivity());
  }
}
