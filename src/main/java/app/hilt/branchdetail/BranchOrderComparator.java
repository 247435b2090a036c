/*
 * Orders BranchDTO elements by ascending id via Kotlin compareValues, where a null id sorts first;
 * other element types throw ClassCastException.
 */
package app.hilt.branchdetail;

import java.util.Comparator;

import uz.ziraat.mobile.ui.map.model.BranchDTO;

public final class BranchOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BranchDTO) a).id, ((BranchDTO) b).id);
    }
}
