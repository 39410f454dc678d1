/*
 * Starts two MainActivity instances under Robolectric and asks each activity's ViewModelProvider
 * for every app view model. Each activity gets its own view models and repositories. The
 * ParseDatabase and ImageService behind them are the same objects in both, so they must be single
 * instances in the graph. A view model the graph does not know must still be created by the same
 * provider.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.melritix.PassVault.ui.MainActivity
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel
import com.melritix.PassVault.viewmodels.offline.OfflineViewModel
import com.melritix.PassVault.viewmodels.online.BottomSheetViewModel
import com.melritix.PassVault.viewmodels.online.HomeViewModel
import com.melritix.PassVault.viewmodels.online.ImageListViewModel
import com.melritix.PassVault.viewmodels.shared.BillingViewModel
import com.melritix.PassVault.viewmodels.shared.ImageSelectionViewModel
import com.melritix.PassVault.viewmodels.shared.OnlinePasswordViewModel
import com.melritix.PassVault.viewmodels.shared.ThemeViewModel
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The activity's view models come from the component graph that ParseApp builds. */
@RunWith(AndroidJUnit4::class)
class ComponentGraphTest {
    /**
     * The graph does not know this class, so creating it shows that other classes still resolve.
     */
    class PlainViewModel : ViewModel()

    /**
     * Reads a private field by reflection, so renaming that field breaks the test; a null value
     * fails through !!.
     */
    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!

    @Test
    fun viewModelsComeFromTheGraphWithSharedSingletons() {
        val first = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        listOf(
            BillingViewModel::class.java, BottomSheetViewModel::class.java, HomeViewModel::class.java,
            ImageListViewModel::class.java, ImageSelectionViewModel::class.java, OfflineViewModel::class.java,
            OnlinePasswordViewModel::class.java, ParseAuthViewModel::class.java, ThemeViewModel::class.java
        ).forEach { assertTrue(it.isInstance(first[it])) }
        // The second activity has its own ViewModelStore, so its view models and repositories are
        // new instances.
        val second = ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java).setup().get())

        val homes = listOf(first, second).map { field(it[HomeViewModel::class.java], "homeRepository") }
        assertNotSame(homes[0], homes[1])
        // The repositories differ but share one database object, so the database is a single
        // instance across activities.
        assertSame(field(homes[0], "parseDatabase"), field(homes[1], "parseDatabase"))
        val images = listOf(first, second).map { field(it[ImageListViewModel::class.java], "imageListRepository") }
        assertSame(field(images[0], "imageService"), field(images[1], "imageService"))
        assertTrue(first[PlainViewModel::class.java] is PlainViewModel)
    }
}
