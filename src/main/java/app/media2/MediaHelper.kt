/*
 * Builds the app's dialogs (rename, new playlist, playback speed, exit, delete, properties,
 * version) and wraps MediaStore lookups, renames and deletes, file date and duration formatting,
 * FileProvider sharing and guarded resource reads. Dialogs that inflate a layout check each
 * required child in turn, keeping the id being checked in missingId so that a failed lookup ends
 * in a NullPointerException naming that id. The other dialogs look their views up on the dialog
 * after setContentView. Most buttons are wired through setClickAction, paired with listener
 * classes built from the dialog and an int argument. Instance methods use the constructor's
 * context for the content resolver and the application object, and the speed dialog reads the
 * speed bounds kept on the instance; everything else sits in the companion and takes its context
 * as a parameter.
 */
package app.media2

import actions.DialogAction
import nativead.AdContainerBinding
import ads.AdGate
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ClickDispatchListener
import app.callbacks3.CallbackDispatcher
import app.callbacks3.LambdaDispatcher
import app.coroutines.RenameCallback
import app.list.LanviTecAdapter
import app.player.ui.OkClickListener
import app.statussaver.HiltBaseActivity
import app.ui.LayoutBinding
import q4.SpeedDialogBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.f_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.project.videomusicplayer.app.MyApplication
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.music_models.MusicModel
import com.project.videomusicplayer.ui.activity.MainActivity
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.ViewExtensions
import listeners.RenameConfirmListener
import collections.CollectionUtils
import views.ViewFinder
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds the Context used by the instance methods. renameMediaStoreFile queries through its content
 * resolver, and createExitDialog casts its application context to MyApplication to store shared
 * state. The speed bounds at the end of the class are instance fields read by createSpeedDialog.
 */
class MediaHelper(val context: Context) {

