package com.project.videomusicplayer.view_models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gallery.VaultWriteCoroutine
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.music_models.MusicModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.UUID

/**
 * State of the private vault. Hidden files are copies under filesDir/private/files/, indexed one
 * line per file in encrypted.txt (videos) and encrypted_audio.txt (audio):
 * actualPath,id,duration,size,resolution,storedName. ReadVideoFilesTask and ReadAudioFilesTask
 * rebuild the lists below from those lines, and the results reach the UI through the LiveData.
 */
class VaultViewModel(@JvmField val context: Context) : ViewModel() {

    /** Lines of the index file read last by prepareVideos or prepareAudio. */
    @JvmField var hiddenPaths: List<String> = ArrayList()

    @JvmField val videoList = ArrayList<VideosModel>()
    @JvmField val audioList = ArrayList<MusicModel>()

    @JvmField val videoLiveData = MutableLiveData<List<VideosModel>>()
    @JvmField val audioLiveData = MutableLiveData<List<MusicModel>>()

    /** The hidden videos as the vault screen observes them (the same LiveData as videoLiveData). */
    @JvmField val vaultVideos: LiveData<List<VideosModel>> = videoLiveData
    @JvmField val videos: LiveData<List<VideosModel>> = videoLiveData

    /** The hidden songs as the vault screen observes them (the same LiveData as audioLiveData). */
    @JvmField val vaultSongs: LiveData<List<MusicModel>> = audioLiveData

    /** Set while VaultEncryptTask copies a video in; the video list is reloaded afterwards. */
    @JvmField var isEncrypting = false

    /** Set while VaultWriteCoroutine copies a song in; the audio list is reloaded afterwards. */
    @JvmField var pendingEncryption = false

    /** A new name, without extension, for a file copied into the vault. */
    fun generateName(): String = UUID.randomUUID().toString().replace("-", "")

    /**
     * Moves a song into the vault: copies it to the private folder and records it in
     * encrypted_audio.txt on Dispatchers.IO, then calls onDone on the main thread.
     */
    fun addMusicToVault(musicModel: MusicModel, onDone: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            VaultWriteCoroutine(this@VaultViewModel, musicModel, onDone)()
        }
    }

    /**
     * Used once the user allowed the original song to be deleted: the song is first moved into the
     * vault as in addMusicToVault, then onDeleted removes the original file.
     */
    fun deleteMusicFile(musicModel: MusicModel, onDeleted: () -> Unit) {
        addMusicToVault(musicModel, onDeleted)
    }

    /** Reads the lines of one index file under private/files/ into hiddenPaths. */
    private fun readIndex(fileName: String) {
        val file = File(File(context.filesDir, "private/files/"), fileName)
        hiddenPaths = if (file.exists()) file.readLines() else ArrayList()
    }

    companion object {
        /** Loads the lines of encrypted.txt (the hidden videos) into hiddenPaths. */
        @JvmStatic
        fun prepareVideos(viewModel: VaultViewModel) = viewModel.readIndex("encrypted.txt")

        /** Loads the lines of encrypted_audio.txt (the hidden songs) into hiddenPaths. */
        @JvmStatic
        fun prepareAudio(viewModel: VaultViewModel) = viewModel.readIndex("encrypted_audio.txt")

        /** Same as viewModel.generateName(). */
        @JvmStatic
        fun generateFileName(viewModel: VaultViewModel): String = viewModel.generateName()
    }
}
