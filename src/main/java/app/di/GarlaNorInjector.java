package app.di;

// out of the build until the screen compiles: import xyz.dalsanix.android.features.map.echo_list.GarlaNorFragment;

/**
 * Separate from ViewInjector because the echo-list presenter needs only a LifecycleContextModule.
 */
public interface GarlaNorInjector {
    // out of the build until the screen compiles: void inject(GarlaNorFragment garlaNorFragment);
}
