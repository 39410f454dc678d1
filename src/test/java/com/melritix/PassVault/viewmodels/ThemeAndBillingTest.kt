/*
 * Checks two shared view models without a UI. The theme test sets each value on a fresh
 * ThemeViewModel, pumps the main looper until PreferenceStore holds it, and then expects another
 * new ThemeViewModel to start with that value. The billing test builds MainActivity under
 * Robolectric. It checks that a purchase attempt fails and that only the test flag makes the
 * activity count as subscribed.
 */
package com.melritix.PassVault.viewmodels

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.utils.PreferenceStore
import app.utils.isSubscribed
import billing.BillingClient
import com.melritix.PassVault.ParseApp
import com.melritix.PassVault.ui.MainActivity
import com.melritix.PassVault.viewmodels.shared.BillingViewModel
import com.melritix.PassVault.viewmodels.shared.ThemeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ThemeAndBillingTest {
    @Test
    fun themeChoiceIsSavedAndReadBackByANewViewModel() {
        val store = PreferenceStore(ParseApp.instance)
        for (dark in listOf(true, false)) {
            ThemeViewModel().getThemeState().value = dark
            val end = System.currentTimeMillis() + 5_000
            // Passing !dark means that a read falling back to its argument can't end the loop
            // early.
            while (runBlocking { store.getTheme(!dark).first() } != dark) {
                assertTrue("not saved", System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idle() // the save runs on the main dispatcher
                Thread.sleep(20)
            }
            assertEquals(dark, ThemeViewModel().getThemeState().value)
        }
    }

    @Test
    fun billingIsUnpaidUntilTheTestPays() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view model is scoped to the activity, so this is the instance its screens would get.
        val billing = ViewModelProvider(activity)[BillingViewModel::class.java]
        assertFalse(activity.isSubscribed)
        billing.purchase()
        assertNotNull(billing.purchaseError)
        assertFalse(activity.isSubscribed)
        BillingClient.setPaidForTest(BillingClient.REMOVE_ADS, true)
        try {
            assertTrue(activity.isSubscribed)
        } finally {
            // The flag is cleared even when the assert fails, so it can't leak into later tests.
            BillingClient.setPaidForTest(BillingClient.REMOVE_ADS, false)
        }
    }
}
