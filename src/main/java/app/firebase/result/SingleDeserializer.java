/*
 * Adapts a Deserializer into a function over DataOrException results. A present snapshot is
 * converted as a whole into one value, and an incoming exception is passed on as the exception of
 * the result.
 */
package app.firebase.result;

import androidx.arch.core.util.Function;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;

/**
 * A custom {@link Deserializer} for use with {@link DataSnapshot}
 *
 * @see app.firebase.result.live.QueryLiveData The class whose results this processor is applied to
 */
public final class SingleDeserializer<T> implements Function<DataOrException<DataSnapshot, DatabaseException>, DataOrException<T, Exception>> {

    /**
     * Applied once to the whole snapshot, not to each of its children.
     */
    public final Deserializer<T> deserializer;

    public SingleDeserializer(Deserializer<T> deserializer) {
        this.deserializer = deserializer;
    }

    @Override
    public DataOrException<T, Exception> apply(DataOrException<DataSnapshot, DatabaseException> input) {
        DataSnapshot data = input.data;
        DatabaseException exception = input.exception;

        DataOrException<T, Exception> returnValue;
        // A ConversionException from convert becomes the exception of the result; any other
        // runtime exception propagates out of apply.
        if (data != null) {
            try {
                T returnData = deserializer.convert(data);
                returnValue = new DataOrException<>(returnData, null);
            } catch (Converter.ConversionException e) {
                returnValue = new DataOrException<>(null, e);
            }
        } else {
            // Build obj with exception
            returnValue = new DataOrException<>(null, exception == null ? new Exception() : exception);
        }

        return returnValue;
    }
}
