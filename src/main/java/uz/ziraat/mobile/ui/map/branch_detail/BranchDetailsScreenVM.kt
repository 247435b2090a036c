package uz.ziraat.mobile.ui.map.branch_detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.hilt.branchdetail.BranchOrderComparator
import app.hilt.branchdetail.BranchSortComparator
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.map.BranchTypesAdapter.BranchTypes
import uz.ziraat.mobile.ui.map.model.BranchDTO
import uz.ziraat.mobile.usecase.branch.LoadBranchesUseCaseImpl
import app.viewmodel.BaseViewModel

class BranchDetailsScreenVM(private val loadBranchesUseCase: LoadBranchesUseCaseImpl, savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Backed by the saved state, so the id survives process recreation, and setting it writes back
     * to that state.
     */
    val branchId: MutableLiveData<String> = savedStateHandle.getLiveData("branchId")
    val branchesResult: MutableLiveData<Result<List<BranchDTO>>> = MutableLiveData()

    // If 'All' type selected show all branches
    val selectedType: MutableLiveData<BranchTypes> = MutableLiveData(BranchTypes.ALL)
    val selectedBranch: MutableLiveData<BranchDTO> = MutableLiveData()
    // The branch found for branchId; the screen shows it, which also selects it
    val foundBranch: MutableLiveData<BranchDTO> = MutableLiveData()

    /**
     * Recomputed when either the type or the result changes. Nothing is emitted until a Success
     * result arrives.
     */
    val filteredBranches: MediatorLiveData<List<BranchDTO>> = MediatorLiveData()

    private val errorEvent = SingleLiveEvent<Any>()

    init {
        // The branches are loaded once; the one named by branchId becomes the selected branch
        launch {
            branchesResult.value = Result.Loading
            val result = loadBranchesUseCase()
            branchesResult.value = result
            if (result is Result.Success) {
                result.data.firstOrNull { it.id.toString() == branchId.value }?.let { foundBranch.value = it }
            }
        }

        // Filter the list of branches due to the current type selection
        filteredBranches.addSource(selectedType) {
            // A type picked before the branches load is applied later by the branchesResult
            // source.
            branchesResult.value?.let { result ->
                if (result is Result.Success) {
                    // Apply filter to the type selection
                    filteredBranches.value =
                        result.data.filter { branch ->
                            if (it == BranchTypes.ALL)
                                true
                            else
                                branch.type == it.name
                        }.sortedWith(BranchOrderComparator())
                }
            }
        }

        // Filter the updated list of branches due to the current type selection
        filteredBranches.addSource(branchesResult) { result ->
            selectedType.value?.let { selectedType ->
                if (result is Result.Success) {
                    // Non-success results leave the previous list in place, so a failed reload
                    // keeps showing the old branches.
                    filteredBranches.value =
                        result.data.filter { branch ->
                            if (selectedType == BranchTypes.ALL)
                                true
                            else
                                branch.type == selectedType.name
                        }.sortedWith(BranchSortComparator())
                }
            }
        }
    }

    fun onBackClicked() = navigateBack()
}
