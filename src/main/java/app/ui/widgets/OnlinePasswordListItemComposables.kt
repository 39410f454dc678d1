/*
 * Holds one prebuilt (j_2, Int) -> Unit for the copy icon of the online password list item, built
 * and guarded the same way as the app-bar icon lambdas.
 */
package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ContentCopy
import com.melritix.PassVault.R
import d0.p0_2
import i0.y_2
import k0.j_2
import k0.l_2
import r0.c_2
import t1.e_2

// Composable lambdas of the online password list item, created once and reused.
object OnlinePasswordListItemComposables {
    val copyIconLambda: (j_2, Int) -> Unit = c_2.c(
        -1376448993,
        false
    ) { composer: j_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    -1376448993,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$OnlinePasswordListItemKt.lambda-1.<anonymous> (OnlinePasswordListItem.kt:215)"
                )
            // The fourth argument is read on each run from y_2.a.a(composer, 8).o(), so it follows
            // the composer passed in. The trailing pair is 0 and 4.
            p0_2.b(
                Icons.Rounded.ContentCopy,
                e_2.a(R.string.cd_copy, composer, 0),
                null,
                y_2.a.a(composer, 8).o(),
                composer,
                0,
                4,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit

}
