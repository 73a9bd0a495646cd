/*
 * Declares the Retrofit endpoints for sign-in, registration, user updates, collections, echoes,
 * profiles, app config, sound download and purchase verification. Most calls return an RxJava
 * Single, which emits one parsed body or an error; downloadSound returns an Observable instead.
 * Two variants take a Kotlin Continuation so they run as suspend functions. Several methods share
 * a path and differ only in their body or parameters, so the server tells them apart by what is
 * sent.
 */
package xyz.dalsanix.core.data.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import io.reactivex.Observable;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import xyz.dalsanix.core.data.form.FirebaseToken;
import xyz.dalsanix.core.data.form.GoogleForm;
import xyz.dalsanix.core.data.form.OAuthForm;
import xyz.dalsanix.core.data.form.RegForm;
import xyz.dalsanix.core.data.form.ResetPasswordForm;
import xyz.dalsanix.core.data.form.UpdatePassword;
import xyz.dalsanix.core.data.form.UserForm;
import xyz.dalsanix.core.data.form.VerifyPurchase;
import xyz.dalsanix.core.data.local.UserTokenModel;
import xyz.dalsanix.core.data.model.AppConfigResponse;
import xyz.dalsanix.core.data.model.CollectionModel;
import xyz.dalsanix.core.data.model.EchoModel;
import xyz.dalsanix.core.data.model.MediaModel;
import xyz.dalsanix.core.data.model.ProfileModel;
import xyz.dalsanix.core.data.model.UserModel;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface EchoesService {
    @POST("auth/google/login")
    Single<UserTokenModel> authGoogle(@Body GoogleForm googleForm);

    /**
     * Overloads authUser by body type: this one posts to oauth/token and leaves the reply untyped
     * as Object, while the UserForm one posts to auth/local and parses a UserTokenModel.
     */
    @POST("oauth/token")
    Single<Object> authUser(@Body OAuthForm oAuthForm);

    @POST("auth/local")
    Single<UserTokenModel> authUser(@Body UserForm userForm);

    /**
     * Wrapped in Response so the caller can read the status code of a reply with no body instead
     * of relying on parsing.
     */
    @DELETE("api/v2/users/me")
    Single<Response<Unit>> deleteUser();

    @GET
    @Streaming
    Observable<ResponseBody> downloadSound(@Url String str);

    @GET("api/v2/appconfig/xyz.dalsanix.android")
    Single<AppConfigResponse> getAppConfig();

    @GET("api/v2/collections/{slug}")
    Single<CollectionModel> getCollection(@Path("slug") String str);

    /**
     * Suspend-style call: the Continuation parameter makes this a coroutine that returns the model
     * through it.
     */
    @GET("api/v2/collections/{slug}")
    Object getCollectionAsync(@Path("slug") String str, Continuation<? super CollectionModel> continuation);

    @GET("api/v2/collections")
    Single<List<CollectionModel>> getCollectionsList();

    @GET("api/v2/collections")
    Single<List<CollectionModel>> getCollectionsWithCondition(@Query("skip") Number skip, @Query("limit") Number limit, @Query("pub_status") String pubStatus, @Query("near") String near, @Query("bbox") String bbox, @Query("s") String search, @Query("populate") boolean populate);

    @GET("api/v2/collections")
    Single<List<CollectionModel>> getCollectionsWithParam(@QueryMap Map<String, String> map);

    @GET("api/v2/collections")
    Object getCollectionsWithParamAsync(@QueryMap Map<String, String> map, Continuation<? super List<? extends CollectionModel>> continuation);

    @GET("api/v2/collections")
    Observable<List<CollectionModel>> getCollectionsWithParamObservable(@QueryMap Map<String, String> map);

    @GET("api/v2/echoes")
    Single<List<EchoModel>> getEchoesList();

    @GET("api/v2/collections/mine")
    Single<List<CollectionModel>> getMyCollections(@QueryMap Map<String, String> map);

    @GET("api/v2/profiles")
    Single<List<ProfileModel>> getProfile(@Query("skip") Number skip, @Query("limit") Number limit, @Query("s") String search, @Query("near") String near);

    @GET("api/v2/profiles")
    Single<List<ProfileModel>> getProfile(@QueryMap Map<String, String> map);

    @GET("api/v2/profiles/{profileId}")
    Single<ProfileModel> getProfileById(@Path("profileId") String str);

    @GET("api/v2/profiles")
    Single<List<ProfileModel>> getProfileByLocation(@Query("skip") Number skip, @Query("limit") Number limit, @Query("near") String near);

    @GET("api/v2/profiles")
    Single<List<ProfileModel>> getProfileBySearch(@Query("skip") Number skip, @Query("limit") Number limit, @Query("s") String search);

    @GET("api/v2/profiles")
    Single<List<ProfileModel>> getProfiles();

    /**
     * Uses the same path shape as getProfileById but parses the reply as a CollectionModel; the
     * overload is chosen by whether a name is passed.
     */
    @GET("api/v2/profiles/{profileName}")
    Single<CollectionModel> getProfiles(@Path("profileName") String str);

    @GET("api/v2/collections/purchases")
    Single<List<CollectionModel>> getPurchasedCollections(@QueryMap Map<String, String> map);

    @GET("api/v2/users/me")
    Single<UserModel> getUserData();

    /**
     * Four methods PUT to api/v2/users/me with different bodies: a token, a whole user, a media
     * model, or a form-encoded name field.
     */
    @PUT("api/v2/users/me")
    Single<ResponseBody> putNotificationToken(@Body FirebaseToken firebaseToken);

    @PUT("api/v2/users/me")
    Single<UserModel> putUser(@Body UserModel userModel);

    @POST("api/v2/users")
    Single<UserTokenModel> regUser(@Body RegForm regForm);

    /**
     * Form-encoded POST of the email alone; setNewPassword uses PUT on the same path with a JSON
     * body.
     */
    @POST("api/v2/users/reset")
    @FormUrlEncoded
    Single<ResponseBody> resetPassword(@Field("email") String str);

    @PUT("api/v2/users/me")
    Single<UserModel> setNewAvatar(@Body MediaModel mediaModel);

    @PUT("api/v2/users/reset")
    Single<ResponseBody> setNewPassword(@Body ResetPasswordForm resetPasswordForm);

    @FormUrlEncoded
    @PUT("api/v2/users/me")
    Single<UserModel> updateName(@Field("name") String str);

    /**
     * The explicit Content-Type header marks the serialized body as JSON, both here and in
     * verifyPurchase.
     */
    @PUT("api/v2/users/{id}/password")
    @Headers({"Content-Type: application/json"})
    Single<ResponseBody> updatePassword(@Path("id") String str, @Body UpdatePassword updatePassword);

    @POST("api/v2/purchases/verify/android")
    @Headers({"Content-Type: application/json"})
    Single<ResponseBody> verifyPurchase(@Body VerifyPurchase verifyPurchase);
}
