/*
 * Draws a fixed tile: a row with a Verified icon tinted by AppColors.getSuccessColor(), then a
 * column with the R.string.ads_removed title above the R.string.ads_thanks line, then a p_2.a
 * call. The row and the column are built by the same sequence on composer: e groups, then q, then
 * w or E chosen by l(), then four i2_2.b calls, then h and the materializer. Everything opened on
 * the way in is closed in reverse order before the re-entry lambda is registered.
 */
package app.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Verified
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight

import com.melritix.PassVault.R

import d0.e2_2
import d0.p0_2

import i0.p_2
import i0.y_2

import i2.s_2

import k0.i2_2
import k0.j_2
import k0.l_2
import k0.n1_2

import o1.x_2

import theme.AppColors

import v.l0_2
import v.s0_2
import v.t0_2
import v.u0_2
import v.v0_2

fun SettingsSuccessTile(composer: j_2, changed: Int) {
    val composer = composer.o(-1473376776)
    // The body is skipped only when changed is exactly 0 and composer.r() is true. Any set bit,
    // such as the 1 added on re-entry, forces the body to run.
    if (changed == 0 && composer.r()) {
        composer.A()
    } else {
        if (l_2.O()) {
            l_2.Z(-1473376776, changed, -1, "com.melritix.PassVault.ui.widgets.settings.SettingsSuccessTile (SettingsSuccessTile.kt:21)")
        }
        // SettingsSwitchTile builds its row modifier with the same chain and the same values, so
        // editing it here alone makes the two tiles differ.
        val modifier = s.g_2.d(v0_2.o(Modifier, i2.g_2.r(65f)), y_2.a.a(composer, 8).c(), null, 2, null)
        val arrangement = v.d_2.a
        val horizontalArrangement = arrangement.b()
        val verticalAlignment = Alignment.CenterVertically
        composer.e(693286680)
        val measurePolicy = s0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
        composer.e(-1323940314)
        val density = composer.z(LocalDensity)
        val layoutDirection = composer.z(LocalLayoutDirection)
        val viewConfiguration = composer.z(LocalViewConfiguration)
        val uiNode = q1.f_2.r
        val constructor2 = uiNode.a()
        val materializerOf = x_2.a(modifier)
        if (composer.t() !is Applier<*>) {
            k0.h_2.c()
        }
        composer.q()
        if (composer.l()) {
            composer.w(constructor2)
        } else {
            composer.E()
        }
        composer.s()
        val rowUpdater = i2_2.a(composer)
        // Each value is paired with a fixed uiNode accessor: the policy with d(), density with
        // b(), layout direction with c() and view configuration with f(). The column below repeats
        // this pairing.
        i2_2.b(rowUpdater, measurePolicy, uiNode.d())
        i2_2.b(rowUpdater, density, uiNode.b())
        i2_2.b(rowUpdater, layoutDirection, uiNode.c())
        i2_2.b(rowUpdater, viewConfiguration, uiNode.f())
        composer.h()
        materializerOf.invoke(n1_2.a(n1_2.b(composer)), composer, 0)
        composer.e(2058660585)
        composer.e(-678309503)
        val rowScope = u0_2.a
        val iconPadding = l0_2.m(Modifier, i2.g_2.r(12f), 0.0f, 0.0f, 0.0f, 14, null)
        // The icon gets an empty content description. Both texts below use the i() color of
        // y_2.a.a(composer, 8) rather than this success tint.
        p0_2.b(Icons.Rounded.Verified, "", v0_2.t(iconPadding, i2.g_2.r(24f)), AppColors.getSuccessColor(), composer, 3504, 0)
        val textPadding = l0_2.m(Modifier, i2.g_2.r(12f), 0.0f, 0.0f, 0.0f, 14, null)
        val textColumnModifier = t0_2.b(rowScope, textPadding, 1.0f, false, 2, null)
        val space = arrangement.l(i2.g_2.r(6f))
        composer.e(-483455358)
        val measurePolicy2 = v.l_2.a(space, Alignment.Start, composer, 6)
        composer.e(-1323940314)
        val density2 = composer.z(LocalDensity)
        val layoutDirection2 = composer.z(LocalLayoutDirection)
        val viewConfiguration2 = composer.z(LocalViewConfiguration)
        val constructor = uiNode.a()
        val materializerOf2 = x_2.a(textColumnModifier)
        if (composer.t() !is Applier<*>) {
            k0.h_2.c()
        }
        composer.q()
        if (composer.l()) {
            composer.w(constructor)
        } else {
            composer.E()
        }
        composer.s()
        val columnUpdater = i2_2.a(composer)
        i2_2.b(columnUpdater, measurePolicy2, uiNode.d())
        i2_2.b(columnUpdater, density2, uiNode.b())
        i2_2.b(columnUpdater, layoutDirection2, uiNode.c())
        i2_2.b(columnUpdater, viewConfiguration2, uiNode.f())
        composer.h()
        materializerOf2.invoke(n1_2.a(n1_2.b(composer)), composer, 0)
        composer.e(2058660585)
        composer.e(-1163856341)
        val columnScope2 = v.n_2.a
        val text = t1.e_2.a(R.string.ads_removed, composer, 0)
        val weight = FontWeight.Medium
        // The title uses size 15 and weight FontWeight.Medium. The thanks line below uses size 13 and
        // the default weight.
        e2_2.b(text, null, y_2.a.a(composer, 8).i(), s_2.e(15), null, weight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65490)
        e2_2.b(t1.e_2.a(R.string.ads_thanks, composer, 0), null, y_2.a.a(composer, 8).i(), s_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65522)
        // These ten calls close, innermost first, the eight e groups and the two q calls opened
        // above. The first K matches the column's q and the second matches the row's.
        composer.J()
        composer.J()
        composer.K()
        composer.J()
        composer.J()
        composer.J()
        composer.J()
        composer.K()
        composer.J()
        composer.J()
        p_2.a(null, 0.0f, 0L, composer, 0, 7)
        if (l_2.O()) {
            l_2.Y()
        }
    }
    // When v() returns non-null, the lambda re-enters with changed or 1. A call that began with
    // changed 0 comes back with 1 and so fails the skip test at the top.
    val scopeUpdate = composer.v()
    if (scopeUpdate == null) {
        return
    }
    scopeUpdate.a({ composer2, _ ->
        SettingsSuccessTile(composer2, changed or 1)
    })
}
