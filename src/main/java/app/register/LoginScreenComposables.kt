/*
 * Holds five function values in one object, each built when the object initializes by calling
 * c_2.c with an integer key, false and a lambda, then cast back to a function type. Two take a j_2
 * composer and an Int; three also take a t0_2 first argument, which they ignore. Each lambda
 * either takes an early branch that only calls composer.A(), or resolves a string resource through
 * t1.e_2.a and passes it to e2_2.b. The l_2.Z and l_2.Y calls run around that work only when
 * l_2.O() returns true.
 */
package app.register

import androidx.compose.ui.text.font.FontWeight
import com.melritix.PassVault.R
import d0.e2_2
import i2.s_2
import k0.j_2
import k0.l_2
import r0.c_2
import v.t0_2

/**
 * Cached composable lambdas used by the login screen.
 */
object LoginScreenComposables {
    val usernameLabelLambda: (j_2, Int) -> Unit = c_2.c(-1600876028, false, { composer: j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                // The key given to l_2.Z matches the key passed to c_2.c for this lambda. l_2.Y
                // below is guarded by the same l_2.O() check, so the two calls are made together.
                l_2.Z(-1600876028, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$LoginScreenKt.lambda-1.<anonymous> (LoginScreen.kt:124)")
            }
            e2_2.b(t1.e_2.a(R.string.username_mail, composer, 0), null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (j_2, Int) -> Unit

    /**
     * Same shape as usernameLabelLambda, with its own key and the R.string.password text.
     */
    val passwordLabelLambda: (j_2, Int) -> Unit = c_2.c(225933435, false, { composer: j_2, changed: Int ->
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(225933435, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$LoginScreenKt.lambda-2.<anonymous> (LoginScreen.kt:137)")
            }
            e2_2.b(t1.e_2.a(R.string.password, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (j_2, Int) -> Unit

    /**
     * The three button lambdas mask changed with 0x51 and compare it with 16, where the two labels
     * above use 0xb and 2.
     */
    val loginButtonLambda: (t0_2, j_2, Int) -> Unit = c_2.c(-571007398, false, { _: t0_2, composer: j_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(-571007398, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$LoginScreenKt.lambda-3.<anonymous> (LoginScreen.kt:175)")
            }
            val text = t1.e_2.a(R.string.login, composer, 0)
            val fontSize = s_2.e(16)
            val fontWeight = FontWeight.Bold
            // Unlike the labels, this call also passes a color, taken from m() on
            // i0.y_2.a.a(composer, 8), and fills the size and weight slots. Its trailing int
            // arguments are 199680 and 65490 instead of 0 and 65534.
            e2_2.b(text, null, i0.y_2.a.a(composer, 8).m(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 199680, 0, 65490)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (t0_2, j_2, Int) -> Unit

    /**
     * Same as loginButtonLambda except for the key, the R.string.no_acc_register text, size 14,
     * and a color taken from v() instead of m().
     */
    val registerButtonLambda: (t0_2, j_2, Int) -> Unit = c_2.c(382009319, false, { _: t0_2, composer: j_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(382009319, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$LoginScreenKt.lambda-4.<anonymous> (LoginScreen.kt:186)")
            }
            val text = t1.e_2.a(R.string.no_acc_register, composer, 0)
            val fontSize = s_2.e(14)
            val fontWeight = FontWeight.Bold
            e2_2.b(text, null, i0.y_2.a.a(composer, 8).v(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 199680, 0, 65490)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (t0_2, j_2, Int) -> Unit

    val forgotPasswordButtonLambda: (t0_2, j_2, Int) -> Unit = c_2.c(-1186727522, false, { _: t0_2, composer: j_2, changed: Int ->
        if ((changed and 0x51) == 16 && composer.r()) {
            composer.A()
        } else {
            if (l_2.O()) {
                l_2.Z(-1186727522, changed, -1,
                    "com.melritix.PassVault.ui.views.ComposableSingletons\$LoginScreenKt.lambda-5.<anonymous> (LoginScreen.kt:202)")
            }
            val text = t1.e_2.a(R.string.forgot_password_, composer, 0)
            val fontSize = s_2.e(12)
            // Uses FontWeight.Normal and size 12, while the other two buttons use FontWeight.Bold.
            val fontWeight = FontWeight.Normal
            // The color comes from t() on the same i0.y_2.a.a(composer, 8) value.
            e2_2.b(text, null, i0.y_2.a.a(composer, 8).t(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 0, null, null, composer, 199680, 0, 65490)
            if (l_2.O()) {
                l_2.Y()
            }
        }
    }) as (t0_2, j_2, Int) -> Unit
}
