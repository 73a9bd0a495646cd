/*
 * Injection setters for MapFragment2: its EchoesManager, and its MapController, which is stored in
 * the field mapManager.
 */
package app.map.pins;

import app.map.MapController;
import xyz.dalsanix.core.data.EchoesManager;

public abstract class MapFragment2Injector {

  public static void injectEchoesManager(MapFragment2 instance, EchoesManager echoesManager) {
    instance.mEchoesManager = echoesManager;
  }

  public static void injectMapController(MapFragment2 instance, MapController mapController) {
    instance.mapManager = mapController;
  }
}
