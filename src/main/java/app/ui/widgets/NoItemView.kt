/*
 * Shows an empty-state screen: a looping Lottie animation from a fixed raw resource sits above a
 * light-weight caption. Unlike the error and loading views, its size and placement come entirely
 * from the modifier the caller passes in.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import com.melritix.PassVault.R

/**
 * The modifier parameter has no default, so every caller must decide how much space the empty
 * state takes.
 */
@Composable
fun NoItemView(
    modifier: Modifier,
    text: String = stringResource(id = R.string.no_item_text),
) {
    // The composition stays null until the resource is parsed, and the animation is blank until
    // then.
    val noData by
    rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.no_item
        )
    )

    // Progress loops from 0 to 1 forever and restarts from the start whenever playing resumes.
    val noDataProgress by
    animateLottieCompositionAsState(
        noData,
        isPlaying = true,
        restartOnPlay = true,
        iterations = LottieConstants.IterateForever
    )

    // Only a background is added to the caller's modifier. No width fill or container styling is
    // applied here.
    Column(
        modifier = modifier.background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            modifier = Modifier.size(275.dp),
            composition = noData,
            progress = { noDataProgress }
        )
        // Vertical padding puts 16dp of space both between the animation and the text and below
        // the text.
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp),
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraLight,
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}
