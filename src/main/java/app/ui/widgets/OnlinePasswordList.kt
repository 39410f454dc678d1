/*
 * Shows online password entries in a lazy column with one extra trailing slot. When passwords is
 * null or empty, a single slot shows NoItemView filling the viewport. Edit, delete and click
 * callbacks go unchanged to each PasswordItem.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import models.PasswordItem as OnlinePassword

@Composable
fun OnlinePasswordList(
    passwords: List<OnlinePassword>?,
    onEditClicked: (Int) -> Unit,
    onDeleteClicked: (Int) -> Unit,
    onItemClicked: (Int) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // One extra slot at the end leaves room below the last item
        items(
            count = if (!passwords.isNullOrEmpty()) passwords.size + 1 else 1,
            key = { if (!passwords.isNullOrEmpty() && it < passwords.size) passwords[it].id else "" }
        ) { index ->
            if (!passwords.isNullOrEmpty()) {
                // With 3 passwords the count is 4: indices 0–2 draw items and index 3 falls
                // through to the spacer, whose key is "". Item ids must be unique because the lazy
                // list rejects duplicate keys.
                if (index < passwords.size) {
                    PasswordItem(
                        index = index,
                        onEditClicked = onEditClicked,
                        onDeleteClicked = onDeleteClicked,
                        onItemClicked = onItemClicked,
                        item = passwords[index]
                    )
                } else {
                    Spacer(Modifier.height(80.dp))
                }
            } else {
                // fillParentMaxSize stretches the empty view to the column's viewport, because a
                // lazy item has no bounded height of its own.
                NoItemView(modifier = Modifier.fillParentMaxSize())
            }
        }
    }
}
