package com.appmysite.baselibrary.myapp

// Stand-in for the maker's "my apps" view (not served): a search row with logout, a progress bar, a paged
// list of the admin's apps (the first commit's AppsListAdapter/AppsGridAdapter) and a retry line, on the
// internals in myapps/ui.
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.onboarding.ClickDispatcher2
import app.logout.LogoutClickListener
import myapps.ui.AppClickForwarder
import myapps.ui.AppsGridAdapter
import myapps.ui.AppsListAdapter
import myapps.ui.AppsViewListener
import myapps.ui.LoadStateHandler
import myapps.ui.LoadingProgressHandler
import myapps.ui.SearchTextWatcher
import o4.p_2

class AMSMyAppsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The screen's listener (ClickDispatcher2 reads it as appsViewListener); `listener` is its Kotlin name. */
    @JvmField var appsViewListener: AppsViewListener? = null
    val listener: AppsViewListener? get() = appsViewListener

    /** 1 = list, else grid (the list is shown). */
    @JvmField var viewMode = 1

    val mainListAdapter = AppsListAdapter(context, AppClickForwarder(this))
    val mainGridAdapter = AppsGridAdapter(context, AppClickForwarder(this))

    @JvmField val searchText: TextView = EditText(context)
    val closeSearch: View = ImageView(context)
    val progressBar: View = ProgressBar(context)
    private val retry = TextView(context)
    private val list = RecyclerView(context)

    init {
        orientation = VERTICAL
        val row = LinearLayout(context)
        searchText.hint = context.getString(R.string.my_apps_search)
        searchText.isSingleLine = true
        searchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchText.addTextChangedListener(SearchTextWatcher(this))
        searchText.setOnEditorActionListener { v, _, _ ->
            listener?.onSearchQueryChanged(v.text.toString())
            true
        }
        (closeSearch as ImageView).setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeSearch.visibility = INVISIBLE
        closeSearch.setOnClickListener(ClickDispatcher2(this, 2))
        val logout = TextView(context)
        logout.text = context.getString(R.string.my_apps_logout)
        logout.setPadding(24, 24, 24, 24)
        logout.setOnClickListener { (listener as? LogoutClickListener)?.onLogoutClicked() }
        row.addView(searchText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(closeSearch)
        row.addView(logout)
        addView(row)
        addView(progressBar)
        retry.text = context.getString(R.string.my_apps_retry)
        retry.visibility = GONE
        retry.setOnClickListener { listener?.onRefresh() }
        addView(retry)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = mainListAdapter
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val loading = LoadingProgressHandler(this)
        val states = LoadStateHandler(this)
        mainListAdapter.addLoadStateListener { loading(p_2(it)); states(p_2(it)) }
    }

    fun setListener(listener: AppsViewListener) {
        appsViewListener = listener
    }

    /** Shows the retry line when the first page failed, and tells the listener once a page is in. */
    fun handleLoadStates(loadStates: p_2) {
        retry.visibility = if (loadStates.a is LoadState.Error) VISIBLE else GONE
        if (loadStates.a is LoadState.NotLoading) listener?.onListLoaded()
    }

    companion object {
        @JvmField
        val CLASS_INIT = 0
    }
}
