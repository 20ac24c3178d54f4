package com.novell.gw.admin.link;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.ImageIcon;

/**
  LinkRecord maintains relevent information that is needed later
  on when creating the various link graphic representations.
*/
public abstract class LinkRecord implements PropertyChangeListener
{
	/**
		Unknown protocol.
	**/
	public static final int PROTOCOL_UNKNOWN = 0;

	/**
		This is mapped or direct access as opposed to indirect or UNC access (PROTOCOL_UNC).
	**/
	public static final int PROTOCOL_MAPPED = 1;

	/**
		This is TCP/IP access to a direct link.
	**/
	public static final int PROTOCOL_TCP_IP = 2;

	/**
		This is SPX access.
	**/
	public static final int PROTOCOL_SPX = 4;

	/**
		This is indirect or UNC access as opposed to mapped or direct access (PROTOCOL_MAPPED).
	**/
	public static final int PROTOCOL_UNC = 8;

	protected ExtendedDirContext ctx = null;
	private ExtendedDirContext linkObj = null;
	private AgentRecord arec = null;
	private Domain srcDomain = null;
	private String compoundName = null;
	/**
	 * Counts writes made on the link object since the last commit; saveChanges writes only when it
	 * is above zero.
	 */
	private int changesMade = 0;
	private ImageIcon changeIcon = null;
	static final ImageIcon modIcon = LinkApp.getIcon("lnkmod.gif");
	static final ImageIcon noRightsIcon = LinkApp.getIcon("lnknorgt.gif");
	static final ImageIcon notCheckedIcon = LinkApp.getIcon("lnkunkno.gif");
	/**
	 * Stays true until loadAgentRecord returns a record, so initRec2 keeps retrying the load and
	 * listener setup until then.
	 */
	private boolean firstTime = true;
	private String name1 = null;
	private String name2 = null;
	private Attrs attrs = null;
	private boolean canModify = true;

	/**
		Creates a record for the link given by the two name components, which
		are combined with DomainSet.compound2Strings into the compound name.
		<BR>The <B>attrs</B> parameter supplies attribute values as long as
		no Glue object has been created for this record.
	*/
	public LinkRecord(ExtendedDirContext ctx, String name1, String name2, Attrs attrs)
	{
		this.ctx = ctx;
		this.name1 = name1;
		this.name2 = name2;
		this.attrs = attrs;
		if (Debug.trace)
		{
			if ((name1 == null) || (name2 == null))
			{
				new Throwable().printStackTrace();
				Debug.traceDlg("LinkRecord: NULL name 1="+name1+", 2="+name2);
			}
		}
		Debug.assrt(name2 != null, "LinkRecord: NULL name2");
		// The compound name is built once here, so name1 and name2 must not change afterwards;
		// name2 must not be null.
		this.compoundName = DomainSet.compound2Strings(name1, name2);
		// linkObj is created when initRec() or initializeObject() is called.
	}

	/**
		Get the underlying 1st component of this link's compound name.
	*/
	public String getName1()
	{
		return name1;
	}

	/**
		Get the underlying 2nd component of this link's compound name.
	*/
	public String getName2()
	{
		return name2;
	}

	/**
		Check NDS rights if necessary, determine whether this record can be modified.
	*/
	public boolean isModifiable()
	{
		boolean modifiable = true;
		// initializeObject resolves srcDomain before its type is read below.
		initializeObject();
		// Only domain types 1 and 2 with a non-empty tree name, while running in ConsoleOne, are
		// checked for NDS rights; every other case stays modifiable.
		switch (srcDomain.getType())
		{
			case 1:
			case 2:
				String tname = srcDomain.getTreeName();
				if ((tname != null) && (tname.length() > 0))
				{
					if (LinkApp.inConsoleOne())
					{
						modifiable = srcDomain.hasNDSRights();
						if (Debug.trace && !modifiable)
						{
							Debug.traceDlg("LinkRecord.isModifiable: No rights for "+compoundName);
						}
					}
				}
				break;
		}
		canModify = modifiable;
		return canModify;
	}

