package input.keys

import androidx.compose.ui.input.key.Key

/**
 * Packs the given [nativeKeyCode] into the upper 32 bits of a [Key],
 * leaving the lower 32 bits zero.
 */
public fun packKeyCode(nativeKeyCode: Int): Key {
    return Key(nativeKeyCode.toLong() shl 32)
}

/**
 * Unpacks the given [keyCode], reversing the transformation applied by [packKeyCode].
 */
public fun unpackKeyCode(keyCode: Long): Int {
    // An arithmetic shift keeps the sign, so negative codes such as -1 round-trip unchanged.
    val nativeKeyCode: Long = keyCode shr 32
    return nativeKeyCode.toInt()
}
