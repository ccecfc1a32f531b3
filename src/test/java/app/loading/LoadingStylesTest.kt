/*
 * Checks the LoadingStyles helpers. It covers the two preset loading states with a zero second
 * field, a construct() that returns a new, empty, insertion-ordered map on each call, and a
 * getLogger() that hands back the same no-op logger for any name and any instance.
 */
package app.loading

import app.ui.button.LoadingStateData
import app.ui.button.LoadingStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
class LoadingStylesTest {
    @Test fun givesOverlayAndShimmerStates() {
        assertEquals(LoadingStateData(LoadingStyle.Overlay, 0), LoadingStyles.overlayStyle())
        assertEquals(LoadingStateData(LoadingStyle.Shimmer, 0), LoadingStyles.shimmerStyle())
    }

    @Test fun newOrderedMapPerConstructAndOneSharedLogger() {
        val styles = LoadingStyles()
        @Suppress("UNCHECKED_CAST")
        val map = styles.construct() as MutableMap<String, Int>
        // Keys go in as c, a, b, and reading them back in that order shows the map keeps insertion
        // order rather than sorting.
        listOf("c", "a", "b").forEach { map[it] = map.size }
        assertEquals(listOf("c", "a", "b"), map.keys.toList())
        assertNotSame(map, styles.construct())
        assertEquals(0, (styles.construct() as Map<*, *>).size)
        assertSame(NOPLogger.NOP_LOGGER, styles.getLogger("a"))
        assertSame(styles.getLogger("a"), LoadingStyles().getLogger("b"))
    }
}
