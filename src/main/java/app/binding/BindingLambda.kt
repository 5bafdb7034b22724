/*
 * Picks one of many small jobs by an integer variant behind a single zero-argument function: an
 * input connection, a navigation inflater or controller, a compiled SQL statement, a SQLite open
 * helper, a database adapter, onboarding page texts, or a view binding for one of several
 * activities. invoke switches on variant, casts target to the type that branch needs and returns
 * what it builds. The variants whose work is a side effect call invokeAction, which switches on
 * the same variant, and then return Unit. Every binding branch inflates a layout without a parent,
 * looks up required children in a fixed order, and either builds the binding or throws
 * NullPointerException naming the first id it did not find. The two constructor fields are the
 * only state, and nothing is stored between calls.
 */
package app.binding

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import adapter.DatabaseAdapter
import ads.AdLayoutBinding
import app.media2.ClearErrorRunnable
import com.airbnb.lottie.LottieAnimationView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.project.videomusicplayer.status_saver.activities.PermissionDemoActivity
import com.project.videomusicplayer.status_saver.activities.StatusSaverDemoActivity
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity
import com.project.videomusicplayer.status_saver.custom_views.CustomSwitchButton
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.activity.NetworkStreamingActivity
import com.project.videomusicplayer.ui.downloader.AlreadyDownloadedVideos
import com.project.videomusicplayer.ui.downloader.AudioPlayerActivity
import com.project.videomusicplayer.ui.downloader.DownloaderActivity
import com.project.videomusicplayer.ui.downloader.ShowPictureActivity
import com.project.videomusicplayer.ui.fragments.BaseHome
import com.project.videomusicplayer.ui.fragments.FolderSearch
import com.project.videomusicplayer.ui.fragments.Search
import com.project.videomusicplayer.ui.fragments.Searchtrim
import com.project.videomusicplayer.ui.fragments.Splash
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment
import com.project.videomusicplayer.ui.onboarding.OnboardingFragment
import com.project.videomusicplayer.ui.onlineplayer.CustomPlayerView
import com.project.videomusicplayer.ui.onlineplayer.OnlinePlayer
import com.project.videomusicplayer.ui.onlineplayer.PlaylistActivity
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity
import com.project.videomusicplayer.view_models.GalleryViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.binding3.AlreadyDownloadedBinding
import app.binding3.DownloaderBinding
import app.binding3.NetworkStreamingBinding
import app.binding3.OnlinePlayerBinding
import app.binding3.PermissionDemoBinding
import app.binding3.PlaylistBinding
import databinding.ShowPictureBinding
import app.binding3.StatusSaverDemoBinding
import app.binding3.StatusSaverHomeBinding
import app.binding3.AudioPlayerBinding
import datasource.DatabaseAdapterSource
import java.io.File
import kotlin.jvm.internal.Lambda
import nativead.AdContainerBinding
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import z6.d
import views.ViewFinder

/**
 * One zero-argument function type that covers many small jobs. The variant picks the branch, and
 * the branch decides what target must be. A target of the wrong type fails with ClassCastException
 * when the function is invoked, not when it is constructed. Nothing constructs kinds 19, 22 and 24,
 * whose branches called members that BaseHome, Search and Splash do not have, so they are not kept.
 */
