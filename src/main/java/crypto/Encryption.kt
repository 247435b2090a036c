package crypto

/** Object-style entry to [encrypt] for callers that name the class (the password change form). */
object Encryption {
    fun encrypt(value: String, key: String?): String = value.encrypt(key)
}
