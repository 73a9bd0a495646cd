/*
 * Creates child injectors from per-screen modules: activities through an ActivityModule, and two
 * further injectors that each take a LifecycleContextModule.
 */
package app.di;

import app.module.ActivityModule;
import app.module.FragmentModule;
import app.module.LifecycleContextModule;

public interface ConfigPersistentComponent
{
    /*
    Classes(their objects) that extends Activity are injected using ActivityComponent.
     */
    ActivityComponent createActivityInjector(ActivityModule activityModule);

    ViewInjector createScreenComponent(FragmentModule module, LifecycleContextModule lifecycleContextModule);

    GarlaNorInjector createFragmentComponent(LifecycleContextModule lifecycleContextModule);
}
