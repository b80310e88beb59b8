/*
 * Lets the user pick an exchange from a dropdown and type a trading pair, asks AddNewCoinViewModel
 * to load that coin, then shows its price, percent change, exchange icon and chart, with a
 * checkbox to keep it as a favorite. onCreateView creates the view model and inflates the layout;
 * onActivityCreated then binds the views and wires listeners and observers. A search click hides
 * the form and shows the progress bar, and the newCoin or errorBus observer later swaps that bar
 * for the result or an error text. Favorite state comes from favoriteListFromDb and is matched
 * against the coin last shown.
 */
package com.telnemex.tradingrobot.ui.addnewcoin

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.allenex.klinelib.chart.KLineView
import cn.allenex.klinelib.model.HisData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.main.listExchange
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.downloadImageAndSet
import com.telnemex.tradingrobot.utils.formatDoubleToString
import com.telnemex.tradingrobot.utils.roundingPrice

class AddNewCoinFragment : BaseFragment(), View.OnFocusChangeListener {

    /**
     * Set by the newCoin observer; the favorite observer and the checkbox click both read it, so
     * they rely on a coin having been shown first.
     */
    private lateinit var newCoin: Favorite

    private lateinit var pBar: ProgressBar

    private lateinit var layoutNewCoin: ConstraintLayout

    private lateinit var errorText: TextView

    private lateinit var percentTextView: TextView

    private lateinit var pairNameTextView: TextView

    private lateinit var priceTextView: TextView

    private lateinit var chartLine: KLineView

    private lateinit var autoCompleteTextView: AppCompatAutoCompleteTextView

    private lateinit var autocompleteInputLayout: TextInputLayout

    private lateinit var textPairInput: TextInputLayout

    private lateinit var pairEditText: TextInputEditText

    private lateinit var exchangeNameTextView: TextView

    private lateinit var iconExchangeImageView: ImageView

    private lateinit var buttonFavorite: CheckBox

    private lateinit var buttonSearch: ImageView

    private lateinit var mToolbar: Toolbar

    private lateinit var navView: BottomNavigationView

    /**
     * Holds the exchange names for the dropdown, in listExchange order.
     */
    private lateinit var adapter: ArrayAdapter<String>

    lateinit var viewModel: AddNewCoinViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment through ViewModelProvider, so its LiveData outlives a single
        // view instance.
        viewModel = ViewModelProvider(this).get(AddNewCoinViewModel::class.java)
        return inflater.inflate(R.layout.fragment_add_new_coin, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUi must run first: every listener and observer set up in initFun uses the lateinit
        // views it assigns, and reading one earlier throws UninitializedPropertyAccessException.
        initUi()
        initFun()
    }

    private fun initFun() {
        autocompleteFun()
        buttonSearchFun()
        getNewCoin()
        buttonAddNewCoin()
        errorTextFun()
    }

    private fun initUi() {
        // The toolbar and bottom navigation belong to the host activity, so this screen retitles
        // the shared toolbar and hides the navigation bar.
        mToolbar = APP_ACTIVITY.mToolbar
        mToolbar.title = "New coin"

        navView = APP_ACTIVITY.navView
        navView.visibility = View.GONE

        // The view exists here because onCreateView returned the inflated layout; if it were null,
        // every lookup would be skipped and the fields would stay uninitialized.
        view?.run {
            autocompleteInputLayout = findViewById(R.id.autocomplete_textInputLayout)
            autoCompleteTextView = findViewById(R.id.text_autocomplete)
            textPairInput = findViewById(R.id.text_input)
            pairEditText = findViewById(R.id.editText_pair)
            buttonSearch = findViewById(R.id.button_search)
            chartLine = findViewById(R.id.chart_line_new)
            exchangeNameTextView = findViewById(R.id.exchange_name_new)
            iconExchangeImageView = findViewById(R.id.icon_exchange_new)
            pairNameTextView = findViewById(R.id.pair_name_new)
            priceTextView = findViewById(R.id.price_new)
            percentTextView = findViewById(R.id.percent_price_new)
            buttonFavorite = findViewById(R.id.check_box_add)
            layoutNewCoin = findViewById(R.id.layout_new_coin)
            pBar = findViewById(R.id.progress_bar)
            errorText = findViewById(R.id.error_text)
        }
    }

    /**
     * Maps listExchange to names, keeping order and duplicates; it is rebuilt on each call,
     * including every search click.
     */
    private fun getExchangeList(): List<String> {
        val exchangeList = mutableListOf<String>()

        for (exchange in listExchange) {
            exchangeList.add(exchange.name)
        }
        return exchangeList
    }

