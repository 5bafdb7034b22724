package com.project.videomusicplayer.view_models

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.floating.PlaybackState2
import app.videos.FavoriteVideosLoader
import app.videos.RecentVideosLoader
import com.google.android.material.button.MaterialButton
import com.project.videomusicplayer.data_source.MyDatabase
import com.project.videomusicplayer.models.PlayerUriModel
import com.project.videomusicplayer.models.VideosModel
import com.project.videomusicplayer.models.VideosModelForPlayList
import com.project.videomusicplayer.models.music_models.AlbumInfo
import com.project.videomusicplayer.models.music_models.ArtistInfo
import com.project.videomusicplayer.models.music_models.AudioWithFolderModel
import com.project.videomusicplayer.models.music_models.MusicModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R
import app.gallery.AddMusicCoroutine
import app.gallery.AddVideosToPlaylistTask
import app.gallery.DebouncedFolderScan
import app.gallery.DebouncedMediaLoader
import app.gallery.FavoritesPrefsListener
import app.gallery.LoadAudioCoroutine
import app.gallery.LoadGalleryVideosTask
import app.gallery.PreferenceMediaLoader
import app.gallery.SelectAlbumCoroutine
import app.gallery.SelectArtistCoroutine
import app.gallery.SingleEventLiveData
import app.gallery.TimedLoadCoroutine
import app.gallery.VideoDeleteAction
import app.gallery.VideoFolderMergeCoroutine
import app.gallery.VideoLoadCoroutine
import app.gallery.VideoSaveAndNotify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.videos.VideoRepository
import java.util.ArrayList
import java.util.HashMap
import payload.TextPayload
import java.util.LinkedHashSet

/**
 * Shared state for the gallery screens. Loaders run on Dispatchers.IO inside viewModelScope and
 * fill the lists and maps below, and results reach the UI through the LiveData fields.
 */