	/**
		Called when a property of a bound object has changed.
	*/
	public void propertyChange(PropertyChangeEvent ev)
	{
		// The icon is set on the focus item of the focused window, which need not be this record
		// or the event source.
		myJInternalFrame jif = LinkApp.getFrame().getFocusWindow();
		Debug.trace("==================================== LinkRecord.propertyChange, jif = "+jif);
		Debug.trace("old = "+ev.getOldValue());
		Debug.trace("new = "+ev.getNewValue());
		if (jif != null)
		{
			LinkRecord lrec = jif.getFocusItem();
			if (lrec != null)
			{
				lrec.setChangeIcon(modIcon);
				Debug.trace("LinkRecord.propertyChange: FOCUS ITEM= "+jif+"\n");
			}
		}
	}

	/**
		If it's not created, create the underlying glue object for this LinkRecord.
	*/
	public void initializeObject()
	{
		if (srcDomain == null)
		{
			srcDomain = DomainSet.getDomainWithNameOf(name1);
		}
		// Call this to create the underlying glue object for this agent.
		if (linkObj == null)
		{
			// Created at most once; later calls reuse it while linkObj is non-null.
			linkObj = Glue.getGlueObject2(ctx, compoundName);
			Debug.assrt(linkObj != null, "LinkRecord.initializeObject: NULL linkObject for "+compoundName);
		}
	}

	/**
		Load objects associated with this record and reset the changes count.
	*/
	void initRec()
	{
		initRec2(true);
	}

	/**
		Load objects associated with this record with an option for resetting
		the changes count. Returns 1 if no agent record could be loaded, 0 otherwise.
	*/
	int initRec2(boolean commit)
	{
		int rc = 0;
		Debug.trace("LinkRecord.initRec: firstTime = "+firstTime+", "+compoundName);
		// With commit false the pending change count is kept, so unsaved edits are still reported
		// by isChanged.
		if (commit)
		{
			changesMade = 0;
		}
		if (srcDomain == null)
		{
			srcDomain = DomainSet.getDomainWithNameOf(name1);
		}
		// Listeners are registered only on the first successful agent load, so repeated initRec
		// calls do not add duplicate listeners.
		if (firstTime)
		{
			arec = loadAgentRecord();
			if (arec != null)
			{
				firstTime = false;
				initializeObject();
				// Add listeners..
				linkObj.addPropertyChangeListener(this);
				if (DomainSet.getCurrentDomain().getName().equals(name1))
				{
					// Only the current domain gets a listener.
					srcDomain.addPropertyChangeListener(this, 0);
				}
				if (arec != null)
				{
					arec.addPropertyChangeListener(this, 0);
				}
			}
			else
			{
				// A failed load leaves firstTime true and skips the icon update below.
				return 1;
			}
		}
		// Re-evaluated on every call, replacing any modification icon with either the no-rights
		// icon or none.
		if (!isModifiable())
		{
			changeIcon = noRightsIcon;
		}
		else
		{
			changeIcon = null;
		}
		return rc;
	}

	/**
		Implemented by subclasses to load the agent record of this link.
	*/
	abstract AgentRecord loadAgentRecord();

	/**
		Implemented by subclasses to return string representation of this record's TCP/IP
		link data.
	**/
	abstract String getTCPString();

	/**
		Implemented by subclasses to return string representation of this record's indirect
		(UNC) link data.
	**/
	abstract String getUNCString();

	/**
		Implemented by subclasses to return String representation of this record's mapped
		(direct) link data.
	**/
	abstract String getMappedString(boolean actual);

	/**
		Return a display name for this record.
	**/
	abstract String getDisplayName();

	/**
		Get this record's appropriate icon.
	**/
	abstract ImageIcon getPrimaryIcon();

	/**
		Returns 'true' if changesMade > 0, 'false' otherwise.
	*/
	public boolean isChanged()
	{
		// Has a side effect: a changed record also gets the modification icon.
		if (changesMade > 0)
		{
			setChangeIcon(modIcon);
			return true;
		}
		return false;
	}

	/**
		Returns 'true' if arec.isChanged, 'false' otherwise.
	*/
	public boolean isAgentRecordChanged()
	{
		if (arec != null)
		{
			return arec.isChanged();
		}
		return false;
	}

	/**
		Set the icon this record wishes to display.
	*/
	public void setChangeIcon(ImageIcon icon)
	{
		changeIcon = icon;
	}

