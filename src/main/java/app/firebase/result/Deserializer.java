/*
 * Fixes the Converter input type to a Firebase DataSnapshot.
 */
package app.firebase.result;

import com.google.firebase.database.DataSnapshot;

public interface Deserializer<T> extends Converter<DataSnapshot, T> {}
