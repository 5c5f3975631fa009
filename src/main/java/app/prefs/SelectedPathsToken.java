/*
 * Subclasses Gson's TypeToken so that ArrayList<File> is kept as a full generic Type, available at
 * runtime through getType().
 */
package app.prefs;

import java.io.File;
import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class SelectedPathsToken extends TypeToken<ArrayList<File>> {

}
