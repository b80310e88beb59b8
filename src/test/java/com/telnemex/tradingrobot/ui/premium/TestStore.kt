package com.telnemex.tradingrobot.ui.premium

import android.app.Activity
import android.content.Context
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.telnemex.tradingrobot.utils.APP

/**
 * The real billing library as tests see it: it notes the flows the app starts, and answers a
 * subscription bought at a time set here; anything else is the library's own answer.
 */
class TestStore(context: Context) : BillingProcessor(context, "", APP) {
    val asked = mutableListOf<String>()
    val bought = mutableMapOf<String, Long>()

    override fun subscribe(activity: Activity, productId: String): Boolean {
        asked += "subscribe $productId"
        return super.subscribe(activity, productId)
    }

    override fun loadOwnedPurchasesFromGoogleAsync(listener: IPurchasesResponseListener?) {
        asked += "owned purchases"
        super.loadOwnedPurchasesFromGoogleAsync(listener)
    }

    override fun getSubscriptionPurchaseInfo(productId: String): PurchaseInfo? =
        bought[productId]?.let { PurchaseInfo("{\"productId\":\"$productId\",\"purchaseTime\":$it,\"purchaseToken\":\"test\"}", "") }
            ?: super.getSubscriptionPurchaseInfo(productId)
}
