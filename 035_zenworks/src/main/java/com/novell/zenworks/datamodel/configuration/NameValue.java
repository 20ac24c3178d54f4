/*
 * Runtime-retained annotation that pairs a name string with a value string on fields or types, so
 * both can be read back by reflection.
 */
package com.novell.zenworks.datamodel.configuration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface NameValue {
    String name();

    String value();
}
