package com.valleto.annotation.sp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field loaded by SPInitializtionTool from the preference named like the field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SPEntry {
	/** The value of a boolean field while its preference is not stored. */
	boolean defaultBoolean() default false;
}
