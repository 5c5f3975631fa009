// Stand-in for com.google.firebase.database.DatabaseError.
package com.google.firebase.database;

/**
 * Holds only a message, without the SDK's error code or details.
 */
public class DatabaseError {
    private final String message;

    protected DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
