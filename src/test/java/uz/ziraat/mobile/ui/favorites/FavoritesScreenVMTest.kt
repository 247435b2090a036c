package uz.ziraat.mobile.ui.favorites

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.api.TransferApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.ui.favorites.model.AddFavouriteRequestData
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest
import uz.ziraat.mobile.usecase.favourite.LoadFavouriteUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

/**
 * Jobs 72-74: a finished transfer saved as a favourite shows in the list; renaming and deleting
 * it reload the list from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesScreenVMTest {

    private val session = StandInSession()

    @After
    fun tearDown() = session.close()

    private fun finishedTransferId(): Int = runBlocking {
        val operations = OperationUseCaseImpl(
            session.appCache,
            OperationRepository(session.retrofit.create(TransferApi::class.java), session.database)
        )
        val (from, to) = session.server.cardIds()
        val prepared = operations.operationPrepare(
            "p2p", OperationPrepareRequest(null, from, null, null, to, null, null, null, null, 100_000L)
        )
        val token = (prepared as Result.Success).data.token!!
        operations.operationTransfer(OperationTransferRequest(token))
        val done = operations.operationConfirm(OperationConfirmRequest(token, session.server.lastSmsCode()))
        (done as Result.Success).data.operationId!!
    }

    @Test
    fun savedFavouriteIsListedRenamedAndDeleted() {
        session.logIn()
        val useCase = LoadFavouriteUseCaseImpl(session.appCache, session.main)
        val added = runBlocking { useCase.addFavourite(AddFavouriteRequestData(finishedTransferId().toString(), "Rent")) }
        assertTrue(added.toString(), added is Result.Success)

        val vm = FavoritesScreenVM(useCase, SavedStateHandle())
        vm.favourites.observeForever { }
        vm.emptyState.observeForever { }
        session.idleUntil { vm.favourites.value != null }
        assertEquals(listOf("Rent"), vm.favourites.value?.map { it.title })

        // The screen hands over the favourite's id (its type) as a Long.
        val id = vm.favourites.value!!.single().type.toLong()
        vm.editFavourite(id, "Flat")
        session.idleUntil { vm.favourites.value?.single()?.title == "Flat" }
        assertEquals("Flat", vm.favourites.value?.single()?.title)

        vm.deleteFavourite(id)
        session.idleUntil { vm.emptyState.value == true }
        assertEquals(true, vm.emptyState.value)
    }
}
