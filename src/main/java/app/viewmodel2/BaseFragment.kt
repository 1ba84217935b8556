/*
 * Gives fragments a shared base that builds their view through a view binding, gets a ViewModel
 * from a repository-backed factory and navigates through a HomeActivity host. onCreate registers a
 * back-press callback driven by the "fromBottom" argument and opens the database and network
 * checker. onCreateView then inflates the binding, runs setupViews and only then builds the
 * ViewModel. onViewCreated watches the activity-wide StatusViewModel loading state to call
 * onNetworkAvailable when monitorNetwork is set. saveDefaultLanguage matches the configured
 * default language against a fixed table and stores the names it finds in shared preferences.
 */
package app.viewmodel2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.DrateTor.android.MainActivity
import app.DrateTor.android.base.AppDatabase
import app.DrateTor.android.network.models.CustomerLanguageModel
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.AppLog
import app.network2.ApiClient
import app.network2.NetworkChecker
import app.network2.SettingsCache
import app.theme.StatusViewModel
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import logging.Logger

/**
 * VM, B and R tie each subclass's ViewModel, binding and repository types together: the R from
 * createRepository goes to RepositoryViewModelFactory, and ViewModelProvider returns an instance
 * of getViewModelClass().
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding, R: BaseRepository>  : Fragment()  {

    /**
     * Read each time the loading state emits true; while false, the observer never calls
     * onNetworkAvailable.
     */
    var monitorNetwork: Boolean = false
    /**
     * Assigned in onCreateView, so reading it earlier, for example from onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    val cache = ApiClient()
    /**
     * Assigned in onCreateView only after setupViews returns, so setupViews cannot read it.
     */
    lateinit var viewModel: VM

    /**
     * Created in onCreate, together with database, so both are ready by onCreateView.
     */
    lateinit var networkManager: NetworkChecker

    lateinit var database: AppDatabase

    /**
     * Called on every onCreateView; the root of the returned binding becomes the fragment's view.
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun getViewModelClass(): Class<VM>

    /**
     * Hook that runs right after binding is set and before viewModel exists; the default does
     * nothing.
     */
    open fun setupViews()
    {

    }

    /**
     * Called from the loading-state observer when it emits true, the fragment is still added and
     * monitorNetwork is set; the default does nothing.
     */
    open fun onNetworkAvailable() {

    }

    /**
     * isAdded is checked first so that requireActivity is not reached on a detached fragment. Only
     * a HomeActivity host acts, receiving this fragment through showFragment.
     */
    fun removeCurrentFragment() {
        if (isAdded &&  requireActivity() is HomeActivity)
            (requireActivity() as HomeActivity).showFragment(this)
    }


    /**
     * Same path as removeCurrentFragment but for a given fragment. Any exception from the host
     * call is printed and swallowed rather than thrown.
     */
    fun removeFragment(fragment: BaseFragment<*, *,*>) {
        try {
            if (isAdded) {
                AppLog.log("Inside Remove")
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).showFragment(fragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments

        // Because this fragment is the lifecycle owner, the callback only takes back presses while
        // the fragment is at least STARTED, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BaseFragmentBackCallback(
                bundle,
                this
            )
        )

        database = AppDatabase.getDatabase(requireContext())

        networkManager = NetworkChecker(requireContext())
    }

    /**
     * Enabled from construction, so while registered it receives the back press instead of the
     * default handling. With no "fromBottom" key, or with it set to false, it calls
     * removeCurrentFragment. With it set to true it asks HomeActivity to exit, and if that cast or
     * call throws, it casts to MainActivity and calls finishAffinity.
     */
    class BaseFragmentBackCallback(
        private val bundle: Bundle?,
        private val fragment: BaseFragment<*, *, *>
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            try {
                val c = fragment

                // Example: arguments {fromBottom=true} on a HomeActivity host lead to handleExit;
                // {fromBottom=false}, a bundle without the key or null arguments lead to
                // removeCurrentFragment.
                if (bundle != null && bundle.containsKey("fromBottom")) {
                    val fromBottom: Boolean = bundle.getBoolean("fromBottom")
                    AppLog.log("Inside acitvity back base")
                    // When the key is present but the fragment is no longer added, the press does
                    // nothing.
                    if (c.isAdded) {
                        if (!fromBottom)  {
                            AppLog.log("Inside acitvity back base 2")
                            c.removeCurrentFragment()
                        }
                        else {
                            // Fragments opened from the bottom bar leave the app on back
                            try {
                                (c.requireActivity() as HomeActivity).handleExit()
                            }
                            catch (e : Exception){
                                (c.requireActivity() as MainActivity).finishAffinity()
                            }
                        }
                    }
                } else {
                    c.removeCurrentFragment()
                }
            } catch (e: Exception) {
                // Any exception here, including one from the MainActivity cast, is printed, and
                // the press ends with no effect.
                e.printStackTrace()
            }
        }

    }

    /**
     * A new repository is made on every onCreateView, but ViewModelProvider returns a VM already
     * held in this fragment's ViewModelStore without asking the factory, so in that case the new
     * repository goes unused.
     */
    abstract fun createRepository(): R

    /**
     * Final, so subclasses cannot change the order binding, setupViews, viewModel; they customise
     * through the hooks.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = createBinding(inflater, container)
        setupViews()
        val factory = RepositoryViewModelFactory(createRepository())
        viewModel = ViewModelProvider(this, factory)[getViewModelClass()]
        // Copies the host window's layout direction so that right-to-left or left-to-right follows
        // the activity; onViewCreated sets the same value again on this root.
        binding.root.layoutDirection = requireActivity().window.decorView.layoutDirection
        return binding.root
    }

    /**
     * Final, as is onDetach, so these log lines always run; the pause, resume, start and stop logs
     * can be overridden.
     */
    final override fun onDestroy() {
        super.onDestroy()
        Logger.log(this::class.java.name,"DESTROYED")
    }

    final override fun onDetach() {
        super.onDetach()
        Logger.log(this::class.java.name,"DETACHED")

    }

    override fun onPause() {
        super.onPause()
        Logger.log(this::class.java.name,"PAUSED")

    }

    override fun onResume() {
        super.onResume()
        Logger.log(this::class.java.name,"RESUMED")

    }

    override fun onStart() {
        super.onStart()
        Logger.log(this::class.java.name,"STARTED")

    }

    override fun onStop() {
        super.onStop()
        Logger.log(this::class.java.name,"STOPPED")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().layoutDirection = requireActivity().window.decorView.layoutDirection
        AppLog.log("layout in Fragment - "+ requireView().layoutDirection)

        Logger.log(this::class.java.name,"VIEW CREATED")

        // Status observation is set up only under a HomeActivity host.
        if (isAdded && requireActivity() is HomeActivity) {
            // Scoped to the activity, so every fragment in it shares one StatusViewModel and one
            // loading state.
            val provider = ViewModelProvider(requireActivity())
            val statusObj = provider[StatusViewModel::class.java]

            val data = statusObj.getLoadingState()
            if(data != null){
                // Tied to viewLifecycleOwner, so the observer is removed when the view is
                // destroyed and is added once more on the next onViewCreated. A null or false
                // value is ignored.
                data.observe(viewLifecycleOwner) { aBoolean ->
                    if (aBoolean != null) {
                        if (aBoolean == true) {
                            if (isAdded && monitorNetwork) {
                                Logger.log("Base Library","------- Network monitor")
                                onNetworkAvailable()
                            }
                        }

                    }
                }
            }

            view.post {
                try {
                    ViewModelProvider(
                        requireActivity()
                    )[StatusViewModel::class.java]

                } catch (ex: Exception) {
                    Logger.logException("BaseFragment", ex.message, ex, ex.stackTraceToString())
                }

            }

        }

    }

    /**
     * Passes the fragment to HomeActivity.replaceFragment. Nothing happens on other hosts or when
     * this fragment is not added, and exceptions are printed rather than thrown.
     */
    fun addFragment(fragment: Fragment) {
        try {
            if (isAdded) {
                AppLog.log("Inside add Fragment")
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).replaceFragment(fragment)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Passes the title-bar button and the fragment to HomeActivity.onTitleBarLeftButton, with the
     * same host and isAdded checks and the same exception handling as addFragment.
     */
    fun addFragmentWithLeftButton(
        leftButton: AMSTitleBar.LeftButton,
        fragment: Fragment
    ) {
        try {
            if (isAdded && requireActivity() is HomeActivity)
                (requireActivity() as HomeActivity).onTitleBarLeftButton(
                    leftButton,
                    fragment
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The same for title bars that hand over no button. */
    @JvmName("addFragmentWithOptionalLeftButton")
    fun addFragmentWithLeftButton(leftButton: AMSTitleBar.LeftButton?, fragment: Fragment) {
        // A null button means nothing is passed to the activity at all.
        if (leftButton != null) addFragmentWithLeftButton(leftButton, fragment)
    }


    companion object {
        const val DEFAULT_ARG = 0

        /**
         * A getter, so each read builds a new array; saveDefaultLanguage reads it once into a
         * local. Matching uses each entry's code, and a match yields its name and title.
         */
        @JvmStatic
        val languages: Array<CustomerLanguageModel>
            get() = arrayOf<CustomerLanguageModel>(
                CustomerLanguageModel("Arabic", "عربي", "ar-ar"),
                CustomerLanguageModel("Afrikaans", "Afrikaans", "af-af"),
                CustomerLanguageModel("Amharic", "አማርኛ", "am-am"),
                CustomerLanguageModel("Bulgarian", "Български", "bg-bg"),
                CustomerLanguageModel("Czech", "Čeština", "cs-CZ"),
                CustomerLanguageModel("Finnish", "Suomi", "fi-fi"),
                CustomerLanguageModel("Croatian", "Hrvatski", "hr-hr"),
                CustomerLanguageModel("Indonesian", "Bahasa Indonesia", "id-ID"),
                CustomerLanguageModel("Malay", "Bahasa Melayu", "ms-my"),
                CustomerLanguageModel("Swahili", "Kiswahili", "sw"),
                CustomerLanguageModel("Zulu", "isiZulu", "zul"),
                CustomerLanguageModel("Catalan", "Català", "ca-ca"),
                CustomerLanguageModel("Catalan (Balear)", "Català (Balear)", "bal"),
                CustomerLanguageModel("Chinese", "简体中文", "zh-cn"),
                CustomerLanguageModel("Dutch", "Nederlands", "nl-nl"),
                CustomerLanguageModel("Dutch (Belgium)", "Nederlands (België)", "nl-be"),
                CustomerLanguageModel("Danish", "Dansk", "da-dk"),
                CustomerLanguageModel("English", "English", "en-au"),
                CustomerLanguageModel("French", "Français de Belgique", "fr-be"),
                CustomerLanguageModel("German", "Deutsch", "de-de"),
                CustomerLanguageModel("Hebrew", "עִבְרִית", "he-IL"),
                CustomerLanguageModel("Norwegian", "Norsk bokmål", "nb-NO"),
                CustomerLanguageModel("Hindi", "हिन्दी", "hi-in"),
                CustomerLanguageModel("Spanish (Argentina)", "Español de Argentina", "es-ar"),
                CustomerLanguageModel("Italian", "Italiano", "it-it"),
                CustomerLanguageModel("Japanese", "日本語", "ja"),
                CustomerLanguageModel("Korean", "한국어", "ko-kr"),
                CustomerLanguageModel("Polish", "Polskie", "pl-PL"),
                CustomerLanguageModel("Persian", "فارسی", "fa-ir"),
                CustomerLanguageModel("Persian (Afghanistan)", "فارسی (افغانستان)", "fa-af"),
                CustomerLanguageModel("Portuguese (Brazil)", "Português do Brasil", "pt-br"),
                CustomerLanguageModel("Russian", "Русский", "ru-ru"),
                CustomerLanguageModel("Spanish ", "Español", "es"),
                CustomerLanguageModel("Swedish", "Svenska", "sv-SE"),
                CustomerLanguageModel("Swiss German", "Schwyzerdütsch", "gsw"),
                CustomerLanguageModel("Thai", "ไทย", "th"),
                CustomerLanguageModel("Turkish", "Türkçe", "tr-TR"),
                CustomerLanguageModel("Vietnamese", "Tiếng Việt", "vi")

            )
    }

    /**
     * Returns the matched name. It returns an empty string when the settings or default_language
     * are missing, when no entry matches, or when an exception is thrown before a match.
     * Preferences are written only on a match.
     */
    fun  saveDefaultLanguage():String{
        var title = ""
        try {
            val languageList = languages
            var nativeLanguage: String
            val defaultLanguage =SettingsCache.instance.loadSettings(requireContext())?.general1?.default_language

            if (defaultLanguage != null) {
                // Underscores are dropped so the value can be compared with table codes that have
                // their hyphens removed, e.g. "en_au" becomes "enau".
                val shortCode = defaultLanguage.replace("_","")
                title = ""
                nativeLanguage = ""
                // The loop never breaks, so when several entries match, the last one in table
                // order wins. For "es", both "es-ar" and "es" have the prefix "es", and the later
                // "es" entry is chosen.
                for (i in languageList.indices) {
                    val prefix = languageList[i].code.split("-")[0]
                    val fullCode = languageList[i].code.replace("-","")
                    // Longer codes must match the whole code, short ones only the language part
                    if (shortCode.length > 2) {
                        // Worked case: "enau" has length 4 and equals "enau" from "en-au",
                        // selecting English. A three-letter value such as "zul" also takes this
                        // branch and matches the whole code.
                        if (fullCode.equals(shortCode, true)) {
                            title = languageList[i].name
                            nativeLanguage = languageList[i].title
                        }
                    } else if (prefix.equals(shortCode, true)) {
                        title = languageList[i].name
                        nativeLanguage = languageList[i].title
                    }
                }
            } else {
                nativeLanguage = ""
            }
            // Both keys go to the same private preferences file. With an empty title, any earlier
            // stored values stay as they were.
            if (title.isNotEmpty()) {


                requireContext().getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                    .edit().apply {
                        // Inside Kotlin's apply scope this calls putString on the editor; the
                        // trailing .apply() is the editor's own, which writes the change
                        // asynchronously.
                        putString(
                            "defLanguageName",
                            title
                        )
                    }.apply()

                requireContext().getSharedPreferences(
                    "CMS_SHARED_PREFERENCES",
                    Context.MODE_PRIVATE
                )
                    .edit().apply {
                        putString(
                            "defLanguageTitle",
                            nativeLanguage
                        )
                    }.apply()
            }


        } catch (e: Exception) {
            // If the exception comes after a match, the matched title is still returned even
            // though the preferences may not have been written.
            e.printStackTrace()
        }
        return title


    }


}
