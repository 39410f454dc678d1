/*
 * Mirrors the remove-ads purchase state from BillingClient into Compose state. A listener
 * registered in init re-reads the purchase whenever BillingClient calls it, and onCleared
 * unregisters it. Purchase failures are kept as text until dismissError clears them.
 */
package com.melritix.PassVault.viewmodels.shared

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import billing.BillingClient

/**
 * The "remove ads" purchase: isSubscribed follows what the billing service knows; a failed purchase leaves its
 * message in purchaseError (for the settings error dialog).
 */
class BillingViewModel(application: Application) : AndroidViewModel(application) {
    var isSubscribed by mutableStateOf(query())
        private set
    var purchaseError by mutableStateOf<String?>(null)
        private set

    /**
     * Stored in a field so that the same lambda instance is passed to both addListener and
     * removeListener.
     */
    private val listener = { isSubscribed = query() }

    init {
        BillingClient.addListener(listener)
    }

    /**
     * On success it re-reads the purchase state rather than assuming the item is bought. On
     * failure it keeps the exception's message, or its toString when there is no message.
     */
    fun purchase() {
        BillingClient.purchase(BillingClient.REMOVE_ADS)
            .onSuccess { isSubscribed = query() }
            .onFailure { purchaseError = it.message ?: it.toString() }
    }

    fun dismissError() {
        purchaseError = null
    }

    override fun onCleared() {
        BillingClient.removeListener(listener)
    }

    private fun query() = BillingClient.isPurchased(BillingClient.REMOVE_ADS)
}
