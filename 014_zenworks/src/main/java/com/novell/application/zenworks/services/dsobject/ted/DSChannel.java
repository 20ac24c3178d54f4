package com.novell.application.zenworks.services.dsobject.ted;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;

import java.util.Iterator;
import java.util.Vector;

import org.jdom.Element;

/**
 * Directory object of class zentedChannel2. create writes the name first. doTrustees adds the
 * subscriber list afterwards, so it expects create to have made the object already.
 */
public class DSChannel extends DSObject
{
	private static final String CLASSNAME = "zentedChannel2";
	
	// Base Attributes
	private String m_objectName;
	
	// Relationships
	private Vector 		m_subscriberList = new Vector();
	private String 		m_serverDN;		//***NOT SURE OF TYPE***
	
	public DSChannel (ObjectEntry rootRO, String dn) throws SPIException
	{
		super(rootRO, dn, CLASSNAME);
	}
	
	/**
	 * When no NAME was read, the attribute array is empty, and addAttributes is still called with
	 * it.
	 */
	public void create() throws SPIException
	{
		//Create an array of attribute ObjectEntries to pass to
		//the parent DSObject with the information necessary for it to
		//perform an add on itself. This is concatenation of all applicable
		//attributes from the various steps below.

		//Create a Vector to build up the array.
		Vector peopleSmarterThanMe = new Vector();

		//Add the attributes
		
		//Cn
		if (m_objectName != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "CN", 1, m_objectName));
		}

		//Convert the Vector to an Array.
		DSObjectAttribute[] youGoodPeople = new DSObjectAttribute[peopleSmarterThanMe.size()];
		peopleSmarterThanMe.copyInto(youGoodPeople);
		//Now add the object and its attributes.
		try
		{
			this.addAttributes(youGoodPeople, true);
		}
		catch (com.novell.admin.ns.NamespaceException nse)
		{
			// These three exceptions are printed and rethrown as an SPIException, which the caller
			// reports.
			System.out.println(nse.getMessage());
			nse.printStackTrace();
			throw new SPIException(nse.getMessage(), nse);
		}
		catch (com.novell.admin.ns.ComponentCreationException cce)
		{
			System.out.println(cce.getMessage());
			cce.printStackTrace();
			throw new SPIException(cce.getMessage(), cce);
		}
		catch (com.novell.application.console.snapin.SnapinVetoException sve)
		{
			System.out.println(sve.getMessage());
			sve.printStackTrace();
			throw new SPIException(sve.getMessage(), sve);
		}
	}
	
	/** adds the subscriber list once the base attributes exist.*/
	public void doTrustees() throws SPIException
	{
		//Create an array of attribute ObjectEntries to pass to
		//the parent DSObject with the information necessary for it to
		//perform an add on itself. These are the applicable
		//attributes from the various steps below.

		//Create a Vector to build up the array.
		Vector asums = new Vector();

		//Add the attributes

		//Subscribers.
		if (m_subscriberList.size() > 0)
		{
			// The values are the trimmed SUBSCRIBER texts from readFromXML, sent together as one
			// attribute. With no subscribers this attribute is left out.
			DSObjectAttribute destinationsAttr = new DSObjectAttribute(m_objectEntry, "zentedSubscriberList", 10, m_subscriberList);
			destinationsAttr.setAddValue(true);
			asums.addElement(destinationsAttr);
		}

		//Convert the Vector to an Array.
		DSObjectAttribute[] daysNotSoFar = new DSObjectAttribute[asums.size()];
		asums.copyInto(daysNotSoFar);
		//Now add the attributes.
		try
		{
			this.addAttributes(daysNotSoFar, true);
		}
		catch (com.novell.admin.ns.NamespaceException nse)
		{
			System.out.println(nse.getMessage());
			nse.printStackTrace();
			throw new SPIException(nse.getMessage(), nse);
		}
		catch (com.novell.admin.ns.ComponentCreationException cce)
		{
			System.out.println(cce.getMessage());
			cce.printStackTrace();
			throw new SPIException(cce.getMessage(), cce);
		}
		catch (com.novell.application.console.snapin.SnapinVetoException sve)
		{
			System.out.println(sve.getMessage());
			sve.printStackTrace();
			throw new SPIException(sve.getMessage(), sve);
		}
	}

	/** reads in the attributes of this DSObject from the given XML document */
	public void readFromXML(Element X)
	{
		Element eltmp;
		Iterator iter;
		
		//Read the object name
		eltmp = X.getChild("NAME");
		m_objectName = (eltmp != null ? eltmp.getTextTrim() : null);
		
		//Read the subscribers
		m_subscriberList.removeAllElements();
		// Clearing first makes a second read replace the list rather than append to it.
		// Subscribers keep document order, and duplicates are kept.
		iter = X.getChildren("SUBSCRIBER").iterator();
		while (iter.hasNext())
		{
			eltmp = (Element)iter.next();
			m_subscriberList.addElement(eltmp.getTextTrim());
		}
			
	}

}
