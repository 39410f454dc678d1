/*
 * Shows a loading screen: a raised, rounded card centered on the background holds the shared
 * loading animation with a caption below it. The caption defaults to the app's loading string.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritix.PassVault.R
import app.utils.LoadingAnimation
import app.utils.widgetContainer

/**
 * The default text comes from stringResource, so it is looked up during composition in the current
 * locale. Callers can pass their own text instead.
 */
@Composable
fun LoadingView(
    text: String = stringResource(id = R.string.loading)
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .widgetContainer(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card uses surfaceVariant, so it stands out from the background-colored column behind
        // it. Its 8dp elevation and 16dp corners frame the spinner and caption as one block.
        Card(
            elevation = 8.dp,
            shape = RoundedCornerShape(16.dp),
            backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            Column(
                modifier = Modifier
                    .padding(24.dp),
            ) {
                LoadingAnimation()
                // The 16dp top padding separates the caption from the animation above it.
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    color = MaterialTheme.colorScheme.onBackground,
                )
            }
        }
    }
}
