/*
 * Contract for a suspend call that takes an EntryHistoryRequest and returns a Result of
 * EntryHistoryDTO.
 */
package entryhistoryusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryDTO
import uz.ziraat.mobile.ui.profile_settings.login_records.model.EntryHistoryRequest

interface EntryHistoryUseCase {
    suspend fun loadEntryHistory(request: EntryHistoryRequest): Result<EntryHistoryDTO>
}
