package com.landanix.gateon

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** J1: the app starts from GlobalApp and its launcher activity and lands on the main screen, whose
 *  four tabs each show their fragment. */
class StartTest : AppTestBase() {

    @Test
    fun startLandsOnTheMainScreenWhoseTabsShowTheirFragments() {
        val main = startApp() as FragmentActivity
        assertEquals("com.syvitor.yyh.model_main.activity.MainActivity", main.javaClass.name)
        waitUntil("HomeFragment") { shownFragment(main) == "HomeFragment" }
        for ((title, fragment) in listOf(R.string.tab_main_shopping_mall_yyh to "MallFragment", R.string.tab_main_message_yyh to "MessageFragment",
                R.string.tab_main_mine_yyh to "MineFragment", R.string.tab_main_home_yyh to "HomeFragment")) {
            tapText(main, main.getString(title))
            waitUntil(fragment) { shownFragment(main) == fragment }
        }
    }

    private fun shownFragment(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.singleOrNull { it.isVisible }?.javaClass?.simpleName
}
