package uz.ziraat.mobile.di

import kotlinx.serialization.json.Json

object HumoNetworkModule {
    // Version of the HUMO Pay network setup, read by security.AllowAllHostnameVerifier.
    const val VERSION = 1

    /**
     * Unknown response fields are skipped, and lenient parsing accepts loosely formatted JSON.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}
