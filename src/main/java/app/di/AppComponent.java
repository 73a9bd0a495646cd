/*
 * Wires the app's object graph using Dagger's internal helpers. A builder takes an ActivityModule2
 * and an AppDependencies, and build() returns an AppComponentImpl that creates every provider
 * once, in its constructor. Providers wrapped in DoubleCheck give one instance for the life of
 * that component; the AppDependencies adapters call their getter on every get(), and the
 * factory-made providers are used as returned. The component hands out three kinds of subcomponent
 * (activities, screens, the GarlaNor fragment), each holding the parent plus the modules it was
 * made with. Injection fills objects that already exist, passing one value at a time to a static
 * method of an injector class.
 */
package app.di;

import app.account.AccountInjector;
import app.account.AccountPresenter;
import app.account.AccountPresenterFactory;
import app.account.ProfileFragment;
import app.auth.presenter.AuthPresenter;
import app.auth.presenter.ContextBinder;
import app.auth.presenter.LoginInjector;
import app.billing.BillingModule;
import app.collections.CollectionRepository;
import app.collections.EchoRepositoryFactory;
import app.collections.LandingActivityInjector;
import app.collections2.CollectionsFragment;
import app.collections2.CollectionsInjector;
import app.di.modules.ActivityContextModule;
import app.module.ActivityModule;
import app.module.ActivityModule2;
import app.di.modules.ActivityNavigationModule;
import app.di.modules.ApiModule;
import app.di.modules.GarlaNorModule;
import app.di.modules.GarlaNorPresenterModule;
import app.di.modules.FragmentContextModule;
import billing2.InAppBillingManager;
import app.di.modules.FragmentLifecycleModule;
import app.module.FragmentModule;
import app.module.LifecycleContextModule;
import app.di.modules.ModuleProvider;
import app.di.modules.ServiceModule;
import app.echoes.AnalyticsModule;
import app.echoes.EchoesAnalyticsTracker;
import app.echoes.EchoesApiFactory;
import app.echoes.manager.EchoesManager2;
import app.echoes.map.EchoDataMapperFactory;
import app.echoes.map.GarlaNorDataMapper;
import app.echoes.map.GarlaNorItemFactory;
import app.echoes.map.PlaybackWidgetFactory;
import app.echoes.map.TrajectoriesMapper;
import app.garlanor.GarlaNorFragmentMembers;
import app.garlanor.GarlaNorPresenter;
import app.immersive.ImmersiveFactory;
import app.immersive.ImmersiveInjector;
import app.intro.AppIntroInjector;
import app.landing.LandingPresenterInjector;
import app.landing.SearchPresenter;
import app.landing.SearchPresenterFactory;
import app.landing.location.BaseFragmentInjector;
import app.landing.location.LandingFragment;
import app.landing.location.LocationLandingInjector;
import app.landing2.LandingInjector;
import app.landing2.LocationsFragment;
import app.landing2.LocationsInjector;
import app.landing2.ProfilesFragment;
import app.landing2.ProfilesInjector;
import app.landing2.SearchFragmentInjector;
import app.map.MapController;
import app.map.PlayerHolder;
import app.map.pins.MapFragment2;
import app.map.pins.MapFragment2Injector;
import membership.MembershipDialog;
import app.membership.MembershipInjector;
import membership.MembershipPresenter;
import app.membership.MembershipPresenterFactory;
import app.nearby.NearbyFragment;
import app.nearby.NearbyInjector;
import app.password.ChangePasswordFragment;
import app.password.ChangePasswordInjector;
import app.password.ChangePasswordPresenter;
import app.password.ChangePasswordPresenterFactory;
import app.places.PlacesInjector;
import app.posthog.PostHogConfigPresenter;
import app.posthog.PostHogPresenterFactory;
import app.posthog.SplashInjector;
import app.profiles.ui.CollectionsAdapter;
import app.profiles.ui.LandingAdapter;
import app.profiles.ui.PlaceAdapter;
import app.profiles.ui.ProfileListAdapter;
import app.video.VideoPlayerInjector;
import app.walk.DataManagerProvider;
import app.walk.EchoesDataManager;
import app.walk.WalkActivityInjector;
import features.collection.ActivityState;
import features.collection.CollectionFragment;
import features.collection.CollectionInjector;
import features.collection.CollectionPresenter;
import feature.userdata.SocialLoginInjector;
import feature.userdata.UserDataPresenter;
import feature.userdata.UserDataPresenterFactory;
import ui.echoes.MapRootInjector;
import ui.echoes.RootMapViewModel;
import ui.echoes.RootMapViewModelFactory;
import ui.map.MapFragmentInjector;
import ui.map.MapSettingsFactory;
import ui.map.MapViewModel;
import ui.profile.ProfileActivityInjector;
import ui.profile.ProfileViewModel;
import ui.profile.ProfileViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import xyz.dalsanix.android.data.MapBoxAPIService;
import xyz.dalsanix.android.features.authen.LoginActivity;
import xyz.dalsanix.android.features.authen.social.SocialLoginActivity;
import xyz.dalsanix.android.features.intro.AppIntroActivity;
import xyz.dalsanix.android.features.landing.LandingActivity;
import xyz.dalsanix.android.features.map.WalkActivity;
import xyz.dalsanix.android.features.map.echo_list.GarlaNorFragment;
import xyz.dalsanix.android.features.map.echoes_details.EchoesDetailsFragment;
import xyz.dalsanix.android.features.map.immersive.ImmersiveFragment;
import xyz.dalsanix.android.features.map.map.MapFragment;
import xyz.dalsanix.android.features.map.map_root.MapRootFragment;
import xyz.dalsanix.android.features.profile.ProfileActivity;
import xyz.dalsanix.android.features.splash.SplashActivity;
import xyz.dalsanix.android.features.video_player.VideoPlayerActivity;
import xyz.dalsanix.android.repository.AppConfigRepository;
import xyz.dalsanix.android.repository.SearchRepository;
import xyz.dalsanix.android.util.NetworkStateHelper;
import xyz.dalsanix.core.data.EchoesManager;
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager;
import xyz.dalsanix.core.data.local.PreferencesHelper;