    private fun autocompleteFun() {
        adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            getExchangeList()
        )

        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.setDropDownBackgroundDrawable(
            resources.getDrawable
                (R.drawable.background_dropdown_menu)
        )
    }

    /**
     * Keyed on the view id, so a null view or any other id is ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            R.id.text_autocomplete -> viewModel.setExchangeName(autoCompleteTextView.text.toString())
            R.id.editText_pair -> viewModel.setPairName(pairEditText.text.toString())
        }
    }

    private fun buttonSearchFun() {
        buttonSearch.setOnClickListener {
            val exchangeName = autoCompleteTextView.text.toString()

            // The match ignores case and keeps the list's own spelling, so the view model gets the
            // listed name rather than the typed casing; with duplicates, the first entry wins.
            val isExchange = getExchangeList()
                .firstOrNull { it.equals(exchangeName, ignoreCase = true) }

            if (isExchange != null) {
                autocompleteInputLayout.error = null
                // Only the empty string is rejected; text made of spaces passes and is sent as
                // typed.
                if (pairEditText.text.toString() != "") {
                    textPairInput.error = null
                    APP_ACTIVITY.hidekeyboard()

                    // Hide the previous result and error before loading, so only the progress bar
                    // shows until an observer reacts.
                    layoutNewCoin.visibility = View.GONE
                    pBar.visibility = View.VISIBLE
                    errorText.visibility = View.GONE

                    val exchange = isExchange!!
                    val pair = pairEditText.text.toString()

                    viewModel.loadNewCoin(exchange, pair)
                } else textPairInput.error = "Can't be empty"
            } else autocompleteInputLayout.error = "Exchange not found"
        }
    }

    private fun getNewCoin() {
        viewModel.newCoin.observe(viewLifecycleOwner) {
            // A null coin only shows the error text; this branch leaves the progress bar visible.
            if (it != null) {
                // Favorites are reloaded for each new coin, so the checkbox state is recomputed
                // against it.
                viewModel.loadFavorite()

                // A missing ohlc list still calls initChart, with an empty list.
                initChart(it.ohlc ?: emptyList())

                newCoin = it
                pBar.visibility = View.GONE
                errorText.visibility = View.GONE
                layoutNewCoin.visibility = View.VISIBLE
                exchangeNameTextView.text = it.exchange
                pairNameTextView.text = it.pair.toUpperCase()
                // The icon path is built from the asset folder exchange plus the coin's icon name
                // and .png, with background_view_main passed alongside.
                downloadImageAndSet(
                    iconExchangeImageView,
                    "file:///android_asset/exchange/" + it.icon + ".png",
                    R.drawable.background_view_main
                )
                percentTextView.text = roundingPrice(it.pricePercent, 0.01) + "%"
                // Positive, negative and exactly zero each get their own color; a NaN percent
                // fails both comparisons and takes the zero color.
                when {
                    it.pricePercent > 0 -> {
                        percentTextView.setTextColor(Color.parseColor("#21ce99"))
                    }
                    it.pricePercent < 0 -> {
                        percentTextView.setTextColor(Color.parseColor("#ff314a"))
                    }
                    else -> percentTextView.setTextColor(Color.parseColor("#E0E0E0"))
                }
                priceTextView.text = formatDoubleToString(it.price)
            } else errorText.visibility = View.VISIBLE
        }
    }

    private fun buttonAddNewCoin() {
        // Checked only when a stored favorite has the same exchange and pair strings as newCoin,
        // compared case-sensitively; an empty list unchecks it.
        viewModel.favoriteListFromDb.observe(viewLifecycleOwner) {
            buttonFavorite.isChecked = it.any { pair ->
                pair.exchange == newCoin.exchange
                        && pair.pair == newCoin.pair
            }
        }

        // A user click toggles the box, which installs a click listener bound to the new state,
        // and that listener then adds or deletes. Setting isChecked from the observer also
        // replaces the listener but triggers no click, so the database is not written.
        buttonFavorite.setOnCheckedChangeListener { button, statusAdd ->
            button.setOnClickListener {
                if (statusAdd) {
                    viewModel.addFavorite(newCoin)
                } else {
                    viewModel.deleteFavorite(newCoin.pair, newCoin.exchange)
                }
            }
        }
    }

    private fun errorTextFun() {
        // Only non-null messages act: they replace the progress bar with the message and leave
        // layoutNewCoin as the search left it.
        viewModel.errorBus.observe(viewLifecycleOwner) {
            if (it != null) {
                pBar.visibility = View.GONE
                errorText.visibility = View.VISIBLE
                errorText.text = it
            }
        }
    }

    private fun initChart(hisData: List<HisData>) {
        // Settings are reapplied before each initData, once per loaded coin, and dates show day
        // and month.
        chartLine.setIsRedDown(true)
        chartLine.setDateFormat("dd-MM")
        chartLine.initData(hisData)
    }
}
