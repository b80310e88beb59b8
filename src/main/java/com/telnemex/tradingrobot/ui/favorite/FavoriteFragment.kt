/*
 * Shows the user's saved favorites from the view model, switching between an empty-state view and
 * the list, and lets the user search the list, open a coin screen, or pick entries to delete.
 * onCreateView gets the view model and inflates the binding. onActivityCreated then wires views,
 * listeners and preferences before observing the list, and onStart asks the view model to reload
 * it. A menu checkbox switches into selection mode, where item taps toggle selection instead of
 * navigating. The delete button confirms through a dialog before removing the selected entries
 * from both the adapter and the view model.
 */
package com.telnemex.tradingrobot.ui.favorite

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnemex.tradingrobot.R
import com.telnemex.tradingrobot.data.entity.Favorite
import com.telnemex.tradingrobot.databinding.FragmentFavoriteBinding
import com.telnemex.tradingrobot.ui.coincard.CoinMainFragment
import com.telnemex.tradingrobot.utils.APP_ACTIVITY
import com.telnemex.tradingrobot.utils.OnItemClickListener

class FavoriteFragment : Fragment(), OnItemClickListener {

    /**
     * Set in onCreateView; every view lookup in initUi reads from it, so those lookups must run
     * after onCreateView.
     */
    private lateinit var mBinding: FragmentFavoriteBinding
    lateinit var pref: SharedPreferences
    /**
     * Snapshot of the selected items taken when the delete button is pressed; the dialog's
     * positive button passes this same snapshot to the view model.
     */
    private lateinit var deleteFavoriteList: List<Favorite>
    private lateinit var viewModel: FavoriteViewModel
    lateinit var adapter: FavoriteRecycleAdapter
    private lateinit var mConstraintLayout: ConstraintLayout
    private lateinit var mToolbar: Toolbar
    lateinit var navView: BottomNavigationView
    private lateinit var lottieAnimationView: LinearLayout
    private lateinit var buttonDelete: ImageView
    private lateinit var checkBox: CheckBox
    private lateinit var prefBottom: SharedPreferences
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Null until the first query text change.
     */
    private var searchObserver: Observer<ArrayList<Favorite>>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // other fragments.
        viewModel = ViewModelProvider(this).get(FavoriteViewModel::class.java)
        mBinding = FragmentFavoriteBinding.inflate(layoutInflater)
        val root: View = mBinding.root

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initUi must run before initFun, because buttonDeleteFun uses buttonDelete, which initUi
        // assigns; the reverse order would throw on an uninitialized lateinit.
        initUi()
        initFun()

        prefBottom = requireContext().getSharedPreferences("BottomPref", Context.MODE_PRIVATE)

