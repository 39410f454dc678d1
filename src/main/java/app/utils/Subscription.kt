/*
 * Finds the activity behind a context and reads whether ads are paid off from that activity's
 * billing view model.
 */
package app.utils

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritix.PassVault.viewmodels.shared.BillingViewModel

/**
 * Whether "remove ads" is paid, as the BillingViewModel of this context's activity (the one the screens share)
 * keeps it. Without an activity there is no purchase state, so the answer is unpaid.
 */
val Context.isSubscribed: Boolean
    get() {
        var context: Context? = this
        // Unwraps ContextWrapper layers until one is a ViewModelStoreOwner; a chain that never
        // reaches one leaves a non-owner here.
        while (context !is ViewModelStoreOwner && context is ContextWrapper) context = context.baseContext
        val owner = context as? ViewModelStoreOwner ?: return false
        // The provider returns the owner's existing instance, creating it on first use, so every
        // screen reads one purchase state.
        return ViewModelProvider(owner)[BillingViewModel::class.java].isSubscribed
    }