	/**
		Return true if this link is marked unsafe.
	*/
	public boolean isUnsafe()
	{
		boolean ret = false;
		// A missing attribute counts as not unsafe; any nonzero value counts as unsafe.
		Integer u = (Integer)getValueOf(50169);
		if (u != null)
		{
			ret = u.intValue() != 0;
		}
		return ret;
	}

	/**
		Get the link type associated with this LinkRecord.
	*/
	public int getLinkType()
	{
		int type = 0;
		// A missing attribute reads as 0, which setLinkType documents as Direct.
		Integer typeInteger = (Integer)getValueOf(50121);
		if (typeInteger != null)
		{
			type = typeInteger.intValue();
		}
		Debug.assrt((type >= 0) && (type <= 3), "LinkRecord.getLinkType: Invalid type..");
		return type;
	}

	/**
		Save the link type associated with this LinkRecord to the underlying Glue object.
		@param type 0=Direct, 1=Indirect, 2=Gateway, 3=Undefined
	*/
	public void setLinkType(int type)
	{
		Debug.assrt((type >= 0) && (type <= 3), "LinkRecord.setLinkType: Invalid type.");
		setAttrOnLink(String.valueOf(50121), Integer.valueOf(type));
	}

	/**
		Get the link hostname associated with this LinkRecord.
	*/
	public String getHostName()
	{
		return (String)getValueOf(50062);
	}

	/**
		Save the link hostname associated with this LinkRecord to the underlying Glue object.
	*/
	public void setHostName(String hostname)
	{
		// An empty name is stored as null, which makes setAttrOnLink remove the attribute rather
		// than store "".
		if ((hostname != null) && hostname.equals(""))
		{
			hostname = null;
		}
		setAttrOnLink(String.valueOf(50062), hostname);
	}

	/**
		Get the link hop domain name associated with this LinkRecord.
	*/
	public String getLinkHopDomName()
	{
		return (String)getValueOf(50120);
	}

	/**
		Save the link hop domain name associated with this LinkRecord to the underlying Glue object.
	*/
	public void setLinkHopDomName(String domName)
	{
		if ((domName != null) && domName.equals(""))
		{
			domName = null;
		}
		setAttrOnLink(String.valueOf(50120), domName);
	}

	/**
		Gets icon for this record to maintain what icon it wishes to display.
	*/
	public ImageIcon getChangeIcon()
	{
		return changeIcon;
	}

	/**
		Get the TCP IP address associated with this LinkRecord.
		This may come from the AgentRecord object or the underlying
		Glue record.
	*/
	String getTCPAddress()
	{
		Object value = null;
		if (arec == null)
		{
			value = (String)getValueOf(59005);
		}
		else
		{
			value = arec.getTCPAddress();
		}
		return (String)value;
	}

	/**
		Set a TCP IP address for this LinkRecord, and set the Mtp app name on it too.
		This may go to the AgentRecord object or the underlying
		Glue record.
	*/
	void setTCPAddress(String addr, String appName)
	{
		// Only the link-object path goes through setAttrOnLink and increments changesMade; the
		// agent record tracks its own changes, reported by isAgentRecordChanged.
		if (arec == null)
		{
			if (Debug.trace)
			{
				Debug.trace("LinkRecord.setTCPAddress: no arec, setting TCP info on LINK RECORD");
			}
			setAttrOnLink(String.valueOf(59005), addr);
		}
		else
		{
			arec.setTCPAddress(addr);
		}
		// The app name always goes on the link object, even when the address went to the agent
		// record.
		if (appName != null)
		{
			Debug.trace("LinkRecord.setTCPPort: mtpAppName = "+appName);
			setAttrOnLink(String.valueOf(58020), appName);
		}	
	}

	/**
		Get the TCP port associated with this LinkRecord.
		This may come from the AgentRecord object or the underlying
		Glue record.
	*/
	public int getTCPPort()
	{
		int port = -1;
		if (arec == null)
		{
			if (Debug.trace)
			{
				Debug.trace("LinkRecord.getTCPPort: no arec, getting info from LINK RECORD");
			}
			// Reads linkObj directly, not through getValueOf, so there is no fallback to attrs
			// here.
			port = Misc.getTCPPort(linkObj);
		}
		else
		{
			port = arec.getTCPPort();
		}
		return port;
	}

