package com.novell.zenworks.datamodel.audit.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This is a marker with no members, so only its presence on the field counts.
 */
@Target( {ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
/**
 * This annotation is FIELD level annotation.<br>
 * 
 * No DiscriminatorColumn has to be created for this field.
 *
 */
public @interface NoDiscriminatorColumn {
}
