/*
 * Accepts a file whose whole path, directories included, contains the given text anywhere.
 */
package app.di.module.context

import java.io.File
import java.io.FileFilter

class FileNameContainsFilter(
    private val fileName: String
) : FileFilter {

    override fun accept(file: File): Boolean {
        return file.path.contains(fileName)
    }
}
