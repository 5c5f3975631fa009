package app.firebase.result;

import androidx.arch.core.util.Function;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom {@link Deserializer} for use with {@link DataSnapshot}
 *
 * @see app.firebase.result.live.QueryLiveData The class whose results this processor is applied to
 */
public final class ListDeserializer<T> implements Function<DataOrException<DataSnapshot, DatabaseException>, DataOrException<List<T>, Exception>> {

    public final Deserializer<T> deserializer;

    public ListDeserializer(Deserializer<T> deserializer) {
        this.deserializer = deserializer;
    }

    @Override
    public DataOrException<List<T>, Exception> apply(DataOrException<DataSnapshot, DatabaseException> input) {
        DataSnapshot data = input.data;
        DatabaseException exception = input.exception;

        DataOrException<List<T>, Exception> returnValue;
        if (data != null) {
            try {
                // Build a list of T's from all the children
                List<T> returnData = new ArrayList<>();
                // A snapshot with no children yields an empty list, not an error.
                for (DataSnapshot child : data.getChildren()) {
                    returnData.add(deserializer.convert(child));
                }

                returnValue = new DataOrException<>(returnData, null);
            } catch (Converter.ConversionException e) {
                returnValue = new DataOrException<>(null, e);
            }
        } else {
            // Build obj with exception
            returnValue = new DataOrException<>(null, exception == null ? new Exception("") : exception);
        }

        return returnValue;
    }
}
