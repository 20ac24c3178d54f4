package com.novell.application.zenworks.services.dsobject.ted;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;
import com.novell.application.zenworks.services.dsobject.ObjectACLValue;
import com.novell.application.zenworks.services.dsobject.utils.DSCreationInterface;

import java.util.Vector;

import org.jdom.Element;

/**
 * External subscriber object of class zentedExternalSubscriber2. readFromXML fills the fields,
 * update writes each non-null one, and doTrustees then grants rights.
 */
public class DSExtSubscriber extends DSObject implements DSCreationInterface
{
	private static final String CLASSNAME = "zentedExternalSubscriber2";
	
	//Base Attributes
	private String m_objectName;
	
	//Relationships
	private String m_serverDN;	//***NOT SURE OF TYPE***
	private String m_networkAddress;
	private String m_workingContext;
	
	public DSExtSubscriber (ObjectEntry rootRO, String dn)
		throws SPIException
	{
		super(rootRO, dn, CLASSNAME);
	}

	/**
	 * Add base attributes
	 */
	public void update() throws SPIException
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

		//Server
		if (m_serverDN != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedServer", 10, m_serverDN));
		}
		//Network Address
		if (m_networkAddress != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "Network Address", 5, m_networkAddress));
		}
		//Working Context
		if (m_workingContext != null)
		{
			// The working context is sent with the same type code as the server DN. doTrustees
			// also uses it as the DN of another directory object.
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedWorkingContext", 10, m_workingContext));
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
			// The exception name is printed first, and the stack trace goes to System.out. The
			// exception is rethrown as an SPIException, which the caller reports.
			System.out.println("NamespaceException");
			System.out.println(nse.getMessage());
			nse.printStackTrace(System.out);
			throw new SPIException(nse.getMessage(), nse);
		}
		catch (com.novell.admin.ns.ComponentCreationException cce)
		{
			System.out.println("ComponentCreationException");
			System.out.println(cce.getMessage());
			cce.printStackTrace(System.out);
			throw new SPIException(cce.getMessage(), cce);
		}
		catch (com.novell.application.console.snapin.SnapinVetoException sve)
		{
			System.out.println("SnapinVetoException");
			System.out.println(sve.getMessage());
			sve.printStackTrace(System.out);
			throw new SPIException(sve.getMessage(), sve);
		}
	}

	public void doTrustees() throws SPIException
	{
		//Add the self-instance rights here.
		//These trustee additions are done individually and not added as a group
		//to the current Add Attributes array.
		//Self-instance
		addTrustee(new ObjectACLValue("[All Attributes Rights]", getDN(), 2));
				
		if ( m_serverDN != null)
		{
			// Rights go both ways: the server DN becomes a trustee of this object, and this
			// object's DN becomes a trustee of the server object.
			addTrustee(new ObjectACLValue("[All Attributes Rights]", m_serverDN, 32));
			DSObject subServer = new DSObject(getObjectEntry().getRoot(), m_serverDN);
			subServer.addTrustee(new ObjectACLValue("[All Attributes Rights]", getDN(), 32));
		}
		if (m_workingContext != null)
		{
			// This object is made a trustee of the working context object. When no WORKING_CONTEXT
			// was read, this step is skipped.
			DSObject subWorkingContext = new DSObject(getObjectEntry().getRoot(), m_workingContext);
			subWorkingContext.addTrustee(new ObjectACLValue("[All Attributes Rights]", getDN(), 15));
		}
	}

	/**
	 * Reads in the attributes of this DSObject from the given XML document.
	 * This function does not validate the data, it just reads it in.
	 */
	public void readFromXML(Element X)
	{
		Element eltmp;
		
		//******BASE ATTRIBUTES
		
		//Read the name
		eltmp = X.getChild("NAME");
		m_objectName = (eltmp != null ? eltmp.getTextTrim() : null);
		
		//******RELATIONAL ATTRIBUTES

		//Read the server DN
		eltmp = X.getChild("SERVER_DN");
		m_serverDN = (eltmp != null ? eltmp.getTextTrim() : null);

		//Read the network address
		eltmp = X.getChild("NET_ADDRESS");
		m_networkAddress = (eltmp != null ? eltmp.getTextTrim() : null);

		//Read the working context
		eltmp = X.getChild("WORKING_CONTEXT");
		m_workingContext = (eltmp != null ? eltmp.getTextTrim() : null);
	}
}
