/*
 * Draws one stored offline password as a tappable card holding an avatar, the description, a
 * masked or revealed password, a visibility toggle and an overflow menu. Every callback gets the
 * item's list index, so the caller finds the entry by position. Two pieces of local state drive
 * the card: passwordVisible switches the password text, and isMenuExpanded opens and closes the
 * menu. Tapping the card calls onDescriptionClicked. A long press, or the menu's copy action, puts
 * the password on the clipboard marked as sensitive.
 */
package app.ui.widgets

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.widget.Toast

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melritix.PassVault.R
import com.melritix.PassVault.models.OfflinePassword

import kotlin.math.min

import androidx.compose.ui.text.toUpperCase

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OfflinePasswordListItem(
    index: Int,
    password: OfflinePassword,
    onEditClicked: (Int) -> Unit,
    onDeleteClicked: (Int) -> Unit,
    onDescriptionClicked: (Int) -> Unit,
) {
    // Both copy paths use the context, for the Toast, and the clipboard manager taken from it.
    val context = LocalContext.current
    val clipBoardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // remember without keys keeps this value for the life of the composition, so the avatar colour
    // stays the same on recomposition.
    val randomColor = remember { w5.a_2.d.b() }
    // Avatar built from the first letter of the description
    val avatar = remember(password.description) {
        // Needs a description with at least one character after trimming, because substring(0, 1)
        // on an empty string throws. For "  bank" the letter passed on is "B". The result is keyed
        // on the description, so it is rebuilt only when the description changes.
        v5.a_2.a().a(
            password.description.trim { it <= ' ' }.substring(0, 1).toUpperCase(LocaleList.current),
            randomColor
        )
    }

    // Both flags start false, so each newly composed card begins masked and with its menu closed.
    var passwordVisible by remember { mutableStateOf(false) }
    var isMenuExpanded by remember { mutableStateOf(false) }

    // The Card fills the space its parent gives it. Its gesture handling reports taps and long
    // presses anywhere on the card that a child does not consume.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 5.dp)
            .padding(horizontal = 6.dp)
            .pointerInput(index, password) {
                // pointerInput is keyed on index and password, so the detector restarts when
                // either changes and the lambdas never use an old password or position.
                detectTapGestures(
                    onLongPress = {
                        val clipData = ClipData.newPlainText("Password", password.password)
                        // Marks the copied password as sensitive content
                        clipData.description.extras = PersistableBundle().apply {
                            putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                        }
                        clipBoardManager.setPrimaryClip(clipData)

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            Toast.makeText(
                                context,
                                "${password.description} Copied",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    onTap = {
                        onDescriptionClicked(index)
                    }
                )
            },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    ) {
        // IntrinsicSize.Min makes this row exactly as tall as its tallest child, which lets the
        // right-hand button row use fillMaxHeight without stretching the card.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(start = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Coil loads whatever the avatar call returned, and the painter is remembered across
            // recompositions.
            Image(
                painter = coil.compose.rememberAsyncImagePainter(avatar),
                contentDescription = stringResource(R.string.cd_image),
                modifier = Modifier.width(48.dp).height(48.dp),
            )
            // weight(1f) gives the text column all the width the 48dp avatar and the buttons leave
            // free, so long text ends in the middle instead of pushing the buttons away.
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = password.description,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Switching passwordVisible animates between the masked and plain text instead of
                // swapping them at once.
                AnimatedContent(
                    targetState = passwordVisible,
                ) { visible ->
                    val displayPassword = if (visible) password.password
                        else "\u2022".repeat(min(password.password.length, 12))

                    // With maxLines = 1 and Ellipsis, a long revealed password is cut to one line
                    // ending in an ellipsis.
                    Text(
                        text = displayPassword,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 6.dp)
                    .padding(horizontal = 3.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The handler ignores the value it is passed and flips the state itself, which
                // gives the same result because checked is bound to that state.
                IconToggleButton(
                    checked = passwordVisible,
                    onCheckedChange = {
                        passwordVisible = !passwordVisible
                    },
                    modifier = Modifier
                        .padding(end = 3.dp)
                        .size(20.dp),
                ) {
                    // The icon shows the action a tap will do: VisibilityOff while the password is
                    // revealed, Visibility while it is masked.
                    Icon(
                        if (passwordVisible) Icons.Rounded.VisibilityOff else Icons.Rounded.Visibility,
                        stringResource(R.string.cd_password),
                        tint = MaterialTheme.colorScheme.onSecondaryContainer
                    )
                }
                // Clicking only sets isMenuExpanded. The menu composed inside this button reads
                // that flag and clears it through the dismiss lambda.
                IconButton(
                    modifier = Modifier.size(24.dp),
                    onClick = { isMenuExpanded = true }
                ) {
                    Icon(
                        Icons.Rounded.MoreVert,
                        stringResource(R.string.cd_item_menu),
                        tint = MaterialTheme.colorScheme.onSecondaryContainer
                    )

                    // The menu sits inside the IconButton content, so it is drawn attached to the
                    // button. It gets the index, the open flag, a dismiss lambda that closes it,
                    // the caller's three callbacks unchanged, and a copy action.
                    OfflinePasswordListItemMenu(
                        index,
                        isMenuExpanded,
                        { isMenuExpanded = false },
                        onEditClicked,
                        onDeleteClicked,
                        onDescriptionClicked,
                        {
                            // Does the same steps as the long-press handler, so a change to how
                            // copying works has to be made in both places.
                            val clipData = ClipData.newPlainText("Password", password.password)
                            // Marks the copied password as sensitive content
                            clipData.description.extras = PersistableBundle().apply {
                                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                            }
                            clipBoardManager.setPrimaryClip(clipData)

                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                                Toast.makeText(
                                    context,
                                    "${password.description} Copied",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        },
                    )
                }
            }
        }
    }
}
