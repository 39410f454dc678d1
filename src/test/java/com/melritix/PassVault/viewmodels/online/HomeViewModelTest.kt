/*
 * Runs HomeViewModel on a HomeRepository built from ParseDatabase and ParseDao against a Parse
 * Server, with a freshly signed-up user for each test. waitFor pumps the main looper up to 1500
 * times at 20 ms, about 30 s, until a condition holds, and reports the last value it saw.
 * assertTitles and awaitAction build on it to wait for the list flow and the action flow. The
 * tests check that changes reach the server, that refresh=false reads a local copy while
 * refresh=true asks the server, that sort and search act on the loaded list, and that an
 * unreachable server ends in Result.Error.
 */
package com.melritix.PassVault.viewmodels.online

import android.os.Looper.getMainLooper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.utils.Result
import app.utils.SortType
import com.melritix.PassVault.ParseApp
import com.melritix.PassVault.services.ParseDatabase
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import data.ParseDao
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import repository.HomeRepository
import java.net.ServerSocket
import java.net.URL
import java.util.UUID

/** HomeViewModel and HomeRepository against the local Parse Server (scripts/servers.sh start). */
@RunWith(AndroidJUnit4::class)
class HomeViewModelTest {
    /**
     * Signing up also makes the user current, so calling this a second time switches users.
     */
    private fun signUp() = ParseUser().apply { username = "u" + UUID.randomUUID(); setPassword("secret1"); signUp() }

    /**
     * One ParseDatabase feeds both the DAO and the repository.
     */
    private fun repository() = ParseDatabase(ParseApp.instance).let { HomeRepository(ParseDao(it), it) }

    /**
     * Queries the server directly, outside the repository, as the current user.
     */
    private fun onServer(vararg ids: String) =
        ParseQuery.getQuery<ParseObject>("Password").whereContainedIn("objectId", ids.toList()).find()

