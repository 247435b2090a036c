package uz.ziraat.mobile.ui.accounts.receipt

import uz.ziraat.mobile.usecase.file.PublicDirectoryType

/**
 * Save: the receipt's PDF (once written) is copied to the public receipts folder; the outcome goes
 * to fileResult, which the screen shows.
 */
fun ReceiptScreenVM.saveFile() {
    val pdf = file.value ?: return
    launch {
        fileResult.value = savePublicFileUseCase.saveToPublicDirectory(pdf, PublicDirectoryType.RECEIPT)
    }
}
