package app.sorting

import com.project.videomusicplayer.models.VideosModel

/**
 * Orders videos for the home sort: kind 16 by name, 17 by date and 18 by length (total duration),
 * each ascending; 19, 20 and 21 are the same keys descending.
 */
class VideoComparator(val kind: Int) : Comparator<VideosModel> {

    override fun compare(first: VideosModel, second: VideosModel): Int = when (kind) {
        16 -> compareValues(first.name, second.name)
        17 -> compareValues(first.date, second.date)
        18 -> compareValues(first.totalDuration, second.totalDuration)
        19 -> compareValues(second.name, first.name)
        20 -> compareValues(second.date, first.date)
        else -> compareValues(second.totalDuration, first.totalDuration)
    }
}
