/*
 * Event message carrying an extra integer kind alongside the base message and type strings; the
 * constructor boxes its int argument, while the getter and setter work with a nullable Integer.
 */
package com.tortatia.hiresponder.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.hiresponder.base.EventMessage;

@StabilityInferred(parameters = 0)
public final class LoginMessageEvent extends EventMessage {
    public static final int $stable = 8;
    private Integer type;

    public LoginMessageEvent(String message, String type, int i) {
        super(message, type);
        this.type = Integer.valueOf(i);
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }


}
