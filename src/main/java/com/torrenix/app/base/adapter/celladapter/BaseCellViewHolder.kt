package com.torrenix.app.base.adapter.celladapter

/** The holder of a cell's view; cells bind themselves into it. */
typealias BaseCellViewHolder = app.recycler.cell.SimpleCellViewHolder
