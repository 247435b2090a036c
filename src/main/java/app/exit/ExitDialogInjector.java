/*
 * Type that generatedComponent() is cast to in ExitDialogBase.onAttach, which then calls inject()
 * once.
 */
package app.exit;

// InjectorBase: uz.ziraat.mobile.ui.main.page.asset.dialog.ExitDialog
public interface ExitDialogInjector {
	void inject();
}
