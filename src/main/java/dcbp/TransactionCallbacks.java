/*
 * Three no-argument notifications for a transaction's start, completion and cancellation.
 */
package dcbp;

public interface TransactionCallbacks {
    void onStarted();

    void onCompleted();

    void onCancelled();
}
