/*
 * Carries one fragment for fragment-scoped injection; the reference is final once it is set.
 */
package app.module;

import androidx.fragment.app.Fragment;

public final class FragmentModule {
  public final Fragment fragment;

  public FragmentModule(Fragment fragment) {
    this.fragment = fragment;
  }
}
