/*
 * Draws three accent-coloured circles in a row that bounce upward one after another in a repeating
 * wave. Each circle has its own Animatable, driven by its own LaunchedEffect and started with a
 * delay based on its index. Each recomposition reads the current values and turns each one into an
 * upward offset of up to 20dp.
 */
package app.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.theme.AccentColor

import kotlinx.coroutines.delay

@Composable
fun LoadingAnimation(
    modifier: Modifier = Modifier,
    animationColor: Color = AccentColor
) {
    // The size of this list sets how many circles are drawn. Each value starts at 0, which means
    // resting.
    val animatables = listOf(
        remember { Animatable(0f) },
        remember { Animatable(0f) },
        remember { Animatable(0f) }
    )

    // Each bar starts its bounce 100ms after the previous one
    animatables.forEachIndexed { index, animatable ->
        LaunchedEffect(animatable) {
            // The delay only offsets the first cycle. After that, each loop repeats every 1200ms,
            // so the stagger holds.
            delay(index * 100L)
            // With an infinite spec, this call never returns, so the coroutine runs until the
            // effect leaves composition.
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = keyframes {
                        // Each cycle rises from 0 to 1 in 300ms and falls back by 600ms. The
                        // circle then rests flat for the second half of the cycle.
                        durationMillis = 1200

                        0f at 0 with LinearOutSlowInEasing
                        1f at 300 with LinearOutSlowInEasing
                        0f at 600 with LinearOutSlowInEasing
                        0f at 1200 with LinearOutSlowInEasing
                    },
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }


    // Reading value during composition subscribes to it, so every animation frame recomposes the
    // row.
    val animatedValues = animatables.map {
        it.value
    }

    val maxHeight = with(LocalDensity.current) { 20.dp.toPx() }
    val barWidth = 16.dp
    val barSpace = 5.dp

    Row(
        modifier = modifier
    ) {
        val barCount = animatedValues.size
        val lastIndex = barCount - 1

        animatedValues.onEachIndexed { index, height ->
            Box(
                modifier = Modifier
                    .size(barWidth)
                    .graphicsLayer {
                        // A negative translation moves the circle up, for example 0.5 lifts it
                        // 10dp. graphicsLayer shifts only the drawing, so the row's layout size
                        // stays fixed.
                        translationY = (-height * maxHeight)
                    }
                    .background(
                        color = animationColor,
                        shape = CircleShape
                    )
            )

            // Gaps go only between circles: 3×16dp plus 2×5dp makes 58dp in total.
            if (index != lastIndex) {
                Spacer(modifier = Modifier.width(barSpace))
            }
        }
    }
}
