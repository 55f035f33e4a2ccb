/*
 * Annotation carrying one required string value, which every use must supply.
 */
package annotations;

public @interface Named {
	String value();
}
