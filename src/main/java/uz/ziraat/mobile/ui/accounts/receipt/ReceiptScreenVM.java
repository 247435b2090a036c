/*
 * View model for a receipt screen that offers two live data holders, one for a file and one for a
 * Result wrapping a file, both starting without a value. It also keeps the save use case for the
 * screen to call. The constructor requires a non-null saved state handle.
 */
package uz.ziraat.mobile.ui.accounts.receipt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.usecase.file.SavePublicFileUseCaseImpl;
import uz.ziraat.mobile.usecase.user.UserInfoUseCaseImp;

public final class ReceiptScreenVM extends BaseViewModel {

    public final MutableLiveData<File> file;
    public final MutableLiveData<Result<File>> fileResult;

    public ReceiptScreenVM(SavePublicFileUseCaseImpl savePublicFileUseCase, UserInfoUseCaseImp userInfoUseCase, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        savedStateHandle.getLiveData("base64pdf");
        this.file = new MutableLiveData<>();
        this.fileResult = new MutableLiveData<>();
        this.savePublicFileUseCase = savePublicFileUseCase;
    }

    /** Copies the receipt's PDF to public storage (Save). */
    public final SavePublicFileUseCaseImpl savePublicFileUseCase;
}
