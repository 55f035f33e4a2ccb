/*
 * Annotation with one required string element, named value.
 */
package annotations;

public @interface RegExpValue {
	String value();
}
