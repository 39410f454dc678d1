/*
 * Tests three small helpers on their own. LoadAction and LoadRequest hand a Coil result to a
 * Target: onSuccess or onError is chosen by the result type, and the drawable is wrapped in a
 * CrossfadeDrawable where the assertions expect one. packKeyCode and unpackKeyCode must round-trip
 * any Int, and lerpFloat and lerpInt must hit both endpoints.
 */
package app.image.target

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import input.keys.packKeyCode
import input.keys.unpackKeyCode
import math.interp.lerpFloat
import math.interp.lerpInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 10-12: an image result onto a target, key code packing, interpolation. */
@RunWith(AndroidJUnit4::class)
class LibraryPartsTest {
    /**
     * Records the last drawable each callback received, so the test can tell which callback ran.
     */
    private class RecordingTarget : Target {
        var success: Drawable? = null
        var error: Drawable? = null
        override fun getDrawable(): Drawable = ColorDrawable(Color.BLUE)
        override fun onSuccess(result: Drawable) { success = result }
        override fun onError(error: Drawable?) { this.error = error }
    }

    private val request = ImageRequest.Builder(ApplicationProvider.getApplicationContext()).data("x").build()
    private val image = ColorDrawable(Color.RED)

    @Test
    fun resultGoesToTheMatchingTargetCall() {
        val target = RecordingTarget()
        // A success from the memory cache reaches onSuccess as the very same drawable, with no
        // crossfade.
        LoadAction.Factory.DEFAULT.create(target, SuccessResult(image, request, DataSource.MEMORY)).execute()
        assertSame(image, target.success)
        assertNull(target.error)
        LoadAction.Factory.DEFAULT.create(target, ErrorResult(image, request, IllegalStateException())).execute()
        assertSame(image, target.error)

        val crossfaded = RecordingTarget()
        // A drawable from the network arrives wrapped in a CrossfadeDrawable that ends on the
        // image.
        LoadRequest(crossfaded, SuccessResult(image, request, DataSource.NETWORK)).execute()
        assertSame(image, (crossfaded.success as CrossfadeDrawable).end)
        LoadRequest(crossfaded, ErrorResult(image, request, IllegalStateException()), 300, true).execute()
        assertEquals(300, (crossfaded.error as CrossfadeDrawable).durationMillis)
    }

    @Test
    fun keyCodesRoundTripAndLerp() {
        // The values include -1 and both Int extremes, so no sign bit or high bit may be lost.
        for (n in listOf(0, 29, -1, Int.MIN_VALUE, Int.MAX_VALUE)) assertEquals(n, unpackKeyCode(packKeyCode(n).keyCode))
        assertEquals(5f, lerpFloat(5f, 10f, 0f), 0f)
        assertEquals(10f, lerpFloat(5f, 10f, 1f), 0f)
        assertEquals(7.5f, lerpFloat(5f, 10f, 0.5f), 0f)
        assertEquals(0, lerpInt(0, 10, 0f))
        assertEquals(10, lerpInt(0, 10, 1f))
        // 0.25 of 10 is 2.5, which must round up to 3 rather than be cut down to 2.
        assertEquals(3, lerpInt(0, 10, 0.25f))
    }
}