	/**
		Set a TCP port on the underlying GLUE object associated with this record.
		Set the Mtp app name on it too.
	*/
	public void setTCPPort(int port, String appName)
	{
		if (arec == null)
		{
			if (Debug.trace)
			{
				Debug.trace("LinkRecord.setTCPPort: no arec, setting info on LINK RECORD");
			}
			Misc.setTCPPort(linkObj, port);
			// Misc.setTCPPort bypasses setAttrOnLink, so the change must be counted here.
			changesMade++;
		}
		else
		{
			arec.setTCPPort(port);
		}
		if (appName != null)
		{
			Debug.trace("LinkRecord.setTCPPort: mtpAppName = "+appName);
			setAttrOnLink(String.valueOf(58020), appName);
		}	
	}

	/**
		get the Mtp port for this LinkRecord from the AgentRecord object or
		the underlying Glue record.
	*/
	public int getMTPPort()
	{
		// -1 is returned when neither source supplies a port.
		int port = -1;
		if (arec == null)
		{
			if (Debug.trace)
			{
				Debug.trace("LinkRecord.getMTPPort: no arec, getting info from LINK RECORD");
			}
			Integer portInteger = (Integer)getValueOf(63109);
			if (portInteger != null)
			{
				port = portInteger.intValue();
			}
		}
		else
		{
			port = arec.getMTPPort();
		}
		return port;
	}

	/**
		set the Mtp port for this LinkRecord in the AgentRecord object or
		the underlying Glue record (whichever is being used).
	*/
	public void setMTPPort(int port)
	{
		if (arec == null)
		{
			if (Debug.trace)
			{
				Debug.trace("LinkRecord.setMTPPort: no arec, setting info on LINK RECORD");
			}
			setAttrOnLink(String.valueOf(63109), Integer.valueOf(port));
		}
		else
		{
			arec.setMTPPort(port);
		}
	}

	/**
		get the platform for this LinkRecord. The platform will come
		from the AgentRecord object or will be zero.
	*/
	protected int getAgentPlatform()
	{
		int platform = 0;
		AgentRecord ar = getAgentRecord();
		if (ar != null)
		{
			platform = ar.getPlatform();
		}
		return platform;
	}

	/**
		get the protocol type for this LinkRecord.
		PROTOCOL_UNKNOWN = 0, PROTOCOL_MAPPED = 1, PROTOCOL_TCP_IP = 2, PROTOCOL_SPX = 4, PROTOCOL_UNC = 8
		@see #setProtocolType(int)
		@see #PROTOCOL_UNKNOWN
		@see #PROTOCOL_UNC
	*/
	public int getProtocolType()
	{
		int ret = PROTOCOL_UNKNOWN;
		Integer i = (Integer)getValueOf(50016);
		if (i == null)
			return ret;
		ret = i.intValue();
		// Only 0, 1, 2 and 4 are accepted from storage; any other value, including 8, is reported
		// as unknown. A stored 1 is reported as UNC for agent platforms 7 and 8.
		switch (ret)
		{
			case PROTOCOL_UNKNOWN:
			case PROTOCOL_TCP_IP:
			case PROTOCOL_SPX:
				break;
			case PROTOCOL_MAPPED:
				ret = PROTOCOL_MAPPED;
				// Mapped links of agents on platforms 7 and 8 are reported as UNC.
				switch (getAgentPlatform())
				{
					case 7:
					case 8:
						ret = PROTOCOL_UNC;
						break;
				}
				break;
			default:
				Debug.traceDlg("LinkRecord.getProtocolType: Invalid type "+ret);
				ret = PROTOCOL_UNKNOWN;
				break;
		}
		return ret;
	}

