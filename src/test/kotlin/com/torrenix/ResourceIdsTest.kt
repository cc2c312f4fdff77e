/*
 * Resolves resource ids held as plain constants in app.res2 and in other classes to their names,
 * and compares them with the expected type and name. A second test builds a DrawerLayout in the
 * themed context. It checks that the drawer's default elevation matches the dimension that id
 * names.
 */
package com.torrenix

import android.view.ContextThemeWrapper
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource ids that the sources hold as numbers name the resources they were taken from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceIdsTest {

    /**
     * Themed with AppTheme so the DrawerLayout built below resolves its style attributes.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun numericIdsNameTheirResources() {
        val names = context.resources
        // getResourceName gives package:type/name; cutting at the colon compares type and name
        // alone, whatever package holds them.
        assertEquals("id/folioPageViewPager", names.getResourceName(app.res2.ViewIds.folioPageViewPager).substringAfter(':'))
        assertEquals("id/toolbar", names.getResourceName(app.res2.ViewIds.toolbar).substringAfter(':'))
        assertEquals("menu/menu_search", names.getResourceName(app.res2.MenuIds.menu_search).substringAfter(':'))
        assertEquals(
            "integer/numberOfSearchResults",
            names.getResourceName(app.res2.IntegerIds.numberOfSearchResults).substringAfter(':')
        )
        assertEquals("raw/ayp_youtube_player", names.getResourceName(h.b.a.b.ayp_youtube_player).substringAfter(':'))
        assertEquals("attr/drawerLayoutStyle", names.getResourceName(androidx.drawerlayout.R.attr.drawerLayoutStyle).substringAfter(':'))
        assertEquals("attr/elevation", names.getResourceName(androidx.drawerlayout.R.attr.elevation).substringAfter(':'))
        assertEquals(
            "dimen/def_drawer_elevation",
            names.getResourceName(androidx.drawerlayout.R.dimen.def_drawer_elevation).substringAfter(':')
        )
    }

    @Test
    fun drawerLayoutReadsItsElevationThroughTheSourcesRClass() {
        val drawer = DrawerLayout(context)
        // A zero delta demands the exact value of the dimension.
        assertEquals(context.resources.getDimension(androidx.drawerlayout.R.dimen.def_drawer_elevation), drawer.drawerElevation, 0f)
    }
}
