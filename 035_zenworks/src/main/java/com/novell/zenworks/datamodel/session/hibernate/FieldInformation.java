package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.configuration.AttributeDefinition;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;

/**
 * @exclude
 * FieldInformation captures field information required to populate query results
 * delivered as Object [].
 * It includes a method that helps in conversion.
 */
class FieldInformation {
	private String name;
	private AttributeDefinition definition;
	/**
	 * The name is the field's name in the Object[] query result. The definition describes its
	 * attribute.
	 */
	public FieldInformation(AttributeDefinition definition, String name) {
		this.definition = definition;
		this.name = name;
	}
	public AttributeDefinition getDefinition() {
		return definition;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns the value unchanged. A subclass can override this to convert raw query values.
	 */
	public Object convert(Object in) throws InternalDataModelException {
		return in;
	}
}
