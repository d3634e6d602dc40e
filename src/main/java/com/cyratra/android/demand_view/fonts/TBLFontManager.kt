/*
 * Keeps one font set cached under the app cache directory in a TaboolaFonts folder and turns
 * cached files into Typefaces. fetchFont compares the requested name with the name stored in
 * shared preferences. If they differ, it wipes the folder and starts an asynchronous download. The
 * download writes a plain file or unpacks a zip archive. The stored name changes only after that
 * succeeds. loadFont only reads what is already cached, so it finds the font only after a download
 * started by fetchFont has finished.
 */
package com.cyratra.android.demand_view.fonts

import android.content.Context
import android.graphics.Typeface
import com.cyratra.android.utils.TBLLogger
import com.cyratra.android.utils.TBLSharedPrefUtil
import com.cyratra.lightnetwork.protocols.http.HttpManager
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

private const val BUFFER_SIZE = 1024
private const val FONT_FOLDER = "TaboolaFonts/"
private const val DELIMITER = "/"
private const val ZIP = ".zip"

internal class TBLFontManager(val httpManager: HttpManager, val context: Context) {
    private val TAG = TBLFontManager::class.java.simpleName
    private val cacheDirectory: File = context.cacheDir
    private val tblFontDownloaderHandler = TBLFontDownloaderHandler(httpManager)

    /**
     * Returns as soon as the download is queued, so a loadFont call made right after this can
     * still return null.
     */
    fun fetchFont(fontFileName: String?) {
        if (fontFileName.isNullOrEmpty()) {
            TBLLogger.d(TAG, "Font file name is null or empty")
            return
        }
        // Check if the folder exists
        val fontFolder = File(cacheDirectory, FONT_FOLDER)
        // With no folder there is nothing cached, so the stored name is not consulted at all.
        if (fontFolder.exists().not()) {
            downloadFontAndSaveToCache(fontFileName)
        } else if (shouldReDownloadFont(fontFileName)) {
            // The whole folder is removed, including any earlier extracted files, so only the
            // newest font set stays on disk.
            deleteFolder(fontFolder)
            downloadFontAndSaveToCache(fontFileName)
        } else {
            TBLLogger.d(TAG, "Font is already cached")
        }
    }

