// Stand-in for Minecraft's MethodsReturnNonnullByDefault: marks the methods of a type as never returning null.
package net.minecraft;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.PACKAGE})
public @interface MethodsReturnNonnullByDefault {
}
