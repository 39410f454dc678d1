/*
 * Shows a centered error screen: the caller's message sits above a looping Lottie animation loaded
 * from a raw resource the caller supplies. The composition is loaded first, then its progress is
 * animated, and both feed the animation drawn at the bottom of the column.
 */
package app.ui.widgets

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import app.utils.widgetContainer

@Composable
fun ErrorView(
    error: String,
    @RawRes rawRes: Int
) {
    // The composition state holds null until the raw resource is parsed, so the animation below
    // draws nothing during that time.
    val errorComposition by
        rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(rawRes)
        )

    // Progress runs from 0 to 1 and repeats forever. restartOnPlay starts it again from the
    // beginning whenever isPlaying turns true.
    val errorLottieProgress by
        animateLottieCompositionAsState(
            errorComposition,
            isPlaying = true,
            restartOnPlay = true,
            iterations = LottieConstants.IterateForever,
        )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .widgetContainer(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = error,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onBackground,
        )
        // Progress is passed as a lambda, so the changing value is read at draw time. Each frame
        // then redraws only the animation instead of recomposing the whole column.
        LottieAnimation(
            modifier = Modifier
                .padding(top = 16.dp)
                .size(275.dp),
            composition = errorComposition,
            progress = { errorLottieProgress }
        )
    }
}
