/*
 * Remote collection and user operations, each returning an RxJava Single. They fetch a collection
 * by id, verify a purchase into a raw body, and update a user.
 */
package xyz.dalsanix.core.data.interfaces;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import xyz.dalsanix.core.data.form.VerifyPurchase;
import xyz.dalsanix.core.data.model.CollectionModel;
import xyz.dalsanix.core.data.model.UserModel;

public interface CollectionEchoesManager {

    Single<CollectionModel> getCollection(String collectionId);

    Single<ResponseBody> verifyPurchase(VerifyPurchase verifyPurchase);

    Single<UserModel> updateUser(UserModel userModel);
}
