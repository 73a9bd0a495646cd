package ui.map;

import app.echoes.EchoesAnalyticsTracker;
import app.echoes.map.TrajectoriesMapper;
import app.map.MapController;
import xyz.dalsanix.android.features.map.map.MapFragment;
import xyz.dalsanix.android.util.NetworkStateHelper;

/** Sets the walk map's injected fields, which must stay visible to this package. */
public abstract class MapFragmentInjector {

  public static void injectNetworkStateHelper(MapFragment instance, NetworkStateHelper networkStateHelper) {
    instance.networkStateHelper = networkStateHelper;
  }

  public static void injectAnalyticsTracker(MapFragment instance, EchoesAnalyticsTracker analyticsTracker) {
    instance.analyticManager = analyticsTracker;
  }

  public static void injectMapController(MapFragment instance, MapController mapController) {
    instance.mapManager = mapController;
  }

  public static void injectViewModel(MapFragment instance, MapViewModel viewModel) {
    instance.presenter = viewModel;
  }

  public static void injectTrajectoriesMapper(MapFragment instance, TrajectoriesMapper trajectoriesMapper) {
    instance.trajectoriesMapper = trajectoriesMapper;
  }
}