	/**
		set the protocol type for this LinkRecord in the underlying Glue object.
		@param protType PROTOCOL_UNKNOWN = 0, PROTOCOL_MAPPED = 1, PROTOCOL_TCP_IP = 2, PROTOCOL_SPX = 4, PROTOCOL_UNC = 8
		@see #getProtocolType()
		@see #PROTOCOL_UNKNOWN
		@see #PROTOCOL_UNC
	*/
	void setProtocolType(int protType)
	{
		int dbVal = PROTOCOL_UNKNOWN;
		switch (protType)
		{
			case PROTOCOL_UNKNOWN:
			case PROTOCOL_TCP_IP:
			case PROTOCOL_SPX:
				dbVal = protType;
				break;
			case PROTOCOL_MAPPED:
			case PROTOCOL_UNC:
				// UNC is stored as MAPPED, so getProtocolType returns UNC again only for platforms
				// 7 and 8; for example, setProtocolType(8) on platform 3 reads back as 1.
				dbVal = PROTOCOL_MAPPED;
				break;
			// An invalid type is written as PROTOCOL_UNKNOWN.
			default:
				Debug.traceDlg("LinkRecord.setProtocolType: invalid type "+protType);
				break;
		}
		setAttrOnLink(String.valueOf(50016), Integer.valueOf(dbVal));
	}

	/**
		get the string representing protocol for this LinkRecord from the underlying
		Glue record.
	*/
	public String getProtocolString()
	{
		return getProtocolStringIfTypeWas(getProtocolType(), false);
	}

	/**
		Get the string representing the given protocol type for this LinkRecord.
	*/
	public String getProtocolStringIfTypeWas(int thisProtocolType, boolean actual)
	{
		// Types not listed below return "".
		String str = "";
		switch (thisProtocolType)
		{
			case PROTOCOL_UNKNOWN:
				Debug.trace("LinkRecord.getProtocolStringIfTypeWas: PROTOCOL_UNKNOWN "+compoundName);
				str = Resource.getLinkString("lsUnknown");
				break;
			case PROTOCOL_MAPPED:
				str = (String)getValueOf(50036);
				// A stored empty string is returned as is unless actual is true; only null or,
				// when actual, empty falls back to the subclass string.
				if ((str == null) || ((str.length() < 1) && actual))
				{
					str = getMappedString(actual);
				}
				break;
			case PROTOCOL_UNC:
				str = getUNCString();
				break;
			case PROTOCOL_TCP_IP:
				str = getTCPString();
				break;
			case PROTOCOL_SPX:
				Debug.trace("LinkRecord.getProtocolStringIfTypeWas: PROTOCOL_SPX "+compoundName);
				str = Resource.getLinkString("lsUnknown");
				break;
		}
		return str;
	}

	/**
		Return the Domain object associated with this LinkRecord.
	*/
	public Domain getDomain()
	{
		if (srcDomain == null)
		{
			srcDomain = DomainSet.getDomainWithNameOf(name1);
		}
		return srcDomain;
	}

	/**
		Return the name of the Domain object associated with this LinkRecord.
	*/
	public String getDomainName()
	{
		if (srcDomain == null)
		{
			srcDomain = DomainSet.getDomainWithNameOf(name1);
		}
		return srcDomain.getName();
	}

	/**
		Get the 'compound name' associated with this LinkRecord.
	*/
	public String getCompoundName()
	{
		return compoundName;
	}

	/**
		Get the object's AgentRecord object.
		This may be null.
	*/
	AgentRecord getAgentRecord()
	{
		return arec;
	}

	/**
		Put a reference to an agent record on this object.
		@see #getAgentRecord()
	*/
	public void setAgentRecord(AgentRecord arec)
	{
		this.arec = arec;
	}

	/**
		Convenience method to create the Glue object, and return it.
	*/
	public ExtendedDirContext getLinkObject()
	{
		if (linkObj == null)
		{
			initializeObject();
		}
		return linkObj;
	}

	/**
		set the given attribute value for this LinkRecord object.
		A null value removes the attribute. Returns 1 on error, 0 otherwise.
	*/
	protected int setAttrOnLink(String attr, Object val)
	{
		// Returns 1 after showing the error; changesMade is incremented only when the directory
		// call succeeds.
		boolean err = false;
		if (Debug.trace)
		{
			String s = "LinkRecord.setAttrOnLink: "+toString()+"\n";
			s += "attr= "+attr+", value= "+val+", changesMade= "+changesMade;
			Debug.trace(s);
		}
		try
		{
			if (val == null)
			{
				if (Debug.trace)
				{
					Debug.traceDlg("LinkRecord.setAttrOnLink: REMOVING "+attr+"- "+FlaimUtils.getDefineNameOfAttr(attr));
				}
				getLinkObject().removeAttr(attr);
			}
			else
			{
				getLinkObject().setAttrValue(attr, val);
			}
			changesMade++;
		}
		catch (NamingException ne)
		{
			Debug.traceException(ne);
			MsgDisplayer.handleException(LinkApp.getFrame(), ne, null);
			err = true;
		}
		return (err ? 1 : 0);
	}

