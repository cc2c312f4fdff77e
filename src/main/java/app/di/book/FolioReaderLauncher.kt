/*
 * Configures the shared FolioReader and launches EpubBookActivity to show an EPUB. configure must
 * run before openBook: it takes FolioReader.get(), registers this object as close and
 * read-position listener, restores an optional saved position and builds the Config. openBook
 * packs config, port and position into the intent. Read positions come back through
 * saveReadLocator as JSON for onSaveReadPosition, and a close by the reader clears FolioReader and
 * calls onClosedReader.
 */
package app.di.book

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Parcelable
import android.util.Log
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.ObjectMapper
import com.folioreader.AppContext
import com.folioreader.Config
import com.folioreader.FolioReader
import com.folioreader.model.locators.ReadLocator
import com.folioreader.ui.activity.FolioActivity
import com.folioreader.util.AppUtil
import com.folioreader.util.ReadLocatorListener
import com.torrenix.R
import com.torrenix.app.flow.bookcontent.EpubBookActivity

class FolioReaderLauncher(
    val onSaveReadPosition: (String) -> Unit,
    val onClosedReader: () -> Unit
) : ReaderHost, FolioReader.OnClosedListener, ReadLocatorListener {

    /**
     * Null before configure and after either close path; openBook returns early while it is null.
     */
    var folioReader: FolioReader? = null

    fun configure(context: Context?, entryLocator: String?) {
        folioReader = FolioReader.get()
        val fr = folioReader
        if (fr != null) {
            fr.onClosedListener = this
            fr.readLocatorListener = this

            // A null or empty locator leaves the reader's current position as it is.
            entryLocator.takeIf { !it.isNullOrEmpty() }
                ?.let { fr.readLocator = ReadLocator.fromJsonString(it) }

            // A saved config is reused, so only the theme colour and direction settings below
            // overwrite it.
            var cfg = AppUtil.getSavedConfig(context)
            if (cfg == null) cfg = Config()

            try {
                // A missing colour resource falls back to Config.DEFAULT_THEME_COLOR_INT instead of failing the whole
                // configuration.
                cfg.themeColor = ContextCompat.getColor(AppContext.get(), R.color.colorAccent)
            } catch (e: Resources.NotFoundException) {
                Log.w(Config.LOG_TAG, "-> setThemeColorRes -> $e")
                Log.w(Config.LOG_TAG, "-> setThemeColorRes -> Defaulting themeColor to ${Config.DEFAULT_THEME_COLOR_INT}")
                cfg.themeColor = Config.DEFAULT_THEME_COLOR_INT
            }

            // With VERTICAL_AND_HORIZONTAL, neither ONLY_ branch below matches, so cfg.direction
            // keeps its saved or default value.
            val allowed = Config.AllowedDirection.VERTICAL_AND_HORIZONTAL
            cfg.allowedDirection = allowed

            if (allowed == null) {
                cfg.allowedDirection = Config.DEFAULT_ALLOWED_DIRECTION
                cfg.direction = Config.DEFAULT_DIRECTION
                Log.w(Config.LOG_TAG, "-> allowedDirection cannot be null, defaulting allowedDirection to ${Config.DEFAULT_ALLOWED_DIRECTION} and direction to ${Config.DEFAULT_DIRECTION}")
            } else {
                // A one-axis restriction forces the matching direction, e.g. ONLY_VERTICAL with a
                // HORIZONTAL config becomes VERTICAL.
                if (allowed == Config.AllowedDirection.ONLY_VERTICAL && cfg.direction != Config.Direction.VERTICAL) {
                    cfg.direction = Config.Direction.VERTICAL
                    Log.w(Config.LOG_TAG, "-> allowedDirection is $allowed, defaulting direction to ${cfg.direction}")
                }
                if (allowed == Config.AllowedDirection.ONLY_HORIZONTAL && cfg.direction != Config.Direction.HORIZONTAL) {
                    cfg.direction = Config.Direction.HORIZONTAL
                    Log.w(Config.LOG_TAG, "-> allowedDirection is $allowed, defaulting direction to ${cfg.direction}")
                }
            }

            fr.config = cfg
            // Both config and overrideConfig are read back from the reader by openBook and put
            // into the intent.
            fr.overrideConfig = true
        }
    }

    fun openBook(localPath: String) {
        val fr = folioReader ?: return
        val intent = Intent(fr.context, EpubBookActivity::class.java)
        // NEW_TASK lets the start succeed even when fr.context is not an activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.putExtra("config", fr.config)
        intent.putExtra("com.folioreader.extra.OVERRIDE_CONFIG", fr.overrideConfig)
        intent.putExtra("com.folioreader.extra.PORT_NUMBER", fr.portNumber)
        // A null locator is stored as a null Parcelable extra.
        intent.putExtra("com.folioreader.extra.READ_LOCATOR", fr.readLocator as Parcelable?)

        // Paths containing the android_asset prefix are marked ASSETS and all others SD_CARD; both
        // use the same path extra key.
        if (localPath.contains("file:///android_asset/")) {
            intent.putExtra("com.folioreader.epub_asset_path", localPath)
            intent.putExtra("epub_source_type", FolioActivity.EpubSourceType.ASSETS)
        } else {
            intent.putExtra("com.folioreader.epub_asset_path", localPath)
            intent.putExtra("epub_source_type", FolioActivity.EpubSourceType.SD_CARD)
        }

        fr.context.startActivity(intent)
    }

    /**
     * Close event: calls FolioReader.clear() and drops the reference, so openBook does nothing until
     * configure runs again.
     */
    override fun onFolioReaderClosed() {
        FolioReader.clear()
        folioReader = null
        // The book screen is left together with the reader.
        onClosedReader.invoke()
    }

    /** The screen is gone: the reader is let go, as on its own close. */
    fun close() {
        // Unlike onFolioReaderClosed, this path does not call onClosedReader.
        FolioReader.clear()
        folioReader = null
    }

    // Serializes the read position to JSON and hands it on when not empty
    override fun saveReadLocator(readLocator: ReadLocator?) {
        // A null locator is ignored, so no position is saved.
        if (readLocator != null) {
            val json: String? = try {
                // Null fields are left out of the JSON, and any serialization exception is logged
                // and treated as no result.
                val mapper = ObjectMapper(null, null, null)
                mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
                mapper.writeValueAsString(readLocator)
            } catch (e: Exception) {
                Log.e(ReadLocator.LOG_TAG, "-> ", e)
                null
            }
            // Only a non-null, non-empty JSON string reaches onSaveReadPosition.
            if (json != null && json.isNotEmpty()) {
                onSaveReadPosition.invoke(json)
            }
        }
    }
}
