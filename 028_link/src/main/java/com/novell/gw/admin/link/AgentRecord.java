package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.beans.PropertyChangeListener;

import javax.naming.NamingException;

/**
 * Editable view of one agent object. Edits are counted in changesMade until commit writes them or
 * undo discards them.
 */
public class AgentRecord
{
	private ExtendedDirContext ctx = null;
	private ExtendedDirContext agentObj = null;
	private Domain domain = null;  // of the domain object of which this AgentRecord is a part
	private String compoundName = null;  // of agent object
	private PropertyChangeListener pcl = null;
	/**
	 * Counts successful edits since the last commit or undo; commit writes only when it is above
	 * zero.
	 */
	protected int changesMade = 0;  // number of attrs edited

	/**
	 * Message of the NamingException thrown when the agent object cannot be obtained; callers can
	 * compare against it.
	 */
	public static final String LOGIN_CANCELED	 = "LOGIN CANCELED";
	/**
	 * Constructor for AgentRecord objects.
	 *
	 * @param ctx ctx of owner directory
	 * @param compoundName compound name of agent object
	 * @param domain Domain object of which this object is a subordinate.
	 *
	 * @throws NamingException if the agent object cannot be obtained.
	 */
	public AgentRecord (
			ExtendedDirContext ctx,
			String compoundName,
			Domain domain)
		throws NamingException
	{
		this.ctx = ctx;
		this.compoundName = compoundName;
		this.domain = domain;

// the tree name comes from the domain named first in the compound name
String ownerDomName = DomainSet.getFirstNameFromCompoundName (compoundName);
Domain ownerDomain = DomainSet.getDomainWithNameOf (ownerDomName);
// The tree name comes from the domain named in compoundName, not from the domain argument; undo
// uses the domain argument's tree.
agentObj = Glue.getGlueObject (ctx, compoundName, ownerDomain.getTreeName(),
											null, "AgentRecord Constructor");
if (agentObj == null)
{
	Debug.trace ("\nAgentRecord.Constructor: NULL agentObj for "
						+ compoundName);
	// A missing agent object is reported as a canceled login instead of leaving a record without
	// one.
	throw new NamingException (LOGIN_CANCELED);
}
	}

	/**
	 * Add me as a listener to property changes in the agent object.
	 */
	public void addPropertyChangeListener (PropertyChangeListener pcl, int platform)
	{
		/**
		 * This guard prevents adding the same PCL over and over.
		 */
		if (this.pcl == pcl) return;
		// Only the latest listener is remembered; undo moves just that one onto the re-read agent
		// object.
		this.pcl = pcl;
		if (agentObj != null)
			agentObj.addPropertyChangeListener (pcl);
	}

	/**
	 * Set the named attr to the given value on the dirctx.
	 *
	 * Return 0 if all is OK and 1 otherwise.
	 */
	private int setAttrOnAgent (String attrName, Object value)
	{
		if (Debug.trace)
		{
			String s = "AgentRecord.setAttrOnAgent: " + toString() + "\n";
			Debug.trace (s + "attr= " + attrName + ", value= " + value
								+ ", changesMade= " + changesMade);
		}
		int ret = 0;
		try
		{
			// A null value removes the attribute instead of setting it.
			if (value == null)
			{
				Debug.trace ("\n   AgentRecord.setAttrOnAgent: REMOVING "
									+ attrName + "- "
									+ FlaimUtils.getDefineNameOfAttr (attrName));
				agentObj.removeAttr (attrName);
			}
			else
				agentObj.setAttrValue (attrName, value);

			// Counted only when the write succeeds; on a NamingException the error is shown to the
			// user and 1 is returned.
			changesMade++;
		}
		catch (NamingException ex)
		{
			Debug.traceException (ex);
			MsgDisplayer.handleException (LinkApp.getFrame(), ex, null);
			ret = 1;
		}
		return ret;
	}

	public boolean isChanged ()
	{
		return (changesMade > 0);
	}

	/**
	 * Return the <platform> attr
	 */
	public int getPlatform ()
	{
		// Stays 0 when the attribute is absent or the read fails; a failure is also shown to the
		// user.
		int platform = 0;
		try
		{
			Integer intObj = (Integer) agentObj.getAttrValue
													(String.valueOf (50152));
			if (intObj != null) platform = intObj.intValue();
		}
		catch (NamingException ex)
		{
			Debug.traceException (ex);
			MsgDisplayer.handleException (LinkApp.getFrame(), ex, null);
		}
		return platform;
	}

	/**
	 * Return the <host address> attr
	 */
	public String getTCPAddress ()
	{
		// Returned only if the read throws; otherwise the value read is returned as is.
		String address = "";
		try
		{
			address = (String) agentObj.getAttrValue
													(String.valueOf (59005));
		}
		catch (NamingException ex)
		{
			Debug.traceException (ex);
			MsgDisplayer.handleException (LinkApp.getFrame(), ex, null);
		}
		return address;
	}

