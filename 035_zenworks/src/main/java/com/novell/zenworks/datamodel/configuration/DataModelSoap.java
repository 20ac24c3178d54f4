/*
 * Annotation retained at runtime for methods and types, with three optional members: ignore
 * defaults to false, and operationName and serviceName default to the empty string.
 */
package com.novell.zenworks.datamodel.configuration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface DataModelSoap
{
	boolean ignore() default false;
	String operationName() default "";
	String serviceName() default "";
}
