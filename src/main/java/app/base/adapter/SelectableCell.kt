package app.base.adapter

interface SelectableCell {
    /**
     * This is mutable because the single-choice holder flips it in place on click.
     */
    fun isSelected(): Boolean

    fun setSelected(selected: Boolean)
}
