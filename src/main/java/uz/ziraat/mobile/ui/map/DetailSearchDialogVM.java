/*
 * Declares a view model that adds no fields or methods to BaseViewModel.
 */
package uz.ziraat.mobile.ui.map;

import app.viewmodel.BaseViewModel;

public final class DetailSearchDialogVM extends BaseViewModel {
}
