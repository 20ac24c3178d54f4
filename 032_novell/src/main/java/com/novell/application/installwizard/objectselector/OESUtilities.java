package com.novell.application.installwizard.objectselector;

import com.novell.application.console.snapin.ObjectType;
import com.objectspace.jgl.Array;

/**
 * OESUtilities provides common services to the object selector panel.
 * Its methods are package private and static.
 */

public class OESUtilities 
{
	/**
	 * This method takes an array of object types and returns a string array of the
	 * type names.
	 */
	static String[] createStringArrayFromObjectTypes(ObjectType[] objectArray)
	{
		// Returns null, not an empty array, for null or empty input. Callers must check for null.
		String[] typeStrings = null;
		if ( objectArray != null && 0 < objectArray.length )
		{
			typeStrings = new String[objectArray.length];
			for ( int i=0; i<objectArray.length; i++ )
			{
				typeStrings[i] = (objectArray[i]).getName();
			}
		}
		return(typeStrings);
	}

	/**
	 * This method takes an array of object types and returns a new Array containing
	 * only the container types.
	 */
	static Array removeNonContainerTypes(ObjectType[] objectArray)
	{
		// Never returns null. Null or empty input gives an empty Array.
		Array result = new Array();
		if ( objectArray != null && 0 != objectArray.length )
		{
			for ( int i=0; i<objectArray.length; i++ )
			{
				ObjectType type = objectArray[i];
				if ( type.isContainer() )
					result.add(type);
			}
		}
		result.trimToSize();
		return(result);
	}

	/**
	 * This method removes an object type from a list of types.
	 */
	static void removeSpecifiedType(Array types, ObjectType specifiedType)
	{
			// Delegates so that single and multiple removal share one matching rule: equal names.
			ObjectType[] oneElement = new ObjectType[1];
			oneElement[0] = specifiedType;
			removeSpecifiedTypes(types, oneElement);
	}

	/**
	 * This method removes specified ObjectType's from an array of types.
	 */
	static void removeSpecifiedTypes(Array types, ObjectType[] specifiedTypes)
	{
		if ( specifiedTypes!=null )
		{
			int count = types.size();
			for ( int i=0; i<count; i++ )
			{
				for ( int j=0; j<specifiedTypes.length; j++ )
				{
					if ( (specifiedTypes[j]).getName().equals(((ObjectType)types.at(i)).getName()) )
					{
						// After remove(i) the next element shifts into index i. Lowering i and
						// count revisits it. Example: removing B from [A,B,C] at i=1 leaves C
						// checked at i=1. break stops matching a removed element against further
						// names.
						types.remove(i);
						i--;
						count--;
						break;
					}
				}
			}
		}
	}

	/**
	 * This method removes the types whose names are in the specified list from an
	 * array of types.
	 */
	static void removeSpecifiedTypes(Array types, String[] specifiedTypes)
	{
		if ( specifiedTypes!=null )
		{
			int count = types.size();
			for ( int i=0; i<count; i++ )
			{
				for ( int j=0; j<specifiedTypes.length; j++ )
				{
					if ( specifiedTypes[j].equals(((ObjectType)types.at(i)).getName()) )
					{
						types.remove(i);
						i--;
						count--;
						break;
					}
				}
			}
		}
	}

} // OESUtilities
