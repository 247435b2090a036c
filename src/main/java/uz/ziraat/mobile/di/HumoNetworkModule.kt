package uz.ziraat.mobile.di

import kotlinx.serialization.json.Json

object HumoNetworkModule {
    /**
     * Unknown response fields are skipped, and lenient parsing accepts loosely formatted JSON.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}
