/*
 * Supplies static factory methods that JAXB calls to create empty Rights and RightsItem objects.
 */
package com.novell.zenworks.datamodel.objects;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	public ObjectFactory() {
	}
	
	public static RightsItem createRightsItem() {
		return new RightsItem();
	}
	
	public static Rights createRights() {
		return new Rights();
	}
}
