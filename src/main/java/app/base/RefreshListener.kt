/*
 * On pull-to-refresh, it stops noInternetView's refresh indicator at once and then calls the
 * fragment's onNoInternetRefresh.
 */
package app.base

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torrenix.R
import com.torrenix.app.base.BaseFragment

class RefreshListener(private val fragment: BaseFragment<*>) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.requireView()
            .findViewById<SwipeRefreshLayout>(R.id.noInternetView)
            .let {
                it.isRefreshing = false
            }
        fragment.onNoInternetRefresh()
    }
}
