/*
 * Contract whose insert follows Kotlin's suspend convention, eventually producing a list of longs.
 */
package app.sizing;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ListSizeProvider<T> {
    Object insert(final List<? extends T> items, final Continuation<? super List<Long>> continuation);
}
