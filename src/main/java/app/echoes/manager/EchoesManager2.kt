/*
 * Each call returns an RxJava Single that emits either one list or an error, with paging set by
 * limit and skip.
 */
package app.echoes.manager

import io.reactivex.Single
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel

/**
 * The remote lists of walks and creator profiles the screens page through; EchoesManager serves
 * them from the API.
 */
interface EchoesManager2 {

    fun getPurchasedCollectionsPagination(limit: String, skip: String, populate: Boolean?): Single<List<CollectionModel>>

    fun getNearMyCollections(near: String, limit: String, skip: String): Single<List<CollectionModel>>

    /**
     * limit and skip are Strings here, while skip is an Int in the featured and profile calls;
     * populate defaults to the string "true" and tagsCollection defaults to null.
     */
    fun getNearCollections(
        near: String,
        limit: String,
        skip: String,
        populate: String = "true",
        tagsCollection: HashMap<String, String>? = null
    ): Single<List<CollectionModel>>

    fun getFeaturedCollections(near: String, skip: Int, limit: String): Single<List<CollectionModel>>

    fun getProfile(slag: String, skip: Int): Single<List<ProfileModel>>
}
