// Part of the FolioReader stand-in (com.folioreader is not served by the registry): an EPUB file
// unpacked into the app's cache. An EPUB is a zip: META-INF/container.xml names the package
// document, whose manifest lists the files and whose spine orders the chapters.
package com.folioreader.ui.activity

import android.content.Context
import android.net.Uri
import org.w3c.dom.Document
import org.w3c.dom.Element
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream
import javax.xml.parsers.DocumentBuilderFactory

internal class EpubBook(val id: String, val title: String, val chapters: List<Chapter>) {

    /** A chapter's [href] as the package document names it, and its unpacked [file]. */
    class Chapter(val href: String, val file: File)

    fun chapterIndex(href: String) = chapters.indexOfFirst { it.href == href }

    companion object {
        private const val ASSET_PREFIX = "file:///android_asset/"

        /** Opens the EPUB at [path], an asset URL when [sourceType] is ASSETS, else a file path. */
        fun open(context: Context, path: String, sourceType: FolioActivity.EpubSourceType): EpubBook {
            val fromAssets = sourceType == FolioActivity.EpubSourceType.ASSETS
            val key = if (fromAssets) path else File(path).let { "$path:${it.length()}:${it.lastModified()}" }
            val dir = File(context.cacheDir, "folioreader/" + Integer.toHexString(key.hashCode()))
            if (!dir.isDirectory) {
                // Where FolioReader streams the book through a local server, this stub unpacks it
                // once into the cache, in a folder named from the path (plus the file's size and
                // change time), so a changed file unpacks afresh.
                val input = if (fromAssets) context.assets.open(path.removePrefix(ASSET_PREFIX)) else FileInputStream(path)
                val partial = File(dir.path + ".part")
                partial.deleteRecursively()
                input.use { unzip(it, partial) }
                if (!partial.renameTo(dir)) throw IOException("Cannot unpack $path")
            }
            val rootFile = parse(File(dir, "META-INF/container.xml")).elements("rootfile").firstOrNull()
                ?: throw IOException("$path has no package document")
            val opfFile = File(dir, rootFile.getAttribute("full-path"))
            val opf = parse(opfFile)
            val hrefs = opf.elements("item").associate { it.getAttribute("id") to it.getAttribute("href") }
            val chapters = opf.elements("itemref").mapNotNull { ref ->
                hrefs[ref.getAttribute("idref")]?.let { Chapter(it, File(opfFile.parentFile, Uri.decode(it))) }
            }
            if (chapters.isEmpty()) throw IOException("$path has no chapters")
            val name = path.substringAfterLast('/').substringBeforeLast('.')
            val title = opf.elements("title").firstOrNull()?.textContent?.trim().orEmpty().ifEmpty { name }
            val id = opf.elements("identifier").firstOrNull()?.textContent?.trim().orEmpty().ifEmpty { name }
            return EpubBook(id, title, chapters)
        }

        private fun unzip(input: InputStream, dir: File) {
            val root = dir.canonicalPath + File.separator
            ZipInputStream(input).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    val out = File(dir, entry.name)
                    if (!out.canonicalPath.startsWith(root)) throw IOException("Entry outside the book: ${entry.name}")
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        out.outputStream().use { zip.copyTo(it) }
                    }
                }
            }
        }

        private fun parse(file: File): Document =
            DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(file)

        private fun Document.elements(localName: String): List<Element> =
            getElementsByTagNameNS("*", localName).let { nodes -> (0 until nodes.length).map { nodes.item(it) as Element } }
    }
}
