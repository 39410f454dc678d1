// Stand-in for the app store's billing service (not available here). It knows whether "remove ads" is paid
// (unpaid at start) and tells its listeners when that changes; a purchase cannot reach a store, so it fails with
// the reason. Only a test's own call (setPaidForTest) marks the product paid; no app code calls it.
package billing

import java.util.concurrent.CopyOnWriteArrayList

object BillingClient {
    const val REMOVE_ADS = "remove_ads"

    private val paid = mutableSetOf<String>()
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    @Synchronized
    fun isPurchased(productId: String): Boolean = productId in paid

    /** No store answers, so the purchase fails and nothing changes. */
    fun purchase(productId: String): Result<Unit> =
        Result.failure(IllegalStateException("The billing service is not available, \"$productId\" was not bought."))

    fun addListener(listener: () -> Unit) = listeners.add(listener)

    fun removeListener(listener: () -> Unit) = listeners.remove(listener)

    /** For tests only. */
    fun setPaidForTest(productId: String, isPaid: Boolean) {
        synchronized(this) { if (isPaid) paid.add(productId) else paid.remove(productId) }
        listeners.forEach { it() }
    }
}
