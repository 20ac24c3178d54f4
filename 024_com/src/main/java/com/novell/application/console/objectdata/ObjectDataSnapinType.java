/*
 * Serves as the scope token for object-data snap-ins. Every instance equals every other and all
 * hash to one constant, so separately created or deserialized tokens match as keys.
 */
package com.novell.application.console.objectdata;

import java.io.Serializable;

class ObjectDataSnapinType implements Serializable
{
	/**
	 * Filled on the first equals call, so the class is looked up by name only once.
	 */
	static Class objectDataSnapinTypeClass;

	public boolean equals(Object obj)
	{
		boolean flag;
		if(obj == null)
			flag = false;
		else
		if(obj.getClass() != (objectDataSnapinTypeClass != null ? objectDataSnapinTypeClass : (objectDataSnapinTypeClass = classForName("com.novell.application.console.objectdata.ObjectDataSnapinType"))))
			flag = false;
		else
			flag = true;
		return flag;
	}

	public int hashCode()
	{
		return 5997;
	}

	// Loads the named class, rethrowing a missing class as an error
	static Class classForName(String s)
	{
		Class loadedClass;
		try
		{
			loadedClass = Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return loadedClass;
	}
}
