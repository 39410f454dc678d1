/*
 * Renders a sheet where the user searches for images and picks one, passing the chosen logo to
 * ImageSelectionViewModel. The query lives in local remembered state, and both the keyboard search
 * action and the OK button go through confirmSelection, which drops focus and asks
 * ImageListViewModel to search. The result list is drawn from that view model's imageList Result:
 * Success shows rows, or a placeholder when empty, any other state shows a placeholder, and
 * Loading also overlays a spinner. Tapping a row stores its logo and then calls onCancel to close.
 */
package app.ui.imageselection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.widgets.LoadingView
import app.ui.widgets.NoItemView
import app.utils.Result
import app.utils.appTextFieldColors
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melritix.PassVault.R
import com.melritix.PassVault.viewmodels.online.ImageListViewModel
import com.melritix.PassVault.viewmodels.shared.ImageSelectionViewModel

/**
 * isVisible only drives the reset effect below, while onCancel serves both as the cancel action
 * and as the close step after a row is picked.
 */
@Composable
fun ImageSelectionSheet(
    isVisible: Boolean,
    imageSelectionVM: ImageSelectionViewModel,
    onCancel: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // The sheet height is three fifths of the screen height, so an 800dp tall screen gives a 480dp
    // sheet.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp

    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so it is not
    // recreated on recomposition.
    val imageListVM = hiltViewModel<ImageListViewModel>()
    // Reading through the delegate subscribes this composable, so each new Result from the view
    // model triggers recomposition.
    val imageList by imageListVM.imageList

    // remember keeps the query across recompositions, but it is lost if the sheet leaves
    // composition.
    var searchTextFieldValue by remember { mutableStateOf(TextFieldValue()) }

    // Keyed on isVisible, this runs on first composition and on each change. Hiding the sheet
    // closes the keyboard and empties the query, but the last search results stay in imageListVM.
    LaunchedEffect(isVisible) {
        if (!isVisible) {
            focusManager.clearFocus(true)
            searchTextFieldValue = TextFieldValue()
        }
    }

    // Center alignment on this Box lets the LoadingView drawn after the Column sit on top of it,
    // centred.
    Box(
        modifier = Modifier
            .height(screenHeight * 3 / 5)
            .background(MaterialTheme.colors.surface),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp)
                .imePadding()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextField(
                    modifier = Modifier.weight(1f),
                    value = searchTextFieldValue,
                    onValueChange = {
                        searchTextFieldValue = it
                    },
                    label = { Text(stringResource(R.string.search)) },
                    leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                    singleLine = true,
                    keyboardActions = KeyboardActions(
                        onSearch = {
                            confirmSelection(focusManager, imageListVM, searchTextFieldValue)
                        },
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Search
                    ),
                    colors = TextFieldDefaults.appTextFieldColors(),
                )

                Button(
                    modifier = Modifier
                        .padding(start = 12.dp),
                    content = { Text(stringResource(id = R.string.ok)) },
                    onClick = { confirmSelection(focusManager, imageListVM, searchTextFieldValue) })
            }

            // imageList is a delegated property, so Kotlin cannot smart-cast it and the explicit
            // cast is needed. If data is null, the list area is left empty and no placeholder is
            // drawn.
            if (imageList is Result.Success) {
                (imageList as Result.Success).data?.let { images ->
                    LazyColumn(
                        Modifier
                            .weight(1f)
                            .padding(top = 8.dp)
                    ) {
                        items(
                            count = images.ifEmpty { listOf("") }.size,
                            key = { index ->
                                if (images.isNotEmpty()) images[index].domain else ""
                            },
                            itemContent = { index ->
                                if(images.isNotEmpty()){
                                    val item = images[index]

                                    Column(
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 8.dp)
                                            .padding(vertical = 3.dp)
                                            .background(MaterialTheme.colors.surface)
                                            .clickable {
                                                // The logo is stored before onCancel runs, so the
                                                // selection is already recorded when the caller
                                                // hides the sheet.
                                                imageSelectionVM.selectImage(item.logo)
                                                onCancel()
                                            }
                                    ) {
                                        Row(
                                            Modifier.padding(vertical = 4.dp),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            // Coil builds a request from the logo value and loads
                                            // it asynchronously into a 48dp circular thumbnail.
                                            AsyncImage(
                                                model = ImageRequest.Builder(context).data(item.logo).build(),
                                                contentDescription = stringResource(R.string.cd_image),
                                                modifier = Modifier
                                                    .size(48.dp)
                                                    .clip(CircleShape),
                                            )

                                            Text(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .padding(start = 12.dp),
                                                text = item.name,
                                                color = MaterialTheme.colors.onSurface,
                                                fontSize = 16.sp,
                                            )
                                        }
                                        Divider(Modifier.padding(top = 4.dp))
                                    }
                                } else NoItemView(modifier = Modifier.fillParentMaxSize())
                            }
                        )
                    }
                }
            } else NoItemView(
                modifier = Modifier
                    .weight(1f)
            )

            // Cancel closes the sheet without selecting anything. The query is cleared only once
            // the caller sets isVisible to false.
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.error,
                    contentColor = MaterialTheme.colors.onError,
                ),
                onClick = onCancel
            ) {
                Text(stringResource(R.string.cancel))
            }
        }

        // Drawn after the Column in the same Box, the loading indicator covers the content while a
        // search runs.
        if (imageList is Result.Loading)
            LoadingView()
    }
}

/**
 * The search row's two triggers both use this function. clearFocus(true) forces focus off the
 * field, which hides the keyboard, and the raw text is passed on unchanged, so an empty query is
 * searched as is.
 */
private fun confirmSelection(focusManager: FocusManager, imageListVM: ImageListViewModel, searchTextFieldValue: TextFieldValue){
    focusManager.clearFocus(true)
    imageListVM.searchImages(searchTextFieldValue.text)
}