class GalleryViewModel(
    private val repo: VideoRepository,
    @JvmField val db: MyDatabase,
    @JvmField val context: Context
) : ViewModel() {
    /**
     * Each job slot holds the latest run of one loader, so it can be cancelled before that loader
     * is launched again.
     */
    private var mediaJob: Job? = null
    @JvmField var currentMusic: MusicModel? = null
    private var mediaLoadJob: Job? = null
    private var audioLoadJob: Job? = null
    private var converterLoadJob: Job? = null
    private var folderLoadJob: Job? = null
    private var playlistLoadJob: Job? = null
    @JvmField var videoLoadJob: Job? = null
    private var folderAudioJob: Job? = null

    @JvmField val mediaListData = MutableLiveData<MutableList<Any>>()
    val audioList = ArrayList<PlayerUriModel>()
    val audioFolderList = ArrayList<Any>()
    @JvmField var folderList = mutableListOf<VideosModel>()
    @JvmField val audioMediaList = ArrayList<MusicModel>()
    @JvmField val folderMusicList = ArrayList<MusicModel>()
    @JvmField val videoFolderList = ArrayList<Any>()
    @JvmField val audioCacheList = ArrayList<Any>()
    @JvmField val audioWithFolderList = ArrayList<AudioWithFolderModel>()
    @JvmField val albumList = ArrayList<Any>()
    @JvmField var playlistVideos = mutableListOf<Any>()
    @JvmField val videoList = ArrayList<VideosModel>()
    @JvmField var allVideos = mutableListOf<VideosModel>()
    @JvmField val videoMediaList = ArrayList<Any>()
    @JvmField val audioMediaListAll = ArrayList<MusicModel>()
    @JvmField val favoriteVideoList = ArrayList<VideosModel>()
    @JvmField val recentVideoList = ArrayList<VideosModel>()
    @JvmField val selectedVideoList = ArrayList<VideosModel>()
    private val prefsListener: FavoritesPrefsListener

    /**
     * Initialisers and this block run in declaration order. The listener gets this while the maps
     * and LiveData declared further down are not yet initialised.
     */
    init {
        ArrayList<Any>()
        prefsListener = FavoritesPrefsListener(this)
        context.getSharedPreferences("your_prefs_name", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(prefsListener)

        ArrayList<Any>()
        ArrayList<Any>()
    }

    @JvmField val audioLiveData = MutableLiveData<VideosModel>()
    @JvmField val selectedMusicData = MutableLiveData<MusicModel>()
    @JvmField val folderData = MutableLiveData<MutableList<Any>>()
    @JvmField val mediaUpdates = SingleEventLiveData()

    val videoLiveData = MutableLiveData<String>()

    @JvmField val artistLiveData = MutableLiveData<Int>()

    @JvmField val albumLiveData = MutableLiveData<Boolean>()
    @JvmField val folderLiveData = MutableLiveData<Boolean>()

    @JvmField val folderIndexData = MutableLiveData<Int>()
    @JvmField val playlistData = MutableLiveData<Boolean>()
    @JvmField val nullableMusicData = MutableLiveData<Any?>()

    /** Posted true when a video load has finished; Home then refreshes its list. */
    @JvmField val videoData = MutableLiveData<Boolean>()
    /** Each video as the gallery load finds it; a default VideosModel when it finds none. */
    @JvmField val newVideoData = MutableLiveData<VideosModel>()
    /** The same LiveData as newVideoData, as Home observes it. */
    @JvmField val recentLiveData = newVideoData
    /** Posted true when a folder load has finished. */
    @JvmField val mediaLoaded = MutableLiveData<Boolean>()
    @JvmField val loadingData = MutableLiveData<Boolean>()

    @JvmField var audioLoaded = true
    /**
     * Set to false when a load starts. processMusicItem sets it back to true once the "finished-1"
     * item arrives.
     */
    @JvmField var mediaPending = true

    fun loadAudioMedia(preferences: SharedPreferences) {
        try {
            val key = "allMusicWithFolder"
            if (key != "allMusicWithFolder") return

            // Audio is loaded only once. A second call returns while both lists still hold results
            // from the first.
            if (audioMediaList.isNotEmpty() && audioMediaListAll.isNotEmpty()) return

            mediaPending = false
            audioLoadJob?.cancel()
            audioMediaListAll.clear()
            audioMediaList.clear()
            audioCacheList.clear()
            // The maps are emptied before the coroutine starts, so grouping begins from scratch
            // and does not mix with an earlier run.
            folderMediaMap.clear()
            videoFolderMap.clear()

            audioLoadJob = viewModelScope.launch(
                Dispatchers.IO,
                block = LoadAudioCoroutine(this, preferences, LinkedHashSet(), LinkedHashSet(), null)
            )
        } catch (e: Exception) {
            Log.e("error", "getAudioMedia: ", e)
        }

    }

    fun loadMedia(preferences: SharedPreferences, key: String?) {
        try {
            val sortOrder = "allMusicWithFolder"
            if (sortOrder != "allMusicWithFolder") return

            // Skips the reload only when both lists are already filled. If either one is empty,
            // everything is cleared and loaded again.
            if (folderMusicList.isNotEmpty() && videoMediaList.isNotEmpty()) return

            mediaPending = false
            converterLoadJob?.cancel()
            videoMediaList.clear()
            folderMusicList.clear()
            audioWithFolderList.clear()
            artistSongsMap.clear()
            albumSongsMap.clear()

            converterLoadJob = viewModelScope.launch(
                Dispatchers.IO,
                block = TimedLoadCoroutine(this, preferences, key, null)
            )
        } catch (e: Exception) {
            Log.e("error", "getMedia: ", e)
        }
    }

    fun loadFolders(sharedPreferences: SharedPreferences) {
        // Cancelling first keeps a single folder load running, so two scans never write to the
        // same lists at once.
        playlistLoadJob?.cancel()
        playlistLoadJob = viewModelScope.launch(
            Dispatchers.IO,
            block = VideoLoadCoroutine(this, sharedPreferences, null)
        )
    }

    fun loadMediaFiles(preferences: SharedPreferences) {
        try {
            // A reload happens only if the folders or the videos are missing. Otherwise the cached
            // lists are kept.
            if (folderList.isNotEmpty() && allVideos.isNotEmpty()) return

            audioLoaded = false
            mediaJob?.cancel()
            // The repository items are cleared together with the local lists, so both are rebuilt
            // from the same scan.
            repo.items.clear()
            allVideos.clear()
            folderList.clear()
            recentVideoList.clear()
            favoriteVideoList.clear()
            videoFolderList.clear()

            mediaJob = viewModelScope.launch(
                Dispatchers.IO,
                block = VideoFolderMergeCoroutine(this, preferences, LinkedHashSet(), null)
            )
        } catch (e: Exception) {
            Log.e("error", "getMedia: ", e)
        }
    }

    fun loadVideoMedia(preferences: SharedPreferences) {
        try {
            if (allVideos.isNotEmpty()) return

            audioLoaded = false
            mediaLoadJob?.cancel()
            repo.items.clear()
            allVideos.clear()
            recentVideoList.clear()
            favoriteVideoList.clear()

            mediaLoadJob = viewModelScope.launch(
                Dispatchers.IO,
                block = LoadGalleryVideosTask(this, preferences, LinkedHashSet(), null)
            )
        } catch (e: Exception) {
            Log.e("error", "getMediavideo: ", e)
        }
    }

    fun loadFolderAudio(folderId: Long) {
        folderAudioJob?.cancel()
        // Posting null clears the previous folder's track before the new folder loads.
        nullableMusicData.postValue(null)
        folderAudioJob = viewModelScope.launch(
            Dispatchers.IO,
            block = DebouncedMediaLoader(this, folderId, null)
        )
    }

    fun loadRecentVideos() {
        videoLoadJob?.cancel()
        videoLoadJob = viewModelScope.launch(
            Dispatchers.IO,
            block = DebouncedFolderScan(this, null)
        )
    }

    fun loadAlbums(preferences: SharedPreferences) {
        folderLoadJob?.cancel()

        folderLoadJob = viewModelScope.launch(
            Dispatchers.IO,
            block = PreferenceMediaLoader(this, preferences, null)
        )
    }

    suspend fun addAudioToFolder(music: MusicModel) {
        // Items with an empty path are ignored.
        if (music.path.length <= 0) return

        // AddMusicCoroutine runs on the main thread and finishes before the folder lists below
        // change.
        withContext(Dispatchers.Main, AddMusicCoroutine(this, music, null) as suspend CoroutineScope.() -> Any?)

        try {
            // folderIndex must be in 0 until size. Any other value leaves the folder lists
            // unchanged.
            if (music.folderIndex < audioWithFolderList.size && music.folderIndex >= 0) {
                val audioModel = audioWithFolderList[music.folderIndex]

                // Duplicates are ignored, so the same track reported twice is counted once.
                if (audioModel.audioList.contains(music)) return

                audioModel.audioList.add(music)
                // The value is the track count, not a time. A folder holding 3 tracks gets 3.
                val totalDuration = audioModel.audioList.size.toLong()

                // folderMusicList and audioWithFolderList are appended together in
                // processMusicItem, so the same index refers to the same folder in both.
                if (folderMusicList.size > music.folderIndex && music.folderIndex >= 0) {
                    val folderModel = folderMusicList[music.folderIndex]
                    folderModel.totalDuration = totalDuration

                    val index = music.folderIndex
                    folderIndexData.postValue(index)
                    folderIndexData.postValue(music.folderIndex)
                }
            }
        } catch (e: Exception) {
            Log.e("error", "getMedia: ", e)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Jobs launched without a stored handle, such as the playlist, delete and favourite tasks,
        // are still cancelled with viewModelScope when the model is cleared.
        mediaLoadJob?.cancel()
        audioLoadJob?.cancel()
        playlistLoadJob?.cancel()
        folderLoadJob?.cancel()
        mediaJob?.cancel()
        videoLoadJob?.cancel()
    }

    private var mediaListDataFolder = mutableListOf<Any>()

    fun addToPlaylist(playlistId: Long, selectedList: ArrayList<VideosModel>) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = AddVideosToPlaylistTask(selectedList, this, playlistId, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun removeVideo(obj: VideosModel) {
        viewModelScope.launch(Dispatchers.IO, block = VideoDeleteAction(this, obj, null))
    }

    fun setVideoFavorite(obj: VideosModel, favorite: Boolean) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = VideoSaveAndNotify(this, obj, favorite, null)
        )
    }

    /** Adds the video to the favourites on IO; onAdded runs on the main thread once it is saved. */
    fun addToFavourites(video: VideosModel, onAdded: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            if (repository.addToFavorites(video)) withContext(Dispatchers.Main) { onAdded() }
        }
    }

    /** Posts to folderData, the video search's results, the videos whose name holds query, case ignored. */
    fun searchVideos(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            folderData.postValue(ArrayList(allVideos).filter { it.name.contains(query, true) }.toMutableList<Any>())
        }
    }

    /**
     * Returns a new list, and allVideos itself is not changed. For example, ids 1,2,3 with played
     * id 2 give 1,3. An empty played list returns a copy of all videos.
     */
    fun excludePlaylistVideos(playedVideos: ArrayList<VideosModelForPlayList>): ArrayList<VideosModel> {
        val filteredList = ArrayList<VideosModel>()
        filteredList.addAll(allVideos)

        if (!playedVideos.isEmpty()) {
            for (video in playedVideos) {
                // Removes every entry with a matching id, not just the first one.
                filteredList.removeAll { it.id == video.id }
            }
        }

        return filteredList
    }

    companion object {
        /**
         * Handles one scanned item. "finished-1" marks the end of a scan, other items with an
         * empty path are dropped, folders open a new group, and everything else is added to its
         * folder.
         */
        @JvmStatic
        suspend fun processMusicItem(b: GalleryViewModel, c: MusicModel) {
            val fullPath: String = c.path
            if (c.name == "finished-1" || fullPath.length <= 0) {
                if (c.name == "finished-1") {
                    b.loadingData.postValue(true)
                    // -1 tells observers that no single folder changed.
                    b.folderIndexData.postValue(-1)
                    // When the scan found no folders, the end marker itself is posted as the
                    // selection, along with an empty MusicModel as the playing song.
                    if (b.folderMusicList.isEmpty()) {
                        b.selectedMusicData.postValue(c)
                        b.playingSongData.postValue(MusicModel())
                    }
                    b.mediaPending = true
                }
            } else {
                if ("folder" == c.type) {
                    val model = AudioWithFolderModel(
                        c.name,
                        emptyList<MusicModel>().toMutableList(),
                        null,
                        c.path
                    )
                    // The folder model is appended only together with its folder entry, which
                    // keeps the two lists index-aligned.
                    if (!b.folderMusicList.contains(c)) {
                        b.audioWithFolderList.add(model)
                        b.selectedMusicData.postValue(c)
                        b.folderMusicList.add(c)
                    }
                } else {
                    b.addAudioToFolder(c)
                }

                // Artist and album groups are only built for audio items
                if (c.type == "audio") {
                    if (!c.artist.isBlank()) {
                        val artistKey = ArtistInfo(c.artist, 0)
                        // Loaders on IO threads may reach these maps at the same time, so the
                        // check-then-insert is done under the map's lock.
                        synchronized(b.artistSongsMap) {
                            if (!b.artistSongsMap.containsKey(artistKey)) {
                                b.artistSongsMap[artistKey] = ArrayList()
                            }
                            b.artistSongsMap[artistKey]?.let {
                                if (!it.contains(c)) it.add(c)
                            }
                        }
                        // The selection coroutine runs after the lock is released, so the main
                        // thread is never waited on while the map is held.
                        withContext(Dispatchers.Main, SelectArtistCoroutine(b, artistKey, null) as suspend CoroutineScope.() -> Any?)
                    }

                    if (!c.album.isBlank()) {
                        val albumKey = AlbumInfo(c.album, 0)
                        synchronized(b.albumSongsMap) {
                            if (!b.albumSongsMap.containsKey(albumKey)) {
                                b.albumSongsMap[albumKey] = ArrayList()
                            }
                            b.albumSongsMap[albumKey]?.let {
                                if (!it.contains(c)) it.add(c)
                            }
                        }
                        withContext(Dispatchers.Main, SelectAlbumCoroutine(b, albumKey, null) as suspend CoroutineScope.() -> Any?)
                    }
                }
            }
        }

        /**
         * Loads one scanned audio item into the folder, artist and album groups.
         */
        @JvmStatic
        suspend fun loadAudioMediaItem(b: GalleryViewModel, c: MusicModel) = processMusicItem(b, c)

        /**
         * active and inactive get the same default look. target is styled last, so if it is the
         * same button as one of them, the highlighted look wins.
         */
        @JvmStatic
        fun styleButtons(
            context: Context,
            target: MaterialButton,
            active: MaterialButton,
            inactive: MaterialButton
        ) {
            active.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color
                )
            )
            active.background = ContextCompat.getDrawable(context, R.drawable.gradient_bg)
            active.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tab_bg))
            active.iconTint =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_color))

            inactive.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color
                )
            )
            inactive.background = ContextCompat.getDrawable(context, R.drawable.gradient_bg)
            inactive.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tab_bg))
            inactive.iconTint =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_color))

            target.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white
                )
            )
            // The tint is cleared so the gradient background shows without the tab colour over it.
            target.setBackgroundTintList(null)
            target.background = ContextCompat.getDrawable(context, R.drawable.gradient_bg)
            target.iconTint =
                ColorStateList.valueOf(ContextCompat.getColor(context, com.mivitra.allformate.videoplay.hdvideoplayer.R.color.white))
        }
    }

    @JvmField val videoListData = MutableLiveData<MutableList<Any>>()
    @JvmField val playingSongData = MutableLiveData<MusicModel>()
    @JvmField val selectedFolderData = MutableLiveData<List<VideosModel>>()
    @JvmField val favoriteData = MutableLiveData<MutableList<Any>>()

    @JvmField val playlistMediaData = MutableLiveData<MutableList<Any>>()
    /** The favourites list as the playlist screen's first row observes it (favoriteData). */
    @JvmField val playlistsLiveData = favoriteData
    /** The saved playlists as the playlist screen observes them (playlistMediaData). */
    @JvmField val playlistChanges = playlistMediaData

    /** Starts the scan of the saved playlists; the list reaches playlistMediaData. */
    fun initPlaylists() = loadRecentVideos()

    private var mediaListDataAlbum = mutableListOf<Any>()

    val folderMediaMap: HashMap<*, *> get() = artistSongsMap
    val videoFolderMap: HashMap<*, *> get() = albumSongsMap
    @JvmField val artistSongsMap = HashMap<ArtistInfo, MutableList<MusicModel>>()
    @JvmField val albumSongsMap = HashMap<AlbumInfo, MutableList<MusicModel>>()

    @JvmField val searchData = MutableLiveData<Map.Entry<ArtistInfo, MutableList<MusicModel>>>()
    @JvmField val sortData = MutableLiveData<Map.Entry<AlbumInfo, MutableList<MusicModel>>>()

    @JvmField var selectedIndex: Int = -1
    @JvmField var selectedItems: List<Any?> = mutableListOf<Any>()

    @JvmField val isPlayingData = MutableLiveData<Boolean>(false)
    @JvmField val progressData = MutableLiveData<Pair<Long, Long>>()
    @JvmField val errorData = MutableLiveData<Boolean>()
    @JvmField val shuffleData = MutableLiveData<Boolean>()
    /** The players' position text (text) and position in ms (value), posted once a second while music plays. */
    @JvmField val positionData = MutableLiveData<TextPayload>()

    /**
     * The names the activity and the screens read. Each one is a view of the state above: the
     * video lists, the loading flag and the jobs of the folder and recent loads.
     */
    @JvmField val repository: VideoRepository = repo
    val videos: MutableList<VideosModel>
        get() = allVideos
    val folders: MutableList<VideosModel>
        get() = folderList
    val recentVideos: ArrayList<VideosModel>
        get() = recentVideoList
    val favouriteVideos: ArrayList<VideosModel>
        get() = favoriteVideoList
    val isLoading: MutableLiveData<Boolean>
        get() = loadingData
    /** The folder entries as the home screen sorts them; a sorted list replaces folderList. */
    var allFolderList: MutableList<VideosModel>
        get() = folderList
        set(value) {
            folderList = value
        }
    val folderJob: Job?
        get() = playlistLoadJob
    var recentJob: Job? = null
    private var favouriteJob: Job? = null

    /**
     * A video load clears audioLoaded when it starts and its task sets it again when done; music
     * loads do the same with mediaPending.
     */
    val isVideosLoaded: Boolean
        get() = audioLoaded
    val isMusicLoaded: Boolean
        get() = mediaPending

    /**
     * The music queue and its position as the music service and the mini-player share them.
     */
    var currentSong: MusicModel?
        get() = currentMusic
        set(value) {
            currentMusic = value
        }
    @JvmField val currentSongLiveData = MutableLiveData<MusicModel?>()
    @JvmField val playbackState = MutableLiveData<PlaybackState2>()
    /** The queue the song screens set (selectedItems), as the music service takes it. */
    @Suppress("UNCHECKED_CAST")
    var songsQueue: MutableList<MusicModel>
        get() = selectedItems as MutableList<MusicModel>
        set(value) {
            selectedItems = value
        }
    /** The tapped song's position in the queue (selectedIndex). */
    var currentSongIndex: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }
    /** True while the music service is connected (isPlayingData): the mini-players show, the player stays open. */
    @JvmField val serviceConnected: MutableLiveData<Boolean> = isPlayingData

    /** Posted true once a file was deleted. */
    @JvmField val fileDeleted = MutableLiveData<Boolean>()
    /** Posted true after a video was deleted, so the open list reloads. */
    @JvmField val refreshEvent = MutableLiveData<Boolean>()
    /** Posted true when the dialogs are dismissed and the screens should refresh. */
    @JvmField val refreshLiveData = MutableLiveData<Boolean>()
    /** Posted true when the user asks to trim the selected video. */
    @JvmField val trimVideoRequest = MutableLiveData<Boolean>()
    /** Whether the trim search may navigate on; posted false once it has. */
    @JvmField val isNavigate = MutableLiveData<Boolean>()
    /** Set once the home list has been updated in place. */
    @JvmField var isListUpdated = false
    /** Whether the search screen shows its result fragment. */
    var shouldShowFragment = false
    /** The last playback progress the search screen's mini-player showed. */
    var timelineData: Pair<Long, Long>? = null

    /** The names the music search, the playlist screen and the video selection read. */
    @JvmField val musicList: ArrayList<MusicModel> = audioMediaListAll
    @JvmField val selectedVideos: ArrayList<VideosModel> = selectedVideoList
    val loadJob: Job?
        get() = mediaLoadJob

    /** Loads the music library (loadAudioMedia). */
    fun loadAudio(preferences: SharedPreferences) = loadAudioMedia(preferences)

    /** Adds the videos to the playlist (addToPlaylist). */
    fun addVideos(playlistId: Long, selectedList: ArrayList<VideosModel>) = addToPlaylist(playlistId, selectedList)

    /** Drops the loaded videos and folders and loads them again. */
    fun refresh() {
        allVideos.clear()
        folderList.clear()
        loadVideos()
    }

    /**
     * True asks the home screens to show the media-permission screen; they post false once the
     * user has answered.
     */
    val showPermissionScreen = MutableLiveData<Boolean>()

    /** True while the media-permission screen is asked for; the delete waiting on it goes on at false. */
    @JvmField val pinSetLiveData: MutableLiveData<Boolean> = showPermissionScreen
    /** The trim request of the selected video. */
    @JvmField val trimNavigation: MutableLiveData<Boolean> = trimVideoRequest
    /** Whether the trim search may navigate on. */
    @JvmField val navigateEvent: MutableLiveData<Boolean> = isNavigate
    /** True while the music service is connected: the folder songs screen shows its mini player. */
    @JvmField val folderSongs: MutableLiveData<Boolean> = serviceConnected

    /** Accessors for the Java screens that read these fields through getters and setters. */
    fun getAudioMediaListAll(): ArrayList<MusicModel> = audioMediaListAll
    fun getLoadingData(): MutableLiveData<Boolean> = loadingData
    fun getPlayingSongData(): MutableLiveData<MusicModel> = playingSongData
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }
    fun setSelectedItems(items: List<Any?>) {
        selectedItems = items
    }
    fun setCurrentMusic(music: MusicModel?) {
        currentMusic = music
    }

    /** Loads the videos of the playlist (loadFolderAudio). */
    fun loadPlaylist(playlistId: Long) = loadFolderAudio(playlistId)

    /**
     * Reloads the video library and its folders with the sort kept in "MySharedPref".
     */
    fun loadVideos() {
        loadMediaFiles(context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE))
    }

    /**
     * Keeps recentVideos in step with the videos marked recent in the database; the query runs
     * again whenever the videos table changes.
     */
    fun loadRecent(preferences: SharedPreferences) {
        recentJob?.cancel()
        recentJob = viewModelScope.launch(Dispatchers.IO) {
            flow<Any> { RecentVideosLoader(preferences, repo)(this) }.collect { list ->
                recentVideoList.clear()
                (list as? List<*>)?.filterIsInstance<VideosModel>()?.let { recentVideoList.addAll(it) }
            }
        }
    }

    /**
     * Same as loadRecent for the favourites; each new list is also posted to favoriteData.
     */
    fun loadFavourites(preferences: SharedPreferences) {
        favouriteJob?.cancel()
        favouriteJob = viewModelScope.launch(Dispatchers.IO) {
            flow<Any> { FavoriteVideosLoader(preferences, repo)(this) }.collect { list ->
                favoriteVideoList.clear()
                (list as? List<*>)?.filterIsInstance<VideosModel>()?.let { favoriteVideoList.addAll(it) }
                favoriteData.postValue(ArrayList<Any>(favoriteVideoList))
            }
        }
    }

    /**
     * Removes the video stored at path from the library lists.
     */
    fun removeVideo(path: String) {
        allVideos.firstOrNull { it.path == path }?.let { removeVideo(it) }
    }

    /**
     * Applies a rename to every list that holds the video with this id. After a MediaStore rename
     * ("doneWithMediaStore") the stored path is kept; otherwise it moves to newPath.
     */
    fun renameVideo(newPath: String, name: String, id: Long, status: String, oldPath: String) {
        for (list in listOf(allVideos, recentVideoList, favoriteVideoList, videoList)) {
            for (video in list) {
                if (video.id == id || video.path == oldPath) {
                    video.name = name
                    if (status != "doneWithMediaStore") video.path = newPath
                }
            }
        }
    }

    /**
     * Drops the deleted video from the database, then calls onDone on the main thread.
     */
    fun updateDelete(video: VideosModel, onDone: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            repo.deleteVideoById(video.id)
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}
