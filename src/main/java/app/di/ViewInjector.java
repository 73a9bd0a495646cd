/*
 * Declares the screen-level injection contract: one void method per fragment or dialog type, each
 * filling the given, already-created object in place. AppComponentImpl.createScreenComponent
 * returns a MainSubcomponent as this type, so the implementation draws on the parent component's
 * providers and on the two modules that screen component was made with.
 */
package app.di;

import membership.MembershipDialog;
import features.collection.CollectionFragment;
import app.landing.location.LandingFragment;
import app.landing2.LocationsFragment;
import app.landing2.ProfilesFragment;
import app.map.pins.MapFragment2;
import app.account.ProfileFragment;
import app.nearby.NearbyFragment;
import app.password.ChangePasswordFragment;
import app.collections2.CollectionsFragment;

import xyz.dalsanix.android.features.map.echoes_details.EchoesDetailsFragment;
import xyz.dalsanix.android.features.map.immersive.ImmersiveFragment;
import xyz.dalsanix.android.features.map.map.MapFragment;
import xyz.dalsanix.android.features.map.map_root.MapRootFragment;

public interface ViewInjector {
    void injectMapView(MembershipDialog membershipDialog);

    void injectEchoDetailView(CollectionFragment collectionFragment);

    void injectMapRootView(MapRootFragment mapRootFragment);

    void injectEditView(MapFragment2 mapFragment2);

    void injectCameraView(app.landing2.LandingFragment landingOverviewFragment);

    void injectPlacesView(ChangePasswordFragment changePasswordFragment);

    void injectViewFragment(LocationsFragment viewFragment);

    void injectDetailView(app.landing2.CollectionsFragment detailFragment);

    void injectProfileView(ProfileFragment profileFragment);

    void injectEchoView(NearbyFragment echoFragment);

    /**
     * Takes app.landing.location.LandingFragment, the imported type; injectSettingsView and
     * injectCameraView take the app.landing and app.landing2 classes of the same simple name.
     */
    void injectWalkView(LandingFragment landingFragment);

    void injectPickerView(ProfilesFragment pickerFragment);

    /**
     * Takes the imported app.collections2.CollectionsFragment; injectDetailView and injectBaseView
     * take the landing2 and collections3 classes of that name.
     */
    void injectPlayerView(CollectionsFragment collectionsFragment);

    void injectSettingsView(app.landing.LandingFragment landingFragment);

    void injectImmersiveFragment(ImmersiveFragment immersiveFragment);

    void injectMapFragment(MapFragment mapFragment);

    void injectEchoesDetailsFragment(EchoesDetailsFragment echoesDetailsFragment);

    void injectBaseView(app.collections3.CollectionsFragment placesFragment);
}
