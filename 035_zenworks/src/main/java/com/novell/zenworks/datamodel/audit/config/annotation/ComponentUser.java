package com.novell.zenworks.datamodel.audit.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets the annotation be read by reflection from the model class.
 */
@Target( {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
/**
 * This is a CLASS level annotation, which gives details about One User of a component.<br>
 * The component here is a table.<br>
 * This Annotation might appear multiple times for a single table, see {@link ComponentUsers}.
 *
 */
public @interface ComponentUser {
	String user();
	String tableName();
	// No default is set, so every use must list this array, even if it is empty.
	PolyAttributeUsage[] polyAttributeUsages();
}
