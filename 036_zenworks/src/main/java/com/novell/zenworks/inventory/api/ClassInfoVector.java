/*
 * A Vector meant to hold only ClassInfo elements, adding lookups by query name and by schema.view
 * name. Every loop casts each element to ClassInfo, so any other element type throws
 * ClassCastException.
 */
package com.novell.zenworks.inventory.api;

import java.util.Vector;

public class ClassInfoVector extends Vector
{

	public ClassInfoVector()
	{

	}

	/**
	 * Matches by query name through ClassInfo.equals, not by object identity, so two ClassInfo
	 * objects built from the same name count as the same element.
	 */
	public boolean contains(Object anObject)
	{
		boolean result = false;

		for (int cnt = 0; cnt < this.elementCount; cnt ++)
		{
			if( ((ClassInfo)elementData[cnt]).equals( (ClassInfo)anObject ) )
			{
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Returns the first element whose query name (its toString) equals the argument, or null.
	 */
	public Object get(String findobject)
	{
		Object result = null;

		for (int cnt = 0; cnt < this.elementCount; cnt ++)
			if ( ((ClassInfo)elementData[cnt]).toString().equals( findobject ) )
			{
				result = elementData[cnt];
				break;
			}

		return result;
	}

        //purpose is to compare the elements without the attribute names
        //sequentially goes thru vector and reports index of finding
        //else returns -1
        public int myIndexOf( String findObject )
        {
                // Compares only getDBViewName(), so "s.v.a" and "s.v.b" both match "s.v". Returns
                // the first matching index, or -1.
                int iCtr = 0;
                int iRetVal = -1;

                for( iCtr = 0 ; iCtr < elementCount ; iCtr++ )
                {
                        ClassInfo ciPtr = (ClassInfo)elementData[iCtr];
                        if( ciPtr.getDBViewName().equals( findObject ) )
                        {
                                iRetVal = iCtr;
                                break;
                        }
                }

                return iRetVal;
        }


};