    private fun waitFor(what: () -> Any?, done: () -> Boolean) {
        repeat(1500) { shadowOf(getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out, last: ${what()}")
    }

    private fun HomeViewModel.assertTitles(vararg titles: String) =
        waitFor({ passwordsFlow.value }) {
            (passwordsFlow.value as? Result.Success)?.data?.map { it.title } == titles.toList()
        }

    /**
     * Success(null) marks a finished action. resetActionStatus clears it between actions, so the
     * next wait can't pass on the old value.
     */
    private fun HomeViewModel.awaitAction() = waitFor({ actionStatusFlow.value }) { actionStatusFlow.value == Result.Success(null) }

    @Test
    fun addEditDeleteReachServerAndList() {
        signUp()
        val vm = HomeViewModel(repository())
        vm.getPasswords(refresh = true)
        vm.assertTitles()
        val empty = vm.passwordsFlow.value
        vm.addPassword("Mail", "alice", "pw1", "mail.test", false, "notes", "4278190080")
        vm.awaitAction()
        // The list flow must hold a new state object, not the earlier one.
        assertNotEquals(empty, vm.passwordsFlow.value) // a new state, so the screen recomposes
        vm.assertTitles("Mail")
        val id = (vm.passwordsFlow.value as Result.Success).data!![0].id
        assertEquals("Mail", onServer(id).single().getString("title"))

        vm.resetActionStatus()
        val added = vm.passwordsFlow.value
        // A null website clears that field on the server, as the read-back shows.
        vm.editPassword(0, "Bank", "bob", "pw2", null, true, null, "4278190080")
        vm.awaitAction()
        assertNotEquals(added, vm.passwordsFlow.value)
        vm.assertTitles("Bank")
        val saved = onServer(id).single()
        assertEquals(listOf("Bank", "bob", "pw2", null), listOf("title", "username", "password", "website").map(saved::getString))
        assertTrue(saved.getBoolean("isFavorite"))

        // There is no awaitAction here; the list wait covers the delete.
        vm.deletePassword(0)
        vm.assertTitles()
        assertEquals(emptyList<ParseObject>(), onServer(id))
    }

    @Test
    fun addBeforeTheListLoads() {
        signUp()
        val vm = HomeViewModel(repository())
        // Adding while the list is still Loading leaves that state alone. The entry appears once
        // the list is loaded.
        vm.addPassword("Mail", "alice", "pw1", null, false, null, "0") // the list is still Loading
        vm.awaitAction()
        assertEquals(Result.Loading, vm.passwordsFlow.value)
        vm.getPasswords(refresh = false)
        vm.assertTitles("Mail")
    }

    @Test
    fun localCopySortSearchAndOtherUser() {
        signUp()
        val repository = repository()
        // Added through the repository, bypassing the view model. last() waits for the flow's
        // final result.
        val ids = listOf("Bank", "mail", "Bar").map { title ->
            val result = runBlocking { repository.addPassword(title, "u", "p", null, false, null, "0").last() }
            (result as Result.Success).data!!.objectId
        }
        // Bank is deleted on the server only, so a list that still shows Bank came from the local
        // copy.
        ParseObject.createWithoutData("Password", ids[0]).delete() // gone on the server only
        val vm = HomeViewModel(repository)
        vm.getPasswords(refresh = false)
        vm.assertTitles("Bank", "mail", "Bar")
        // Newest reverses the order the entries were added in, and Default keeps it.
        for ((order, titles) in listOf(
            SortType.TitleAscending to arrayOf("Bank", "Bar", "mail"), SortType.TitleDescending to arrayOf("mail", "Bar", "Bank"),
            SortType.Newest to arrayOf("Bar", "mail", "Bank"), SortType.Default to arrayOf("Bank", "mail", "Bar")
        )) {
            vm.sortOrder.value = order
            vm.sortPasswords()
            vm.assertTitles(*titles)
        }
        vm.searchPasswords(" ") // no search yet: the list stays
        vm.assertTitles("Bank", "mail", "Bar")
        vm.searchPasswords("ba")
        vm.assertTitles("Bank", "Bar")
        vm.searchPasswords("MAIL")
        vm.assertTitles("mail")
        vm.searchPasswords("")
        vm.assertTitles("Bank", "mail", "Bar")

        // Refreshing asks the server, which no longer has Bank.
        vm.getPasswords(refresh = true)
        vm.assertTitles("mail", "Bar")
        signUp()
        // The new user sees none of the first user's rows.
        assertEquals(emptyList<ParseObject>(), onServer(*ids.toTypedArray()))
        vm.getPasswords(refresh = true)
        vm.assertTitles()
    }

    @Test
    fun unreachableServerEndsInError() {
        signUp()
        // Parse's server URL and retry delay (1 s, doubling) are package-private: point it at a closed port, retry fast.
        val (server, delay) = listOf("ParseRESTCommand" to "server", "ParseRequest" to "defaultInitialRetryDelay")
            .map { (type, name) -> Class.forName("com.parse.$type").getDeclaredField(name).apply { isAccessible = true } }
        val (url, delayMillis) = server.get(null) to delay.get(null)
        // Binding port 0 picks a free port, and closing it leaves nothing listening there.
        val port = ServerSocket(0).use { it.localPort }
        try {
            server.set(null, URL("http://127.0.0.1:$port/parse/"))
            // A 1 ms initial delay keeps the doubling retries quick.
            delay.set(null, 1L)
            val vm = HomeViewModel(repository())
            vm.getPasswords(refresh = true)
            waitFor({ vm.passwordsFlow.value }) { vm.passwordsFlow.value is Result.Error }
            assertTrue((vm.passwordsFlow.value as Result.Error).errorMessage.isNotBlank())
        } finally {
            // The fields are static, so they are restored for the tests that run later.
            server.set(null, url)
            delay.set(null, delayMillis)
        }
    }
}
