/*
 * Lists what the application component hands out. AppComponentImpl in AppComponentFactory
 * implements each getter, returning one shared instance for most of them and new repository
 * objects on each call.
 */
package app.di;

import android.content.Context;

import app.map.MapController;
import app.map.PlayerHolder;
import app.echoes.manager.EchoesManager2;
import xyz.dalsanix.android.data.MapBoxAPIService;
import xyz.dalsanix.android.repository.AppConfigRepository;
import xyz.dalsanix.android.repository.SearchRepository;
import xyz.dalsanix.core.data.EchoesManager;
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager;
import xyz.dalsanix.core.data.local.PreferencesHelper;

/**
 * Dependencies exposed by the application-wide component.
 */
public interface AppDependencies
{
    Context getContext();

    SearchRepository getSearchRepository();

    AppConfigRepository getAppConfigRepository();

    EchoesManager getEchoesManager();

    MapController getRouteStore();

    CollectionEchoesManager getCollectionEchoesManager();

    PlayerHolder getRouteManager();

    /**
     * In AppComponentImpl, this getter, getEchoesManager and getCollectionEchoesManager all return
     * the same underlying object.
     */
    EchoesManager2 getSettingsStore();

    MapBoxAPIService getMapBoxAPIService();

    PreferencesHelper getPreferencesHelper();
}
