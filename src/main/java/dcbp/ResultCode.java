/*
 * Outcome codes: OK, or one of four error or decline reasons.
 */
package dcbp;

public enum ResultCode
{
    OK, INTERNAL_ERROR, ERROR_UNEXPECTED_DATA, ERROR_INVALID_INPUT, DECLINED
}
