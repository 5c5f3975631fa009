/*
 * Describes one video as a set of URL strings at several resolutions and orientations, plus a
 * download count, speed, deletion flag, alternate versions keyed by string and a map of tag flags.
 * getQualityUrl picks one of those strings from a resolution code, a quality string and an
 * orientation, falling back to another variant when the preferred one is null. hasActiveTag checks
 * one fixed tag key. Instances move as Parcelables: writeToParcel and
 * VideoCreator.createFromParcel must handle fields in exactly the same order, and each nested
 * AlternateVideo goes through its own parcel code. Equality rests on videoId alone.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Video implements Parcelable {
    public static final Parcelable.Creator<Video> CREATOR = new VideoCreator();
    /**
     * May be null; in the parcel form a null map is recorded as a single 0 in place of a size and
     * entries.
     */
    public HashMap<String, AlternateVideo> alternateVideos;
    public long downloadCount;
    public boolean isDeleted;
    public String name;
    public String previewVideo;
    /**
     * Maps tag key to flag; hasActiveTag reads one key from it, and a null map and an empty map
     * both count as having no active tag.
     */
    public HashMap<String, Boolean> tags;
    public String thumbnail;
    public String video1080pLandscapePlus;
    public String video1080pPortraitPlus;
    public String video1080pShortLandscape;
    public String video1080pShortPortrait;
    public String video2kShortLandscape;
    public String video2kShortPortrait;
    public String video480pShort;
    public String video720pLandscapePlus;
    public String video720pPortraitPlus;
    public String video720pShortLandscape;
    public String video720pShortPortrait;
    public int videoSpeed;
    public String videoId;

    public static final class VideoCreator implements Creator<Video> {
        public final Video createFromParcel(Parcel parcel) {
            HashMap<String, AlternateVideo> alternateVideos;
            HashMap<String, Boolean> tags;
            if (parcel != null) {
                // Read order mirrors writeToParcel field for field: the id, the long count, the
                // flag stored as an int, fifteen strings, the int speed, then the two maps.
                String videoId = parcel.readString();
                long downloadCount = parcel.readLong();
                // Booleans travel as ints, 1 for true and 0 for false, so any nonzero value reads
                // back as true.
                boolean isDeleted = parcel.readInt() != 0;
                String name = parcel.readString();
                String previewVideo = parcel.readString();
                String thumbnail = parcel.readString();
                String video1080pShortLandscape = parcel.readString();
                String video1080pShortPortrait = parcel.readString();
                String video1080pLandscapePlus = parcel.readString();
                String video1080pPortraitPlus = parcel.readString();
                String video2kShortLandscape = parcel.readString();
                String video2kShortPortrait = parcel.readString();
                String video480pShort = parcel.readString();
                String video720pShortLandscape = parcel.readString();
                String video720pShortPortrait = parcel.readString();
                String video720pLandscapePlus = parcel.readString();
                String video720pPortraitPlus = parcel.readString();
                int videoSpeed = parcel.readInt();
                // Each map is preceded by a presence int: 0 means the map was null, otherwise a
                // size and that many entries follow.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    HashMap<String, AlternateVideo> alternateMap = new HashMap<>(size);
                    for (int i = 0; i != size; i++) {
                        // Each entry is a key string immediately followed by an AlternateVideo in
                        // its own six-string layout, so the nested reader consumes exactly what
                        // the nested writer put.
                        alternateMap.put(parcel.readString(), AlternateVideo.CREATOR.createFromParcel(parcel));
                    }
                    alternateVideos = alternateMap;
                } else {
                    alternateVideos = null;
                }
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    tags = new HashMap<>(size);
                    int i = 0;
                    while (i != size) {
                        String key = parcel.readString();
                        tags.put(key, Boolean.valueOf(parcel.readInt() != 0));
                        i++;
                    }
                } else {
                    tags = null;
                }
                // The constructor throws if any of its required strings read back as null.
                return new Video(videoId, downloadCount, isDeleted, name, previewVideo, thumbnail, video1080pShortLandscape, video1080pShortPortrait, video1080pLandscapePlus, video1080pPortraitPlus, video2kShortLandscape, video2kShortPortrait, video480pShort, video720pShortLandscape, video720pShortPortrait, video720pLandscapePlus, video720pPortraitPlus, videoSpeed, alternateVideos, tags);
            }
            // Only a null parcel gets here; the Intrinsics call throws on it.
            Intrinsics.checkNotNullParameter(parcel, "in");
            throw null;
        }

        public final Video[] newArray(int size) {
            return new Video[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public Video(String videoId, long downloadCount, boolean isDeleted, String name, String previewVideo, String thumbnail, String video1080pShortLandscape, String video1080pShortPortrait, String video1080pLandscapePlus, String video1080pPortraitPlus, String video2kShortLandscape, String video2kShortPortrait, String video480pShort, String video720pShortLandscape, String video720pShortPortrait, String video720pLandscapePlus, String video720pPortraitPlus, int videoSpeed, HashMap<String, AlternateVideo> alternateVideos, HashMap<String, Boolean> tags) {
        // Nine strings are required and checked in this order, stopping at the first null:
        // videoId, name, previewVideo, thumbnail, the two 1080p short strings, 480p and the two
        // 720p short strings. The Plus and 2k strings and both maps are stored as given and may be
        // null.
        if (videoId == null) {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            throw null;
        } else if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        } else if (previewVideo == null) {
            Intrinsics.checkNotNullParameter(previewVideo, "previewVideo");
            throw null;
        } else if (thumbnail == null) {
            Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
            throw null;
        } else if (video1080pShortLandscape == null) {
            Intrinsics.checkNotNullParameter(video1080pShortLandscape, "video1080pShortLandscape");
            throw null;
        } else if (video1080pShortPortrait == null) {
            Intrinsics.checkNotNullParameter(video1080pShortPortrait, "video1080pShortPortrait");
            throw null;
        } else if (video480pShort == null) {
            Intrinsics.checkNotNullParameter(video480pShort, "video480pShort");
            throw null;
        } else if (video720pShortLandscape == null) {
            Intrinsics.checkNotNullParameter(video720pShortLandscape, "video720pShortLandscape");
            throw null;
        } else if (video720pShortPortrait == null) {
            Intrinsics.checkNotNullParameter(video720pShortPortrait, "video720pShortPortrait");
            throw null;
        } else {
            this.videoId = videoId;
            this.downloadCount = downloadCount;
            this.isDeleted = isDeleted;
            this.name = name;
            this.previewVideo = previewVideo;
            this.thumbnail = thumbnail;
            this.video1080pShortLandscape = video1080pShortLandscape;
            this.video1080pShortPortrait = video1080pShortPortrait;
            this.video1080pLandscapePlus = video1080pLandscapePlus;
            this.video1080pPortraitPlus = video1080pPortraitPlus;
            this.video2kShortLandscape = video2kShortLandscape;
            this.video2kShortPortrait = video2kShortPortrait;
            this.video480pShort = video480pShort;
            this.video720pShortLandscape = video720pShortLandscape;
            this.video720pShortPortrait = video720pShortPortrait;
            this.video720pLandscapePlus = video720pLandscapePlus;
            this.video720pPortraitPlus = video720pPortraitPlus;
            this.videoSpeed = videoSpeed;
            this.alternateVideos = alternateVideos;
            this.tags = tags;
        }
    }

    // videoTitle picks the resolution (4 = 480p, 5 = 720p, 6 = 1080p, 8 = 2k); anything else gives the preview
    public final String getQualityUrl(String quality, int videoTitle, boolean isLandscape) {
        // Codes 5 and 6 honour quality: "qualityHQ" prefers the Plus string for the orientation
        // and falls back to the short one when it is null, while any other quality takes the short
        // one directly. Code 8 ignores quality and falls back from 2k short to 1080p Plus to 1080p
        // short. Code 4 ignores both quality and orientation. For example, code 6 with
        // "qualityHQ", landscape and a null video1080pLandscapePlus returns
        // video1080pShortLandscape.
        switch (videoTitle) {
            case 4:
                return this.video480pShort;
            case 5:
                // quality.equals is called only for codes 5 and 6, so a null quality throws there
                // but not for 4, 8 or the default branch.
                if (!quality.equals("qualityHQ")) {
                    if (isLandscape) {
                        return this.video720pShortLandscape;
                    }
                    return this.video720pShortPortrait;
                } else if (isLandscape) {
                    String str = this.video720pLandscapePlus;
                    return str != null ? str : this.video720pShortLandscape;
                } else {
                    String str2 = this.video720pPortraitPlus;
                    return str2 != null ? str2 : this.video720pShortPortrait;
                }
            case 6:
                if (!quality.equals("qualityHQ")) {
                    if (isLandscape) {
                        return this.video1080pShortLandscape;
                    }
                    return this.video1080pShortPortrait;
                } else if (isLandscape) {
                    String str3 = this.video1080pLandscapePlus;
                    return str3 != null ? str3 : this.video1080pShortLandscape;
                } else {
                    String str4 = this.video1080pPortraitPlus;
                    return str4 != null ? str4 : this.video1080pShortPortrait;
                }
            case 8:
                if (isLandscape) {
                    String str5 = this.video2kShortLandscape;
                    // The assignment inside the condition swaps in the 1080p Plus string when the
                    // 2k one is null; only when both are null does the 1080p short string come
                    // back.
                    if (str5 == null && (str5 = this.video1080pLandscapePlus) == null) {
                        return this.video1080pShortLandscape;
                    }
                    return str5;
                }
                String str6 = this.video2kShortPortrait;
                if (str6 == null && (str6 = this.video1080pPortraitPlus) == null) {
                    return this.video1080pShortPortrait;
                }
                return str6;
            default:
                return this.previewVideo;
        }
    }

    public final boolean hasActiveTag() {
        boolean isEmpty;
        boolean hasTag = false;
        HashMap<String, Boolean> tagMap = this.tags;
        // A null or empty map yields false without iterating.
        if (tagMap == null || tagMap.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            HashMap<String, Boolean> currentTags = this.tags;
            Iterable<String> keys = currentTags != null ? currentTags.keySet() : null;
            if (keys != null) {
                Iterator<String> it = keys.iterator();
                // Every key is visited even after a match, with no break on success, so the result
                // is simply whether the fixed key maps to true; a key mapped to false or to null
                // leaves hasTag false.
                while (true) {
                    if (it.hasNext()) {
                        String key = it.next();
                        if (Intrinsics.areEqual(key, "-M5HxAYP5N9Xja3rS6T3")) {
                            HashMap<String, Boolean> latestTags = this.tags;
                            // The field is read again for the value lookup; if it is null at this
                            // point, Intrinsics.throwNpe throws.
                            if (latestTags == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else if (Intrinsics.areEqual(latestTags.get(key), true)) {
                                hasTag = true;
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
        } else {
            hasTag = false;
        }
        return hasTag;
    }

    /**
     * Hashes the videoId alone, as equals compares only it.
     */
    public int hashCode() {
        String str = this.videoId;
        return str != null ? str.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        // A null or non-Video argument becomes null here, so the method returns false for it; two
        // Videos with the same videoId are equal whatever their other fields hold.
        if (!(obj instanceof Video)) {
            obj = null;
        }
        Video other = (Video) obj;
        if (other != null) {
            return Intrinsics.areEqual(other.videoId, this.videoId);
        }
        return false;
    }

    public String toString() {
        StringBuilder n = new StringBuilder("Video(videoId=");
        n.append(this.videoId);
        n.append(", downloadCount=");
        n.append(this.downloadCount);
        n.append(", isDeleted=");
        n.append(this.isDeleted);
        n.append(", name=");
        n.append(this.name);
        n.append(", previewVideo=");
        n.append(this.previewVideo);
        n.append(", thumbnail=");
        n.append(this.thumbnail);
        n.append(", video1080pShortLandscape=");
        n.append(this.video1080pShortLandscape);
        n.append(", video1080pShortPortrait=");
        n.append(this.video1080pShortPortrait);
        n.append(", video1080pLandscapePlus=");
        n.append(this.video1080pLandscapePlus);
        n.append(", video1080pPortraitPlus=");
        n.append(this.video1080pPortraitPlus);
        n.append(", video2kShortLandscape=");
        n.append(this.video2kShortLandscape);
        n.append(", video2kShortPortrait=");
        n.append(this.video2kShortPortrait);
        n.append(", video480pShort=");
        n.append(this.video480pShort);
        n.append(", video720pShortLandscape=");
        n.append(this.video720pShortLandscape);
        n.append(", video720pShortPortrait=");
        n.append(this.video720pShortPortrait);
        n.append(", video720pLandscapePlus=");
        n.append(this.video720pLandscapePlus);
        n.append(", video720pPortraitPlus=");
        n.append(this.video720pPortraitPlus);
        n.append(", videoSpeed=");
        n.append(this.videoSpeed);
        n.append(", alternateVideos=");
        // HashMap.toString renders each AlternateVideo through its own toString.
        n.append(this.alternateVideos);
        n.append(", tags=");
        n.append(this.tags);
        n.append(")");
        return n.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        boolean tagValue;
        if (parcel != null) {
            // This write order defines the parcel layout that createFromParcel reads back; adding
            // or moving a field needs the same change in both places.
            parcel.writeString(this.videoId);
            parcel.writeLong(this.downloadCount);
            parcel.writeInt(this.isDeleted ? 1 : 0);
            parcel.writeString(this.name);
            parcel.writeString(this.previewVideo);
            parcel.writeString(this.thumbnail);
            parcel.writeString(this.video1080pShortLandscape);
            parcel.writeString(this.video1080pShortPortrait);
            parcel.writeString(this.video1080pLandscapePlus);
            parcel.writeString(this.video1080pPortraitPlus);
            parcel.writeString(this.video2kShortLandscape);
            parcel.writeString(this.video2kShortPortrait);
            parcel.writeString(this.video480pShort);
            parcel.writeString(this.video720pShortLandscape);
            parcel.writeString(this.video720pShortPortrait);
            parcel.writeString(this.video720pLandscapePlus);
            parcel.writeString(this.video720pPortraitPlus);
            parcel.writeInt(this.videoSpeed);
            // A null map writes just 0; otherwise it writes 1, the size and the entries, matching
            // the reader's presence check.
            Map<String, AlternateVideo> alternates = this.alternateVideos;
            if (alternates != null) {
                parcel.writeInt(1);
                parcel.writeInt(alternates.size());
                // Each value must be non-null because its own writeToParcel is called on it
                // directly; a null key is allowed, since writeString accepts null.
                for (Map.Entry<String, AlternateVideo> entry : alternates.entrySet()) {
                    parcel.writeString((String) entry.getKey());
                    ((AlternateVideo) entry.getValue()).writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            Map<String, Boolean> tagMap = this.tags;
            if (tagMap != null) {
                parcel.writeInt(1);
                parcel.writeInt(tagMap.size());
                Iterator<Map.Entry<String, Boolean>> iterator = tagMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, Boolean> entry = iterator.next();
                    parcel.writeString((String) entry.getKey());
                    // Unboxing throws for a null tag value, so every value in tags must be
                    // non-null when the video is parcelled.
                    if (((Boolean) entry.getValue()).booleanValue()) {
                        tagValue = true;
                    } else {
                        tagValue = false;
                    }
                    parcel.writeInt(tagValue ? 1 : 0);
                }
                // Returns early so that the 0 for a null tag map below is not also written.
                return;
            }
            parcel.writeInt(0);
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }
}
