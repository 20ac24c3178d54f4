/*
 * Models a distributor directory object on top of the shared host-node logic. readFromXML loads
 * the host fields and flattens the nested ROUTE_NODE tree into a subscriber list, and
 * fillInAttributeVector turns that list into the subscriber-list attribute. doTrustees runs the
 * version step, sets a password and makes several trustee grants. Each step has its own flag, so a
 * repeated doTrustees call skips steps that already succeeded, and getErrorMessage builds its
 * report from the same flags.
 */
package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;
import com.novell.application.zenworks.services.dsobject.ObjectACLValue;
import com.novell.application.zenworks.services.dsobject.TypedNameValue;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class DSDistributor
	extends DSHostNode
	implements DSCreationInterface
{
	private static final String CLASSNAME = "zentedDistributor2";
	private static final String PASSWORD = "distributor_password";

	/**
	 * Filled by readRoute in depth-first order and cleared on each readFromXML;
	 * fillInAttributeVector numbers the entries by position.
	 */
	private Vector m_subscriberList;
	/**
	 * Each of these flags records that one doTrustees step succeeded; they start false and only
	 * ever turn true, and both the skip checks in doTrustees and the report in getErrorMessage
	 * read them.
	 */
	private boolean m_passwordSet;
	private boolean m_versionAdded;
	private boolean m_distTrusteesAdded;
	private boolean m_rootTrusteesAdded;
	private boolean m_rootTrusteesAdded1;
	private boolean m_rootTrusteesAdded2;
	private boolean m_serverTrusteeAdded;
	
	
	public DSDistributor(ObjectEntry objectEntry, String dn)
		throws SPIException
	{
		super(objectEntry, dn, CLASSNAME);

		m_passwordSet = false;
		m_versionAdded = false;
		m_distTrusteesAdded = false;
		m_rootTrusteesAdded = false;
		m_rootTrusteesAdded1 = false;
		m_rootTrusteesAdded2 = false;
		m_serverTrusteeAdded = false;
		m_subscriberList = new Vector();
	}
	
	
	/**
	 * The subscriber list goes after the base attributes, and only when it is non-empty, so an
	 * empty route writes no subscriber-list attribute.
	 */
	protected void fillInAttributeVector(Vector attributes)
	{
		super.fillInAttributeVector(attributes);

		if (m_subscriberList.size() > 0)
		{
			Vector netSubnets = new Vector(m_subscriberList.size());

			TypedNameValue typedName;
			for (int i = 0; i < m_subscriberList.size(); i++)
			{
				typedName = (TypedNameValue)m_subscriberList.elementAt(i);
				// Sets the interval on the list's own objects, not on copies, to the 1-based
				// position: the third entry read gets 3.
				typedName.setInterval(i + 1);
				netSubnets.addElement(typedName);
			}

			DSObjectAttribute netSubnetsAttr =
				new DSObjectAttribute(m_objectEntry, "zentedSubscriberList",
					10, netSubnets);
			attributes.addElement(netSubnetsAttr);
		}
	}
	


	public void doTrustees()
		throws SPIException
	{
		// Keeps only the first failure while the later steps still run; that exception is thrown
		// once every step has been tried.
		SPIException finalException = null;

		try
		{
			// Add the Version flag separately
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

		try
		{
			// Set the password separately
			if (!m_passwordSet)
			{
				this.setPassword(PASSWORD);
				m_passwordSet = true;
			}
		}
		catch (SPIException spiEx)
		{
			if (finalException == null)
				finalException = spiEx;
		}

		// Grant the distributor object [All Attributes] Compare, Read and
		// Write rights to itself.
		ObjectACLValue distACL =
			new ObjectACLValue("[All Attributes Rights]",
				this.getDN(), 7);

		// Like the other steps, this one is skipped once it has succeeded.
		try
		{
			if (!m_distTrusteesAdded)
			{
				this.addTrustee(distACL);
				m_distTrusteesAdded = true;
			}
		}
		catch (SPIException spiEx)
		{
			if (finalException == null)
				finalException = spiEx;
		}
		
		// Grant the distributor object different rights to the tree
		m_shouldRetry = false;
		// Fetched once and shared by the three tree grants below, which all name this object as
		// trustee but differ in attribute name and rights value.
		DSObject rootObj = this.getRoot();

		ObjectACLValue rootAcl1 =
			new ObjectACLValue("[All Attributes Rights]",
				this.getDN(), 2);

		try
		{
			if (!m_rootTrusteesAdded)
			{
				rootObj.addTrustee(rootAcl1);
				m_rootTrusteesAdded = true;
			}
		}
		catch (SPIException spiEx)
		{
			if (finalException == null)
				finalException = spiEx;
		}

		ObjectACLValue rootAcl2 =
			new ObjectACLValue("zenappstedApplicationCopies",
				this.getDN(), 68);

		try
		{
			if (!m_rootTrusteesAdded1)
			{
				rootObj.addTrustee(rootAcl2);
				m_rootTrusteesAdded1 = true;
			}
		}
		catch (SPIException spiEx)
		{
			if (finalException == null)
				finalException = spiEx;
		}

		ObjectACLValue rootAcl3 =
			new ObjectACLValue("zenappstedApplicationCopies2",
				this.getDN(), 68);

		try
		{
			if (!m_rootTrusteesAdded2)
			{
				rootObj.addTrustee(rootAcl3);
				m_rootTrusteesAdded2 = true;
			}
		}
		catch (SPIException spiEx)
		{
			if (finalException == null)
				finalException = spiEx;
		}

		if (!m_serverTrusteeAdded)
		{
			try
			{
				if (super.m_serverDN != null)
				{
					DSObject serverObj = 
						new DSObject(rootObj.getObjectEntry(), super.m_serverDN);

					ObjectACLValue serverACL =
						new ObjectACLValue("[All Attributes Rights]",
							this.getDN(), 32);

					serverObj.addTrustee(serverACL);
				}
				// Also set when there is no server DN, so a missing server counts as done;
				// getErrorMessage reports this step only when a server DN exists.
				m_serverTrusteeAdded = true;
			}
			catch (SPIException spiEx)
			{
				if (finalException == null)
					finalException = spiEx;
			}
		}
		
		if (finalException != null)
			throw finalException;
	}


	/**
	 * Builds a header line, then one line for each step whose flag is still false. The version
	 * step has no line, and the two application-copies grants share one line that appears if
	 * either of them failed.
	 */
	public String getErrorMessage()
	{
		String lineSep = System.getProperty("line.separator");
		StringBuffer fullMessage =
			new StringBuffer(Res.getString("ERROR_DIST"));
		fullMessage.append(lineSep);

		String dn = this.getDN();

		if (!m_passwordSet)
		{
			fullMessage.append(Res.getFormattedString("SET_PASSWORD", dn));
			fullMessage.append(lineSep);
		}

		if (!m_distTrusteesAdded)
		{
			String formatString = Res.getFormattedString(
				"ERROR_TRUSTEE", new String[] { dn, Res.getString("ITSELF"), Res.getString("READ_WRITE_COMPARE"), Res.getString("ALL_ATTRIBUTES") });
			fullMessage.append(formatString);
			fullMessage.append(lineSep);
		}

		if (!m_rootTrusteesAdded)
		{
			String formatString = Res.getFormattedString(
				"ERROR_TRUSTEE", new String[] { dn, Res.getString("ROOT"), Res.getString("READ"), Res.getString("ALL_ATTRIBUTES") });
			fullMessage.append(formatString);
			fullMessage.append(lineSep);
		}

		if (!m_rootTrusteesAdded1 || !m_rootTrusteesAdded2)
		{
			String formatString = Res.getFormattedString(
				"ERROR_TRUSTEE", new String[] { dn, Res.getString("ROOT"), Res.getString("WRITE_INHERIT"), Res.getString("APPS_ATTRIBUTES") });
			fullMessage.append(formatString);
			fullMessage.append(lineSep);
		}

		if (!m_serverTrusteeAdded && super.m_serverDN != null)
		{
			String formatString = Res.getFormattedString(
				"ERROR_TRUSTEE", new String[] { dn, super.m_serverDN, Res.getString("SUPERVISOR"), Res.getString("ALL_ATTRIBUTES") });
			fullMessage.append(formatString);
			fullMessage.append(lineSep);
		}

		return fullMessage.toString();
	}


	/**
	 * True only while the self-trustee, version and password steps have all failed; once any one
	 * of them succeeds this returns false.
	 */
	public boolean shouldRetryTrustees()
	{
		return (!m_distTrusteesAdded && !m_versionAdded && !m_passwordSet);
	}


	public void readFromXML(Element element)
	{
		super.readFromXML(element);
		// Cleared first so that a second read replaces the route instead of appending to it;
		// numbering starts with parent 0 and sequence 1.
		m_subscriberList.removeAllElements();
		readRoute(element, 0, 1);
	}


	/**
	 * Depth-first traversal of the ROUTE_NODE tree; returns the last
	 * sequence number used.
	 */
	protected int readRoute(Element root, int currParent, int currSeq)
	{
		Element curr;

		// Each ROUTE_NODE child takes the current parent and sequence, and its own children are
		// then read with that sequence as their parent. For a root holding A and B, with C under
		// A, this gives A(0, 1), C(1, 2) and B(0, 3), and the top call returns 4.
		List childList = root.getChildren(DSInstallConstants.xmlRouteNode);
		for (Iterator kidIter = childList.iterator(); kidIter.hasNext();)
		{
			curr = (Element)kidIter.next();

			TypedNameValue typedName =
				new TypedNameValue(curr.getChildTextTrim(DSInstallConstants.xmlName), currParent, currSeq);
			m_subscriberList.addElement(typedName);

			currSeq = readRoute(curr, currSeq, currSeq + 1);
		}
		return currSeq;
	}
}
