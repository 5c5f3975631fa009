/*
 * Turns a Firebase DataSnapshot into a Video. Any snapshot whose value is not a map is rejected
 * with a ConversionException. Fields are read by key with defaults: missing counts become 0, speed
 * becomes 25, required URLs become "", and optional URLs stay null. Alternate video entries are
 * kept only when all four 720p and 1080p links are present. A tag map can mark the video as
 * deleted.
 */
package app.video.data

import app.firebase.result.Converter
import app.firebase.result.Deserializer
import app.model.AlternateVideo
import app.model.Video

class RemoteVideoMapper : Deserializer<Video> {
    @Throws(Converter.ConversionException::class)
    override fun convert(dataSnapshot: com.google.firebase.database.DataSnapshot): Video {
        val value = dataSnapshot.getValue()
        // Primitives, lists and null values all take this path, so the map reads below can assume
        // a keyed object.
        if ((value is Map<*, *>) == false) {
            throw Converter.ConversionException("DataSnapshot value wasn't an object Map", null, 2)
        }

        // The snapshot key becomes the video id; a snapshot without a key throws here.
        val id = dataSnapshot.getKey()!!
        // A missing key gives 0, but a present value of another type fails the Long cast.
        val downloadCount = value["downloadCount"] as Long? ?: 0
        var isDeleted = value["isDeleted"] as Boolean? ?: false
        val name = value["name"]?.toString().orEmpty()
        val previewVideo = value["previewVideo"]?.toString().orEmpty()
        val thumbnail = value["thumbnail"]?.toString().orEmpty()
        val video1080pShortLandscape = value["video1080pShortLandscape"]?.toString().orEmpty()
        val video1080pShortPortrait = value["video1080pShortPortrait"]?.toString().orEmpty()
        val video1080pLandscapePlus = value["video1080pLandscapePlus"]?.toString()
        val video1080pPortraitPlus = value["video1080pPortraitPlus"]?.toString()
        val video2kShortLandscape = value["video2kShortLandscape"]?.toString()
        val video2kShortPortrait = value["video2kShortPortrait"]?.toString()
        val video480pShort = value["video480pShort"]?.toString().orEmpty()
        val video720pShortLandscape = value["video720pShortLandscape"]?.toString().orEmpty()
        val video720pShortPortrait = value["video720pShortPortrait"]?.toString().orEmpty()
        val video720pLandscapePlus = value["video720pLandscapePlus"]?.toString()
        val video720pPortraitPlus = value["video720pPortraitPlus"]?.toString()
        // Missing speed defaults to 25. It is kept as Long here and converted with toInt when the
        // Video is built.
        val videoSpeed = value["videoSpeed"] as Long? ?: 25

        // Stays null when the node has no alternateVideos map, which is distinct from an empty
        // map, the result when none of the entries qualify.
        var alternateVideos: HashMap<String, AlternateVideo>? = null
        val alternateVideosDb = value["alternateVideos"]
        if (alternateVideosDb is Map<*, *>) {
            alternateVideos = HashMap()
            for ((key, links) in value["alternateVideos"] as HashMap<*, *>) {
                val videoKey = key as String
                val videoLinks = links as HashMap<*, *>
                // Only entries with all 720p and 1080p links are kept; the 2k links are optional
                (videoLinks["alternateLandscape720"] as String?)?.let {
                    (videoLinks["alternatePortrait720"] as String?)?.let { it1 ->
                        (videoLinks["alternateLandscape1080"] as String?)?.let { it2 ->
                            (videoLinks["alternatePortrait1080"] as String?)?.let { it3 ->
                                alternateVideos[videoKey] = AlternateVideo(
                                    it,
                                    it1,
                                    it2,
                                    it3,
                                    videoLinks["alternateLandscape2k"] as String?,
                                    videoLinks["alternatePortrait2k"] as String?
                                )
                            }
                        }
                    }
                }
            }
        }

        // Tags are kept only when the node is a map; otherwise null is passed to Video.
        val tags = if (value["tags"] is Map<*, *>) value["tags"] as HashMap<String, Boolean> else null
        // An empty or absent tag map skips the scan entirely.
        var applyFilter = tags?.isNotEmpty() == true
        if (applyFilter) {
            //Filter video by tags: a video carrying this tag is treated as deleted
            var keyList = tags?.keys
            for (key in keyList!!) {
                val xmasTagId = "-M7Hy1XwxkpVAhxK1yQa"
                // The tag must be present and set to true; a tag stored as false leaves isDeleted
                // unchanged.
                if (key == xmasTagId && tags?.get(key) == true) {
                    isDeleted = true
                }
            }
        }

        // Arguments are positional, so their order must match the Video constructor exactly.
        return Video(
            id,
            downloadCount,
            isDeleted,
            name,
            previewVideo,
            thumbnail,
            video1080pShortLandscape,
            video1080pShortPortrait,
            video1080pLandscapePlus,
            video1080pPortraitPlus,
            video2kShortLandscape,
            video2kShortPortrait,
            video480pShort,
            video720pShortLandscape,
            video720pShortPortrait,
            video720pLandscapePlus,
            video720pPortraitPlus,
            videoSpeed.toInt(),
            alternateVideos,
            tags
        )
    }
}
