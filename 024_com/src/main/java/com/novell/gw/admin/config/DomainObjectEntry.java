package com.novell.gw.admin.config;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

/**
	This class is an Extension of ObjectEntry that holds the "type" of
	domain the object represents (domType).
*/

class DomainObjectEntry extends ObjectEntry
{

	private int domType;
	
	/**
	* Creates a DomainObjectEntry.
	*
	* @param type			objectType
	*/
	DomainObjectEntry (String aName, ObjectType type, ObjectEntry ent, int domType)
	{
		super(aName, type, ent);
		
		this.domType = domType;
	}

	public int getDomType()
	{
		return domType;
	}
}