	/**
		get the value for the given attrid for this LinkRecord object,
		from the Glue object if it exists or from the attribute list otherwise.
	*/
	public Object getValueOf(int attrid)
	{
		Object ret = null;
		try {
			// Before the glue object exists, values come from the attrs given to the constructor;
			// afterwards only from the glue object. A NamingException is shown to the user and
			// null is returned.
			if (linkObj == null)
			{
				if (attrs == null)
				{
					if (Debug.trace)
					{
						Debug.trace("LinkRecord.getValueOf: NULL attrs. Can't retrieve "+attrid+
									"\n on this record to call initRec() on it. "+compoundName);
					}
					// just return null
					return null;
				}

				ret = attrs.getObject(String.valueOf(attrid));
			}
			else
			{
				ret = linkObj.getAttrValue(String.valueOf(attrid));
			}
		} catch (NamingException ne)
		{
			Debug.traceException(ne);
			MsgDisplayer.handleException(LinkApp.getFrame(), ne, null);
		}
		return ret;
	}

	/**
		Write pending changes of this record to the database, then reload it.
	*/
	public void saveChanges()
	{
		if (Debug.trace)
		{
			Debug.trace("---------------------------------------- LinkRecord.saveChanges(): changesMade="+changesMade+
						", "+compoundName);
		}
		// The agent record and domain are committed only together with counted link changes.
		if (changesMade > 0)
		{
			Glue.writeRecord(linkObj, compoundName);
			Debug.trace("LinkRecord.saveChanges(): back from Glue.writeRecord");
			if (arec != null)
			{
				arec.commit();
			}
			srcDomain.commit();
			Debug.trace("LinkRecord.saveChanges() has written changes of "+compoundName+" to database.");
		}
		// Resets changesMade and refreshes the rights icon whether or not anything was written.
		initRec();
	}

	/**
		Undo changes that have not yet been written to the database, then reload this record.
	*/
	public void undoChanges()
	{
		Debug.trace("LinkRecord.undoChanges");
		if (changesMade > 0)
		{
			// Must remove and reestablish this object's listener on the linkobj, or else
			// the listener will fire on the old linkObj and not the new one.
			linkObj.removePropertyChangeListener(this);
			linkObj = null;
			// Create a new one
			initializeObject();
			linkObj.addPropertyChangeListener(this);
			if (arec != null)
			{
				arec.undo();
			}
			srcDomain.undo();
			Debug.trace("LinkRecord.undoChanges() has undone changes of "+compoundName);
		}
		initRec();
	}

	/**
		free resources pertaining to this Object.
	*/
	public void free()
	{
		ctx = null;
		com.novell.gw.util.Misc.closeCtx(linkObj);
		linkObj = null;
		if (arec != null)
		{
			arec.free();
			arec = null;
		}
		srcDomain = null;
		changeIcon = null;
		attrs = null;
	}

	public String toString()
	{
		return compoundName;
	}

	/**
		For debugging purposes.
	*/
	public String dumpString()
	{
		String s = "\n========================================== LINK RECORD DUMP... for "+toString()+"\n";
		// The dump is only built while tracing, and calling it creates the glue object if needed.
		if (Debug.trace)
		{
			ExtendedDirContext ctx = getLinkObject();
			if (ctx instanceof GwDirContext)
			{
				s += ((GwDirContext)ctx).toString();
			}
			else
			{
				s += ctx.toString();
			}
			s += "*************** more of LinkRecord "+compoundName+" ************";
			s += "\ngetLinkType     = "+getLinkType();
			s += "\ngetProtocolType = "+getProtocolType();
			s += "\ngetProtocolString = "+getProtocolString();
			s += "\ngetTCPPort   = "+getTCPPort();
			s += "\nchangesMade   = "+changesMade+"\n";
			if (arec != null)
			{
				s += arec.dumpString();
			}
		}
		return s;
	}
}
