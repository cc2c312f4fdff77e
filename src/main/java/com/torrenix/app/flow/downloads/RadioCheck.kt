package com.torrenix.app.flow.downloads

/** An item of a list where one item is checked at a time. */
typealias RadioCheckItem = app.base.adapter.SelectableCell

interface RadioCheck {
    /** Told when an item becomes the checked one, and when an item is opened. */
    interface Selection {
        fun onItemChecked(item: RadioCheckItem)
        fun onItemClick(item: RadioCheckItem)
    }
}