class BindingLambda(
    @JvmField
    val target: Any,
    @JvmField
    val variant: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns the branch's result as Any?, so callers cast it back to the type they expect.
     * Variants 2, 9, 10 and 19 to 26 return Unit after running invokeAction. The other listed
     * variants build a value. Any variant not listed, including negative values or values above
     * 28, falls into the final else and needs a PlaylistActivity target.
     */
    override fun invoke(): Any? {
        val variant: Int = this.variant
        val target: Any = this.target
        when (variant) {
            0 -> {
                // The view is target's a after casting to b2.h_2. The connection is created with
                // fullEditor set to false.
                val view = (target as b2.h_2).a
                return BaseInputConnection(view, false)
            }
            1 -> {
                val span = target as f2.b_2
                // Stays null unless both tests pass: the a of span.d's value must differ from
                // a1.f_2.c, and a1.f_2.e must return false for it. Only then is span.b.h returned.
                var shader: Any? = null
                if ((span.d.value as a1.f_2).a != a1.f_2.c) {
                    val sizeState = span.d
                    if (!a1.f_2.e((sizeState.value as a1.f_2).a)) {
                        shader = span.b.h
                    }
                }
                return shader
            }
            2 -> {
                // Nothing is built here. The work is in invokeAction's branch for the same
                // variant, and Unit is returned to satisfy the function type.
                invokeAction()
                return Unit
            }
            // A target that is not a ViewModelStoreOwner fails the cast before c1_2.e is reached.
            3 -> return androidx.lifecycle.c1_2.e(target as androidx.lifecycle.ViewModelStoreOwner)
            4 -> {
                val navController = target as NavController
                // Builds a new inflater on each call from the controller's context and navigator
                // provider, so any graph it inflates uses the navigators registered on that
                // provider.
                return NavInflater(navController.context, navController.navigatorProvider)
            }
            5 -> {
                // Builds and wires a controller for this host fragment in a fixed order: lifecycle
                // owner, view-model store, dialog and fragment navigators, restored state, save
                // providers, then the graph. The graph comes last because the store check below
                // throws once back stack g holds entries.
                val fragment = target as NavHostFragment
                val context = fragment.context
                // Before attach there is no context, so the branch fails at once rather than
                // building a controller without one.
                if (context == null) {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached")
                }
                val navController: z6.u_2 = z6.g0_2(context)
                // Moves observer r from whatever lifecycle owner n held before onto this fragment,
                // so it is never registered on two lifecycles. When the fragment already is n,
                // nothing changes.
                if (fragment != navController.n) {
                    val lifecycleOwner = navController.n
                    val observer = navController.r
                    if (lifecycleOwner != null) {
                        val lifecycle = lifecycleOwner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer)
                        }
                    }
                    navController.n = fragment
                    fragment.lifecycle.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val currentViewModel = navController.o
                val factory = z6.v_2.b
                // Fetches the z6.v_2 entry from the fragment's ViewModelStore using factory
                // z6.v_2.b. When it differs from the controller's o, it replaces o, but only while
                // g is empty; otherwise the exception stops the swap.
                if (currentViewModel != androidx.lifecycle.ViewModelProvider(viewModelStore, factory)
                        .get(z6.v_2::class.java) as z6.v_2
                ) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.o = androidx.lifecycle.ViewModelProvider(viewModelStore, factory)
                        .get(z6.v_2::class.java) as z6.v_2
                }
                // Both navigators get the child fragment manager, so the destinations they show
                // belong to this host fragment and not to its activity.
                val dialogContext = fragment.requireContext()
                val dialogFragmentManager = fragment.childFragmentManager
                val dialogNavigator = DialogFragmentNavigator(dialogContext, dialogFragmentManager)
                val navigatorProvider = navController.u_3
                navigatorProvider.addNavigator(dialogNavigator)
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                // fragment.id is 0 when no id was assigned, and -1 equals View.NO_ID. Any other
                // value is used directly as the container id.
                val id = fragment.id
                // A fragment without its own id hosts the destinations in the default container
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(androidx.navigation.fragment.FragmentNavigator(fragmentContext, fragmentManager, containerId))
                // The bundle exists only when the fragment is being recreated from saved state. On
                // a first start it is null and the controller keeps its fresh state. Consuming
                // removes it, so a second read under this key returns null.
                val controllerState = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (controllerState != null) {
                    // The class loader is set before any getter so the parcelables inside can be
                    // unmarshalled with the app's classes.
                    controllerState.classLoader = context.classLoader
                    navController.d = controllerState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = controllerState.getParcelableArray("android-support-nav:controller:backStack")
                    // m is cleared before refilling, so saved states from an earlier restore
                    // cannot mix with these.
                    val backStackStates = navController.m
                    backStackStates.clear()
                    val destIds = controllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = controllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && backStackIds != null) {
                        // Pairs destIds with backStackIds by position. For destIds [5, 7] and ids
                        // ["a", "b"], l gets 5 to "a" and 7 to "b". backStackIds needs at least as
                        // many entries as destIds, or get throws IndexOutOfBoundsException. If
                        // either array is absent, l is left as it was.
                        var index = 0
                        for (destId in destIds) {
                            navController.l.put(destId, backStackIds.get(index))
                            index++
                        }
                    }
                    val stateIds = controllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    // Each saved id has its own parcelable array under the prefix plus that id,
                    // and an id with no array is skipped. For id "x" holding three entries, a
                    // deque of three items is put into m under "x", in saved order because each is
                    // appended at the end.
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            val savedEntries = controllerState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:" + stateId,
                            )
                            if (savedEntries != null) {
                                val length = savedEntries.size
                                val entryDeque = bk.m_2(0)
                                val elements: Array<Any?>
                                // An empty array reuses the shared bk.m_2.f storage instead of
                                // allocating. Otherwise the storage is sized to the saved count
                                // before any entry is added.
                                if (length == 0) {
                                    elements = bk.m_2.f
                                } else {
                                    if (length <= 0) {
                                        throw IllegalArgumentException(a4.a_2.e("Illegal Capacity: ", length))
                                    }
                                    elements = arrayOfNulls(length)
                                }
                                entryDeque.c = elements
                                val entryIterator = savedEntries.iterator()
                                while (entryIterator.hasNext()) {
                                    // Each element is cast to z6.p_2. An element of any other type
                                    // throws ClassCastException and stops the restore partway.
                                    val parcelable = entryIterator.next() as Parcelable
                                    entryDeque.addLast(parcelable as z6.p_2)
                                }
                                backStackStates.put(stateId, entryDeque)
                            }
                        }
                    }
                    // Bundle.getBoolean reads a missing key as false.
                    navController.f = controllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // registerSavedStateProvider throws if a provider is already registered under the
                // key, so this branch can run only once per fragment instance. The restore for the
                // same key happens above, before registering.
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.activity.g_2(navController, 4))
                // A restored graph id is written into fragment.d and takes precedence over the id
                // in arguments.
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.d = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.g_2(fragment, 5))
                val graphId = fragment.d
                val navInflater = navController.B
                // A non-zero d is inflated and set with no start arguments. Otherwise the
                // arguments' graphId is used with startDestinationArgs. For example, d = 0 with
                // graphId 42 in arguments inflates 42, and when both are 0 the controller is
                // returned with no graph set.
                if (graphId != 0) {
                    navController.r((navInflater.value as NavInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    var argumentGraphId = 0
                    var startDestinationArgs: Bundle? = null
                    if (arguments != null) {
                        argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (argumentGraphId != 0) {
                        navController.r((navInflater.value as NavInflater).inflate(argumentGraphId), startDestinationArgs)
                    }
                }
                return navController
            }
            6 -> {
                // statement.d() supplies the SQL text and statement.a must be a RoomDatabase. A
                // new compiled statement is produced on each call.
                val statement = target as m.d_2
                val sql = statement.d()
                val database = statement.a as androidx.room.RoomDatabase
                // The two checks run before the open helper is read, and that order is kept.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                // Reading writableDatabase can open the database, which is the step the
                // main-thread assertion runs ahead of.
                return database.openHelper.writableDatabase.compileStatement(sql)
            }
            7 -> {
                val config = target as p7.g_2
                val sQLiteOpenHelper: SQLiteOpenHelper
                // The file goes under noBackupFilesDir only when name c is set and flag f is true;
                // the helper then gets the absolute path. For example, name "app.db" with f true
                // yields noBackupFilesDir/app.db, while with f false "app.db" is passed unchanged.
                if (config.c != null && config.f) {
                    val context = config.b
                    val noBackupFilesDir = context.noBackupFilesDir
                    val name = config.c
                    val file = File(noBackupFilesDir, name)
                    val helperContext = config.b
                    val absolutePath = file.absolutePath
                    // Both branches pass a fresh p7.c_2(null, 0) with config.d and config.g, so
                    // they differ only in the name argument.
                    val callback = p7.c_2(null, 0)
                    val errorHandler = config.d
                    val allowDataLossOnRecovery = config.g
                    sQLiteOpenHelper = p7.f_2(helperContext, absolutePath, callback, errorHandler, allowDataLossOnRecovery)
                } else {
                    val context = config.b
                    val name = config.c
                    val callback = p7.c_2(null, 0)
                    val errorHandler = config.d
                    val allowDataLossOnRecovery = config.g
                    sQLiteOpenHelper = p7.f_2(context, name, callback, errorHandler, allowDataLossOnRecovery)
                }
                // config.i sets write-ahead logging for either branch, and it is applied before
                // the helper is returned.
                sQLiteOpenHelper.setWriteAheadLoggingEnabled(config.i)
                return sQLiteOpenHelper
            }
            8 -> {
                // A new adapter is wrapped around the source on every call.
                return DatabaseAdapter(target as DatabaseAdapterSource)
            }
            9 -> {
                invokeAction()
                return Unit
            }
            10 -> {
                invokeAction()
                return Unit
            }
            11 -> {
                // Inflates with a null parent and attachToRoot false, so the layout's own root
                // comes back. A missing imgHand reports imgHand, a missing txtHead keeps the
                // starting value txtHead, and a missing txtUseThisFolder reports that id. Neither
                // text view is stored, and the root is passed twice to the binding.
                val view = (target as PermissionDemoActivity).layoutInflater
                    .inflate(R.layout.activity_permission_demo, null, false)
                var missingId = R.id.txtHead
                if (ViewFinder.findChildViewById(R.id.imgHand, view) as ImageView? != null) {
                    val root = view as ConstraintLayout
                    if (ViewFinder.findChildViewById(R.id.txtHead, view) as TextView? != null) {
                        missingId = R.id.txtUseThisFolder
                        if (ViewFinder.findChildViewById(R.id.txtUseThisFolder, view) as TextView? != null) {
                            return PermissionDemoBinding(root, root)
                        }
                    }
                } else {
                    missingId = R.id.imgHand
                }
                // getResourceName turns the id into its package:type/entry form, so the message
                // names the view rather than a number. The same message is built by every binding
                // branch.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            12 -> {
                // The children are checked in the order dotsContainer, imgPrevious, txtDis,
                // txtHead, txtNext, vpDemo. checkedId follows the first three and is copied into
                // missingId when one of them fails. For the last three, missingId is set before
                // each lookup, and a missing txtHead reports the starting value.
                val view = (target as StatusSaverDemoActivity).layoutInflater
                    .inflate(R.layout.activity_status_saver_demo, null, false)
                var missingId = R.id.txtHead
                var checkedId = R.id.dotsContainer
                val dotsContainer = ViewFinder.findChildViewById(R.id.dotsContainer, view) as LinearLayout?
                if (dotsContainer != null) {
                    checkedId = R.id.imgPrevious
                    val imgPrevious = ViewFinder.findChildViewById(R.id.imgPrevious, view) as ImageView?
                    if (imgPrevious != null) {
                        val root = view as ConstraintLayout
                        checkedId = R.id.txtDis
                        val txtDis = ViewFinder.findChildViewById(R.id.txtDis, view) as TextView?
                        if (txtDis != null) {
                            val txtHead = ViewFinder.findChildViewById(R.id.txtHead, view) as TextView?
                            if (txtHead != null) {
                                missingId = R.id.txtNext
                                val txtNext = ViewFinder.findChildViewById(R.id.txtNext, view) as TextView?
                                if (txtNext != null) {
                                    missingId = R.id.vpDemo
                                    val vpDemo = ViewFinder.findChildViewById(R.id.vpDemo, view) as ViewPager2?
                                    if (vpDemo != null) {
                                        return StatusSaverDemoBinding(
                                            root,
                                            dotsContainer,
                                            imgPrevious,
                                            txtDis,
                                            txtHead,
                                            txtNext,
                                            vpDemo,
                                        )
                                    }
                                }
                            }
                        } else {
                            missingId = checkedId
                        }
                    } else {
                        missingId = checkedId
                    }
                } else {
                    missingId = checkedId
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            13 -> {
                // Twelve children are checked, frAd first and vp last. Inside the lookup block,
                // return@lookup skips the final copy from checkedId. So failures from txtHead
                // onward keep the missingId set before their lookup, with txtHead keeping the
                // starting value, while failures from frAd to swSelectWhatsapp report checkedId.
                // lytToolbar and txtHead are required but not stored.
                val view = (target as StatusSaverHomeActivity).layoutInflater
                    .inflate(R.layout.activity_status_saver_home, null, false)
                var missingId = R.id.txtHead
                var checkedId = R.id.frAd
                val frAd = ViewFinder.findChildViewById(R.id.frAd, view) as FrameLayout?
                run lookup@{
                    if (frAd != null) {
                        checkedId = R.id.groupTab
                        val groupTab = ViewFinder.findChildViewById(R.id.groupTab, view) as Group?
                        if (groupTab != null) {
                            checkedId = R.id.imgBack
                            val imgBack = ViewFinder.findChildViewById(R.id.imgBack, view) as ImageView?
                            if (imgBack != null) {
                                checkedId = R.id.imgDemo
                                val imgDemo = ViewFinder.findChildViewById(R.id.imgDemo, view) as ImageView?
                                if (imgDemo != null) {
                                    checkedId = R.id.lytToolbar
                                    if (ViewFinder.findChildViewById(R.id.lytToolbar, view) as ConstraintLayout? != null) {
                                        val root = view as ConstraintLayout
                                        checkedId = R.id.pbFetchingStatus
                                        val pbFetchingStatus =
                                            ViewFinder.findChildViewById(R.id.pbFetchingStatus, view) as ProgressBar?
                                        if (pbFetchingStatus != null) {
                                            checkedId = R.id.swSelectWhatsapp
                                            val swSelectWhatsapp =
                                                ViewFinder.findChildViewById(R.id.swSelectWhatsapp, view) as CustomSwitchButton?
                                            if (swSelectWhatsapp != null) {
                                                if (ViewFinder.findChildViewById(R.id.txtHead, view) as TextView? != null) {
                                                    missingId = R.id.txtImages
                                                    val txtImages = ViewFinder.findChildViewById(R.id.txtImages, view) as TextView?
                                                    if (txtImages != null) {
                                                        missingId = R.id.txtSaved
                                                        val txtSaved = ViewFinder.findChildViewById(R.id.txtSaved, view) as TextView?
                                                        if (txtSaved != null) {
                                                            missingId = R.id.txtVideos
                                                            val txtVideos =
                                                                ViewFinder.findChildViewById(R.id.txtVideos, view) as TextView?
                                                            if (txtVideos != null) {
                                                                missingId = R.id.vp
                                                                val vp = ViewFinder.findChildViewById(R.id.vp, view) as ViewPager2?
                                                                if (vp != null) {
                                                                    return StatusSaverHomeBinding(
                                                                        root,
                                                                        frAd,
                                                                        groupTab,
                                                                        imgBack,
                                                                        imgDemo,
                                                                        pbFetchingStatus,
                                                                        swSelectWhatsapp,
                                                                        txtImages,
                                                                        txtSaved,
                                                                        txtVideos,
                                                                        vp,
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only after a failed check from txtHead
                                                // onward. Leaving the block here keeps that
                                                // missingId.
                                                return@lookup
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a check from frAd to swSelectWhatsapp failed, and checkedId
                    // names that one.
                    missingId = checkedId
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            14 -> {
                // Checks back, btn_download, descriptionRemAll, edit_text, medium_native_layout,
                // native_container, selection_count, textView19, then view. A missing divider
                // leaves missingId at its starting value R.id.view. The native layout is found as
                // a plain View and bound through AdContainerBinding before native_container is
                // checked. descriptionRemAll, selection_count and textView19 are required but not
                // stored.
                val view = (target as NetworkStreamingActivity).layoutInflater
                    .inflate(R.layout.activity_network_streaming, null, false)
                var missingId = R.id.view
                val back = ViewFinder.findChildViewById(R.id.back, view) as ImageView?
                if (back != null) {
                    var checkedId = R.id.btn_download
                    val btnDownload = ViewFinder.findChildViewById(R.id.btn_download, view) as AppCompatButton?
                    if (btnDownload != null) {
                        checkedId = R.id.descriptionRemAll
                        if (ViewFinder.findChildViewById(R.id.descriptionRemAll, view) as TextView? != null) {
                            checkedId = R.id.edit_text
                            val editText = ViewFinder.findChildViewById(R.id.edit_text, view) as EditText?
                            if (editText != null) {
                                val nativeLayout = ViewFinder.findChildViewById<View>(R.id.medium_native_layout, view)
                                if (nativeLayout == null) {
                                    missingId = R.id.medium_native_layout
                                } else {
                                    val nativeAd = AdContainerBinding.bind(nativeLayout)
                                    val nativeContainer =
                                        ViewFinder.findChildViewById(R.id.native_container, view) as ConstraintLayout?
                                    if (nativeContainer == null) {
                                        missingId = R.id.native_container
                                    } else if (ViewFinder.findChildViewById(R.id.selection_count, view) as TextView? == null) {
                                        missingId = R.id.selection_count
                                    } else {
                                        checkedId = R.id.textView19
                                        if (ViewFinder.findChildViewById(R.id.textView19, view) as TextView? != null) {
                                            val divider = ViewFinder.findChildViewById<View>(R.id.view, view)
                                            if (divider != null) {
                                                val root = view as ConstraintLayout
                                                return NetworkStreamingBinding(
                                                    root,
                                                    back,
                                                    btnDownload,
                                                    editText,
                                                    nativeAd,
                                                    nativeContainer,
                                                    divider,
                                                )
                                            }
                                        } else {
                                            missingId = checkedId
                                        }
                                    }
                                }
                            } else {
                                missingId = checkedId
                            }
                        } else {
                            missingId = checkedId
                        }
                    } else {
                        missingId = checkedId
                    }
                } else {
                    missingId = R.id.back
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            15 -> {
                // Only the root is required. No child lookups run, and the root is cast straight
                // to ConstraintLayout.
                val view = (target as AlreadyDownloadedVideos).layoutInflater
                    .inflate(R.layout.activity_already_downloaded_videos, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                return AlreadyDownloadedBinding(view as ConstraintLayout)
            }
            16 -> {
                // The order is back, banner_container, ic_backward to seekBar, selection_count,
                // small_banner_layout, then tv_duration, tv_title and tv_titleSize. Failures from
                // ic_backward to seekBar report checkedId. A missing selection_count sets its id
                // explicitly. Later failures leave through return@lookup, and a missing banner
                // layout keeps the starting value. banner_container, imageView35, linearLayout3
                // and loading_anim are required but not stored.
                val view = (target as AudioPlayerActivity).layoutInflater
                    .inflate(R.layout.activity_audio_player, null, false)
                var missingId = R.id.small_banner_layout
                val back = ViewFinder.findChildViewById(R.id.back, view) as ImageView?
                run lookup@{
                    if (back != null) {
                        if (ViewFinder.findChildViewById(R.id.banner_container, view) as ConstraintLayout? != null) {
                            var checkedId = R.id.ic_backward
                            val icBackward = ViewFinder.findChildViewById(R.id.ic_backward, view) as ImageView?
                            if (icBackward != null) {
                                checkedId = R.id.ic_forward
                                val icForward = ViewFinder.findChildViewById(R.id.ic_forward, view) as ImageView?
                                if (icForward != null) {
                                    checkedId = R.id.ic_play_pause
                                    val icPlayPause = ViewFinder.findChildViewById(R.id.ic_play_pause, view) as ImageView?
                                    if (icPlayPause != null) {
                                        checkedId = R.id.imageView35
                                        if (ViewFinder.findChildViewById(R.id.imageView35, view) as ImageView? != null) {
                                            checkedId = R.id.linearLayout3
                                            if (ViewFinder.findChildViewById(R.id.linearLayout3, view) as LinearLayout? != null) {
                                                checkedId = R.id.loading_anim
                                                if (ViewFinder.findChildViewById(R.id.loading_anim, view) as LottieAnimationView?
                                                    != null
                                                ) {
                                                    checkedId = R.id.seekBar
                                                    val seekBar = ViewFinder.findChildViewById(R.id.seekBar, view) as SeekBar?
                                                    if (seekBar != null) {
                                                        val selectionCount =
                                                            ViewFinder.findChildViewById(R.id.selection_count, view) as TextView?
                                                        if (selectionCount != null) {
                                                            val bannerView =
                                                                ViewFinder.findChildViewById<View>(R.id.small_banner_layout, view)
                                                            if (bannerView != null) {
                                                                val smallBanner = AdLayoutBinding.bind(bannerView)
                                                                missingId = R.id.tv_duration
                                                                val tvDuration =
                                                                    ViewFinder.findChildViewById(R.id.tv_duration, view) as TextView?
                                                                if (tvDuration != null) {
                                                                    // missingId uses the same constant, so the message
                                                                    // names the id that was searched for.
                                                                    missingId = R.id.tv_title
                                                                    val tvTitle = ViewFinder.findChildViewById(
                                                                        R.id.tv_title,
                                                                        view,
                                                                    ) as TextView?
                                                                    if (tvTitle != null) {
                                                                        missingId = R.id.tv_titleSize
                                                                        val tvTitleSize = ViewFinder.findChildViewById(
                                                                            R.id.tv_titleSize,
                                                                            view,
                                                                        ) as TextView?
                                                                        if (tvTitleSize != null) {
                                                                            val root = view as ConstraintLayout
                                                                            return AudioPlayerBinding(
                                                                                root,
                                                                                back,
                                                                                icBackward,
                                                                                icForward,
                                                                                icPlayPause,
                                                                                seekBar,
                                                                                selectionCount,
                                                                                smallBanner,
                                                                                tvDuration,
                                                                                tvTitle,
                                                                                tvTitleSize,
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Exits the block after any failure from
                                                            // small_banner_layout onward, so the missingId set
                                                            // in that chain survives.
                                                            return@lookup
                                                        }
                                                        missingId = R.id.selection_count
                                                        return@lookup
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            missingId = checkedId
                        } else {
                            missingId = R.id.banner_container
                        }
                    } else {
                        missingId = R.id.back
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            17 -> {
                // The order is back, imageView19, medium_native_layout, native_container,
                // navharis, selection_count, tv_alldownloads, view. A missing divider keeps the
                // starting value R.id.view. tv_alldownloads is cast to ImageView?, so a view of
                // another class under that id throws ClassCastException instead of the
                // missing-view message.
                val view = (target as DownloaderActivity).layoutInflater
                    .inflate(R.layout.activity_downloader, null, false)
                var missingId = R.id.view
                val back = ViewFinder.findChildViewById(R.id.back, view) as ImageView?
                if (back != null) {
                    var checkedId = R.id.imageView19
                    if (ViewFinder.findChildViewById(R.id.imageView19, view) as ImageView? != null) {
                        val root = view as ConstraintLayout
                        val nativeLayout = ViewFinder.findChildViewById<View>(R.id.medium_native_layout, view)
                        if (nativeLayout == null) {
                            missingId = R.id.medium_native_layout
                        } else {
                            val nativeAd = AdContainerBinding.bind(nativeLayout)
                            val nativeContainer =
                                ViewFinder.findChildViewById(R.id.native_container, view) as ConstraintLayout?
                            if (nativeContainer == null) {
                                missingId = R.id.native_container
                            } else {
                                checkedId = R.id.navharis
                                val navharis = ViewFinder.findChildViewById(R.id.navharis, view) as FragmentContainerView?
                                if (navharis != null) {
                                    if (ViewFinder.findChildViewById(R.id.selection_count, view) as TextView? == null) {
                                        missingId = R.id.selection_count
                                    } else {
                                        checkedId = R.id.tv_alldownloads
                                        val tvAllDownloads =
                                            ViewFinder.findChildViewById(R.id.tv_alldownloads, view) as ImageView?
                                        if (tvAllDownloads != null) {
                                            val divider = ViewFinder.findChildViewById<View>(R.id.view, view)
                                            if (divider != null) {
                                                return DownloaderBinding(
                                                    root,
                                                    back,
                                                    nativeAd,
                                                    nativeContainer,
                                                    navharis,
                                                    tvAllDownloads,
                                                    divider,
                                                )
                                            }
                                        } else {
                                            missingId = checkedId
                                        }
                                    }
                                } else {
                                    missingId = checkedId
                                }
                            }
                        }
                    } else {
                        missingId = checkedId
                    }
                } else {
                    missingId = R.id.back
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            18 -> {
                // Requires app_open_background_disable_container, imageView20 and imageView28 in
                // that order. missingId is set before each lookup, so the message names the first
                // one absent. The container is checked but not passed to the binding.
                val view = (target as ShowPictureActivity).layoutInflater
                    .inflate(R.layout.activity_show_picture, null, false)
                var missingId = R.id.app_open_background_disable_container
                if (ViewFinder.findChildViewById(R.id.app_open_background_disable_container, view) as ConstraintLayout?
                    != null
                ) {
                    missingId = R.id.imageView20
                    val imageShow = ViewFinder.findChildViewById(R.id.imageView20, view) as ImageView?
                    if (imageShow != null) {
                        missingId = R.id.imageView28
                        val imageView28 = ViewFinder.findChildViewById(R.id.imageView28, view) as ImageView?
                        if (imageView28 != null) {
                            val root = view as ConstraintLayout
                            return ShowPictureBinding(root, imageShow, imageView28)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            19 -> {
                invokeAction()
                return Unit
            }
            20 -> {
                invokeAction()
                return Unit
            }
            21 -> {
                invokeAction()
                return Unit
            }
            22 -> {
                invokeAction()
                return Unit
            }
            23 -> {
                invokeAction()
                return Unit
            }
            24 -> {
                invokeAction()
                return Unit
            }
            25 -> {
                invokeAction()
                return Unit
            }
            26 -> {
                invokeAction()
                return Unit
            }
            27 -> {
                // Builds exactly three pages as title and description pairs at indexes 0 to 2.
                // Fragment.getString needs the fragment to be attached to a context and throws
                // IllegalStateException otherwise.
                val pages = arrayOfNulls<Pair<String, String>>(3)
                val fragment: Fragment = target as OnboardingFragment
                val title1 = fragment.getString(R.string.just_turn_on_and_connect)
                val description1 = fragment.getString(R.string.connection_to_any_modern_smart_tv_in_seconds)
                pages[0] = Pair(title1, description1)
                val title2 = fragment.getString(R.string.easily_control_your_tv_with_mobile)
                val description2 =
                    fragment.getString(R.string.your_phone_will_replace_your_remote_and_give_you_many_new_features)
                pages[1] = Pair(title2, description2)
                val title3 = fragment.getString(R.string.stream_media_directly_to_your_tv)
                val description3 =
                    fragment.getString(R.string.watch_your_favorite_videos_and_family_album_on_big_screen)
                pages[2] = Pair(title3, description3)
                // Spreading the filled array gives a list of three non-null pairs, though the
                // element type stays nullable.
                return listOf(*pages)
            }
            28 -> {
                // missingId is set just before each lookup, so the message names the first absent
                // id among exo_resize, iv_back_player, nSoftsPlayerView, pb_player, rl_player_top
                // and tv_player_title. Here the root is cast to RelativeLayout.
                val view = (target as OnlinePlayer).layoutInflater
                    .inflate(R.layout.activity_online_player, null, false)
                var missingId = R.id.exo_resize
                val exoResize = ViewFinder.findChildViewById(R.id.exo_resize, view) as ImageView?
                if (exoResize != null) {
                    missingId = R.id.iv_back_player
                    val ivBackPlayer = ViewFinder.findChildViewById(R.id.iv_back_player, view) as ImageView?
                    if (ivBackPlayer != null) {
                        missingId = R.id.nSoftsPlayerView
                        val playerView = ViewFinder.findChildViewById(R.id.nSoftsPlayerView, view) as CustomPlayerView?
                        if (playerView != null) {
                            missingId = R.id.pb_player
                            val pbPlayer = ViewFinder.findChildViewById(R.id.pb_player, view) as ProgressBar?
                            if (pbPlayer != null) {
                                missingId = R.id.rl_player_top
                                val rlPlayerTop = ViewFinder.findChildViewById(R.id.rl_player_top, view) as RelativeLayout?
                                if (rlPlayerTop != null) {
                                    missingId = R.id.tv_player_title
                                    val tvPlayerTitle = ViewFinder.findChildViewById(R.id.tv_player_title, view) as TextView?
                                    if (tvPlayerTitle != null) {
                                        val root = view as RelativeLayout
                                        return OnlinePlayerBinding(
                                            root,
                                            exoResize,
                                            ivBackPlayer,
                                            playerView,
                                            pbPlayer,
                                            rlPlayerTop,
                                            tvPlayerTitle,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
            else -> {
                // Checks banner_container and enter_fullscreen_button, then eight more children up
                // to shuffle_button, all through checkedId. small_banner_layout and
                // youtube_player_view go through missingId instead, and a missing banner layout
                // keeps the starting value because return@lookup skips the final copy.
                // banner_container and enter_fullscreen_button are required but not stored.
                val view = (target as PlaylistActivity).layoutInflater
                    .inflate(R.layout.activity_playlist, null, false)
                var missingId = R.id.small_banner_layout
                run lookup@{
                    if (ViewFinder.findChildViewById(R.id.banner_container, view) as ConstraintLayout? != null) {
                        var checkedId = R.id.enter_fullscreen_button
                        if (ViewFinder.findChildViewById(R.id.enter_fullscreen_button, view) as Button? != null) {
                            checkedId = R.id.full_screen_view_container
                            val fullScreenViewContainer =
                                ViewFinder.findChildViewById(R.id.full_screen_view_container, view) as FrameLayout?
                            if (fullScreenViewContainer != null) {
                                checkedId = R.id.linearLayoutCompat
                                val linearLayoutCompat =
                                    ViewFinder.findChildViewById(R.id.linearLayoutCompat, view) as LinearLayoutCompat?
                                if (linearLayoutCompat != null) {
                                    checkedId = R.id.loop_button
                                    val loopButton = ViewFinder.findChildViewById(R.id.loop_button, view) as Button?
                                    if (loopButton != null) {
                                        checkedId = R.id.next_video_button
                                        val nextVideoButton =
                                            ViewFinder.findChildViewById(R.id.next_video_button, view) as Button?
                                        if (nextVideoButton != null) {
                                            checkedId = R.id.play_second_video_button
                                            val playSecondVideoButton =
                                                ViewFinder.findChildViewById(R.id.play_second_video_button, view) as Button?
                                            if (playSecondVideoButton != null) {
                                                checkedId = R.id.previous_video_button
                                                val previousVideoButton =
                                                    ViewFinder.findChildViewById(R.id.previous_video_button, view) as Button?
                                                if (previousVideoButton != null) {
                                                    checkedId = R.id.sdsds
                                                    val sdsds =
                                                        ViewFinder.findChildViewById(R.id.sdsds, view) as LinearLayoutCompat?
                                                    if (sdsds != null) {
                                                        checkedId = R.id.shuffle_button
                                                        val shuffleButton =
                                                            ViewFinder.findChildViewById(R.id.shuffle_button, view) as Button?
                                                        if (shuffleButton != null) {
                                                            val bannerView =
                                                                ViewFinder.findChildViewById<View>(R.id.small_banner_layout, view)
                                                            if (bannerView != null) {
                                                                val smallBanner = AdLayoutBinding.bind(bannerView)
                                                                missingId = R.id.youtube_player_view
                                                                val youTubePlayerView = ViewFinder.findChildViewById(
                                                                    R.id.youtube_player_view,
                                                                    view,
                                                                ) as YouTubePlayerView?
                                                                if (youTubePlayerView != null) {
                                                                    val root = view as ConstraintLayout
                                                                    return PlaylistBinding(
                                                                        root,
                                                                        fullScreenViewContainer,
                                                                        linearLayoutCompat,
                                                                        loopButton,
                                                                        nextVideoButton,
                                                                        playSecondVideoButton,
                                                                        previousVideoButton,
                                                                        sdsds,
                                                                        shuffleButton,
                                                                        smallBanner,
                                                                        youTubePlayerView,
                                                                    )
                                                                }
                                                            }
                                                            return@lookup
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only from a failure between enter_fullscreen_button and
                        // shuffle_button.
                        missingId = checkedId
                    } else {
                        missingId = R.id.banner_container
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }
        }
    }

    /**
     * Runs the side-effect work for a variant and returns nothing. It switches on the same variant
     * as invoke, so the target must have the type its branch casts to.
     */
    fun invokeAction() {
        val variant: Int = this.variant
        val target: Any = this.target
        when (variant) {
            2 -> {
                (target as androidx.lifecycle.k_2).b = null
            }
            9 -> {
                (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
            }
            10 -> {
                // Only a field with zero characters triggers the error, so text of spaces passes.
                // ClearErrorRunnable with kind 2 is posted to the main looper 1000 ms later. Each
                // empty call posts another one, and earlier posts are not cancelled.
                val editText = target as EditText
                if (editText.getText().toString().length == 0) {
                    editText.setError("Please add name")
                    val mainLooper = Looper.getMainLooper()
                    Handler(mainLooper).postDelayed(
                        ClearErrorRunnable(editText, 2),
                        1000L,
                    )
                }
            }
            20 -> {
                val fragment: Fragment = target as FolderSearch
                val activity = fragment.activity
                // Does nothing when the fragment is detached or hosted by another activity.
                // searchActive is already false by the time navigateTo runs.
                if (activity != null && activity is MainActivity) {
                    MainActivity.searchActive = false
                    activity.navigateTo(R.id.search)
                }
            }
            // The activity itself serves as the Context, so the intent needs no new-task flag.
            21 -> {
                val context: Context = target as FragmentActivity
                context.startActivity(
                    Intent(
                        context,
                        YoutubeWebViewActivity::class.java,
                    ),
                )
            }
            23 -> {
                val fragment: Fragment = target as Searchtrim
                val activity = fragment.activity
                // Follows the same steps as variant 20, but with a Searchtrim target and the
                // searchtrim destination.
                if (activity != null && activity is MainActivity) {
                    MainActivity.searchActive = false
                    activity.navigateTo(R.id.searchtrim)
                }
            }
            25 -> {
                (target as FolderSelectionFragment).menuVisible.value = false
            }
            else -> {
                // Reached by variant 26 and by any variant with no branch above. It navigates only
                // when the host is MainActivity and does nothing otherwise.
                val activity = (target as PlayerFragment).activity
                if (activity != null && activity is MainActivity) {
                    activity.navigateTo(R.id.playerFragment)
                }
            }
        }
    }
}
