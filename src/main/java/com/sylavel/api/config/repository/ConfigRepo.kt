/*
 * Exposes sitemap, author, team and config requests as flows: each method wraps one call to
 * SectionConfigAPI or FirebaseConfigAPI in NetworkUtils.safeApiCall and emits that single result.
 */
package com.sylavel.api.config.repository

import com.sylavel.api.config.service.FirebaseConfigAPI
import com.sylavel.api.config.service.SectionConfigAPI
import com.sylavel.commonapi.service.common.NetworkUtils
import kotlinx.coroutines.flow.flow

class ConfigRepo(
    private val sectionConfigAPI: SectionConfigAPI,
    private val firebaseConfigAPI: FirebaseConfigAPI
)  {


    /**
     * The flow is cold, so the request runs only once a collector starts, and runs again for each
     * new collection.
     */
    suspend fun getSitemap() = flow {
        emit(NetworkUtils.safeApiCall {
            sectionConfigAPI.getSiteMap()
        })
    }

    suspend fun getAuthors() = flow {
        emit(NetworkUtils.safeApiCall {
            sectionConfigAPI.getAuthors()
        })
    }

    suspend fun getTeams() = flow {
        emit(NetworkUtils.safeApiCall {
            sectionConfigAPI.getTeams()
        })
    }

    /**
     * configFileName is passed unchanged to firebaseConfigAPI.getConfig.
     */
    suspend fun getFirebaseConfig(configFileName: String) = flow {
        emit(NetworkUtils.safeApiCall {
            firebaseConfigAPI.getConfig(configFileName)
        })
    }

}
