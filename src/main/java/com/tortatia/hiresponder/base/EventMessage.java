/*
 * Mutable event payload that carries a tag together with a text message, an int or a boolean. The
 * int constructor fixes the tag to "CHANGE_SEX" and leaves message null.
 */
package com.tortatia.hiresponder.base;

public class EventMessage {

    public static final int $stable = 8;
    private String tag;
    private String message;
    private int intValue;
    private boolean isBooleanValue;

    public EventMessage(String tag, String message) {
        // -1 marks that no int was supplied when the event is built from a tag and a message.
        this.intValue = -1;
        this.tag = tag;
        this.message = message;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTag() {
        return this.tag;
    }

    public final boolean isBooleanValue() {
        return this.isBooleanValue;
    }

    public final void setBooleanValue(boolean isBooleanValue) {
        this.isBooleanValue = isBooleanValue;
    }

    public final void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * In this form isBooleanValue stays false and intValue holds the given value.
     */
    public EventMessage(int intValue) {
        this.tag = "CHANGE_SEX";
        this.intValue = intValue;
    }
}
