/*
 * Holds an object together with its ObjectDefinition, the pair that rights checks and verify calls
 * take as input; both are fixed at construction.
 */
package com.novell.zenworks.datamodel.session;

import com.novell.zenworks.datamodel.configuration.ObjectDefinition;
import com.novell.zenworks.datamodel.objects.BasicObject;

import java.io.Serializable;

public class BasicObjectInformation implements Serializable 
{
	/**
	 * Null until setSecondaryGUID is called; the constructor does not set it.
	 */
	private String secondaryGUID;
	private BasicObject basicObject;
	private ObjectDefinition definition;
	
	public BasicObjectInformation(BasicObject object, ObjectDefinition objDefinition)
	{
		basicObject = object;
		definition = objDefinition; 
	}
	
	public BasicObject getBasicObject() {
		return basicObject;
	}
	
	public ObjectDefinition getDefinition() {
		return definition;
	}

	public String getSecondaryGUID() {
		return secondaryGUID;
	}
	
	public void setSecondaryGUID(String guid) {
		this.secondaryGUID = guid;
	}
}
