/*
 * Holds three prebuilt (j_2, Int) -> Unit values for the back, search and log-out icons of the app
 * bar, each made by passing a fixed key, false and a body to c_2.c. Every body checks changed and
 * composer.r(). It then either calls p0_2.b between optional l_2.Z and l_2.Y calls, or calls
 * composer.A() alone.
 */
package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.rounded.Logout
import a1.d2_2
import com.melritix.PassVault.R
import d0.p0_2
import k0.j_2
import k0.l_2
import r0.c_2
import t1.e_2

// Composable lambdas of the default app bar, created once and reused.
object DefaultAppBarComposables {
    /**
     * All three vals are built together the first time this object is accessed. The as cast throws
     * ClassCastException at that point if c_2.c returns another type.
     */
    val backIconLambda: (j_2, Int) -> Unit = c_2.c(
        -901647012,
        false
    ) { composer: j_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0b1011) != 2 || !composer.r()) {
            // Reached when changed masked with 0b1011 is not 2, or when composer.r() is false. The
            // mask drops bit 2, so changed = 6 masks to 2 just like changed = 2, while changed = 3
            // masks to 3.
            if (l_2.O())
                l_2.Z(
                    -901647012,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$DefaultAppBarKt.lambda-1.<anonymous> (DefaultAppBar.kt:51)"
                )
            // The fourth argument is d2_2.b.h() and the trailing pair is 3072 and 4, the same
            // across all three app-bar icons.
            p0_2.b(
                Icons.Filled.ArrowBack,
                e_2.a(R.string.cd_back, composer, 0),
                null,
                d2_2.b.h(),
                composer,
                3072,
                4,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            // Only reached when changed masks to exactly 2 and composer.r() is true, so p0_2.b is
            // not called on that pass.
            composer.A()
        }
    } as (j_2, Int) -> Unit


    val searchIconLambda: (j_2, Int) -> Unit = c_2.c(
        18496261,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    18496261,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$DefaultAppBarKt.lambda-2.<anonymous> (DefaultAppBar.kt:61)"
                )
            p0_2.b(
                Icons.Filled.Search,
                e_2.a(R.string.cd_search, composer, 0),
                null,
                d2_2.b.h(),
                composer,
                3072,
                4,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit


    /**
     * Uses a Rounded vector, unlike the Filled back and search icons above.
     */
    val logOutIconLambda: (j_2, Int) -> Unit = c_2.c(
        1078717601,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    1078717601,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$DefaultAppBarKt.lambda-3.<anonymous> (DefaultAppBar.kt:84)"
                )
            p0_2.b(
                Icons.Rounded.Logout,
                e_2.a(R.string.cd_log_out, composer, 0),
                null,
                d2_2.b.h(),
                composer,
                3072,
                4,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit

}
