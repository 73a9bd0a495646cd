/*
 * Builds search requests for walks (collections) and profiles and feeds them through two separate
 * pagination controllers. Callers use loadWalks or loadProfiles, which wrap the search terms in a
 * SearchData object and ask the matching controller for the next page or a refresh. The controller
 * then calls the listener set in init with skip and limit values, and that listener picks the
 * profile endpoint or builds the walk query map. Walks and profiles each have their own controller
 * instance.
 */
package xyz.dalsanix.android.repository

import app.echoes.PaginationController
import io.reactivex.Single
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.LandingFeatureModel
import xyz.dalsanix.core.data.model.ProfileModel
import xyz.dalsanix.core.data.remote.EchoesService

class SearchRepository(private val echoesService: EchoesService) {

    private var paginationWalks = PaginationController()

    private var paginationProfiles = PaginationController()

    /**
     * Both controllers get a page size of 20 and the listener that turns their skip and limit
     * callbacks into service calls, before any load method can run.
     */
    init {
        paginationWalks.setPageSize(DEFAULT_LIMIT)
        paginationProfiles.setPageSize(DEFAULT_LIMIT)

        paginationWalks.setListener(onLoadWalksListener())
        paginationProfiles.setListener(onLoadProfilesListener())
    }

    /**
     * For DEFAULT searches a non-empty location wins and only it is sent; otherwise only the
     * search text is sent. Any other type sends both, with null sent as an empty string.
     */
    private fun getProfiles(limit: Int = DEFAULT_LIMIT,
                            skip: Int = DEFAULT_SKIP,
                            data: SearchData): Single<List<ProfileModel>> {
        return if (data.type == LandingFeatureModel.Type.DEFAULT) {
            if (data.hasLocation())
                echoesService.getProfileByLocation(skip, limit, data.location ?: "")
            else
                echoesService.getProfileBySearch(skip, limit, data.search ?: "")
        } else
            echoesService.getProfile(skip, limit, data.search ?: "", data.location ?: "")
    }

    private fun getWalks(limit: Int = DEFAULT_LIMIT,
                         skip: Int = DEFAULT_SKIP,
                         data: SearchData): Single<List<CollectionModel>> {

        // Paging values are sent as string query parameters, so skip 0 and limit 20 become "0" and
        // "20". The query for the search type is then merged on top.
        val mapper: HashMap<String, String> = hashMapOf<String, String>()
            .apply {
                put("limit", "$limit")
                put("skip", "$skip")
            }

        // A null type, or any type not listed here, falls back to the near-walks query.
        when (data.type) {
            LandingFeatureModel.Type.NEAR_YOU -> mapper.putAll(queryNearWalks(data))
            LandingFeatureModel.Type.FEATURED_WALKS -> mapper.putAll(queryFeaturedWalks(data))
            LandingFeatureModel.Type.DEFAULT -> mapper.putAll(querySearchOrNearWalks(data))
            else -> mapper.putAll(queryNearWalks(data))
        }

        return echoesService.getCollectionsWithParam(mapper)
    }

    //region Listeners

    private fun onLoadWalksListener(): PaginationController.LoadListener {
        return object : PaginationController.LoadListener {

            override fun onLoadList(skip: Int, limit: Int, o: Any?): Single<List<CollectionModel>> {
                // The extra argument must be the SearchData passed to nextPage or refresh;
                // anything else, including null, throws before a request is made.
                val data: SearchData = o as? SearchData ?: throw Exception("Error: Type conversion")
                return getWalks(limit, skip, data)
            }
        }
    }

    private fun onLoadProfilesListener(): PaginationController.LoadListener {

        return object : PaginationController.LoadListener {

            override fun onLoadList(skip: Int, limit: Int, o: Any?): Single<List<ProfileModel>> {
                val data: SearchData = o as? SearchData ?: throw Exception("Error: Type conversion")
                return getProfiles(limit, skip, data)
            }
        }
    }

    //endregion

    //region data converter

    private fun queryFeaturedWalks(data: SearchData): HashMap<String, String> {
        // Featured walks filter by the featured category across all three publication statuses,
        // and a missing search or location is sent as an empty string.
        val mapper: HashMap<String, String> = hashMapOf()

        mapper["s"] = data.search ?: ""
        mapper["near"] = data.location ?: ""
        mapper["categories"] = CATEGORY_FEATURED
        mapper["pub_status"] = "draft|private|public"

        return mapper
    }

    private fun queryNearWalks(data: SearchData): HashMap<String, String> {
        val mapper: HashMap<String, String> = hashMapOf()

        mapper["s"] = data.search ?: ""
        mapper["near"] = data.location ?: ""
        mapper["populate"] = "true"
        mapper["pub_status"] = "draft|private|public"

        return mapper
    }

    private fun querySearchOrNearWalks(data: SearchData): HashMap<String, String> {
        val mapper: HashMap<String, String> = hashMapOf()

        // With a location this is a proximity search with populate and no pub_status; without one
        // it is a text search across all statuses. A location of "" counts as no location.
        when (data.hasLocation()) {
            true -> {
                mapper["near"] = data.location ?: ""
                mapper["populate"] = "true"
                mapper["s"] = data.search ?: ""
            }
            false -> {
                mapper["s"] = data.search ?: ""
                mapper["pub_status"] = "draft|private|public"
            }
        }
        return mapper
    }

    //endregion

    //region get data

    fun loadProfiles(paginationType: Type,
                     type: LandingFeatureModel.Type,
                     search: String?,
                     location: String?): Single<List<ProfileModel>> {

        val data = SearchData(type, search, location)

        // Only NEXT_PAGE advances the controller; DEFAULT and REFRESH both go to refresh.
        return when (paginationType) {
            Type.NEXT_PAGE -> paginationProfiles.nextPage(data)
            else -> paginationProfiles.refresh(data)
        } as Single<List<ProfileModel>>
    }

    fun loadWalks(paginationType: Type,
                  type: LandingFeatureModel.Type,
                  search: String?,
                  location: String?): Single<List<CollectionModel>> {

        val data = SearchData(type, search, location)

        return when (paginationType) {
            Type.NEXT_PAGE -> paginationWalks.nextPage(data)
            else -> paginationWalks.refresh(data)
        } as Single<List<CollectionModel>>
    }

    //endregion

    enum class Type(val isRefresh: Boolean,
                    val isReplace: Boolean) {

        DEFAULT(true, true),
        NEXT_PAGE(false, false),
        REFRESH(false, true)
    }

    private data class SearchData(val type: LandingFeatureModel.Type?,
                                  val search: String?,
                                  val location: String?) {

        /**
         * True only for a non-null, non-empty location.
         */
        fun hasLocation() = !location.isNullOrEmpty()
    }

    companion object {
        private const val DEFAULT_POPULATE = true
        private const val DEFAULT_SKIP = 0
        private const val DEFAULT_LIMIT = 20

        private const val CATEGORY_FEATURED = "featured"
    }
}
