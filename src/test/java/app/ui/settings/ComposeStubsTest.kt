/*
 * Puts app composables into a Compose test rule and finds them by their text or content
 * description. The settings tile is also measured, to check how its texts sit beside the icon. The
 * login, register and app-bar pieces are used both as direct calls and as lambdas handed to the
 * slots of Material Button and TextField. Their runtime types must therefore fit those slot types.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.register.LoginScreenComposables
import app.register.RegisterScreenLambdas
import app.ui.widgets.DefaultAppBarComposables
import k0.j_2
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import v.t0_2

/** The decompiled composables draw through the stubs of the minified Compose names. */
@RunWith(AndroidJUnit4::class)
class ComposeStubsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun successTileShowsItsTextsBesideTheIcon() {
        rule.setContent { SettingsSuccessTile(j_2(currentComposer), 0) }
        val title = rule.onNodeWithText("Ads removed").getBoundsInRoot()
        val thanks = rule.onNodeWithText("Thank you for supporting the app").getBoundsInRoot()
        // The title starts at least 36 dp in from the left, leaving room for the icon; the
        // thank-you line shares its left edge and sits below it.
        assertTrue(title.left >= 36.dp && thanks.left == title.left && thanks.top >= title.bottom)
    }

    @Test
    fun lambdaObjectsDrawInTheSlotsOfRealComposables() {
        rule.setContent {
            Column {
                Button(onClick = {}) { LoginScreenComposables.loginButtonLambda(t0_2.of(this), j_2(currentComposer), 0) }
                Button(onClick = {}, content = RegisterScreenLambdas.registerButtonText as @Composable RowScope.() -> Unit)
                TextField("", {}, label = LoginScreenComposables.usernameLabelLambda as @Composable () -> Unit)
                DefaultAppBarComposables.logOutIconLambda(j_2(currentComposer), 0)
            }
        }
        // Each text proves that its lambda was actually run inside the slot, not merely accepted
        // by it.
        rule.onNodeWithText("Log in").assertExists()
        rule.onNodeWithText("Register").assertExists()
        rule.onNodeWithText("Username or email").assertExists()
        rule.onNodeWithContentDescription("Log out").assertExists()
    }
}