        val data = viewModel.favoriteListFromDb
        // Tied to viewLifecycleOwner so the observer is removed with the view; an empty list shows
        // the animation view and hides the form layout, and a non-empty list does the opposite.
        data.observe(viewLifecycleOwner) {
            adapter.setList(it)
            if (it.isNotEmpty()) {
                lottieAnimationView.visibility = View.GONE
                mConstraintLayout.visibility = View.VISIBLE
            } else {
                lottieAnimationView.visibility = View.VISIBLE
                mConstraintLayout.visibility = View.GONE
            }

        }
    }


    private fun initUi() {
        // Toolbar and bottom navigation belong to the activity; this fragment only changes their
        // visibility and text.
        mToolbar = APP_ACTIVITY.mToolbar
        navView = APP_ACTIVITY.navView
        buttonDelete = mBinding.foreverDelete
        lottieAnimationView = mBinding.animateStart
        mConstraintLayout = mBinding.favoriteFormLayout
        initRecycle()
        // Required so the options-menu callbacks below are called for this fragment.
        setHasOptionsMenu(true)
    }

    private fun initFun() {
        pref =
            requireContext().getSharedPreferences("Scanner", Context.MODE_PRIVATE)
        buttonDeleteFun()
    }

    private fun initRecycle() {
        mBinding.favoriteAdapter.apply {
            // Inside apply, adapter is the RecyclerView's property; also copies the same instance
            // into the fragment's field, so both refer to one object.
            adapter = FavoriteRecycleAdapter(this@FavoriteFragment)
                .also { favoriteRecycleAdapter ->
                    this@FavoriteFragment.adapter = favoriteRecycleAdapter
                }
            this.hasFixedSize()
        }

    }

    override fun onStart() {
        super.onStart()

        // Reloads on every start; the result arrives through the observer registered in
        // onActivityCreated.
        viewModel.loadFavorite()

        mToolbar.visibility = View.VISIBLE
        navView.visibility = View.VISIBLE

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.favorite_menu, menu)

        val searchItem = menu.findItem(R.id.action_menu_search)

        val searchView = searchItem.actionView as SearchView

        searchView.queryHint = "Search"

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets SearchView run its default submit handling; filtering
                // happens only on text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each text change replaces the observer that filters the database list by
                // newText. A null query leaves the adapter untouched.
                searchObserver?.let { viewModel.favoriteListFromDb.removeObserver(it) }
                searchObserver = Observer { list ->
                    newText?.let {
                        adapter.setList(it, list)
                    }
                }
                // LiveData delivers its current value to a newly added observer while the owner is
                // active, so the filter applies to the existing list without a reload.
                viewModel.favoriteListFromDb.observe(viewLifecycleOwner, searchObserver!!)
                return true
            }

        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuDelete = menu.findItem(R.id.action_menu_delete)

        // Each call inflates a fresh checkbox into the item and reassigns the field, so
        // onItemClick and materialFun read the current one.
        menuDelete.setActionView(R.layout.check_box_item_delete)

        checkBox =
            menuDelete.actionView.findViewById<View>(R.id.checkbox_view_delete) as CheckBox

        // The delete mode is toggled on click, using the last checked state
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setOnClickListener {
                // isChecked is the state captured when the box changed: checked hides the bottom
                // navigation and shows the delete button, unchecked restores both and clears the
                // adapter's selection.
                if (isChecked) {
                    navView.visibility = View.GONE
                    buttonDelete.visibility = View.VISIBLE

                } else {
                    navView.visibility = View.VISIBLE
                    buttonDelete.visibility = View.GONE
                    adapter.isSelectClear()
                }
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        val navController = findNavController()

        // Only the add-coin item is handled here; every id, including this one, is still passed to
        // super.
        if (id == R.id.action_menu_add_coin) {
            navController.navigate(R.id.addNewCoinFragment)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume because the toolbar is shared with other screens.
        mToolbar.title = "Favorites"
        mToolbar.subtitle = ""
        APP_ACTIVITY.buttonBack.enableDrawer()

        initADS()
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's current list.
        val item = adapter.getList()[position]

        // Outside selection mode a tap opens the coin screen; inside it, the tap flips that item's
        // selection.
        if (!checkBox.isChecked) {
            val dataToSend = Bundle()
            dataToSend.apply {
                putString("pair", item.pair)
                putString("exchange_ICON", item.icon)
                putString("exchange", item.exchange)
                putInt(KEY_POSITION, 1)
            }

            val coinMainFragment = CoinMainFragment().apply {
                arguments = dataToSend
            }

            // The destination receives pair, exchange icon, exchange and KEY_POSITION = 1 as its
            // arguments.
            findNavController().navigate(R.id.coinMainFragment, dataToSend)
        } else {
            if (item.isSelected) {
                adapter.isSelect(position, false)
            } else {
                adapter.isSelect(position, true)
            }
        }
    }

    private fun buttonDeleteFun() {
        buttonDelete.setOnClickListener {
            deleteFavoriteList = adapter.getSelectedList()
            // With nothing selected, pressing delete does nothing and no dialog appears.
            if (deleteFavoriteList.isNotEmpty()) {
                materialFun()
            }
        }
    }

    private fun materialFun() {
        MaterialDialog(requireContext()).show {
            title(R.string.delete_favorite)
            message(R.string.delete_favorite_message)
            negativeButton(R.string.close) {
                // Closing keeps the selection and the mode as they were and only redraws the list.
                adapter.notifyDataSetChanged()
            }
            positiveButton(R.string.delete) {
                // The adapter is updated first so the rows disappear at once, then the view model
                // deletes the snapshot; navView and buttonDelete are reset here directly, because
                // unchecking the box only re-registers its click handler.
                adapter.deleteSelectedList()
                viewModel.deleteFavoriteList(deleteFavoriteList)
                navView.visibility = View.VISIBLE
                buttonDelete.visibility = View.GONE
                checkBox.isChecked = false
            }
        }
    }

    private fun initADS() {
        // pref is set in onActivityCreated, before onResume runs. The ad is shown only while "pay"
        // is false or absent; the activity's ad is read on each resume, and the activity clears
        // it once shown.
        val pref = pref.getBoolean("pay", false)
        if (!pref) {
            mInterstitialAd = APP_ACTIVITY.mInterstitialAd
            if (mInterstitialAd != null) {
                mInterstitialAd?.let { it.show(requireActivity()) }
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.")
            }
        }

    }

}
