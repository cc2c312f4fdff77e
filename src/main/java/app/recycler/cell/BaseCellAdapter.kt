/*
 * RecyclerView adapter for BaseCell items. Each cell supplies its view type, and holders are
 * created per type: a loader, an empty view, or transcript content. Attach and detach events are
 * passed to the cell at the holder's current position. While attached to a RecyclerView it
 * registers a LazyLoadScrollListener, which reads isDataLoading and items and pushes to the two
 * subjects. addItems replaces the list through DiffUtil and uses the empty-view cell in place of
 * an empty list.
 */
package app.recycler.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torrenix.R
import app.base.extensions.inflate
import app.flow.textcontent.content.adapter.TranscriptAdapter
import io.reactivex.subjects.PublishSubject

abstract class BaseCellAdapter(
  loaderEnable: Boolean = true,
  private val emptyViewCell: FixedIdCell? = null
): BaseCellListAdapter<BaseCell, RecyclerView.ViewHolder>() {

  /**
   * Callers set this; while it is true the scroll listener sends no load-more requests.
   */
  var isDataLoading: Boolean = false

  /**
   * Emits each time the scroll listener decides that more data should be loaded.
   */
  val canLoadMoreSubject: PublishSubject<Unit> = PublishSubject.create()
  /**
   * Emits the first visible position on every scroll. It is -1 when the layout manager is not a
   * LinearLayoutManager.
   */
  val currentItemPositionSubject: PublishSubject<Int> = PublishSubject.create()

  private val lazyLoadScrollListener = LazyLoadScrollListener(this)

  /**
   * Used to map holder views back to adapter positions. While this is null, cell attach and detach
   * callbacks are skipped.
   */
  private var recyclerView: RecyclerView? = null

  object ContentComparator : (BaseCell, BaseCell) -> Boolean {
    override fun invoke(oldItem: BaseCell, newItem: BaseCell): Boolean {
      return oldItem.isContentTheSame(newItem)
    }
  }

  /**
   * DiffUtil's content check asks the old cell's isContentTheSame, which returns true by default
   * in BaseCell.
   */
  override val contentTheSameComparator = ContentComparator

  override fun getItemViewType(position: Int): Int {
    return items[position].getViewType()
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
    recyclerView.addOnScrollListener(lazyLoadScrollListener)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    val inflater = LayoutInflater.from(parent.context)

    // Any type that matches no branch yields null and leads to the exception below.
    val holder = when(viewType) {
      // loader item
      -101 -> {
        val view = inflater.inflate(R.layout.view_loader, parent, false)
        ItemCellViewHolder(view)
      }
      // empty view item
      -100 -> {
        // Assumes the last item is a FixedIdCell. addItems makes the empty-view cell the only item
        // when it is given an empty list.
        val cell = items.last() as FixedIdCell
        val view = inflater.inflate(cell.getLayoutId(), parent, false)
        SimpleCellViewHolder(view)
      }
      else -> {
        // content cells are created by the transcript adapter
        val adapter = this as TranscriptAdapter
        when(viewType) {
          R.layout.item_html_content -> {
            val view = parent.inflate(viewType)
            adapter.HtmlContentTypeViewHolder(view)
          }
          R.layout.item_pdf_content -> {
            val view = parent.inflate(viewType)
            adapter.PdfContentTypeViewHolder(view)
          }
          else -> null
        }
      }
    }

    return holder ?: throw IllegalArgumentException(
      "${javaClass.simpleName}: " +
          "Cell that matching such type doesn't exist"
    )
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    recyclerView.removeOnScrollListener(lazyLoadScrollListener)
    this.recyclerView = null
    super.onDetachedFromRecyclerView(recyclerView)
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    with(holder as AbstractCellViewHolder) {
      super.onViewAttachedToWindow(this)
      // getChildAdapterPosition returns -1 when the view has no valid adapter position. Mapping
      // that to null means no cell gets the callback.
      val position = recyclerView?.getChildAdapterPosition(itemView)
          ?.takeIf { it != -1 }
      val cell = if(position != null) items[position] else null
      cell?.onAttachedToWindow(itemView)
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    with(holder as AbstractCellViewHolder) {
      val position = recyclerView?.getChildAdapterPosition(itemView)
          ?.takeIf { it != -1 }
      val cell = if(position != null) items[position] else null
      super.onViewRecycled(this)
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    with(holder as AbstractCellViewHolder) {
      val position = recyclerView?.getChildAdapterPosition(itemView)?.takeIf { it != -1 }
      val cell = if(position != null) items[position] else null
      cell?.onDetachedFromWindow(itemView)
      super.onViewDetachedFromWindow(this)
    }
  }

  fun addItems(items: List<BaseCell>) {
    // Given an empty list with an emptyViewCell, the new list holds just that cell. Without an
    // emptyViewCell, the new list stays empty.
    val newItems = if(items.isNotEmpty() || emptyViewCell == null) {
      items.toMutableList()
    } else {
      mutableListOf(emptyViewCell)
    }
    // Takes a copy first, because items is cleared next and the diff must compare against the old
    // contents.
    val oldItems = ArrayList(this.items)
    val result = DiffUtil.calculateDiff(DiffUtilCallBack(oldItems, newItems))
    this.items.let {
      it.clear()
      it.addAll(newItems)
    }
    // Updates are dispatched after the list is replaced, so the notify calls see the new items.
    result.dispatchUpdatesTo(this)
  }
}
