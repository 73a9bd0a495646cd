/*
 * Declares one Retrofit multipart upload that posts a "source" part and a file part and emits the
 * resulting LocationModel once.
 */
package xyz.dalsanix.core.data.remote;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import xyz.dalsanix.core.data.model.LocationModel;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface EchoesPhotoApiService {
    @POST("api/v2/media/image/")
    @Multipart
    Single<LocationModel> uploadImage(@Part("source") RequestBody source, @Part MultipartBody.Part part);
}
