package app.prefs;

import java.io.File;
import java.util.ArrayList;

/**
 * Type token whose captured generic type is ArrayList of File.
 */
public final class SelectedPathsToken extends g.e.e.d0.a<ArrayList<File>> {

}
