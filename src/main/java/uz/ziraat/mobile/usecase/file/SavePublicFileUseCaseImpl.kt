/*
 * Copies a given file into a folder under external storage and gives the copy a timestamp-based
 * name. The folder is named after the app_name string resource, with a subfolder chosen by
 * PublicDirectoryType. saveToPublicDirectory makes sure the folders exist, picks an unused name
 * and runs copyFile. It then wraps the outcome in Result.Success or Result.Error. Every folder
 * path is built from getAppDirectory, so the app root and the type folders share one base.
 */
package uz.ziraat.mobile.usecase.file

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import app.account.details.AccountDetails
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import uz.ziraat.core.base.Result
import ui.cache.SavePublicFileUseCase
import uz.ziraat.mobile.R

class SavePublicFileUseCaseImpl(
    private val context: Context,
    private val appCache: AccountDetails,
) :
    SavePublicFileUseCase {

    override suspend fun saveToPublicDirectory(
        file: File,
        type: PublicDirectoryType
    ): Result<File> {
        File(getAppDirectory()).mkdirs()
        val parent: File = createFolder(type)
        val fileDirectory: String = parent.path
        val fullURL = file.toString()
        // The extension is taken from the source path, so a source named report.pdf gives pdf for
        // the copy.
        val extension = MimeTypeMap.getFileExtensionFromUrl(fullURL)
        // The name is the save time to the second; when a file of that name already exists, a
        // numeric suffix is added so the earlier copy is kept.
        val sdf: Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentDateandTime = sdf.format(System.currentTimeMillis())
        val fileName = "${currentDateandTime}.${extension}"

        var copyFile = File(fileDirectory, fileName)
        var index = 1
        // Example: if stamp.pdf exists, the loop tries stamp_1.pdf, then stamp_2.pdf, and stops at
        // the first name that is free.
        while (copyFile.exists()) {
            copyFile = File(fileDirectory, "${currentDateandTime}_${index}.${extension}")
            index++
        }

        // Any exception rethrown from copyFile becomes Result.Error instead of escaping the
        // suspend call.
        return try {
            Result.Success(copyFile(file, copyFile))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    // Copies the file; a failure is delivered to the caller as the thrown exception.
    private suspend fun copyFile(sourceFile: File, destinationFile: File): File =
        suspendCancellableCoroutine { continuation ->
            var inputStream: FileInputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = FileInputStream(sourceFile)
                outputStream = FileOutputStream(destinationFile)
                val buffer = ByteArray(1024)
                var byteCount: Int
                // The also block stores the read count before the comparison. read returns -1 at
                // end of stream, which ends the loop.
                while (inputStream.read(buffer).also { byteCount = it } > 0) {
                    // write the bytes read to the destination file
                    outputStream.write(buffer, 0, byteCount)
                }
                continuation.resume(destinationFile)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            } finally {
                // Either stream may still be null here if opening failed, which is why the safe
                // calls are needed.
                inputStream?.close()
                outputStream?.close()
            }
        }

    private fun createFolder(type: PublicDirectoryType): File {
        val dir = File(
            getAppDirectory() +
                    "/" + type.getDirectoryName()
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * The returned root path already ends with a slash. It is the common base for the app folder
     * and every type folder.
     */
    private fun getAppDirectory(): String {
        return Environment.getExternalStorageDirectory().toString() +
                "/${context.getString(R.string.app_name)}/"
    }

}
