// Stand-in for cn.leo.click's @SingleClick: marks a click handler whose repeat clicks on the same
// view within value() milliseconds are dropped by SingleClickAspect.
package cn.leo.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    int value() default SingleClickAspect.DEFAULT_INTERVAL;
}
