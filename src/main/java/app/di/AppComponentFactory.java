/*
 * Builds the application-wide dependency container. A builder takes a required AppModule and
 * produces an AppComponentImpl, which turns module factories into memoizing providers once, at
 * construction, and then serves every AppDependencies getter from them. Most getters hand back one
 * lazily created instance per component. The two repositories are created anew on each call around
 * the shared EchoesService, and the context is fetched from ContextModule each time. One
 * echoes-manager instance backs three getters under three different types.
 */
package app.di;

import app.manager.EchoesManagerModule;
import app.echoes.manager.EchoesManager2;
import app.module.AppModule;
import app.module.ContextModule;
import app.module.LocalStoreModule;
import app.module.MapBoxModule;
import app.module.PreferencesModule;
import app.module.RouteManagerModule;
import app.module.RouteStoreModule;
import app.module.ServiceModule;
import app.map.MapController;
import app.map.PlayerHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import xyz.dalsanix.android.data.MapBoxAPIService;
import xyz.dalsanix.android.repository.AppConfigRepository;
import xyz.dalsanix.android.repository.SearchRepository;
import xyz.dalsanix.core.data.EchoesManager;
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager;
import xyz.dalsanix.core.data.local.PreferencesHelper;
import xyz.dalsanix.core.data.remote.EchoesService;

public abstract class AppComponentFactory
{
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {
        private AppModule appModule;

        public AppComponentBuilder appModule(AppModule appModule) {
            // A null module fails here at once with a NullPointerException rather than later, at
            // build time.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppDependencies build() {
            // Throws IllegalStateException if appModule was never set, so build must follow a call
            // to appModule(...).
            Preconditions.checkBuilderRequirement(this.appModule, AppModule.class);
            return new AppComponentImpl(this.appModule);
        }

        /**
         * Private, so instances come only from AppComponentFactory.builder().
         */
        private AppComponentBuilder() {
        }
    }

    private static final class AppComponentImpl implements AppDependencies {
        private final AppComponentImpl componentImpl = this;
        private Provider mapBoxApiProvider;
        private Provider echoesServiceProvider;
        private Provider localStoreProvider;
        private Provider echoesManagerProvider;
        private Provider routeManagerProvider;
        private Provider routeStoreProvider;
        private Provider preferencesHelperProvider;

        @Override
        public Context getContext() {
            return ContextModule.provideContext(this.appModule);
        }

        @Override
        public SearchRepository getSearchRepository() {
            // Returns a fresh SearchRepository on each call, but all of them wrap the same
            // EchoesService, because its provider is wrapped in DoubleCheck.
            return new SearchRepository((EchoesService) this.echoesServiceProvider.get());
        }

        @Override
        public AppConfigRepository getAppConfigRepository() {
            return new AppConfigRepository((EchoesService) this.echoesServiceProvider.get());
        }

        @Override
        public EchoesManager getEchoesManager() {
            return (EchoesManager) this.echoesManagerProvider.get();
        }

        @Override
        public MapController getRouteStore() {
            return (MapController) this.routeStoreProvider.get();
        }

        @Override
        public CollectionEchoesManager getCollectionEchoesManager() {
            // Uses the same provider as getEchoesManager and getSettingsStore, so all three return
            // one object cast to different types.
            return (CollectionEchoesManager) this.echoesManagerProvider.get();
        }

        @Override
        public PlayerHolder getRouteManager() {
            return (PlayerHolder) this.routeManagerProvider.get();
        }

        @Override
        public EchoesManager2 getSettingsStore() {
            return (EchoesManager2) this.echoesManagerProvider.get();
        }

        @Override
        public MapBoxAPIService getMapBoxAPIService() {
            return (MapBoxAPIService) this.mapBoxApiProvider.get();
        }

        @Override
        public PreferencesHelper getPreferencesHelper() {
            return (PreferencesHelper) this.preferencesHelperProvider.get();
        }

        /**
         * Order matters here: echoesServiceProvider and localStoreProvider must be assigned before
         * the echoes manager line, which passes those provider objects in; swapping the lines
         * would hand it null. DoubleCheck makes each provider create its value on the first get()
         * and return that same value afterwards.
         */
        private void initialize(final AppModule appModule) {
            this.mapBoxApiProvider = DoubleCheck.provider(MapBoxModule.create(appModule));
            this.echoesServiceProvider = DoubleCheck.provider(ServiceModule.create(appModule));
            this.localStoreProvider = DoubleCheck.provider(LocalStoreModule.create(appModule));
            this.echoesManagerProvider = DoubleCheck.provider(EchoesManagerModule.create(echoesServiceProvider, localStoreProvider));
            this.routeManagerProvider = DoubleCheck.provider(RouteManagerModule.create(appModule));
            this.routeStoreProvider = DoubleCheck.provider(RouteStoreModule.create(appModule));
            this.preferencesHelperProvider = DoubleCheck.provider(PreferencesModule.create(appModule));
        }

        private AppComponentImpl(AppModule appModuleParam) {
            // appModule is assigned before initialize runs, though initialize reads its parameter
            // rather than the field.
            this.appModule = appModuleParam;
            this.initialize(appModuleParam);
        }

        private final AppModule appModule;
    }
}
