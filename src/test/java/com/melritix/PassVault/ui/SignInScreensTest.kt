/*
 * Drives MainActivity's sign-in screens through Compose, with a new account name for each test
 * instance. One test registers, adds a Password object directly on the server, and logs out. It
 * then fails once with a wrong password and logs in again to see that object. The other test
 * checks that the forgot-password screen rejects a malformed address before any request and
 * accepts a well-formed one.
 */
package com.melritix.PassVault.ui

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melritix.PassVault.ParseApp
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel
import com.parse.ParseACL
import com.parse.ParseObject
import com.parse.ParseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Login, register and forgot-password screens against the local Parse Server (scripts/servers.sh start). */
@RunWith(AndroidJUnit4::class)
class SignInScreensTest {
    init {
        // Logs out any session left by an earlier run, so every test starts on the login screen.
        ApplicationProvider.getApplicationContext<ParseApp>()
        ParseUser.logOut()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    /**
     * nanoTime keeps the name unique, so registration does not clash with accounts left on the
     * server by earlier runs.
     */
    private val name = "s" + System.nanoTime()

    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextReplacement(text)
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    /**
     * Server calls finish asynchronously, so each step waits up to 20 seconds for its result.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(20_000, condition)

    @Test
    fun registerLogOutAndLogInAgain() {
        click("No account? Register")
        click("Terms and conditions")
        // Opening the terms must start an activity for the server's terms page, checked through
        // Robolectric's record of started activities.
        assertEquals("http://127.0.0.1:1337/terms", shadowOf(rule.activity).nextStartedActivity.dataString)
        type("Username", name)
        type("Email", "$name@example.com")
        type("Password", "secret1")
        click("Register")
        waitFor { rule.activity.screen == Screen.Home }
        assertEquals(name, ParseUser.getCurrentUser()?.username)
        waitFor { rule.onAllNodes(hasText("Nothing here yet")).fetchSemanticsNodes().isNotEmpty() }
        // Stored on the server after the vault has loaded: signing in again loads it.
        ParseUser.getCurrentUser().let { user ->
            ParseObject("Password").apply { acl = ParseACL(user); put("user", user); put("title", "Stored"); save() }
        }

        rule.onNodeWithContentDescription("Log out").performClick()
        waitFor { rule.activity.screen == Screen.Login }
        assertNull(ParseUser.getCurrentUser())
        type("Username or email", name)
        type("Password", "wrong")
        click("Log in")
        // A wrong password keeps the login screen and shows the server's error text.
        waitFor { rule.onAllNodes(hasText("Invalid username/password.")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(Screen.Login, rule.activity.screen)
        type("Password", "secret1")
        click("Log in")
        waitFor { rule.activity.screen == Screen.Home }
        // This appears only if logging in refreshes the vault from the server.
        waitFor { rule.onAllNodes(hasText("Stored")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun forgotPasswordChecksTheAddressThenSends() {
        click("Forgot password?")
        type("Email", "not-an-email")
        click("Send")
        rule.onNodeWithText("Email is not valid").assertExists()
        // The malformed address is caught before any request, so loading never starts.
        assertFalse(ViewModelProvider(rule.activity)[ParseAuthViewModel::class.java].isLoading)
        type("Email", "nobody$name@example.com")
        click("Send")
        waitFor { rule.onAllNodes(hasText("Send")).fetchSemanticsNodes().isEmpty() }
        assertNull(ViewModelProvider(rule.activity)[ParseAuthViewModel::class.java].errorMessage)
    }
}