	/**
	 * Set the <host address> field to the given string.
	 */
	public void setTCPAddress (String address)
	{
		// An empty string becomes null, so the attribute is removed instead of stored empty.
		if ((address != null) && (address.equals("")))
			address = null;
		setAttrOnAgent (String.valueOf(59005), address);
	}

	/**
	 * Return the agent's <TCP port> field.
	 */
	public int getTCPPort ()
	{
		return Misc.getTCPPort (agentObj);
	}

	/**
	 * Set the agent's <TCP port> field to the given value.
	 */
	public void setTCPPort (int port)
	{
		Misc.setTCPPort (agentObj, port);
		// Misc.setTCPPort does not go through setAttrOnAgent, so the edit is counted here.
		changesMade++;
	}

	/**
	 * Return the agent's <MTP port> field.
	 */
	public int getMTPPort ()
	{
		// Stays -1 when the attribute is absent or the read fails.
		int port = -1;
		try
		{
			Integer intObj = (Integer) agentObj.getAttrValue
													(String.valueOf (63109));
			if (intObj != null) port = intObj.intValue();
		}
		catch (NamingException ex)
		{
			Debug.traceException (ex);
			MsgDisplayer.handleException (LinkApp.getFrame(), ex, null);
		}
		return port;
	}

	/**
	 * Set the agent's <MTP port> field to the given value.
	 */
	public void setMTPPort (int port)
	{
		setAttrOnAgent (String.valueOf (63109), new Integer (port));
	}

	/**
	 * Return the <Domain> for which this AgentRecord is listed
	 */
	public Domain getDomain()
	{
		return domain;
	}

	/**
	 * Return the name of the <Domain> for which this AgentRecord is listed
	 */
	public String getDomainName()
	{
		return domain.getName();
	}

	/**
	 * Return the compoundName for this AgentRecord
	 */
	public String getCompoundName()
	{
		return compoundName;
	}

	/**
	 * Flush the attr changes  - if any - on to the agent object.
	 */
	public void commit ()
	{
		Debug.trace ("------------------------------- AgentRecord.commit: changesMade= " + changesMade);
		// Nothing is written when no edits are pending; the counter is reset only after writing.
		if (changesMade > 0)
		{
			Glue.writeRecord (agentObj, getCompoundName());
			changesMade = 0;
		}
	}

	/**
	 * Discard changes made to the agent record. Re-instantiate the
	 * agentObj so that user can get fresh editing.
	 * If a PCL is set, it is moved from the old agentObj to the new one.
	 */
	public void undo ()
	{
// Undo re-reads the agent object from the directory, which drops all local edits.
PW.setText2 (compoundName);
Debug.trace ("---------------------------------------------------------- AgentRecord.undo"); 
		if (pcl != null)
		{
			// The listener is detached from the old object before the object is replaced.
			if (agentObj != null) agentObj.removePropertyChangeListener (pcl);

			agentObj = Glue.getGlueObject (ctx, compoundName, domain.getTreeName(),
														null, "AgentRecord.undo 1");
			if (agentObj == null)
			{
				Debug.trace ("\nAgentRecord.undo 1: null agentObj for "
									+ getCompoundName());
			}
			else
				agentObj.addPropertyChangeListener (pcl);
		}
		else
		{
			agentObj = Glue.getGlueObject (ctx, compoundName, domain.getTreeName(),
														null, "AgentRecord.undo 2");
			if (agentObj == null)
			{
				Debug.trace ("\nAgentRecord.undo 2: null agentObj for "
									+ getCompoundName());
			}
		}

		// Pending edits are forgotten whether or not the re-read succeeded.
		changesMade = 0;
	}

	/**
	 * Close the agent object's context and drop the references held by
	 * this record.
	 */
	public void free()
	{
		// ctx belongs to the owner directory, so it is only dropped; agentObj is closed before it
		// is dropped.
		ctx = null;
		if (agentObj != null)
		{
			Misc.closeCtx (agentObj);
			agentObj = null;
		}
		domain = null;
		pcl = null;
	}

	/**
	 * @return the compound name of the agent object
	 */
	public String toString()
	{
		return compoundName;
	}

	/**
	 * Dump all obj fields to a string for use by programmer
	 *
	 * @return a string holding a dump of all the obj's fields
	 */
	public String dumpString()
	{
		String s = "\n========================================= AGENT RECORD DUMP... for "
						+ toString() + "\n";
		// Field values are read only while tracing is on, because each getter queries the agent
		// object.
		if (Debug.trace)
		{
			s += (agentObj instanceof GwDirContext)
				? ((GwDirContext) agentObj).toString() : agentObj.toString();

			s += "*************** more of AgentRecord "
				+ compoundName
				+ " ************"
				+ "\nDomain Name = " + getDomainName()
				+ "\nplatform    = " + getPlatform()
				+ "\ntcpAddr     = " + getTCPAddress()
				+ "\ntcpPort     = " + getTCPPort()
				+ "\nmtpPort     = " + getMTPPort()
				+ "\n";
		}
		return s;
	}
}
