package com.torrenix.app.base.util

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asks for runtime permissions and tells whether all of them were granted. */
interface PermissionsDelegate {
    fun requestPermissions(permissions: Array<String>, onResult: (Boolean) -> Unit)

    /** The fragment passes the system's answer here. */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
}

typealias PermissionRequester = PermissionsDelegate

/** Permissions already granted are answered at once; the others are asked for through the fragment. */
class PermissionsDelegateImpl(private val fragment: Fragment) : PermissionsDelegate {

    private var pending: ((Boolean) -> Unit)? = null

    override fun requestPermissions(permissions: Array<String>, onResult: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onResult(true)
            return
        }
        pending = onResult
        @Suppress("DEPRECATION")
        fragment.requestPermissions(permissions, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        pending?.invoke(granted)
        pending = null
    }

    private companion object {
        const val REQUEST_CODE = 42
    }
}
