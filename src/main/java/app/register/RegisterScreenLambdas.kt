/*
 * Supplies the register screen with seven prebuilt content lambdas, each wrapped once by c_2.c
 * with its own integer key and cast to a Kotlin function type. Three take a composer and an int
 * and show a plain label from a string resource. Four also take a t0_2 scope, which they never
 * read, and show styled button text. Every lambda runs the same steps: when the int's bits and
 * composer.r() allow, it calls composer.A() and draws nothing; otherwise it draws one e2_2.b text,
 * wrapped in l_2.Z and l_2.Y calls made only while l_2.O() is true.
 */
package app.register

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.melritix.PassVault.R
import d0.e2_2
import h2.i_2
import i2.s_2
import k0.j_2
import k0.l_2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import r0.c_2
import t1.e_2
import v.t0_2
import v.v0_2

// Composable lambdas of the register screen, each created once and shared.
object RegisterScreenLambdas {
    /**
     * The key -553739038 given to c_2.c is repeated as the first argument of l_2.Z below, so the
     * two copies of each lambda's key must change together; the false flag is the same in all
     * seven.
     */
    val usernameLabel: Function2<j_2, Int, Unit> =
        c_2.c(-553739038, false) { composer: j_2, i: Int ->
            if ((i and 11) == 2 && composer.r()) {
                // Reached only when i masked with 11 leaves exactly 2 and composer.r() is true;
                // for example, i = 2 gives 2 and i = 3 gives 3, so only the first can skip drawing
                // the text.
                composer.A()
            } else {
                // l_2.O() is checked before and after the text, so the Z and Y calls stay paired
                // only if its answer does not change in between.
                if (l_2.O()) {
                    // The string names a lambda and a file position; here it is only passed along
                    // as data.
                    l_2.Z(
                        -553739038,
                        i,
                        -1,
                        "com.example.PassVault.ui.views.ComposableSingletons\$RegisterScreenKt.lambda-1.<anonymous> (RegisterScreen.kt:78)",
                    )
                }
                // Only the text from R.string.username and the composer are given; every other
                // slot is null, zero or false. The last argument, 65534, has every bit set but bit
                // 0, which lines up with position 0 being the only one that carries a chosen
                // value.
                e2_2.b(
                    e_2.a(R.string.username, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    65534,
                )
                if (l_2.O()) {
                    // Closes the l_2.Z call above; removing either call leaves them unpaired.
                    l_2.Y()
                }
            }
        } as Function2<j_2, Int, Unit>

    /**
     * Same shape as usernameLabel, with its own key -339566823 used in both places.
     */
    val emailLabel: Function2<j_2, Int, Unit> =
        c_2.c(-339566823, false) { composer: j_2, i: Int ->
            if ((i and 11) == 2 && composer.r()) {
                composer.A()
            } else {
                if (l_2.O()) {
                    l_2.Z(
                        -339566823,
                        i,
                        -1,
                        "com.example.PassVault.ui.views.ComposableSingletons\$RegisterScreenKt.lambda-2.<anonymous> (RegisterScreen.kt:93)",
                    )
                }
                // The argument list matches the username label apart from R.string.email, so the
                // three labels look alike only while all three stay in step.
                e2_2.b(
                    e_2.a(R.string.email, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    65534,
                )
                if (l_2.O()) {
                    l_2.Y()
                }
            }
        } as Function2<j_2, Int, Unit>

    /**
     * Password label, built the same way as the two above with key 878712794.
     */
    val passwordLabel: Function2<j_2, Int, Unit> =
        c_2.c(878712794, false) { composer: j_2, i: Int ->
            if ((i and 11) == 2 && composer.r()) {
                composer.A()
            } else {
                if (l_2.O()) {
                    l_2.Z(
                        878712794,
                        i,
                        -1,
                        "com.example.PassVault.ui.views.ComposableSingletons\$RegisterScreenKt.lambda-3.<anonymous> (RegisterScreen.kt:106)",
                    )
                }
                e2_2.b(
                    e_2.a(R.string.password, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    65534,
                )
                if (l_2.O()) {
                    l_2.Y()
                }
            }
        } as Function2<j_2, Int, Unit>

    /**
     * The scope parameter is never read in the body. The skip check uses mask 81 and target 16
     * instead of 11 and 2, because the int arrives as the third parameter here.
     */
    val termsButtonText: Function3<t0_2, j_2, Int, Unit> =
        c_2.c(1691983657, false) { scope: t0_2, composer: j_2, i: Int ->
            if ((i and 81) == 16 && composer.r()) {
                // Inputs i = 16 or i = 20 give 16 after masking with 81 and can skip when
                // composer.r() is true; i = 17 gives 17 and always draws.
                composer.A()
            } else {
                if (l_2.O()) {
                    l_2.Z(
                        1691983657,
                        i,
                        -1,
                        "com.example.PassVault.ui.views.ComposableSingletons\$RegisterScreenKt.lambda-4.<anonymous> (RegisterScreen.kt:153)",
                    )
                }
                // Positions 1, 2, 3, 5 and 9 are filled: the full-width modifier, the color from
                // .i(), size 14, FontWeight.Medium and the i_2.g value. The last argument, 64976,
                // equals 65534 minus 2, 4, 8, 32 and 512, exactly those five bits, so keep that
                // mask in step with the filled positions.
                e2_2.b(
                    e_2.a(R.string.terms_conditions_, composer, 0),
                    v0_2.n(Modifier, 0.0f, 1, null),
                    i0.y_2.a.a(composer, 8).i(),
                    s_2.e(14),
                    null,
                    FontWeight.Medium,
                    null,
                    0L,
                    null,
                    i_2.g(h2.i_2.b.f()),
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    0,
                    64976,
                )
                if (l_2.O()) {
                    l_2.Y()
                }
            }
        } as Function3<t0_2, j_2, Int, Unit>

    /**
     * Privacy text, identical to termsButtonText except for its key and R.string.privacy_policy_.
     */
    val privacyButtonText: Function3<t0_2, j_2, Int, Unit> =
        c_2.c(1726360480, false) { scope: t0_2, composer: j_2, i: Int ->
            if ((i and 81) == 16 && composer.r()) {
                composer.A()
            } else {
                if (l_2.O()) {
                    l_2.Z(
                        1726360480,
                        i,
                        -1,
                        "com.example.PassVault.ui.views.ComposableSingletons\$RegisterScreenKt.lambda-5.<anonymous> (RegisterScreen.kt:186)",
                    )
                }
                // The arguments and masks match the terms call, so both link texts share width,
                // color, size, weight and the i_2.g setting.
                e2_2.b(
                    e_2.a(R.string.privacy_policy_, composer, 0),
                    v0_2.n(Modifier, 0.0f, 1, null),
                    i0.y_2.a.a(composer, 8).i(),
                    s_2.e(14),
                    null,
                    FontWeight.Medium,
                    null,
                    0L,
                    null,
                    i_2.g(h2.i_2.b.f()),
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    0,
                    64976,
                )
                if (l_2.O()) {
                    l_2.Y()
                }
            }
        } as Function3<t0_2, j_2, Int, Unit>

    /**
     * Text of the register button, with key 1451985592 repeated in l_2.Z below.
     */
    val registerButtonText: Function3<t0_2, j_2, Int, Unit> =
        c_2.c(1451985592, false) { scope: t0_2, composer: j_2, i: Int ->
            if ((i and 81) == 16 && composer.r()) {
                composer.A()
            } else {
                if (l_2.O()) {
                    l_2.Z(
                        1451985592,
                        i,
                        -1,
                        "com.example.PassVault.ui.views.ComposableSingletons\$RegisterScreenKt.lambda-6.<anonymous> (RegisterScreen.kt:218)",
                    )
                }
                // Only color from .m(), size 16 and FontWeight.Bold are filled, at positions 2, 3
                // and 5. The last argument, 65490, is 65534 minus 4, 8 and 32. The first mask,
                // 199680, is 48 below the 199728 used by the terms and privacy calls, which also
                // fill position 1.
                e2_2.b(
                    e_2.a(R.string.register, composer, 0),
                    null,
                    i0.y_2.a.a(composer, 8).m(),
                    s_2.e(16),
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    65490,
                )
                if (l_2.O()) {
                    l_2.Y()
                }
            }
        } as Function3<t0_2, j_2, Int, Unit>

    /**
     * Same shape as registerButtonText, with its own key -1275979387.
     */
    val haveAccountButtonText: Function3<t0_2, j_2, Int, Unit> =
        c_2.c(-1275979387, false) { scope: t0_2, composer: j_2, i: Int ->
            if ((i and 81) == 16 && composer.r()) {
                composer.A()
            } else {
                if (l_2.O()) {
                    l_2.Z(
                        -1275979387,
                        i,
                        -1,
                        "com.example.PassVault.ui.views.ComposableSingletons\$RegisterScreenKt.lambda-7.<anonymous> (RegisterScreen.kt:229)",
                    )
                }
                // Differs from the register call only in R.string.have_acc_login, color accessor
                // .v() and size 14. Both masks, 199680 and 65490, are unchanged because the same
                // positions are filled.
                e2_2.b(
                    e_2.a(R.string.have_acc_login, composer, 0),
                    null,
                    i0.y_2.a.a(composer, 8).v(),
                    s_2.e(14),
                    null,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    65490,
                )
                if (l_2.O()) {
                    // Ends the last Z and Y pair; l_2.O() is checked again rather than reusing the
                    // earlier answer, as in every lambda here.
                    l_2.Y()
                }
            }
        } as Function3<t0_2, j_2, Int, Unit>
}
