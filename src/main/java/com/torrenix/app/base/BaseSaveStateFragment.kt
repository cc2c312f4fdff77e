package com.torrenix.app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewModel

/**
 * Keeps its view while the fragment lives, so a tab that is left and shown again comes back with
 * its lists, adapters and scroll positions as they were.
 */
abstract class BaseSaveStateFragment<VM : BaseViewModel> : BaseFragment<VM>() {

    private var savedView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        savedView?.also { (it.parent as? ViewGroup)?.removeView(it) }
            ?: super.onCreateView(inflater, container, savedInstanceState).also { savedView = it }
}
