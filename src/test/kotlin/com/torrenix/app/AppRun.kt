package com.torrenix.app

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.client.data.api.ApiBaseUrl
import app.di.network.FetchFactory
import app.inject.internal.InstanceFactory
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrenix.R
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2rx.RxFetch
import com.torrenix.app.flow.VoviActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ContentServer
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/** Runs the app as Android starts it, against the stand-in content server, for the job tests. */
object AppRun {
    private var server: ContentServer? = null

    /** Starts the server once for all tests and points the app at it. */
    fun server(): ContentServer = (server ?: ContentServer.start(port = 0).also { server = it }).also {
        // Set on every start: other test classes clear it when they stop their own server.
        System.setProperty(ApiBaseUrl.PROPERTY, it.baseUrl)
    }

    /** Runs the block with the server stopped, as with no network, then starts it again on its port. */
    fun offline(block: () -> Unit) {
        val port = server().port
        server!!.stop()
        try {
            block()
        } finally {
            server = ContentServer.start(port = port)
        }
    }

    /** The launcher activity, created, started and resumed, with its first tab shown. */
    fun start(): VoviActivity = launch().get()

    /** [start]'s activity with its controller, for a test that ends its lifecycle itself. */
    fun launch(): ActivityController<VoviActivity> {
        server()
        return Robolectric.buildActivity(VoviActivity::class.java).setup()
    }

    /**
     * A request to a socket that never answers holds the downloader's only thread, as a slow network would, so that
     * downloads asked for stay queued until the returned socket is closed.
     */
    fun holdDownloader(app: Application): ServerSocket = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).also { stall ->
        val fetch = FetchFactory(InstanceFactory.create(app)).get() as RxFetch
        fetch.enqueue(Request("http://127.0.0.1:${stall.localPort}/stall", File(app.cacheDir, "stall").path)).observable.subscribe()
    }

    fun tab(activity: FragmentActivity, id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds: server calls answer on other threads. */
    fun waitFor(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (runCatching(condition).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(50)
        }
    }

    fun list(activity: FragmentActivity, id: Int): RecyclerView = activity.findViewById(id)

    /** The rows the list's own adapter holds: a shimmer list's placeholder rows, shown until the data comes, count none. */
    fun count(activity: FragmentActivity, id: Int): Int = activity.findViewById<RecyclerView>(id)?.adapter
        ?.takeUnless { it.javaClass.enclosingClass == ShimmerRecyclerView::class.java }?.itemCount ?: 0

    /** Clicks the row at the position (or the view with the id inside it). */
    fun clickRow(activity: FragmentActivity, listId: Int, position: Int, viewId: Int = View.NO_ID) {
        val list = list(activity, listId)
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == View.NO_ID) row else row.findViewById(viewId)).performClick()
        idle()
    }

    /** Saves what the activity's window shows to target/screens/<name>.png. */
    fun screenshot(activity: FragmentActivity, name: String) {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${file.absolutePath}")
    }
}
