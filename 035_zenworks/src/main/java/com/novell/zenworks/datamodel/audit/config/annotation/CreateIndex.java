package com.novell.zenworks.datamodel.audit.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets the annotation be read from the field by reflection.
 */
@Target( {ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
/**
 * This annotation is FIELD level annotation.<br>
 * 
 * Indicates that an index needs to be created for this particular Field.
 * The index name can be explicitly provided; it is empty by default.
 *
 */
public @interface CreateIndex {
	String name() default "";
}
