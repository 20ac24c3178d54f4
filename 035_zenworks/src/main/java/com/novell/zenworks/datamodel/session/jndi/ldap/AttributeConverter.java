/*
 * Converts a built attribute value and reports the class it converts to.
 */
package com.novell.zenworks.datamodel.session.jndi.ldap;

public interface AttributeConverter {

	Class getAttributeClass();

	Object convertAttribute(AttributeMap attrMap, Object obj, LdapAuthoritativeSourceSession session);
}
