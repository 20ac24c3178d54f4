package com.novell.zenworks.datamodel.configuration;

/**
 * This interface shall be implemented by any plugin that needs to
 * configure mapping(s) or entity(ies) or a combination of these for
 * the need of definition of an orm model.
 */
public interface HibernatePlugin {

}
