package network

import retrofit2.Response

/**
 * What a repository call hands back: Retrofit's response to the API method, the BaseResponse body
 * on success, the error body otherwise. A failure to reach the server is thrown as an IOException.
 */
typealias NetworkResult<T> = Response<T>
