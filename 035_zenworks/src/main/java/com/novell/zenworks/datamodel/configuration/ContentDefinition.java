/*
 * Adds nothing of its own; construction, parsing and any DataModelConfigurationException all come
 * from BaseAssignmentDefinition's constructor.
 */
package com.novell.zenworks.datamodel.configuration;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;

import org.jdom.Element;

public class ContentDefinition extends BaseAssignmentDefinition
{
	public ContentDefinition ( AssignmentDefinition objDef, Element element) throws DataModelConfigurationException
	{
		super(objDef, element);
	}
}
