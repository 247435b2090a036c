/*
 * Saves a file to a public directory of the given type and returns the resulting File in Result.
 */
package ui.cache

import java.io.File
import uz.ziraat.mobile.usecase.file.PublicDirectoryType
import uz.ziraat.core.base.Result

interface SavePublicFileUseCase {
    suspend fun saveToPublicDirectory(file: File, type: PublicDirectoryType): Result<File>
}
