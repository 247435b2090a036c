/*
 * Integer error codes between 1101 and 1110, added on top of the constants inherited from
 * HttpErrorCodes.
 */
package dcbp;

public interface WalletErrorCodes extends HttpErrorCodes
{
    int CARD_ALREADY_PROVISION = 1109;

    int CRYPTO_ERROR = 1102;

    int FAILED_TO_RETRIEVE_CERTIFICATE = 1108;

    int GENERAL_ERROR = 1101;

    int HTTP_TIMEOUT_OCCURRED = 1107;

    int LDE_ERROR = 1104;

    int SERVER_ERROR = 1103;

    int SSL_ERROR_CODE = 1106;

    int USER_ALREADY_REGISTER = 1110;
}
