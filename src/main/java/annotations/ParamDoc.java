/*
 * Documented, class-retained annotation for parameters and methods. Its elements describe an
 * argument source and a return target, plus optional and required flags that both default to
 * false.
 */
package annotations;

import annotations.meta.Description;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.PARAMETER, ElementType.METHOD })
public @interface ParamDoc {
    // Fields in an annotation type are implicitly public static final constants. Each is tagged
    // @Description, and none is an element that callers set.
    @Description
    String argumentDoc = "The method argument (if parameter was annotated) or this container (if instance method was annotated)";
    @Description
    String selfLabel = "this";
    @Description
    String ret_selfDoc = "This container (if the parameter was annotated) or the return value (if instance method was annotated)";
    @Description
    String selfReturnDoc = "The return value of this method";
    @Description
    String selfTag = "this";
    // The default text matches argumentDoc, just as targetDoc's default matches ret_selfDoc.
    String sourceDoc() default "The method argument (if parameter was annotated) or this container (if instance method was annotated)";
    boolean optional() default false;
    String targetDoc() default "This container (if the parameter was annotated) or the return value (if instance method was annotated)";
    boolean required() default false;
}
