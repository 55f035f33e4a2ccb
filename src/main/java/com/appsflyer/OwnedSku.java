package com.appsflyer;

/**
 * A subscription that the game is told is owned: its SKU and when it expires (ms).
 */
public class OwnedSku {
    public String id;
    /**
     * Milliseconds; it stays 0 until set.
     */
    public long expireTime;
}
