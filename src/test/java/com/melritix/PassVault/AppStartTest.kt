/*
 * Waits for the loading text to disappear before reading the screen, so what is read is the first
 * real screen. The text lines come from the unmerged semantics tree at full depth, filtered to
 * Text and ContentDescription entries. The screenshot is drawn from the window's decor view at its
 * laid-out size. The test passes as long as ParseApp is the application and at least one text node
 * exists.
 */
package com.melritix.PassVault

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melritix.PassVault.ui.MainActivity
import com.parse.ParseUser
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (also the README's start command): ParseApp and MainActivity come up under Robolectric; the text
 * on the first screen is printed and a PNG of it written to target/screen.png. With -Dstart.user=name:password
 * the user is logged in first, so the vault shows.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * This runs before the rule launches the activity, so the first screen already sees the
     * logged-in session.
     */
    init {
        // The application is fetched first so that ParseApp is set up before logIn. Limit 2 keeps
        // any further colons in the password, while a value with no colon makes the destructuring
        // throw.
        System.getProperty("start.user")?.split(":", limit = 2)?.let { (name, password) ->
            ApplicationProvider.getApplicationContext<ParseApp>()
            ParseUser.logIn(name, password)
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun appStartsOnItsFirstScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is ParseApp)
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Loading…").fetchSemanticsNodes().isEmpty() }
        val text = rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE)
        println(text.lines().filter { "Text = " in it || "ContentDescription = " in it }.joinToString("\n") { it.trim() })
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(text.contains("Text = "))
    }
}
