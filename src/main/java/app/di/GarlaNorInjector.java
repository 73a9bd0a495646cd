/*
 * Declares the single injection method for GarlaNorFragment, which GarlaNorSubcomponent
 * implements.
 */
package app.di;

import xyz.dalsanix.android.features.map.echo_list.GarlaNorFragment;

public interface GarlaNorInjector {
    void inject(GarlaNorFragment garlaNorFragment);
}
