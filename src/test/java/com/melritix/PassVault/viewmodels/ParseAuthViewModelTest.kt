/*
 * Drives ParseAuthViewModel's register, log-in, log-out and password-reset calls against a Parse
 * Server and checks its state afterwards. Every call goes through request, which passes a callback
 * that counts successes into succeeded. request then pumps Robolectric's main looper until
 * isLoading clears, because the answers are delivered there. A name made from nanoTime keeps each
 * instance's account apart. The reset test polls a JSON-lines mail file for the one line naming
 * this user.
 */
package com.melritix.PassVault.viewmodels

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel
import com.parse.ParseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Against the local Parse Server (scripts/servers.sh start); the reset mails land in the mail stand-in's file. */
@RunWith(AndroidJUnit4::class)
class ParseAuthViewModelTest {
    private val vm = ParseAuthViewModel()
    private val name = "u" + System.nanoTime()
    private val email = "$name@example.com"
    private var succeeded = 0

    /** Runs one request and waits for its answer (delivered on the main looper). */
    private fun request(call: ParseAuthViewModel.(() -> Unit) -> Unit) {
        // call is an extension lambda, so tests write request { logIn(..., it) }, where it is the
        // counting callback.
        vm.call { succeeded++ }
        val end = System.currentTimeMillis() + 20_000
        while (vm.isLoading) {
            assertTrue("no answer from the server", System.currentTimeMillis() < end)
            // Without idling the looper, the answer is never delivered under Robolectric and the
            // loop would run into the 20 s limit.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun registerLogInAndLogOut() {
        request { register(name, email, "secret1", it) }
        assertEquals(name, vm.currentUser?.username)
        // A second account with the same name fails and does not call back.
        request { register(name, "other$email", "secret1", it) }
        assertTrue(vm.errorMessage!!.contains("already exists"))
        vm.logOut()
        assertNull(ParseUser.getCurrentUser())

        request { logIn(name, "wrong", it) }
        assertEquals("Invalid username/password.", vm.errorMessage)
        assertNull(vm.currentUser)
        // Logging in with the email address instead of the username succeeds.
        request { logIn(email, "secret1", it) }
        assertNull(vm.errorMessage)
        assertEquals(name, ParseUser.getCurrentUser()?.username)
        // Only the first register and the email log-in called back; the duplicate and the wrong
        // password did not.
        assertEquals(2, succeeded)
        vm.logOut()
    }

    @Test
    fun resetPasswordMailsALinkToKnownAddressesOnly() {
        val mails = File(System.getenv("MAIL_FILE") ?: ".servers/mails.jsonl")
        request { register(name, email, "secret1", it) }
        vm.logOut()
        // A reset for an unknown address also counts as a success, so the count of 3 is the
        // register plus both resets.
        request { resetPassword("nobody$email", it) }
        request { resetPassword(email, it) }
        assertNull(vm.errorMessage)
        assertEquals(3, succeeded)
        val end = System.currentTimeMillis() + 10_000
        var sent: List<String>
        do {
            Thread.sleep(50)
            // Filtering by this run's unique name ignores mails from other runs. Exactly one line
            // means the unknown address got no mail.
            sent = if (mails.exists()) mails.readLines().filter { name in it } else emptyList()
        } while (sent.isEmpty() && System.currentTimeMillis() < end)
        assertEquals(1, sent.size)
        assertTrue(sent[0].contains("\"to\":\"$email\"") && sent[0].contains("http://127.0.0.1:1337/parse/apps/passvault/request_password_reset"))
    }
}
