/*
 * Models a directory object of class zentedChannel2 whose values come from an XML element.
 * readFromXML must run before create and doTrustees, because both methods read the fields it
 * fills. create writes the CN attribute from the trimmed NAME text, and doTrustees writes the
 * collected SUBSCRIBER texts as one multi-valued attribute. Both methods hand the resulting array
 * to the inherited addAttributes. The (ObjectEntry, String) constructor matches the signature that
 * DSCreationUtil.createDSObject looks up by reflection.
 */
package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;

import java.util.Iterator;
import java.util.Vector;

import org.jdom.Element;

public class DSChannel extends DSObject
{
  /**
      NOTES:
	  
	  the constructor for all of these must have the same signature.

*/
    private static final String CLASSNAME = "zentedChannel2";

	private  String m_serverDN;
	/**
	 * Null until readFromXML finds a NAME child; while it is null, create writes no CN.
	 */
	private  String m_objectName;
	/**
	 * Emptied and refilled on every readFromXML call, so reading the element twice does not double
	 * the entries.
	 */
	private  Vector m_subscriberList;

	
	
	/**
	 * The list is built here so that a doTrustees call before readFromXML sees an empty list
	 * rather than null.
	 */
	public DSChannel(ObjectEntry entry, String objName)
		throws SPIException
    {
		super(entry, objName, CLASSNAME);
		m_subscriberList = new Vector();
	}

		
	public void create() 
		throws SPIException
    {
		Vector attributes = new Vector();

		// With no NAME read, addAttributes gets an empty array. The three exceptions below are
		// printed and rethrown as an SPIException.
		if (m_objectName != null)
		{
			DSObjectAttribute attr = 
			new DSObjectAttribute(this.m_objectEntry, "CN",
									1,
									m_objectName);
			attributes.addElement(attr);
		}
	
		DSObjectAttribute attr[];
		attr = new DSObjectAttribute[attributes.size()];
		attributes.copyInto(attr);

		try
		{			
			addAttributes(attr, true);
		}
		catch (NamespaceException ne)
		{
			System.out.println(ne.getMessage());
			ne.printStackTrace();
			throw new SPIException(ne.getMessage(), ne);
		}
		catch (ComponentCreationException ce)
		{
			System.out.println(ce.getMessage());
			ce.printStackTrace();
			throw new SPIException(ce.getMessage(), ce);
		}
		catch (SnapinVetoException se)
		{
			System.out.println(se.getMessage());
			se.printStackTrace();
			throw new SPIException(se.getMessage(), se);
		}
	}


	public void doTrustees() 
		throws SPIException
    {
		Vector attributes = new Vector();

		// An empty subscriber list passes an empty array, and the same three exceptions are
		// printed and rethrown as an SPIException.
		if (m_subscriberList.size() > 0)
		{
			DSObjectAttribute attr = 
			new DSObjectAttribute(this.m_objectEntry, "zentedSubscriberList",
									10,
											m_subscriberList);
			attr.setAddValue(true);
			attributes.addElement(attr);
		}
		
		
		DSObjectAttribute attr[];
		attr = new DSObjectAttribute[attributes.size()];
		attributes.copyInto(attr);

		try
		{			
			addAttributes(attr, true);
		}
		catch (NamespaceException ne)
		{
			System.out.println(ne.getMessage());
			ne.printStackTrace();
			throw new SPIException(ne.getMessage(), ne);
		}
		catch (ComponentCreationException ce)
		{
			System.out.println(ce.getMessage());
			ce.printStackTrace();
			throw new SPIException(ce.getMessage(), ce);
		}
		catch (SnapinVetoException se)
		{
			System.out.println(se.getMessage());
			se.printStackTrace();
			throw new SPIException(se.getMessage(), se);
		}
	}

	public String getErrorMessage()
	{
		return null;
	}
	
	/**
	 * A true result makes the retry loop in DSCreationUtil.createObjects keep the object after a
	 * failed doTrustees and try again on the next pass, instead of reporting it at once.
	 */
	public boolean shouldRetryTrustees()
	{
		return true;
	}

	/**
	 * 		parse the Element and set data values
	 *
	 */
	public void readFromXML(Element argument)
	{
		Element el = argument.getChild("NAME");
		// getTextTrim strips surrounding whitespace, so " Chan1 " becomes "Chan1".
		m_objectName = (el != null) ? el.getTextTrim() : null;
	
		m_subscriberList.removeAllElements();

		Iterator iter = argument.getChildren("SUBSCRIBER").iterator();
		while (iter.hasNext())
		{
			el = (Element) iter.next();
			// Entries are kept in document order, and duplicate SUBSCRIBER texts are all kept.
			m_subscriberList.addElement(el.getTextTrim());
		}

	}
	
}
