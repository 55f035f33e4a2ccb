/*
 * A generic request envelope: a type string, empty by default, and a data body whose type each
 * subclass fixes.
 */
package base;

public class Payload<T> {
    public String type = "";
    public T data;
}
