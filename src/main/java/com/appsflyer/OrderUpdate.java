package com.appsflyer;

/**
 * An order that the game is told to update: its SKU and purchase token.
 */
public class OrderUpdate {
    /**
     * Per the class comment, id carries the SKU and orderId the purchase token.
     */
    public String id;
    public String orderId;
}
