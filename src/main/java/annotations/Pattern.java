/*
 * Annotation with one required string element, named value.
 */
package annotations;

public @interface Pattern {
	String value();
}
