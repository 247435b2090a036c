/*
 * Pairs a ResultCode with a TransactionRecord payload; neither constructor argument is checked, so
 * either getter may return null.
 */
package dcbp;

public class OperationResult
{
    public OperationResult(ResultCode code, TransactionRecord record)
    {
        payload = record;
        this.code = code;
    }

    private final TransactionRecord payload;

    private final ResultCode code;

    public ResultCode getCode()
    {
        return code;
    }

    public TransactionRecord getPayload()
    {
        return payload;
    }
}
