/*
 * Fans log calls out through one shared forwarding tree to every tree held in a static array. The
 * static helpers info, logInfo and log pass a bare message to that forwarder. The forwarder reads
 * the volatile trees array on each call and gives every tree in it the same call with a private
 * copy of the arguments. The array starts empty, so until another array is assigned, every call
 * reaches no tree at all.
 */
package logging;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.di2.Constants;

public final class LogRouter {
    /**
     * Created once in the static initializer and never reassigned. Every static helper and every
     * external caller goes through this single instance.
     */
    public static final ForwardingTree forwarder;
    /**
     * Volatile, so a newly assigned array is seen by every thread on its next forwarding call.
     * Each forwarding loop walks whichever array it read when it started.
     */
    public static volatile LogTree[] trees;

    static {
        ForwardingTree forwardingTree = new ForwardingTree();
        forwarder = forwardingTree;
        new ArrayList<>();
        // Zero-length at start, so each forwarding loop runs zero times until another array is
        // assigned here.
        trees = new LogTree[0];
    }

    /** An info line through the forwarding tree. */
    public static void info(String message) {
        forwarder.info(message);
    }

    /** An info line through the forwarding tree (the name the card details view model calls). */
    public static void logInfo(String message) {
        forwarder.info(message);
    }

    /** A debug line through the forwarding tree. */
    public static void log(String message) {
        // Goes out at debug level, not info, so trees receive it through debug.
        forwarder.debug(message);
    }

    /**
     * The level methods that every tree implements. The forwarder shares this shape, so it can
     * pass each call straight through unchanged.
     */
    public static abstract class LogTree {
        public LogTree() {
            new ThreadLocal<>();
        }

        public abstract void debug(String str, Object... objArr);

        public abstract void error(Exception exception, Object... objArr);

        public abstract void verbose(Object... objArr);

        public abstract void info(String str, Object... objArr);

        public abstract void warn(Throwable throwable, String str, Object... objArr);
    }

    /** Passes every call on to each registered tree. */
    public static final class ForwardingTree extends LogTree {
        @Override
        public final void debug(String str, Object... objArr) {
            // A null argument array fails here before any tree is called; an empty array passes
            // and is copied as empty.
            Intrinsics.checkNotNullParameter(objArr, "args");
            for (LogTree logTree : LogRouter.trees) {
                // Each tree gets its own copy of the arguments, so a tree that alters its array
                // cannot change what the next tree receives.
                logTree.debug(str, Arrays.copyOf(objArr, objArr.length));
            }
        }

        @Override
        public final void error(Exception exception, Object... objArr) {
            String text = Constants.value;
            Intrinsics.checkNotNullParameter(objArr, "args");
            for (LogTree logTree : LogRouter.trees) {
                logTree.error(exception, Arrays.copyOf(objArr, objArr.length));
            }
        }

        @Override
        public final void verbose(Object... objArr) {
            Intrinsics.checkNotNullParameter(objArr, "args");
            for (LogTree logTree : LogRouter.trees) {
                logTree.verbose(Arrays.copyOf(objArr, objArr.length));
            }
        }

        @Override
        public final void info(String str, Object... objArr) {
            Intrinsics.checkNotNullParameter(objArr, "args");
            for (LogTree logTree : LogRouter.trees) {
                logTree.info(str, Arrays.copyOf(objArr, objArr.length));
            }
        }

        @Override
        public final void warn(Throwable throwable, String str, Object... objArr) {
            Intrinsics.checkNotNullParameter(objArr, "args");
            for (LogTree logTree : LogRouter.trees) {
                logTree.warn(throwable, str, Arrays.copyOf(objArr, objArr.length));
            }
        }
    }
}
