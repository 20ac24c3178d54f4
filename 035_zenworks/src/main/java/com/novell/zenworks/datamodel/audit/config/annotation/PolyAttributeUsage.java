package com.novell.zenworks.datamodel.audit.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
/**
 * This Annotation is not restricted to any ELEMENT type(Class, Field), but is used within 
 * @see ComponentUser
 *
 */
public @interface PolyAttributeUsage {
	String attribute();
	String[] metaValues();
}
