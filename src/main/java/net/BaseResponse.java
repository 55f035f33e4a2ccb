/*
 * A generic server reply: an error string and a data payload whose type each subclass chooses.
 */
package net;

public class BaseResponse<T> {
    public String error;
    public T data;
}
