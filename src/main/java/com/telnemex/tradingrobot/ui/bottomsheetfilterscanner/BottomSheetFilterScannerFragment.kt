/*
 * Shows the scanner's filter bottom sheet, with a performance-percent range slider, a volume range
 * slider and chip groups for markets and times. Slider positions are read from the private
 * "BottomPref" preferences when the view is built and saved back when a drag ends. Market and time
 * chips are built from the view model's LiveData. Toggling a market chip saves that one market,
 * while a new time choice rebuilds every Time from the chips and sends the whole list. When the
 * sheet stops, it clears itself and the scanner from the back stack and opens the scanner again.
 */
package com.telnemex.tradingrobot.ui.bottomsheetfilterscanner

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Time
import com.telnemex.tradingrobot.databinding.BottomSheetsFilterScannerBinding
import com.telnemex.tradingrobot.utils.timeAbbreviated
import java.text.DecimalFormat

/**
 * The four keys name the Float entries in "BottomPref" that keep the lower and upper thumbs of the
 * two sliders.
 */
const val KEY_PERFOMANCE_MIN = "perfomance min"
const val KEY_PERFOMANCE_MAX = "perfomance max"
const val KEY_VOLUME_MIN = "volume min"
const val KEY_VOLUME_MAX = "volume max"

class BottomSheetFilterScannerFragment : BottomSheetDialogFragment() {

    private lateinit var pref: SharedPreferences
    private lateinit var mBinding: BottomSheetsFilterScannerBinding
    lateinit var bottomViewModel: BottomSheetScannerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BottomSheetsFilterScannerBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to this fragment, so it lasts only as long
        // as the sheet.
        bottomViewModel = ViewModelProvider(this).get(BottomSheetScannerViewModel::class.java)
        pref = requireContext().getSharedPreferences("BottomPref", Context.MODE_PRIVATE)
        // This call must come after pref is assigned on the line above, because it reads and edits
        // those preferences.
        bottomSheet()
        return mBinding.root
    }

    /**
     * The chip groups are set up here rather than in onCreateView because their observers use
     * viewLifecycleOwner, which only exists once onCreateView has returned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initChipGroupMarket()
        initChipGroupTime()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Both popBackStack calls are inclusive, so the sheet and the scanner entry are removed before
     * navigate pushes a new scanner destination.
     */
    override fun onStop() {
        super.onStop()
        findNavController().popBackStack(R.id.bottomSheetFilterScannerFragment, true)
        findNavController().popBackStack(R.id.navigation_scanner, true)
        findNavController().navigate(R.id.navigation_scanner)
    }

    private fun bottomSheet() {
        // Slider labels use two decimals and a percent sign, so -12.5 is shown as "-12.50%".
        val format = DecimalFormat("0.00")
        // One editor serves both sliders, and each apply commits its pending puts to disk
        // asynchronously.
        val editor = pref.edit()
        //Restore preferences - performance range
        mBinding.seekBarPricePercent.setValues(pref.getFloat(KEY_PERFOMANCE_MIN, -100F), pref.getFloat(KEY_PERFOMANCE_MAX, 100F))
        // With nothing saved, the performance range starts at -100 to 100. Values are written only
        // when a touch ends, with values[0] as the lower thumb and values[1] as the upper one.
        mBinding.seekBarPricePercent.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val value = slider.values
                editor.putFloat(KEY_PERFOMANCE_MIN, value[0])
                editor.putFloat(KEY_PERFOMANCE_MAX, value[1])
                editor.apply()
            }
        })
        mBinding.seekBarPricePercent.setLabelFormatter(object : LabelFormatter {
            override fun getFormattedValue(value: Float): String {
                return "${format.format(value)}%"
            }
        })
        //Restore preferences - volume range
        mBinding.seekBarVolume.setValues(pref.getFloat(KEY_VOLUME_MIN, 0F), pref.getFloat(KEY_VOLUME_MAX, 100F))
        // With nothing saved, the volume range starts at 0 to 100, and it is stored the same way
        // as the performance range.
        mBinding.seekBarVolume.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val value = slider.values
                editor.putFloat(KEY_VOLUME_MIN, value[0])
                editor.putFloat(KEY_VOLUME_MAX, value[1])
                editor.apply()
            }
        })
    }

    private fun initChipGroupMarket() {
        val groupMarket = mBinding.groupMarket
        val inflater = LayoutInflater.from(requireContext())

        bottomViewModel.marketListFromDb.observe(viewLifecycleOwner, {
            for (i in it) {
                Log.e("timecontrol", "market: $i")
                val chip = inflater.inflate(R.layout.chip_item, null, false) as Chip
                chip.isChecked = i.isActive
                chip.text = i.name
                // The listener sets isActive on the market object in place and passes that same
                // object to updateMarket. The two branches differ only in the flag.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        i.isActive = true
                        bottomViewModel.updateMarket(i)
                        Log.e("chip", i.toString())
                    } else {
                        i.isActive = false
                        bottomViewModel.updateMarket(i)
                        Log.e("chip", i.toString())
                    }
                }
                groupMarket.addView(chip)
            }
        })
    }

    private fun initChipGroupTime() {
        val groupTime = mBinding.groupTime
        val inflater = LayoutInflater.from(requireContext())
        var lastCheckedId = -1
        bottomViewModel.timeListFromDb.observe(viewLifecycleOwner, {
            for (i in it) {
                Log.e("timecontrol", "time: $i")
                val chip = inflater.inflate(R.layout.chip_item, null, false) as Chip
                chip.isChecked = i.isActive
                // The chip's view id is the Time's id, so the listener can rebuild each Time from
                // the chip alone.
                chip.id = i.id.toInt()
                chip.tag = i.tag
                chip.text = i.name
                groupTime.addView(chip)
            }
        })


        // lastCheckedId starts at -1 and is captured by this lambda. A repeated id re-checks that
        // chip and sends nothing, while a new id is remembered and triggers the update.
        groupTime.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == lastCheckedId) {
                group.check(lastCheckedId)
            } else {
                lastCheckedId = checkedId
                val listTime = ArrayList<Time>()
                // Each touchable child is cast to Chip and turned into a Time from its text,
                // checked state, tag, the timeAbbreviated form of the tag and its id.
                for (i in group.touchables) {
                    val currentChip = i as Chip
                    listTime.add(
                        Time(
                            currentChip.text.toString(),
                            currentChip.isChecked,
                            currentChip.tag.toString(),
                            timeAbbreviated(currentChip.tag.toString()),
                            currentChip.id.toLong(),
                        )
                    )
                }
                bottomViewModel.updateTime(listTime)
            }
        }
    }
}
