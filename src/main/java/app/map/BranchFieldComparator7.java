/*
 * Orders objects cast to BranchDTO by id; nulls sort first; a non-BranchDTO argument throws
 * ClassCastException.
 */
package app.map;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import uz.ziraat.mobile.ui.map.model.BranchDTO;

public final class BranchFieldComparator7<T> implements Comparator<T> {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((BranchDTO) o1).id, ((BranchDTO) o2).id);
    }
}
