/*
 * A suspending call with no input that returns a Result wrapping a BranchDTO list.
 */
package branches

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.map.model.BranchDTO

interface LoadBranchesUseCase {
    suspend operator fun invoke(): Result<List<BranchDTO>>
}
