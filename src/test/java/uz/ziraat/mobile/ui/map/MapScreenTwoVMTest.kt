package uz.ziraat.mobile.ui.map

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.mobile.ui.map.branch_detail.BranchDetailsScreenVM
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.usecase.branch.LoadBranchesUseCaseImpl

/** Jobs 70-71: branches and ATMs from the stand-in's map, filtered by type; one branch's details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapScreenTwoVMTest {

    private val session = StandInSession()

    @After
    fun tearDown() = session.close()

    @Test
    fun branchesLoadAndTheAtmFilterKeepsOnlyAtms() {
        val vm = MapScreenTwoVM(LoadBranchesUseCaseImpl(session.appCache, session.main), SavedStateHandle())
        vm.selectedBranches.observeForever { }
        session.idleUntil { vm.selectedBranches.value != null }
        assertEquals(3, vm.selectedBranches.value?.size)

        vm.branchTypes.value = BranchTypesAdapter.BranchTypes.ATM
        assertEquals(listOf("ATM"), vm.selectedBranches.value?.map { it.type })
    }

    @Test
    fun branchDetailsShowTheBranchNamedByItsId() {
        val vm = BranchDetailsScreenVM(
            LoadBranchesUseCaseImpl(session.appCache, session.main),
            SavedStateHandle(mapOf("branchId" to "1"))
        )
        session.idleUntil { vm.selectedBranch.value != null }
        assertEquals("Tashkent city branch", vm.selectedBranch.value?.name)
        assertEquals("09:00 - 18:00", vm.selectedBranch.value?.workingHours)
    }
}
