package app.list

import android.app.Activity
import android.graphics.drawable.Drawable
import android.content.ContentUris
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.project.videomusicplayer.models.VideosModel
import com.mivitra.allformate.videoplay.hdvideoplayer.R

import extensions.setOnClickDebounced
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.io.File

/**
 * Shows folders and videos from the videos list; which holder is used depends on currentTab and
 * isGrid.
 */
class VideoListAdapter3(
    list: List<VideosModel>,
    @JvmField val listener: VideoActionListener,
    currentTab: String = "videos",
    activity: FragmentActivity? = null,
    adsStrategyListForList: ArrayList<*>,
    adsStrategyListForGrid: ArrayList<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val activity: Activity? = activity
    var items: List<VideosModel> get() = videos; set(value) { if (value !== videos) { videos.clear(); videos.addAll(value) } }
    /**
     * Backing list for the item count, binding and removal; the constructor list is copied into
     * it.
     */
    @JvmField val videos: java.util.ArrayList<VideosModel> = java.util.ArrayList()
    lateinit var pendingItems: List<VideosModel>
    @JvmField
    var isGrid: Boolean = true
    @JvmField
    var currentTab: String = currentTab

    init {
        // Initialize video list
        videos.clear()
        videos.addAll(list)
    }

    /** The form Java callers use: the tab stays at its default; the last argument is the defaults mask they pass. */
    constructor(list: List<VideosModel>, listener: VideoActionListener, activity: FragmentActivity?, adsStrategyListForList: ArrayList<*>, adsStrategyListForGrid: ArrayList<*>, mask: Int) :
        this(list, listener, "videos", activity, adsStrategyListForList, adsStrategyListForGrid)

    companion object {
        /** Java callers' static form of [addList]. */
        @JvmStatic
        fun addList(adapter: VideoListAdapter3, newMediaList: List<*>) = adapter.addList(newMediaList as List<VideosModel>)
    }

    @Override
    override fun getItemCount(): Int = videos.size

    @Override
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Replaces all contents. Removal is reported with the old size before insertion with the new
     * one, e.g. 5 old and 3 new gives remove 0..4 and then insert 0..2.
     */
    fun addList(newMediaList: List<VideosModel>) {
        Log.e("TAG", "addList: ")
        val oldSize = videos.size
        videos.clear()
        notifyItemRangeRemoved(0, oldSize)
        videos.addAll(newMediaList)
        notifyItemRangeInserted(0, newMediaList.size)
    }

    fun addItem(obj: VideosModel) {
        try {
            // The new item is reported at its index as the last element; failures are logged and
            // not rethrown.
            videos.add(obj)
            notifyItemInserted(videos.size - 1)
        } catch (e: Exception) {
            Log.i("error", "addItem: ", e)
        }
    }

    // The callback runs once the last item has been removed
    fun removeItem(obj: VideosModel, callback: () -> Unit) {
        try {
            // indexOf matches by equals and removes only the first match; -1 fails the range
            // check, so a missing item changes nothing.
            val index = videos.indexOf(obj)
            if (index in 0 until videos.size) {
                videos.removeAt(index)
                // Rows from index onward are rebound so click listeners pick up their shifted
                // positions.
                notifyItemRangeChanged(index, videos.size)
                notifyItemRemoved(index)
                if (videos.isEmpty()) {
                    callback.invoke()
                }
            }
        } catch (e: Exception) {
            Log.e("error", "removeItem: ", e)
        }
    }

    @Override
    override fun getItemViewType(position: Int): Int {
        // Type 1 selects the video holders and 0 the folder holders, decided only by the tab.
        return if (currentTab == "videos") 1 else 0
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 2 is an ad row, 0 a folder row, and every other value a video row.
        return when (viewType) {
            2 -> {
                // Ad banner view type
                val adView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_ad, parent, false)
                AdHolder(adView).apply {
                    this.activity = this@VideoListAdapter3.activity
                    val mainLayout = adView.findViewById<ConstraintLayout>(R.id.medium_banner_layout)!!
                    this.adContainer = mainLayout.findViewById<FrameLayout>(R.id.ad_container)
                    mainLayout.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                }
            }

            0 -> {
                // Folder view type
                if (!isGrid) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.folder_item_list, parent, false)
                    FolderHolder(view)
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.folder_item_list, parent, false)
                    VideoCountHolder(view)
                }
            }

            else -> {
                // Video view type
                if (!isGrid) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.video_item_list, parent, false)
                    VideoItemHolder(view)
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.video_item_grid, parent, false)
                    MediaItemHolder(view)
                }
            }
        }
    }

    @Override
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // Positions outside the list are ignored, so a stale bind after a removal does
            // nothing.
            if (position >= videos.size || position < 0) return

            val model = videos[position]
            val margin = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            val isLast = position == videos.size - 1

            // Only the last row gets a 15dp bottom margin, e.g. 30px at density 2.0. Others are
            // reset to 0 because holders are recycled.
            if (isLast) {
                val density = holder.itemView.context.resources.displayMetrics.density
                margin.bottomMargin = (15 * density).toInt()
            } else {
                margin.bottomMargin = 0
            }
            holder.itemView.layoutParams = margin

            // Branches on model type and isGrid; when the holder class does not match the branch,
            // the row is left unbound.
            when {
                model.type == "folder" && isGrid -> {
                    // Folder grid view
                    if (holder is VideoCountHolder) {
                        holder.itemView.setOnClickDebounced {
                            listener.onVideoMenuClick(position, model)
                        }
                        holder.title?.text = model.name
                        // Counts of 0 and 1 both show the singular "Video".
                        val videoText = if (model.videoCount > 1) "Videos" else "Video"
                        holder.videosCount?.text = "${model.videoCount} $videoText"
                    }
                }

                model.type == "folder" -> {
                    // Folder list view
                    if (holder is FolderHolder) {
                        holder.itemView.setOnClickDebounced {
                            listener.onVideoMenuClick(position, model)
                        }
                        holder.title?.text = model.name
                        val videoText = if (model.videoCount > 1) "Videos" else "Video"
                        holder.videosCount?.text = "${model.videoCount} $videoText"

                        // The counter is shown only for a positive lastDuration, but its text is
                        // set either way.
                        if (model.lastDuration > 0) {
                            holder.newVideoCounter?.visibility = View.VISIBLE
                        } else {
                            holder.newVideoCounter?.visibility = View.GONE
                        }
                        holder.newVideoCounter?.text = "${model.lastDuration}"
                    }
                }

                model.type == "video" && isGrid -> {
                    // Video grid view
                    if (holder is MediaItemHolder) {
                        holder.title?.text = model.name
                        // A resolution of "0" shows the size alone; otherwise it shows "resolution
                        // | size".
                        holder.durationSize?.text = if (model.resolution == "0") {
                            model.size
                        } else {
                            "${model.resolution} | ${model.size}"
                        }
                        holder.timeText?.text = model.duration
                        if (model.duration.isNotEmpty()) {
                            holder.timeText?.visibility = View.VISIBLE
                        } else {
                            holder.timeText?.visibility = View.GONE
                        }

                        // Set video path if not exists
                        CoroutineScope(Dispatchers.IO).launch {
                            VideoPathResolver(model, this@VideoListAdapter3).resolve()
                        }

                        holder.thumbnail?.let { imageView ->
                            Glide.with(holder.itemView.context)
                                .load(model.uri.toString())
                                .sizeMultiplier(0.5f)
                                .placeholder(R.drawable.thumb_placeholder)
                                .centerCrop()
                                .listener(ImageResultCallback(holder, imageView, 0) as RequestListener<Drawable>)
                                .into(imageView)
                        }

                        // The row plays and the menu opens the options, with the position captured
                        // at bind time.
                        holder.itemView.setOnClickDebounced {
                            listener.onVideoMenuClick(position, model)
                        }

                        holder.menu?.setOnClickDebounced {
                            listener.onVideoRemoved(position, model)
                        }
                    }
                }

                else -> {
                    // Video list view
                    if (holder is VideoItemHolder) {
                        holder.title?.text = model.name

                        CoroutineScope(Dispatchers.IO).launch {
                            VideoPathFallbackResolver(model, this@VideoListAdapter3).resolve()
                        }

                        holder.thumbnail?.let { imageView ->
                            Glide.with(holder.itemView.context)
                                .load(model.uri.toString())
                                .sizeMultiplier(0.5f)
                                .placeholder(R.drawable.thumb_placeholder)
                                .centerCrop()
                                .listener(ImageResultCallback(holder, imageView, 1) as RequestListener<Drawable>)
                                .into(imageView)
                        }

                        holder.durationSize?.text = if (model.resolution == "0") {
                            model.size
                        } else {
                            "${model.resolution} | ${model.size}"
                        }

                        holder.timeText?.text = model.duration
                        if (model.duration.isNotEmpty()) {
                            holder.timeText?.visibility = View.VISIBLE
                        } else {
                            holder.timeText?.visibility = View.GONE
                        }

                        // The parent directory name is null, so the text is empty, while the path
                        // is still empty or has no parent.
                        holder.folderName?.text = File(model.path).parentFile?.name

                        holder.itemView.setOnClickDebounced {
                            listener.onVideoMenuClick(position, model)
                        }

                        holder.menu?.setOnClickDebounced {
                            listener.onVideoRemoved(position, model)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("error", "onBindViewHolder: ", e)
        }
    }

    // Looks up the file path of a video in the MediaStore by its id
    fun getVideoPath(videoId: Long): String? {
        // Queries the DATA column for the single video URI built from the id. It returns null when
        // the cursor is null or has no row, and activity must be non-null.
        val proj = arrayOf(MediaStore.Video.Media.DATA)
        val cursor = activity!!.contentResolver.query(
            ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId
            ), proj, null, null, null
        )
        // use closes the cursor on both the return inside and the fall-through.
        cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                return it.getString(columnIndex)
            }
        }
        return null
    }
}
