/*
 * Connects Realm's generic operations to the per-class proxy code for 36 model classes. Each
 * dispatching method gets a Class in one of three ways: from its argument, from a class name, or
 * from an object whose managed proxy type is mapped back to its superclass. It then runs an
 * if/else chain of exact equals tests to pick that class's branch. In most methods that branch
 * calls the proxy's static helper or constructor. The only shared static state is the unmodifiable
 * modelClasses set, filled once when the class loads. Collection inserts route by their first
 * element alone and pass the remaining iterator, with one shared cache, to that same proxy.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.dalsanix.core.data.local.AppSettings;
import xyz.dalsanix.core.data.local.UserTokenModel;
import xyz.dalsanix.core.data.model.CollectionModel;
import xyz.dalsanix.core.data.model.CollectionVoiceGroupModel;
import xyz.dalsanix.core.data.model.CoordinateModel;
import xyz.dalsanix.core.data.model.CreatorModel;
import xyz.dalsanix.core.data.model.DescriptionModel;
import xyz.dalsanix.core.data.model.EchoModel;
import xyz.dalsanix.core.data.model.ElementModel;
import xyz.dalsanix.core.data.model.ElementVoiceGroupModel;
import xyz.dalsanix.core.data.model.IapModel;
import xyz.dalsanix.core.data.model.LocModel;
import xyz.dalsanix.core.data.model.LocationModel;
import xyz.dalsanix.core.data.model.LogicModel;
import xyz.dalsanix.core.data.model.MediaModel;
import xyz.dalsanix.core.data.model.MediaSizeModel;
import xyz.dalsanix.core.data.model.OnboardingModel;
import xyz.dalsanix.core.data.model.PackageModel;
import xyz.dalsanix.core.data.model.PlaceModel;
import xyz.dalsanix.core.data.model.PolygonModel;
import xyz.dalsanix.core.data.model.PrivilegeModel;
import xyz.dalsanix.core.data.model.ProfileModel;
import xyz.dalsanix.core.data.model.PurchasedModel;
import xyz.dalsanix.core.data.model.RealmNumberModel;
import xyz.dalsanix.core.data.model.RealmPointModel;
import xyz.dalsanix.core.data.model.SubsListModel;
import xyz.dalsanix.core.data.model.SubscriptionDataModel;
import xyz.dalsanix.core.data.model.SubscriptionGoogleModel;
import xyz.dalsanix.core.data.model.SubscriptionsItemModel;
import xyz.dalsanix.core.data.model.SubscriptionsModel;
import xyz.dalsanix.core.data.model.SyncGroupModel;
import xyz.dalsanix.core.data.model.TestPremiumWalkModel;
import xyz.dalsanix.core.data.model.TrajectoryInfoModel;
import xyz.dalsanix.core.data.model.TrajectoryModel;
import xyz.dalsanix.core.data.model.UserModel;
import xyz.dalsanix.core.data.model.UserSubscriptionInfoModel;

/**
 * Extends RealmProxyMediator, which supplies checkClass, checkClassName,
 * getMissingProxyClassException and getNotEmbeddedClassException; none of these is declared in
 * this class. The class has no access modifier, so only code in the io.realm package can refer to
 * it by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Set of Realm model classes in the module.
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The capacity of 36 matches the 36 add calls that follow. java.util.HashMap rounds it up
        // to a 64-bucket table with a 0.75 load-factor threshold of 48, so the set never resizes
        // while it is being filled.
        Set<Class<? extends RealmModel>> modelClassesSet = new HashSet<Class<? extends RealmModel>>(36);
        // HashSet keeps no insertion order, so the order of these adds has no effect, and code
        // iterating getModelClasses sees hash order rather than this sequence. Adding the same
        // class twice would still leave a single entry, because set membership is by Class
        // equality.
        modelClassesSet.add(UserSubscriptionInfoModel.class);
        modelClassesSet.add(UserModel.class);
        modelClassesSet.add(TrajectoryModel.class);
        modelClassesSet.add(TrajectoryInfoModel.class);
        modelClassesSet.add(TestPremiumWalkModel.class);
        modelClassesSet.add(SyncGroupModel.class);
        modelClassesSet.add(SubscriptionsModel.class);
        modelClassesSet.add(SubscriptionsItemModel.class);
        modelClassesSet.add(SubscriptionGoogleModel.class);
        modelClassesSet.add(SubscriptionDataModel.class);
        modelClassesSet.add(SubsListModel.class);
        modelClassesSet.add(RealmPointModel.class);
        modelClassesSet.add(RealmNumberModel.class);
        modelClassesSet.add(PurchasedModel.class);
        modelClassesSet.add(ProfileModel.class);
        modelClassesSet.add(PrivilegeModel.class);
        modelClassesSet.add(PolygonModel.class);
        modelClassesSet.add(PlaceModel.class);
        modelClassesSet.add(PackageModel.class);
        modelClassesSet.add(OnboardingModel.class);
        modelClassesSet.add(MediaSizeModel.class);
        modelClassesSet.add(MediaModel.class);
        modelClassesSet.add(LogicModel.class);
        modelClassesSet.add(LocationModel.class);
        modelClassesSet.add(LocModel.class);
        modelClassesSet.add(IapModel.class);
        modelClassesSet.add(ElementVoiceGroupModel.class);
        modelClassesSet.add(ElementModel.class);
        modelClassesSet.add(EchoModel.class);
        modelClassesSet.add(DescriptionModel.class);
        modelClassesSet.add(CreatorModel.class);
        modelClassesSet.add(CoordinateModel.class);
        modelClassesSet.add(CollectionVoiceGroupModel.class);
        modelClassesSet.add(CollectionModel.class);
        // UserTokenModel and AppSettings are imported from the local package, while the other 34
        // classes come from the model package. Membership in the set, and every dispatch chain
        // below, treats them exactly like the rest.
        modelClassesSet.add(UserTokenModel.class);
        modelClassesSet.add(AppSettings.class);
        // Wrapping in Collections.unmodifiableSet makes add, remove or clear through
        // getModelClasses throw UnsupportedOperationException. The HashSet underneath is reachable
        // only through this local variable, which goes out of scope when the static block ends, so
        // the contents stay fixed at the 36 classes added here.
        modelClasses = Collections.unmodifiableSet(modelClassesSet);
    }

    /**
     * Passes obj to the static copyOrUpdate of its class's proxy, together with the column info
     * that realm.getSchema() holds for that class. The update flag, the cache and the import flags
     * are forwarded untouched, so their meaning is settled inside each proxy and not here. The
     * proxy's result goes through clazz.cast and then the unchecked (E) cast. clazz.cast throws
     * ClassCastException if the result is not an instance of clazz, so a branch wired to the wrong
     * proxy fails here rather than handing back a foreign type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((!(obj instanceof RealmObjectProxy)) ? obj.getClass() : obj.getClass().getSuperclass());
        // Example: new UserSubscriptionInfoModel() is not a RealmObjectProxy, so clazz is that
        // class itself. A managed instance is of its proxy subclass, so getSuperclass() yields the
        // same UserSubscriptionInfoModel.class, and both land in this branch. Because the test is
        // exact equals, clazz must be the model class itself; a further user subclass of a model
        // would not match any branch.
        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.copyOrUpdate(realm, (io.realm.UserSubscriptionInfoModelColumnInfo) realm.getSchema().getColumnInfo(UserSubscriptionInfoModel.class), (UserSubscriptionInfoModel) obj, update, cache, flags));
            // The column info handed to the proxy is cast to
            // io.realm.UserSubscriptionInfoModelColumnInfo. If the schema held a different
            // ColumnInfo type for this class, the cast would throw ClassCastException before the
            // proxy runs, so the cast type and the class in getColumnInfo must always name the
            // same model.
            return object;
        } else if (clazz.equals(UserModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_UserModelRealmProxy.copyOrUpdate(realm, (io.realm.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), (UserModel) obj, update, cache, flags));
            // The schema lookup uses UserModel.class, the model class and not obj's runtime class.
            // A managed proxy instance and an unmanaged UserModel therefore receive the same
            // ColumnInfo object, cast here to io.realm.UserModelColumnInfo.
            return object;
        } else if (clazz.equals(TrajectoryModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.TrajectoryModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryModel.class), (TrajectoryModel) obj, update, cache, flags));
            // Here the column info type is nested inside the TrajectoryModel proxy, not a
            // top-level type in io.realm. Each branch names the type its own proxy's copyOrUpdate
            // declares, so this cast cannot be copied from a neighbouring branch when a class is
            // added.
            return object;
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.TrajectoryInfoModelColumnInfo) realm.getSchema().getColumnInfo(TrajectoryInfoModel.class), (TrajectoryInfoModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.copyOrUpdate(realm, (io.realm.TestPremiumWalkModelColumnInfo) realm.getSchema().getColumnInfo(TestPremiumWalkModel.class), (TestPremiumWalkModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(SyncGroupModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.copyOrUpdate(realm, (io.realm.SyncGroupModelColumnInfo) realm.getSchema().getColumnInfo(SyncGroupModel.class), (SyncGroupModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(SubscriptionsModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.copyOrUpdate(realm, (io.realm.SubscriptionsModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsModel.class), (SubscriptionsModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.copyOrUpdate(realm, (io.realm.SubscriptionsItemModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionsItemModel.class), (SubscriptionsItemModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.copyOrUpdate(realm, (io.realm.GoogleColumnInfo) realm.getSchema().getColumnInfo(SubscriptionGoogleModel.class), (SubscriptionGoogleModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.SubscriptionDataModelColumnInfo) realm.getSchema().getColumnInfo(SubscriptionDataModel.class), (SubscriptionDataModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(SubsListModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_SubsListModelRealmProxy.copyOrUpdate(realm, (io.realm.SubsListModelColumnInfo) realm.getSchema().getColumnInfo(SubsListModel.class), (SubsListModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(RealmPointModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.copyOrUpdate(realm, (io.realm.RealmPointModelColumnInfo) realm.getSchema().getColumnInfo(RealmPointModel.class), (RealmPointModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(RealmNumberModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.copyOrUpdate(realm, (io.realm.RealmNumberModelColumnInfo) realm.getSchema().getColumnInfo(RealmNumberModel.class), (RealmNumberModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(PurchasedModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.copyOrUpdate(realm, (io.realm.PurchasedModelColumnInfo) realm.getSchema().getColumnInfo(PurchasedModel.class), (PurchasedModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(ProfileModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_ProfileModelRealmProxy.copyOrUpdate(realm, (io.realm.ProfileModelColumnInfo) realm.getSchema().getColumnInfo(ProfileModel.class), (ProfileModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(PrivilegeModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.PrivilegeModelColumnInfo) realm.getSchema().getColumnInfo(PrivilegeModel.class), (PrivilegeModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(PolygonModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_PolygonModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_PolygonModelRealmProxy.PolygonModelColumnInfo) realm.getSchema().getColumnInfo(PolygonModel.class), (PolygonModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(PlaceModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_PlaceModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_PlaceModelRealmProxy.PlaceModelColumnInfo) realm.getSchema().getColumnInfo(PlaceModel.class), (PlaceModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(PackageModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_PackageModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_PackageModelRealmProxy.PackageModelColumnInfo) realm.getSchema().getColumnInfo(PackageModel.class), (PackageModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(OnboardingModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.OnboardingModelColumnInfo) realm.getSchema().getColumnInfo(OnboardingModel.class), (OnboardingModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(MediaSizeModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaSizeModelColumnInfo) realm.getSchema().getColumnInfo(MediaSizeModel.class), (MediaSizeModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(MediaModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_MediaModelRealmProxy.copyOrUpdate(realm, (io.realm.MediaModelColumnInfo) realm.getSchema().getColumnInfo(MediaModel.class), (MediaModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(LogicModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_LogicModelRealmProxy.copyOrUpdate(realm, (io.realm.LogicModelColumnInfo) realm.getSchema().getColumnInfo(LogicModel.class), (LogicModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(LocationModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_LocationModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_LocationModelRealmProxy.LocationModelColumnInfo) realm.getSchema().getColumnInfo(LocationModel.class), (LocationModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(LocModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_LocModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_LocModelRealmProxy.LocModelColumnInfo) realm.getSchema().getColumnInfo(LocModel.class), (LocModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(IapModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_IapModelRealmProxy.copyOrUpdate(realm, (io.realm.IapModelColumnInfo) realm.getSchema().getColumnInfo(IapModel.class), (IapModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.ElementVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(ElementVoiceGroupModel.class), (ElementVoiceGroupModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(ElementModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_ElementModelRealmProxy.copyOrUpdate(realm, (io.realm.ElementModelColumnInfo) realm.getSchema().getColumnInfo(ElementModel.class), (ElementModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(EchoModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_EchoModelRealmProxy.copyOrUpdate(realm, (io.realm.EchoModelColumnInfo) realm.getSchema().getColumnInfo(EchoModel.class), (EchoModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(DescriptionModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.DescriptionModelColumnInfo) realm.getSchema().getColumnInfo(DescriptionModel.class), (DescriptionModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(CreatorModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_CreatorModelRealmProxy.copyOrUpdate(realm, (io.realm.CreatorModelColumnInfo) realm.getSchema().getColumnInfo(CreatorModel.class), (CreatorModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(CoordinateModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.copyOrUpdate(realm, (io.realm.CoordinateColumnInfo) realm.getSchema().getColumnInfo(CoordinateModel.class), (CoordinateModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.copyOrUpdate(realm, (io.realm.CollectionVoiceGroupModelColumnInfo) realm.getSchema().getColumnInfo(CollectionVoiceGroupModel.class), (CollectionVoiceGroupModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(CollectionModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_model_CollectionModelRealmProxy.copyOrUpdate(realm, (io.realm.CollectionModelColumnInfo) realm.getSchema().getColumnInfo(CollectionModel.class), (CollectionModel) obj, update, cache, flags));
            return object;
        } else if (clazz.equals(UserTokenModel.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.copyOrUpdate(realm, (io.realm.UserTokenColumnInfo) realm.getSchema().getColumnInfo(UserTokenModel.class), (UserTokenModel) obj, update, cache, flags));
            // UserTokenModel's proxy carries the local package segment in its name, and its column
            // info is cast to io.realm.UserTokenColumnInfo. Apart from those two names, the branch
            // follows the same pattern as every other.
            return object;
        } else if (clazz.equals(AppSettings.class)) {
            //noinspection UnnecessaryLocalVariable
            E object = (E) clazz.cast(xyz_dalsanix_core_data_local_AppSettingsRealmProxy.copyOrUpdate(realm, (xyz_dalsanix_core_data_local_AppSettingsRealmProxy.AppSettingsColumnInfo) realm.getSchema().getColumnInfo(AppSettings.class), (AppSettings) obj, update, cache, flags));
            // AppSettings is the last class tested. The order of the chain does not change which
            // branch runs, because each Class object equals only itself and no two tests can match
            // the same clazz.
            return object;
        } else {
            // Reached for any class outside the 36, for example a RealmModel class that was never
            // added to modelClasses. Since this throws, the method has no path that returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Asks the class's proxy to build its ColumnInfo from schemaInfo. Nothing is cached in this
     * class, so every call goes back to the proxy. copyOrUpdate casts schema column info to
     * class-specific types, and newInstance takes a ColumnInfo argument, so what each proxy
     * returns here has to be the type those callers expect for that class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the chain, so anything it rejects fails at that call rather than
        // at getMissingProxyClassException. Its exact rules belong to RealmProxyMediator and are
        // not defined in this class.
        checkClass(clazz);

        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            // schemaInfo is forwarded unchanged to the proxy; this class neither reads nor stores
            // it.
            return xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserModel.class)) {
            // Each class is paired with its proxy's createColumnInfo only by this equals test.
            // Pointing a branch at the wrong proxy would still compile, since every branch returns
            // some ColumnInfo, and the error would surface only where that object is cast to its
            // class-specific type.
            return xyz_dalsanix_core_data_model_UserModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrajectoryModel.class)) {
            return xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            return xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            return xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncGroupModel.class)) {
            return xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionsModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SubsListModel.class)) {
            return xyz_dalsanix_core_data_model_SubsListModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmPointModel.class)) {
            return xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmNumberModel.class)) {
            return xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PurchasedModel.class)) {
            return xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileModel.class)) {
            return xyz_dalsanix_core_data_model_ProfileModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrivilegeModel.class)) {
            return xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PolygonModel.class)) {
            return xyz_dalsanix_core_data_model_PolygonModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PlaceModel.class)) {
            return xyz_dalsanix_core_data_model_PlaceModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackageModel.class)) {
            return xyz_dalsanix_core_data_model_PackageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnboardingModel.class)) {
            return xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaSizeModel.class)) {
            return xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MediaModel.class)) {
            return xyz_dalsanix_core_data_model_MediaModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LogicModel.class)) {
            return xyz_dalsanix_core_data_model_LogicModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationModel.class)) {
            return xyz_dalsanix_core_data_model_LocationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocModel.class)) {
            return xyz_dalsanix_core_data_model_LocModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(IapModel.class)) {
            return xyz_dalsanix_core_data_model_IapModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            return xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ElementModel.class)) {
            return xyz_dalsanix_core_data_model_ElementModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EchoModel.class)) {
            return xyz_dalsanix_core_data_model_EchoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DescriptionModel.class)) {
            return xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CreatorModel.class)) {
            return xyz_dalsanix_core_data_model_CreatorModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CoordinateModel.class)) {
            return xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            return xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CollectionModel.class)) {
            return xyz_dalsanix_core_data_model_CollectionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserTokenModel.class)) {
            return xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppSettings.class)) {
            return xyz_dalsanix_core_data_local_AppSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Only classes that pass checkClass yet are not among the 36 reach this throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of realmObject made by its proxy's createDetachedCopy. The literal
     * 0 is passed as the starting depth alongside the caller's maxDepth, and how the two are
     * compared while following links is decided inside the proxy. The cache map is forwarded as it
     * is. clazz.cast then checks that the copy is an instance of the model class before the
     * unchecked (E) cast returns it to the caller.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the class here always comes from getSuperclass(), with no
        // RealmObjectProxy test. realmObject must therefore be a proxy instance. For an unmanaged
        // model object, the superclass is whatever the model class extends, for example
        // RealmObject, which no branch tests for, so the call ends in the exception rather than a
        // copy.
        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.createDetachedCopy((UserSubscriptionInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_UserModelRealmProxy.createDetachedCopy((UserModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrajectoryModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.createDetachedCopy((TrajectoryModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.createDetachedCopy((TrajectoryInfoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.createDetachedCopy((TestPremiumWalkModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncGroupModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.createDetachedCopy((SyncGroupModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionsModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.createDetachedCopy((SubscriptionsModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.createDetachedCopy((SubscriptionsItemModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.createDetachedCopy((SubscriptionGoogleModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.createDetachedCopy((SubscriptionDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubsListModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_SubsListModelRealmProxy.createDetachedCopy((SubsListModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmPointModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.createDetachedCopy((RealmPointModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmNumberModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.createDetachedCopy((RealmNumberModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PurchasedModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.createDetachedCopy((PurchasedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_ProfileModelRealmProxy.createDetachedCopy((ProfileModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PrivilegeModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.createDetachedCopy((PrivilegeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PolygonModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_PolygonModelRealmProxy.createDetachedCopy((PolygonModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlaceModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_PlaceModelRealmProxy.createDetachedCopy((PlaceModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackageModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_PackageModelRealmProxy.createDetachedCopy((PackageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OnboardingModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.createDetachedCopy((OnboardingModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaSizeModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.createDetachedCopy((MediaSizeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_MediaModelRealmProxy.createDetachedCopy((MediaModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LogicModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_LogicModelRealmProxy.createDetachedCopy((LogicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocationModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_LocationModelRealmProxy.createDetachedCopy((LocationModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LocModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_LocModelRealmProxy.createDetachedCopy((LocModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IapModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_IapModelRealmProxy.createDetachedCopy((IapModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.createDetachedCopy((ElementVoiceGroupModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ElementModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_ElementModelRealmProxy.createDetachedCopy((ElementModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EchoModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_EchoModelRealmProxy.createDetachedCopy((EchoModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DescriptionModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createDetachedCopy((DescriptionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreatorModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_CreatorModelRealmProxy.createDetachedCopy((CreatorModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CoordinateModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.createDetachedCopy((CoordinateModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.createDetachedCopy((CollectionVoiceGroupModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CollectionModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_model_CollectionModelRealmProxy.createDetachedCopy((CollectionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserTokenModel.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.createDetachedCopy((UserTokenModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppSettings.class)) {
            //noinspection unchecked
            return (E) clazz.cast(xyz_dalsanix_core_data_local_AppSettingsRealmProxy.createDetachedCopy((AppSettings) realmObject, 0, maxDepth, cache));
        } else {
            // Also reached when realmObject is an unmanaged model instance whose superclass is not
            // one of the 36, as well as for proxies of classes outside this module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the same unmodifiable set object on every call. The static block filled it during
     * class initialisation, before any instance could exist, so no caller can ever observe it
     * empty or partly filled.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Builds a fresh HashMap on every call, mapping each model class to the OsObjectSchemaInfo its
     * proxy declares. Because the map is new each time, a caller can modify its copy without
     * affecting another call's result. 14 entries are read through a proxy method named
     * getSchemaInfo and the other 22 through getExpectedObjectSchemaInfo. Both return
     * OsObjectSchemaInfo, so callers cannot tell the entries apart.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 36 for the 36 puts. HashMap makes a 64-bucket table with a threshold of 48, so
        // filling it triggers no resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(36);
        // Keys are the model classes, never proxy classes, matching the members of modelClasses. A
        // lookup with any class taken from getModelClasses therefore finds its entry.
        infoMap.put(UserSubscriptionInfoModel.class, xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.getSchemaInfo());
        // UserModel's proxy is queried through getExpectedObjectSchemaInfo, whereas
        // UserSubscriptionInfoModel's uses getSchemaInfo. When adding a class, the accessor must
        // be the one that class's proxy declares, or the code does not compile.
        infoMap.put(UserModel.class, xyz_dalsanix_core_data_model_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrajectoryModel.class, xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TrajectoryInfoModel.class, xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TestPremiumWalkModel.class, xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.getSchemaInfo());
        infoMap.put(SyncGroupModel.class, xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionsModel.class, xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.getSchemaInfo());
        infoMap.put(SubscriptionsItemModel.class, xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.getSchemaInfo());
        infoMap.put(SubscriptionGoogleModel.class, xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubscriptionDataModel.class, xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubsListModel.class, xyz_dalsanix_core_data_model_SubsListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmPointModel.class, xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmNumberModel.class, xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PurchasedModel.class, xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileModel.class, xyz_dalsanix_core_data_model_ProfileModelRealmProxy.getSchemaInfo());
        infoMap.put(PrivilegeModel.class, xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PolygonModel.class, xyz_dalsanix_core_data_model_PolygonModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PlaceModel.class, xyz_dalsanix_core_data_model_PlaceModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PackageModel.class, xyz_dalsanix_core_data_model_PackageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OnboardingModel.class, xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MediaSizeModel.class, xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.getSchemaInfo());
        infoMap.put(MediaModel.class, xyz_dalsanix_core_data_model_MediaModelRealmProxy.getSchemaInfo());
        infoMap.put(LogicModel.class, xyz_dalsanix_core_data_model_LogicModelRealmProxy.getSchemaInfo());
        infoMap.put(LocationModel.class, xyz_dalsanix_core_data_model_LocationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LocModel.class, xyz_dalsanix_core_data_model_LocModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(IapModel.class, xyz_dalsanix_core_data_model_IapModelRealmProxy.getSchemaInfo());
        infoMap.put(ElementVoiceGroupModel.class, xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ElementModel.class, xyz_dalsanix_core_data_model_ElementModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EchoModel.class, xyz_dalsanix_core_data_model_EchoModelRealmProxy.getSchemaInfo());
        infoMap.put(DescriptionModel.class, xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CreatorModel.class, xyz_dalsanix_core_data_model_CreatorModelRealmProxy.getSchemaInfo());
        infoMap.put(CoordinateModel.class, xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.getSchemaInfo());
        infoMap.put(CollectionVoiceGroupModel.class, xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.getSchemaInfo());
        infoMap.put(CollectionModel.class, xyz_dalsanix_core_data_model_CollectionModelRealmProxy.getSchemaInfo());
        // The two local-package classes are put last. A HashMap keeps no order, so this placement
        // is invisible to callers.
        infoMap.put(UserTokenModel.class, xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppSettings.class, xyz_dalsanix_core_data_local_AppSettingsRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map holds 36 entries, one per member of modelClasses, provided no proxy
        // accessor threw. Each class is put exactly once, so no entry was overwritten by a
        // repeated key.
        return infoMap;
    }

    /**
     * Maps a simple class name back to its model class. The accepted strings are exactly those
     * getSimpleClassNameImpl returns, so the two chains form an inverse pair and must be edited
     * together. Matching uses String.equals, so it is case-sensitive, and a package-qualified name
     * such as one from Class.getName() matches no branch. Example: "LocModel" returns
     * LocModel.class, while "locmodel" falls through to the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before the first className.equals call, so whatever it enforces
        // applies before the chain dereferences className.
        checkClassName(className);

        // Comparisons are whole-string, so pairs such as "LocModel" and "LocationModel", or
        // "SubscriptionsModel" and "SubscriptionsItemModel", never shadow one another. That makes
        // the order of the branches free.
        if (className.equals("UserSubscriptionInfoModel")) {
            return UserSubscriptionInfoModel.class;
        } else if (className.equals("UserModel")) {
            return UserModel.class;
        } else if (className.equals("TrajectoryModel")) {
            return TrajectoryModel.class;
        } else if (className.equals("TrajectoryInfoModel")) {
            return TrajectoryInfoModel.class;
        } else if (className.equals("TestPremiumWalkModel")) {
            return TestPremiumWalkModel.class;
        } else if (className.equals("SyncGroupModel")) {
            return SyncGroupModel.class;
        } else if (className.equals("SubscriptionsModel")) {
            return SubscriptionsModel.class;
        } else if (className.equals("SubscriptionsItemModel")) {
            return SubscriptionsItemModel.class;
        } else if (className.equals("SubscriptionGoogleModel")) {
            return SubscriptionGoogleModel.class;
        } else if (className.equals("SubscriptionDataModel")) {
            return SubscriptionDataModel.class;
        } else if (className.equals("SubsListModel")) {
            return SubsListModel.class;
        } else if (className.equals("RealmPointModel")) {
            return RealmPointModel.class;
        } else if (className.equals("RealmNumberModel")) {
            return RealmNumberModel.class;
        } else if (className.equals("PurchasedModel")) {
            return PurchasedModel.class;
        } else if (className.equals("ProfileModel")) {
            return ProfileModel.class;
        } else if (className.equals("PrivilegeModel")) {
            return PrivilegeModel.class;
        } else if (className.equals("PolygonModel")) {
            return PolygonModel.class;
        } else if (className.equals("PlaceModel")) {
            return PlaceModel.class;
        } else if (className.equals("PackageModel")) {
            return PackageModel.class;
        } else if (className.equals("OnboardingModel")) {
            return OnboardingModel.class;
        } else if (className.equals("MediaSizeModel")) {
            return MediaSizeModel.class;
        } else if (className.equals("MediaModel")) {
            return MediaModel.class;
        } else if (className.equals("LogicModel")) {
            return LogicModel.class;
        } else if (className.equals("LocationModel")) {
            return LocationModel.class;
        } else if (className.equals("LocModel")) {
            return LocModel.class;
        } else if (className.equals("IapModel")) {
            return IapModel.class;
        } else if (className.equals("ElementVoiceGroupModel")) {
            return ElementVoiceGroupModel.class;
        } else if (className.equals("ElementModel")) {
            return ElementModel.class;
        } else if (className.equals("EchoModel")) {
            return EchoModel.class;
        } else if (className.equals("DescriptionModel")) {
            return DescriptionModel.class;
        } else if (className.equals("CreatorModel")) {
            return CreatorModel.class;
        } else if (className.equals("CoordinateModel")) {
            return CoordinateModel.class;
        } else if (className.equals("CollectionVoiceGroupModel")) {
            return CollectionVoiceGroupModel.class;
        } else if (className.equals("CollectionModel")) {
            return CollectionModel.class;
        } else if (className.equals("UserTokenModel")) {
            return UserTokenModel.class;
        } else if (className.equals("AppSettings")) {
            // "AppSettings" has no Model suffix. The accepted string is simply the class's simple
            // name, whatever form that takes.
            return AppSettings.class;
        } else {
            // The unmatched name itself, not a Class, goes into the exception through the String
            // overload of getMissingProxyClassException.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Returns the simple name of a model class, the inverse of getClazzImpl. The names are string
     * literals rather than clazz.getSimpleName(), so renaming a model class leaves its returned
     * name unchanged until the literal is edited as well. Example: AppSettings.class gives
     * "AppSettings". No result contains a package.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass guards the chain as in createColumnInfo. A proxy class passed here fails
        // every equals test, even though its superclass would match, and ends in the exception.
        checkClass(clazz);

        // UserSubscriptionInfoModel.class gives "UserSubscriptionInfoModel". Every literal in this
        // chain currently equals its class's simple name.
        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            return "UserSubscriptionInfoModel";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(TrajectoryModel.class)) {
            return "TrajectoryModel";
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            return "TrajectoryInfoModel";
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            return "TestPremiumWalkModel";
        } else if (clazz.equals(SyncGroupModel.class)) {
            return "SyncGroupModel";
        } else if (clazz.equals(SubscriptionsModel.class)) {
            return "SubscriptionsModel";
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            return "SubscriptionsItemModel";
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            return "SubscriptionGoogleModel";
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            return "SubscriptionDataModel";
        } else if (clazz.equals(SubsListModel.class)) {
            return "SubsListModel";
        } else if (clazz.equals(RealmPointModel.class)) {
            return "RealmPointModel";
        } else if (clazz.equals(RealmNumberModel.class)) {
            return "RealmNumberModel";
        } else if (clazz.equals(PurchasedModel.class)) {
            return "PurchasedModel";
        } else if (clazz.equals(ProfileModel.class)) {
            return "ProfileModel";
        } else if (clazz.equals(PrivilegeModel.class)) {
            return "PrivilegeModel";
        } else if (clazz.equals(PolygonModel.class)) {
            return "PolygonModel";
        } else if (clazz.equals(PlaceModel.class)) {
            return "PlaceModel";
        } else if (clazz.equals(PackageModel.class)) {
            return "PackageModel";
        } else if (clazz.equals(OnboardingModel.class)) {
            return "OnboardingModel";
        } else if (clazz.equals(MediaSizeModel.class)) {
            return "MediaSizeModel";
        } else if (clazz.equals(MediaModel.class)) {
            return "MediaModel";
        } else if (clazz.equals(LogicModel.class)) {
            return "LogicModel";
        } else if (clazz.equals(LocationModel.class)) {
            return "LocationModel";
        } else if (clazz.equals(LocModel.class)) {
            return "LocModel";
        } else if (clazz.equals(IapModel.class)) {
            return "IapModel";
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            return "ElementVoiceGroupModel";
        } else if (clazz.equals(ElementModel.class)) {
            return "ElementModel";
        } else if (clazz.equals(EchoModel.class)) {
            return "EchoModel";
        } else if (clazz.equals(DescriptionModel.class)) {
            return "DescriptionModel";
        } else if (clazz.equals(CreatorModel.class)) {
            return "CreatorModel";
        } else if (clazz.equals(CoordinateModel.class)) {
            return "CoordinateModel";
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            return "CollectionVoiceGroupModel";
        } else if (clazz.equals(CollectionModel.class)) {
            return "CollectionModel";
        } else if (clazz.equals(UserTokenModel.class)) {
            return "UserTokenModel";
        } else if (clazz.equals(AppSettings.class)) {
            return "AppSettings";
        } else {
            // Reached for classes that pass checkClass but are none of the 36.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object by calling the insert-style helper of its class's proxy and returns the
     * long that helper reports. The helpers differ by class (insertThrowingOnDuplicate,
     * insertOrThrow, insertSkipNulls, insertUnchecked and others), so behaviour for duplicate keys
     * or null fields is settled inside each proxy, not here. cache is forwarded as it is, so the
     * caller decides whether several calls share one map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Managed and unmanaged instances both resolve to the model class, as in copyOrUpdate.
        // Passing an object that already lives in the Realm therefore reaches the same helper, and
        // what happens to it then is up to the proxy.
        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            // The long comes straight from the proxy. This method adds no bookkeeping of its own
            // before returning it.
            return xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.insertThrowingOnDuplicate(realm, (UserSubscriptionInfoModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            // UserModel, like 25 of the 36 classes in this chain, uses the proxy's plain insert
            // helper. The other 11 call helpers with distinct names.
            return xyz_dalsanix_core_data_model_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
        } else if (clazz.equals(TrajectoryModel.class)) {
            return xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.insert(realm, (TrajectoryModel) object, cache);
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            return xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insert(realm, (TrajectoryInfoModel) object, cache);
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            // TestPremiumWalkModel, which hasPrimaryKeyImpl reports as having a primary key, is
            // written through the proxy's insertOrThrow rather than its plain insert.
            return xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.insertOrThrow(realm, (TestPremiumWalkModel) object, cache);
        } else if (clazz.equals(SyncGroupModel.class)) {
            return xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.insert(realm, (SyncGroupModel) object, cache);
        } else if (clazz.equals(SubscriptionsModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insert(realm, (SubscriptionsModel) object, cache);
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            // SubscriptionsItemModel is written through insertSkipNulls. hasPrimaryKeyImpl answers
            // false for this class, so its rows carry no primary key.
            return xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.insertSkipNulls(realm, (SubscriptionsItemModel) object, cache);
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.insertOrUpdate(realm, (SubscriptionGoogleModel) object, cache);
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.insert(realm, (SubscriptionDataModel) object, cache);
        } else if (clazz.equals(SubsListModel.class)) {
            return xyz_dalsanix_core_data_model_SubsListModelRealmProxy.insertObjectInto(realm, (SubsListModel) object, cache);
        } else if (clazz.equals(RealmPointModel.class)) {
            return xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.insert(realm, (RealmPointModel) object, cache);
        } else if (clazz.equals(RealmNumberModel.class)) {
            return xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.insertOrUpdate(realm, (RealmNumberModel) object, cache);
        } else if (clazz.equals(PurchasedModel.class)) {
            return xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertRealmObject(realm, (PurchasedModel) object, cache);
        } else if (clazz.equals(ProfileModel.class)) {
            return xyz_dalsanix_core_data_model_ProfileModelRealmProxy.insert(realm, (ProfileModel) object, cache);
        } else if (clazz.equals(PrivilegeModel.class)) {
            return xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.insert(realm, (PrivilegeModel) object, cache);
        } else if (clazz.equals(PolygonModel.class)) {
            return xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insert(realm, (PolygonModel) object, cache);
        } else if (clazz.equals(PlaceModel.class)) {
            return xyz_dalsanix_core_data_model_PlaceModelRealmProxy.insert(realm, (PlaceModel) object, cache);
        } else if (clazz.equals(PackageModel.class)) {
            return xyz_dalsanix_core_data_model_PackageModelRealmProxy.insert(realm, (PackageModel) object, cache);
        } else if (clazz.equals(OnboardingModel.class)) {
            return xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.insert(realm, (OnboardingModel) object, cache);
        } else if (clazz.equals(MediaSizeModel.class)) {
            return xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.insertOrThrowOnDuplicate(realm, (MediaSizeModel) object, cache);
        } else if (clazz.equals(MediaModel.class)) {
            return xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, (MediaModel) object, cache);
        } else if (clazz.equals(LogicModel.class)) {
            return xyz_dalsanix_core_data_model_LogicModelRealmProxy.insertIgnoringNull(realm, (LogicModel) object, cache);
        } else if (clazz.equals(LocationModel.class)) {
            return xyz_dalsanix_core_data_model_LocationModelRealmProxy.insert(realm, (LocationModel) object, cache);
        } else if (clazz.equals(LocModel.class)) {
            return xyz_dalsanix_core_data_model_LocModelRealmProxy.insert(realm, (LocModel) object, cache);
        } else if (clazz.equals(IapModel.class)) {
            return xyz_dalsanix_core_data_model_IapModelRealmProxy.insertUnchecked(realm, (IapModel) object, cache);
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            return xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insert(realm, (ElementVoiceGroupModel) object, cache);
        } else if (clazz.equals(ElementModel.class)) {
            return xyz_dalsanix_core_data_model_ElementModelRealmProxy.insert(realm, (ElementModel) object, cache);
        } else if (clazz.equals(EchoModel.class)) {
            return xyz_dalsanix_core_data_model_EchoModelRealmProxy.insert(realm, (EchoModel) object, cache);
        } else if (clazz.equals(DescriptionModel.class)) {
            return xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, (DescriptionModel) object, cache);
        } else if (clazz.equals(CreatorModel.class)) {
            return xyz_dalsanix_core_data_model_CreatorModelRealmProxy.insert(realm, (CreatorModel) object, cache);
        } else if (clazz.equals(CoordinateModel.class)) {
            return xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.insert(realm, (CoordinateModel) object, cache);
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            // CollectionVoiceGroupModel shares the insertOrThrow helper name with
            // TestPremiumWalkModel. Both classes are reported as keyed by hasPrimaryKeyImpl.
            return xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.insertOrThrow(realm, (CollectionVoiceGroupModel) object, cache);
        } else if (clazz.equals(CollectionModel.class)) {
            return xyz_dalsanix_core_data_model_CollectionModelRealmProxy.insert(realm, (CollectionModel) object, cache);
        } else if (clazz.equals(UserTokenModel.class)) {
            return xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.insert(realm, (UserTokenModel) object, cache);
        } else if (clazz.equals(AppSettings.class)) {
            return xyz_dalsanix_core_data_local_AppSettingsRealmProxy.insert(realm, (AppSettings) object, cache);
        } else {
            // An unknown class throws before any proxy is called, so this method writes nothing
            // for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection with one shared cache. The class is read from the first element
     * only. That element goes through the single-object helper, and then the iterator, already
     * past it, goes to the proxy's bulk helper. Every later element is therefore handled as the
     * first element's class. Example: for [a, b, c] of PlaceModel, a goes to PlaceModel's insert
     * and b and c to its insertAll. A mixed collection is routed by whatever comes first.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // This one iterator is read here for the first element and later handed to the proxy,
        // which continues from the second. Creating a fresh iterator for the bulk step would make
        // the proxy see the first element a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized from objects.size(), the cache is created even for an empty collection. One map
        // serves both the first-element call and the bulk call, so entries made while writing the
        // first object are still present when the rest are written. Nothing carries over from
        // earlier calls.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is written and no exception is raised. A
        // null first element fails at getClass() with NullPointerException, because instanceof is
        // false for null.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first-element helpers in this chain are, class for class, the same ones the
            // single-object insert uses, for example insertThrowingOnDuplicate for
            // UserSubscriptionInfoModel. A lone object and the head of a collection therefore take
            // the same path.
            if (clazz.equals(UserSubscriptionInfoModel.class)) {
                xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.insertThrowingOnDuplicate(realm, (UserSubscriptionInfoModel) object, cache);
            } else if (clazz.equals(UserModel.class)) {
                // The long each helper returns is discarded here. This void method reports no row
                // values to its caller.
                xyz_dalsanix_core_data_model_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
            } else if (clazz.equals(TrajectoryModel.class)) {
                xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.insert(realm, (TrajectoryModel) object, cache);
            } else if (clazz.equals(TrajectoryInfoModel.class)) {
                xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insert(realm, (TrajectoryInfoModel) object, cache);
            } else if (clazz.equals(TestPremiumWalkModel.class)) {
                xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.insertOrThrow(realm, (TestPremiumWalkModel) object, cache);
            } else if (clazz.equals(SyncGroupModel.class)) {
                xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.insert(realm, (SyncGroupModel) object, cache);
            } else if (clazz.equals(SubscriptionsModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insert(realm, (SubscriptionsModel) object, cache);
            } else if (clazz.equals(SubscriptionsItemModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.insertSkipNulls(realm, (SubscriptionsItemModel) object, cache);
            } else if (clazz.equals(SubscriptionGoogleModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.insertOrUpdate(realm, (SubscriptionGoogleModel) object, cache);
            } else if (clazz.equals(SubscriptionDataModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.insert(realm, (SubscriptionDataModel) object, cache);
            } else if (clazz.equals(SubsListModel.class)) {
                xyz_dalsanix_core_data_model_SubsListModelRealmProxy.insertObjectInto(realm, (SubsListModel) object, cache);
            } else if (clazz.equals(RealmPointModel.class)) {
                xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.insert(realm, (RealmPointModel) object, cache);
            } else if (clazz.equals(RealmNumberModel.class)) {
                xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.insertOrUpdate(realm, (RealmNumberModel) object, cache);
            } else if (clazz.equals(PurchasedModel.class)) {
                xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertRealmObject(realm, (PurchasedModel) object, cache);
            } else if (clazz.equals(ProfileModel.class)) {
                xyz_dalsanix_core_data_model_ProfileModelRealmProxy.insert(realm, (ProfileModel) object, cache);
            } else if (clazz.equals(PrivilegeModel.class)) {
                xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.insert(realm, (PrivilegeModel) object, cache);
            } else if (clazz.equals(PolygonModel.class)) {
                xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insert(realm, (PolygonModel) object, cache);
            } else if (clazz.equals(PlaceModel.class)) {
                xyz_dalsanix_core_data_model_PlaceModelRealmProxy.insert(realm, (PlaceModel) object, cache);
            } else if (clazz.equals(PackageModel.class)) {
                xyz_dalsanix_core_data_model_PackageModelRealmProxy.insert(realm, (PackageModel) object, cache);
            } else if (clazz.equals(OnboardingModel.class)) {
                xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.insert(realm, (OnboardingModel) object, cache);
            } else if (clazz.equals(MediaSizeModel.class)) {
                xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.insertOrThrowOnDuplicate(realm, (MediaSizeModel) object, cache);
            } else if (clazz.equals(MediaModel.class)) {
                xyz_dalsanix_core_data_model_MediaModelRealmProxy.insert(realm, (MediaModel) object, cache);
            } else if (clazz.equals(LogicModel.class)) {
                xyz_dalsanix_core_data_model_LogicModelRealmProxy.insertIgnoringNull(realm, (LogicModel) object, cache);
            } else if (clazz.equals(LocationModel.class)) {
                xyz_dalsanix_core_data_model_LocationModelRealmProxy.insert(realm, (LocationModel) object, cache);
            } else if (clazz.equals(LocModel.class)) {
                xyz_dalsanix_core_data_model_LocModelRealmProxy.insert(realm, (LocModel) object, cache);
            } else if (clazz.equals(IapModel.class)) {
                xyz_dalsanix_core_data_model_IapModelRealmProxy.insertUnchecked(realm, (IapModel) object, cache);
            } else if (clazz.equals(ElementVoiceGroupModel.class)) {
                xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insert(realm, (ElementVoiceGroupModel) object, cache);
            } else if (clazz.equals(ElementModel.class)) {
                xyz_dalsanix_core_data_model_ElementModelRealmProxy.insert(realm, (ElementModel) object, cache);
            } else if (clazz.equals(EchoModel.class)) {
                xyz_dalsanix_core_data_model_EchoModelRealmProxy.insert(realm, (EchoModel) object, cache);
            } else if (clazz.equals(DescriptionModel.class)) {
                xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insert(realm, (DescriptionModel) object, cache);
            } else if (clazz.equals(CreatorModel.class)) {
                xyz_dalsanix_core_data_model_CreatorModelRealmProxy.insert(realm, (CreatorModel) object, cache);
            } else if (clazz.equals(CoordinateModel.class)) {
                xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.insert(realm, (CoordinateModel) object, cache);
            } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
                xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.insertOrThrow(realm, (CollectionVoiceGroupModel) object, cache);
            } else if (clazz.equals(CollectionModel.class)) {
                xyz_dalsanix_core_data_model_CollectionModelRealmProxy.insert(realm, (CollectionModel) object, cache);
            } else if (clazz.equals(UserTokenModel.class)) {
                xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.insert(realm, (UserTokenModel) object, cache);
            } else if (clazz.equals(AppSettings.class)) {
                xyz_dalsanix_core_data_local_AppSettingsRealmProxy.insert(realm, (AppSettings) object, cache);
            } else {
                // An unknown first element throws before this method writes anything, and the
                // remaining elements are never read from the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // The bulk step runs only when elements remain, so a one-element collection ends after
            // the single insert. The proxy receives the iterator positioned at the second element
            // and treats each remaining element as the first element's class.
            if (iterator.hasNext()) {
                // Reuses already computed constraint
                if (clazz.equals(UserSubscriptionInfoModel.class)) {
                    // Bulk helper names pair with the single ones per class:
                    // insertThrowingOnDuplicate with insertListThrowingOnDuplicate, insertOrThrow
                    // with insertAllOrThrow or insertListOrThrow, and insertSkipNulls with
                    // insertAllSkipNulls. A class added to one chain needs its partner added to
                    // the other.
                    xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.insertListThrowingOnDuplicate(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    xyz_dalsanix_core_data_model_UserModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TrajectoryModel.class)) {
                    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TrajectoryInfoModel.class)) {
                    xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TestPremiumWalkModel.class)) {
                    xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.insertAllOrThrow(realm, iterator, cache);
                } else if (clazz.equals(SyncGroupModel.class)) {
                    // SyncGroupModel's bulk method is insertList, while neighbours use insertAll.
                    // Every call passes realm, the iterator and the cache, so only the proxy's
                    // method name differs.
                    xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsItemModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.insertAllSkipNulls(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionGoogleModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionDataModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SubsListModel.class)) {
                    xyz_dalsanix_core_data_model_SubsListModelRealmProxy.insertIteratorInto(realm, iterator, cache);
                } else if (clazz.equals(RealmPointModel.class)) {
                    xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(RealmNumberModel.class)) {
                    xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(PurchasedModel.class)) {
                    // PurchasedModel pairs insertRealmObject for the first element with
                    // insertRealmObjects for the rest.
                    xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertRealmObjects(realm, iterator, cache);
                } else if (clazz.equals(ProfileModel.class)) {
                    xyz_dalsanix_core_data_model_ProfileModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PrivilegeModel.class)) {
                    xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PolygonModel.class)) {
                    xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PlaceModel.class)) {
                    xyz_dalsanix_core_data_model_PlaceModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(PackageModel.class)) {
                    xyz_dalsanix_core_data_model_PackageModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(OnboardingModel.class)) {
                    xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(MediaSizeModel.class)) {
                    // MediaSizeModel pairs insertOrThrowOnDuplicate for the first element with
                    // insertListOrThrowOnDuplicate for the rest.
                    xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.insertListOrThrowOnDuplicate(realm, iterator, cache);
                } else if (clazz.equals(MediaModel.class)) {
                    xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LogicModel.class)) {
                    // LogicModel pairs insertIgnoringNull for the first element with
                    // insertListIgnoringNull for the rest.
                    xyz_dalsanix_core_data_model_LogicModelRealmProxy.insertListIgnoringNull(realm, iterator, cache);
                } else if (clazz.equals(LocationModel.class)) {
                    xyz_dalsanix_core_data_model_LocationModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(LocModel.class)) {
                    xyz_dalsanix_core_data_model_LocModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(IapModel.class)) {
                    xyz_dalsanix_core_data_model_IapModelRealmProxy.insertListUnchecked(realm, iterator, cache);
                } else if (clazz.equals(ElementVoiceGroupModel.class)) {
                    xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(ElementModel.class)) {
                    xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(EchoModel.class)) {
                    xyz_dalsanix_core_data_model_EchoModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DescriptionModel.class)) {
                    xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(CreatorModel.class)) {
                    xyz_dalsanix_core_data_model_CreatorModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CoordinateModel.class)) {
                    xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
                    xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.insertListOrThrow(realm, iterator, cache);
                } else if (clazz.equals(CollectionModel.class)) {
                    // CollectionModel's bulk step is an overload of insert that takes the
                    // iterator, not a separately named method. Java selects it by the Iterator
                    // argument type, which distinguishes it from the single-object insert taking a
                    // CollectionModel.
                    xyz_dalsanix_core_data_model_CollectionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserTokenModel.class)) {
                    xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AppSettings.class)) {
                    xyz_dalsanix_core_data_local_AppSettingsRealmProxy.insertAll(realm, iterator, cache);
                } else {
                    // Reachable only if a class is present in the first-element chain and missing
                    // from this one; both chains currently list the same 36 classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Dispatches the insert-or-update path for one object and returns the long the proxy helper
     * reports. 23 of the 36 classes call the proxy's insertOrUpdate. The rest call insert,
     * insertOrFind, insertObject or insertPreservingOrder, and what each does with an existing row
     * is settled inside that proxy. cache is forwarded unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            return xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.insert(realm, (UserSubscriptionInfoModel) obj, cache);
        } else if (clazz.equals(UserModel.class)) {
            return xyz_dalsanix_core_data_model_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) obj, cache);
        } else if (clazz.equals(TrajectoryModel.class)) {
            return xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.insertOrUpdate(realm, (TrajectoryModel) obj, cache);
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            return xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insertOrUpdate(realm, (TrajectoryInfoModel) obj, cache);
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            return xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.insert(realm, (TestPremiumWalkModel) obj, cache);
        } else if (clazz.equals(SyncGroupModel.class)) {
            // SyncGroupModel uses insertOrFind here and insertListOrFind for the rest of a
            // collection, a pair no other class uses.
            return xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.insertOrFind(realm, (SyncGroupModel) obj, cache);
        } else if (clazz.equals(SubscriptionsModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertOrUpdate(realm, (SubscriptionsModel) obj, cache);
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.insert(realm, (SubscriptionsItemModel) obj, cache);
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.insert(realm, (SubscriptionGoogleModel) obj, cache);
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            return xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.insertOrUpdate(realm, (SubscriptionDataModel) obj, cache);
        } else if (clazz.equals(SubsListModel.class)) {
            return xyz_dalsanix_core_data_model_SubsListModelRealmProxy.insertObject(realm, (SubsListModel) obj, cache);
        } else if (clazz.equals(RealmPointModel.class)) {
            return xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.insertOrUpdate(realm, (RealmPointModel) obj, cache);
        } else if (clazz.equals(RealmNumberModel.class)) {
            return xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.insert(realm, (RealmNumberModel) obj, cache);
        } else if (clazz.equals(PurchasedModel.class)) {
            return xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertObject(realm, (PurchasedModel) obj, cache);
        } else if (clazz.equals(ProfileModel.class)) {
            return xyz_dalsanix_core_data_model_ProfileModelRealmProxy.insertOrUpdate(realm, (ProfileModel) obj, cache);
        } else if (clazz.equals(PrivilegeModel.class)) {
            return xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.insertOrUpdate(realm, (PrivilegeModel) obj, cache);
        } else if (clazz.equals(PolygonModel.class)) {
            return xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insertOrUpdate(realm, (PolygonModel) obj, cache);
        } else if (clazz.equals(PlaceModel.class)) {
            return xyz_dalsanix_core_data_model_PlaceModelRealmProxy.insertOrUpdate(realm, (PlaceModel) obj, cache);
        } else if (clazz.equals(PackageModel.class)) {
            return xyz_dalsanix_core_data_model_PackageModelRealmProxy.insertOrUpdate(realm, (PackageModel) obj, cache);
        } else if (clazz.equals(OnboardingModel.class)) {
            return xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.insertOrUpdate(realm, (OnboardingModel) obj, cache);
        } else if (clazz.equals(MediaSizeModel.class)) {
            return xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.insert(realm, (MediaSizeModel) obj, cache);
        } else if (clazz.equals(MediaModel.class)) {
            return xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, (MediaModel) obj, cache);
        } else if (clazz.equals(LogicModel.class)) {
            return xyz_dalsanix_core_data_model_LogicModelRealmProxy.insert(realm, (LogicModel) obj, cache);
        } else if (clazz.equals(LocationModel.class)) {
            return xyz_dalsanix_core_data_model_LocationModelRealmProxy.insertOrUpdate(realm, (LocationModel) obj, cache);
        } else if (clazz.equals(LocModel.class)) {
            return xyz_dalsanix_core_data_model_LocModelRealmProxy.insertOrUpdate(realm, (LocModel) obj, cache);
        } else if (clazz.equals(IapModel.class)) {
            return xyz_dalsanix_core_data_model_IapModelRealmProxy.insert(realm, (IapModel) obj, cache);
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            return xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertOrUpdate(realm, (ElementVoiceGroupModel) obj, cache);
        } else if (clazz.equals(ElementModel.class)) {
            return xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertOrUpdate(realm, (ElementModel) obj, cache);
        } else if (clazz.equals(EchoModel.class)) {
            return xyz_dalsanix_core_data_model_EchoModelRealmProxy.insertOrUpdate(realm, (EchoModel) obj, cache);
        } else if (clazz.equals(DescriptionModel.class)) {
            return xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, (DescriptionModel) obj, cache);
        } else if (clazz.equals(CreatorModel.class)) {
            return xyz_dalsanix_core_data_model_CreatorModelRealmProxy.insertOrUpdate(realm, (CreatorModel) obj, cache);
        } else if (clazz.equals(CoordinateModel.class)) {
            // CoordinateModel uses insertPreservingOrder here and insertAllPreservingOrder for the
            // rest of a collection.
            return xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.insertPreservingOrder(realm, (CoordinateModel) obj, cache);
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            return xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.insert(realm, (CollectionVoiceGroupModel) obj, cache);
        } else if (clazz.equals(CollectionModel.class)) {
            return xyz_dalsanix_core_data_model_CollectionModelRealmProxy.insertOrUpdate(realm, (CollectionModel) obj, cache);
        } else if (clazz.equals(UserTokenModel.class)) {
            return xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.insertOrUpdate(realm, (UserTokenModel) obj, cache);
        } else if (clazz.equals(AppSettings.class)) {
            return xyz_dalsanix_core_data_local_AppSettingsRealmProxy.insertOrUpdate(realm, (AppSettings) obj, cache);
        } else {
            // Reached only for classes outside the 36; no proxy is called for them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Follows the same routing as the collection insert. The first element picks the class and is
     * written with that class's single helper from this path. The advanced iterator and the shared
     * cache then go to the bulk helper, so all remaining elements are treated as the first one's
     * class. An empty collection writes nothing, and a null first element throws
     * NullPointerException at getClass().
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in the collection insert, this iterator is shared with the proxy, which continues
        // from the second element rather than restarting.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is created per call, so nothing from an earlier insertOrUpdate call carries
        // over. Within this call it is shared by the first element and all later ones.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first-element helpers match the single-object insertOrUpdate class for class,
            // for example insertOrFind for SyncGroupModel and insertPreservingOrder for
            // CoordinateModel.
            if (clazz.equals(UserSubscriptionInfoModel.class)) {
                xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.insert(realm, (UserSubscriptionInfoModel) object, cache);
            } else if (clazz.equals(UserModel.class)) {
                xyz_dalsanix_core_data_model_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) object, cache);
            } else if (clazz.equals(TrajectoryModel.class)) {
                xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.insertOrUpdate(realm, (TrajectoryModel) object, cache);
            } else if (clazz.equals(TrajectoryInfoModel.class)) {
                xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insertOrUpdate(realm, (TrajectoryInfoModel) object, cache);
            } else if (clazz.equals(TestPremiumWalkModel.class)) {
                xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.insert(realm, (TestPremiumWalkModel) object, cache);
            } else if (clazz.equals(SyncGroupModel.class)) {
                xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.insertOrFind(realm, (SyncGroupModel) object, cache);
            } else if (clazz.equals(SubscriptionsModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertOrUpdate(realm, (SubscriptionsModel) object, cache);
            } else if (clazz.equals(SubscriptionsItemModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.insert(realm, (SubscriptionsItemModel) object, cache);
            } else if (clazz.equals(SubscriptionGoogleModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.insert(realm, (SubscriptionGoogleModel) object, cache);
            } else if (clazz.equals(SubscriptionDataModel.class)) {
                xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.insertOrUpdate(realm, (SubscriptionDataModel) object, cache);
            } else if (clazz.equals(SubsListModel.class)) {
                xyz_dalsanix_core_data_model_SubsListModelRealmProxy.insertObject(realm, (SubsListModel) object, cache);
            } else if (clazz.equals(RealmPointModel.class)) {
                xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.insertOrUpdate(realm, (RealmPointModel) object, cache);
            } else if (clazz.equals(RealmNumberModel.class)) {
                xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.insert(realm, (RealmNumberModel) object, cache);
            } else if (clazz.equals(PurchasedModel.class)) {
                xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertObject(realm, (PurchasedModel) object, cache);
            } else if (clazz.equals(ProfileModel.class)) {
                xyz_dalsanix_core_data_model_ProfileModelRealmProxy.insertOrUpdate(realm, (ProfileModel) object, cache);
            } else if (clazz.equals(PrivilegeModel.class)) {
                xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.insertOrUpdate(realm, (PrivilegeModel) object, cache);
            } else if (clazz.equals(PolygonModel.class)) {
                xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insertOrUpdate(realm, (PolygonModel) object, cache);
            } else if (clazz.equals(PlaceModel.class)) {
                xyz_dalsanix_core_data_model_PlaceModelRealmProxy.insertOrUpdate(realm, (PlaceModel) object, cache);
            } else if (clazz.equals(PackageModel.class)) {
                xyz_dalsanix_core_data_model_PackageModelRealmProxy.insertOrUpdate(realm, (PackageModel) object, cache);
            } else if (clazz.equals(OnboardingModel.class)) {
                xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.insertOrUpdate(realm, (OnboardingModel) object, cache);
            } else if (clazz.equals(MediaSizeModel.class)) {
                xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.insert(realm, (MediaSizeModel) object, cache);
            } else if (clazz.equals(MediaModel.class)) {
                xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdate(realm, (MediaModel) object, cache);
            } else if (clazz.equals(LogicModel.class)) {
                xyz_dalsanix_core_data_model_LogicModelRealmProxy.insert(realm, (LogicModel) object, cache);
            } else if (clazz.equals(LocationModel.class)) {
                xyz_dalsanix_core_data_model_LocationModelRealmProxy.insertOrUpdate(realm, (LocationModel) object, cache);
            } else if (clazz.equals(LocModel.class)) {
                xyz_dalsanix_core_data_model_LocModelRealmProxy.insertOrUpdate(realm, (LocModel) object, cache);
            } else if (clazz.equals(IapModel.class)) {
                xyz_dalsanix_core_data_model_IapModelRealmProxy.insert(realm, (IapModel) object, cache);
            } else if (clazz.equals(ElementVoiceGroupModel.class)) {
                xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertOrUpdate(realm, (ElementVoiceGroupModel) object, cache);
            } else if (clazz.equals(ElementModel.class)) {
                xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertOrUpdate(realm, (ElementModel) object, cache);
            } else if (clazz.equals(EchoModel.class)) {
                xyz_dalsanix_core_data_model_EchoModelRealmProxy.insertOrUpdate(realm, (EchoModel) object, cache);
            } else if (clazz.equals(DescriptionModel.class)) {
                xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdate(realm, (DescriptionModel) object, cache);
            } else if (clazz.equals(CreatorModel.class)) {
                xyz_dalsanix_core_data_model_CreatorModelRealmProxy.insertOrUpdate(realm, (CreatorModel) object, cache);
            } else if (clazz.equals(CoordinateModel.class)) {
                xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.insertPreservingOrder(realm, (CoordinateModel) object, cache);
            } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
                xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.insert(realm, (CollectionVoiceGroupModel) object, cache);
            } else if (clazz.equals(CollectionModel.class)) {
                xyz_dalsanix_core_data_model_CollectionModelRealmProxy.insertOrUpdate(realm, (CollectionModel) object, cache);
            } else if (clazz.equals(UserTokenModel.class)) {
                xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.insertOrUpdate(realm, (UserTokenModel) object, cache);
            } else if (clazz.equals(AppSettings.class)) {
                xyz_dalsanix_core_data_local_AppSettingsRealmProxy.insertOrUpdate(realm, (AppSettings) object, cache);
            } else {
                // An unknown first element throws before anything is written, and the iterator is
                // not read further.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops after the first helper. Otherwise the proxy
            // receives the iterator positioned at the second element.
            if (iterator.hasNext()) {
                // Reuses already computed constraint
                if (clazz.equals(UserSubscriptionInfoModel.class)) {
                    xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    xyz_dalsanix_core_data_model_UserModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(TrajectoryModel.class)) {
                    xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(TrajectoryInfoModel.class)) {
                    xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(TestPremiumWalkModel.class)) {
                    xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SyncGroupModel.class)) {
                    xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.insertListOrFind(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionsItemModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionGoogleModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(SubscriptionDataModel.class)) {
                    xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(SubsListModel.class)) {
                    // SubsListModel pairs insertObject for the first element with insertIterator
                    // for the rest.
                    xyz_dalsanix_core_data_model_SubsListModelRealmProxy.insertIterator(realm, iterator, cache);
                } else if (clazz.equals(RealmPointModel.class)) {
                    // RealmPointModel's bulk step is an insert overload chosen by its Iterator
                    // parameter, the same pattern CollectionModel uses in the collection insert.
                    xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmNumberModel.class)) {
                    xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PurchasedModel.class)) {
                    // PurchasedModel pairs insertObject for the first element with insertObjects
                    // for the rest.
                    xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.insertObjects(realm, iterator, cache);
                } else if (clazz.equals(ProfileModel.class)) {
                    xyz_dalsanix_core_data_model_ProfileModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(PrivilegeModel.class)) {
                    xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PolygonModel.class)) {
                    xyz_dalsanix_core_data_model_PolygonModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PlaceModel.class)) {
                    xyz_dalsanix_core_data_model_PlaceModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(PackageModel.class)) {
                    xyz_dalsanix_core_data_model_PackageModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(OnboardingModel.class)) {
                    xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(MediaSizeModel.class)) {
                    xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MediaModel.class)) {
                    xyz_dalsanix_core_data_model_MediaModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(LogicModel.class)) {
                    xyz_dalsanix_core_data_model_LogicModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(LocationModel.class)) {
                    xyz_dalsanix_core_data_model_LocationModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(LocModel.class)) {
                    xyz_dalsanix_core_data_model_LocModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(IapModel.class)) {
                    xyz_dalsanix_core_data_model_IapModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ElementVoiceGroupModel.class)) {
                    xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(ElementModel.class)) {
                    xyz_dalsanix_core_data_model_ElementModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(EchoModel.class)) {
                    xyz_dalsanix_core_data_model_EchoModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(DescriptionModel.class)) {
                    xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(CreatorModel.class)) {
                    xyz_dalsanix_core_data_model_CreatorModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(CoordinateModel.class)) {
                    xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.insertAllPreservingOrder(realm, iterator, cache);
                } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
                    xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CollectionModel.class)) {
                    // CollectionModel uses insertAll here, whereas the collection insert reaches
                    // it through an insert overload. The two paths call different proxy methods
                    // for the remaining elements.
                    xyz_dalsanix_core_data_model_CollectionModelRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(UserTokenModel.class)) {
                    xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(AppSettings.class)) {
                    xyz_dalsanix_core_data_local_AppSettingsRealmProxy.insertOrUpdateAll(realm, iterator, cache);
                } else {
                    // Reachable only if a class appears in the first-element chain and not in this
                    // one.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object from an org.json JSONObject by calling the proxy's JSON factory
     * for clazz. update passes through unchanged, and a JSONException from the proxy reaches the
     * caller. The factory names vary: createOrUpdateUsingJsonObject, createOrUpdateFromJson, and
     * createUsingJsonObject for IapModel, but each takes realm, json and update. clazz.cast throws
     * ClassCastException if the proxy's result is not a clazz instance.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // checkClass runs first, so a rejected class never reaches a proxy and json is not read at
        // all.
        checkClass(clazz);

        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrajectoryModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            // TestPremiumWalkModel is one of seven classes whose factory is named
            // createOrUpdateFromJson. The same seven use createFromJsonStream in the stream
            // variant.
            return clazz.cast(xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(SyncGroupModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(SubscriptionsModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubsListModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubsListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmPointModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmNumberModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PurchasedModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_ProfileModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PrivilegeModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PolygonModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PolygonModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PlaceModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PlaceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PackageModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PackageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OnboardingModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaSizeModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(MediaModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_MediaModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LogicModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_LogicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocationModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_LocationModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_LocModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IapModel.class)) {
            // IapModel's factory is named createUsingJsonObject yet still receives update, so the
            // flag reaches this proxy like every other.
            return clazz.cast(xyz_dalsanix_core_data_model_IapModelRealmProxy.createUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ElementModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_ElementModelRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(EchoModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_EchoModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DescriptionModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreatorModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CreatorModelRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(CoordinateModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CollectionModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CollectionModelRealmProxy.createOrUpdateFromJson(realm, json, update));
        } else if (clazz.equals(UserTokenModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppSettings.class)) {
            return clazz.cast(xyz_dalsanix_core_data_local_AppSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unknown class throws before json is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader through the proxy's stream factory. Unlike
     * the JSONObject variant, there is no update argument. An IOException from the proxy passes to
     * the caller. The classes using createFromJsonStream are exactly those using
     * createOrUpdateFromJson in the JSONObject path; the rest use createUsingJsonStream.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // checkClass runs before the reader is touched, so a rejected class leaves the stream
        // where the caller left it.
        checkClass(clazz);

        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrajectoryModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(SyncGroupModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionsModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubsListModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_SubsListModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmPointModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_RealmPointModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmNumberModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PurchasedModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PurchasedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_ProfileModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PrivilegeModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PolygonModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PolygonModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PlaceModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PlaceModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackageModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_PackageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OnboardingModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_OnboardingModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaSizeModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(MediaModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_MediaModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LogicModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_LogicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocationModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_LocationModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_LocModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IapModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_IapModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ElementModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_ElementModelRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(EchoModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_EchoModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DescriptionModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_DescriptionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreatorModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CreatorModelRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(CoordinateModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CoordinateModelRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CollectionModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_model_CollectionModelRealmProxy.createFromJsonStream(realm, reader));
        } else if (clazz.equals(UserTokenModel.class)) {
            return clazz.cast(xyz_dalsanix_core_data_local_UserTokenModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppSettings.class)) {
            return clazz.cast(xyz_dalsanix_core_data_local_AppSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class throws without reading from reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy for clazz through its no-argument constructor. Before that, it loads
     * the realm, row, column info, default-value flag and excluded field names into the shared
     * object context, and it clears the context afterwards. The constructors take no arguments, so
     * the context is the only way this method offers those values to the new object.
     * acceptDefaultValue and excludeFields are not read here; they only travel through the
     * context.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext is obtained once, before the try, so the finally clears exactly the object
        // that was set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast to BaseRealm here. Any other type throws
            // ClassCastException before checkClass runs or any proxy is built. Because the cast
            // sits inside the try, the finally still runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass also sits inside the try, so if it throws, the values just placed in the
            // context are still cleared.
            checkClass(clazz);

            if (clazz.equals(UserSubscriptionInfoModel.class)) {
                // The object returned is the proxy subclass. getClass().getSuperclass() on it, as
                // copyOrUpdate and createDetachedCopy do, yields UserSubscriptionInfoModel.class
                // again.
                return clazz.cast(new xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxy());
            } else if (clazz.equals(UserModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_UserModelRealmProxy());
            } else if (clazz.equals(TrajectoryModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_TrajectoryModelRealmProxy());
            } else if (clazz.equals(TrajectoryInfoModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxy());
            } else if (clazz.equals(TestPremiumWalkModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxy());
            } else if (clazz.equals(SyncGroupModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_SyncGroupModelRealmProxy());
            } else if (clazz.equals(SubscriptionsModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxy());
            } else if (clazz.equals(SubscriptionsItemModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxy());
            } else if (clazz.equals(SubscriptionGoogleModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxy());
            } else if (clazz.equals(SubscriptionDataModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxy());
            } else if (clazz.equals(SubsListModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_SubsListModelRealmProxy());
            } else if (clazz.equals(RealmPointModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_RealmPointModelRealmProxy());
            } else if (clazz.equals(RealmNumberModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_RealmNumberModelRealmProxy());
            } else if (clazz.equals(PurchasedModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_PurchasedModelRealmProxy());
            } else if (clazz.equals(ProfileModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_ProfileModelRealmProxy());
            } else if (clazz.equals(PrivilegeModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_PrivilegeModelRealmProxy());
            } else if (clazz.equals(PolygonModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_PolygonModelRealmProxy());
            } else if (clazz.equals(PlaceModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_PlaceModelRealmProxy());
            } else if (clazz.equals(PackageModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_PackageModelRealmProxy());
            } else if (clazz.equals(OnboardingModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_OnboardingModelRealmProxy());
            } else if (clazz.equals(MediaSizeModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_MediaSizeModelRealmProxy());
            } else if (clazz.equals(MediaModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_MediaModelRealmProxy());
            } else if (clazz.equals(LogicModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_LogicModelRealmProxy());
            } else if (clazz.equals(LocationModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_LocationModelRealmProxy());
            } else if (clazz.equals(LocModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_LocModelRealmProxy());
            } else if (clazz.equals(IapModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_IapModelRealmProxy());
            } else if (clazz.equals(ElementVoiceGroupModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxy());
            } else if (clazz.equals(ElementModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_ElementModelRealmProxy());
            } else if (clazz.equals(EchoModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_EchoModelRealmProxy());
            } else if (clazz.equals(DescriptionModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_DescriptionModelRealmProxy());
            } else if (clazz.equals(CreatorModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_CreatorModelRealmProxy());
            } else if (clazz.equals(CoordinateModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_CoordinateModelRealmProxy());
            } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxy());
            } else if (clazz.equals(CollectionModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_model_CollectionModelRealmProxy());
            } else if (clazz.equals(UserTokenModel.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_local_UserTokenModelRealmProxy());
            } else if (clazz.equals(AppSettings.class)) {
                return clazz.cast(new xyz_dalsanix_core_data_local_AppSettingsRealmProxy());
            } else {
                // For an unknown class, the exception still passes through the finally, so the
                // context is cleared even though no proxy was made.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally covers every exit: a normal return, an unknown class, a failed
            // checkClass or a failed cast. The next newInstance call therefore starts from an
            // empty context, not one still holding this row and column info.
            objectContext.clear();
        }
    }

    /**
     * Every branch throws, so the method never returns normally and never reads realm,
     * unmanagedObject, cache or flags. For a known class, the exception names that class by its
     * fully qualified name.
     */
    @Override
    public void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) managedObject.getClass().getSuperclass();

        // As in createDetachedCopy, the class is taken from managedObject's superclass without a
        // RealmObjectProxy check, so managedObject must be a proxy instance. Otherwise no branch
        // matches, and the missing-proxy exception is thrown instead of the not-embedded one.
        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            // The message uses a literal fully qualified name rather than clazz.getName(). Moving
            // or renaming a model class leaves this text unchanged unless the literal is edited
            // too.
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.UserSubscriptionInfoModel");
        } else if (clazz.equals(UserModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.UserModel");
        } else if (clazz.equals(TrajectoryModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.TrajectoryModel");
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.TrajectoryInfoModel");
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.TestPremiumWalkModel");
        } else if (clazz.equals(SyncGroupModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.SyncGroupModel");
        } else if (clazz.equals(SubscriptionsModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.SubscriptionsModel");
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.SubscriptionsItemModel");
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.SubscriptionGoogleModel");
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.SubscriptionDataModel");
        } else if (clazz.equals(SubsListModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.SubsListModel");
        } else if (clazz.equals(RealmPointModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.RealmPointModel");
        } else if (clazz.equals(RealmNumberModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.RealmNumberModel");
        } else if (clazz.equals(PurchasedModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.PurchasedModel");
        } else if (clazz.equals(ProfileModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.ProfileModel");
        } else if (clazz.equals(PrivilegeModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.PrivilegeModel");
        } else if (clazz.equals(PolygonModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.PolygonModel");
        } else if (clazz.equals(PlaceModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.PlaceModel");
        } else if (clazz.equals(PackageModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.PackageModel");
        } else if (clazz.equals(OnboardingModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.OnboardingModel");
        } else if (clazz.equals(MediaSizeModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.MediaSizeModel");
        } else if (clazz.equals(MediaModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.MediaModel");
        } else if (clazz.equals(LogicModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.LogicModel");
        } else if (clazz.equals(LocationModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.LocationModel");
        } else if (clazz.equals(LocModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.LocModel");
        } else if (clazz.equals(IapModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.IapModel");
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.ElementVoiceGroupModel");
        } else if (clazz.equals(ElementModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.ElementModel");
        } else if (clazz.equals(EchoModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.EchoModel");
        } else if (clazz.equals(DescriptionModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.DescriptionModel");
        } else if (clazz.equals(CreatorModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.CreatorModel");
        } else if (clazz.equals(CoordinateModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.CoordinateModel");
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.CollectionVoiceGroupModel");
        } else if (clazz.equals(CollectionModel.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.model.CollectionModel");
        } else if (clazz.equals(UserTokenModel.class)) {
            // UserTokenModel and AppSettings carry the local package in their literals, matching
            // their imports rather than the model package.
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.local.UserTokenModel");
        } else if (clazz.equals(AppSettings.class)) {
            throw getNotEmbeddedClassException("xyz.dalsanix.core.data.local.AppSettings");
        } else {
            // A managedObject whose superclass is not among the 36 gets the missing-proxy
            // exception instead of the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike most dispatch methods here, this one has no checkClass call, so an unknown class goes
     * straight to getMissingProxyClassException. Because it uses equals, a proxy class passed in
     * place of its model class is treated as unknown and throws rather than returning false.
     */
    @Override
    public boolean isEmbedded(Class<? extends RealmModel> clazz) {
        // UserSubscriptionInfoModel.class gives false, and so does each of the other 35. That is
        // consistent with updateEmbeddedObject throwing for every one of them.
        if (clazz.equals(UserSubscriptionInfoModel.class)) {
            return false;
        } else if (clazz.equals(UserModel.class)) {
            return false;
        } else if (clazz.equals(TrajectoryModel.class)) {
            return false;
        } else if (clazz.equals(TrajectoryInfoModel.class)) {
            return false;
        } else if (clazz.equals(TestPremiumWalkModel.class)) {
            return false;
        } else if (clazz.equals(SyncGroupModel.class)) {
            return false;
        } else if (clazz.equals(SubscriptionsModel.class)) {
            return false;
        } else if (clazz.equals(SubscriptionsItemModel.class)) {
            return false;
        } else if (clazz.equals(SubscriptionGoogleModel.class)) {
            return false;
        } else if (clazz.equals(SubscriptionDataModel.class)) {
            return false;
        } else if (clazz.equals(SubsListModel.class)) {
            return false;
        } else if (clazz.equals(RealmPointModel.class)) {
            return false;
        } else if (clazz.equals(RealmNumberModel.class)) {
            return false;
        } else if (clazz.equals(PurchasedModel.class)) {
            return false;
        } else if (clazz.equals(ProfileModel.class)) {
            return false;
        } else if (clazz.equals(PrivilegeModel.class)) {
            return false;
        } else if (clazz.equals(PolygonModel.class)) {
            return false;
        } else if (clazz.equals(PlaceModel.class)) {
            return false;
        } else if (clazz.equals(PackageModel.class)) {
            return false;
        } else if (clazz.equals(OnboardingModel.class)) {
            return false;
        } else if (clazz.equals(MediaSizeModel.class)) {
            return false;
        } else if (clazz.equals(MediaModel.class)) {
            return false;
        } else if (clazz.equals(LogicModel.class)) {
            return false;
        } else if (clazz.equals(LocationModel.class)) {
            return false;
        } else if (clazz.equals(LocModel.class)) {
            return false;
        } else if (clazz.equals(IapModel.class)) {
            return false;
        } else if (clazz.equals(ElementVoiceGroupModel.class)) {
            return false;
        } else if (clazz.equals(ElementModel.class)) {
            return false;
        } else if (clazz.equals(EchoModel.class)) {
            return false;
        } else if (clazz.equals(DescriptionModel.class)) {
            return false;
        } else if (clazz.equals(CreatorModel.class)) {
            return false;
        } else if (clazz.equals(CoordinateModel.class)) {
            return false;
        } else if (clazz.equals(CollectionVoiceGroupModel.class)) {
            return false;
        } else if (clazz.equals(CollectionModel.class)) {
            return false;
        } else if (clazz.equals(UserTokenModel.class)) {
            return false;
        } else if (clazz.equals(AppSettings.class)) {
            return false;
        } else {
            // Reached for any class outside the 36, including proxy classes, since matching is by
            // exact equality.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns true regardless of class or state; it takes no arguments and reads no fields.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Answers true for 19 of the 36 classes and false for the other 17. A class outside the module
     * also gets false here rather than an exception. Each test returns on its first match and the
     * tests are independent, so their order does not change the result. Example:
     * CoordinateModel.class passes none of the 19 tests and reaches the final false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses.
        // UserSubscriptionInfoModel.class.isAssignableFrom(proxyClass) is true for its proxy, so
        // callers may pass either the model class or the proxy class and get the same answer,
        // unlike isEmbedded.
        if (UserSubscriptionInfoModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (UserModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TrajectoryModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TestPremiumWalkModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SyncGroupModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        // SubscriptionsModel is keyed. SubscriptionsItemModel, SubscriptionGoogleModel and
        // SubscriptionDataModel have no test here and answer false.
        if (SubscriptionsModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (PurchasedModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ProfileModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (PrivilegeModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (PackageModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MediaSizeModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MediaModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ElementVoiceGroupModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ElementModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (EchoModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CreatorModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CollectionVoiceGroupModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CollectionModel.class.isAssignableFrom(clazz)) {
            return true;
        }
        // AppSettings is keyed, while UserTokenModel, the other local-package class, has no test
        // and answers false.
        if (AppSettings.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Reached for TrajectoryInfoModel, PolygonModel, LocationModel and the 14 other classes
        // without a key test, and also for classes unknown to the module. Neither case raises an
        // exception.
        return false;
    }
}
