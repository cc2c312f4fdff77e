// Stand-in for FolioReader's ReadLocatorListener (com.folioreader, not served by the registry): told
// the read position when the reader's chapter changes and when it goes to the background.
package com.folioreader.util

import com.folioreader.model.locators.ReadLocator

interface ReadLocatorListener {
    fun saveReadLocator(readLocator: ReadLocator?)
}
