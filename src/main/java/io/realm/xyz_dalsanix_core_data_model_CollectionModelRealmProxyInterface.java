/*
 * Declares the get and set pair for every stored field of a collection record. The part after the
 * $ is the field name: snake_case for server fields, mixed case for the local ones near the end.
 * List fields use the raw RealmList type, so the compiler checks no element type for them.
 */
package io.realm;

import xyz.dalsanix.core.data.model.CreatorModel;
import xyz.dalsanix.core.data.model.IapModel;
import xyz.dalsanix.core.data.model.LocModel;
import xyz.dalsanix.core.data.model.RealmPointModel;

/**
 * Realm accessors for a collection record, covering server fields first and then locally kept
 * state.
 */
public interface xyz_dalsanix_core_data_model_CollectionModelRealmProxyInterface {
    public String realmGet$pub_status();
    public void realmSet$pub_status(String value);
    /**
     * These lists are raw, so a caller must cast each element itself.
     */
    public RealmList realmGet$title();
    public void realmSet$title(RealmList value);
    public RealmList realmGet$description();
    public void realmSet$description(RealmList value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * _id is a String id, unrelated in type to the int pre_mongified_id.
     */
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * The creation and update times are Strings here, not Dates.
     */
    public String realmGet$creation_date();
    public void realmSet$creation_date(String value);
    public String realmGet$updated_at();
    public void realmSet$updated_at(String value);
    /**
     * A single linked creator object, not a list, and null when unset.
     */
    public CreatorModel realmGet$creator();
    public void realmSet$creator(CreatorModel value);
    public RealmList realmGet$media();
    public void realmSet$media(RealmList value);
    public RealmList realmGet$voice_groups();
    public void realmSet$voice_groups(RealmList value);
    /**
     * The price is kept as a String, so it must be parsed before any arithmetic.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    /**
     * updatable, sell, selected, isPopulated and premium are primitive flags, so an unset flag
     * reads as false.
     */
    public boolean realmGet$updatable();
    public void realmSet$updatable(boolean value);
    public RealmList realmGet$packages();
    public void realmSet$packages(RealmList value);
    public boolean realmGet$sell();
    public void realmSet$sell(boolean value);
    public LocModel realmGet$loc();
    public void realmSet$loc(LocModel value);
    /**
     * rating is a primitive float, so an unrated record reads as 0.0, the same as a real zero.
     */
    public float realmGet$rating();
    public void realmSet$rating(float value);
    public RealmList realmGet$privileges();
    public void realmSet$privileges(RealmList value);
    /**
     * One iap object holding per-store strings; it is null when the record has none.
     */
    public IapModel realmGet$iap();
    public void realmSet$iap(IapModel value);
    public String realmGet$default_lang();
    public void realmSet$default_lang(String value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    /**
     * The chosen quality is kept as a String, not as a typed value.
     */
    public String realmGet$selectedPackageQuality();
    public void realmSet$selectedPackageQuality(String value);
    public boolean realmGet$isPopulated();
    public void realmSet$isPopulated(boolean value);
    public RealmList realmGet$place();
    public void realmSet$place(RealmList value);
    public RealmList realmGet$views();
    public void realmSet$views(RealmList value);
    public RealmList realmGet$profiles();
    public void realmSet$profiles(RealmList value);
    public boolean realmGet$premium();
    public void realmSet$premium(boolean value);
    public RealmList realmGet$echoes();
    public void realmSet$echoes(RealmList value);
    public RealmList realmGet$trajectories();
    public void realmSet$trajectories(RealmList value);
    /**
     * sync_groups sits beside the per-echo syncGroup int, and nothing here ties the two.
     */
    public RealmList realmGet$sync_groups();
    public void realmSet$sync_groups(RealmList value);

    /**
     * Both disable_subscriptions and shouldDisableSubscriptions exist as separate fields, and each
     * must be kept in step by its own writers.
     */
    public boolean realmGet$disable_subscriptions();
    public void realmSet$disable_subscriptions(boolean value);

    /**
     * A primitive int, so it reads as 0 when absent.
     */
    public int realmGet$pre_mongified_id();
    public void realmSet$pre_mongified_id(int value);

    /**
     * Plain String title and description sit beside the localized title and description lists.
     */
    String realmGet$mDescription();
    String realmGet$mTitle();

    /**
     * The setters come after both getters here. Pairs match by name, not by position.
     */
    void realmSet$mDescription(String description);
    void realmSet$mTitle(String title);

    /**
     * From here on the fields hold local download state, size and walk time.
     */
    String realmGet$downloadId();

    void realmSet$downloadId(String downloadId);

    /**
     * downloadState is a free String, so any state name can be stored; nothing here limits the
     * values.
     */
    String realmGet$downloadState();

    void realmSet$downloadState(String downloadState);

    boolean realmGet$shouldDisableSubscriptions();

    void realmSet$shouldDisableSubscriptions(boolean shouldDisableSubscriptions);

    RealmList realmGet$onboarding();
    void realmSet$onboarding(RealmList realmList);

    /**
     * mLoc is a RealmPointModel, kept apart from the LocModel loc field.
     */
    RealmPointModel realmGet$mLoc();

    void realmSet$mLoc(RealmPointModel pointModel);
    String realmGet$listType();

    void realmSet$listType(String listType);

    /**
     * The size is a primitive long in bytes and defaults to 0.
     */
    long realmGet$sizeBytes();

    void realmSet$sizeBytes(long sizeBytes);

    /**
     * The walk time is a boxed Long, so it is null when unset.
     */
    Long realmGet$walkTime();

    void realmSet$walkTime(Long walkTime);

    /**
     * downloadedPaths is replaced as a whole through its setter; there is no per-path add here.
     */
    RealmList realmGet$downloadedPaths();
    void realmSet$downloadedPaths(RealmList downloadedPaths);
}
