package com.priralin.commonlib.ble

/**
 * The outcome of an HttpUtils request: the response body, or why there is none (the HTTP status,
 * or -1 when no response came).
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()

    data class Error(val message: String, val code: Int = -1) : NetworkResult<Nothing>()
}
