/*
 * Turns app requests for collections, accounts, profiles, passwords, purchases and media into
 * calls on two injected remote services. It returns their RxJava Single or Observable results as
 * they are, except getCollection, which flags its result first. Most collection queries build a
 * fresh string-to-string map of query keys such as limit, skip, populate, near and pub_status, so
 * numbers and booleans are turned into text first. No map or other state is kept between calls.
 * Only uploadAvatar uses the photo service: it reads the logged-in user from DatabaseHandler and
 * sends a multipart request.
 */
package xyz.dalsanix.core.data

import app.echoes.manager.EchoesManager2
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import xyz.dalsanix.core.data.form.FirebaseToken
import xyz.dalsanix.core.data.form.GoogleForm
import xyz.dalsanix.core.data.form.RegForm
import xyz.dalsanix.core.data.form.ResetPasswordForm
import xyz.dalsanix.core.data.form.UpdatePassword
import xyz.dalsanix.core.data.form.UserForm
import xyz.dalsanix.core.data.form.VerifyPurchase
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.LocationModel
import xyz.dalsanix.core.data.model.MediaModel
import xyz.dalsanix.core.data.model.ProfileModel
import xyz.dalsanix.core.data.model.UserModel
import xyz.dalsanix.core.data.remote.EchoesPhotoApiService
import xyz.dalsanix.core.data.remote.EchoesService

