/*
 * Creates a price alert for one trading pair on one exchange. The exchange, icon name, current
 * price and pair come from the fragment arguments, and the target price field starts at the
 * current price. Every parsable edit of that field, typed or produced by the plus and minus
 * buttons, goes to the view model, whose percent observer shows the gap from the current price as
 * a coloured percentage. Pressing add sets the side to UP or DOWN, saves an Alert through the view
 * model, replaces this screen and the one beneath it with the coin card, and then may ask for
 * battery and auto-start exemptions. initUi must run before initFun, because initFun reads the
 * lateinit views that initUi assigns.
 */
package com.telnemex.tradingrobot.ui.addnewalert

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.databinding.FragmentAddAlertBinding
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.ui.coincard.CoinMainFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.downloadImageAndSet
import com.telnemex.tradingrobot.utils.formatDoubleToString
import com.telnemex.tradingrobot.utils.roundingPrice
import com.telnemex.tradingrobot.utils.snackShow

/**
 * Keeps its views in lateinit fields; any access before initUi runs throws
 * UninitializedPropertyAccessException.
 */
class AddNewAlertFragment : BaseFragment() {

    lateinit var mBinding: FragmentAddAlertBinding
    lateinit var addAlertButton: Button
    lateinit var plusPercentButton: Button
    lateinit var minusPercentButton: Button
    lateinit var priceAlertEditText: TextInputEditText
    lateinit var priceTextView: TextView
    lateinit var percentTextView: TextView
    lateinit var exchangeTextView: TextView
    lateinit var iconExchangeImageView: ImageView
    lateinit var pairTextView: TextView
    lateinit var mToolbar: Toolbar
    lateinit var viewModel: AddNewAlertViewModel

