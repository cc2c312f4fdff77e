package app.di.module.context

import java.io.File
import java.io.FileFilter

/**
 * Matches by substring on the full path, not by exact file name.
 */
class DirFileNameFilter(private val fileName: String) : FileFilter {
    override fun accept(file: File): Boolean {
        return file.path.contains(fileName)
    }
}
