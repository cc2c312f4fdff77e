/*
 * Updates a preview label as the font seek bar moves and reports the chosen size once dragging
 * stops, clamping both values to the range 50 to 200.
 */
package app.reader.dialog

import android.content.Context
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.torrenix.R

class FontSizeSeekBarListener(
    private val previewText: AppCompatTextView,
    private val context: Context,
    private val onSizeChanged: ((Int) -> Unit)?
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The preview shows the clamped size; onSizeChanged is not called here but only in
        // onStopTrackingTouch.
        val fontSize = progress.coerceIn(50, 200)
        previewText.text = String.format(context.getString(R.string.font_size_format), fontSize)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // With a null seek bar the size falls back to 125, and with a null callback nothing is
        // reported.
        onSizeChanged?.invoke(seekBar?.progress?.let { it.coerceIn(50, 200) } ?: 125)
    }
}
