package com.tortatia.hiresponder.base;

public abstract class BaseResponse {
    public static final int $stable = 0;

    public abstract int getResponseCode();

    public abstract Object getResponseData();

    public abstract String getResponseMsg();

    public abstract boolean isSucces();
}
