/*
 * Turns the service's decision call into a cold Flow that emits one Result: success with the
 * response, or failure holding any HTTP or other exception, while cancellation is rethrown.
 */
package com.sylavel.au.newsauthapi.zephr

import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest
import com.sylavel.au.newsauthapi.zephr.model.response.ZephrResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class ZephrRepository(
    private val apiService: ZephrApiService
) {

    fun getDecision(request: ZephrRequest): Flow<Result<ZephrResponse>> = flow {
        val result: Result<ZephrResponse> = try {
            val response = apiService.getDecision(request)
            Result.success(response)
        } catch (e: HttpException) {
            // Handle HTTP errors
            Result.failure(e)
        } catch (e: CancellationException) {
            // This catch must come before the Exception catch, or cancellation would be swallowed
            // as a failure Result.
            throw e
        } catch (e: Exception) {
            // Handle any other kinds of errors
            Result.failure(e)
        }
        emit(result)
    }
}
