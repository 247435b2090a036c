package app.map;

import java.util.Comparator;

import shared.SharedStatics;
import uz.ziraat.mobile.ui.map.model.BranchDTO;

/**
 * Compares BranchDTO entries by id. Non-BranchDTO input fails the cast.
 */
public final class BranchFieldComparator6<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return SharedStatics.compareValues(((BranchDTO) o1).id, ((BranchDTO) o2).id);
    }
}
