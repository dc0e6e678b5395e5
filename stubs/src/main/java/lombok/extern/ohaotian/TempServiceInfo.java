package lombok.extern.ohaotian;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Stand-in for the framework's service marker: tells under which version, group and invoke types
 * an interface is published. Nothing in this program reads it.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TempServiceInfo {

    String[] version() default {};

    String[] group() default {};

    ServiceInvokeType[] invokeTypes() default {};
}
