package listener

/**
 * Listener a bottom sheet of cards and accounts is given by its host; the sheet keeps it for the
 * host's own use and calls nothing on it.
 */
interface DialogListener
