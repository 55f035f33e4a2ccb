/*
 * Groups nested annotation types that have no members. Nested annotation types are implicitly
 * static, so each is written as Markers.Range and so on. None declares @Retention, so each
 * defaults to class-file retention and is invisible to runtime reflection.
 */
package annotations;

// Empty marker annotations.
public class Markers {
	public @interface Range { }

	public @interface Param { }

	public @interface Expression { }

	public @interface Identifier { }

	public @interface Template { }

	public @interface Tag { }

	public @interface Flags { }

	public @interface Size { }

	public @interface Unused { }

	public @interface Format { }

	public @interface Positive { }

	public @interface Immutable { }

	public @interface Contract { }

	public @interface NonNull2 { }

	public @interface Nullable2 { }
}
