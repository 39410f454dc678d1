/*
 * Holds ten prebuilt (j_2, Int) -> Unit values for the password bottom sheet: four text labels
 * that each pass one string resource to e2_2.b, and six icons for title, account, password, note
 * and two copy buttons. Labels and icons share the guard and the optional l_2.Z and l_2.Y bracket
 * of the other icon objects. Drawable icons pass t1.c_2.d's result for an R.drawable id to p0_2.a,
 * and vector icons pass an Icons.Rounded value to p0_2.b. Every icon here passes 0L as its fourth
 * argument.
 */
package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.Password
import com.melritix.PassVault.R
import d0.e2_2
import d0.p0_2
import k0.j_2
import k0.l_2
import r0.c_2
import t1.e_2

// Composable lambdas of the password bottom sheet fields, created once and reused.
object PasswordBottomSheetFieldsComposables {
    /**
     * As in the other objects, all ten vals are built together on first access to this object. The
     * as cast throws ClassCastException at that point if c_2.c returns another type.
     */
    val titleLabelLambda: (j_2, Int) -> Unit = c_2.c(
        254246141,
        false
    ) { composer: j_2, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0b1011) != 2 || !composer.r()) {
            // changed = 10 masks to 10, not 2, so the body runs even when composer.r() is true.
            if (l_2.O())
                l_2.Z(
                    254246141,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-1.<anonymous> (PasswordBottomSheetFields.kt:71)"
                )
            // Only the first argument and composer carry content. The other positions hold null,
            // 0L, 0 or false, then 0, 0 and 65534, and all four labels repeat this exact list.
            e2_2.b(
                e_2.a(R.string.title, composer, 0),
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
            if (l_2.O())
                l_2.Y()
        } else {
            // Skips the e2_2.b call for this pass, and only composer.A() runs.
            composer.A()
        }
    } as (j_2, Int) -> Unit

    /**
     * Icons built from a drawable call p0_2.a with 8 and 12. Icons built from Icons.Rounded call p0_2.b
     * with 0 and 12.
     */
    val titleIconLambda: (j_2, Int) -> Unit = c_2.c(
        902838911,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            // The key 902838911 passed to c_2.c reappears as the first argument of l_2.Z. Every
            // entry here pairs its key this way.
            if (l_2.O())
                l_2.Z(
                    902838911,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-2.<anonymous> (PasswordBottomSheetFields.kt:65)"
                )
            // t1.c_2.d is called with composer inside the body, so it runs on each pass that gets
            // past the guard, not once when the object is built.
            p0_2.a(
                t1.c_2.d(
                    R.drawable.ic_turned_in_black_24dp,
                    composer,
                    0
                ),
                e_2.a(R.string.cd_title, composer, 0),
                null,
                0L,
                composer,
                8,
                12,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            // Skips t1.c_2.d, e_2.a and p0_2.a together for this pass.
            composer.A()
        }
    } as (j_2, Int) -> Unit


    /**
     * Differs from titleLabelLambda only in its key, its label string and R.string.username_mail.
     */
    val usernameLabelLambda: (j_2, Int) -> Unit = c_2.c(
        -1568864396,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    -1568864396,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-3.<anonymous> (PasswordBottomSheetFields.kt:120)"
                )
            e2_2.b(
                e_2.a(R.string.username_mail, composer, 0),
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
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit

    /**
     * Same shape as titleIconLambda, with R.drawable.ic_account_circle_black_24dp and
     * R.string.cd_account.
     */
    val accountIconLambda: (j_2, Int) -> Unit = c_2.c(
        -1041470346,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    -1041470346,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-4.<anonymous> (PasswordBottomSheetFields.kt:90)"
                )
            p0_2.a(
                t1.c_2.d(
                    R.drawable.ic_account_circle_black_24dp,
                    composer,
                    0
                ),
                e_2.a(R.string.cd_account, composer, 0),
                null,
                0L,
                composer,
                8,
                12,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit


    /**
     * copyIconLambda and copyButtonIconLambda build identical p0_2.b calls and differ only in key
     * and label string. Changing one leaves the other as it is.
     */
    val copyIconLambda: (j_2, Int) -> Unit = c_2.c(
        697214254,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    697214254,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-5.<anonymous> (PasswordBottomSheetFields.kt:112)"
                )
            // Unlike the list item's copy icon, the fourth argument is the constant 0L rather than
            // y_2.a.a(composer, 8).o(), and the last argument is 12 rather than 4.
            p0_2.b(
                Icons.Rounded.ContentCopy,
                e_2.a(R.string.cd_copy, composer, 0),
                null,
                0L,
                composer,
                0,
                12,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit


    /**
     * The fourteen keys across the three objects are all distinct. Each appears twice within its
     * entry: once in c_2.c and once in l_2.Z.
     */
    val passwordLabelLambda: (j_2, Int) -> Unit = c_2.c(
        1278096053,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    1278096053,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-6.<anonymous> (PasswordBottomSheetFields.kt:137)"
                )
            // R.string.password is the only content change from the other three labels.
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
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit

    val passwordIconLambda: (j_2, Int) -> Unit = c_2.c(
        1805490103,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            // changed = 0 masks to 0, which is not 2, so the body runs regardless of composer.r().
            if (l_2.O())
                l_2.Z(
                    1805490103,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-7.<anonymous> (PasswordBottomSheetFields.kt:140)"
                )
            // Same call shape as the copy icons, with Icons.Rounded.Password in place of Icons.Rounded.ContentCopy.
            p0_2.b(
                Icons.Rounded.Password,
                e_2.a(R.string.cd_password, composer, 0),
                null,
                0L,
                composer,
                0,
                12,
            )
            // Closes the bracket after p0_2.b, under its own l_2.O() check matching the one before
            // l_2.Z.
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit


    /**
     * Second ContentCopy entry, a separate value from copyIconLambda with its own key -1471585901.
     */
    val copyButtonIconLambda: (j_2, Int) -> Unit = c_2.c(
        -1471585901,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    -1471585901,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-8.<anonymous> (PasswordBottomSheetFields.kt:189)"
                )
            // Same arguments as copyIconLambda's call: ContentCopy, the e_2.a result for
            // R.string.cd_copy, null, 0L, composer, 0 and 12.
            p0_2.b(
                Icons.Rounded.ContentCopy,
                e_2.a(R.string.cd_copy, composer, 0),
                null,
                0L,
                composer,
                0,
                12,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit


    /**
     * Notes label, last of the four, and R.string.notes is its only change from the others.
     */
    val notesLabelLambda: (j_2, Int) -> Unit = c_2.c(
        1598078184,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            // changed = 2 with composer.r() false still reaches the body, since either side of the
            // or is enough.
            if (l_2.O())
                l_2.Z(
                    1598078184,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-9.<anonymous> (PasswordBottomSheetFields.kt:218)"
                )
            e2_2.b(
                e_2.a(R.string.notes, composer, 0),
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
            if (l_2.O())
                l_2.Y()
        } else {
            composer.A()
        }
    } as (j_2, Int) -> Unit

    /**
     * Third drawable icon, using R.drawable.ic_description_black_24dp with R.string.cd_note
     * through t1.c_2.d and p0_2.a.
     */
    val noteIconLambda: (j_2, Int) -> Unit = c_2.c(
        -597150682,
        false
    ) { composer: j_2, changed: Int ->
        if ((changed and 0b1011) != 2 || !composer.r()) {
            if (l_2.O())
                l_2.Z(
                    -597150682,
                    changed,
                    -1,
                    "com.example.PassVault.ui.widgets.ComposableSingletons\$PasswordBottomSheetFieldsKt.lambda-10.<anonymous> (PasswordBottomSheetFields.kt:211)"
                )
            p0_2.a(
                t1.c_2.d(
                    R.drawable.ic_description_black_24dp,
                    composer,
                    0
                ),
                e_2.a(R.string.cd_note, composer, 0),
                null,
                0L,
                composer,
                8,
                12,
            )
            if (l_2.O())
                l_2.Y()
        } else {
            // As in every entry, this branch calls only composer.A(). No l_2.Z, l_2.Y, icon call
            // or text call runs on that pass.
            composer.A()
        }
    } as (j_2, Int) -> Unit

}
