/*
 * Persists app data in Realm: users, tokens, subscriptions, profiles, locations, trial records and
 * collections. Some methods share the instance held in `realm`, which refreshRealm replaces and
 * runWithRealmRefresh uses for one retry after a failure; others open Realm.getDefaultInstance()
 * on each call. Writes take three forms: begin/commit pairs, executeTransaction blocks, and
 * executeTransactionAsync with callbacks, where the public method passes the transaction's Realm
 * to a private helper. Collection data flows through updateCollections, which merges server
 * objects with stored download state, and updateCollectionDownload, which links media entries to
 * files on disk. Profile saves are exposed as a Completable, and selling-first ordering as a
 * Single.
 */
package xyz.dalsanix.core.data

import time.currentTimestamp

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.SingleEmitter

import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmList

import java.io.File

import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.model.LocationModel
import xyz.dalsanix.core.data.model.MediaModel
import xyz.dalsanix.core.data.model.MediaSizeModel
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.model.ProfileModel
import xyz.dalsanix.core.data.model.RealmPointModel
import xyz.dalsanix.core.data.model.SubscriptionsModel
import xyz.dalsanix.core.data.model.TestPremiumWalkModel
import xyz.dalsanix.core.data.model.UserModel

import timber.log.Timber

object DatabaseHandler {
    /**
     * Opened when the object is first accessed; a Realm instance is bound to the thread that
     * opened it, so methods using this field must run on that thread.
     */
    private var realm: Realm = Realm.getDefaultInstance()

    fun refreshRealm() {
        realm = Realm.getDefaultInstance()
    }

    /**
     * Runs [block]; if it fails, the realm instance is refreshed and [block] is run again.
     */
    fun <T> runWithRealmRefresh(block: () -> T): T? {
        // If block throws, the shared instance is replaced and block runs once more; a second
        // failure propagates to the caller uncaught.
        return runCatching { block() }.getOrElse {
            refreshRealm()
            block()
        }
    }

    fun saveUserAsync(
        user: UserModel,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The write lambda gets its own background Realm instance, and the success or error
        // callback comes back on the calling thread once that transaction commits or fails.
        realm.executeTransactionAsync({ transaction ->
            markUserLoggedIn(user, transaction)
        }, {
            notifySuccess(onSuccess)
        }, { throwable ->
            handleError(onError, throwable)
        })
    }

    private fun markUserLoggedIn(user: UserModel, realm: Realm) {
        // The flag is set before the write so the stored row is the one getLoggedInUser finds by
        // its loggedIn field.
        user.loggedIn = true
        realm.insertOrUpdate(user)
    }

    private fun notifySuccess(onSuccess: () -> Unit) {
        onSuccess()
    }

    private fun handleError(onError: (Throwable) -> Unit, throwable: Throwable) {
        // Logs under a fixed tag, then hands the same throwable to the caller's callback.
        Timber.tag("DatabaseHandler").e(throwable)
        onError(throwable)
    }

    fun replaceLocation(profileAvatar: LocationModel) {
        // Clearing every LocationModel before the insert, in one transaction, leaves this entry as
        // the only stored location, which getProfileImage reads with findFirst.
        realm.beginTransaction()
        realm.delete(LocationModel::class.java)
        realm.insertOrUpdate(profileAvatar)
        realm.commitTransaction()
    }

    fun saveSubscriptionsAsync(subscriptions: SubscriptionsModel) {
        realm.executeTransactionAsync { transaction ->
            saveSubscriptions(subscriptions, transaction)
        }
    }

    private fun saveSubscriptions(subscriptions: SubscriptionsModel, realm: Realm) {
        realm.insertOrUpdate(subscriptions)
    }

    fun saveUserToken(userToken: UserTokenModel) {
        realm.executeTransactionAsync { transaction ->
            replaceUserToken(userToken, transaction)
        }
    }

    private fun replaceUserToken(userToken: UserTokenModel, realm: Realm) {
        // Delete and insert run in the same async transaction, so the token table ends up holding
        // only this token.
        realm.delete(UserTokenModel::class.java)
        realm.insertOrUpdate(userToken)
    }

