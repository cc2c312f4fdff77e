/*
 * Scroll listener that emits on the adapter's load-more subject when scrolling down near the end.
 * On every scroll it also emits the first visible position.
 */
package app.recycler.cell

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Requests more data when the list is scrolled down close to its end
 * and reports the first visible item position on every scroll.
 */
class LazyLoadScrollListener(private val adapter: BaseCellAdapter) : RecyclerView.OnScrollListener() {

  /**
   * Returns -1 when the layout manager is not linear.
   */
  private fun getLastVisiblePosition(recyclerView: RecyclerView) = (recyclerView.layoutManager as? LinearLayoutManager)
      ?.findLastVisibleItemPosition()
      ?: RecyclerView.NO_POSITION

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    fun onLoadMore() {
      val lastVisibleItemPosition = getLastVisiblePosition(recyclerView)
      // Example: with 20 items and last visible 18, 18 >= 18, so more data is requested. No
      // request is made while loading or when the first item is a FixedIdCell.
      val canLoadMore = adapter.itemCount > 0 &&
          adapter.items[0] !is FixedIdCell &&
          !adapter.isDataLoading &&
          (lastVisibleItemPosition >= adapter.itemCount - 2)
      if (canLoadMore) {
        adapter.canLoadMoreSubject.onNext(Unit)
      }
    }

    // Only downward scrolls can request more.
    if (dy > 0) onLoadMore()

    adapter.currentItemPositionSubject.onNext((recyclerView.layoutManager as? LinearLayoutManager)
        ?.findFirstVisibleItemPosition()
        ?: RecyclerView.NO_POSITION)
  }
}
