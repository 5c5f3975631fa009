/*
 * Pairs a video id with an active flag as a plain value; equals and hashCode both use the two
 * fields, so equal instances collide as map keys or set members.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class TagVideo {
    public boolean isActive;
    public String videoId;

    public int hashCode() {
        String str = this.videoId;
        // Multiplies the id hash (0 for a null id) by 31 and adds 1 or 0 for the flag; a null id
        // with isActive true gives 1.
        int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.isActive ? 1 : 0);
        return hashCode;
    }

    public TagVideo(String videoId, boolean isActive) {
        this.videoId = videoId;
        this.isActive = isActive;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TagVideo) {
                TagVideo tagVideo = (TagVideo) obj;
                // Intrinsics.areEqual lets two null ids match, and the flags must also agree.
                if (!Intrinsics.areEqual(this.videoId, tagVideo.videoId) || this.isActive != tagVideo.isActive) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder n = new StringBuilder("TagVideo(videoId=");
        n.append(this.videoId);
        n.append(", isActive=");
        n.append(this.isActive);
        n.append(")");
        return n.toString();
    }
}
