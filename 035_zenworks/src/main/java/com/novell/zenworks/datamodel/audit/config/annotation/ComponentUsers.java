package com.novell.zenworks.datamodel.audit.config.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( {ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
/**
 * Holds Component Users Information for Models which have more than 1 ComponentUser.
 * In other cases @see ComponentUser 
 *
 */
public @interface ComponentUsers {
	// Container for several ComponentUser entries; a type with one user can carry ComponentUser
	// directly.
	ComponentUser[] users();
}
