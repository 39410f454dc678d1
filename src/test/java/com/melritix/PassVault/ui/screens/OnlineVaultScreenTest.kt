/*
 * Drives MainActivity's online vault through Compose semantics. A chained rule signs up a fresh
 * Parse user before the activity launches, so the screen opens logged in. Helpers find fields by
 * label, poll up to 20 seconds for nodes or for a logo's colour in a rendered bitmap, and fill the
 * Add form. The single test is one ordered scenario: dismiss the ads dialog, add two entries, then
 * sort, copy, search and view details, and finally edit and delete with the remove-ads purchase
 * faked as paid. Each step relies on the state the previous one left, so the steps can't be
 * reordered freely.
 */
package com.melritix.PassVault.ui.screens

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import app.utils.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import billing.BillingClient
import com.melritix.PassVault.ui.MainActivity
import com.parse.ParseUser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.annotation.GraphicsMode
import java.security.MessageDigest
import java.util.UUID

/** The online vault screens from MainActivity against the local servers (scripts/servers.sh start). */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnlineVaultScreenTest {
    private val rule = createAndroidComposeRule<MainActivity>()

    // A new user is signed up (so logged in) before the activity starts, which then opens on the vault.
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // A random username keeps repeated runs against the same server from colliding.
                // signUp blocks until the server answers and leaves this user as Parse's current
                // user.
                ParseUser().apply { username = "u" + UUID.randomUUID(); setPassword("secret1"); signUp() }
                // The activity and the test start only after sign-up returned; a failed sign-up
                // throws, so the test never runs.
                base.evaluate()
            }
        }
    }.around(rule)

    /**
     * hasText matches shown text as well as edited text, which is why the edit step can find the
     * title field by its current value, Code.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Waits until at least one node matches and fails after 20 s. It says nothing about how many
     * nodes match.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        rule.waitUntil(20_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The Add button is awaited first as the sign that the vault list is up; the titles are then
     * awaited one by one, in any on-screen order.
     */
    private fun waitForList(vararg titles: String) {
        waitFor(hasContentDescription("Add"))
        titles.forEach { waitFor(hasText(it)) }
    }

    // The logo stand-in serves each company's logo in one colour, the first three bytes of its domain's MD5.
    private fun waitForLogo(domain: String) {
        // Destructuring takes only the first three of the sixteen digest bytes. The mask turns
        // signed bytes into 0..255, so a byte of -1 becomes 255.
        val (r, g, b) = MessageDigest.getInstance("MD5").digest(domain.toByteArray()).map { it.toInt() and 0xff }
        rule.waitUntil(20_000) {
            val view = rule.activity.window.decorView
            // The window is drawn into a fresh bitmap on every poll, so a logo that loads late is
            // caught on a later try.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            // Color.rgb is opaque, so this needs at least one pixel that exactly matches the logo
            // colour.
            Color.rgb(r, g, b) in pixels
        }
    }

    /**
     * Top edge in root coordinates, used to compare row order. onNodeWithText fails if the text is
     * on more than one node.
     */
    private fun top(text: String) = rule.onNodeWithText(text).getUnclippedBoundsInRoot().top

    /**
     * The username is always alice, which the details step checks later.
     */
    private fun add(title: String, password: String, logo: String? = null) {
        rule.onNodeWithContentDescription("Add").performClick()
        field("Title").performTextInput(title)
        field("Username or email").performTextInput("alice")
        field("Password").performTextInput(password)
        // The logo search answers over the network, so the result list is awaited. The logo is
        // checked in the form and again in the list after saving.
        if (logo != null) {
            rule.onNodeWithText("Choose logo").performClick()
            field("Search").performTextInput(logo)
            rule.onNodeWithText("OK").performClick()
            waitFor(hasText("GitHub"))
            rule.onNodeWithText("GitHub").performClick()
            // Remove image shows that the pick took before the form is saved.
            rule.onNodeWithText("Remove image").assertExists()
            waitForLogo("github.com")
        }
        rule.onNodeWithText("Save").performClick()
        waitForList(title)
        if (logo != null) waitForLogo("github.com")
    }

    /**
     * The index counts item menus in on-screen order, so it depends on the current sort.
     */
    private fun menu(index: Int, item: String) {
        rule.onAllNodesWithContentDescription("Item menu")[index].performClick()
        rule.onNodeWithText(item).performClick()
    }

    @Test
    fun vaultAddListSearchSortDetailsEditDelete() {
        waitFor(hasText("This app shows ads"))
        // The click action itself: a dialog window may not be laid out yet for a touch.
        rule.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("This app shows ads").assertDoesNotExist()
        // Waits until the dismissal is stored, so the recreated activity doesn't show the dialog
        // again.
        rule.waitUntil(20_000) { runBlocking { PreferenceStore(rule.activity).getAdsDialog().first() } }
        rule.activityRule.scenario.recreate()
        // The new user has no entries, so the list shows its empty text.
        waitForList("Nothing here yet")
        rule.onNodeWithText("This app shows ads").assertDoesNotExist()

        add("Mail", "pw1")
        add("Code", "pw2", logo = "git")
        waitForList("Mail", "Code")
        // Only Code was given a logo, so exactly one Image node is expected.
        rule.onAllNodesWithContentDescription("Image").assertCountEquals(1)

        rule.onNodeWithContentDescription("Sort").performClick()
        rule.onNodeWithText("Title A–Z").performClick()
        // Under A–Z, Code must sit above Mail. Waiting covers the re-sort.
        rule.waitUntil(20_000) { top("Code") < top("Mail") }
        // Copy button 0 now belongs to Code's row, so the clipboard must hold pw2, not Mail's pw1.
        rule.onAllNodesWithContentDescription("Copy")[0].performClick()
        val clip = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("pw2", clip.toString())

        rule.onNodeWithContentDescription("Search").performClick()
        // The lower-case query still finds Mail, so matching ignores case. Close clears the
        // search, and Code comes back.
        field("Search").performTextInput("mai")
        rule.onNodeWithText("Code").assertDoesNotExist()
        rule.onNodeWithText("Mail").assertExists()
        rule.onNodeWithContentDescription("Close").performClick()
        rule.onNodeWithText("Code").assertExists()

        rule.onNodeWithText("Mail").performClick()
        listOf("Details", "Mail", "alice", "pw1").forEach { rule.onNodeWithText(it).assertExists() }
        // Details opened by a row tap are read-only, so there is no Save button.
        rule.onNodeWithText("Save").assertDoesNotExist()
        rule.onNodeWithContentDescription("Back").performClick()

        // Unpaid: the menu offers details only.
        waitForList("Code")
        // Row 0 is still Code, because the A–Z sort held; its details show its logo.
        rule.onAllNodesWithContentDescription("Item menu")[0].performClick()
        rule.onNodeWithText("Edit").assertDoesNotExist()
        rule.onNodeWithText("Delete").assertDoesNotExist()
        rule.onNodeWithText("Details").performClick()
        rule.onNodeWithContentDescription("Image").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()

        // Faking the purchase unlocks Edit and Delete. The finally clears the flag, which would
        // otherwise carry over into later tests.
        BillingClient.setPaidForTest(BillingClient.REMOVE_ADS, true)
        try {
            waitForList("Code")
            menu(0, "Edit")
            // The title field is found by its current text and replaced whole.
            field("Code").performTextReplacement("Zip")
            rule.onNodeWithText("Save").performClick()
            waitForList("Zip", "Mail")
            rule.onNodeWithText("Code").assertDoesNotExist()
            // Index 1 must be Mail's row here, since the wait below expects Mail gone and Zip
            // kept.
            menu(1, "Delete")
            rule.onNodeWithText("Yes").performClick()
            // Deleting shows the loading view before the list comes back without Mail.
            rule.waitUntil(20_000) {
                rule.onAllNodes(hasText("Mail")).fetchSemanticsNodes().isEmpty() &&
                    rule.onAllNodes(hasText("Zip")).fetchSemanticsNodes().isNotEmpty()
            }
        } finally {
            BillingClient.setPaidForTest(BillingClient.REMOVE_ADS, false)
        }
    }
}
