/*
 * Dagger factory that wraps the EchoesManager from its provider in a new EchoesDataManager on each
 * get call, with no caching.
 */
package app.walk;

import dagger.internal.Factory;
import dagger.internal.Provider;

import xyz.dalsanix.core.data.EchoesManager;

public final class DataManagerProvider implements Factory<EchoesDataManager> {

  private final Provider<EchoesManager> managerProvider;

  public DataManagerProvider(
      Provider<EchoesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  /**
   * Static entry point so generated code can build the factory without calling the constructor
   * directly.
   */
  public static DataManagerProvider of(Provider<EchoesManager> managerProvider) {
    return new DataManagerProvider(managerProvider);
  }

  public static EchoesDataManager createDataManager(EchoesManager manager) {
    return new EchoesDataManager(manager);
  }

  @Override
  public EchoesDataManager get() {
    // The provider is asked for a manager on every call, so the wrapper is rebuilt around whatever
    // instance it returns.
    return createDataManager(managerProvider.get());
  }
}
