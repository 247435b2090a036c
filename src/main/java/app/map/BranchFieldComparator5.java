package app.map;

import java.util.Comparator;

import shared.SharedStatics;
import uz.ziraat.mobile.ui.map.model.BranchDTO;

/**
 * Sorts BranchDTO items by id. Other element types fail the cast.
 */
public final class BranchFieldComparator5<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return SharedStatics.compareValues(((BranchDTO) o1).id, ((BranchDTO) o2).id);
    }
}
