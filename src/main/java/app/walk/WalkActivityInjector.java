/*
 * Member-injection helper that writes the supplied data manager straight into a WalkActivity's
 * presenter field.
 */
package app.walk;

import xyz.dalsanix.android.features.map.WalkActivity;

public abstract class WalkActivityInjector {

  public static void injectDataManager(WalkActivity instance, EchoesDataManager dataManager) {
    instance.presenter = dataManager;
  }
}
