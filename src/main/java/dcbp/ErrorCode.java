package dcbp;

/**
 * The codes the wallet's exceptions carry, so handlers can branch on them.
 */
public enum ErrorCode {
    INTERNAL_ERROR,
    LDE_ERROR,
    LDE_ALREADY_INITIALIZED,
    LDE_NOT_INITIALIZED,
    ALREADY_IN_PROCESS,
    DIGITIZED_CARD_ID_NOT_FOUND,
    INVALID_DIGITIZED_CARD_SINGLE_USE_KEY,
    REMOTE_MANAGEMENT_ERROR,
    UNEXPECTED_PROTOCOL_MESSAGE
}
