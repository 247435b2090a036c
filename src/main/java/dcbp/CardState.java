package dcbp;

/**
 * The provisioning stages of a stored card, in order.
 */
public enum CardState {
    CREATED,
    TOKENIZE_STARTED,
    TOKENIZED,
    PROVISIONED
}
