package model

/**
 * A response that carries a description from the server; CoreUseCase stores it in the app cache.
 */
interface Description {
    val description: String
}
