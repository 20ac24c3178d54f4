package com.novell.application.zenworks.services.dsobject.ted;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;
import com.novell.application.zenworks.services.dsobject.ObjectACLValue;
import com.novell.application.zenworks.services.dsobject.TypedNameValue;
import com.novell.application.zenworks.services.dsobject.utils.DSCreationInterface;

import java.util.Iterator;
import java.util.Vector;

import org.jdom.Element;

/**
 * Distributor object of class zentedDistributor2. readFromXML fills the fields and update writes
 * each non-null one. doTrustees then grants rights on this object, on [Root] and on the server,
 * and sets the password last.
 */
public class DSDistributor extends DSObject implements DSCreationInterface
{
	private static final String CLASSNAME = "zentedDistributor2";
	private static final String PASSWORD = "distributor_password";
	
	//Base Attributes
	private String			m_objectName;
	
	//Relationships
	private String			m_serverDN;	//***NOT SURE OF TYPE***
	private String			m_networkAddress;
	private String			m_workingDirectory;
	private String			m_logFile;
	private Integer			m_logFileLevel;
	private Integer			m_consoleLevel;
	private Vector			m_subscriberList = new Vector();

	public DSDistributor (ObjectEntry rootRO, String dn)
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
		//Working Directory
		if (m_workingDirectory != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedWorkingDirectory", 7, m_workingDirectory));
		}
		//Log File
		if (m_logFile != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zenconLogFile", 7, m_logFile));
		}
		//Log File Level
		if (m_logFileLevel != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zenconLogFileLevel", 4, m_logFileLevel));
		}
		//Console Level
		if (m_consoleLevel != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zenconConsoleLevel", 4, m_consoleLevel));
		}

		//Subscribers
		if (m_subscriberList.size() > 0)
		{
			//destinations (subscriber list) and routes.
			//The Distributor gets a routing list.
			//Original Vector
			Vector routeListOriginal = m_subscriberList;
			//Vector for holding the rebuilt routes list.
			Vector routeListNew = new Vector(m_subscriberList.size());
			//Current working TypedNameValue.
			TypedNameValue tnvTemp = null;
			// Each entry's interval becomes its position plus one, so the third entry gets 3.
			// Levels are left as read. For a list built by readRoute this equals the interval it
			// already had, because readRoute numbers entries 1, 2, 3 in the order it appends them.
			for (int i = 0; i < routeListOriginal.size(); i++)
			{
				tnvTemp = (TypedNameValue)routeListOriginal.elementAt(i);
				//Simple algorithm based on true flat one way list.
				tnvTemp.setInterval(i + 1);
				routeListNew.addElement(tnvTemp);
			}
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedSubscriberList", 10, routeListNew));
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
			System.out.println(nse.getMessage());
			nse.printStackTrace();
			throw new SPIException(nse.getMessage());
		}
		catch (com.novell.admin.ns.ComponentCreationException cce)
		{
			System.out.println(cce.getMessage());
			cce.printStackTrace();
			throw new SPIException(cce.getMessage());
		}
		catch (com.novell.application.console.snapin.SnapinVetoException sve)
		{
			System.out.println(sve.getMessage());
			sve.printStackTrace();
			throw new SPIException(sve.getMessage());
		}
	}

	/** does the trustee and password things that have to be done once base attrs are added.*/
	public void doTrustees() throws SPIException
	{
		//Add the self-instance rights here.
		//These trustee additions are done individually and not added as a group
		//to the current Add Attributes array.
		//Self-instance
		addTrustee(new ObjectACLValue("[All Attributes Rights]", getDN(), 7));

		// The [Root] grants name this object's DN as trustee, so doTrustees is meant to run once
		// update has added the base attributes.
		DSObject root = getRoot();
		//[Root] [All Attributes Rights] -- Self.
		root.addTrustee(new ObjectACLValue("[All Attributes Rights]", getDN(), 2));
		//[Root]zenappstedApplicationCopies ACL zenappstedApplicationCopies -- Self
		root.addTrustee(new ObjectACLValue("zenappstedApplicationCopies", getDN(), 68));
		//[Root]zenappstedApplicationCopies ACL zenappstedApplicationCopies2 -- Self
		root.addTrustee(new ObjectACLValue("zenappstedApplicationCopies2", getDN(), 68));
		
		// Only a null check guards the server DN. Any SERVER_DN text read from XML is used to
		// build the DSObject.
		if (m_serverDN != null)//***WANT TO FIND A WAY TO TEST FOR A VALID SERVER DN HERE***
		{
			//[Server]Dist [All Attributes Rights] -- Self.
			DSObject distObj = new DSObject(root.getObjectEntry(), m_serverDN);
			distObj.addTrustee(new ObjectACLValue("[All Attributes Rights]", getDN(), 32));
		}

		//Add the distributor's password.
		setPassword(PASSWORD);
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

		//Read the working Directory
		eltmp = X.getChild("WORKING_DIR");
		m_workingDirectory = (eltmp != null ? eltmp.getTextTrim() : null);

		//Read the log file
		eltmp = X.getChild("LOG_FILE");
		m_logFile = (eltmp != null ? eltmp.getTextTrim() : null);

		//Read the log file level
		eltmp = X.getChild("LOG_FILE_LEVEL");
		// new Integer throws NumberFormatException on blank or non-numeric text. readFromXML then
		// stops with the fields above already replaced and the subscriber list from the previous
		// read still in place.
		m_logFileLevel = (eltmp != null ? new Integer(eltmp.getTextTrim()) : null);

		//Read the console level
		eltmp = X.getChild("CONSOLE_LEVEL");
		m_consoleLevel = (eltmp != null ? new Integer(eltmp.getTextTrim()) : null);
			
		//reset subscriber list
		m_subscriberList.removeAllElements();

        //Read the subscribers
        readRoute(X, 0, 1);
	}
	
	/** Reads nested ROUTE_NODE elements depth first. Each node gets the next
	 * interval and the interval of its parent node as level; returns the next
	 * free interval. */
	 protected int readRoute(Element parent, int level, int interval)
	 {
        Iterator stlist = parent.getChildren("ROUTE_NODE").iterator();
        
        TypedNameValue tnv;
        
		int nextInterval = 0;
        
	 	while (stlist.hasNext())
	 	{
	 		Element e = (Element)stlist.next();
	 		
	 		// Each ROUTE_NODE becomes one entry. Its level is the parent's interval (0 at the top)
	 		// and its interval is the next free number. Example: for A containing B and C,
	 		// followed by D, this gives A(0,1), B(1,2), C(1,3), D(0,4), and the top call returns
	 		// 5. A node without NAME is still added, with a null name.
	 		tnv = new TypedNameValue(e.getChildTextTrim("NAME"), level, nextInterval = interval);
        	m_subscriberList.addElement(tnv);
        	
        	nextInterval = interval + 1;
        	
        	//recurse through the subscriber tree
        	interval = readRoute(e, interval, nextInterval);
	 	}
	 	
	 	// Returns the next free interval. With no ROUTE_NODE children, this is the interval passed
	 	// in, unchanged.
	 	return interval;
	 }
}
