/*
 * Checks that starting the app lands on MainActivity with the home fragment visible. It then taps
 * each tab title in turn (mall, message, mine, then back to home) and waits until that tab's
 * fragment is the only visible one. Titles come from string resources, so the taps follow the text
 * the tabs actually show.
 */
package com.landanix.gateon

import androidx.fragment.app.FragmentActivity
import com.syvitor.yyh.model_main.activity.MainActivity
import com.syvitor.yyh.model_main.fragment.main.HomeFragment
import com.syvitor.yyh.model_main.fragment.main.MallFragment
import com.syvitor.yyh.model_main.fragment.main.MessageFragment
import com.syvitor.yyh.model_main.fragment.main.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app starts from GlobalApp and its launcher activity and lands on the main screen, whose
 *  four tabs each show their fragment. */
class StartTest : AppTestBase() {

    @Test
    fun startLandsOnTheMainScreenWhoseTabsShowTheirFragments() {
        val main = startApp()
        assertEquals(MainActivity::class.java, main.javaClass)
        main as MainActivity
        // Waiting is needed because fragment transactions and layout complete on later main-thread
        // passes.
        waitUntil("the home tab") { shownFragment(main) == HomeFragment::class.java }
        for ((title, fragment) in listOf(R.string.tab_main_shopping_mall_yyh to MallFragment::class.java,
                R.string.tab_main_message_yyh to MessageFragment::class.java, R.string.tab_main_mine_yyh to MineFragment::class.java,
                R.string.tab_main_home_yyh to HomeFragment::class.java)) {
            // tapText climbs from the title text to its nearest clickable ancestor, so the click
            // lands on the tab container.
            tapText(main, main.getString(title))
            waitUntil(fragment.simpleName) { shownFragment(main) == fragment }
        }
    }

    /**
     * singleOrNull gives null when no fragment or several fragments are visible, so the wait keeps
     * polling while two tabs overlap.
     */
    private fun shownFragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.singleOrNull { it.isVisible }?.javaClass
}
