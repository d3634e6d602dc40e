/*
 * The builder extensions configure OkHttp clients, and asReceiptException turns a Retrofit HTTP
 * error body into a ReceiptException.
 */
package com.sylavel.receipt.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylavel.receipt.model.AccountOrderInfo
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.HttpException

const val TIMEOUT = 30L

internal fun OkHttpClient.Builder.setLogger() = this

/**
 * Sets the call, connect, read and write timeouts to TIMEOUT seconds each and returns the same
 * builder for chaining.
 */
internal fun OkHttpClient.Builder.setNewsTimeout() = this.run {
    callTimeout(TIMEOUT, TimeUnit.SECONDS)
    connectTimeout(TIMEOUT, TimeUnit.SECONDS)
    readTimeout(TIMEOUT, TimeUnit.SECONDS)
    writeTimeout(TIMEOUT, TimeUnit.SECONDS)
    this
}

/**
 * Returns null for non-HTTP exceptions and for error bodies that Gson cannot parse. Otherwise the
 * body is read as AccountOrderInfo, and its code and message fill the exception.
 */
fun Exception.asReceiptException(): ReceiptException? {
    return if (this is HttpException) {
        val gson = Gson()
        val type = object : TypeToken<AccountOrderInfo?>() {}.type
        val errorResponse: AccountOrderInfo = try {
            gson.fromJson(response()?.errorBody()?.charStream(), type)
        } catch (e: Exception) {
            return null
        }
        ReceiptException(code = errorResponse.code, errMsg = errorResponse.message)
    } else null
}
