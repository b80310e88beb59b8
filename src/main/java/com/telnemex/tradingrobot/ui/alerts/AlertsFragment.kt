/*
 * Shows the saved alerts in a list and lets the user open an alert's coin card, switch an alert on
 * or off, or select several alerts and delete them. onCreateView builds the view model and
 * binding, onActivityCreated wires the adapter, the list observer and the delete icon, and onStart
 * asks the view model to reload, which refreshes the adapter through alertListFromDb. A checkbox
 * in the toolbar menu decides whether a row tap navigates or toggles selection. The delete icon
 * takes the adapter's selected alerts and, once the dialog is confirmed, removes them from the
 * adapter and passes them to the view model.
 */
package com.telnemex.tradingrobot.ui.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Alert
import com.telnemex.tradingrobot.databinding.FragmentAlertsBinding
import com.telnemex.tradingrobot.ui.base.BaseFragment
import com.telnemex.tradingrobot.ui.coincard.CoinMainFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.CheckedChangeListener
import com.telnemex.tradingrobot.utils.OnItemClickListener
import java.util.ArrayList

class AlertsFragment : BaseFragment(), OnItemClickListener,
    CheckedChangeListener {

    private lateinit var mConstraintLayout: ConstraintLayout
    private lateinit var lottieAnimationView: LinearLayout
    lateinit var viewModel: AlertsViewModel
    lateinit var mBinding: FragmentAlertsBinding
    lateinit var adapter: AlertsRecycleAdapter
    lateinit var navView: BottomNavigationView
    private lateinit var mToolbar: Toolbar
    lateinit var buttonDelete: ImageView
    lateinit var checkBox: CheckBox
    /**
     * Holds the selection taken when the delete icon was pressed; the dialog's positive button
     * later deletes this same list.
     */
    lateinit var deleteAlertList: List<Alert>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewModel = ViewModelProvider(this).get(AlertsViewModel::class.java)
        mBinding = FragmentAlertsBinding.inflate(layoutInflater)
        val root: View = mBinding.root
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUi must run before initFun, because the observer and the delete listener use the
        // adapter and views that initUi assigns.
        initUi()
        initFun()
    }

    override fun onStart() {
        super.onStart()
        // The list reloads on every start, so it is current again after returning from the coin
        // card.
        viewModel.loadAlert()
    }

    private fun initFun() {
        setDataRecycle()
        buttonDeleteFun()
    }

    private fun initUi() {
        initRecycle()
        navView = APP_ACTIVITY.navView
        mToolbar = APP_ACTIVITY.mToolbar
        lottieAnimationView = mBinding.animateStart
        mConstraintLayout = mBinding.formLayoutAlerts
        buttonDelete = mBinding.alarmDelete
        setHasOptionsMenu(true)
    }

    private fun initRecycle() {
        val exchangeAlertsAdapter = mBinding.exchangeAlertsAdapter
        // The fragment is passed twice, as the row click listener and as the row switch listener.
        adapter = AlertsRecycleAdapter(this, this)
        exchangeAlertsAdapter.adapter = adapter
        exchangeAlertsAdapter.hasFixedSize()
    }

    private fun setDataRecycle() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.alertListFromDb.observe(viewLifecycleOwner, object :
            Observer<ArrayList<Alert>> {
            override fun onChanged(list: ArrayList<Alert>) {
                adapter.setList(list)
                when {
                    // An empty list shows the animated placeholder and hides the list form, and a
                    // non-empty list does the reverse.
                    list.isEmpty() -> {
                        lottieAnimationView.visibility = View.VISIBLE
                        mConstraintLayout.visibility = View.GONE
                    }
                    else -> {
                        lottieAnimationView.visibility = View.GONE
                        mConstraintLayout.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onItemClick(position: Int) {
        val alert = adapter.getList()[position]
        // checkBox is assigned only in onPrepareOptionsMenu, so this relies on the menu having
        // been prepared. Unchecked means a row tap opens the coin card, and checked means it flips
        // that row's selection.
        when (checkBox.isChecked) {
            false -> {
                val bundle = Bundle().apply {
                    putString("pair", alert.pair)
                    putString("exchange", alert.exchange)
                    putString("exchange_ICON", alert.icon)
                }
                CoinMainFragment().apply { arguments = bundle }
                findNavController().navigate(
                    R.id.coinMainFragment,
                    bundle
                )
            }
            true -> {
                when {
                    alert.isSelected -> {
                        adapter.isSelect(position, false)
                    }
                    else -> {
                        adapter.isSelect(position, true)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.alert_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val itemCb: MenuItem = menu.findItem(R.id.action_menu_alert_delete)
        // This can run more than once, and each run replaces the action view and points checkBox
        // at the new box.
        itemCb.setActionView(R.layout.check_box_item_delete)
        val cb: CheckBox =
            itemCb.actionView.findViewById<View>(R.id.checkbox_view_delete) as CheckBox
        checkBox = cb
        cb.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // On a user tap the box toggles, and this callback runs before the click listener,
                // so the listener installed here sees the new state. A change made in code, as in
                // the dialog, only installs the listener and changes no visibility.
                buttonView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        when {
                            isChecked -> {
                                buttonDelete.visibility = View.VISIBLE
                            }
                            else -> {
                                buttonDelete.visibility = View.GONE
                                // Unchecking also drops every selection held in the adapter.
                                adapter.isSelectClear()
                            }
                        }
                    }
                })
            }
        })
    }

    private fun buttonDeleteFun() {
        buttonDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                deleteAlertList = adapter.getSelectedList()
                when {
                    // With nothing selected, no dialog opens.
                    deleteAlertList.isNotEmpty() -> {
                        materialFun()
                    }
                }
            }
        })
    }

    private fun materialFun() {
        MaterialDialog(requireContext()).show {
            title(R.string.delete_favorite)
            message(R.string.delete_favorite_message)
            negativeButton(R.string.close) {
                // Closing only redraws the rows and keeps the selection.
                adapter.notifyDataSetChanged()
            }
            positiveButton(R.string.delete) {
                // Rows leave the adapter before the view model deletes them. The icon is then
                // hidden directly, because unchecking the box in code does not hide it.
                adapter.deleteSelectedList()
                viewModel.deleteAlertList(deleteAlertList)
                navView.visibility = View.VISIBLE
                buttonDelete.visibility = View.GONE
                checkBox.isChecked = false
            }
        }
    }

    /**
     * Called from a row switch. It sets isActive on the alert object held by the adapter and saves
     * it through updateAlert.
     */
    override fun onCheckedChangeListener(position: Int, isChecked: Boolean) {
        val alert = adapter.getList()[position]
        when {
            isChecked -> {
                alert.isActive = true
                viewModel.updateAlert(alert)
            }
            else -> {
                alert.isActive = false
                viewModel.updateAlert(alert)
            }
        }
    }
}
