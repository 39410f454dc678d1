/*
 * Runs ImageListViewModel on an ImageListRepository and checks the three outcomes of a logo
 * search. search builds a fresh view model for each query and pumps the main looper until
 * imageList holds Success or Error, failing after 1500 tries of 20 ms.
 */
package com.melritix.PassVault.viewmodels.online

import android.os.Looper.getMainLooper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.utils.Result
import data.ImageService
import models.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import repository.ImageListRepository
import java.net.ServerSocket

/** The logo search against the logo stand-in (scripts/servers.sh start). */
@RunWith(AndroidJUnit4::class)
class ImageListViewModelTest {
    private fun search(service: ImageService, query: String): Result<List<ImageItem>?> {
        val vm = ImageListViewModel(ImageListRepository(service))
        vm.searchImages(query)
        repeat(1500) {
            shadowOf(getMainLooper()).idle()
            vm.imageList.value.let { if (it is Result.Success || it is Result.Error) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no result: ${vm.imageList.value}")
    }

    @Test
    fun searchGivesLogosNoneOrError() {
        val github = ImageItem("GitHub", "github.com", "http://127.0.0.1:8765/logos/github.com.png")
        assertEquals(Result.Success(listOf(github)), search(ImageService(), "github"))
        // An unknown company gives an empty list, not an error.
        assertEquals(Result.Success(emptyList<ImageItem>()), search(ImageService(), "no such company"))
        val port = ServerSocket(0).use { it.localPort }
        // A freshly closed port refuses the connection, which ends in Error.
        assertTrue(search(ImageService("http://127.0.0.1:$port/"), "github") is Result.Error)
    }
}
