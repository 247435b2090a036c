/*
 * Handles terminal commands for a TransactionFlow. Read-record, generate-AC and
 * get-processing-options requests each go, with the session, to a matching handler whose execute()
 * result is the response bytes. Unsupported requests get a conditions-of-use-not-satisfied
 * response. It reports itself as supported, enabled and contactless with no CVM required, and
 * finish() closes the session the handlers share.
 */
package dcbp;

final class OutcomeResponder implements CommandHandler {
    private final TransactionFlow session;

    public OutcomeResponder(TransactionFlow session) {
        this.session = session;
    }

    @Override
    public final byte[] handleReadRecord(ReadRecordRequest request) {
        // A new handler is created per request; only the session carries state between commands.
        return ReadRecordHandler.create(request, session).execute();
    }

    @Override
    public final byte[] handleUnsupported(UnsupportedRequest request) {
        return ResponseFactory.conditionsOfUseNotSatisfied();
    }

    @Override
    public final byte[] handleGenerateAc(GenerateAcRequest request) {
        return GenerateAcHandler.create(request, session).execute();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isCvmRequired() {
        return false;
    }

    @Override
    public boolean isContactless() {
        return true;
    }

    @Override
    public final byte[] handleGetProcessingOptions(GetProcessingOptionsRequest request) {
        return GetProcessingOptionsHandler.create(request, session).execute();
    }

    @Override
    public final void finish() {
        session.close();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
