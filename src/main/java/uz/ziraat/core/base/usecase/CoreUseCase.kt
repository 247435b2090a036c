/*
 * Gives use cases one way to turn a network call into a Result, copying any description from a
 * successful response into the shared AccountDetails.
 */
package uz.ziraat.core.base.usecase

import app.account.details.AccountDetails
import model.Description
import network.NetworkResult
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.wrap
import uz.ziraat.core.network.BaseResponse

abstract class CoreUseCase(
    @JvmField val appCache: AccountDetails,
) {

    suspend fun <T> wrapper(
        block: suspend () -> NetworkResult<out BaseResponse<out T>>,
    ): Result<T> {
        return block.wrap().also { result ->
            if (result is Result.Success) {
                val response = result.data
                // Only successful data that implements Description updates the cache, and the
                // result is returned unchanged either way.
                if (response is Description) {
                    appCache.setDescription(response.description)
                }
            }
        }
    }

}
