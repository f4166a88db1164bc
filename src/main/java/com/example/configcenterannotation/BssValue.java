/*
 * Annotates fields or methods with a key, default and refresh flag, absent from runtime
 * reflection.
 */
package com.example.configcenterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface BssValue {

    // Required, since it declares no default.
    String key();

    String defaultValue() default ""; //默认值

    boolean refresh() default false; //当远端数据发生改变时是否重新赋值


}
