package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/****************************************************************************
 * Title: MulticastSessionsAttributeCreatorReaderModifier.java
 * This class reads, creates and modifies a multicast sessions attribute of objects in NDS
 ***************************************************************************/

public final class MulticastSessionsAttributeCreatorReaderModifier
{
	/**
	 * Exchanges two elements. read() applies the same swap to all four parallel vectors to keep
	 * them aligned.
	 */
	private static void swap(Vector vector, int i1, int i2)
	{
		Object obj1 = vector.elementAt(i1);
		Object obj2 = vector.elementAt(i2);
		vector.setElementAt(obj1, i2);
		vector.setElementAt(obj2, i1);
		}	
		

	/**
	 * read all multicast sessions from an attribute whose values are a list of multicast sessions
	 * @param attrib
	 * @return Multicast Sessions array
	 */	
	public static MulticastSession[] read(NDSObjectAttribute attrib)
	{
		// A null attribute yields null, not an empty array.
		if (attrib != null)
		{
			Vector nameVector = new Vector();
			Vector typeVector = new Vector();
			Vector pathVector = new Vector();
			Vector orderVector = new Vector();
	
			//Read the volume and path from the attribute	
			ValueList vlist;
			
			// Each value is a path: the volume is the name, the type is the enabled flag, and the
			// path is the order index as a string.
			Enumeration valueSet = attrib.getValueComponents();
			while (valueSet.hasMoreElements())
			{
				vlist = (ValueList) valueSet.nextElement();
				PathFacade pathFacade = (PathFacade)vlist.createFacade();
				nameVector.addElement(pathFacade.getVolume());
				typeVector.addElement(new Long(pathFacade.getType()));
				pathVector.addElement(pathFacade.getPath());
			}
			
			MulticastSession[] multicastSessions = new MulticastSession[nameVector.size()];

			/////////////////////////////////////////////////////////////

			// Sort the vector so that the ordering is correct

			/////////////////////////////////////////////////////////////

			// First, read all orders into vector	
			for (int i = 0; i < nameVector.size(); i++) 
			{
				String indexStr = (String)pathVector.elementAt(i);
				// The default of 20000 places empty or unparsable order strings after numbered
				// entries, as long as stored indexes stay below it.
				int		index = 20000;
				try 
				{
					index = Integer.parseInt(indexStr); 
				}
				catch (NumberFormatException e) 
				{
					// Do nothing, can't parse the int so put it at the end.
				}

				orderVector.addElement(new Integer(index));
				
			} // end for
		
			// bubble-sort order vector
			boolean bChanged = true;
			// Every swap sets bChanged and restarts the scan from the start. The loop ends after a
			// full pass with no pair out of order. Equal orders are never swapped.
			while (bChanged)
			{
				bChanged = false;
				for (int i = 0; !bChanged && (i < (orderVector.size() - 1)); i++)
				{
					for (int j = i + 1; !bChanged && (j < (orderVector.size())); j++)
					{
					int firstVal = ((Integer)orderVector.elementAt(i)).intValue();
					int secondVal = ((Integer)orderVector.elementAt(j)).intValue();				
						if (secondVal < firstVal)
						{
						//// order
						swap (orderVector, i, j);

						//// name
						swap (nameVector, i, j);
											
						//// type
						swap (typeVector, i, j);
																					
							//// path
							swap (pathVector, i, j);	
													
							bChanged = true;
						}
					}
				}
			}
	
			// Combine the vectors into an array.	
			for (int i = 0; i < nameVector.size(); i++) 
			{
				// Types are stored as Long, so the Long constructor applies: 1 means enabled.
				multicastSessions[i] = new MulticastSession((String)nameVector.elementAt(i), 
																		  (Long)typeVector.elementAt(i));
			}

			// Sessions come out in ascending order. For example, paths "2", "0" and "x" yield the
			// order 0, 2, then x.
			return multicastSessions;
		}
		return null;
	}

	/**
	 * modify attribute to add/modify the given multicast sessions to the specified object
	 * @param attrib
	 * @param multicastSessions
	 */
	public static void modify(NDSObjectAttribute attrib, MulticastSession[] multicastSessions)
		throws NamespaceException, ComponentCreationException, IOException
	{
		// remove all sessions
		attrib.removeAllComponents();
		// add the given sessions
		for (int i=0; i<multicastSessions.length; i++)
			attrib.addComponent(multicastSessions[i].getValueComponent(i));
	}

	/**
	 * Create attribute, which is a list of multicast sessions, and add it to the specified
	 * object
	 * @param ns
	 * @param nsObj
	 * @param oe
	 */
	public static void create(NDSObjectAttribute attribute, MulticastSession[] multicastSessions,
										String attributeName, NDSNamespace ns, NSObject nsObj, ObjectEntry oe)
		throws SPIException, NamespaceException, ComponentCreationException, IOException
	{
		NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attributeName);
		// The attribute is built fresh from the schema definition. Each session's array position
		// is written as its path, so read() restores this order.
		attribute = new NDSObjectAttribute(def);
		attribute.removeAllComponents();
		for (int i=0; i<multicastSessions.length; i++)
			attribute.addComponent(multicastSessions[i].getValueComponent(i));
		// The attribute is attached to the object in memory only; saving it is left to the caller.
		nsObj.addAttribute(attribute);
	}

	/**
	 * save attribute  by either adding the attribute to the object, or modifying an
	 * existing attribute
	 * @param nsObj
	 * @param multicastSessions
	 */
	public static void save(NSObject nsObj, MulticastSession[] multicastSessions, String attributeName)
		throws SPIException, NamespaceException, ComponentCreationException, IOException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		NDSObjectAttribute multicastSessionAttrib = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
		// The attribute is created when the object lacks it; otherwise its values are replaced in
		// place.
		if (multicastSessionAttrib == null)
			create(multicastSessionAttrib, multicastSessions, attributeName, ns, nsObj, oe);
		else
			modify(multicastSessionAttrib, multicastSessions);
	}
}
