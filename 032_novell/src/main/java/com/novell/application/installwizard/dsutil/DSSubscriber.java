/*
 * Models a subscriber directory object on top of the shared host-node logic. readFromXML adds a
 * parent subscriber, a working context and a channel list to the base fields, and
 * fillInAttributeVector writes them after the base attributes. doTrustees runs the version step
 * and up to three trustee grants, each guarded by its own flag so that a repeated call skips what
 * already succeeded. The first failure is thrown after all the steps have been tried, and
 * getErrorMessage reports from those same flags.
 */
package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;
import com.novell.application.zenworks.services.dsobject.ObjectACLValue;
import com.novell.application.zenworks.services.dsobject.TypedNameValue;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class DSSubscriber
	extends DSHostNode
	implements DSCreationInterface
{
	
	private static final String CLASSNAME = "zentedSubscriber2";
	private String m_parentSubscriber;
	/**
	 * Holds plain channel name strings and is refilled on each readFromXML.
	 */
	private Vector m_channelList;
	private String m_workingContext;

	/**
	 * A separate field from the base class's private flag; it is set here once the base version
	 * step returns without an exception.
	 */
	private boolean m_versionAdded;
	private boolean m_subTrusteeAdded;
	private boolean m_serverTrusteeAdded;
	private boolean m_serverTrusteeAdded2;

	
	public DSSubscriber(ObjectEntry objectEntry, String serverDN)
		throws SPIException
	{
		super(objectEntry, serverDN, CLASSNAME);

		m_versionAdded = false;
		m_subTrusteeAdded = false;
		m_serverTrusteeAdded = false;
		m_serverTrusteeAdded2 = false;
		m_channelList = new Vector();
	}


	protected void fillInAttributeVector(Vector attributes)
	{
		super.fillInAttributeVector(attributes);
		
		if (m_parentSubscriber != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zentedParentSubscriber",
					10, m_parentSubscriber));

		if (m_workingContext != null)
			attributes.addElement(
				new DSObjectAttribute(
					super.m_objectEntry, "zentedWorkingContext",
					10, m_workingContext));

		TypedNameValue typedName;
		Vector channelVector = new Vector(m_channelList.size());
		for (int i = 0; i < m_channelList.size(); i++)
		{
			// Every channel gets parent 0 and sequence 1, so the channels form a flat list, unlike
			// the numbered distributor route.
			typedName = new TypedNameValue((String)m_channelList.elementAt(i), 0, 1);
			channelVector.addElement(typedName);
		}

		if (m_channelList.size() > 0)
		{
			DSObjectAttribute channelAttr =
				new DSObjectAttribute(
					super.m_objectEntry, "zentedChannelList",
					10, channelVector);
			attributes.addElement(channelAttr);
		}

		// A default schedule from Schedule.createSchedule(10) is added only for a new object. If
		// creation fails, the message is printed and the other attributes are still written
		// without a schedule.
		if (m_bIsNewObject == true)
		{		
			// add a default Schedule
			try
			{
				attributes.addElement(
					new DSObjectAttribute(
						super.m_objectEntry, "zentedSchedule",
						7, Schedule.createSchedule(10).toByteArray()));
			}
			catch (ScheduleCreationException schedEx)
			{
				System.out.println(schedEx.getMessage());			
			}
		}
	}

	
	public void doTrustees()
		throws SPIException
	{
		SPIException finalException = null;
		try
		{
			if (!m_versionAdded)
			{
				super.doTrustees();
				m_versionAdded = true;
			}
		}
		catch (SPIException spiEx)
		{
			finalException = spiEx;
		}


		if (!m_subTrusteeAdded)
		{
			// Grant the subscriber [All Attributes Rights] Read to itself
			try
			{
				this.addTrustee(
					new ObjectACLValue(
						"[All Attributes Rights]",
						this.getDN(), 2));
				m_subTrusteeAdded = true;
			}
			catch (SPIException spiEx)
			{
				if (finalException == null)
					finalException = spiEx;
			}
		}
		
		
		// Both server grants depend on a server DN; without one they are skipped and their flags
		// stay false, and getErrorMessage also leaves them out.
		if (super.m_serverDN != null)
		{
			// Apply the SR on the subscriber
			if (!m_serverTrusteeAdded)
			{
				try
				{
					this.addTrustee(
						new ObjectACLValue(
							"[All Attributes Rights]",
							super.m_serverDN, 32));
					m_serverTrusteeAdded = true;
				}
				catch (SPIException spiEx)
				{
					if (finalException == null)
						finalException = spiEx;
				}
			}

			// Apply the SR on the server
			if (!m_serverTrusteeAdded2)
			{
				try
				{
					// The server object is opened from the root of this object's entry rather than
					// from the entry itself.
					DSObject server = new DSObject(this.getObjectEntry().getRoot(), super.m_serverDN);
					server.addTrustee(
						new ObjectACLValue(
							"[All Attributes Rights]",
							this.getDN(), 32));
					m_serverTrusteeAdded2 = true;
				}
				catch (SPIException spiEx)
				{
					if (finalException == null)
						finalException = spiEx;
				}
			}
		}

		if (finalException != null)
			throw finalException;
	}


	public String getErrorMessage()
	{
		String lineSep = System.getProperty("line.separator");
		StringBuffer fullMessage =
			new StringBuffer(Res.getString("ERROR_SUB"));
		fullMessage.append(lineSep);

		String dn = this.getDN();

		if (!m_subTrusteeAdded)
		{
			String formatString = Res.getFormattedString(
				"ERROR_TRUSTEE", new String[] { dn, Res.getString("ITSELF"), Res.getString("READ"), Res.getString("ALL_ATTRIBUTES") });
			fullMessage.append(formatString);
			fullMessage.append(lineSep);
		}

		// The two server lines swap their first two arguments: one reports the server's grant on
		// the subscriber, the other the subscriber's grant on the server.
		if (super.m_serverDN != null)
		{
			if (!m_serverTrusteeAdded)
			{
				String formatString = Res.getFormattedString(
					"ERROR_TRUSTEE", new String[] { super.m_serverDN, dn, Res.getString("SUPERVISOR"), Res.getString("ALL_ATTRIBUTES") });
				fullMessage.append(formatString);
				fullMessage.append(lineSep);
			}

			if (!m_serverTrusteeAdded2)
			{
				String formatString = Res.getFormattedString(
					"ERROR_TRUSTEE", new String[] { dn, super.m_serverDN, Res.getString("SUPERVISOR"), Res.getString("ALL_ATTRIBUTES") });
				fullMessage.append(formatString);
				fullMessage.append(lineSep);
			}
		}

		return fullMessage.toString();
	}


	/**
	 * True only while both the self-trustee and version steps have failed; the server grants are
	 * not considered.
	 */
	public boolean shouldRetryTrustees()
	{
		return (!m_subTrusteeAdded && !m_versionAdded);
	}


	public void readFromXML(Element element)
	{
		super.readFromXML(element);

		Element child;
		
		child = element.getChild(DSInstallConstants.xmlParent);
		m_parentSubscriber = (child == null) ? null : child.getTextTrim();

		child = element.getChild(DSInstallConstants.xmlWorkingContext);
		m_workingContext = (child == null) ? null : child.getTextTrim();

		// Cleared before refilling so that a second read replaces the channels; each CHANNEL child
		// adds its trimmed text in document order.
		m_channelList.removeAllElements();

		List channels = element.getChildren(DSInstallConstants.xmlChannel);
		for (Iterator kidIter = channels.iterator(); kidIter.hasNext();)
		{
			child = (Element)kidIter.next();
			m_channelList.addElement(child.getTextTrim());
		}
	}
}
