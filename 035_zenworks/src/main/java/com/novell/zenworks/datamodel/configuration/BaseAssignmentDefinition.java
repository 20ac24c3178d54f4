package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

/**
 * <p>
 * Base class for assignments -- which stores the name and definition of the referenced object.
 * </p>
 */
public class BaseAssignmentDefinition {

	/**
	 * Accepts "object" as the only attribute. Any other attribute raises
	 * InvalidAttributeException, and an element without "object" raises MissingAttributeException.
	 * The referenced ObjectDefinition is not resolved here and must be supplied later through
	 * setObjectDefinition.
	 */
	public BaseAssignmentDefinition(AssignmentDefinition objDef, Element element)
		 								throws DataModelConfigurationException {
		this.assignmentDefinition = objDef;
		
		// Iterate over the attributes on the element
		
		List atts = element.getAttributes();
		for (int i = 0; i < atts.size(); i++) {
			Attribute attr = (Attribute) atts.get(i);
			String attrName = attr.getName();
		    if (attrName.equals("object"))
				this.objectName = attr.getValue();
			else
				throw new InvalidAttributeException(attrName);
		}
		
		// Make sure we have the mandatory attributes
		
		if (this.objectName == null)
			throw new MissingAttributeException("object");
	}

	/**
	 * Return the name of the referenced object.
	 */
	public String getObjectName() {
		return objectName;
	}

	/**
	 * Sets the name of the referenced object.
	 */
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}
	
	/**
	 * Returns the object definition.
	 */
	public ObjectDefinition getObjectDefinition() {
		return objectDefinition;
	}
	
	public void setObjectDefinition(ObjectDefinition objDef) {
		this.objectDefinition = objDef;
	}
	
	private AssignmentDefinition assignmentDefinition;
	private String objectName;
	private ObjectDefinition objectDefinition;
}
