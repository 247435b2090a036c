/*
 * Keeps the branch loading result and the selected branch type, and merges them into a filtered,
 * sorted branch list. Branches load once in init and again on each loadBranches call. Each load
 * sets Loading first and then the use case result. selectedBranches is recomputed when either
 * source changes, but only when the result is Success and a type is set.
 */
package uz.ziraat.mobile.ui.map

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.map.BranchFieldComparator4
import app.map.BranchFieldComparator5
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.map.model.BranchDTO
import uz.ziraat.mobile.usecase.branch.LoadBranchesUseCaseImpl
import app.viewmodel.BaseViewModel

class MapScreenTwoVM(
    private val useCase: LoadBranchesUseCaseImpl,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

    val branchesState = MutableLiveData<Result<List<BranchDTO>>>()
    val branchTypes = MutableLiveData(BranchTypesAdapter.BranchTypes.ALL)

    // Create a MediatorLiveData object to combine the LiveData objects above
    val selectedBranches = MediatorLiveData<List<BranchDTO>>()

    private val _events = SingleLiveEvent<Any>()
    val eventsLive = _events

    init {
        branchTypes.value = BranchTypesAdapter.BranchTypes.ALL

        launch {
            branchesState.value = Result.Loading
            branchesState.value = useCase()
        }

        // MediatorLiveData watches its sources only while selectedBranches has an active observer.
        // With ALL, every branch is kept; with any other value, only branches whose type string
        // equals that enum's name are kept.
        selectedBranches.addSource(branchTypes) { types ->
            val result = branchesState.value
            // A type change before the first result arrives yields nothing. The branchesState
            // source fills the list once data arrives.
            result ?: return@addSource
            if (result is Result.Success) {
                selectedBranches.value = result.data
                    .filter { types == BranchTypesAdapter.BranchTypes.ALL || it.type == types.name }
                    .sortedWith(BranchFieldComparator4())
            }
        }

        selectedBranches.addSource(branchesState) { result ->
            val types = branchTypes.value
            types ?: return@addSource
            // Loading or failed results leave the previous list shown. This source sorts with
            // BranchFieldComparator5, while the type source uses BranchFieldComparator4.
            if (result is Result.Success)
                selectedBranches.value = result.data
                    .filter { types == BranchTypesAdapter.BranchTypes.ALL || it.type == types.name }
                    .sortedWith(BranchFieldComparator5())
        }
    }

    /** Loads the branches again; the shown list stays until the new one arrives. */
    fun loadBranches() = launch {
        // Loading reaches observers of branchesState first. selectedBranches ignores it because it
        // is not Success.
        branchesState.value = Result.Loading
        branchesState.value = useCase()
    }
}
