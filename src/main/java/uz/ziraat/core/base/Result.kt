package uz.ziraat.core.base

/**
 * Represents the result of an operation.
 *
 * It is one of three possible outcomes:
 * - `Success`: data of type `T` together with a status code.
 * - `Error`: the error that occurred.
 * - `Loading`: the operation is still in progress.
 *
 * Kotlin callers use `Loading` as an object and each outcome as a `Result<T>`, so the type is a
 * sealed class; Java callers keep `new Success(...)`, the `data`/`statusCode`/`error` fields and
 * `Loading.INSTANCE`.
 */
sealed class Result<out T> {

    /**
     * Represents a successful operation and returned data.
     *
     * @param data the data
     */
    class Success<out T>(@JvmField val statusCode: Int, @JvmField val data: T) : Result<T>() {

        // Defaults the status code to 200, so Success(x) equals Success(200, x).
        constructor(data: T) : this(200, data)

        override fun toString(): String = "Resource(data=$data, statusCode=$statusCode)"

        override fun hashCode(): Int = (data?.hashCode() ?: 0) * 31 + statusCode

        override fun equals(other: Any?): Boolean =
            this === other || (other is Success<*> && data == other.data && statusCode == other.statusCode)
    }

    /**
     * Represents a failed operation and the error that occurred.
     *
     * @param error the error
     */
    class Error(@JvmField val error: Throwable) : Result<Nothing>() {

        /** The error's own message. */
        val message: String? get() = error.message

        override fun toString(): String = "Error(error=$error)"

        override fun hashCode(): Int = error.hashCode()

        override fun equals(other: Any?): Boolean = this === other || (other is Error && error == other.error)
    }

    /**
     * Represents an ongoing operation.
     */
    object Loading : Result<Nothing>()
}
