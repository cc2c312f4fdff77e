/*
 * Accepts a file only when its name, without parent directories, equals the given string exactly.
 */
package app.di.module.context

import java.io.File
import java.io.FileFilter

/**
 * Matches the exact file name.
 */
class DirFileNameFilter(private val fileName: String) : FileFilter {
    override fun accept(file: File): Boolean {
        return file.name == fileName
    }
}