    /**
     * The stored name is the full requested name saved after a successful write. For example,
     * "a/b.ttf" with "a/b.ttf" stored gives false, and with "c.ttf" stored gives true. The early
     * return fires only when both the last path segment and the full name differ from the stored
     * name.
     */
    private fun shouldReDownloadFont(fontFileName: String): Boolean {
        val existingFontFileName = TBLSharedPrefUtil.getFontFileName(context)
        if (fontFileName.contains(DELIMITER)) {
            val fileNameParts = fontFileName.split(DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val installedFileName = fileNameParts[fileNameParts.size - 1]
            if (installedFileName != existingFontFileName && fontFileName != existingFontFileName) return true
        }

        return fontFileName != existingFontFileName
    }

    /**
     * Looks for a file with exactly the given name inside the font folder. It never downloads
     * anything and returns null for an empty name or a missing file.
     */
    fun loadFont(fontFileName: String?): Typeface? {
        if (fontFileName.isNullOrEmpty()) {
            TBLLogger.d(TAG, "Font file name is null or empty")
            return null
        }
        val fontFile = File(cacheDirectory, FONT_FOLDER + fontFileName)
        return if (fontFile.exists()) {
            Typeface.createFromFile(fontFile)
        } else {
            TBLLogger.e(TAG, "Font file does not exist in cache")
            null
        }
    }

    private fun deleteFolder(folder: File) {
        if (folder.exists() && folder.isDirectory) {
            deleteFileOrDirectory(folder)
            TBLLogger.d(TAG, "Folder " + folder + " deleted")
        } else {
            TBLLogger.d(TAG, "Folder " + folder + " does not exist or is not a directory")
        }
    }

    // Helper method to recursively delete files and directories
    private fun deleteFileOrDirectory(fileOrDirectory: File) {
        // Children are deleted first because File.delete does not remove a non-empty directory. A
        // null from listFiles counts as no children, and delete results are ignored.
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles() ?: emptyArray()) {
                deleteFileOrDirectory(child)
            }
        }
        // Delete the file or empty directory
        fileOrDirectory.delete()
    }

    private fun downloadFontAndSaveToCache(fontName: String) {
        tblFontDownloaderHandler.downloadFont(fontName, { byteArray ->
            handleDownloadResponse(fontName, byteArray)

        }, {
            // A failure is only logged. The stored name stays unchanged, so the next fetchFont
            // tries again.
            TBLLogger.e(TAG, String.format("Failed to download font %s: %s", fontName, it))
        })
    }

    // Handle the download response and save the font to cache
    private fun handleDownloadResponse(fileName: String, responseBytes: ByteArray) {
        TBLLogger.d(TAG, fileName + " downloaded")
        // The folder is created again because fetchFont may have just deleted it before queuing
        // this download.
        val fontFolder: File = File(context.cacheDir, FONT_FOLDER)
        if (!fontFolder.exists()) {
            fontFolder.mkdirs()
        }
        if (fileName.endsWith(ZIP)) {
            // The name is recorded only in onSuccess. A failed extraction leaves the old name, so
            // a later fetch downloads again.
            extractZipAndSaveToCache(
                responseBytes,
                fontFolder,
                onSuccess = {
                    TBLLogger.d(TAG, fileName + " extracted and saved to cache")
                    TBLSharedPrefUtil.setFontFileName(context, fileName)
                },
                onError = { error ->
                    TBLLogger.e(TAG, fileName + " extraction failed: " + error)
                }
            )
        } else {
            val fontFile = File(fontFolder, fileName)

            try {
                // A name with slashes, such as "a/b.ttf", needs its subfolders created before the
                // file is opened.
                fontFile.parentFile?.mkdirs()
                FileOutputStream(fontFile).use { outputStream ->
                    outputStream.write(responseBytes)
                }
                TBLLogger.d(TAG, fileName + " saved to cache")
                TBLSharedPrefUtil.setFontFileName(context, fileName)
            } catch (e: IOException) {
                TBLLogger.e(TAG, fileName + " could not be saved to cache", e)
            }
        }
    }

    /**
     * Streams the archive entry by entry into the font folder. Any IOException or RuntimeException
     * stops the loop and reports through onError, and entries already written stay on disk.
     */
    private fun extractZipAndSaveToCache(responseBytes: ByteArray, fontFolder: File, onSuccess: () -> Unit, onError: (String) -> Unit) {
        try {
            ByteArrayInputStream(responseBytes).use { byteArrayInputStream ->
                ZipInputStream(byteArrayInputStream).use { zipInputStream ->
                    var zipEntry: ZipEntry? = zipInputStream.nextEntry

                    while (zipEntry != null) {
                        val newFile = resolveZipEntry(fontFolder, zipEntry.name)
                        if (zipEntry.isDirectory) {
                            newFile.mkdirs()
                        } else {
                            // Use parentFile and handle it as possibly null
                            newFile.parentFile?.mkdirs()
                            FileOutputStream(newFile).use { fileOutputStream ->
                                val buffer = ByteArray(BUFFER_SIZE)
                                var len: Int
                                // ZipInputStream.read returns -1 at the end of the current entry,
                                // so this copies one entry in 1024-byte chunks and then stops.
                                while (zipInputStream.read(buffer).also { len = it } > 0) {
                                    fileOutputStream.write(buffer, 0, len)
                                }
                            }
                        }
                        zipEntry = zipInputStream.nextEntry
                    }
                }
            }
            onSuccess() // Call onSuccess callback when extraction is successful
        } catch (e: RuntimeException) {
            e.localizedMessage?.let { onError(it) }
                ?: onError("Unknown error while extracting font archive") // Safely handle null error message
        } catch (e: IOException) {
            e.localizedMessage?.let { onError(it) }
                ?: onError("Unknown error while extracting font archive")
        }
    }

    // Resolves an archive entry inside the font folder, rejecting entries that point outside of it
    private fun resolveZipEntry(fontFolder: File, entryName: String): File {
        // The trailing separator stops a sibling such as "TaboolaFontsX" from passing the prefix
        // check. An entry "../x.ttf" resolves to the cache directory itself, which fails the check
        // and throws.
        val folderPath = fontFolder.canonicalPath + File.separator
        val newFile = File(fontFolder, entryName)
        if (!newFile.canonicalPath.startsWith(folderPath)) {
            throw IllegalStateException("Zip entry is outside of the font folder: " + entryName)
        }
        return newFile
    }
}
