/*
 * Static setters fill a CollectionFragment's fields one dependency at a time. Each is a single
 * assignment with no null check, and a second call overwrites the first. Several method names
 * don't match the field they write, so read the body to know which field changes.
 */
package features.collection;

import app.billing.InAppCapable;
import app.collections.CollectionRepository;
import app.echoes.EchoesAnalyticsTracker;
import app.echoes.map.NavigationTarget;
import app.echoes.map.PlaybackWidgetFactory;
import app.echoes.map.TrajectoriesMapper;
import app.map.MapController;
import xyz.dalsanix.core.core.player.EchoesPlayer;

public abstract class CollectionInjector {

  public static void injectPresenter(CollectionFragment instance, CollectionPresenter presenter) {
    instance.mCollectionPresenter = presenter;
  }

  public static void injectCollectionRepository(CollectionFragment instance, CollectionRepository collectionRepository) {
    instance.collectionRepository = collectionRepository;
  }

  public static void injectAnalyticsTracker(CollectionFragment instance, EchoesAnalyticsTracker tracker) {
    // This writes mAnalyticManager.
    instance.mAnalyticManager = tracker;
  }

  public static void injectPurchaseBillingManager(CollectionFragment instance, InAppCapable billingManager) {
    instance.purchaseBillingManager = billingManager;
  }

  /**
   * Despite the lifecycle name, this sets previewPlayer from an EchoesPlayer.
   */
  public static void injectFragmentLifecycle(CollectionFragment instance, EchoesPlayer previewPlayer) {
    instance.previewPlayer = previewPlayer;
  }

  public static void injectMapController(CollectionFragment instance, MapController mapController) {
    // The MapController goes into the field mapManager.
    instance.mapManager = mapController;
  }

  /**
   * Despite the context name, this sets navigationTarget.
   */
  public static void injectFragmentContext(CollectionFragment instance, NavigationTarget navigationTarget) {
    instance.navigationTarget = navigationTarget;
  }

  public static void injectPlaybackWidgetFactory(CollectionFragment instance, PlaybackWidgetFactory factory) {
    // The PlaybackWidgetFactory is stored in playerStateMapper.
    instance.playerStateMapper = factory;
  }

  public static void injectTrajectoriesMapper(CollectionFragment instance, TrajectoriesMapper mapper) {
    instance.trajectoriesMapper = mapper;
  }
}
