package com.appsflyer;

/**
 * A subscription that the game is told is owned: its SKU and when it expires (ms).
 */
public class e_2 {
    public String id;
    public long expireTime;
}
