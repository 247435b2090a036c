package deposits.refill

import androidx.annotation.LayoutRes
import app.viewmodel.BaseViewModel

/** The refill-confirm screen's Hilt base, named with the screen's view-model type. */
abstract class RefillConfirmBase<VM : BaseViewModel>(@LayoutRes layout: Int) : HiltRefillConfirmFragment(layout)
