/*
 * Derives a filtered, type-sorted branch list from two LiveData sources, the loaded branch result
 * and the selected type, through a MediatorLiveData. A change to either source recomputes the
 * list. This happens only when the branch result is a Result.Success and a filter value is set;
 * otherwise the previous list stays.
 */
package uz.ziraat.mobile.ui.map

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.map.model.BranchDTO
import uz.ziraat.mobile.usecase.branch.LoadBranchesUseCaseImpl

class MapScreenVM(
    loadBranchesUseCase: LoadBranchesUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val branchesState = MutableLiveData<Result<List<BranchDTO>>>()
    /**
     * Starts at ALL, so the first successful load shows every branch.
     */
    val typeFilter = MutableLiveData(BranchTypesAdapter.BranchTypes.ALL)

    /** The loaded branches of the selected type, kept up to date by the mediator built in init. */
    val selectedBranches: MediatorLiveData<List<BranchDTO>>

    init {
        MutableLiveData<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()

        // Recomputes the filtered branch list whenever the loaded branches or the selected type change.
        selectedBranches = MediatorLiveData<List<BranchDTO>>().apply {
            addSource(typeFilter) { type ->
                branchesState.value?.let { resource ->
                    if (resource is Result.Success) {
                        val filtered = resource.data.filter {
                            // A branch matches when its type string equals the enum constant's
                            // name.
                            type == BranchTypesAdapter.BranchTypes.ALL || it.type == type.name
                        }
                        // Sorting by type string keeps same-type branches together when ALL is
                        // selected.
                        value = filtered.sortedWith(compareBy<BranchDTO> { it.type })
                    }
                }
            }
            // Mirrors the typeFilter source so newly loaded branches also refresh the list.
            addSource(branchesState) { resourceUI ->
                typeFilter.value?.let { type ->
                    if (resourceUI is Result.Success) {
                        val filtered = resourceUI.data.filter { branch ->
                            type == BranchTypesAdapter.BranchTypes.ALL || branch.type == type.name
                        }
                        value = filtered.sortedWith(compareBy<BranchDTO> { it.type })
                    }
                }
            }
        }
    }
}
