/*
 * Bundles many unrelated callbacks into one class: the integer branch picks the action, and the
 * two arguments are cast to whatever that action needs. invoke() is the entry point. It computes a
 * value itself for branches 1 and 11, hands branch 23 and any unlisted branch to
 * buildDescriptor(), and sends every other listed branch to perform(), which runs side effects and
 * yields Unit. The actions range from settings menu items, status saving and vault removal to
 * layout placement, semantics collection and enum descriptors. A wrong argument type for a branch
 * fails with ClassCastException when that branch runs.
 */
package app.callbacks3

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ads2.AdsInitializer
import app.binding3.OnboardingSlideBinding
import app.download.sheet.Checks
import app.media2.DialogDismissLambda
import app.media2.MediaHelper
import app.media2.NoOpCancelListener
import app.media2.RatingEmojiListener
import app.ui.callbacks.NoopAction
import app.ui.callbacks.SettingFragmentAction
import app.vault.VaultVideosRefreshLambda
import builders.DescriptorLambda
import datastore.DataStoreHolder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.SerialDescriptor
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import holders.FileHolder
import holders.IndexedAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import modifiers.ModifierNode
import androidx.navigation.ActionOnlyNavDirections
import nodes.DelegatingNode
import nodes.MeasureDelegate
import nodes.NodeUtils
import nodes.PlaceRequest
import androidx.compose.ui.node.SemanticsModifierNode
import nodes.Wrapper
import offsets.IntOffsets
import paths.AppPaths
import placement.Constraints
import placement.Placeable
import dialogs.ProgressDialogHelper
import runtime.Sink
import runtime.SinkImpl
import runtime.SlotCounter
import runtime.Snapshot
import runtime.SnapshotObserver
import androidx.compose.ui.semantics.SemanticsConfiguration
import serializers.EnumDescriptor
import serializers.EnumSource
import sources.Source
import state.Holder
import androidx.compose.runtime.collection.MutableVector
import viewholder.SavedStatusAdapter
import viewholder.SavedStatusHandler
import app.gallery.DeleteLineTask
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.status_saver.activities.StatusSaverDemoActivity
import com.project.videomusicplayer.status_saver.activities.StatusSaverHomeActivity
import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment
import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment
import com.project.videomusicplayer.status_saver.model.Status
import com.project.videomusicplayer.ui.activity.MainActivity
import com.project.videomusicplayer.ui.fragments.Home
import com.project.videomusicplayer.ui.fragments.SettingFragment
import com.project.videomusicplayer.ui.onboarding3.OnboardingFragment
import com.project.videomusicplayer.ui.vault.VaultVideosFragment
import com.project.videomusicplayer.view_models.VaultViewModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import java.io.File

/**
 * Callback shared by several call sites: [branch] selects the action, [firstArg] and
 * [secondArg] are the values it works on.
 */
