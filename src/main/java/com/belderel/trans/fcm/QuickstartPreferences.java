/*
 * Holds two string key constants, so every caller uses the same spelling.
 */
package com.belderel.trans.fcm;

public class QuickstartPreferences {

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
}
