/*
 * Cell base that reports view type -100 and requires each subclass to supply a layout id.
 */
package app.recycler.cell

abstract class FixedIdCell : BaseCell() {

    val typeId = -100

    override fun getViewType() = typeId

    abstract fun getLayoutId(): Int
}
