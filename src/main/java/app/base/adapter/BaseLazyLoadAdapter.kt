package app.base.adapter

import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * A list that asks for its next page when its last row is shown, unless a page is loading or
 * there is no more to load.
 */
abstract class BaseLazyLoadAdapter<L, VH : BaseViewHolder<L>>(
    viewHolderInit: (itemView: View) -> VH,
    layout: Int,
    emptyPlaceholderLayout: Int
) : BaseListAdapter<L, VH>(viewHolderInit, layout, emptyPlaceholderLayout) {

    /** Emits each time the next page is wanted. */
    val loadMoreSubject: PublishSubject<Unit> = PublishSubject.create()

    private val loadingSubject = BehaviorSubject.createDefault(false)

    /** True while a page is loading. */
    val isLoadingView: Observable<Boolean> = loadingSubject

    var isNoMoreItemsToLoad = false

    fun setLoadingState(isLoading: Boolean) = loadingSubject.onNext(isLoading)

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        val isLastItem = !items.isNullOrEmpty() && holder.adapterPosition == itemCount - 1
        if (isLastItem && loadingSubject.value != true && !isNoMoreItemsToLoad) {
            setLoadingState(true)
            loadMoreSubject.onNext(Unit)
        }
    }
}
