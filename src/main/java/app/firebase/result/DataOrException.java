/*
 * Holds exactly one of two things, a loaded value or the exception that stopped it, in an
 * immutable pair. Equality and hashing use both fields, so two instances are equal when their data
 * and their exceptions are equal.
 */
package app.firebase.result;

import java.util.Objects;

/**
 * Holds either a piece of data or the exception that prevented it from being loaded.
 */
public final class DataOrException<T, E extends Exception> {

    public final T data;

    public final E exception;

    public DataOrException(T data, E exception) {
        this.data = data;
        this.exception = exception;
        // Rejects both the both-null and the both-set cases, so every instance that is built has
        // exactly one non-null field.
        if (data == null && exception == null) {
            throw new IllegalArgumentException("Both data and exception can't be null");
        }
        if (this.data != null && this.exception != null) {
            throw new IllegalArgumentException("Both data and exception can't be non-null");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DataOrException) {
                DataOrException other = (DataOrException) o;
                if (Objects.equals(data, other.data) && Objects.equals(exception, other.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T data = this.data;
        // The hash is 31 times the data hash plus the exception hash, with null counting as 0;
        // data hashing to 5 with a null exception gives 155.
        int result = (data != null ? data.hashCode() : 0) * 31;
        E exception = this.exception;
        return result + (exception != null ? exception.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("DataOrException(data=").append(data).append(", exception=").append(exception).append(")").toString();
    }
}
