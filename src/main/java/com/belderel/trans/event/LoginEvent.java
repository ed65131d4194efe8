/*
 * Event object that carries a message string and an error flag, both set by its constructor.
 */
package com.belderel.trans.event;

public class LoginEvent {
    public String message;
    public boolean errorFlag;

    public LoginEvent(String s, boolean errorFlag) {
        this.message = s;
        this.errorFlag = errorFlag;
    }
}
