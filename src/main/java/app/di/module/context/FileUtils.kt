package app.di.module.context

import android.content.Context
import android.net.Uri
import domain.error.NotEnoughSpaceError
import app.util.applySchedulers
import com.torrenix.R
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

class FileUtils(
    val context: Context
) {

    /**
     *
     * @return File object where cached content lesson and the app files are stored
     * in internal storage (app cache dir)
     *
     *
     */
    private fun getCacheContentDirRoot(): File = context.cacheDir

    /**
     *
     * @return path to content cache folder in internal storage (app cache dir)
     *
     */
    fun getCacheContentDirPath() = "${getCacheContentDirRoot().path}/VovyContentCache"

    /**
     *
     * @return path to content cache folder in internal storage (app cache dir),
     * the folder is created if it doesn't exist
     *
     */
    fun getContentCacheDirectoryPath() = createContentDirectoryIfNotExist(
        getCacheContentDirRoot(),
        "VovyContentCache"
    ).path

    /**
     * The folder is created before the path is built.
     */
    fun getFileContentCacheDirectoryPath(fileName: String): String =
        "${getContentCacheDirectoryPath()}/$fileName"


    /**
     *
     * @return File object where downloaded content and the app files are stored
     * in internal storage (app files dir)
     *
     */
    private fun getDownloadsDirRoot(): File = context.filesDir

    /**
     *
     * @param lessonID lesson id
     *
     * @return File object specified for this particular lessonID
     * where downloaded files from cache dir are located
     * in internal storage (app files dir)
     *
     */
    private fun getLessonDownloadsDirectory(lessonID: String) =
        createContentDirectoryIfNotExist(
            createContentDirectoryIfNotExist(getDownloadsDirRoot(), "VovyDownloads"),
            lessonID
        )

    /**
     *
     * @param fileName: name of file to search
     * @param lessonId: lesson id
     *
     * @return uri of the first file whose path contains fileName
     * or Uri.EMPTY if there is none
     *
     */
    fun createUriForDownloadedFile(fileName: String, lessonId: String): Uri {
        // This creates the VovyDownloads and lesson folders if they are absent, even when only
        // looking up a file.
        val downloadsDirectory = getLessonDownloadsDirectory(lessonId).path
        try {
            val directory = File(downloadsDirectory)

            // The match is on the whole path, not just the name, so the first file whose path
            // contains fileName is returned.
            val fileUri = directory.listFiles(FileNameContainsFilter(fileName)).firstOrNull()?.let {
                Uri.fromFile(it)
            }

            return fileUri
                ?: Uri.EMPTY
        } catch (e: IOException) {
            Timber.e("Files list in directory $downloadsDirectory can't be obtained")
        }

        return Uri.EMPTY

    }

    /**
     *
     * @param fileName name of file
     * @param fileLocalPath path to file in filesystem
     * @param lessonId lesson id
     *
     * @return Completable that completes or fails with error of copying
     *
     */
    fun copyFileFromCacheToDownloads(
        lessonId: String,
        fileName: String,
        fileLocalPath: String
    ): Completable {
        // Nothing is copied until the Completable is subscribed.
        return Completable.create { emitter ->
            val file = File(fileLocalPath)
            val destination = File(getLessonDownloadsDirectory(lessonId).path, fileName)
            try {
                // An existing file with the same name in the lesson folder is replaced.
                file.copyTo(
                    destination,
                    overwrite = true
                )
                if (!emitter.isDisposed) emitter.onComplete()
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    // The original exception is replaced by a message naming the file.
                    emitter.onError(Throwable("File $fileName copying from cache to internal storage failed"))
                }
            }
        }
    }

    /**
     *
     * @param rootFolder folder where new folder is created
     * @param folderName name of new folder
     *
     * @return File object linked to created folder
     *
     */
    private fun createContentDirectoryIfNotExist(rootFolder: File, folderName: String): File {
        val folder = File(rootFolder, folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        return folder
    }

    /**
     *
     * clear content cache folder
     *
     */
    fun clearContentCacheFolder() {
        checkFileIsDirectory(
            action = ClearContentCacheDirAction(),
            error = context.getString(R.string.clear_content_cache_dir)
        )
    }

    /**
     *
     * clear downloads folder for specified lessonID
     *
     * @param lessonId lesson id
     *
     */
    fun clearLessonDownloadsFolder(lessonId: String) {
        checkFileIsDirectory(
            action = ClearLessonDownloadsAction(),
            error = context.getString(R.string.clear_lesson_downloads_dir),
            folder = getLessonDownloadsDirectory(lessonId)
        )
    }


    /**
     *
     * checks if folder is directory and runs the action on it
     *
     * @param folder folder object, the content cache folder if null
     * @param error error to log
     * @param action action to run if folder is directory
     *
     */
    private fun checkFileIsDirectory(
        action: (folder: File) -> Unit,
        error: String,
        folder: File? = null
    ) {
        try {
            // A null folder means the content cache folder. It is not created here, so a missing
            // one is skipped.
            val _folder =
                folder ?: (File(getCacheContentDirRoot(), "VovyContentCache"))
            if (_folder.isDirectory) {
                action(_folder)
            }
        } catch (e: Exception) {
            // Failures are only logged, never rethrown to the caller.
            Timber.e("$error ${e.message}")
        }
    }

    /**
     *
     * iterates through the folder content and clear it
     *
     * @param dir folder
     *
     */
    private fun clearContentDir(dir: File?) {
        // Only the direct children are deleted and the folder itself is kept. File.delete fails on
        // non-empty subdirectories, so those remain.
        if (dir?.isDirectory == true) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                File(dir, children[i]).delete()
            }
        }
    }

    /** The space check under the name the book download uses. */
    fun checkIsEnoughSpace(fileUrls: List<String>) = checkIsEnoughSpaceForFiles(fileUrls)

    /**
     *
     * gets files sizes and if there is space enough to download all the files with average / threshold 3,5
     *
     * @param fileUrls list of files URLs
     *
     * @return boolean flag is enough space or error if there is not enough space
     *
     */
    fun checkIsEnoughSpaceForFiles(
        fileUrls: List<String>
    ): Single<Boolean> {
        // Unknown sizes count as enough space, so callers may go ahead with the download. Only an
        // explicit shortage reaches onError.
        return Single.create<Boolean> { emitter ->
            try {
                // Free space is measured on the files dir, because downloads are copied there from
                // the cache.
                val freeSpace = getDownloadsDirRoot().freeSpace

                var size = 0L
                var fileSize: Int
                fileUrls.forEach {
                    val connection = URL(it).openConnection()
                    try {
                        fileSize = connection.contentLength
                    } finally {
                        (connection as? HttpURLConnection)?.disconnect()
                    }
                    // A content length of -1 (unknown) or 0 makes the check report enough space
                    // rather than block the download.
                    if (fileSize == -1 || fileSize == 0) {
                        Timber.e("Something went wrong while determining file size $it")
                        if (!emitter.isDisposed) emitter.onSuccess(true)
                    }
                    size += fileSize
                }

                if (size == 0L) {
                    Timber.e("Files are empty or something went wrong while determining files size")
                    if (!emitter.isDisposed) emitter.onSuccess(true)
                }

                // Floating-point division keeps the fraction. For example, 380 MB free / 100 MB
                // = 3.8, which is enough, but 350 / 100 = 3.5, which is not.
                val isEnough = freeSpace.toDouble() / size > 3.5

                if (!emitter.isDisposed) {
                    if (isEnough) emitter.onSuccess(true)
                    else emitter.onError(NotEnoughSpaceError)
                }

            } catch (e: Exception) {
                // Any failure, such as a bad URL or an unreachable host, also reports enough
                // space.
                Timber.e("Something went wrong while determining file size or free space in internal storage $e")
                if (!emitter.isDisposed) emitter.onSuccess(true)
            }
        }.applySchedulers()
    }

    /**
     *
     * checks if file with such same name already exists in specified folder
     *
     * @param directory directory to search in
     * @param fileName file name to search
     *
     * @return true if file with specified name exists or false if not or dir is empty
     *
     */
    fun ifFileExists(directory: String, fileName: String): Boolean {
        try {
            val contentOrNull = File(directory).listFiles()
            // A missing or empty directory gives false without applying the filter.
            if (contentOrNull.isNullOrEmpty()) return false

            // The filter matches the exact file name.
            val filesFilter = File(directory).listFiles(DirFileNameFilter(fileName))
            return filesFilter.any()
        } catch (e: IOException) {
            Timber.e("Files list in directory $directory can't be obtained")
            return false
        }
    }

    /**
     *
     * checks if file with such name already exists in content cache folder
     *
     * @param fileName file name to search
     *
     */
    fun ifFileExistsInCacheContentDir(fileName: String): Boolean =
        ifFileExists(getCacheContentDirPath(), fileName)

    /**
     *
     * creates path to file in lesson downloads folder
     *
     * @param fileName name of file
     * @param lessonId lesson id
     *
     * @return full path to file
     *
     */
    fun getFileContentDownloadsDirectoryPath(
        lessonId: String,
        fileName: String
    ): String = "${getLessonDownloadsDirectory(lessonId).path}/$fileName"

    /**
     * Runs clearContentDir on the folder passed in by checkFileIsDirectory.
     */
    private inner class ClearContentCacheDirAction : (File) -> Unit {

        override fun invoke(folder: File) {
            clearContentDir(folder)
        }
    }

    private inner class ClearLessonDownloadsAction : (File) -> Unit {
        override fun invoke(folder: File) {
            clearContentDir(folder)
        }
    }

}
