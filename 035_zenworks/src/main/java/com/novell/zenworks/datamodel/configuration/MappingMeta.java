/*
 * Annotation for fields and types that attaches an array of NameValue entries, kept at run time so
 * reflection can read it.
 */
package com.novell.zenworks.datamodel.configuration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( {ElementType.FIELD, ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MappingMeta
{

	NameValue[] metainfo();

}
