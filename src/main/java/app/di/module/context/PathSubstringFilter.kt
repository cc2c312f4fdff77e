/*
 * Accepts any file whose full path, not just its name, contains the pattern.
 */
package app.di.module.context

import java.io.File
import java.io.FileFilter

class PathSubstringFilter(private val pattern: String) : FileFilter {
    override fun accept(file: File): Boolean {
        return file.path.contains(pattern)
    }
}
