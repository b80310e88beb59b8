/*
 * Shows a bottom-sheet dialog that edits the arbitrage filter: a range slider for the spread
 * percentage and one chip per market. The slider range is kept in the "BottomPref" shared
 * preferences under "min" and "max". Market on/off flags go to the database through
 * BottomSheetViewModel. onCreateView must set up the binding, view model and preferences before
 * bottomSheet() and initChipGroupMarket() read them. bottomSheet() starts the market load, and
 * initChipGroupMarket() turns the LiveData result into chips.
 */
package com.telnemex.tradingrobot.ui.bottomsheetfilterarbitrage

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Market
import com.telnemex.tradingrobot.databinding.BottomSheetsFilterArbitrageBinding
import java.text.DecimalFormat

class BottomSheetFilterArbitrageFragment : BottomSheetDialogFragment() {

    /**
     * These lateinit fields are assigned only in onCreateView, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BottomSheetsFilterArbitrageBinding
    private lateinit var pref: SharedPreferences
    private lateinit var bottomViewModel: BottomSheetViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetsFilterArbitrageBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // the sheet and not the hosting activity.
        bottomViewModel = ViewModelProvider(this).get(BottomSheetViewModel::class.java)
        pref = requireContext().getSharedPreferences("BottomPref", Context.MODE_PRIVATE)
        bottomSheet()
        initChipGroupMarket()

        return mBinding.root
    }

    override fun onStop() {
        super.onStop()

        // Reopen the arbitrage screen so it picks up the changed filter
        findNavController().apply {
            // Both pops are inclusive, so the sheet and the old arbitrage entry are removed before
            // navigate builds a fresh arbitrage destination on top.
            popBackStack(R.id.bottomSheetFilterArbitrageFragment, true)
            popBackStack(R.id.navigation_arbitrage, true)
            navigate(R.id.navigation_arbitrage)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is the value from the getTheme override below, so the dialog uses
        // BottomSheetDialogTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private fun bottomSheet() {
        bottomViewModel.loadDataMarket()
        mBinding.run {

            // The "0.00" pattern always gives two decimals, so a thumb at 12.5 is labelled
            // "12.50%".
            val df = DecimalFormat("0.00")
            // One editor is shared by every touch-stop callback; each callback commits it with
            // apply.
            val editor = pref.edit()

            // Falls back to the full 0 to 100 range when nothing has been saved; the spread
            // operator passes the two floats as the slider's varargs.
            val value = arrayOf(pref.getFloat("min", 0f), pref.getFloat("max", 100f))

            seekBarSpread.run {
                setValues(*value)

                addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {
                    }

                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        // RangeSlider keeps its values sorted, so index 0 is the lower thumb and
                        // index 1 the upper one.
                        slider.values[0].let {
                            editor.putFloat("min", it)
                        }
                        slider.values[1].let {
                            editor.putFloat("max", it)
                        }
                        editor.apply()
                    }
                })

                setLabelFormatter(object : LabelFormatter {
                    override fun getFormattedValue(value: Float): String {
                        return "${df.format(value)}%"
                    }
                })
            }
        }
    }

    private fun initChipGroupMarket() {
        mBinding.groupMarket.run {

            val inflater = LayoutInflater.from(requireContext())

            // Observing with viewLifecycleOwner removes the observer when the sheet's view is
            // destroyed; each emission inflates and adds a chip for every market in the list.
            bottomViewModel.getMarketListFromDb().observe(viewLifecycleOwner, object : Observer<ArrayList<Market>> {
                override fun onChanged(t: ArrayList<Market>) {
                    t.forEach {
                        // Inflated with no parent, so the chip gets its layout params only when
                        // addView attaches it to the group.
                        val root = inflater.inflate(R.layout.chip_item, null, false) as Chip
                        root.isChecked = it.isActive
                        root.text = it.name

                        root.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
                                // The listener mutates the captured Market object itself and then
                                // hands that same object to updateMarket to persist the new flag.
                                if (isChecked) {
                                    it.isActive = true
                                    bottomViewModel.updateMarket(it)

                                } else {
                                    it.isActive = false
                                    bottomViewModel.updateMarket(it)
                                }
                            }
                        })

                        addView(root)
                    }
                }
            })
        }
    }
}
