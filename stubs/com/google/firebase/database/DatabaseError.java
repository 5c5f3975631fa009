// Stand-in for com.google.firebase.database.DatabaseError (obfuscated twin g.e.d.n.c).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    protected DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new g.e.d.n.d("Firebase Database error: " + message);
    }
}
