package com.novell.application.zenworks.services.dsobject.ted;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;
import com.novell.application.zenworks.services.dsobject.ObjectACLValue;
import com.novell.application.zenworks.services.dsobject.TypedNameValue;
import com.novell.application.zenworks.services.dsobject.utils.DSCreationInterface;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;

import java.util.Iterator;
import java.util.Vector;

import org.jdom.Element;

/**
 * Subscriber object of class zentedSubscriber2. Besides the external subscriber's fields, it
 * carries log settings, a parent subscriber, channels and a default schedule. readFromXML, then
 * update, then doTrustees.
 */
public class DSSubscriber extends DSObject implements DSCreationInterface
{
	private static final String CLASSNAME = "zentedSubscriber2";

	//Base Attributes
	private String m_objectName;
	
	//Relationships
	private String 	m_serverDN;	//***NOT SURE OF TYPE***
	private String 	m_networkAddress;
	private String 	m_workingDirectory;
	private String 	m_logFile;
	private Integer	m_logFileLevel;
	private Integer	m_consoleLevel;
	private String	m_parentSubscriber; //DIFFERENT THAN serverDN?? ***NOT SURE OF TYPE***
	private Vector	m_channelList	= new Vector();
	private String	m_workingContext;
	
	public DSSubscriber (ObjectEntry rootRO, String dn)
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
		//Parent Subscriber
		if (m_parentSubscriber != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedParentSubscriber", 10, m_parentSubscriber));
		}
		//Working Context
		if (m_workingContext != null)
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedWorkingContext", 10, m_workingContext));
		}
		//Channels
		Vector __tnvList;
		__tnvList = new Vector(m_channelList.size());
		for (int i=0; i<m_channelList.size(); i++)
		{
			// Every channel gets level 0 and interval 1, making a flat list rather than the
			// numbered routes the distributor builds.
			__tnvList.addElement(new TypedNameValue((String)m_channelList.elementAt(i), 0, 1));
		}
		// The wrapper list is built even when empty, but the attribute is sent only when there is
		// at least one channel.
		if (m_channelList.size() > 0)//Don't add if empty
		{
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedChannelList", 10, __tnvList));
		}
		//Create a default schedule
		Schedule myschedule;
		try
		{
			//Create a default schedule
			myschedule = Schedule.createSchedule(10);
			// A default schedule is sent on every update, as the byte form of
			// Schedule.createSchedule(10).
			peopleSmarterThanMe.addElement(new DSObjectAttribute(m_objectEntry, "zentedSchedule", 7, myschedule.toByteArray()));
		}
		catch ( ScheduleCreationException exs)
		{
			// If the schedule cannot be created, only the message is printed, and the object is
			// written without zentedSchedule.
			System.out.println(exs.getMessage());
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
			// Same two-way grant as the external subscriber: the server becomes a trustee of this
			// object, and this object a trustee of the server.
			addTrustee(new ObjectACLValue("[All Attributes Rights]", m_serverDN, 32));
			DSObject subServer = new DSObject(getObjectEntry().getRoot(), m_serverDN);
			subServer.addTrustee(new ObjectACLValue("[All Attributes Rights]", getDN(), 32));
		}
		if (m_workingContext != null)
		{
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
		Iterator iter;
		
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
		// Non-numeric or blank text throws NumberFormatException here. The fields after this
		// point, including the channel list, then keep the values from the previous read.
		m_logFileLevel = (eltmp != null ? new Integer(eltmp.getTextTrim()) : null);

		//Read the console level
		eltmp = X.getChild("CONSOLE_LEVEL");
		m_consoleLevel = (eltmp != null ? new Integer(eltmp.getTextTrim()) : null);
		
		//Read the parent subscriber
		eltmp = X.getChild("PARENT");
		m_parentSubscriber = (eltmp != null ? eltmp.getTextTrim() : null);

		//Read the working context
		eltmp = X.getChild("WORKING_CONTEXT");
		m_workingContext = (eltmp != null ? eltmp.getTextTrim() : null);

		//reset channel list
		m_channelList.removeAllElements();

        //Read the channels
        iter = X.getChildren("CHANNEL").iterator();
        // Channels keep document order. Duplicates are kept, and each becomes its own value.
        while (iter.hasNext() ) 
        {
            Element e = (Element)iter.next();
            m_channelList.addElement(e.getTextTrim()); 
        }
	}
}
