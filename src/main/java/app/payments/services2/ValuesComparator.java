/*
 * Orders Values items by title; Kotlin's compareValues puts a null title before any non-null one,
 * and other element types fail the cast.
 */
package app.payments.services2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import uz.ziraat.mobile.ui.payments.services.model.response.Values;

public final class ValuesComparator<T> implements Comparator<T> {


    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Values) first).title, ((Values) second).title);
    }
}
