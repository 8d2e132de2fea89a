package com.valleto.annotation.sp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the SharedPreferences file that SPInitializtionTool fills the class's @SPEntry fields
 * from.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SPFile {
	String fileName();
}
