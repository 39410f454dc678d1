/*
 * Runs OfflineViewModel over a real OfflineRepository and compares the shown list as
 * description|idMail|password strings, so an empty mail shows as two bars in a row. The test adds
 * entries, edits by index, searches, deletes through a searched list, and finally reads through a
 * new view model and repository.
 */
package com.melritix.PassVault.viewmodels.offline

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import repository.OfflineRepository

/** The offline vault's data: OfflineViewModel over OfflineRepository's SQLite table. */
@RunWith(AndroidJUnit4::class)
class OfflineViewModelTest {
    /**
     * passwords is read with !!, so calling this before any refresh or load throws.
     */
    private fun OfflineViewModel.shown() = passwords.value!!.map { "${it.description}|${it.idMail}|${it.password}" }

    @Test
    fun addEditDeleteSearchAndRestart() {
        val repository = OfflineRepository()
        val vm = OfflineViewModel(repository)
        vm.refreshPasswords()
        assertEquals(emptyList<String>(), vm.shown())
        vm.addPassword("me@mail.org", "pw1", "GitHub")
        vm.addPassword("", "pw2", "Bank")
        assertEquals(listOf("GitHub|me@mail.org|pw1", "Bank||pw2"), vm.shown())

        // Index 1 is Bank, the second entry added.
        vm.editPassword(1, "owner", "pw3", "Bank of Mars")
        assertEquals(listOf("GitHub|me@mail.org|pw1", "Bank of Mars|owner|pw3"), vm.shown())

        vm.searchPasswords("GIT")
        assertEquals(listOf("GitHub|me@mail.org|pw1"), vm.shown())
        vm.searchPasswords("mars")
        assertEquals(listOf("Bank of Mars|owner|pw3"), vm.shown())
        vm.searchPasswords("")
        assertEquals(2, vm.shown().size)
        vm.searchPasswords("a")
        // A blank query acts like an empty one and shows the whole list again.
        vm.searchPasswords("  ")
        assertEquals(2, vm.shown().size)

        // The index is the one in the shown (searched) list; the change ends the search.
        vm.searchPasswords("mars")
        // In the searched list, index 0 is Bank of Mars, although GitHub is index 0 of the full
        // list.
        vm.deletePassword(0)
        assertEquals(listOf("GitHub|me@mail.org|pw1"), vm.shown())
        vm.searchPasswords("")
        assertEquals(listOf("GitHub|me@mail.org|pw1"), vm.shown())

        // The row is still there after clear() and a new view model, so it outlives both.
        repository.clear()
        val restarted = OfflineViewModel(OfflineRepository())
        restarted.refreshPasswords()
        assertEquals(listOf("GitHub|me@mail.org|pw1"), restarted.shown())
    }
}
