/*
 * Mutable holder of three int tallies, each starting at zero, with no synchronization.
 */
package app.model;

public final class Counters {
    public int successCount;
    public int failureCount;
    public int pendingCount;
}
