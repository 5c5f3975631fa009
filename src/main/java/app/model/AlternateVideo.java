/*
 * Holds up to six alternate video strings, a landscape and a portrait one at each of three
 * resolutions, and carries them across Android parcels. writeToParcel and
 * AlternateVideoCreator.createFromParcel must use the same six-string order: landscape before
 * portrait, and 720 before 1080 before 2k. A parcel holds no field names, so a change to one side
 * needs the same change on the other. The constructor demands the four 720 and 1080 strings but
 * lets the 2k pair be null, so equals, hashCode and toString treat every field as possibly null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AlternateVideo implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel,
     * so it must stay public, static and named this way.
     */
    public static final Parcelable.Creator<AlternateVideo> CREATOR = new AlternateVideoCreator();
    public String alternateLandscape1080;
    public String alternateLandscape2k;
    public String alternateLandscape720;
    public String alternatePortrait1080;
    public String alternatePortrait2k;
    public String alternatePortrait720;

    public static final class AlternateVideoCreator implements Creator<AlternateVideo> {
        public final AlternateVideo createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // Java evaluates these arguments left to right, so the six reads land in the
                // constructor's parameter order, which matches the write order in writeToParcel; a
                // null read for any of the first four strings makes the constructor throw.
                return new AlternateVideo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            // Reached only for a null parcel; the Intrinsics call throws on it, so the next line
            // is not reached.
            Intrinsics.checkNotNullParameter(parcel, "in");
            throw null;
        }

        public final AlternateVideo[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            return new AlternateVideo[size];
        }
    }

    public int describeContents() {
        // 0 means the parcel form holds no file descriptors.
        return 0;
    }

    public AlternateVideo(String alternateLandscape720, String alternatePortrait720, String alternateLandscape1080, String alternatePortrait1080, String alternateLandscape2k, String alternatePortrait2k) {
        // The checks run in this order and stop at the first null, so a call with several nulls
        // reports only the earliest one; the 2k pair is not checked at all.
        if (alternateLandscape720 == null) {
            Intrinsics.checkNotNullParameter(alternateLandscape720, "alternateLandscape720");
            throw null;
        } else if (alternatePortrait720 == null) {
            Intrinsics.checkNotNullParameter(alternatePortrait720, "alternatePortrait720");
            throw null;
        } else if (alternateLandscape1080 == null) {
            Intrinsics.checkNotNullParameter(alternateLandscape1080, "alternateLandscape1080");
            throw null;
        } else if (alternatePortrait1080 == null) {
            Intrinsics.checkNotNullParameter(alternatePortrait1080, "alternatePortrait1080");
            throw null;
        } else {
            this.alternateLandscape720 = alternateLandscape720;
            this.alternatePortrait720 = alternatePortrait720;
            this.alternateLandscape1080 = alternateLandscape1080;
            this.alternatePortrait1080 = alternatePortrait1080;
            this.alternateLandscape2k = alternateLandscape2k;
            this.alternatePortrait2k = alternatePortrait2k;
        }
    }

    public int hashCode() {
        String str = this.alternateLandscape720;
        int i = 0;
        // Folds the six field hashes in declaration order as
        // ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, using 0 for a null; for example, five nulls
        // plus alternatePortrait2k of "a" give 97. Overflow wraps around silently.
        int hashCode = (((((((((str != null ? str.hashCode() : 0) * 31) + (this.alternatePortrait720 != null ? this.alternatePortrait720.hashCode() : 0)) * 31) + (this.alternateLandscape1080 != null ? this.alternateLandscape1080.hashCode() : 0)) * 31) + (this.alternatePortrait1080 != null ? this.alternatePortrait1080.hashCode() : 0)) * 31) + (this.alternateLandscape2k != null ? this.alternateLandscape2k.hashCode() : 0)) * 31;
        if (this.alternatePortrait2k != null) {
            i = this.alternatePortrait2k.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AlternateVideo) {
                AlternateVideo alternateVideo = (AlternateVideo) obj;
                // Intrinsics.areEqual is a null-safe equals, so two nulls in the same field count
                // as equal; all six fields must match, the same six that hashCode folds in.
                if (!Intrinsics.areEqual(this.alternateLandscape720, alternateVideo.alternateLandscape720) || !Intrinsics.areEqual(this.alternatePortrait720, alternateVideo.alternatePortrait720) || !Intrinsics.areEqual(this.alternateLandscape1080, alternateVideo.alternateLandscape1080) || !Intrinsics.areEqual(this.alternatePortrait1080, alternateVideo.alternatePortrait1080) || !Intrinsics.areEqual(this.alternateLandscape2k, alternateVideo.alternateLandscape2k) || !Intrinsics.areEqual(this.alternatePortrait2k, alternateVideo.alternatePortrait2k)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder n = new StringBuilder("AlternateVideo(alternateLandscape720=");
        n.append(this.alternateLandscape720);
        n.append(", alternatePortrait720=");
        n.append(this.alternatePortrait720);
        n.append(", alternateLandscape1080=");
        n.append(this.alternateLandscape1080);
        n.append(", alternatePortrait1080=");
        n.append(this.alternatePortrait1080);
        n.append(", alternateLandscape2k=");
        n.append(this.alternateLandscape2k);
        n.append(", alternatePortrait2k=");
        return n.append(this.alternatePortrait2k).append(")").toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel skips all writes and falls through to the Intrinsics check, which throws.
        if (parcel != null) {
            parcel.writeString(this.alternateLandscape720);
            parcel.writeString(this.alternatePortrait720);
            parcel.writeString(this.alternateLandscape1080);
            parcel.writeString(this.alternatePortrait1080);
            parcel.writeString(this.alternateLandscape2k);
            parcel.writeString(this.alternatePortrait2k);
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }
}
