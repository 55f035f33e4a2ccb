/*
 * Marker annotation that declares no elements at all.
 */
package annotations.meta;

public @interface Description {
}
