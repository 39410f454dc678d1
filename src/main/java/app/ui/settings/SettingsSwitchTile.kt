/*
 * Draws a settings row whose icon, title, switch and thumb all follow one MutableState<Boolean>
 * from themeViewModel.getThemeState(). The texts, icons, optional subtitle and change callback
 * come from a SettingsSwitchTileModel. The state is read from composer.f() and is requested from
 * the view model only when f() returns j_2.a.a(); the same object then feeds four isChecked reads.
 * A toggle goes through one lambda that first writes the new value into that state and then
 * forwards it to the model's onSwitchChange. The layout mirrors SettingsSuccessTile: a row with a
 * padded icon, a column of texts, then the switch.
 */
package app.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DarkMode
import androidx.compose.material.icons.rounded.LightMode
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.font.FontWeight

import com.melritix.PassVault.viewmodels.shared.ThemeViewModel

import d0.e2_2
import d0.p0_2

import i0.n0_2
import i0.o0_2
import i0.p_2
import i0.y_2

import i2.s_2

import k0.i2_2
import k0.j_2
import k0.l_2
import k0.n1_2

import o1.x_2

import v.l0_2
import v.t0_2
import v.u0_2
import v.v0_2

fun SettingsSwitchTile(themeViewModel: ThemeViewModel, settingsSwitchTileModel: SettingsSwitchTileModel, composer: j_2, changed: Int) {
    val composer = composer.o(1923771491)
    if (l_2.O()) {
        l_2.Z(1923771491, changed, -1, "com.melritix.PassVault.ui.widgets.settings.SettingsSwitchTile (SettingsSwitchTile.kt:27)")
    }
    composer.e(-492369756)
    var rememberedValue = composer.f()
    // getThemeState() is called only when f() returns j_2.a.a(). Otherwise the earlier value is
    // used as is, even if a different themeViewModel is passed in.
    if (rememberedValue == j_2.a.a()) {
        rememberedValue = themeViewModel.getThemeState()
        composer.F(rememberedValue)
    }
    composer.J()
    // The stored value must be a MutableState<Boolean>. Anything else fails this cast with a
    // ClassCastException.
    var checkedState = rememberedValue as MutableState<Boolean>
    val modifier = s.g_2.d(v0_2.o(Modifier, i2.g_2.r(65f)), y_2.a.a(composer, 8).c(), null, 2, null)
    val arrangement = v.d_2.a
    val horizontalArrangement = arrangement.b()
    val verticalAlignment = Alignment.CenterVertically
    composer.e(693286680)
    val measurePolicy = v.s0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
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
    p0_2.b(if (isChecked(checkedState)) settingsSwitchTileModel.getOnIcon() else settingsSwitchTileModel.getOffIcon(), "", v0_2.t(iconPadding, i2.g_2.r(24f)), y_2.a.a(composer, 8).i(), composer, 432, 0)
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
    // Example: with checkedState.value true the tile shows getOnIcon(), getOnTitle() and a
    // DarkMode thumb. With false it shows getOffIcon(), getOffTitle() and LightMode.
    val text = if (isChecked(checkedState)) settingsSwitchTileModel.getOnTitle() else settingsSwitchTileModel.getOffTitle()
    val weight = FontWeight.Medium
    e2_2.b(text, null, y_2.a.a(composer, 8).i(), s_2.e(15), null, weight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65490)
    val subTitle = settingsSwitchTileModel.getSubTitle()
    // This group opens and closes whether or not subTitle is null. Only the smaller text is left
    // out when subTitle is null.
    composer.e(-233284224)
    if (subTitle != null) {
        e2_2.b(subTitle, null, y_2.a.a(composer, 8).i(), s_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65522)
    }
    // These six calls close the subtitle group and the column. The row's groups stay open until
    // after the switch call.
    composer.J()
    composer.J()
    composer.J()
    composer.K()
    composer.J()
    composer.J()
    val switchPadding = l0_2.m(Modifier, 0.0f, 0.0f, i2.g_2.r(4f), 0.0f, 11, null)
    val colors = n0_2.a
    val primary = y_2.a.a(composer, 8).v()
    val secondary = y_2.a.a(composer, 8).l()

    val switchColors = colors.a(secondary, primary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 2097152, 65532)
    composer.e(511388516)
    // Kotlin's or evaluates both sides, so N runs for both checkedState and the model on every
    // pass. The lambda is rebuilt when either returns true or when the slot holds j_2.a.a().
    val invalid = composer.N(checkedState) or composer.N(settingsSwitchTileModel)
    var rememberedValue2 = composer.f()
    if (invalid || rememberedValue2 == j_2.a.a()) {
        // The state is written before onSwitchChange runs. For example, toggling on sets
        // checkedState.value to true and then calls onSwitchChange(true).
        rememberedValue2 = { checked: Boolean ->
            setChecked(checkedState, checked)
            settingsSwitchTileModel.getOnSwitchChange().invoke(checked)
            Unit
        }
        composer.F(rememberedValue2)
    }
    composer.J()
    o0_2.a(isChecked(checkedState), rememberedValue2 as (Boolean) -> Unit, switchPadding,
        r0.c_2.b(composer, -1517695045, true, { composer2: j_2, changed2: Int ->
            if ((changed2 and 11) == 2 && composer2.r()) {
                composer2.A()
            } else {
                if (l_2.O()) {
                    l_2.Z(-1517695045, changed2, -1, "com.melritix.PassVault.ui.widgets.settings.SettingsSwitchTile.<anonymous>.<anonymous> (SettingsSwitchTile.kt:80)")
                }
                // This reads checkedState directly rather than a captured Boolean, so the thumb
                // follows the latest value.
                val painter = if (isChecked(checkedState)) Icons.Rounded.DarkMode else Icons.Rounded.LightMode
                p0_2.b(painter, "", v0_2.t(Modifier, n0_2.a.b()), 0L, composer2, 48, 8)
                if (l_2.O()) {
                    l_2.Y()
                }
            }
        }) as (j_2, Int) -> Unit, false, switchColors, null, composer, 3456, 80)
    composer.J()
    composer.J()
    composer.K()
    composer.J()
    composer.J()
    p_2.a(null, 0.0f, 0L, composer, 0, 7)
    if (l_2.O()) {
        l_2.Y()
    }
    // Re-entry passes the same view model and model, with changed or 1.
    val scopeUpdate = composer.v()
    if (scopeUpdate == null) {
        return
    }
    scopeUpdate.a({ composer5, _ ->
        SettingsSwitchTile(themeViewModel, settingsSwitchTileModel, composer5, changed or 1)
    })
}

/**
 * This is a MutableState write, so Compose reruns the scopes that read checkedState, including the
 * four isChecked calls above.
 */
private fun setChecked(checkedState: MutableState<Boolean>, checked: Boolean) {
    checkedState.value = checked
}

/**
 * Reading value during composition subscribes the calling scope to checkedState.
 */
private fun isChecked(checkedState: MutableState<Boolean>): Boolean {
    return checkedState.value
}
