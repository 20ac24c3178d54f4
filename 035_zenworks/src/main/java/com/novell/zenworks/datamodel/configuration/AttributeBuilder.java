package com.novell.zenworks.datamodel.configuration;

/**
 * <p>This interface is implemented by the objects that are able to build
 * attribute definitions in the file.</p>
 */
public interface AttributeBuilder {

}
