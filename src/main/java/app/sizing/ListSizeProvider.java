package app.sizing;

import hd.c_2;

import java.util.List;

public interface ListSizeProvider<T> {
    /**
     * Kotlin suspend signature; the return may be a suspension marker instead.
     */
    Object estimateSizes(final List<? extends T> ads, final c_2<? super List<Long>> continuation);
}
