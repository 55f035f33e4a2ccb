/*
 * Package-private holder of string constants, each tagged @RegExpValue("RegExp"). Only fullPattern
 * is visible to the rest of the package; the others are private.
 */
package annotations;

class RegexPatterns {
	@RegExpValue("RegExp") private static final String prefixPattern = "";
	@RegExpValue("RegExp") private static final String modifierPattern = "";
	@RegExpValue("RegExp") private static final String suffixPattern = "";
	@RegExpValue("RegExp") private static final String segmentPattern = "";
	@RegExpValue("RegExp") static final String fullPattern = "";
	@RegExpValue("RegExp") private static final String WIDTH = "";
	@RegExpValue("RegExp") private static final String TEXT = "";
}