/**
 * Holds only the static entry point; the working component is the private AppComponentImpl,
 * reached through newBuilder().build().
 */
public abstract class AppComponent {

    /**
     * Returns a new, empty builder on every call, so two callers never share setter state.
     */
    public static AppComponentBuilder newBuilder() {
        return new AppComponentBuilder();
    }

    /**
     * Both setters reject null at once with a NullPointerException from checkNotNull and return
     * the builder for chaining. They may be called in either order, and calling one twice keeps
     * only the last value.
     */
    public static final class AppComponentBuilder {
        private ActivityModule2 appModule;
        private AppDependencies dependencies;

        public AppComponentBuilder setDependencies(AppDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public AppComponentBuilder setAppModule(ActivityModule2 appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class, for
         * example when setAppModule was never called. Each call builds a separate
         * AppComponentImpl, so two build() calls on one builder give two components whose cached
         * objects are not shared.
         */
        public ConfigPersistentComponent build() {
            Preconditions.checkBuilderRequirement(appModule, ActivityModule2.class);
            Preconditions.checkBuilderRequirement(dependencies, AppDependencies.class);
            return new AppComponentImpl(appModule, dependencies);
        }

        /**
         * Private, so a builder can only come from newBuilder().
         */
        private AppComponentBuilder() {

        }
    }

    /**
     * The component proper. It owns the provider fields, and the DoubleCheck-wrapped ones are its
     * scope: each cached object lives as long as this instance is kept. Subcomponents hold a
     * reference to it rather than copies of its providers.
     */
    private static final class AppComponentImpl implements ConfigPersistentComponent {
        private final AppDependencies dependencies;
        private final ActivityModule2 appModule;
        /**
         * Handed to each subcomponent by the create methods; it is the same object as this.
         */
        private final AppComponentImpl self = this;
        /**
         * Assigned only in initialize, in an order where each provider is set before any line that
         * passes it on. Fields wrapped with DoubleCheck there cache their first result; the others
         * do not.
         */
        private Provider contextProvider;
        private Provider echoesManagerProvider;
        private Provider busProvider;
        private Provider placesApiProvider;
        private Provider socialAuthProvider;
        private Provider profileProvider;
        private Provider appConfigRepositoryProvider;
        private Provider preferencesHelperProvider;
        private Provider splashPresenterProvider;
        private Provider sessionProvider;
        private Provider mapBoxApiServiceProvider;
        private Provider echoesApiProvider;
        private Provider moduleProvider;
        private Provider networkModuleProvider;
        private Provider retrofitProvider;
        private Provider echoRepositoryProvider;
        private Provider searchRepositoryProvider;
        private Provider localEchoProvider;
        private Provider placesProvider;
        private Provider mapRootProvider;
        private Provider mapSettingsProvider;
        private Provider immersiveProvider;
        private Provider mapPresenterProvider;

        /**
         * Like the fields above. collectionEchoesProvider is read only inside initialize, to build
         * echoDataProvider.
         */
        private Provider userServiceProvider;
        private Provider collectionEchoesProvider;
        private Provider echoDataProvider;

        /**
         * Static accessors used by ActivitySubcomponent and MainSubcomponent, which hold only the
         * AppComponentImpl reference. Each returns the stored field itself, so a DoubleCheck
         * provider reached through one yields the same instance to every subcomponent of this
         * component.
         */
        static Provider getUserServiceProvider(AppComponentImpl component) {
            return component.userServiceProvider;
        }

        /**
         * Gives subcomponents the AppDependencies itself, which several injections read directly
         * instead of through a provider field.
         */
        static AppDependencies getDependencies(AppComponentImpl component) {
            return component.dependencies;
        }

        /**
         * Gives the ActivityModule2 from which the activity context and the billing manager are
         * built.
         */
        static ActivityModule2 getAppModule(AppComponentImpl component) {
            return component.appModule;
        }

        static Provider getPlacesProvider(AppComponentImpl component) {
            return component.placesProvider;
        }

        static Provider getEchoDataProvider(AppComponentImpl component) {
            return component.echoDataProvider;
        }

        static Provider getBusProvider(AppComponentImpl component) {
            return component.busProvider;
        }

        static Provider getImmersiveProvider(AppComponentImpl component) {
            return component.immersiveProvider;
        }

        static Provider getEchoRepositoryProvider(AppComponentImpl component) {
            return component.echoRepositoryProvider;
        }

        static Provider getLocalEchoProvider(AppComponentImpl component) {
            return component.localEchoProvider;
        }

        static Provider getContextProvider(AppComponentImpl component) {
            return component.contextProvider;
        }

        static Provider getPlacesApiProvider(AppComponentImpl component) {
            return component.placesApiProvider;
        }

        static Provider getMapSettingsProvider(AppComponentImpl component) {
            return component.mapSettingsProvider;
        }

        static Provider getMapRootProvider(AppComponentImpl component) {
            return component.mapRootProvider;
        }

        static Provider getMapPresenterProvider(AppComponentImpl component) {
            return component.mapPresenterProvider;
        }

        static Provider getProfileProvider(AppComponentImpl component) {
            return component.profileProvider;
        }

        static Provider getSocialAuthProvider(AppComponentImpl component) {
            return component.socialAuthProvider;
        }

        static Provider getSplashPresenterProvider(AppComponentImpl component) {
            return component.splashPresenterProvider;
        }

        /**
         * Stores both arguments before initialize runs. initialize itself works from the
         * parameters, and the stored fields are what the static accessors return later.
         */
        private AppComponentImpl(ActivityModule2 appModuleParam, AppDependencies appDependencies) {

            this.dependencies = appDependencies;
            this.appModule = appModuleParam;
            initialize(appModuleParam, appDependencies);
        }

        /**
         * Order matters. Each statement reads provider fields assigned by earlier ones, and an
         * unassigned field is still null in Java, so moving a line above its inputs passes null
         * into that factory. For example, echoRepositoryProvider needs sessionProvider,
         * echoesApiProvider and retrofitProvider set first. echoDataProvider comes last because it
         * needs collectionEchoesProvider and retrofitProvider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ActivityModule2 appModuleParam, final AppDependencies appDependenciesParam) {

            // Not cached, so every get() calls dependencies.getEchoesManager() again. A null result
            // throws there, at the first use, rather than when the component is built.
            this.echoesManagerProvider = new EchoesManagerProvider(appDependenciesParam);
            // DoubleCheck runs the wrapped provider on the first get() and returns that same
            // result afterwards, locking so that concurrent first calls still yield one object. So
            // two LoginActivity injections receive the same AuthPresenter.
            this.contextProvider = DoubleCheck.provider(ContextBinder.of(echoesManagerProvider));

            // One cached tracker for the component: AppIntroActivity, LoginActivity, MapFragment,
            // MembershipDialog and CollectionFragment all get the same object from this provider.
            this.busProvider = DoubleCheck.provider(AnalyticsModule.create());
            // Cached, and read only by the WalkActivity injection, which receives it as an
            // EchoesDataManager.
            this.placesApiProvider = DoubleCheck.provider(DataManagerProvider.of(echoesManagerProvider));
            // Both cached, each built from the uncached echoesManagerProvider; SocialLoginActivity
            // and ProfileActivity take them respectively.
            this.socialAuthProvider = DoubleCheck.provider(UserDataPresenterFactory.create(echoesManagerProvider));
            this.profileProvider = DoubleCheck.provider(ProfileViewModelFactory.create(echoesManagerProvider));
            // Plain adapters over AppDependencies getters whose only reader in this class is the
            // splash presenter factory on the next line. SplashActivity fetches its
            // PreferencesHelper straight from the dependencies instead.
            this.appConfigRepositoryProvider = new AppConfigRepositoryProvider(appDependenciesParam);
            this.preferencesHelperProvider = new PreferencesHelperProvider(appDependenciesParam);
            this.splashPresenterProvider = DoubleCheck.provider(PostHogPresenterFactory.create(appConfigRepositoryProvider, preferencesHelperProvider));
            // Uncached. sessionProvider feeds only echoRepositoryProvider, and
            // mapBoxApiServiceProvider reaches it only through echoesApiProvider.
            this.sessionProvider = new SessionProvider(appDependenciesParam);
            this.mapBoxApiServiceProvider = new MapBoxApiServiceProvider(appDependenciesParam);
            this.echoesApiProvider = EchoesApiFactory.create(mapBoxApiServiceProvider);
            // Both built from the ActivityModule2 and used only as inputs to retrofitProvider.
            this.moduleProvider = ModuleProvider.create(appModuleParam);
            this.networkModuleProvider = ApiModule.create(appModuleParam);
            // Built from four unscoped providers, so each consumer that reads it can get a
            // separate instance. The cached users below each hold the one they got first.
            this.retrofitProvider = ServiceModule.create(appModuleParam, moduleProvider, networkModuleProvider, BillingModule.create(),
                    echoesManagerProvider);
            // Cached. LandingActivity and every fragment that takes a CollectionRepository (seven
            // injection methods in MainSubcomponent) share one repository per component.
            this.echoRepositoryProvider = DoubleCheck.provider(EchoRepositoryFactory.create(sessionProvider, echoesApiProvider, retrofitProvider));
            // The uncached SearchRepository adapter feeds only the cached SearchPresenter on the
            // next line, which the app.landing.LandingFragment injection reads.
            this.searchRepositoryProvider = new SearchRepositoryProvider(appDependenciesParam);
            this.localEchoProvider = DoubleCheck.provider(SearchPresenterFactory.create(searchRepositoryProvider));
            // No inputs, and each is cached. Every MapRootFragment shares one RootMapViewModel,
            // every MapFragment one MapViewModel, and every ImmersiveFragment one presenter, per
            // component.
            this.mapRootProvider = DoubleCheck.provider(RootMapViewModelFactory.create());
            this.mapSettingsProvider = DoubleCheck.provider(MapSettingsFactory.create());
            this.immersiveProvider = DoubleCheck.provider(ImmersiveFactory.create());
            // Cached MembershipPresenter for MembershipDialog, built from retrofitProvider.
            this.mapPresenterProvider = DoubleCheck.provider(MembershipPresenterFactory.create(retrofitProvider));
            // Both cached and built from echoesManagerProvider: placesProvider feeds
            // ChangePasswordFragment and userServiceProvider feeds ProfileFragment.
            this.placesProvider = DoubleCheck.provider(ChangePasswordPresenterFactory.create(echoesManagerProvider));
            this.userServiceProvider = DoubleCheck.provider(AccountPresenterFactory.create(echoesManagerProvider));
            this.collectionEchoesProvider = new CollectionEchoesManagerProvider(appDependenciesParam);
            // Cached CollectionPresenter for CollectionFragment. The data mapper factory is
            // created inline and held by nothing else in this class.
            this.echoDataProvider = DoubleCheck.provider(ActivityState.create(collectionEchoesProvider, retrofitProvider, EchoDataMapperFactory.create()));
        }

        /**
         * Rejects a null in either module with NullPointerException, then returns a new
         * MainSubcomponent per call. The subcomponent has no cached providers of its own, so two
         * screen components made from one parent share its cached repository, tracker and
         * presenters, while each sees only its own modules.
         */
        @Override
        public ViewInjector createScreenComponent(FragmentModule mainModule, LifecycleContextModule fragmentContextModule) {
            Preconditions.checkNotNull(mainModule);
            Preconditions.checkNotNull(fragmentContextModule);
            return new MainSubcomponent(self, mainModule, fragmentContextModule);
        }

        /**
         * Returns a new ActivitySubcomponent per call after rejecting a null module. Only the
         * navigation injected into LandingActivity is drawn from activityModule; everything else
         * comes from the parent or is built fresh.
         */
        @Override
        public ActivityComponent createActivityInjector(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return new ActivitySubcomponent(self, activityModule);
        }

        /**
         * Returns a new GarlaNorSubcomponent per call after rejecting a null module.
         */
        @Override
        public GarlaNorInjector createFragmentComponent(LifecycleContextModule mainModule) {
            Preconditions.checkNotNull(mainModule);
            return new GarlaNorSubcomponent(self, mainModule);
        }

        /**
         * Provider adapter over one AppDependencies getter, holding just the dependencies
         * reference. The six adapter classes after it have the same shape, each with its own
         * getter and the same null check.
         */
        private static final class EchoesManagerProvider implements Provider<EchoesManager> {
            private final AppDependencies dependencies;

            EchoesManagerProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EchoesManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEchoesManager());
            }
        }