    fun updateCollectionDownload(
        id: String,
        downloaded: Boolean,
        path: String? = null,
        quality: PackageQuality? = null
    ) {
        // The collection comes from the shared instance, which also runs the transaction, so field
        // assignments in applyDownloadState are persisted; an unknown id gives null and only the
        // media relinking below takes effect.
        val collection = getCollectionById(id)
        realm.executeTransaction { transaction ->
            applyDownloadState(path, quality, collection, downloaded, transaction)
        }
    }

    private fun applyDownloadState(
        path: String?,
        quality: PackageQuality?,
        collection: CollectionModel?,
        downloaded: Boolean,
        realm: Realm
    ) {
        // Every regular file under path, or path itself if it is a file, is matched by substring
        // against href in MediaModel and MediaSizeModel; a file named intro.mp3 matches any href
        // containing "intro.mp3" and gets its absolute path as localPath.
        if (path != null) {
            collection?.downloadedPath = path

            // Point every media entry matching a downloaded file to its local copy
            File(path).walkTopDown().forEach { file ->
                if (file.exists() && !file.isDirectory) {
                    Timber.tag(javaClass.simpleName).d(file.path)
                    val query = realm.where(MediaModel::class.java)
                    val mediaModels = query.findAll()
                    val sizeQuery = realm.where(MediaModel::class.java)
                    val media =
                        sizeQuery.contains("href", file.name)
                            .findAll()
                    media.forEach { mediaModel ->
                        mediaModel.localPath = file.absolutePath
                        realm.copyToRealmOrUpdate(mediaModel)
                    }
                    val query2 =
                        realm.where(MediaSizeModel::class.java)
                    val media2 =
                        query2.contains("href", file.name)
                            .findAll()
                    media2.forEach { mediaModel ->
                        mediaModel.localPath = file.absolutePath
                        realm.copyToRealmOrUpdate(mediaModel)
                    }
                }
            }
        }
        // Stores the constant's name in lower case, the same form saveSelectedQuality writes.
        quality?.let {
            collection?.selectedPackageQuality = it.name.lowercase()
        }

        // Runs after the quality step, so a call with downloaded false and a quality still ends
        // with an empty selectedPackageQuality.
        if (!downloaded) {
            collection?.downloadedPaths?.clear()
            collection?.downloadId = ""
            collection?.selectedPackageQuality = ""
            collection?.downloadStateEnum = EchoesDownloadStatus.NORMAL
        } else {
            collection?.downloadStateEnum = EchoesDownloadStatus.DOWNLOADED
        }
    }

    fun assignDownloadId(collectionId: String, downloadId: String) {
        // Query and transaction use this local instance, so the object found belongs to the Realm
        // that writes it; an unknown id writes nothing.
        val realm = Realm.getDefaultInstance()
        val query = realm.where(CollectionModel::class.java)
        val collection = query.equalTo("_id", collectionId).findFirst()
        if (collection != null) {
            realm.executeTransaction { transaction ->
                saveDownloadId(collection, downloadId, transaction)
            }
        }
    }

    private fun saveDownloadId(
        collection: CollectionModel,
        downloadId: String,
        realm: Realm
    ) {
        collection.downloadId = downloadId
    }

    fun setDownloadStatus(id: String, downloadStatus: EchoesDownloadStatus) {
        val realm = Realm.getDefaultInstance()
        val query = realm.where(CollectionModel::class.java)
        val collection = query.equalTo("_id", id).findFirst()
        // The transaction is opened even when no collection matches; the helper then changes
        // nothing.
        realm.executeTransaction { transaction -> saveDownloadStatus(collection, downloadStatus, transaction) }
    }

    private fun saveDownloadStatus(
        collection: CollectionModel?,
        downloadStatus: EchoesDownloadStatus,
        realm: Realm
    ) {
        collection?.downloadStateEnum = downloadStatus
    }

