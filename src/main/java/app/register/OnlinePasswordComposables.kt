/*
 * Holds three function values in one object, each built when the object initializes by calling
 * c_2.c with its own integer key and then cast to a function type. The first also takes a t0_2
 * argument, which it ignores, while the other two take only a j_2 composer and an Int. Each lambda
 * either calls composer.A() when its skip check passes, or resolves a string resource through
 * t1.e_2.a. It then passes that string, with a value read from y_2.a, to e2_2.b or p0_2.b.
 */
package app.register

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.melritix.PassVault.R
import d0.e2_2
import d0.p0_2
import i0.y_2
import k0.j_2
import k0.l_2
import r0.c_2
import v.t0_2
import v.v0_2

/**
 * Cached composable lambdas used by the online password screen.
 */
object OnlinePasswordComposables {
    val removeImageButtonLambda: (t0_2, j_2, Int) -> Unit = c_2.c(-316542292, false, { _: t0_2, composer: j_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(-316542292, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$OnlinePasswordScreenKt.lambda-1.<anonymous> (OnlinePasswordScreen.kt:166)")
            }
            // The color comes from v() on y_2.a.a(composer, 8), the same getter
            // encryptionIconLambda uses for its fourth argument. The size stays 0L while the
            // weight is SemiBold.
            e2_2.b(t1.e_2.a(R.string.remove_image, composer, 0), null, y_2.a.a(composer, 8).v(), 0L, null,
                FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196608, 0, 65498)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (t0_2, j_2, Int) -> Unit

    val encryptionIconLambda: (j_2, Int) -> Unit = c_2.c(-373588507, false, { composer: j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(-373588507, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$OnlinePasswordScreenKt.lambda-2.<anonymous> (OnlinePasswordScreen.kt:213)")
            }
            // The modifier applies i2.g_2.r(20) to Modifier.
            val modifier = v0_2.t(Modifier, i2.g_2.r(20))
            // The icon goes through p0_2.b rather than e2_2.b, with the resolved string as its
            // second argument.
            p0_2.b(Icons.Rounded.Info, t1.e_2.a(R.string.cd_what_encryption, composer, 0), modifier,
                y_2.a.a(composer, 8).v(), composer, 384, 0)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (j_2, Int) -> Unit

    val encryptionExplanationLambda: (j_2, Int) -> Unit = c_2.c(1941000367, false, { composer: j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(1941000367, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$OnlinePasswordScreenKt.lambda-3.<anonymous> (OnlinePasswordScreen.kt:335)")
            }
            val text = t1.e_2.a(R.string.encryption_explanation, composer, 0)
            // y_2.a is read once and used twice. c(composer, 8).b() supplies the value passed as
            // the sixteenth argument of e2_2.b, and a(composer, 8).i() supplies the third.
            val theme = y_2.a
            val textStyle = theme.c(composer, 8).b()
            e2_2.b(text, null, theme.a(composer, 8).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                textStyle, composer, 0, 0, 32762)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (j_2, Int) -> Unit
}
