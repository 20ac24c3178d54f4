package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

/**
 * Holds the console's view of one cluster resource: its name and directory entry, an id, a numeric
 * state and alert code, location strings, uptime, priority and a cached revision. Built from an
 * ObjectEntry, it reads priority and revision from NDS through NCSNDS at once, so that constructor
 * can throw the directory exceptions; built from a name alone, it has no entry. Callers push live
 * status in through the setters, and reset clears it again. isNonInterruptable and isTerminalState
 * group the state codes into two sets.
 */
public class ClusterResource
{
  static public final int STATE_UNKNOWN = 0;
  static public final int STATE_OFFLINE = 1;
  static public final int STATE_COMATOSE = 2;
  static public final int STATE_LOADING = 3;
  static public final int STATE_UNLOADING = 4;
  static public final int STATE_RUNNING = 5;
  static public final int STATE_ALERT = 6;
  static public final int STATE_UNASSIGNED = 7;
  static public final int STATE_QUORUM_WAIT = 8;
  static public final int STATE_NDS_SYNC = 9;
  static public final int STATE_UPGRADE = 10;

  static public final int ALERT_ACK = 0;
  static public final int ALERT_START = 1;
  static public final int ALERT_FAILOVER = 2;
  static public final int ALERT_FAILBACK = 3;

   // this field contains the corresponding NDS object entry
   private ObjectEntry oe;
   private String name;
   /**
    * Set only through setID; it stays 0 until then.
    */
   private int id;
   // local revision cache, refreshed from NDS by ndsRevision
   private int revision; 

   private int state = STATE_UNKNOWN;
   private int alert;
   private String location = "";
   private String fromToLocation = "";
   private String incarnation = "";
   private String uptime = "Unknown";
   private int priority;

   // display names, indexed by state
   private static final String[] resourceStates =
   {
      "",
      NCSStrings.getString("RESOURCE_STATE_OFFLINE"),
      NCSStrings.getString("RESOURCE_STATE_COMATOSE"),
      NCSStrings.getString("RESOURCE_STATE_LOADING"),
      NCSStrings.getString("RESOURCE_STATE_UNLOADING"),
      NCSStrings.getString("RESOURCE_STATE_RUNNING"),
      NCSStrings.getString("RESOURCE_STATE_ALERT"),
      NCSStrings.getString("RESOURCE_STATE_UNASSIGNED"),
      NCSStrings.getString("RESOURCE_STATE_QUORUM_WAIT"),
      NCSStrings.getString("RESOURCE_STATE_NDS_SYNC"),
      NCSStrings.getString("RESOURCE_STATE_UPGRADE")
   };

   public ClusterResource(ObjectEntry oe)
   throws SPIException, SnapinVetoException
   {
   	this.oe = oe;
   	name = oe.getName();
      priority = NCSNDS.getResourcePriority(oe);
      ndsRevision(); // init revision locally
   }

   public ClusterResource(String name)
   {
   	this.name = name;
   }

	/**
	 * Clears the live status back to unknown with empty strings, but leaves name, id, priority,
	 * revision and uptime as they were.
	 */
	public void reset()
	{
		state = STATE_UNKNOWN;
		alert = 0;
		location = "";
		fromToLocation = "";
		incarnation = "";
	}

   public ObjectEntry getObjectEntry()
   {
   	return oe;
   }

   public String getName()
   {
   	return name;
   }

   public void setID(int val)
   {
   	id = val;
   }

   public int getID()
   {
   	return id;
   }

	public void setState(int val)
	{
		state = val;
	}

	public int getState()
	{
		return state;
	}

	public String getStateName()
	{
		// state must be 0 to 10; any other value makes this lookup throw
		// ArrayIndexOutOfBoundsException. STATE_UNKNOWN maps to the empty string.
		return (resourceStates[state]);
	}

	public void setAlert(int val)
	{
		// Setting an alert also forces the state to STATE_ALERT, so getStateName then returns the
		// alert display name whatever the state was before.
		state = STATE_ALERT;
		alert = val;
	}

	public int getAlert()
	{
		return alert;
	}

	public void setLocation(String loc)
	{
   	location = loc;
	}

	public String getLocation()
	{
		return location;
	}

	public void setFromToLocation(String fromto)
	{
   	fromToLocation = fromto;
	}

	public String getFromToLocation()
	{
		return fromToLocation;
	}

	public void setIncarnation(String inc)
	{
   	incarnation = inc;
	}

	public String getIncarnation()
	{
		return incarnation;
	}

	public void setUptime(String time)
	{
   	uptime = time;
	}

	public String getUptime()
	{
		return uptime;
	}

   public void setPriority(int prio)
   {
      priority = prio;
   }

   public int getPriority()
   {
      return priority;
   }

   public boolean isNonInterruptable()
   {
   	// Loading, unloading and quorum wait are the only states treated as non-interruptable here.
   	if (state == STATE_LOADING || state == STATE_UNLOADING || state == STATE_QUORUM_WAIT)
   	{
   		return true;
   	}
   	else
   		return false;
   }

   public boolean isTerminalState()
   {
   	// Alert, unknown, NDS sync, upgrade, loading, unloading and quorum wait all count as not
   	// terminal.
   	if ( state == STATE_OFFLINE
   		|| state == STATE_COMATOSE
         || state == STATE_UNASSIGNED
   		|| state == STATE_RUNNING
   	)
   	{
   		return true;
   	}
   	else
   		return false;
   }

   public int getRevision()
   {
      return revision;
   }

   /**
    * Unlike getRevision, this calls NCSNDS on every use and overwrites the cached value, so its
    * result can be compared with an earlier getRevision value.
    */
   public int ndsRevision()
   throws SPIException, SnapinVetoException
   {
      // refresh our local cache
      revision = NCSNDS.getResourceRevision(oe);

      return revision;
   }
}
