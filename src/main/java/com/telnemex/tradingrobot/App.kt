package com.telnemex.tradingrobot

import android.app.Application
import android.util.Log
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.telnemex.tradingrobot.utils.APP

open class App : Application(), BillingProcessor.IBillingHandler {
    lateinit var bp: BillingProcessor

    override fun onCreate() {
        super.onCreate()
        APP = this
        // No licence key is held here, so purchases are not verified against one. This
        // constructor connects to the billing service itself.
        bp = BillingProcessor(this, "", this)
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        Log.d("myTrading", "purchased $productId")
    }

    override fun onPurchaseHistoryRestored() {
        Log.d("myTrading", "purchase history restored")
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        Log.d("myTrading", "billing error $errorCode")
    }

    override fun onBillingInitialized() {
        Log.d("myTrading", "billing initialized")
    }
}
