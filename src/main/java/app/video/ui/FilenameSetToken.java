package app.video.ui;

import java.util.HashSet;

/**
 * Type token for a HashSet of String.
 */
public final class FilenameSetToken extends g.e.e.d0.a<HashSet<String>> {
}