    /**
     * Returns the managed object from the instance opened here, or null on any failure.
     */
    fun setWalkTime(_id: String, walkTime: Long): CollectionModel? {
        var realm: Realm? = null
        return try {
            realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            val query = realm.where(CollectionModel::class.java)
            val foundObject = query.equalTo("_id", _id).findFirst()
            // A missing id leaves foundObject null, which copyToRealmOrUpdate rejects; the
            // exception is caught below, the transaction is cancelled, and null is returned.
            foundObject?.walkTime = walkTime
            val newModel = realm.copyToRealmOrUpdate(foundObject)
            realm.commitTransaction()
            newModel
        } catch (e: Exception) {
            // Cancels only while still in a transaction, so a failure after commit does not call
            // cancelTransaction outside one.
            realm?.takeIf { it.isInTransaction }?.cancelTransaction()
            Timber.w(e, "Set walk time failed")
            null
        }
    }

    /**
     * Update or create collection
     * @param collections
     */
    fun updateCollections(
        collections: MutableList<CollectionModel>,
        override: Boolean = false,
        listType: String? = null
    ) {
        // An empty list opens no transaction; failures inside the transaction are caught here and
        // the method returns normally.
        if (collections.isNotEmpty()) {
            try {
                Realm.getDefaultInstance()
                    .executeTransaction { transaction ->
                        mergeCollections(collections, listType, override, transaction)
                    }
            } catch (e: Exception) {
                println("Update collection failed: ${e.printStackTrace()}")
            }
        }
    }

    private fun mergeCollections(
        collections: MutableList<CollectionModel>,
        listType: String?,
        override: Boolean,
        realm: Realm
    ) {
        collections.forEach { collection ->
            val collectionQuery = realm.where(CollectionModel::class.java)
            val localCollection =
                collectionQuery.equalTo("_id", collection._id)
                    .findFirst()
            if (listType != null && localCollection != null) {
                localCollection.listType = listType
            }
            // Echoes are numbered 0, 1, 2 in list order; an element whose sync_group is a valid
            // index takes that group's tempo when it is above zero, so sync_group 1 with three
            // groups and tempo 1.5 sets tempo 1.5, while -1 or 3 leaves it unchanged.
            var index = 0
            collection.echoes?.forEach { echo ->
                echo.position = index++
                echo.elements?.forEach { element ->
                    if (element.sync_group > -1 && collection.sync_groups.indices.contains(element.sync_group)) {
                        val syncGroup = collection.sync_groups[element.sync_group]
                        syncGroup?.let {
                            if (syncGroup.tempo > 0f) {
                                element.tempo = syncGroup.tempo
                            }
                        }
                    }
                }
            }
            // Without override there are three cases: a stored but unpopulated collection is
            // merged, a new one is inserted, and a populated stored one is left as is apart from
            // its updatable flag.
            if (!override) {
                if (localCollection != null && !localCollection.isPopulated) {
                    val localPoints = RealmList<RealmPointModel>()
                    val firstLocalTrajectory = collection.trajectories?.firstOrNull()?.trajectory

                    // Only entries with exactly two values become points, so [[1, 2.5], [3]]
                    // yields one point (1.0, 2.5).
                    firstLocalTrajectory?.getTempCollection()?.let { nestedList ->
                        nestedList
                            .filter { it.size == 2 }
                            .forEach { point ->
                                localPoints.add(
                                    RealmPointModel(
                                        (point[0] as Number).toFloat(),
                                        (point[1] as Number).toFloat()
                                    )
                                )
                            }
                    }

                    firstLocalTrajectory?.positions = localPoints

                    // Stored echoes are carried over only when the incoming collection has none
                    // populated.
                    if (!collection.isPopulated) {
                        collection.echoes = localCollection.echoes
                    }
                    if (collection.price == null) {
                        collection.price = localCollection.price
                    }
                    // Download fields come from the stored row so a refresh from the server does
                    // not drop local download state.
                    collection.downloadStateEnum = localCollection.downloadStateEnum
                    collection.downloadedPaths = localCollection.downloadedPaths
                    collection.downloadId = localCollection.downloadId
                    collection.selectedPackageQuality = localCollection.selectedPackageQuality
                    // Packages are kept from the stored row only when the incoming collection has
                    // none.
                    if (localCollection.packages.size > 0 && collection.packages.size == 0)
                        collection.packages = localCollection.packages
                    collection.listType = listType
                    realm.copyToRealmOrUpdate(collection)
                } else if (localCollection == null) {
                    realm.copyToRealmOrUpdate(collection)
                } else {
                    // The incoming object is not written here; the stored row is marked updatable
                    // when the incoming mUpdatedAt compares greater than its own.
                    val isUpdatable =
                        collection.mUpdatedAt.compareTo(localCollection.mUpdatedAt) > 0
                    localCollection.updatable = isUpdatable
                }
            } else {
                // Override writes the incoming collection as it is, replacing stored download
                // fields with whatever it carries.
                realm.copyToRealmOrUpdate(collection)
            }
        }
    }

