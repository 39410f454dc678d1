/*
 * Renders one row of the online password list as a clickable card. The card holds a circular logo
 * or coloured initial, the title and username, a button that copies the password, and an overflow
 * button that opens a dropdown menu. Every callback receives the row's index rather than the item,
 * so callers resolve it against the list they passed in. Whether the menu is open is local state
 * of this composable. The fallback circle's colour is decoded from the item's stored string by
 * passwordColor.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melritix.PassVault.R
import k0.j_2
import models.PasswordItem as OnlinePassword

/** One online password: its logo (or colour), title and username, a copy button for the password and its menu. */
@Composable
fun PasswordItem(
    index: Int,
    onEditClicked: (Int) -> Unit,
    onDeleteClicked: (Int) -> Unit,
    onItemClicked: (Int) -> Unit,
    item: OnlinePassword,
) {
    // Read during composition so the copy button's click lambda, which runs outside composition,
    // can still reach the clipboard.
    val clipboard = LocalClipboardManager.current
    // Remembered per row: it survives recomposition but starts closed whenever the row enters
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // clickable comes after padding, so only the card itself reacts to taps, not the 8 dp and 4 dp
    // margin around it.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp).clickable { onItemClicked(index) },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    ) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            PasswordImage(item.website, passwordColor(item.imageColor), item.title)
            // weight(1f) gives the text column whatever the image and the two icon buttons leave,
            // so a long title is cut with an ellipsis instead of pushing the buttons off the row.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(item.title, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(item.username, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // Copies only the password, and does not open the item.
            IconButton(onClick = { clipboard.setText(AnnotatedString(item.password)) }) {
                OnlinePasswordListItemComposables.copyIconLambda(j_2(currentComposer), 0)
            }
            IconButton(onClick = { expanded = true }) {
                Icon(Icons.Rounded.MoreVert, stringResource(R.string.cd_item_menu))
                // Placed inside the icon button so the menu anchors there; it is closed through
                // the lambda passed here and forwards this row's index to the same three
                // callbacks.
                OnlineItemDropdownMenu(index, expanded, { expanded = false }, onEditClicked, onDeleteClicked, onItemClicked)
            }
        }
    }
}

/** The picked logo when there is one, else a circle in the entry's colour with the title's first letter. */
@Composable
fun PasswordImage(logo: String?, color: Color, title: String) {
    val modifier = Modifier.size(48.dp).clip(CircleShape)
    // Null and empty logos both fall back to the initial; any other string is handed to AsyncImage
    // as the model.
    if (!logo.isNullOrEmpty()) {
        AsyncImage(model = logo, contentDescription = stringResource(R.string.cd_image), modifier = modifier)
    } else {
        Box(modifier.background(color), contentAlignment = Alignment.Center) {
            // trim() runs before take(1), so "  bank" shows B; a blank title gives an empty string
            // and the circle shows no letter.
            Text(title.trim().take(1).uppercase(), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** An item's imageColor (a packed colour as a decimal string), grey when it is not one. */
fun passwordColor(imageColor: String) = imageColor.toULongOrNull()?.let { Color(it) } ?: Color.Gray
