package uz.ziraat.core.base

import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import network.NetworkResult
import uz.ziraat.core.network.BaseResponse

/**
 * Runs the repository call and turns its outcome into a Result: the payload of a successful
 * response, the server's error message, or the failure to reach the server.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> (suspend () -> NetworkResult<out BaseResponse<out T>>).wrap(): Result<T> {
    val response = try {
        invoke()
    } catch (e: IOException) {
        return Result.Error(ServerException()) as Result<T>
    }
    val body = response.body()
    if (response.isSuccessful && body != null && body.errorMessage == null) {
        return Result.Success(response.code(), body.data)
    }
    val message = body?.errorMessage ?: response.errorBody()?.string()?.let(::errorMessageOf)
    val error = when {
        response.code() == 401 -> TokenWrongException()
        response.code() == 426 -> AppUpdateException(message ?: response.message())
        else -> NetworkException(message ?: "${response.code()} ${response.message()}")
    }
    return Result.Error(error) as Result<T>
}

// The errorMessage of a BaseResponse error body, or null when the body is not one.
private fun errorMessageOf(text: String): String? = try {
    ((Json.parseToJsonElement(text) as? JsonObject)?.get("errorMessage") as? JsonPrimitive)
        ?.takeIf { it.isString }?.content
} catch (e: Exception) {
    null
}
