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
import com.google.android.material.bottomsheet.BottomSheetDialog
import holders.IndexedAction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import paths.AppPaths
import dialogs.ProgressDialogHelper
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

/**
 * Callback shared by several call sites: [branch] selects the action, [firstArg] and
 * [secondArg] are the values it works on. Branches 0 to 11 and 23 of the merged original held
 * Compose, DataStore and serialization internals that no app code constructs; they are not kept.
 */
class LambdaDispatcher(
    val branch: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Runs the action for branch. Any branch not matched here, such as 22, falls to the else case,
     * which requires firstArg to be a MainActivity.
     */
    fun perform() {
        when (branch) {
            17 -> {
                val activity = firstArg as MainActivity
                val video = secondArg as VideosModel
                val isAdLoaded = MainActivity.canShowInterstitial
                activity.deleteVideoFromStorage(video.path)
            }

            19 -> {
                val feature1 = firstArg as String?
                val binding = secondArg as SettingFragment
                val activity = binding.activity
                val callback = SettingFragmentAction(binding, 0)
                var dialog: BottomSheetDialog? = null

                if (feature1 == "Rate Us") {
                    if (activity != null) {
                        dialog = BottomSheetDialog(activity)
                        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                        // setContentView, or Android throws.
                        dialog.requestWindowFeature(1)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.rate_us)
                        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
                        // A transparent window background leaves only the rate_us layout's own
                        // background visible.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        val width = activity.resources.getDimension(R.dimen._270sdp).toInt()
                        // The width is fixed from a dimension resource and the height follows the
                        // content.
                        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val submit = dialog.findViewById<TextView>(R.id.submit_txt)
                        val later = dialog.findViewById<TextView>(R.id.later_text)
                        val emoji = dialog.findViewById<ImageView>(R.id.emoji_img)
                        val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
                        // Each rating change updates the emoji image.
                        ratingBar?.onRatingBarChangeListener =
                            RatingEmojiListener(activity, emoji)
                        submit?.let { btn ->
                            MediaHelper.setClickAction(btn, IndexedAction(6, ratingBar, dialog, callback))
                        }
                        dialog.setOnCancelListener(NoOpCancelListener())
                        later?.let { btn ->
                            MediaHelper.setClickAction(btn, DialogDismissLambda(dialog, 3))
                        }
                    }

                }
                // dialog is non-null only when the Rate Us path built it, so for every other
                // feature this does nothing.
                dialog?.show()
                if (feature1 == "Share") {
                    if (activity != null) {
                        // Any failure to build or launch the share chooser is swallowed, and the
                        // settings screen stays as it is.
                        try {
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
                        // Only a MainActivity host shows the version dialog. A null or other
                        // activity skips it silently.
                        if (activity != null && activity is MainActivity) {
                            val pm = activity.applicationContext.packageManager
                            val packageName = activity.applicationContext.packageName
                            // On API 33 and later the PackageInfoFlags overload is used. Older
                            // releases take the int flags overload.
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
                        val uri: Uri =
                            Uri.parse("http://studio.example/privacy-policy.html")
                        // A null activity skips the launch. A device with no handler for the URI
                        // throws, and that is caught and logged below.
                        activity?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: java.lang.Exception) {
                        Log.e("error", "onTabSelected: ", e)
                    }
                }


                if (feature1 == "Feedback") {
                    val navController = (activity as? MainActivity)
                    // Navigation happens only when the host is a MainActivity.
                    if (navController is MainActivity) {
                        navController.navigateWithTransition(
                            ActionOnlyNavDirections(R.id.action_settingFragment_to_feedback),
                            R.id.settingFragment
                        )
                    }

                }
            }

            15 -> {
                val fragment = firstArg as ImagesStatusFragment
                val savedStatus = secondArg as Status
                val context = fragment.requireContext()
                fm.MediaHelper.saveStatusToDownloads(context, savedStatus)
            }

            16 -> {
                val fragment = firstArg as VideoStatusFragment
                val status = secondArg as Status
                val context = fragment.requireContext()
                fm.MediaHelper.saveStatusToDownloads(context, status)
            }

            21 -> {
                val binding = firstArg as OnboardingSlideBinding
                val fragment = secondArg as OnboardingFragment
                com.bumptech.glide.f_2.M0(binding.mediumNativeContainer as ConstraintLayout)
                com.bumptech.glide.f_2.M0(binding.fullNativeContainer as ConstraintLayout)
                fragment.onAdLoaded()
            }

            20 -> {
                firstArg as AdsInitializer
                val context = secondArg as FragmentActivity
                val f1 = NoopAction.oneInstance
                AdsInitializer.initialize(context, f1)
            }


            13 -> {
                (firstArg as () -> Any?)()
                (secondArg as Dialog).dismiss()
            }

            14 -> {
                val adapter = firstArg as SavedStatusAdapter
                val status = secondArg as Status
                // The dialog is held in a ref so the background task can close the same instance.
                val progressDialog = Ref.ObjectRef<ProgressDialogHelper?>()
                progressDialog.element = ProgressDialogHelper(
                    adapter.context,
                    adapter.context.resources.getString(R.string.deleting_file)
                )
                // The dialog is started before the launch so it is visible for the whole IO task.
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
                val preferences = context.getSharedPreferences("VplayPref", Context.MODE_PRIVATE)
                // A missing flag reads as false, so the first use goes to the demo screen.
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
                val callback = firstArg as (String) -> Any?
                val dialog = secondArg as BottomSheetDialog
                // The callback gets "doIt" before the dialog is dismissed.
                callback("doIt")
                dialog.dismiss()
            }

            else -> {
                val selected = (firstArg as MainActivity).selectedVideo
                // Nothing happens when no video is selected.
                if (selected != null) {
                    val fragment = secondArg as VaultVideosFragment
                    if (fragment.usingVideoAdapter) {
                        fragment.videoAdapter?.removeItem(selected, VaultVideosRefreshLambda(fragment, 0) as () -> Unit)
                    } else {
                        // A MusicModel with the selected video's fields is built to find the
                        // adapter row. indexOf matches it through MusicModel's equals.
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
                                // A model that is not found gives -1, and then the list and
                                // adapter are left untouched.
                                if (indexOf >= 0 && indexOf < items.size) {
                                    items.removeAt(indexOf)
                                    adapter.notifyItemRangeChanged(indexOf, items.size)
                                    adapter.notifyItemRemoved(indexOf)
                                    // Removing the last row triggers the refresh passed as
                                    // onEmpty.
                                    if (items.isEmpty()) {
                                        onEmpty()
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("error", "removeItem: ", e)
                            }
                        }
                    }
                    // Runs in both restore and normal mode, on Dispatchers.IO, keyed by the
                    // selected video's id as text.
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
     * Every branch runs through perform; any unlisted branch takes its else case.
     */
    override fun invoke(): Any? {
        return when (branch) {
            19 -> {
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
            else -> {
                perform()
                Unit
            }
        }
    }

}
