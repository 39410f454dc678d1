/*
 * Checks the settings screen inside MainActivity by rendering the window and sampling a pixel, so
 * the theme is judged by what is drawn and not only by the tile text. Tests reach the screen by
 * setting the activity's screen property on the UI thread instead of tapping through menus. The
 * theme test flips the switch three times and waits for the preference to be written. It then
 * closes the activity and starts a new one to see the choice survive, and started points the
 * helpers at that second activity. The ads test walks the unpaid error, the log-in prompt and the
 * paid tile, and the After hook resets the fake purchase whatever the outcome.
 */
package com.melritix.PassVault.ui.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.utils.PreferenceStore
import billing.BillingClient
import com.melritix.PassVault.ui.MainActivity
import com.melritix.PassVault.ui.Screen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Settings from MainActivity: the theme switch (whole app, kept for the next start) and "remove ads". */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun unpay() = BillingClient.setPaidForTest(BillingClient.REMOVE_ADS, false)

    /** The rule's activity, or the one a test started after it. */
    private var started: MainActivity? = null
    /**
     * Once the rule's scenario is closed, the helpers must use the relaunched activity, or they
     * would keep drawing the closed one.
     */
    private val activity get() = started ?: rule.activity

    private fun open() {
        // The screen is UI state, so it is set on the UI thread. waitForIdle lets Compose
        // recompose before any node lookup.
        rule.runOnUiThread { activity.screen = Screen.Settings }
        rule.waitForIdle()
    }

    /**
     * The tile label names the current theme, so it also checks what the switch shows.
     */
    private fun title(dark: Boolean) = if (dark) "Dark theme" else "Light theme"

    /** The colour at the screen's bottom corner, below the tiles, is the theme's background. */
    private fun backgroundIsDark(): Boolean {
        rule.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Views are drawn on the UI thread, where they must be touched.
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        // A red value below 128 counts as dark: a 0x121212 background has red 18, so it is dark,
        // while white has 255. Sampling two pixels in from the edge keeps clear of the border.
        return Color.red(bitmap.getPixel(view.width - 2, view.height - 2)) < 128
    }

    private fun assertTheme(dark: Boolean) {
        rule.onNodeWithText(title(dark)).assertExists()
        rule.onNodeWithText(title(!dark)).assertDoesNotExist()
        assertEquals(dark, backgroundIsDark())
    }

    @Test
    fun switchFlipsTheWholeAppAndTheChoiceIsKept() {
        open()
        // The starting theme depends on what is stored, so the test reads it and checks each flip
        // relative to it.
        val dark = backgroundIsDark()
        assertTheme(dark)
        rule.onNode(isToggleable()).performClick()
        assertTheme(!dark)
        rule.onNode(isToggleable()).performClick()
        assertTheme(dark)
        rule.onNode(isToggleable()).performClick()
        assertTheme(!dark)

        val store = PreferenceStore(rule.activity.applicationContext)
        // Polls the stored theme until it holds the new choice, so the relaunch can't race the
        // write.
        rule.waitUntil(5_000) { runBlocking { store.getTheme(dark).first() } == !dark }
        // The first activity is closed so that only the relaunched one runs. use closes the new
        // scenario at the end.
        rule.activityRule.scenario.close()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { started = it }
            open()
            assertTheme(!dark)
        }
    }

    @Test
    fun removeAdsFailsUnpaidAndShowsTheSuccessTileOncePaid() {
        open()
        rule.onNodeWithText("Ads removed").assertDoesNotExist()
        // No user is logged in here. The first tap ends in an error.
        rule.onNodeWithText("Remove ads").performClick()
        rule.onNodeWithText("Error").assertExists()
        rule.onNodeWithText("not available", substring = true).assertExists()
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Error").assertDoesNotExist()

        rule.onNodeWithText("Remove ads").performClick()
        // The second tap offers Log in instead, and choosing it switches the activity to the login
        // screen.
        rule.onNodeWithText("Log in").performClick()
        rule.onNodeWithText("Error").assertDoesNotExist()
        assertEquals(Screen.Login, rule.activity.screen)

        open()
        // The flag is set on the UI thread, and the tile swaps without reopening settings.
        rule.runOnUiThread { BillingClient.setPaidForTest(BillingClient.REMOVE_ADS, true) }
        rule.onNodeWithText("Ads removed").assertExists()
        rule.onNodeWithText("Remove ads").assertDoesNotExist()
    }
}
