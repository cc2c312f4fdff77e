// Stand-in for FolioReader's DirectionalViewpager (com.folioreader, not served by the registry): the
// pager of a book's chapters in FolioActivity. The stand-in's pages turn sideways.
package com.folioreader.ui.view

import android.content.Context
import androidx.viewpager.widget.ViewPager

open class DirectionalViewpager(context: Context) : ViewPager(context)
