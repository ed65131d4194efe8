/*
 * Stand-in for Firebase's FirebaseInstanceId (firebase-iid). The real one needs Google Play
 * services on a device and Google's servers to issue a token; neither exists here. This one issues
 * a token made on this machine and keeps it for the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null here, whereas Firebase's getToken() returns null until a token is issued.
     */
    public String getToken() {
        return token;
    }
}
