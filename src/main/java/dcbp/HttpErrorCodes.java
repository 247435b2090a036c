/*
 * Shared int constants for an expired session and for an unknown HTTP error.
 */
package dcbp;

public interface HttpErrorCodes {
	
	int SESSION_EXPIRED_ERROR_CODE = 401;
	int UNKNOWN_HTTP_ERROR_CODE = 1105;

}