    /**
     * Returns null when no activity is given. Otherwise it returns a non-cancelable dialog built
     * from rename_dialog, with the edit field prefilled with name; the caller must show it. The
     * callback goes unchanged to RenameConfirmListener together with this helper, so what the
     * callback receives is decided there.
     */
    fun createRenameDialog(context: FragmentActivity?, name: String, isMusic: Boolean, callback: Function1<Any?, Any?>?): Dialog? {
        if (context == null) return null
        val dialog = Dialog(context)
        dialog.requestWindowFeature(1)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.rename_dialog)
        // Window settings apply only when the dialog has a window. The width comes from the
        // _270sdp dimension, and toInt truncates it to whole pixels.
        val window = dialog.window
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation)
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setLayout(context.resources.getDimension(R.dimen._270sdp).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The !! lookups throw a NullPointerException while the dialog is being built if
        // rename_dialog lacks any of these four ids.
        val txtYes = dialog.findViewById<TextView>(R.id.btnok)!!
        val txtNo = dialog.findViewById<TextView>(R.id.btncancel)!!
        val txtHeading = dialog.findViewById<TextView>(R.id.heading_txt)!!
        val etNewName = dialog.findViewById<EditText>(R.id.rename_edit_text)!!

        etNewName.setText(name)

        // isMusic only picks the heading text; the same layout and listeners serve both cases.
        if (isMusic) {
            txtHeading.text = "Rename Playlist"
        } else {
            txtHeading.text = "Rename Video"
        }

        // Both views go through setClickAction, which replaces any click listener already set; the
        // trailing 1 is passed as given to each listener.
        setClickAction(txtNo, DialogDismissTask(dialog, 1))
        setClickAction(txtYes, RenameConfirmListener(etNewName, this, callback, dialog, 1))
        return dialog
    }

    /**
     * Looks up the video row whose DATA column equals the old absolute path and sets that row's
     * DISPLAY_NAME to the new file's name. Only the display name in MediaStore is updated; this
     * code does not touch the DATA path or the file on disk. The callback gets
     * "doneWithMediaStore" when at least one row was updated and "notDone" otherwise. Both the
     * query and the update run on the calling thread.
     */
    fun renameMediaStoreFile(sourceFile: File, newFile: File, callback: RenameCallback) {
        val selection = MediaStore.Video.Media.DATA + " = ?"
        val selectionArgs = arrayOf(sourceFile.absolutePath)

        val contentResolver = context.contentResolver
        val projection = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA)

        // The path is bound as a selection argument rather than pasted into the SQL, so quotes in
        // a file name need no escaping.
        val cursor: Cursor? = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null)

        // Stays -1 when the query gives no cursor or no row. The update below still runs with that
        // id, and the callback reports whatever row count comes back.
        var videoId: Long = -1

        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
            videoId = cursor.getLong(columnIndex)
        }
        // The cursor is closed right after reading the id, before the update runs.
        cursor?.close()

        val videoUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId)

        val contentValues = ContentValues()
        // File.name is the last path segment, so a file at /x/clip.mp4 gets the display name
        // clip.mp4.
        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, newFile.name)

        val rowsUpdated = contentResolver.update(videoUri, contentValues, null, null)

        if (rowsUpdated > 0) {
            callback.invoke("doneWithMediaStore")
        } else {
            callback.invoke("notDone")
        }
    }

    /**
     * Returns null when no activity is given. Otherwise it inflates speed_playback_dialog, binds
     * its views into a SpeedDialogBinding, and sets the slider and label from the clamped current
     * speed. It then wires the cancel, share, three preset and slider listeners. Speed changes
     * reach speedDialogCallback only through SpeedSliderListener.
     */
    fun createSpeedDialog(
        activity: HiltBaseActivity?,
        currentSpeed: Float,
        speedDialogCallback: Function1<Any?, Any?>?
    ): BottomSheetDialog? {
        val context = activity ?: return null

        // The root is inflated with no parent, so it gets its size only once setContentView
        // attaches it.
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val root = context.layoutInflater.inflate(R.layout.speed_playback_dialog, null, false)

        // Bind the inflated layout; a missing view ends in the exception below
        var missingId = R.id.btn_cancel
        // The labelled run block makes any missing view jump to the code after the block.
        // missingId is updated before each lookup, so when the throw runs it names the first view
        // that was not found.
        run bind@{
            val btnCancel = ViewFinder.findChildViewById<MaterialButton>(R.id.btn_cancel, root)
                ?: return@bind
            missingId = R.id.seekBar2
            val seekBar2 = ViewFinder.findChildViewById<Slider>(R.id.seekBar2, root) ?: return@bind
            missingId = R.id.share1
            val share1 = ViewFinder.findChildViewById<ImageView>(R.id.share1, root) ?: return@bind
            missingId = R.id.tv_fast
            val tvFast = ViewFinder.findChildViewById<TextView>(R.id.tv_fast, root) ?: return@bind
            missingId = R.id.tv_normal
            val tvNormal = ViewFinder.findChildViewById<TextView>(R.id.tv_normal, root) ?: return@bind
            missingId = R.id.tv_placbackSpeed
            val tvPlacbackSpeed = ViewFinder.findChildViewById<TextView>(R.id.tv_placbackSpeed, root) ?: return@bind
            missingId = R.id.tv_slow
            val tvSlow = ViewFinder.findChildViewById<TextView>(R.id.tv_slow, root) ?: return@bind
            missingId = R.id.tv_title_main
            val tvTitleMain = ViewFinder.findChildViewById<LinearLayout>(R.id.tv_title_main, root) ?: return@bind
            missingId = R.id.view7
            val view7 = ViewFinder.findChildViewById<View>(R.id.view7, root) ?: return@bind

            // The views are passed in lookup order, followed by 5, which is handed to the binding
            // unchanged. root is cast to ConstraintLayout, so a layout with another root type
            // throws ClassCastException here.
            val binding = SpeedDialogBinding(
                root as ConstraintLayout, btnCancel, seekBar2, share1, tvFast,
                tvNormal, tvPlacbackSpeed, tvSlow, tvTitleMain, view7, 5
            )

            // Dialog setup
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Cancel button click
            setClickAction(binding.btnCancel as MaterialButton, DialogDismissLambda(dialog, 4))

            // Share icon click
            ViewExtensions.setClickListener(binding.share1 as ImageView, DialogAction(dialog, 15))

            // Slider setup
            (binding.seekBar2 as Slider).setCustomThumbDrawable(R.drawable.ic_knob)

            // Clamps into [minSpeed, maxSpeed]: 0.1 becomes 0.25, 6.0 becomes 4.0, and 1.5 stays
            // 1.5. The label then rounds to one decimal in the default locale, so 0.25 reads
            // "0.3x", and locales that use a decimal comma print a comma.
            var finalSpeed = currentSpeed.coerceIn(minSpeed, maxSpeed)

            if (finalSpeed == 0f) {
                finalSpeed = defaultSpeed ?: 1.0f
            }

            // The slider is moved for speeds at or above minSpeed, so a clamped 0.25f sets the
            // slider to the same speed the label below shows.
            if (finalSpeed >= minSpeed) {
                (binding.seekBar2 as Slider).value = finalSpeed
            }

            (binding.tvPlacbackSpeed as TextView).text = "Playback Speed ${"%.1f".format(finalSpeed)}x"

            // Button listeners
            setClickAction(binding.tvNormal as TextView, PlaybackSpeedPreset(binding, 0))
            // Each preset label gets its own PlaybackSpeedPreset holding the same binding. The
            // presets differ only in the 0, 1 or 2 passed for normal, fast and slow.
            setClickAction(binding.tvFast as TextView, PlaybackSpeedPreset(binding, 1))
            setClickAction(binding.tvSlow as TextView, PlaybackSpeedPreset(binding, 2))

            // Slider listener
            val speedListener = SpeedSliderListener(this, binding, speedDialogCallback)
            (binding.seekBar2 as Slider).addOnChangeListener { slider, value, _ -> speedListener.onSpeedChanged(slider, value) }

            // The slider listener is added only after the starting value was set, so opening the
            // dialog does not call back with the starting speed. The lambda drops the fromUser
            // flag, so later value changes made from code reach onSpeedChanged just as user drags
            // do.
            return dialog
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its
        // package:type/name form for the message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Builds a non-cancelable exit sheet from exit_dialog, with a promotion list, a native ad area
     * and two buttons that both get ExitSkipLambda with the dialog, activity and nativeCallback.
     * It also stores nativeCallback and the dialog on MyApplication, overwriting whatever an
     * earlier call stored. The return type allows null, but this method never returns null; a
     * missing view throws instead.
     */
    fun createExitDialog(
        context: FragmentActivity,
        adapter: LanviTecAdapter?,
        nativeCallback: CallbackDispatcher
    ): BottomSheetDialog? {
        val exitDialog = BottomSheetDialog(context)
        val root = context.layoutInflater.inflate(R.layout.exit_dialog, null, false)

        // Bind the inflated layout; a missing view ends in the exception below
        var missingId = R.id.cancel_text
        run bind@{
            val cancelText = ViewFinder.findChildViewById<AppCompatButton>(R.id.cancel_text, root) ?: return@bind
            missingId = R.id.crossPromotionRecycler
            val crossPromotionRecycler = ViewFinder.findChildViewById<RecyclerView>(R.id.crossPromotionRecycler, root)
                ?: return@bind
            missingId = R.id.exit_text
            val exitText = ViewFinder.findChildViewById<AppCompatButton>(R.id.exit_text, root) ?: return@bind
            missingId = R.id.medium_native_layout
            val nativeLayoutView = ViewFinder.findChildViewById<View>(R.id.medium_native_layout, root) ?: return@bind
            // The ad block is bound as an AdContainerBinding as soon as its view is found, while
            // the outer lookups go on tracking missingId.
            val nativeLayoutBinding = AdContainerBinding.bind(nativeLayoutView)
            missingId = R.id.native_container
            val nativeContainer = ViewFinder.findChildViewById<ConstraintLayout>(R.id.native_container, root)
                ?: return@bind
            missingId = R.id.recommendedAppTxt
            val recommendedAppTxt = ViewFinder.findChildViewById<TextView>(R.id.recommendedAppTxt, root) ?: return@bind
            missingId = R.id.textView
            val textView = ViewFinder.findChildViewById<TextView>(R.id.textView, root)
                ?: return@bind
            missingId = R.id.viewAll
            val viewAll = ViewFinder.findChildViewById<TextView>(R.id.viewAll, root) ?: return@bind

            // The arguments go in lookup order plus 4. The code below reads them back through the
            // binding's own property names, so LayoutBinding's constructor fixes which view each
            // property refers to.
            val binding = LayoutBinding(
                root as ConstraintLayout, cancelText, crossPromotionRecycler, exitText, nativeLayoutBinding,
                nativeContainer, recommendedAppTxt, textView, viewAll, 4
            )
            exitDialog.setContentView(binding.root as View)
            // Not cancelable, so back presses and outside touches do not close the sheet.
            exitDialog.setCancelable(false)
            exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            exitDialog.window?.setWindowAnimations(R.style.DialogAnimation)
            exitDialog.window?.setLayout(
                context.resources.getDimension(R.dimen._270sdp).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The adapter is attached whenever one is given. The list and label are shown, and the
            // other text hidden, only when AdGate is not ad-free and the adapter has promos. With
            // no adapter this section changes nothing, so the layout's own visibility stands.
            if (adapter != null) {
                if (!AdGate.isAdFree()) {
                    if (!adapter.promos.isEmpty()) {
                        (binding.controller as RecyclerView).visibility = View.VISIBLE
                        (binding.extra as TextView).visibility = View.GONE
                        (binding.label as TextView).visibility = View.VISIBLE
                    }
                }
                (binding.controller as RecyclerView).adapter = adapter
            }

            val adBinding = binding.provider as AdContainerBinding
            // The native ad goes through B1 only from a MainActivity whose user AdGate does not
            // report as ad-free. Any other activity, or an ad-free user, takes the else branch,
            // where both ad views are passed to M0.
            if (context is MainActivity && !AdGate.isAdFree()) {
                f_2.B1(
                    context, R.layout.medium_native_ad,
                    binding.store as ConstraintLayout, adBinding.adContainer as FrameLayout,
                    adBinding.shimmerViewContainer as ShimmerFrameLayout, true
                )
            } else {
                f_2.M0(adBinding.adContainer as FrameLayout)
                f_2.M0(adBinding.shimmerViewContainer as ShimmerFrameLayout)
            }

            // Both buttons share ExitSkipLambda and differ only in the 0 or 1 passed, so their
            // separate behavior is decided inside that class.
            setClickAction(binding.owner as AppCompatButton, ExitSkipLambda(exitDialog, context, nativeCallback, 0))
            setClickAction(binding.dataSource as AppCompatButton, ExitSkipLambda(exitDialog, context, nativeCallback, 1))

            (this.context.applicationContext as MyApplication).pendingCallback = nativeCallback as (String) -> Unit
            (this.context.applicationContext as MyApplication).loadingDialog = exitDialog

            // Before this return, the callback and the dialog were stored through the helper's own
            // context rather than the activity parameter. That cast fails if the application class
            // is not MyApplication, and the stored dialog stays referenced until a later call
            // replaces it.
            return exitDialog
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {

        /**
         * Reuses rename_dialog for creating a playlist, with a new heading and hint and a
         * character counter fed by MultiModeTextWatcher. Unlike createRenameDialog, the lookups
         * use safe calls, so a missing view just skips its setup. Cancel gets a
         * ClickDispatchListener holding action, and OK gets an OkClickListener holding both action
         * and callback. The caller shows the returned dialog.
         */
        @JvmStatic
        fun createNewPlaylistDialog(context: FragmentActivity?, action: Function1<Any?, Any?>?, callback: Function1<Any?, Any?>?): BottomSheetDialog? {
            if (context == null) return null
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(R.layout.rename_dialog)
            dialog.setCancelable(false)
            val window = dialog.window
            if (window != null) {
                window.setWindowAnimations(R.style.Bottomsheetanimation)
                window.setBackgroundDrawable(ColorDrawable(0))
                window.setSoftInputMode(16)
                window.setLayout(context.resources.getDimension(R.dimen._270sdp).toInt(), -2)
            }
            val btnOk = dialog.findViewById<Button>(R.id.btnok)
            val btnCancel = dialog.findViewById<Button>(R.id.btncancel)
            val rename_heading_txt = dialog.findViewById<TextView>(R.id.heading_txt)
            val rename_edit_txt = dialog.findViewById<EditText>(R.id.rename_edit_text)
            val charCount = dialog.findViewById<TextView>(R.id.char_count)
            rename_heading_txt?.text = "New Playlist"
            rename_edit_txt?.hint = "Enter playlist name"
            rename_edit_txt?.addTextChangedListener(MultiModeTextWatcher(charCount, 0))
            btnCancel?.setOnClickListener(ClickDispatchListener(7, action, dialog))
            btnOk?.setOnClickListener(OkClickListener(rename_edit_txt, action, callback, dialog, 1))
            return dialog
        }
        /**
         * Finds the MediaStore video row whose DATA path equals videoFile and returns its content
         * URI. The external volume is tried first; the internal one is tried only if the external
         * query gives no usable row. Any exception is printed and treated as not found, and a miss
         * logs an error and returns null.
         */
        @JvmStatic
        fun getVideoContentUri(context: MainActivity, videoFile: String): Uri? {
            var contentUri: Uri? = null
            try {
                val projection = arrayOf(MediaStore.Video.Media._ID)
                val contentResolver: ContentResolver = context.getContentResolver()

                // Check external content URI
                var externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                var cursor = contentResolver.query(externalUri, projection, MediaStore.Video.Media.DATA + "=? ", arrayOf(videoFile), null)
                if (cursor != null) {
                    // The finally closes the cursor even on the early return inside the try, so a
                    // found row does not leave its cursor open.
                    try {
                        if (cursor.moveToFirst()) {
                            val idColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                            // getColumnIndex returns -1 when _ID is not in the result, and that
                            // volume then counts as a miss.
                            if (idColumnIndex != -1) {
                                val videoId = cursor.getLong(idColumnIndex)
                                contentUri = ContentUris.withAppendedId(externalUri, videoId)
                                Log.d("getVideoContentUri", "External URI: $contentUri")
                                return contentUri
                            }
                        }
                    } finally {
                        cursor.close()
                    }
                }

                // Check internal content URI
                var internalUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI
                cursor = contentResolver.query(internalUri, projection, MediaStore.Video.Media.DATA + "=? ", arrayOf(videoFile), null)
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            val idColumnIndex = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                            if (idColumnIndex != -1) {
                                val videoId = cursor.getLong(idColumnIndex)
                                contentUri = ContentUris.withAppendedId(internalUri, videoId)
                                Log.d("getVideoContentUri", "Internal URI: $contentUri")
                                return contentUri
                            }
                        }
                    } finally {
                        cursor.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.e("getVideoContentUri", "Content URI not found for videoFile: $videoFile")
            return null
        }

        /**
         * Deletes the first external video row whose DATA equals videoPath. It returns nothing, so
         * callers cannot tell whether a row was removed, and a missing cursor or row does nothing.
         * Unlike the lookups around it, it has no try, so exceptions from the resolver reach the
         * caller.
         */
        fun deleteMediaByPath(context: MainActivity, videoPath: String) {
            val contentResolver = context.contentResolver
            val mediaContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

            // Query for the video with the specified path
            val projection = arrayOf(MediaStore.Video.Media._ID)
            val selection = "${MediaStore.Video.Media.DATA} = ?"
            val selectionArgs = arrayOf(videoPath)

            val cursor = contentResolver.query(
                mediaContentUri,
                projection,
                selection,
                selectionArgs,
                null
            )

            // use closes the cursor when the block ends, including when delete throws.
            cursor?.use {
                if (it.moveToFirst()) {
                    val idColumn = it.getColumnIndex(MediaStore.Video.Media._ID)
                    if (idColumn >= 0) {
                        val id = it.getLong(idColumn)
                        val deleteUri = ContentUris.withAppendedId(mediaContentUri, id)
                        contentResolver.delete(deleteUri, null, null)
                    }
                }
            }
        }


        /**
         * Same lookup as getVideoContentUri, but for audio and written as a loop over the external
         * then the internal volume. The return inside use leaves the function at once, and use
         * still closes the cursor on the way out. Errors are printed, and the method returns null
         * if no volume matched.
         */
        @JvmStatic
        fun getAudioContentUri(context: Context, audioFilePath: String): Uri? {
            var uri: Uri? = null
            try {
                val projection = arrayOf(MediaStore.Audio.Media._ID)
                val contentResolver: ContentResolver = context.getContentResolver()

                // Define an array of URIs to check
                val contentUris = arrayOf(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Audio.Media.INTERNAL_CONTENT_URI
                )

                for (contentUri in contentUris) {
                    val cursor = contentResolver.query(
                        contentUri,
                        projection,
                        MediaStore.Audio.Media.DATA + "=?",
                        arrayOf(audioFilePath),
                        null
                    )
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val idColumnIndex = it.getColumnIndex(MediaStore.Audio.Media._ID)
                            if (idColumnIndex != -1) {
                                val id = it.getLong(idColumnIndex)
                                uri = ContentUris.withAppendedId(contentUri, id)
                                return uri
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return uri
        }


        /**
         * Every click on the view goes to a ClickDispatchListener built with 6, the view and the
         * action. setOnClickListener replaces any earlier listener, so calling this twice on one
         * view keeps only the second action.
         */
        @JvmStatic
        fun setClickAction(textView: TextView, action: Function0<*>) {
            textView.setOnClickListener(ClickDispatchListener(6, textView, action))
        }


        /**
         * Builds a non-cancelable delete confirmation from delete_dialog. The bind block checks
         * that each required view exists, and the buttons and texts are read again from the dialog
         * after setContentView. Yes goes to LambdaDispatcher with onYesClick and the dialog, and
         * cancel goes to DialogDismissLambda. Returns null only when no activity is given.
         */
        @JvmStatic
        fun createDeleteDialog(context: Activity?, onYesClick: Function1<Any?, Any?>?): BottomSheetDialog? {
            if (context == null) return null
            val dialog = BottomSheetDialog(context)
            dialog.requestWindowFeature(1)
            dialog.setCancelable(false)
            val root = context.layoutInflater.inflate(R.layout.delete_dialog, null, false)

            // Bind the inflated layout; a missing view ends in the exception below
            var missingId = R.id.btncancel
            run bind@{
                ViewFinder.findChildViewById<AppCompatButton>(R.id.btncancel, root) ?: return@bind
                missingId = R.id.btnok
                ViewFinder.findChildViewById<AppCompatButton>(R.id.btnok, root) ?: return@bind
                missingId = R.id.descriptionRemAll
                ViewFinder.findChildViewById<TextView>(R.id.descriptionRemAll, root) ?: return@bind
                missingId = R.id.medium_native_layout
                val nativeLayoutView = ViewFinder.findChildViewById<View>(R.id.medium_native_layout, root) ?: return@bind
                val nativeLayoutBinding = AdContainerBinding.bind(nativeLayoutView)
                missingId = R.id.native_container
                val nativeContainer = ViewFinder.findChildViewById<ConstraintLayout>(R.id.native_container, root)
                    ?: return@bind
                missingId = R.id.titleRemAll
                ViewFinder.findChildViewById<TextView>(R.id.titleRemAll, root) ?: return@bind

                dialog.setContentView(root as ConstraintLayout)
                val window = dialog.window
                if (window != null) {
                    window.setWindowAnimations(R.style.DialogAnimation)
                    window.setBackgroundDrawable(ColorDrawable(0))
                    window.setLayout(context.resources.getDimension(R.dimen._270sdp).toInt(), -2)
                }

                // These lookups run on the dialog after setContentView. AppCompatButton extends
                // TextView, so the buttons can be typed as TextViews here.
                val btnOk = dialog.findViewById<TextView>(R.id.btnok)
                val btnCancel = dialog.findViewById<TextView>(R.id.btncancel)
                val description = dialog.findViewById<TextView>(R.id.descriptionRemAll)
                val title = dialog.findViewById<TextView>(R.id.titleRemAll)
                val view = dialog.findViewById<View>(R.id.view)
                // The layout's description text is replaced at runtime, so this string is what the
                // user sees.
                description!!.text = "Are you sure you want to remove this Videos"
                if (context is MainActivity && !AdGate.isAdFree()) {
                    f_2.B1(
                        context,
                        R.layout.medium_native_ad,
                        nativeContainer,
                        nativeLayoutBinding.adContainer as FrameLayout,
                        nativeLayoutBinding.shimmerViewContainer as ShimmerFrameLayout,
                        true
                    )
                } else {
                    f_2.M0(nativeLayoutBinding.adContainer as FrameLayout)
                    f_2.M0(nativeLayoutBinding.shimmerViewContainer as ShimmerFrameLayout)
                }
                // Set click actions for buttons
                if (btnCancel != null) setClickAction(btnCancel, DialogDismissLambda(dialog, 0))
                if (btnOk != null) setClickAction(btnOk, LambdaDispatcher(12, onYesClick, dialog))

                return dialog
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        /**
         * Returns a yyyy-MM-dd date for the media file, taken from the embedded METADATA_KEY_DATE
         * when present and otherwise from the file's last-modified time. If the metadata stamp
         * fails to parse, the raw metadata string is returned as read, because date was assigned
         * before the parse threw. "Unknown Date" is returned only when nothing was read. The
         * retriever is released in finally on every path.
         */
        fun getFileDate(filePath: String?): String {
            val metadataRetriever = android.media.MediaMetadataRetriever()
            var date: String? = null
            try {
                metadataRetriever.setDataSource(filePath)
                date = metadataRetriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DATE)
                // An empty or absent tag falls back to the modification time. File.lastModified
                // returns 0 for a missing file, which then formats as the first day of the epoch
                // in the local zone.
                if (date == null || date.isEmpty()) {
                    val file = File(filePath!!)
                    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    date = sdf.format(Date(file.lastModified()))
                } else {
                    // The trailing Z is quoted, so it is matched as literal text and the stamp is
                    // read in UTC.
                    val inputFormat: DateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss.SSS'Z'", Locale.getDefault())
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val parsedDate: Date? = inputFormat.parse(date)
                    if (parsedDate != null) {
                        val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        date = outputFormat.format(parsedDate)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                metadataRetriever.release()
            }
            return date ?: "Unknown Date"
        }

        /**
         * Shows details for a VideosModel or a MusicModel; this dialog is cancelable, unlike the
         * other sheets here. For any other parcelable, including null, the dialog is returned with
         * the layout's own texts and no click action on its button.
         */
        @JvmStatic
        fun createPropertiesDialog(context: FragmentActivity?, parcelable: Parcelable?): BottomSheetDialog? {
            if (context == null) return null
            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            val root = dialog.layoutInflater.inflate(R.layout.properties_dialog, null, false)

            // Bind the inflated layout; a missing view ends in the exception below
            var missingId = com.google.android.gms.cast.framework.R.id.button
            run bind@{
                val button = ViewFinder.findChildViewById<AppCompatButton>(com.google.android.gms.cast.framework.R.id.button, root)
                    ?: return@bind
                missingId = R.id.ll_playNexdfsfdftt
                val llPlayNexdfsfdftt = ViewFinder.findChildViewById<LinearLayout>(R.id.ll_playNexdfsfdftt, root)
                    ?: return@bind
                missingId = R.id.ll_playNext
                ViewFinder.findChildViewById<LinearLayout>(R.id.ll_playNext, root) ?: return@bind
                missingId = R.id.ll_playNextsdfsdft
                ViewFinder.findChildViewById<LinearLayout>(R.id.ll_playNextsdfsdft, root) ?: return@bind
                missingId = R.id.ll_playNextt
                val llPlayNextt = ViewFinder.findChildViewById<LinearLayout>(R.id.ll_playNextt, root) ?: return@bind
                missingId = R.id.sadasdasdasd
                ViewFinder.findChildViewById<LinearLayout>(R.id.sadasdasdasd, root) ?: return@bind
                missingId = R.id.sadasdasdasddsdsds
                ViewFinder.findChildViewById<LinearLayout>(R.id.sadasdasdasddsdsds, root) ?: return@bind
                missingId = R.id.saddasdasdasdsd
                ViewFinder.findChildViewById<LinearLayout>(R.id.saddasdasdasdsd, root) ?: return@bind
                missingId = R.id.textView12
                val textView12 = ViewFinder.findChildViewById<TextView>(R.id.textView12, root) ?: return@bind
                missingId = R.id.tv_album
                val tvAlbum = ViewFinder.findChildViewById<TextView>(R.id.tv_album, root) ?: return@bind
                missingId = R.id.tv_artist
                val tvArtist = ViewFinder.findChildViewById<TextView>(R.id.tv_artist, root) ?: return@bind
                missingId = R.id.tv_date
                val tvDate = ViewFinder.findChildViewById<TextView>(R.id.tv_date, root) ?: return@bind
                missingId = R.id.tv_format
                val tvFormat = ViewFinder.findChildViewById<TextView>(R.id.tv_format, root) ?: return@bind
                missingId = R.id.tv_length
                val tvLength = ViewFinder.findChildViewById<TextView>(R.id.tv_length, root) ?: return@bind
                missingId = R.id.tv_location
                val tvLocation = ViewFinder.findChildViewById<TextView>(R.id.tv_location, root) ?: return@bind
                missingId = R.id.tv_name
                val tvName = ViewFinder.findChildViewById<TextView>(R.id.tv_name, root) ?: return@bind
                missingId = R.id.view8
                ViewFinder.findChildViewById<View>(R.id.view8, root) ?: return@bind

                dialog.setContentView(root as ConstraintLayout)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setLayout(
                    context.resources.getDimension(R.dimen._270sdp).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (parcelable is VideosModel) {
                    textView12.text = "Video Info"
                    tvName.text = parcelable.name
                    val date = parcelable.date
                    tvDate.text = if (date != null) {
                        val locale = Locale.getDefault()
                        Log.e("TAG", "toHumanReadableDate: $date")
                        // The stored date is treated as seconds and multiplied by 1000 because
                        // Date takes milliseconds, so 90 becomes 90000 ms. A null date falls back
                        // to reading the file through getFileDate.
                        SimpleDateFormat("yyyy-MM-dd", locale).format(Date(date * 1000))
                    } else {
                        getFileDate(parcelable.path)
                    }
                    tvLength.text = parcelable.duration
                    // Only the video branch passes album, artist and the two rows to M0; the music
                    // branch fills album and artist instead.
                    f_2.M0(tvAlbum)
                    f_2.M0(tvArtist)
                    f_2.M0(llPlayNextt)
                    f_2.M0(llPlayNexdfsfdftt)
                    // The extension is read from the file only when the file exists; a missing
                    // file is labelled mp4 whatever its real type.
                    if (File(parcelable.path).exists()) {
                        tvFormat.text = (CollectionUtils.getFileExtension(File(parcelable.path)))
                    } else {
                        tvFormat.text = "mp4"
                    }
                    tvLocation.text = parcelable.path
                    setClickAction(button, DialogDismissLambda(dialog, 1))
                } else if (parcelable is MusicModel) {
                    textView12.text = "Audio Info"
                    tvName.text = parcelable.name
                    tvAlbum.text = parcelable.album
                    tvArtist.text = parcelable.artist
                    // Music dates are shown as stored, with no conversion, and only a null date
                    // reads the file through getFileDate.
                    tvDate.text = if (parcelable.date != null) parcelable.date else getFileDate(
                        parcelable.path)
                    tvLength.text = parcelable.duration
                    if (File(parcelable.path).exists()) {
                        tvFormat.text = (CollectionUtils.getFileExtension(File(parcelable.path)))
                    } else {
                        tvFormat.text = "mp3"
                    }
                    tvLocation.text = parcelable.path
                    setClickAction(button, DialogDismissLambda(dialog, 2))
                }

                return dialog
            }
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }


        /**
         * A plain cancelable dialog whose heading shows text; the cancel view goes to
         * DialogDismissTask with 2. The !! lookups throw if version_dialog lacks either id.
         */
        fun createVersionDialog(context: FragmentActivity, text: String): Dialog? {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(1)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.version_dialog)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                context.resources.getDimension(R.dimen._270sdp).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val heading = dialog.findViewById<TextView>(R.id.version_heading)!!
            val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)!!

            heading.text = text
            setClickAction(btnCancel, DialogDismissTask(dialog, 2))
            return dialog
        }


        /**
         * Formats milliseconds as HH:mm:ss using integer division. For example, 3,725,000 ms is
         * 3725 s: 1 hour, 125 s left, then 2 minutes and 5 seconds, giving "01:02:05". Zero or a
         * negative value gives "00:00:00". Hours are not capped, so 100 hours prints three digits.
         * String.format uses the default locale for its digits.
         */
        @JvmStatic
        fun formatDuration(duration: Long): String {
            var padcode = ""
            try {
                if (duration <= 0) {
                    return "00:00:00"
                }
                val seconds = duration / 1000
                val hour = seconds / 3600
                val minute = (seconds % 3600) / 60
                // (seconds % 3600) % 60 equals seconds % 60, since 3600 is a multiple of 60.
                val second = (seconds % 3600) % 60

                padcode = String.format("%02d:%02d:%02d", hour, minute, second)

            } catch (e: Exception) {
                return ""
            }
            return padcode
        }

        /**
         * Posts the event only when the activity is a MainActivity; any other activity, or null,
         * does nothing.
         */
        @JvmStatic
        fun trackShareEvent(activity: FragmentActivity?, eventName: String) {
            if (activity is MainActivity) {
                activity.postAnalytics(eventName)
            }
        }
        /**
         * Shares a file through the FileProvider authority given here, returning early unless the
         * activity is a MainActivity. vid_share is recorded before the share is attempted, so the
         * event is posted even if building the URI then fails. getUriForFile throws
         * IllegalArgumentException for files outside the provider's configured paths, and that
         * error, like any other, is only logged.
         */
        @JvmStatic
        fun shareVideo(activity: FragmentActivity?, file: File) {
            if (activity == null) return
            if (activity !is MainActivity) return

            trackShareEvent(activity, "vid_share")

            try {
                val contentUri = FileProvider.getUriForFile(
                    activity,
                    "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider",
                    file
                )
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                    type = "video/*"
                }
                val shareChooser = Intent.createChooser(shareIntent, "Share Video")
                // The read grant flag is added to the chooser intent, which is the one passed to
                // startActivity.
                shareChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(shareChooser)
            } catch (e: Exception) {
                Log.e("error", "shareVideo: ", e)
            }
        }

        /**
         * Same flow as shareVideo but with an audio MIME type and chooser title, and with no
         * analytics event posted.
         */
        @JvmStatic
        fun shareAudio(activity: FragmentActivity?, file: File) {
            if (activity == null || activity !is MainActivity) return
            try {
                val contentUri = FileProvider.getUriForFile(
                    activity,
                    "com.mivitra.allformate.videoplay.hdvideoplayer.fileprovider", file
                )
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                    type = "audio/*"
                }
                val shareChooser = Intent.createChooser(shareIntent, "Share Audio")
                shareChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(shareChooser)
            } catch (e: Exception) {
                Log.e("error", "shareVideo: ", e)
            }
        }


        /**
         * Returns "" unless the activity is a MainActivity that is neither destroyed nor
         * finishing. A failed resource lookup is logged and also yields "".
         */
        @JvmStatic
        fun getSafeString(activity: Activity?, res: Int): String {
            var string = ""
            try {
                if (activity != null && activity is MainActivity && !(activity.isDestroyed || activity.isFinishing)) {
                    string = activity.resources.getString(res)
                }
            } catch (e: Exception) {
                Log.e("error", "setString: ", e)
            }
            return string
        }

        /**
         * Reads a string from any non-null context. A null context or a failed lookup returns "",
         * so callers cannot tell a missing resource from an empty string.
         */
        @JvmStatic
        fun getResourceString(context: Context?, res: Int): String {
            var string = ""
            try {
                if (context != null) {
                    string = context.resources.getString(res)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return string
        }

        /**
         * Resolves a color only for a MainActivity that is neither destroyed nor finishing.
         * Otherwise, or when ContextCompat.getColor throws, it returns 0.
         */
        @JvmStatic
        fun getSafeColor(activity: FragmentActivity?, res: Int): Int {
            try {
                if (activity is MainActivity && !(activity.isDestroyed || activity.isFinishing)) {
                    return ContextCompat.getColor(activity, res)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }

    // Playback speed bounds and the fallback speed used by the speed dialog
    @JvmField var defaultSpeed: Float? = 0.10f
    /**
     * Lower bound for createSpeedDialog's coerceIn and for the check before the slider value is
     * set.
     */
    val minSpeed: Float = 0.25f
    /**
     * Upper bound for the same clamp; any higher incoming speed is shown as 4.0.
     */
    val maxSpeed: Float = 4.00f


}