    fun copyUserWithCover(location: LocationModel): UserModel? {
        // Builds an unmanaged copy of the logged-in user whose media is a single cover photo
        // pointing at the location; nothing is saved here.
        val mediaModel = MediaModel()
        mediaModel.href = location.location
        mediaModel.rel = "cover-photo"
        mediaModel.type = "image/jpg"

        val currentUser = getLoggedInUser()
        val newUser = UserModel()

        if (currentUser != null) {
            newUser.name = currentUser.name
            newUser._id = currentUser._id
            newUser.media = RealmList(mediaModel)
            newUser.firebaseToken = currentUser.firebaseToken
            newUser.loggedIn = currentUser.loggedIn
            newUser.reg_date = currentUser.reg_date
            newUser.reset_token = currentUser.reset_token
            newUser.role = currentUser.role
            newUser.token = currentUser.token
            newUser.slug = currentUser.slug

            // Fields not copied above keep the defaults of a new UserModel.
            return newUser
        }
        return null
    }

    /**
     * get collection by id
     * @param id
     */
    fun getCollectionById(id: String): CollectionModel? {
        // Uses the shared instance, with one refresh and retry if the query throws.
        return runWithRealmRefresh { findCollectionById(realm, id) }
    }

    fun findCollectionById(realm: Realm, id: String): CollectionModel? {
        // The result is tied to the Realm passed in and can only be used on that instance's
        // thread.
        return realm.where(CollectionModel::class.java)
            .equalTo("_id", id)
            .findFirst()
    }

    fun findCollectionBySlug(slug: String): CollectionModel? {
        return Realm.getDefaultInstance().where(CollectionModel::class.java)
            .equalTo("slug", slug)
            .findFirst()
    }

    fun findCollectionByEchoesId(realm: Realm, echoesId: String): CollectionModel? {
        // The dotted path matches any collection that has an echo with this id.
        return realm.where(CollectionModel::class.java)
            .equalTo("echoes._id", echoesId)
            .findFirst()
    }

    fun findCollectionByElementId(echoesId: String): CollectionModel? {
        // The parameter is compared against element ids nested in echoes, not echo ids.
        return Realm.getDefaultInstance().where(CollectionModel::class.java)
            .equalTo("echoes.elements._id", echoesId)
            .findFirst()
    }

    fun getAllSubscriptions(): ArrayList<SubscriptionsModel> {
        // The ArrayList fixes which subscriptions are included, while its items stay the objects
        // returned by the query.
        return ArrayList(Realm.getDefaultInstance().where(SubscriptionsModel::class.java).findAll())
    }

    /**
     * this function will clear all subscriptions over realm
     */
    fun deleteAllSubscriptions() {
        // Results are loaded synchronously, so deleteAllFromRealm removes every stored
        // subscription.
        val results = realm.where(SubscriptionsModel::class.java).findAll()
        realm.beginTransaction()
        results.deleteAllFromRealm()
        realm.commitTransaction()
    }

    /**
     * find collections which are on selling
     * @param list
     */
    fun observeSellingCollections(list: List<CollectionModel>): Single<List<CollectionModel>> {
        // The query runs on subscription, on the subscribing thread, through the shared instance.
        return Single.create { emitter: SingleEmitter<List<CollectionModel>> ->
            querySellingCollections(
                list,
                emitter
            )
        }
    }