        private static final class AppConfigRepositoryProvider implements Provider<AppConfigRepository> {
            private final AppDependencies dependencies;

            AppConfigRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppConfigRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAppConfigRepository());
            }
        }

        private static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
            private final AppDependencies dependencies;

            PreferencesHelperProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PreferencesHelper get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getPreferencesHelper());
            }
        }

        /**
         * Typed as EchoesManager2 but fed by getSettingsStore(); its only reader is
         * EchoRepositoryFactory in initialize.
         */
        private static final class SessionProvider implements Provider<EchoesManager2> {
            private final AppDependencies dependencies;

            SessionProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EchoesManager2 get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSettingsStore());
            }
        }

        private static final class MapBoxApiServiceProvider implements Provider<MapBoxAPIService> {
            private final AppDependencies dependencies;

            MapBoxApiServiceProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public MapBoxAPIService get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMapBoxAPIService());
            }
        }

        private static final class SearchRepositoryProvider implements Provider<SearchRepository> {
            private final AppDependencies dependencies;

            SearchRepositoryProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SearchRepository get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSearchRepository());
            }
        }

        private static final class CollectionEchoesManagerProvider implements Provider<CollectionEchoesManager> {
            private final AppDependencies dependencies;

            CollectionEchoesManagerProvider(AppDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CollectionEchoesManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCollectionEchoesManager());
            }
        }
    }

    /**
     * Injects activities; it holds the parent and the ActivityModule given to
     * createActivityInjector. Every member comes from a parent provider, straight from
     * AppDependencies, from a module, or as a new object built here on each call.
     */
    private static final class ActivitySubcomponent implements ActivityComponent {
        private final ActivityModule activityModule;
        private final AppComponentImpl component;
        private final ActivitySubcomponent self = this;

        private ActivitySubcomponent(AppComponentImpl componentProvider, ActivityModule activityModuleParam) {

            component = componentProvider;
            activityModule = activityModuleParam;
        }

        /**
         * The provider fields are raw, so get() returns Object and each cast like this one is
         * checked only at run time, throwing ClassCastException if the object has another type.
         */
        private AppIntroActivity injectAppIntroMembers(AppIntroActivity appIntroActivity) {
            AppIntroInjector.injectAnalyticsTracker(appIntroActivity, (EchoesAnalyticsTracker) AppComponentImpl.getBusProvider(component).get());
            return appIntroActivity;
        }

        /**
         * Trace for one call: a new LandingAdapter and a new NetworkStateHelper, navigation built
         * from this subcomponent's activityModule, the cached CollectionRepository, and a context
         * built from the parent's ActivityModule2. A second LandingActivity injected through
         * another ActivitySubcomponent gets a different adapter and helper but the same
         * repository.
         */
        private LandingActivity injectLandingMembers(LandingActivity landingActivity) {
            LandingActivityInjector.injectLandingAdapter(landingActivity, new LandingAdapter());
            LandingActivityInjector.injectNetworkStateHelper(landingActivity, createNetworkStateHelper());
            LandingActivityInjector.injectActivityNavigation(landingActivity, ActivityNavigationModule.provide(activityModule));
            LandingActivityInjector.injectCollectionRepository(landingActivity, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            // Built from the component-wide ActivityModule2, not from activityModule, so every
            // LandingActivity gets a context derived from the module the component was built with.
            LandingActivityInjector.injectActivityContext(landingActivity, ActivityContextModule.provide(AppComponentImpl.getAppModule(component)));
            return landingActivity;
        }

        /**
         * The AuthPresenter comes from the cached contextProvider, so every LoginActivity shares
         * it; the tracker is shared too.
         */
        private LoginActivity injectLoginMembers(LoginActivity loginActivity) {
            LoginInjector.injectAuthPresenter(loginActivity, (AuthPresenter) AppComponentImpl.getContextProvider(component).get());
            LoginInjector.injectAnalyticsTracker(loginActivity, (EchoesAnalyticsTracker) AppComponentImpl.getBusProvider(component).get());
            return loginActivity;
        }

        /**
         * The adapter is new per activity while the ProfileViewModel is cached, so two
         * ProfileActivity instances get different adapters but share one view model.
         */
        private ProfileActivity injectProfileMembers(ProfileActivity profileActivity) {
            ProfileActivityInjector.injectCollectionsAdapter(profileActivity, new CollectionsAdapter());
            ProfileActivityInjector.injectViewModel(profileActivity, (ProfileViewModel) AppComponentImpl.getProfileProvider(component).get());
            return profileActivity;
        }

        /**
         * Shares the one cached UserDataPresenter.
         */
        private SocialLoginActivity injectSocialLoginMembers(SocialLoginActivity socialLoginActivity) {
            SocialLoginInjector.injectPresenter(socialLoginActivity, (UserDataPresenter) AppComponentImpl.getSocialAuthProvider(component).get());
            return socialLoginActivity;
        }

        /**
         * The presenter is cached. The PreferencesHelper is fetched from AppDependencies at each
         * injection, bypassing preferencesHelperProvider, and a null from getPreferencesHelper()
         * throws NullPointerException here.
         */
        private SplashActivity injectSplashMembers(SplashActivity splashActivity) {
            SplashInjector.injectPresenter(splashActivity, (PostHogConfigPresenter) AppComponentImpl.getSplashPresenterProvider(component).get());
            SplashInjector.injectPreferencesHelper(splashActivity, (PreferencesHelper) Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getPreferencesHelper()));
            return splashActivity;
        }

        /**
         * getRouteManager() is called on every injection. A null throws NullPointerException, and
         * a result that is not a PlayerHolder throws ClassCastException. EchoesDetailsFragment is
         * filled the same way in MainSubcomponent.
         */
        private VideoPlayerActivity injectVideoPlayerMembers(VideoPlayerActivity videoPlayerActivity) {
            VideoPlayerInjector.injectPlayerHolder(videoPlayerActivity, (PlayerHolder) Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getRouteManager()));
            return videoPlayerActivity;
        }

        /**
         * The cached placesApiProvider object, cast to EchoesDataManager.
         */
        private WalkActivity injectWalkMembers(WalkActivity walkActivity) {
            WalkActivityInjector.injectDataManager(walkActivity, (EchoesDataManager) AppComponentImpl.getPlacesApiProvider(component).get());
            return walkActivity;
        }

        /**
         * Builds a new NetworkStateHelper per call around the Context from AppDependencies, which
         * is read each time and must not be null.
         */
        private NetworkStateHelper createNetworkStateHelper() {
            return new NetworkStateHelper(Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getContext()));
        }

        /**
         * Each public entry point delegates to a private helper and drops its return value, so the
         * caller's object is changed in place.
         */
        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashMembers(splashActivity);
        }

        @Override
        public void injectProfileActivity(ProfileActivity profileActivity) {
            injectProfileMembers(profileActivity);
        }

        @Override
        public void injectSocialLoginActivity(SocialLoginActivity socialLoginActivity) {
            injectSocialLoginMembers(socialLoginActivity);
        }

        @Override
        public void injectAppIntroActivity(AppIntroActivity appIntroActivity) {
            injectAppIntroMembers(appIntroActivity);
        }

        @Override
        public void injectLandingActivity(LandingActivity landingActivity) {
            injectLandingMembers(landingActivity);
        }

        @Override
        public void injectWalkActivity(WalkActivity walkActivity) {
            injectWalkMembers(walkActivity);
        }

        @Override
        public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
            injectVideoPlayerMembers(videoPlayerActivity);
        }

        @Override
        public void injectLoginActivity(LoginActivity loginActivity) {
            injectLoginMembers(loginActivity);
        }
    }

    /**
     * Injects screens: fragments and one dialog. It holds the parent plus the two modules from
     * createScreenComponent. FragmentModule feeds the fragment context and the
     * LifecycleContextModule, stored as mainModule, feeds the fragment lifecycle, both only for
     * CollectionFragment.
     */
    private static final class MainSubcomponent implements ViewInjector {
        private final FragmentModule fragmentModule;
        private final LifecycleContextModule mainModule;
        private final AppComponentImpl component;
        private final MainSubcomponent self = this;

        private MainSubcomponent(AppComponentImpl componentProvider, FragmentModule fragmentModuleParam, LifecycleContextModule fragmentContextModule) {

            component = componentProvider;
            fragmentModule = fragmentModuleParam;
            mainModule = fragmentContextModule;
        }

        /**
         * Per call: a new NetworkStateHelper and a new TrajectoriesMapper, the shared tracker and
         * MapViewModel, and a MapController read from getRouteStore() each time. That read throws
         * NullPointerException on null and ClassCastException if the object is not a
         * MapController.
         */
        private MapFragment injectMapFragmentMembers(MapFragment mapFragment) {
            MapFragmentInjector.injectNetworkStateHelper(mapFragment, createNetworkStateHelper());
            MapFragmentInjector.injectAnalyticsTracker(mapFragment, (EchoesAnalyticsTracker) AppComponentImpl.getBusProvider(component).get());
            MapFragmentInjector.injectMapController(mapFragment, (MapController) Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getRouteStore()));
            MapFragmentInjector.injectViewModel(mapFragment, (MapViewModel) AppComponentImpl.getMapSettingsProvider(component).get());
            MapFragmentInjector.injectTrajectoriesMapper(mapFragment, new TrajectoriesMapper());
            return mapFragment;
        }

        private MapRootFragment injectMapRootMembers(MapRootFragment mapRootFragment) {
            MapRootInjector.injectViewModel(mapRootFragment, (RootMapViewModel) AppComponentImpl.getMapRootProvider(component).get());
            return mapRootFragment;
        }

        /**
         * Fills a MembershipDialog with the cached MembershipPresenter and the shared tracker.
         */
        private MembershipDialog injectMapPresenter(MembershipDialog membershipDialog) {
            MembershipInjector.injectPresenter(membershipDialog, (MembershipPresenter) AppComponentImpl.getMapPresenterProvider(component).get());
            MembershipInjector.injectAnalyticsTracker(membershipDialog, (EchoesAnalyticsTracker) AppComponentImpl.getBusProvider(component).get());
            return membershipDialog;
        }

        /**
         * Takes app.collections3.CollectionsFragment. The shared repository goes in through
         * BaseFragmentInjector and a new CollectionsAdapter through PlacesInjector.
         */
        private app.collections3.CollectionsFragment injectBaseViewMembers(app.collections3.CollectionsFragment placesFragment) {
            BaseFragmentInjector.injectCollectionRepository(placesFragment, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            PlacesInjector.injectCollectionsAdapter(placesFragment, new CollectionsAdapter());
            return placesFragment;
        }

        /**
         * Only a new ProfileListAdapter; nothing comes from the parent.
         */
        private ProfilesFragment injectPickerMembers(ProfilesFragment profilesFragment) {
            ProfilesInjector.injectProfileListAdapter(profilesFragment, new ProfileListAdapter());
            return profilesFragment;
        }

        /**
         * Same shape as injectBaseViewMembers: the shared repository through BaseFragmentInjector,
         * then a new adapter.
         */
        private NearbyFragment injectEchoMembers(NearbyFragment nearbyFragment) {
            BaseFragmentInjector.injectCollectionRepository(nearbyFragment, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            NearbyInjector.injectCollectionsAdapter(nearbyFragment, new CollectionsAdapter());
            return nearbyFragment;
        }

        /**
         * Takes app.collections2.CollectionsFragment, the imported type: the shared repository
         * plus a new adapter.
         */
        private CollectionsFragment injectPlayerMembers(CollectionsFragment collectionsFragment) {
            BaseFragmentInjector.injectCollectionRepository(collectionsFragment, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            CollectionsInjector.injectCollectionsAdapter(collectionsFragment, new CollectionsAdapter());
            return collectionsFragment;
        }

        /**
         * Takes app.landing2.CollectionsFragment. Here the adapter is set before the repository,
         * and both go through SearchFragmentInjector rather than BaseFragmentInjector.
         */
        private app.landing2.CollectionsFragment injectDetailMembers(app.landing2.CollectionsFragment detailFragment) {
            SearchFragmentInjector.injectCollectionsAdapter(detailFragment, new CollectionsAdapter());
            SearchFragmentInjector.injectCollectionRepository(detailFragment, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            return detailFragment;
        }

        /**
         * Same as ActivitySubcomponent's helper: a new NetworkStateHelper per call around the
         * Context from AppDependencies.
         */
        private NetworkStateHelper createNetworkStateHelper() {
            return new NetworkStateHelper(Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getContext()));
        }

        /**
         * The cached AccountPresenter from userServiceProvider, shared by every ProfileFragment.
         */
        private ProfileFragment injectProfileMembers(ProfileFragment profileFragment) {
            AccountInjector.injectPresenter(profileFragment, (AccountPresenter) AppComponentImpl.getUserServiceProvider(component).get());
            return profileFragment;
        }

        /**
         * Three new adapters and nothing from the parent, so each landing2 LandingFragment gets
         * its own.
         */
        private app.landing2.LandingFragment injectCameraMembers(app.landing2.LandingFragment landingOverviewFragment) {
            LandingInjector.injectProfileListAdapter(landingOverviewFragment, new ProfileListAdapter());
            LandingInjector.injectPlaceAdapter(landingOverviewFragment, new PlaceAdapter());
            LandingInjector.injectCollectionsAdapter(landingOverviewFragment, new CollectionsAdapter());
            return landingOverviewFragment;
        }

        /**
         * The cached ChangePasswordPresenter from placesProvider.
         */
        private ChangePasswordFragment injectPlacesMembers(ChangePasswordFragment changePasswordFragment) {
            ChangePasswordInjector.injectPresenter(changePasswordFragment, (ChangePasswordPresenter) AppComponentImpl.getPlacesProvider(component).get());
            return changePasswordFragment;
        }

        /**
         * Fills nine members. The presenter, repository and tracker are shared cached objects. The
         * billing manager, playback widget factory and trajectories mapper are new per call. The
         * MapController is read from AppDependencies each time, and the lifecycle and context come
         * from this subcomponent's two modules. Example: two CollectionFragments injected through
         * different screen components share the presenter but get separate billing managers, each
         * with lifecycle and context from its own modules.
         */
        private CollectionFragment injectEchoDetailMembers(CollectionFragment collectionFragment) {
            CollectionInjector.injectPresenter(collectionFragment, (CollectionPresenter) AppComponentImpl.getEchoDataProvider(component).get());
            CollectionInjector.injectCollectionRepository(collectionFragment, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            CollectionInjector.injectAnalyticsTracker(collectionFragment, (EchoesAnalyticsTracker) AppComponentImpl.getBusProvider(component).get());
            // A new InAppBillingManager per fragment, built from the activity and
            // purchasesUpdatedListener fields of the component-wide ActivityModule2, so every one
            // is tied to that same activity and listener.
            CollectionInjector.injectPurchaseBillingManager(collectionFragment, new InAppBillingManager(AppComponentImpl.getAppModule(component).activity, AppComponentImpl.getAppModule(component).purchasesUpdatedListener));
            CollectionInjector.injectFragmentLifecycle(collectionFragment, FragmentLifecycleModule.provide(mainModule));
            CollectionInjector.injectMapController(collectionFragment, (MapController) Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getRouteStore()));
            CollectionInjector.injectFragmentContext(collectionFragment, FragmentContextModule.provide(fragmentModule));
            CollectionInjector.injectPlaybackWidgetFactory(collectionFragment, new PlaybackWidgetFactory());
            CollectionInjector.injectTrajectoriesMapper(collectionFragment, new TrajectoriesMapper());
            return collectionFragment;
        }

        /**
         * Both members come straight from AppDependencies at each call. Reading getEchoesManager()
         * directly behaves like echoesManagerProvider, which caches nothing either, and a null
         * from either getter throws NullPointerException.
         */
        private MapFragment2 injectEditMembers(MapFragment2 mapFragment2) {
            MapFragment2Injector.injectEchoesManager(mapFragment2, (EchoesManager) Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getEchoesManager()));
            MapFragment2Injector.injectMapController(mapFragment2, (MapController) Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getRouteStore()));
            return mapFragment2;
        }

        /**
         * The cached presenter from immersiveProvider, cast to the fully qualified
         * ImmersivePresenter type.
         */
        private ImmersiveFragment injectImmersiveMembers(ImmersiveFragment immersiveFragment) {
            ImmersiveInjector.injectPresenter(immersiveFragment, (xyz.dalsanix.android.features.map.immersive.ImmersivePresenter) AppComponentImpl.getImmersiveProvider(component).get());
            return immersiveFragment;
        }

        /**
         * Takes app.landing.location.LandingFragment. Two separate CollectionsAdapter objects are
         * made, one per slot, so the two slots never share an adapter; a new ProfileListAdapter
         * and the shared repository complete it.
         */
        private LandingFragment injectWalkMembers(LandingFragment landingFragment) {
            BaseFragmentInjector.injectCollectionRepository(landingFragment, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            LocationLandingInjector.injectSecondCollectionsAdapter(landingFragment, new CollectionsAdapter());
            LocationLandingInjector.injectCollectionsAdapter(landingFragment, new CollectionsAdapter());
            LocationLandingInjector.injectProfileListAdapter(landingFragment, new ProfileListAdapter());
            return landingFragment;
        }

        /**
         * Takes app.landing.LandingFragment: the shared repository plus the cached SearchPresenter
         * from localEchoProvider.
         */
        private app.landing.LandingFragment injectSettingsMembers(app.landing.LandingFragment landingFragment) {
            BaseFragmentInjector.injectCollectionRepository(landingFragment, (CollectionRepository) AppComponentImpl.getEchoRepositoryProvider(component).get());
            LandingPresenterInjector.injectPresenter(landingFragment, (SearchPresenter) AppComponentImpl.getLocalEchoProvider(component).get());
            return landingFragment;
        }

        private LocationsFragment injectViewMembers(LocationsFragment viewFragment) {
            LocationsInjector.injectPlaceAdapter(viewFragment, new PlaceAdapter());
            return viewFragment;
        }

        /**
         * Each override below forwards to one private helper; injectEchoesDetailsFragment alone
         * does its work inline.
         */
        @Override
        public void injectMapView(MembershipDialog membershipDialog) {
            injectMapPresenter(membershipDialog);
        }

        @Override
        public void injectEchoDetailView(CollectionFragment collectionFragment) {
            injectEchoDetailMembers(collectionFragment);
        }

        @Override
        public void injectMapRootView(MapRootFragment mapRootFragment) {
            injectMapRootMembers(mapRootFragment);
        }

        @Override
        public void injectEditView(MapFragment2 mapFragment2) {
            injectEditMembers(mapFragment2);
        }

        @Override
        public void injectCameraView(app.landing2.LandingFragment landingOverviewFragment) {
            injectCameraMembers(landingOverviewFragment);
        }

        @Override
        public void injectPlacesView(ChangePasswordFragment changePasswordFragment) {
            injectPlacesMembers(changePasswordFragment);
        }

        @Override
        public void injectViewFragment(LocationsFragment viewFragment) {
            injectViewMembers(viewFragment);
        }

        @Override
        public void injectDetailView(app.landing2.CollectionsFragment detailFragment) {
            injectDetailMembers(detailFragment);
        }

        @Override
        public void injectProfileView(ProfileFragment profileFragment) {
            injectProfileMembers(profileFragment);
        }

        @Override
        public void injectEchoView(NearbyFragment nearbyFragment) {
            injectEchoMembers(nearbyFragment);
        }

        @Override
        public void injectWalkView(LandingFragment landingFragment) {
            injectWalkMembers(landingFragment);
        }

        @Override
        public void injectPickerView(ProfilesFragment profilesFragment) {
            injectPickerMembers(profilesFragment);
        }

        @Override
        public void injectPlayerView(CollectionsFragment collectionsFragment) {
            injectPlayerMembers(collectionsFragment);
        }

        @Override
        public void injectSettingsView(app.landing.LandingFragment landingFragment) {
            injectSettingsMembers(landingFragment);
        }

        @Override
        public void injectImmersiveFragment(ImmersiveFragment immersiveFragment) {
            injectImmersiveMembers(immersiveFragment);
        }

        @Override
        public void injectMapFragment(MapFragment mapFragment) {
            injectMapFragmentMembers(mapFragment);
        }

        /**
         * Done inline with VideoPlayerInjector, the same call the VideoPlayerActivity injection
         * uses, so the fragment receives the PlayerHolder from getRouteManager(), read fresh at
         * each call.
         */
        @Override
        public void injectEchoesDetailsFragment(EchoesDetailsFragment echoesDetailsFragment) {
            VideoPlayerInjector.injectPlayerHolder(echoesDetailsFragment, (PlayerHolder) Preconditions.checkNotNullFromComponent(AppComponentImpl.getDependencies(component).getRouteManager()));
        }

        @Override
        public void injectBaseView(app.collections3.CollectionsFragment placesFragment) {
            injectBaseViewMembers(placesFragment);
        }
    }

    /**
     * Builds a fresh presenter for each fragment from the module given to garlaNorSubcomponent. No
     * state is shared through the parent component.
     */
    private static final class GarlaNorSubcomponent implements GarlaNorInjector {
        /**
         * The module from createFragmentComponent; every presenter built here is derived from it.
         */
        private final LifecycleContextModule fragmentModule;
        private final AppComponentImpl component;
        private final GarlaNorSubcomponent self = this;

        private GarlaNorSubcomponent(AppComponentImpl componentProvider, LifecycleContextModule fragmentModuleParam) {

            component = componentProvider;
            fragmentModule = fragmentModuleParam;
        }

        /**
         * Builds the presenter from fragmentModule twice over, once directly and once through
         * GarlaNorPresenterModule, plus a new item factory and data mapper. Nothing here is
         * cached, so each call yields new helper objects.
         */
        private GarlaNorPresenter providePresenter() {
            return GarlaNorModule.provide(fragmentModule, new GarlaNorItemFactory(), new GarlaNorDataMapper(), GarlaNorPresenterModule.provide(fragmentModule));
        }

        /**
         * Example: injecting two fragments through one subcomponent runs providePresenter twice,
         * giving separate presenters built from the same module.
         */
        private GarlaNorFragment injectGarlaNorFragment(GarlaNorFragment garlaNorFragment) {
            GarlaNorFragmentMembers.injectPresenter(garlaNorFragment, providePresenter());
            return garlaNorFragment;
        }

        @Override
        public void inject(GarlaNorFragment garlaNorFragment) {
            injectGarlaNorFragment(garlaNorFragment);
        }
    }
}
