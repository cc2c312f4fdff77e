/*
 * A cell whose selected state the adapters read and toggle.
 */
package app.base.adapter

interface SelectableCell {
    var isSelected: Boolean
}
