/*
 * Builds a new GarlaNorPresenter on each call from the item factory, data mapper and player it is
 * given, in that constructor order, and keeps no state between calls.
 */
package app.di.modules;

import app.echoes.map.GarlaNorDataMapper;
import app.echoes.map.GarlaNorItemFactory;
import app.garlanor.GarlaNorPresenter;
import app.module.LifecycleContextModule;
import xyz.dalsanix.android.core.player.GarlaNorPlayer;

public final class GarlaNorModule {
  public static GarlaNorPresenter provide(LifecycleContextModule module, GarlaNorItemFactory itemFactory,
      GarlaNorDataMapper dataMapper, GarlaNorPlayer player) {
    return new GarlaNorPresenter(itemFactory, dataMapper, player);
  }
}