public class EchoesManager(
    private val mEchoesService: EchoesService,
    private val mEchoesPhotoApiService: EchoesPhotoApiService
) : EchoesManager2, CollectionEchoesManager {

    public companion object {
        /**
         * Kept as a String because getProfile puts it straight into its string-valued query map,
         * where it caps each profile page at eight results.
         */
        public const val FEATURE_ITEMS_LIMIT: String = "8"
    }

    /**
     * Sends only the populate flag, so no limit or skip is set here.
     * getPurchasedCollectionsPagination calls the same endpoint with those keys added, and the
     * default true goes out as the text "true".
     */
    public fun getPurchasedCollections(populate: Boolean? = true): Single<List<CollectionModel>> {
        val parameters = HashMap<String, String>()
        parameters["populate"] = "$populate"

        return mEchoesService.getPurchasedCollections(parameters)
    }

    override fun getPurchasedCollectionsPagination(
        limit: String,
        skip: String,
        populate: Boolean?
    ): Single<List<CollectionModel>> {
        // Same service call as getPurchasedCollections, with limit and skip passed through as
        // given. For example, limit "10" and skip "20" become exactly those query values.
        val parameters = HashMap<String, String>()
        parameters["limit"] = "$limit"
        parameters["skip"] = "$skip"
        parameters["populate"] = "$populate"

        return mEchoesService.getPurchasedCollections(parameters)
    }

    public fun getMyCollections(limit: String, skip: String): Single<List<CollectionModel>> {
        val parameters = HashMap<String, String>()
        parameters["limit"] = limit
        parameters["skip"] = skip
        // Here populate is always forced to "true", while the purchased-collection queries let the
        // caller choose it.
        parameters["populate"] = "true"

        return mEchoesService.getMyCollections(parameters)
    }

    public override fun getNearMyCollections(near: String, limit: String, skip: String): Single<List<CollectionModel>> {
        val parameters = HashMap<String, String>()
        parameters["near"] = near
        parameters["limit"] = limit
        parameters["skip"] = skip
        parameters["populate"] = "true"
        // Reuses the getMyCollections endpoint but adds a location and a pipe-separated list of
        // three publication states. getNearCollections asks only for "public".
        parameters["pub_status"] = "draft|private|public"

        return mEchoesService.getMyCollections(parameters)
    }

    public fun getCollectionsList(): Single<List<CollectionModel>> {
        return mEchoesService.getCollectionsList()
    }

    public fun getCollectionsWithConditions(
        westBorder: Double,
        southBorder: Double,
        eastBorder: Double,
        northBorder: Double,
    ): Single<List<CollectionModel>> {
        // The query is fixed at skip 0 and limit 20 with no near point, so one call returns at
        // most the first 20 public matches inside the box.
        val skip = 0
        val limit = 20
        val near = null
        // The four borders are joined in west, south, east, north order. Borders 13.3, 52.4, 13.5
        // and 52.6 give the box text "13.3,52.4,13.5,52.6".
        return mEchoesService.getCollectionsWithCondition(
            skip,
            limit,
            "public",
            near,
            "$westBorder,$southBorder,$eastBorder,$northBorder",
            null,
            true
        )
    }

    public override fun getNearCollections(
        near: String,
        limit: String,
        skip: String,
        populate: String,
        tagsCollection: HashMap<String, String>?
    ): Single<List<CollectionModel>> {
        val parameters = HashMap<String, String>()
        parameters["near"] = near
        parameters["limit"] = limit
        parameters["skip"] = skip
        parameters["populate"] = populate
        parameters["pub_status"] = "public"

        // tagsCollection is merged last, so any of its keys that match those set above replace
        // them: a tag map holding pub_status would override "public". A null map adds nothing.
        tagsCollection?.let { parameters.putAll(it) }

        return mEchoesService.getCollectionsWithParam(parameters)
    }

    public override fun getFeaturedCollections(
        near: String,
        skip: Int,
        limit: String
    ): Single<List<CollectionModel>> {
        val featuredQuery = "featured"
        // skip arrives as an Int and is converted to text so every map value is a String. The
        // categories key asks for the "featured" category.
        val parameters = hashMapOf(
            "categories" to featuredQuery,
            "limit" to limit,
            "near" to near,
            "skip" to skip.toString(),
            "pub_status" to "draft|private|public"
        )

        return mEchoesService.getCollectionsWithParam(parameters)
    }

    /**
     * The one-walk answer is the whole walk, with its echoes, so it is marked populated before
     * any caller stores it.
     */
    public override fun getCollection(slug: String): Single<CollectionModel> =
        mEchoesService.getCollection(slug).doOnSuccess { it.isPopulated = true }

    public fun getUserToken(userForm: UserForm): Single<UserTokenModel> =
        mEchoesService.authUser(userForm)

    public fun getUserTokenGoogle(googleForm: GoogleForm): Single<UserTokenModel> =
        mEchoesService.authGoogle(googleForm)

    public fun createUserToken(regForm: RegForm): Single<UserTokenModel> =
        mEchoesService.regUser(regForm)

    public fun getUserData(): Single<UserModel> = mEchoesService.getUserData()

    public fun getProfileCollections(profilesName: String, skip: Int): Single<List<CollectionModel>> {
        // Only the profile name and skip are sent. No limit or populate key is set, unlike
        // searchCollections, which sends a limit.
        val parameters = HashMap<String, String>()
        parameters["profiles"] = profilesName
        parameters["skip"] = "$skip"

        return mEchoesService.getCollectionsWithParam(parameters)
    }

    public fun searchCollections(
        limit: String,
        search: String,
        skip: Int
    ): Single<List<CollectionModel>> {
        val parameters = HashMap<String, String>()
        parameters["limit"] = limit
        // The search text goes under the short key "s", the same key getProfile uses for its slug.
        parameters["s"] = search
        parameters["skip"] = "$skip"

        return mEchoesService.getCollectionsWithParam(parameters)
    }

    /**
     * Same query as searchCollections without a limit, returned as an Observable stream instead of a
     * Single.
     */
    public fun searchCollectionsObservable(
        search: String,
        skip: Int
    ): Observable<List<CollectionModel>> {
        val parameters = HashMap<String, String>()
        parameters["s"] = search
        parameters["skip"] = "$skip"

        return mEchoesService.getCollectionsWithParamObservable(parameters)
    }

    public fun setNewAvatar(media: MediaModel): Single<UserModel> = mEchoesService.setNewAvatar(media)

    // Uploads the image as a multipart request under the logged-in user's media path
    public fun uploadAvatar(image: File): Single<LocationModel> {
        // Requires a logged-in user with a slug. If DatabaseHandler returns no user or a null
        // slug, the !! throws a NullPointerException before any request is built.
        val slug = DatabaseHandler.getLoggedInUser()?.slug!!
        // The label combines the user's slug and the current time. For example, slug "walker" at
        // time 1700000000000 gives "media/walker/1700000000000.jpg".
        val label = "media/$slug/${System.currentTimeMillis()}.jpg"
        val reqLabel = label.toRequestBody("text/plain".toMediaType())
        val reqFile = image.asRequestBody("images/*".toMediaType())
        // The file part goes under form field "file". Its filename is a second timestamp, read
        // separately from the one in the label.
        val body = MultipartBody.Part.createFormData("file", "${System.currentTimeMillis()}", reqFile)

        return mEchoesPhotoApiService.uploadImage(reqLabel, body)
    }

    public override fun updateUser(user: UserModel): Single<UserModel> = mEchoesService.putUser(user)

    public override fun verifyPurchase(purchaseData: VerifyPurchase): Single<ResponseBody> =
        mEchoesService.verifyPurchase(purchaseData)

    public fun resetPassword(email: String): Single<ResponseBody> =
        mEchoesService.resetPassword(email)

    public fun setNewPassword(resetPassword: ResetPasswordForm): Single<ResponseBody> =
        mEchoesService.setNewPassword(resetPassword)

    /**
     * Wraps the bare token string in a FirebaseToken form, so the service receives that form
     * rather than a plain string.
     */
    public fun updateFirebaseToken(token: String): Single<ResponseBody> =
        mEchoesService.putNotificationToken(FirebaseToken(token))

    public fun updatePassword(id: String, updatePassword: UpdatePassword): Single<ResponseBody> =
        mEchoesService.updatePassword(id, updatePassword)

    /**
     * Pages through profiles eight at a time via FEATURE_ITEMS_LIMIT, with skip converted to text
     * for the query map.
     */
    public override fun getProfile(slag: String, skip: Int): Single<List<ProfileModel>> {
        val parameters = hashMapOf(
            "s" to slag,
            "limit" to FEATURE_ITEMS_LIMIT,
            "skip" to skip.toString()
        )

        return mEchoesService.getProfile(parameters)
    }

    public fun getProfileById(profileId: String): Single<ProfileModel> =
        mEchoesService.getProfileById(profileId)

    /**
     * Returns the Retrofit Response rather than just a body, so callers can check the HTTP status
     * of the deletion.
     */
    public fun deleteUserAccount(): Single<Response<Unit>> =
        mEchoesService.deleteUser()

    /**
     * Emits the raw response body fetched for the given URL; writing it anywhere is left to the
     * subscriber.
     */
    public fun saveSound(fileUrl: String): Observable<ResponseBody> =
        mEchoesService.downloadSound(fileUrl)

    public fun updateName(name: String): Single<UserModel> =
        mEchoesService.updateName(name)
}
