package app.video.ui;

import java.util.HashSet;

/**
 * Type token for a HashSet of String, used to parse the saved files list.
 */
public final class DownloadedSetToken extends g.e.e.d0.a<HashSet<String>> {
}
