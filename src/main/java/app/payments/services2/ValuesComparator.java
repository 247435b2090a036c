package app.payments.services2;

import java.util.Comparator;

import checks.Preconditions;

import uz.ziraat.mobile.ui.payments.services.model.response.Values;

/**
 * Orders Values by title. Any other element type fails the cast.
 */
public final class ValuesComparator<T> implements Comparator<T> {


    @Override
    public final int compare(T first, T second) {
        return Preconditions.compareValues(((Values) first).title, ((Values) second).title);
    }
}