    /**
     * The four fields below keep their empty or zero defaults when the fragment has no arguments.
     */
    var exchange = ""
    var price: Double = 0.0
    /**
     * Net count of plus and minus presses, in whole percent from the starting price. Typing in the
     * field does not change it, so the next press moves from the last button step, not from the
     * typed value.
     */
    var percentBottom: Double = 0.0
    var pair: String = ""
    var icon: String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to this fragment, so it lasts only as long as this screen.
        viewModel = ViewModelProvider(this)[AddNewAlertViewModel::class.java]
        mBinding = FragmentAddAlertBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUi()
        initFun()
    }

    @SuppressLint("SetTextI18n")
    private fun initFun() {
        if (arguments != null) {
            // A missing key makes getString return null, and toString() on that null gives the
            // text "null", not an empty string.
            exchange = requireArguments().getString("exchange").toString()
            icon = requireArguments().getString("exchange_ICON").toString()
            price = requireArguments().getDouble("key exchange price")
            pair = requireArguments().getString("pair").toString()
        }
        exchangeTextView.text = exchange
        // The icon name picks an image file from the app's bundled exchange assets.
        iconExchangeImageView.downloadImageAndSet("file:///android_asset/exchange/$icon.png", R.drawable.background_view_main)
        priceTextView.text = price.formatDoubleToString().trim().replace(",",".")
        priceAlertEditText.setText(price.formatDoubleToString().trim().replace(",","."))
        pairTextView.text = pair.toUpperCase()

        // The text watcher is added after the setText above, so filling in the starting price does
        // not call setPercent.
        percentFun()
        setPercentTextViewFun()
        buttonPlusFun()
        buttonMinusFun()
        addAlertFun()
    }

    private fun setPercentTextViewFun() {
        // Each emitted value is treated as a target price and compared with the current price to
        // build the label.
        viewModel.percent.observe(viewLifecycleOwner) { it ->
            it?.let {
                // Example: price 200 and value 210 give 210*100/200 - 100 = 5, so the label is
                // about 5%. A price of 0.0 makes the quotient infinite or NaN.
                percentTextView.text = "${((it * 100 / price) - 100).roundingPrice(0.01)}%"
                    // Green when the target is above the current price, red when below, grey when
                    // equal. The label and the input field always share the colour.
                    if (it > price) {
                        val color = Color.parseColor("#21ce99")
                        percentTextView.setTextColor(color)
                        priceAlertEditText.setTextColor(color)
                    } else if (it < price) {
                        val color = Color.parseColor("#ff314a")
                        percentTextView.setTextColor(color)
                        priceAlertEditText.setTextColor(color)
                    } else {
                        val color = Color.parseColor("#E0E0E0")
                        percentTextView.setTextColor(color)
                        priceAlertEditText.setTextColor(color)
                    }
            }
        }
    }

    private fun percentFun() {
        priceAlertEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(str: Editable?) {
                // Empty or unparsable text, such as a lone "-" or ".", returns early, so the last
                // percentage stays on screen.
                val priceNew = priceAlertEditText.text.toString().toDoubleOrNull() ?: return
                viewModel.setPercent(priceNew)
            }
        })
    }

    private fun buttonPlusFun() {
        plusPercentButton.setOnClickListener {
            percentBottom += 1
              // Example: price 200 after two plus presses gives 200*102/100 = 204. One minus press
              // from the start gives 200*99/100 = 198.
              val newPrice = price * (percentBottom + 100) / 100
                // setText fires the text watcher, so the percentage label updates along with the
                // field.
                priceAlertEditText.setText(newPrice.formatDoubleToString().trim().replace(",","."))
        }
    }

    private fun buttonMinusFun() {
        minusPercentButton.setOnClickListener {
            percentBottom -= 1
              val newPrice = price * (percentBottom + 100) / 100
                priceAlertEditText.setText(newPrice.formatDoubleToString().trim().replace(",","."))
        }
    }

    private fun addAlertFun() {
        addAlertButton.setOnClickListener { view ->
            if (priceAlertEditText.text.toString().toDoubleOrNull() == null) return@setOnClickListener
            // The comparison is exact, so a target that differs from the price only after rounding
            // still counts as different.
            if (price != priceAlertEditText.text.toString().toDouble()) {
                val side: String
                when {
                    (price > priceAlertEditText.text.toString().toDouble()) -> {
                        side = "DOWN"
                    }
                    else -> {
                        side = "UP"
                    }
                }

                val alertItem = Alert(
                    exchange,
                    icon,
                    pair,
                    price,
                    priceAlertEditText.text.toString().toDouble(),
                    true,
                    false,
                    side,
                    0L
                )
                viewModel.saveAlert(alertItem)

                // These keys match the ones initFun reads, plus "key position" set to 1 for the
                // coin card.
                val bundle = Bundle()
                bundle.putString("pair", pair)
                bundle.putString("exchange", exchange)
                bundle.putString("exchange_ICON", icon)
                bundle.putInt("key position",1)

                val coinMainFragment = CoinMainFragment()
                coinMainFragment.arguments = bundle

                val navController = this.findNavController()
                // Two pops remove this form and the screen beneath it before the coin card is
                // pushed with the bundle, so back from the coin card does not come back here.
                navController.popBackStack()
                navController.popBackStack()
                navController.navigate(R.id.coinMainFragment,bundle)
                // Runs after navigation, so the dialog is built with this fragment's context while
                // the coin card is being shown.
                permissionFun()
            } else {
                view.snackShow("The signal price is equal to the current price")
            }
        }
    }


    private fun initUi() {
        // The toolbar belongs to the activity and is shared, which is why onResume resets its
        // subtitle.
        mToolbar = APP_ACTIVITY.mToolbar
        addAlertButton = mBinding.buttonAddAlert
        plusPercentButton = mBinding.plusPercent
        minusPercentButton = mBinding.minusPercent
        priceAlertEditText = mBinding.editTextPrice
        priceTextView = mBinding.priceAlert
        percentTextView = mBinding.pricePercentAlert
        exchangeTextView = mBinding.exchangeNameAlert
        iconExchangeImageView = mBinding.iconExchangeAlert
        pairTextView = mBinding.pairNameAlert
    }

    override fun onResume() {
        super.onResume()
        // Clears any subtitle another screen left on the shared toolbar each time this screen
        // comes back.
        mToolbar.subtitle = ""
    }

    private fun permissionFun() {
        val pm = APP_ACTIVITY.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The dialog appears only while the app is still under battery optimization, so an
        // exempted app sees nothing.
        if (!pm.isIgnoringBatteryOptimizations("com.telnemex.tradingrobot")) {
            MaterialDialog(requireContext()).show {
                title(R.string.permission_title)
                message(R.string.permission_message)
                positiveButton {
                    // The package URI tells the system settings screen which app to exempt. The
                    // vendor auto-start screen is opened right after this request.
                    val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                    intent.data = Uri.parse("package:com.telnemex.tradingrobot")
                    APP_ACTIVITY.startActivity(intent)
                    autoStartPermission()
                }
            }
        }
    }

    // Opens the vendor-specific auto-start settings screen, if the device has one
    private fun autoStartPermission() {
        try {
            // If no manufacturer matches, the intent keeps no component and no action.
            val intent = Intent()
            val manufacturer = android.os.Build.MANUFACTURER
            when {
                "xiaomi".equals(manufacturer, ignoreCase = true) -> {
                    intent.component = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                }
                "oppo".equals(manufacturer, ignoreCase = true) -> {
                    intent.component = ComponentName(
                        "com.coloros.safecenter",
                        "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                    )
                }
                "vivo".equals(manufacturer, ignoreCase = true) -> {
                    intent.component = ComponentName(
                        "com.vivo.permissionmanager",
                        "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                    )
                }
                "Letv".equals(manufacturer, ignoreCase = true) -> {
                    intent.component = ComponentName(
                        "com.letv.android.letvsafe",
                        "com.letv.android.letvsafe.AutobootManageActivity"
                    )
                }
                "Honor".equals(manufacturer, ignoreCase = true) -> {
                    intent.component = ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity"
                    )
                }
                "Huawei".equals(manufacturer, ignoreCase = true) -> {
                    intent.component = ComponentName(
                        "com.huawei.systemmanager",
                        "com.huawei.systemmanager.optimize.process.ProtectActivity"
                    )
                }
                "Samsung".equals(manufacturer, ignoreCase = true) -> {
                    intent.component = ComponentName(
                        "com.samsung.android.lool",
                        "com.samsung.android.sm.ui.battery.BatteryActivity"
                    )
                }
            }
            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the ones
            // startActivity can launch from this intent.
            val list =
                APP_ACTIVITY.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            // The activity starts only when something resolves, which avoids
            // ActivityNotFoundException on devices without that screen.
            if (list.isNotEmpty()) {
                APP_ACTIVITY.startActivity(intent)
            }
        } catch (exc: Exception) {
            // Any failure, such as a vendor activity refusing the launch, is only logged, so
            // creating the alert is not interrupted.
            Log.e("exc", exc.toString())
        }
    }
}
