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
 * Database object of class zendbDatabase. update writes the values read from XML. doTrustees must
 * come after it: it grants [Public] rights and then removes the "Network Address" or "Host Server"
 * attribute that update wrote.
 */
public class DSDatabase extends DSObject implements DSCreationInterface
{
	private static final String 			CLASSNAME = "zendbDatabase";
	
	//Local data used when setting properties
	private String		m_objectName;
	private String		m_hostServer;
	private String		m_hostAddress;	
	/**
	 * readFromXML never sets this field, so update always sends this default as
	 * zendbJDBCSIDService.
	 */
	private String		m_sidService = "?SERVICENAME=ZFSLOG&JCONNECTVERSION=4"; //Default value
	
	public DSDatabase (ObjectEntry rootRO, String dn)
		throws SPIException
	{
		super(rootRO, dn, CLASSNAME);
	}

	/** Updates the database information with the values given when reading in
	the XML. */
	public void update() throws SPIException
	{
		//Create an array of attribute ObjectEntries to pass to
		//the parent DSObject with the information necessary for it to
		//perform an add on itself. These are the applicable
		//attributes from the various steps below.

		//Create a Vector to build up the array.
		Vector asums = new Vector();

		//Add the attributes
		//Name
		if (m_objectName != null)
		{
			asums.addElement(new DSObjectAttribute(m_objectEntry,
				"CN", 1, m_objectName));	
		}

		//Host server
		if (m_hostServer != null)
		{
			asums.addElement(new DSObjectAttribute(m_objectEntry,
				"Host Server", 3, m_hostServer));	
		}
		
		//Host IP Address
		if (m_hostAddress != null)
		{
			asums.addElement(new DSObjectAttribute(m_objectEntry,
				"Network Address", 5, m_hostAddress));	
		}

		//SID or service
		if (m_sidService != null)
		{
			asums.addElement(new DSObjectAttribute(m_objectEntry,
				"zendbJDBCSIDService", 7, m_sidService));	
		}

		//Convert the Vector to an Array.
		DSObjectAttribute[] asumsArray = new DSObjectAttribute[asums.size()];
		asums.copyInto(asumsArray);
		
		//Now update the object's attributes.
		try
		{
			// Failures are printed and rethrown as an SPIException, which the caller reports.
			this.addAttributes(asumsArray, true);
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
	
	/** does the trustee things that have to be done once base attrs are added.*/
	public void doTrustees() throws SPIException
	{
		//Make sure that users have access to this DB
		addTrustee(new ObjectACLValue("[All Attributes Rights]", "[Public]", 3));

		//Check what attribute we should delete-host server or IP Address
		if (m_hostServer != null)
		{	removeAttribute("Network Address");
		}
		else if (m_hostAddress != null)
		{	removeAttribute("Host Server");
		}
	}

	/**
	 * Reads in the attributes of this DSObject from the given XML document.
	 * This function does not validate the data, it just reads it in.
	 */
	public void readFromXML(Element X)
	{
		Element eltmp;
		
		//Name
		eltmp = X.getChild("NAME");
		m_objectName = (eltmp != null ? eltmp.getTextTrim() : null);

		//Host server
		eltmp = X.getChild("HOST_SERVER");
		m_hostServer = (eltmp != null ? eltmp.getTextTrim() : null);
			
		// NET_ADDRESS is read only when HOST_SERVER is absent. After one read on a new object, at
		// most one of the two fields is set. doTrustees then removes the directory attribute of
		// the unset one, and removes neither when both are null.
		if (m_hostServer == null)
		{
			//Didn't get hostServer, look for IP Address
			eltmp = X.getChild("NET_ADDRESS");
			m_hostAddress = (eltmp != null ? eltmp.getTextTrim() : null);
		}

		//Don't read SID or service now, use defaults
	}
	
}
