/*
 * Provides ready-made composable lambdas for a search top app bar: a placeholder label, a search
 * icon and a close icon. Each is drawn in white, with its text or content description taken from
 * string resources.
 */
package app.ui.widgets

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.melritix.PassVault.R

/**
 * Each member is a stored lambda rather than a function, so it can be passed straight into slot
 * parameters such as a placeholder or an icon slot. The label uses medium content alpha, so it
 * looks dimmer than entered text.
 */
object SearchAppBarComposables {
    // Search label text for the top app bar
    val SearchLabel: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.search),
            modifier = Modifier.alpha(ContentAlpha.medium),
            color = Color.White,
        )
    }

    // Search icon
    val SearchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = stringResource(R.string.cd_search),
            tint = Color.White,
        )
    }

    // Close icon
    val CloseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.cd_close),
            tint = Color.White,
        )
    }
}
