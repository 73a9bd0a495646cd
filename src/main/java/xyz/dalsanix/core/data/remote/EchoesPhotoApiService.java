package xyz.dalsanix.core.data.remote;

import io.reactivex.Single;

import u7.MultipartBody;
import u7.RequestBody;

import xyz.dalsanix.core.data.model.LocationModel;

import y8.Multipart;
import y8.POST;
import y8.Part;

/**
 * Multipart upload: "source" is sent as its own text part next to the file part, and the response
 * is parsed as a LocationModel.
 */
public interface EchoesPhotoApiService {
    @POST("api/v2/media/image/")
    @Multipart
    Single<LocationModel> uploadImage(@Part("source") RequestBody source, @Part MultipartBody.Part part);
}