class LambdaDispatcher(
    val branch: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds a branch-7 dispatcher with the arguments swapped: ref becomes firstArg and node
     * becomes secondArg, which is the order the casts in perform's branch 7 expect.
     */
    constructor(node: androidx.compose.ui.node.a_2, ref: Ref.ObjectRef<Any?>) : this(7, ref, node)

    /**
     * Runs the side effect for branch and returns nothing. Callers reach it through invoke().
     * Branch 22, and any branch without its own case here, falls to the else arm at the end. Each
     * arm casts firstArg and secondArg to the types it needs, so a mismatch throws
     * ClassCastException before any effect happens.
     */
    fun perform() {
        when (branch) {
            17 -> {
                // Only the model's path is passed on; the removal itself is done by
                // MainActivity.deleteVideoFromStorage.
                val activity = firstArg as MainActivity
                val video = secondArg as VideosModel
                val isAdLoaded = MainActivity.canShowInterstitial
                activity.deleteVideoFromStorage(video.path)
            }

            19 -> {
                // feature1 is the tapped settings title. Each title below is tested on its own, so
                // a null or unknown title matches none of them and the call does nothing. The
                // SettingFragmentAction made here is used only by the Rate Us submit button.
                val feature1 = firstArg as String?
                val binding = secondArg as SettingFragment
                val activity = binding.activity
                val callback = SettingFragmentAction(binding, 0)
                var dialog: BottomSheetDialog? = null

                if (feature1 == "Rate Us") {
                    if (activity != null) {
                        // Rate Us builds a cancelable bottom sheet from rate_us with a transparent
                        // background. Its width is fixed to the _270sdp dimension and its height
                        // wraps the content.
                        dialog = BottomSheetDialog(activity)
                        dialog.requestWindowFeature(1)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.rate_us)
                        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        val width = activity.resources.getDimension(R.dimen._270sdp).toInt()
                        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val submit = dialog.findViewById<TextView>(R.id.submit_txt)
                        val later = dialog.findViewById<TextView>(R.id.later_text)
                        val emoji = dialog.findViewById<ImageView>(R.id.emoji_img)
                        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
                        // Rating changes update the emoji view through RatingEmojiListener. Submit
                        // runs IndexedAction 6 with the rating bar, dialog and settings callback,
                        // and later dismisses through DialogDismissLambda.
                        ratingBar?.onRatingBarChangeListener =
                            RatingEmojiListener(activity, emoji)
                        // findViewById may return null, so each click action is attached only when
                        // its view exists in the layout.
                        submit?.let { btn ->
                            MediaHelper.setClickAction(btn, IndexedAction(6, ratingBar, dialog, callback))
                        }
                        dialog.setOnCancelListener(NoOpCancelListener())
                        later?.let { btn ->
                            MediaHelper.setClickAction(btn, DialogDismissLambda(dialog, 3))
                        }
                    }

                }
                // dialog stays null unless the Rate Us path built it, so show() runs only for that
                // title and only when the fragment has an activity.
                dialog?.show()
                if (feature1 == "Share") {
                    if (activity != null) {
                        try {
                            // Share sends a plain-text intent through a system chooser, with the
                            // app name as subject and a recommendation text as body. Any exception
                            // it throws is swallowed without logging.
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                                    intent.putExtra(
                                Intent.EXTRA_SUBJECT, MediaHelper.getSafeString(activity,
                                    R.string.app_name)
                            )
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "\n                \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.videoplayer\n                ".trimIndent()
                            )
                            activity.startActivity(Intent.createChooser(intent, "choose one"))
                        } catch (_: Exception) {
                        }


                    }
                }
                if (feature1 == "Version") {
                    try {
                        // Version runs only when the host activity is a MainActivity. From API 33
                        // the PackageInfoFlags overload of getPackageInfo is required; older
                        // levels use the int-flags overload. Both calls pass no flags. The dialog
                        // text is the localized prefix followed directly by versionName. Only
                        // NameNotFoundException is caught and logged; any other exception
                        // propagates.
                        if (activity != null && activity is MainActivity) {
                            val pm = activity.applicationContext.packageManager
                            val packageName = activity.applicationContext.packageName
                            val flags =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PackageManager.PackageInfoFlags.of(
                                    0
                                ) else null
                            var packageInfo: PackageInfo? = null

                            packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                pm.getPackageInfo(packageName, flags!!)
                            } else {
                                pm.getPackageInfo(packageName, 0)
                            }
                                    val string = MediaHelper.getSafeString(activity,
                                com.mivitra.allformate.videoplay.hdvideoplayer.R.string.you_are_using_application_version)
                                    val version = packageInfo.versionName
                            MediaHelper.createVersionDialog(activity, string + version)?.show()
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("error", "getCurrentAppVersion: ", e)
                    }
                }
                if (feature1 == "Privacy Policy") {
                    try {
                        // Privacy Policy opens the page with ACTION_VIEW. A null activity skips
                        // the start through the safe call, and any exception is logged rather than
                        // thrown.
                        val uri: Uri =
                            Uri.parse("http://studio.example/privacy-policy.html")
                        activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: java.lang.Exception) {
                        Log.e("error", "onTabSelected: ", e)
                    }
                }


                if (feature1 == "Feedback") {
                    // Feedback navigates only when the activity is a MainActivity. It runs the
                    // settings-to-feedback action and passes settingFragment as the origin
                    // destination.
                    val navController = (activity as? MainActivity)
                    if (navController is MainActivity) {
                        navController.navigateWithTransition(
                            ActionOnlyNavDirections(R.id.action_settingFragment_to_feedback),
                            R.id.settingFragment
                        )
                    }

                }
            }

            2 -> {
                // secondArg is cast only to check its type. The reset receives only the snapshot,
                // with both of its other arguments null.
                val snapshot = firstArg as Snapshot
                secondArg as SnapshotObserver
                Snapshot.reset(snapshot, null, null)
            }

            7 -> {
                // Branch 7 collects semantics into the ObjectRef held in firstArg. Its element
                // must already hold a SemanticsConfiguration, unless a clearing node replaces it
                // first, because the merge and applySemantics steps cast it.
                val node = firstArg as Ref.ObjectRef<Any?>
                val rootNode = secondArg as androidx.compose.ui.node.a_2
                val nearestSemanticsNode = rootNode.x_3

                // Visits every node with kind bit 8 from the tail upwards, applying each to the shared configuration.
                if (nearestSemanticsNode.head.aggregateChildKindSet and 8 != 0) {
                    // This walk runs only when the head's aggregateChildKindSet carries bit 8.
                    // Otherwise the branch returns without touching the ref.
                    var f1 = nearestSemanticsNode.tail
                    while (f1 != null) {
                        if (f1.kindSet and 8 != 0) {
                            // resultingParent is the node being processed. stack holds further
                            // bit-8 nodes found among a DelegatingNode's delegates and is
                            // allocated lazily, only when a second match appears.
                            var resultingParent: ModifierNode? = f1
                            var stack: MutableVector<ModifierNode>? = null
                            while (resultingParent != null) {
                                if (resultingParent is SemanticsModifierNode) {
                                    if (resultingParent.shouldClearDescendantSemantics) {
                                        // A clearing node swaps in a fresh configuration marked as
                                        // clearing. Whatever earlier nodes applied to the old
                                        // object drops out of the ref, and later nodes, including
                                        // this one, apply into the new object.
                                        node.element = SemanticsConfiguration().apply {
                                            isClearingSemantics = true
                                        }
                                    }
                                    if (resultingParent.shouldMergeDescendantSemantics) {
                                        (node.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    with(resultingParent) { (node.element as SemanticsConfiguration).applySemantics() }
                                } else if (resultingParent.kindSet and 8 != 0 && resultingParent is DelegatingNode) {
                                    // stack2 counts the delegates that carry bit 8. Example: with
                                    // delegates A (bit 8), B (no bit) and C (bit 8), A becomes
                                    // resultingParent. C then raises the count to 2, so A and C
                                    // are both pushed and resultingParent is cleared. A third
                                    // match pushes only itself, because resultingParent is already
                                    // null.
                                    var stack2 = 0
                                    var rd = resultingParent.delegate
                                    while (rd != null) {
                                        if ((rd.kindSet and 8) != 0) {
                                            stack2++
                                            if (stack2 == 1) {
                                                resultingParent = rd
                                            } else {
                                                stack = stack ?: MutableVector<ModifierNode>(16)
                                                if (resultingParent != null) stack.add(resultingParent)
                                                resultingParent = null
                                                stack.add(rd)
                                            }
                                        }
                                        rd = rd.child
                                    }
                                    // With exactly one matching delegate, the loop restarts on
                                    // that delegate directly and leaves the stack alone. With zero
                                    // or several matches, the next node comes from NodeUtils.pop,
                                    // and the inner loop ends once pop yields null.
                                    if (stack2 == 1) continue
                                }
                                resultingParent = NodeUtils.pop(stack)
                            }
                        }
                        f1 = f1.parent
                    }
                    return
                } else return
            }

            15 -> {
                val fragment = firstArg as ImagesStatusFragment
                val savedStatus = secondArg as Status
                // requireContext throws IllegalStateException when the fragment is detached, so
                // the status is saved only while the fragment is attached.
                val context = fragment.requireContext()
                fm.MediaHelper.saveStatusToDownloads(context, savedStatus)
            }

            3 -> {
                val buffer = firstArg as IdentitySetBuffer<*>
                val sink = secondArg as Sink
                // Only the first size slots of values are passed on; slots at or beyond size are
                // never read. Each element is cast to non-null Any, so a null slot below size
                // throws. sink must be a SinkImpl or its cast throws.
                val values = buffer.values
                val size = buffer.size
                for (i in 0 until size) {
                    val value = values[i] as Any
                    (sink as SinkImpl).accept(value)
                }
            }

            4 -> {
                firstArg as Holder
                throw NullPointerException()
            }

            10 -> {
                val renderer = firstArg as SlotCounter
                val bookmarkView = secondArg as Array<*>
                // Advances the index by one and wraps at the array size. Example: size 3 and index
                // 2 give (2+1)%3 = 0. An empty array makes the modulus zero, which throws
                // ArithmeticException.
                renderer.setIndex((renderer.getIndex() + 1) % bookmarkView.size)
            }

            9 -> {
                val holder = firstArg as Wrapper
                (holder).draw((secondArg as Canvas))
            }

            // Stores the value NodeUtils.currentValueOf reports for Constraints.key on the
            // consumer node into the ref, where the caller reads it after invoke returns.
            0 -> {
                (firstArg as Ref.ObjectRef<Any?>).element =
                    NodeUtils.currentValueOf(secondArg as ConsumerNode, Constraints.key)
            }

            8 -> {
                val measureDelegate = firstArg as MeasureDelegate
                // The placement scope comes from the coordinator's placementHolder when there is
                // one, and otherwise from the layout node's owner. Only the path without a layer
                // block uses it.
                val scope = measureDelegate.coordinator().placementHolder?.placementScope
                    ?: NodeUtils.requireOwner(measureDelegate.layoutNode).placementScope
                val request = secondArg as PlaceRequest
                val layerBlock = request.layerBlock
                // Without a layer block, the scope places the coordinator at the request position.
                // With one, apparentOffset is added by hand: both Longs pack x in the high 32 bits
                // and y in the low 32 bits. Example: position (10, 20) and offset (3, -4) give
                // pack(13, 16). The low half is read back with toInt, which restores the sign of
                // -4.
                if (layerBlock == null) {
                    val coordinator = measureDelegate.coordinator()
                    val position = request.position
                    val zIndex = request.zIndex
                    scope.placeAt(coordinator, position, zIndex)
                } else {
                    val placeable: Placeable = measureDelegate.coordinator()
                    val position = request.position
                    val zIndex = request.zIndex
                    val offset = placeable.apparentOffset
                    placeable.placeAt(
                        IntOffsets.pack(
                            (position shr 32).toInt() + (offset shr 32).toInt(),
                            (position and 0xffffffffL).toInt() + (offset and 0xffffffffL).toInt()
                        ),
                        zIndex,
                        layerBlock
                    )
                }
            }

            16 -> {
                val fragment = firstArg as VideoStatusFragment
                val status = secondArg as Status
                // Does the same as branch 15, but for a status coming from the video fragment.
                val context = fragment.requireContext()
                fm.MediaHelper.saveStatusToDownloads(context, status)
            }

            5 -> {
                // Copies the source's current value into the ref, where the caller reads it after
                // invoke returns.
                val output = firstArg as Ref.ObjectRef<Any?>
                val input = secondArg as Source
                output.element = input.currentValue()

            }

            21 -> {
                val binding = firstArg as OnboardingSlideBinding
                val fragment = secondArg as OnboardingFragment
                // Both containers from the binding go through the same helper call before the
                // fragment's onAdLoaded runs.
                com.bumptech.glide.f_2.M0(binding.mediumNativeContainer as ConstraintLayout)
                com.bumptech.glide.f_2.M0(binding.fullNativeContainer as ConstraintLayout)
                fragment.onAdLoaded()
            }

            20 -> {
                // firstArg is cast only as a type check. The companion initialize receives the
                // activity and the shared NoopAction instance as its callback.
                firstArg as AdsInitializer
                val context = secondArg as FragmentActivity
                val f1 = NoopAction.oneInstance
                AdsInitializer.initialize(context, f1)
            }


            // The stored function runs before the dismissal, so if it throws, the dialog stays
            // open.
            13 -> {
                (firstArg as () -> Any?)()
                (secondArg as Dialog).dismiss()
            }

            14 -> {
                val adapter = firstArg as SavedStatusAdapter
                val status = secondArg as Status
                // The progress dialog is shown on the calling thread before the IO coroutine
                // starts. It is passed wrapped in an ObjectRef, so SavedStatusHandler receives the
                // same holder. The scope is created for each call and is not bound to any
                // lifecycle.
                val progressDialog = Ref.ObjectRef<ProgressDialogHelper?>()
                progressDialog.element = ProgressDialogHelper(
                    adapter.context,
                    adapter.context.resources.getString(R.string.deleting_file)
                )
                progressDialog.element!!.show()
                CoroutineScope(Dispatchers.IO).launch(
                    block = SavedStatusHandler(
                        adapter,
                        status,
                        progressDialog,
                        null
                    )
                )
            }

            18 -> {
                val fragment = firstArg as Home
                val context = fragment.requireContext()
                val abc = AppPaths.rootDir
                // Reads ONBOARDING_SHOWN from VplayPref with a default of false. Until the flag is
                // stored as true, the demo activity opens from secondArg; once it is true, the
                // home activity opens from the fragment.
                val preferences = context.getSharedPreferences("VplayPref", Context.MODE_PRIVATE)
                val isShown = preferences.getBoolean("ONBOARDING_SHOWN", false)
                if (isShown) {
                    val activity = secondArg as FragmentActivity
                    val intent = Intent(activity, StatusSaverHomeActivity::class.java)
                    fragment.startActivity(intent)
                } else {
                    val activity = secondArg as FragmentActivity
                    val onboardIntent = Intent(activity, StatusSaverDemoActivity::class.java)
                    activity.startActivity(onboardIntent)
                }
            }

            12 -> {
                // Calls the callback with the fixed text doIt, then dismisses the sheet. A
                // throwing callback leaves the sheet open.
                val callback = firstArg as (String) -> Any?
                val dialog = secondArg as BottomSheetDialog
                callback("doIt")
                dialog.dismiss()
            }

            else -> {
                // invoke reaches this arm for branch 22. Nothing happens when MainActivity has no
                // selected video.
                val selected = (firstArg as MainActivity).selectedVideo
                if (selected != null) {
                    val fragment = secondArg as VaultVideosFragment
                    // With the video adapter, removal and refresh are left to removeItem with
                    // refresh lambda 0. Otherwise the selection is rebuilt as a MusicModel and
                    // found in vaultAdapter.songs by indexOf, so the match depends on MusicModel
                    // equality. A result of -1 removes nothing.
                    if (fragment.usingVideoAdapter) {
                        fragment.videoAdapter?.removeItem(selected, VaultVideosRefreshLambda(fragment, 0) as () -> Unit)
                    } else {
                        val model = MusicModel(
                            selected.name,
                            selected.size,
                            resolution = selected.resolution,
                            duration = selected.duration,
                            path = selected.path,
                            id = selected.id,
                            actualPath = selected.actualPath
                        )
                        val adapter = fragment.vaultAdapter
                        if (adapter != null) {
                            val onEmpty = VaultVideosRefreshLambda(fragment, 1)
                            val items = adapter.songs
                            try {
                                val indexOf = items.indexOf(model)
                                if (indexOf >= 0 && indexOf < items.size) {
                                    items.removeAt(indexOf)
                                    // The range change from the removed index to the new list size
                                    // is notified before the removal itself. Refresh lambda 1 runs
                                    // only when the last item was removed. Exceptions here are
                                    // logged and do not stop the launch below.
                                    adapter.notifyItemRangeChanged(indexOf, items.size)
                                    adapter.notifyItemRemoved(indexOf)
                                    if (items.isEmpty()) {
                                        onEmpty()
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("error", "removeItem: ", e)
                            }
                        }
                    }
                    // This launch runs in both adapter cases, after the list update above.
                    // DeleteLineTask starts on Dispatchers.IO in viewModelScope with encrypted.txt
                    // and the id as text, so it is cancelled if the view model is cleared.
                    val viewModel: VaultViewModel = fragment.getVaultViewModel()
                    val videoId = selected.id.toString()
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = DeleteLineTask(viewModel, "encrypted.txt", videoId, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    /**
     * Returns a SerialDescriptor for an enum source. Branch 23 returns thisRef.cached when it is
     * set. Otherwise it builds an EnumDescriptor named by secondArg with one element per enum
     * value, in values order, each added with false; for example, three values give
     * EnumDescriptor(name, 3) holding their three names. Every other branch goes to
     * Checks.describe with SerialKind.ENUM, an empty array and DescriptorLambda 8 over the source.
     */
    fun buildDescriptor(): SerialDescriptor {
        return when (branch) {
            23 -> {
                val thisRef = firstArg as EnumSource
                var descriptor = thisRef.cached
                if (descriptor == null) {
                    val serialName = secondArg as String
                    val values = thisRef.values
                    val enumDescriptor = EnumDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor!!
            }

            else -> {
                Checks.describe(firstArg as String,
                    SerialKind.ENUM,
                    emptyArray(),
                    DescriptorLambda(secondArg as EnumSource, 8))
            }
        }
    }

    /**
     * Entry point for callers that treat this object as a function. Branches 1 and 11 compute a
     * value here. Branch 23 and any branch not listed, such as 6, go to buildDescriptor. Every
     * other listed branch runs perform() and yields Unit.
     */
    override fun invoke(): Any? {
        return when (branch) {
            11 -> {
                // Builds the path filesDir/datastore/<name>.preferences_pb from the application
                // context, so passing an activity gives the same directory. For example, the name
                // settings gives filesDir/datastore/settings.preferences_pb. Only a File object is
                // made; nothing is created on disk.
                val context = firstArg as Context
                val fileName = (secondArg as DataStoreHolder).name
                (context.applicationContext.filesDir.let {
                    File(it, "datastore/$fileName.preferences_pb")
                })
            }
            19 -> {
                perform()
                Unit
            }
            23 -> buildDescriptor()
            0 -> {
                perform()
                Unit
            }
            1 -> {
                // Returns firstArg when it is a Rect. Otherwise it builds a rect at the origin
                // sized to the holder's coordinates, so a size of 100 by 50 gives Rect(0, 0, 100,
                // 50). It returns null when the holder has no coordinates.
                var self = firstArg as Rect?
                if (self == null) {
                    val holder = (secondArg as FileHolder).coordinates()
                    self = if (holder != null) {
                        val key = holder.size.toSize()
                        Rect(Offset.Zero, key)
                    } else {
                        null
                    }
                }
                self
            }
            2 -> {
                perform()
                Unit
            }
            3 -> {
                perform()
                Unit
            }
            4 -> {
                perform()
                Unit
            }
            5 -> {
                perform()
                Unit
            }
            7 -> {
                perform()
                Unit
            }
            8 -> {
                perform()
                Unit
            }
            9 -> {
                perform()
                Unit
            }
            10 -> {
                perform()
                Unit
            }
            12 -> {
                perform()
                Unit
            }
            13 -> {
                perform()
                Unit
            }
            14 -> {
                perform()
                Unit
            }
            15 -> {
                perform()
                Unit
            }
            16 -> {
                perform()
                Unit
            }
            17 -> {
                perform()
                Unit
            }
            18 -> {
                perform()
                Unit
            }
            20 -> {
                perform()
                Unit
            }
            21 -> {
                perform()
                Unit
            }
            22 -> {
                perform()
                Unit
            }
            else -> buildDescriptor()
        }
    }

}
