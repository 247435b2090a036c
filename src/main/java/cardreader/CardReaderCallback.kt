package cardreader

/** Outcome of [CardReaderManager.start]: the reader can be used, or it cannot. */
interface CardReaderCallback {
    fun onFailure()
    fun onSuccess()
}