    private fun querySellingCollections(
        list: List<CollectionModel>,
        emitter: SingleEmitter<List<CollectionModel>>
    ) {
        if (list.isEmpty()) emitter.onSuccess(ArrayList())
        // Collections that are both selling and in the list come first in query order, then the
        // rest of the list in its own order; list [A, B, C] with B selling gives [B, A, C].
        val realmResults = realm.where(CollectionModel::class.java)
            .equalTo("sell", true)
            .findAll()
        if (!realmResults.isEmpty()) {
            val returnList: MutableList<CollectionModel> = ArrayList()
            val sellingList =
                realmResults.filter { it in list }
            returnList.addAll(sellingList)
            val nonSellingList =
                list.filter { it !in realmResults }
            returnList.addAll(nonSellingList)
            emitter.onSuccess(returnList)
        } else emitter.onSuccess(list)
    }

    fun setSelectedQuality(collection: CollectionModel, packageQuality: PackageQuality) {
        // The assignment is persisted only if the collection is managed by this thread's default
        // Realm; an unmanaged object is only changed in memory.
        Realm.getDefaultInstance().executeTransaction { transaction ->
            saveSelectedQuality(collection, packageQuality, transaction)
        }
    }

    private fun saveSelectedQuality(
        collection: CollectionModel,
        packageQuality: PackageQuality,
        realm: Realm
    ) {
        collection.selectedPackageQuality = packageQuality.name.lowercase()
    }

    fun markTrialCompleted(collectionSlug: String) {
        // The trial record is keyed by the collection slug and looked up before the transaction
        // begins.
        val entity = realm.where(TestPremiumWalkModel::class.java)
            .equalTo("_id", collectionSlug)
            .findFirst()
        // The first completion for a slug stores its trial record.
        realm.beginTransaction()
        // An existing record is updated in place; otherwise a new one is created with just its id.
        val trial = entity ?: realm.copyToRealmOrUpdate(TestPremiumWalkModel().apply { _id = collectionSlug })
        trial.isTrialCompleted = true
        trial.lastTrialTimestamp = currentTimestamp()
        realm.commitTransaction()
    }

    fun saveProfilesObservable(profileList: List<ProfileModel>): Completable {
        // Nothing is written until the Completable is subscribed.
        return Completable.create { emitter -> emitProfiles(profileList, emitter) }
    }

    private fun emitProfiles(
        profileList: List<ProfileModel>,
        emitter: CompletableEmitter
    ) {
        // Completion is signalled after the async write commits; a failed write is reported as
        // an error.
        realm.executeTransactionAsync({ transaction ->
            saveProfiles(profileList, transaction)
        }, {
            emitter.onComplete()
        }, { throwable ->
            emitter.onError(throwable)
        })
    }

    private fun saveProfiles(profileList: List<ProfileModel>, realm: Realm) {
        // Each profile is inserted or replaced by primary key within the one async transaction.
        profileList.forEach { realm.copyToRealmOrUpdate(it) }
    }

    /*Function to save data for single user*/
    fun saveUserAndNotify(user: UserModel, onSuccess: () -> Unit) {
        // Only success is reported; if the write fails, onSuccess is not called and the caller
        // gets no signal.
        realm.executeTransactionAsync({ transaction ->
            saveLoggedInUser(user, transaction)
        }, {
            notifyTransactionSuccess(onSuccess)
        })
    }

    private fun saveLoggedInUser(user: UserModel, realm: Realm) {
        user.loggedIn = true
        realm.insertOrUpdate(user)
    }

    private fun notifyTransactionSuccess(onSuccess: () -> Unit) {
        onSuccess()
    }

    fun getLoggedInUser(): UserModel? {
        // Opens a default instance on each call; if several users carry the flag, the first match
        // is returned.
        return Realm.getDefaultInstance().where(UserModel::class.java).equalTo("loggedIn", true).findFirst()
    }

    fun getRealm(): Realm {
        // Callers that keep this reference keep the old instance after refreshRealm replaces the
        // field.
        return realm
    }

    fun getProfileImage(): String? {
        // A stored, non-empty location wins; a missing or empty one falls back to the logged-in
        // user's mImage, which is null when nobody is logged in.
        val location = realm.where(LocationModel::class.java).findFirst()?.location.orEmpty()
        if (location.isEmpty()) {
            val userModel = getLoggedInUser()
            return userModel?.mImage
        } else {
            return location
        }
    }
}
