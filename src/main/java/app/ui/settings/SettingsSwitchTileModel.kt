/*
 * Holds one switch tile's fixed inputs: on and off titles, an optional subtitle, on and off icons,
 * and the toggle callback. Values are set once in init and read back only through getters. equals,
 * hashCode and toString all cover the same six fields in the same order.
 */
package app.ui.settings

import androidx.compose.ui.graphics.vector.ImageVector

class SettingsSwitchTileModel(
    onTitle: String,
    offTitle: String,
    subTitle: String?,
    onIcon: ImageVector,
    offIcon: ImageVector,
    onSwitchChange: (Boolean) -> Unit
) {
    private val onTitle: String
    private val offTitle: String
    private val subTitle: String?
    private val onIcon: ImageVector
    private val offIcon: ImageVector
    /**
     * The tile invokes this after it has already written the new value to its own state.
     */
    private val onSwitchChange: (Boolean) -> Unit

    init {
        this.onTitle = onTitle
        this.offTitle = offTitle
        this.subTitle = subTitle
        this.onIcon = onIcon
        this.offIcon = offIcon
        this.onSwitchChange = onSwitchChange
    }

    fun getOnTitle(): String {
        return onTitle
    }

    fun getOffTitle(): String {
        return offTitle
    }

    fun getSubTitle(): String? {
        return subTitle
    }

    fun getOnIcon(): ImageVector {
        return onIcon
    }

    fun getOffIcon(): ImageVector {
        return offIcon
    }

    fun getOnSwitchChange(): (Boolean) -> Unit {
        return onSwitchChange
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsSwitchTileModel) return false
        if (onTitle != other.onTitle) return false
        if (offTitle != other.offTitle) return false
        if (subTitle != other.subTitle) return false
        if (onIcon != other.onIcon) return false
        if (offIcon != other.offIcon) return false
        // Separately created lambdas can make two models unequal even when every text and icon
        // matches.
        if (onSwitchChange != other.onSwitchChange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onTitle.hashCode()
        result = 31 * result + offTitle.hashCode()
        // A null subtitle contributes 0 here. If h is the subtitle hash and every other field
        // hashes to 0, the result is 31³·h, that is 29791·h, wrapping on Int overflow.
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + onIcon.hashCode()
        result = 31 * result + offIcon.hashCode()
        result = 31 * result + onSwitchChange.hashCode()
        return result
    }

    override fun toString(): String {
        return "SettingsSwitchTileModel(onTitle=$onTitle, offTitle=$offTitle, subTitle=$subTitle, onIcon=$onIcon, offIcon=$offIcon, onSwitchChange=$onSwitchChange)"
    }
}
