package app.lambdas

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composer
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment
import com.project.videomusicplayer.status_saver.model.Status
import com.project.videomusicplayer.ui.fragments.BaseHome
import com.project.videomusicplayer.ui.fragments.PlayListFolders
import com.project.videomusicplayer.ui.fragments.SettingFragment
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.FolderSelectionFragment
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.folders.FolderSelectionHandler
import app.ui.callbacks.HomeClickHandler2
import app.ui.callbacks.SettingFragmentLambda
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda whose behaviour is chosen by [variant]; [target] is the captured object.
 * Variants 0 to 8 and 14 of the merged original held Compose runtime, layout and flow internals
 * that no app code constructs; they are not kept.
 */
class ContentLambda(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: Composer, changed: Int) {
        when (variant) {
            10 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val home = target as BaseHome
                home.showBottomSheet(home.isAdLoaded(), { home.setAdLoaded(false) }, HomeClickHandler2(home, 12), composer, 4096)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fragment = target as SettingFragment
                // The restart group brackets the settings content. If it ends with a scope, the
                // scope's block is set so the content can run again with the same fragment.
                composer.startRestartGroup(1917763474)
                fragment.RenderSettingsList(composer, 8)
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(SettingFragmentLambda(fragment, 8, 1) as (Composer, Int) -> Unit)
                }
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fragment = target as FolderSelectionFragment
                fragment.showMenuDialog(
                    fragment.menuVisible.value as Boolean,
                    { fragment.menuVisible.value = false },
                    FolderSelectionHandler(fragment, 11),
                    composer,
                    4096
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {

            10, 12, 13 -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            9 -> {
                val status = p1 as Status
                val isSelected = p2 as Boolean
                if (isSelected) {
                    (target as SavedStatusFragment).tapOnItem.add(status)
                } else {
                    (target as SavedStatusFragment).tapOnItem.remove(status)
                }
                // The selection set is updated before the label is rebuilt, so the shown count
                // includes this change.
                val fragment = target as SavedStatusFragment
                val binding = fragment.fragmentCnt!!
                val title = fragment.requireContext().resources.getString(R.string.selected_items)
                val selected = fragment.tapOnItem
                binding.selectedStatusBtn.setText(title + " (" + selected.size + ")")
                Log.d("list_size", "onViewCreated: " + selected.size)
                return Unit
            }

            11 -> {
                // The string and bundle are cast but unused; the preferences are reloaded on every
                // call.
                val string = p1 as String
                val bundle = p2 as Bundle
                val folders = target as PlayListFolders
                val model = folders.getViewModel()
                val sharedPreferences: SharedPreferences =
                    folders.requireContext().getSharedPreferences("your_prefs_name", Context.MODE_PRIVATE)
                model.loadFavourites(sharedPreferences)
                return Unit
            }

        }
        return Unit
    }
}
