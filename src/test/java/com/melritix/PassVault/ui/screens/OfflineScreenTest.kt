/*
 * Works the offline vault through MainActivity's own UI. It adds entries with validation, masks
 * and reveals passwords, copies by long press and by menu, opens the read-only details, and edits,
 * searches and deletes. Entries are stored, so they survive recreating the activity. A separate
 * test binds one list item to changing state, to check that copying uses the entry shown at that
 * moment.
 */
package com.melritix.PassVault.ui.screens

import android.content.ClipboardManager
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.widgets.OfflinePasswordListItem
import com.melritix.PassVault.models.OfflinePassword
import com.melritix.PassVault.ui.MainActivity
import com.melritix.PassVault.ui.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The offline vault screen, from MainActivity, without any server. */
@RunWith(AndroidJUnit4::class)
class OfflineScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun open() {
        // The screen is activity state, so it is switched on the UI thread and then Compose is
        // left to settle.
        rule.runOnUiThread { rule.activity.screen = Screen.Offline }
        rule.waitForIdle()
    }

    /**
     * Matches an editable field by its label or by its current text, so a field that already holds
     * a value can also be found.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    private fun add(name: String, password: String) {
        rule.onNodeWithContentDescription("Add").performClick()
        field("Name").performTextInput(name)
        field("Password").performTextInput(password)
        rule.onNodeWithText("OK").performClick()
    }

    /**
     * Reads the first clip item; the !! fail the test when nothing was copied.
     */
    private fun clip() = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun addValidateRevealAndCopy() {
        open()
        rule.onNodeWithContentDescription("Add").performClick()
        field("Password").performTextInput("secret1")
        rule.onNodeWithText("OK").performClick()
        // With only the password filled in, OK must not save and shows the empty-field error
        // instead.
        rule.onNodeWithText("This field cannot be empty").assertExists()
        field("Name").performTextInput("GitHub")
        rule.onNodeWithText("OK").performClick()

        rule.onNodeWithText("GitHub").assertExists()
        rule.onNodeWithContentDescription("Image").assertExists()
        // The password starts masked and is shown only after its toggle is pressed.
        rule.onNodeWithText("•••••••").assertExists()
        rule.onNodeWithText("secret1").assertDoesNotExist()
        rule.onNodeWithContentDescription("Password").performClick()
        rule.onNodeWithText("secret1").assertExists()

        rule.onNodeWithText("GitHub").performTouchInput { longClick() }
        // Both the long press and the menu's Copy must put the plain password on the clipboard.
        assertEquals("secret1", clip())
        rule.onNodeWithContentDescription("Item menu").performClick()
        rule.onNodeWithText("Copy").performClick()
        assertEquals("secret1", clip())

        // Details: read-only, no save.
        rule.onNodeWithText("GitHub").performClick()
        rule.onNodeWithText("GitHub").assertExists()
        rule.onNodeWithText("OK").assertDoesNotExist()
        rule.onNodeWithText("Cancel").performClick()
    }

    @Test
    fun listItemCopiesTheEntryItShowsNow() {
        // The entry is held in Compose state, so changing it recomposes the same list item rather
        // than making a new one.
        var entry by mutableStateOf(OfflinePassword(1, "", "GitHub", "secret1"))
        // Shows the list item alone, with no screen around it and callbacks that do nothing.
        rule.runOnUiThread { rule.activity.setContent { OfflinePasswordListItem(0, entry, {}, {}, {}) } }
        rule.onNodeWithText("GitHub").performTouchInput { longClick() }
        assertEquals("secret1", clip())
        entry = entry.copy(password = "secret2") // the same card, now showing the edited entry
        rule.onNodeWithText("GitHub").performTouchInput { longClick() }
        // The second copy must use the new password, not the one captured when the item first
        // appeared.
        assertEquals("secret2", clip())
    }

    @Test
    fun editSearchDeleteAndRecreate() {
        open()
        add("GitHub", "secret1")
        add("Bank", "secret2")
        // The first menu belongs to the first entry added, which the edit below relies on.
        rule.onAllNodesWithContentDescription("Item menu")[0].performClick()
        rule.onNodeWithText("Edit").performClick()
        field("GitHub").performTextReplacement("GitLab")
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("GitLab").assertExists()
        rule.onNodeWithText("GitHub").assertDoesNotExist()

        // A lowercase part of the name still finds Bank and hides the entries that do not match.
        field("Search").performTextInput("ban")
        rule.onNodeWithText("GitLab").assertDoesNotExist()
        field("Search").performTextClearance()
        rule.onNodeWithText("GitLab").assertExists()

        field("Search").performTextInput("ban")
        // Only Bank is listed while the filter is on, so this is its menu.
        rule.onNodeWithContentDescription("Item menu").performClick()
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("Bank").assertDoesNotExist()
        rule.onNodeWithText("GitLab").assertExists()

        // After recreation the edit and the delete must both remain, read back from storage.
        rule.activityRule.scenario.recreate()
        open()
        rule.onNodeWithText("GitLab").assertExists()
        rule.onNodeWithText("Bank").assertDoesNotExist()
    }
}
