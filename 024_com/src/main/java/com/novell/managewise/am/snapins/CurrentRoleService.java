/*
 * Answers the Alarm Manager snap-ins' questions about the ManageWise server address, domain name,
 * display name, login user, query scope and which alarm tasks the user may perform. The getters
 * for server, domain, display name, login user and tasks first load alarmtest.ini from the working
 * directory. If the file is readable, they answer from keys ending in the current index, such as
 * MWServer_1, and RBS is not asked. Only when the file can't be opened or parsed do they turn to
 * the RoleService singleton. The file is reread on every call, and setCurrentIndex switches all
 * later lookups to another numbered key set. getDomainNameFromRBS, getDomainAgentAddressFromRBS
 * and getMWQuerySet go straight to RBS.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsObject;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.rbs.MwQuerySet;
import com.novell.managewise.rbs.RoleService;

import java.io.FileInputStream;
import java.util.Properties;
import java.util.Vector;

/**
 * Resolves the ManageWise server settings and the Alarm Manager task rights,
 * either from the "alarmtest.ini" file or from RBS.
 */
public class CurrentRoleService 
{
	/**
	 * Copies filled by readProperties from the current key set; they start empty, and of the
	 * public getters only getMWServerLoginUserName reads one of them (LoginUserName, as its
	 * fallback).
	 */
	static String MWServerDisplayName = "";
	static String MWServer = "";
	static String LoginUserName = "";
	/**
	 * Set true by readProperties only after all seven task keys were read; false if the file is
	 * unreadable or any task key is absent.
	 */
	static boolean bIni = false; 
	/**
	 * Suffix appended to every ini key, so 1 selects MWServer_1, DELETE_ALARM_1 and so on; changed
	 * through setCurrentIndex.
	 */
	static int curIndex = 1;
	/**
	 * Task flags written by readProperties; they start true, matching the rule that only a value
	 * of "no" turns a task off.
	 */
	static boolean bDeleteAlarm = true;
	static boolean bViewAlarmHistory = true;
	static boolean bViewAlarmSummary = true;
	static boolean bAlarmDisposition = true;
	static boolean bAssignAlarm = true;
	static boolean bActiveAlarms = true;	
	static boolean bAlarmNote = true;
        // RBS module and task ids of the Alarm Manager
        public static final String  ALARM_MANAGER_MODULE_ID = "Alarm Manager";
        public static final String  DELETE_ALARM_TASK_ID = "Delete Alarm";
        public static final String  VIEW_ALARM_HISTORY_TASK_ID = "View Alarm History";
        public static final String  VIEW_ACTIVE_ALARMS_TASK_ID = "View Active Alarms";
        public static final String  VIEW_ALARM_SUMMARY_TASK_ID = "View Alarm Summary";
        public static final String  ASSIGN_ALARM_TASK_ID = "Assign Alarm";
	public static final String  ALARM_NOTE_TASK_ID = "Add Alarm Note";
	public static final String  DEFINE_ALARM_DISPOSITION_TASK_ID = "Define Alarm Disposition";


	/**
	 * Loads the current key set into the static fields. Each task flag is false only when its
	 * value is "no" in any letter case, so "No" gives false while "yes" or "off" give true. A
	 * missing task key makes toLowerCase throw NullPointerException, which the catch turns into
	 * bIni = false. Flags assigned before that key keep their new values.
	 */
	private static void readProperties()
	{
		Properties prop = new Properties();
		try 
		{
			FileInputStream in = new FileInputStream("alarmtest.ini");
			try
			{
				// The stream is closed in finally so a failed load doesn't leave the file open;
				// the load exception still reaches the outer catch.
				prop.load(in);
			}
			finally
			{
				in.close();
			}
			MWServer = prop.getProperty("MWServer_"+curIndex);
			MWServerDisplayName = prop.getProperty("MWServerDisplayName_"+curIndex);
			LoginUserName = prop.getProperty("LoginUserName_"+curIndex);

			String temp;

			temp = prop.getProperty("DELETE_ALARM_"+curIndex);
			if (temp.toLowerCase().equals("no"))
				bDeleteAlarm = false;
			else
				bDeleteAlarm = true;

			temp = prop.getProperty("ALARM_HISTORY_"+curIndex);
			if (temp.toLowerCase().equals("no"))
				bViewAlarmHistory = false;
			else
				bViewAlarmHistory = true;

			temp = prop.getProperty("ALARM_DISPOSITION_"+curIndex);
			if (temp.toLowerCase().equals("no"))
				bAlarmDisposition = false;
			else
				bAlarmDisposition = true;

			temp = prop.getProperty("ASSIGN_ALARM_"+curIndex);
			if (temp.toLowerCase().equals("no"))
				bAssignAlarm = false;
			else
				bAssignAlarm = true;

			temp = prop.getProperty("ACTIVE_ALARMS_"+curIndex);
			if (temp.toLowerCase().equals("no"))
				bActiveAlarms = false;
			else
				bActiveAlarms = true;

			temp = prop.getProperty("ALARM_SUMMARY_"+curIndex);
			if (temp.toLowerCase().equals("no"))
				bViewAlarmSummary = false;
			else
				bViewAlarmSummary = true;

			temp = prop.getProperty("ALARM_NOTE_"+curIndex);
			if (temp.toLowerCase().equals("no"))
				bAlarmNote = false;
			else
				bAlarmNote = true;
			
			bIni = true;
		}
		catch (Exception e)
		{
			bIni = false;
		}
	}

        /**
         * Returns the parsed file, or null if it can't be opened or parsed; callers take null to
         * mean there is no ini file and fall back to RBS.
         */
        private static Properties getProperties(String propFileName)
        {
                Properties prop = new Properties();
                try {
                        FileInputStream in = new FileInputStream(propFileName);
                        try {
                                prop.load(in);
                        } finally {
                                in.close();
                        }
                }
                catch (Exception e)
                {
                        return null;
                }

                return prop;
        }

        /**
         * False only for "no" in any case. An absent key makes getProperty return null, and the
         * NullPointerException from toLowerCase is caught so the task counts as enabled. Example:
         * DELETE_ALARM_1=NO gives false, while an absent DELETE_ALARM_1 gives true.
         */
        private static boolean getBooleanProperty(Properties prop, String propName)
        {
                String temp;
                try {
                        temp = prop.getProperty(propName);
                        if (temp.toLowerCase().equals("no"))
                                return false;
                        return true;
                }
                catch (Exception e)
                {
                        return true;
                }
        }

        /**
         * Returns the stored value, or null for an absent key, since getProperty doesn't throw for
         * that; the empty string comes back only if the lookup itself throws, as with a null prop.
         */
        private static String getStringProperty(Properties prop, String propName)
        {
                try {
                        return prop.getProperty(propName);
                }
                catch (Exception e)
                {
                        return "";
                }
        }

	/**
	 * The index isn't checked. When the ini file is present but has no keys for it, the string
	 * getters return null and every task check returns true.
	 */
	public static void setCurrentIndex(int index)
	{
		curIndex = index;
	}
        ////////////////////////////////////////////////////////////////////////
        // FUNCTION: getDomainNameFromRBS(RoleService, ObjectEntry)
        // 
        // INTERFACE:       Returns the RBS context of the preferred 
        //                  ManageWise domain for the given entry, or null
        //                  if there is none or it can't be found.
        //
        ////////////////////////////////////////////////////////////////////////
        public static String getDomainNameFromRBS(RoleService RBSRoleService,
	  											  ObjectEntry root)
	{
		// Stays null when DomainMappings finds no preferred domain for root, or when
		// findRBSContext throws RbsException, which is swallowed.
		String domainName = null;

		// find a domain name
		ObjectEntry domainEntry = DomainMappings.getInstance()
				.getPreferredMWDomain(root);
		if (domainEntry != null) 
			try 
			{
				domainName = RBSRoleService.findRBSContext(domainEntry);
			} 
			catch (RbsException e)
			{
				// do nothing
			}
			
		return domainName;
	}
            
        ////////////////////////////////////////////////////////////////////////
        // FUNCTION: getDomainAgentAddressFromRBS(RoleService,String)
        //
        // INTERFACE:       Returns the first DNS name stored in RBS for the
        //                  given domain name, or else its first IP address,
        //                  or null if RBS has neither.
        //
        ////////////////////////////////////////////////////////////////////////

	public static String getDomainAgentAddressFromRBS(RoleService RBSRoleService, 
													  String DomainNameString )
	{
		// DNS names win over IP addresses: if getDNSNames gives a non-empty vector, its first
		// element is returned and getIPAddresses is not called.
		Vector DNName;
		String Result = null;
		Vector IPAddress;
		// Get DNS addresses from RBS
		DNName = RBSRoleService.getDNSNames(DomainNameString);

		if (DNName != null && DNName.size() > 0) 
			Result = (String) DNName.elementAt(0);
		
		// Also reached when the first DNS entry is itself null, in which case the IP list is
		// tried.
		if (Result == null)
		{
			IPAddress = RBSRoleService.getIPAddresses(DomainNameString);
			if (IPAddress != null && IPAddress.size() > 0)
				Result = (String) IPAddress.elementAt(0);
			
		}
		return Result;
	}
	
        ////////////////////////////////////////////////////////////////////////
	//
	// FUNCTION: getMWServerHostName()
	//
	// INTERFACE: Returns the address of the ManageWise server. It is taken 
	// from the "alarmtest.ini" file if that file can be read, else from RBS. 
	// If RBS doesn't give one either, an empty string is returned.
	//
        ////////////////////////////////////////////////////////////////////////

	public static String getMWServerHostName(ObjectEntry root)
	{
		Properties prop = null;

		// A readable file decides alone: the result is MWServer_<index>, which is null if that key
		// is absent.
		prop = getProperties("alarmtest.ini");
		if (prop != null)
			return getStringProperty(prop, "MWServer_"+curIndex);
		
        RoleService RBSRoleService = RoleService.getInstance();
		
		String domainName = null;
		// RBS path: the RBS context of the preferred domain, then the first DNS name or IP address
		// stored for that context.
		domainName = getDomainNameFromRBS(RBSRoleService, root);
		if (domainName != null)
		{
			String mwAddr = getDomainAgentAddressFromRBS(RBSRoleService, domainName);
			if (mwAddr != null)
				return mwAddr;
		}
			return "";
	}
        ////////////////////////////////////////////////////////////////////////
        //
        // FUNCTION: getMWDomainName()
	//
	// INTERFACE: Returns the ManageWise domain name. It is taken from the 
	// "alarmtest.ini" file if that file can be read, else from RBS. If RBS 
	// doesn't give one either, an empty string is returned.
	//	
        ///////////////////////////////////////////////////////////////////////
	public static String getMWDomainName(ObjectEntry root)
	{
		Properties prop = null;

		// The ini key is MWDomain_<index>; without the file, the RBS context of the preferred
		// domain serves as the domain name.
		prop = getProperties("alarmtest.ini");
		if (prop != null)
			return getStringProperty(prop, "MWDomain_"+curIndex);
		
        RoleService RBSRoleService = RoleService.getInstance();
		
		String domainName = null;
		domainName = getDomainNameFromRBS(RBSRoleService, root);
		if (domainName != null)
		{
			return domainName;
		}
		else
			return "";
	}
	

	public static String getMWServerDisplayName(ObjectEntry root)
	{
		// Without the ini file there is no separate display name, so the server address is used.
		// getMWServerHostName rereads the file, finds it unreadable again and goes to RBS.
		Properties prop = getProperties("alarmtest.ini");
		if (prop != null)
			return getStringProperty(prop,"MWServerDisplayName_"+curIndex);
		else
			return CurrentRoleService.getMWServerHostName(root);
	}

	public static String getMWServerLoginUserName(ObjectEntry root)
	{
		Properties prop = getProperties("alarmtest.ini");
		if (prop != null)
			return getStringProperty(prop, "LoginUserName_"+curIndex);

		// Chain: root's RBS context, its ManageWise domain cast to RbsObject, that domain's object
		// store, and the store's current user. An RbsException or a null RoleService yields the
		// static LoginUserName, which starts empty and is otherwise set by readProperties.
		RoleService rs = RoleService.getInstance();
		if (rs != null)
		{
			try
			{
				// distinguished name of the current user of the domain's object store
				return ((RbsObject) rs.getMwDomain(rs.findRBSContext(root)))
						.getObjectStore().getCurrentUser().getDistinguishedName();
			}
			catch (RbsException e)
			{
				return LoginUserName;
			}
		}
		return LoginUserName;
	}

	/**
	 * Returns the current RBS scope for serverName, serialized by toByteArray. The result is null
	 * when there is no scope or an RbsException is thrown, and the exception is printed to
	 * standard output. No ini file is read here.
	 */
	public static byte[] getMWQuerySet(String serverName)
  	{
		RoleService RBSRoleService;
		RBSRoleService = RoleService.getInstance();
		try
		{
			MwQuerySet MWQSet = RBSRoleService.getCurrentScope(serverName);
			if (MWQSet != null) 
				return MWQSet.toByteArray();
		}
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return null;
 	}
	
  public static boolean isDeleteAlarmTaskEnabled(ObjectEntry root)
  {
                // A readable ini file decides alone through getBooleanProperty, so a missing key
                // means enabled. Otherwise RBS is asked whether the task is available in the Alarm
                // Manager module for root's context, and an RbsException is printed and counts as
                // not enabled.
                Properties prop = getProperties("alarmtest.ini");
                if (prop != null)
                        return getBooleanProperty(prop, "DELETE_ALARM_"+curIndex);

		RoleService rs;
		rs = RoleService.getInstance();
		try
		{
			if (rs.isTaskAvailable(rs.findRBSContext(root),
								   ALARM_MANAGER_MODULE_ID,
								   DELETE_ALARM_TASK_ID ))
							return true;
		}
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return false;
  }

  public static boolean isViewAlarmHistoryTaskEnabled(ObjectEntry root)
  {
                // Same two-step check as the delete task, with key ALARM_HISTORY_<index> and RBS
                // task View Alarm History.
                Properties prop = getProperties("alarmtest.ini");
                if (prop != null)
                        return getBooleanProperty(prop, "ALARM_HISTORY_"+curIndex);

		RoleService rs;
		rs = RoleService.getInstance();
		try
		{
			if (rs.isTaskAvailable(rs.findRBSContext(root),
						   ALARM_MANAGER_MODULE_ID,
						   VIEW_ALARM_HISTORY_TASK_ID ))
							return true;
		}
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return false;
  }

  public static boolean isViewActiveAlarmTaskEnabled(ObjectEntry root)
  {
                // Same two-step check, with key ACTIVE_ALARMS_<index> and RBS task View Active
                // Alarms.
                Properties prop = getProperties("alarmtest.ini");
                if (prop != null)
                        return getBooleanProperty(prop, "ACTIVE_ALARMS_"+curIndex);

		RoleService rs;
		rs = RoleService.getInstance();
		try
		{
			if (rs.isTaskAvailable(rs.findRBSContext(root),
						   ALARM_MANAGER_MODULE_ID,
						   VIEW_ACTIVE_ALARMS_TASK_ID ))
							return true;
		}
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return false;
  }

  public static boolean isViewAlarmSummaryTaskEnabled(ObjectEntry root)
  {
                // Same two-step check, with key ALARM_SUMMARY_<index> and RBS task View Alarm
                // Summary.
                Properties prop = getProperties("alarmtest.ini");
                if (prop != null)
                        return getBooleanProperty(prop, "ALARM_SUMMARY_"+curIndex);

		RoleService rs;
		rs = RoleService.getInstance();
		try
		{
			if (rs.isTaskAvailable(rs.findRBSContext(root),
						   ALARM_MANAGER_MODULE_ID,
						   VIEW_ALARM_SUMMARY_TASK_ID ))
							return true;
		}
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return false;
  }

  public static boolean isAssignAlarmTaskEnabled(ObjectEntry root)
  {
                // Same two-step check, with key ASSIGN_ALARM_<index> and RBS task Assign Alarm.
                Properties prop = getProperties("alarmtest.ini");
                if (prop != null)
                        return getBooleanProperty(prop, "ASSIGN_ALARM_"+curIndex);

		RoleService rs;
		rs = RoleService.getInstance();
		try
		{
			if (rs.isTaskAvailable(rs.findRBSContext(root),
						   ALARM_MANAGER_MODULE_ID,
						   ASSIGN_ALARM_TASK_ID ))
							return true;
		} 
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return false;
  }

  public static boolean isAlarmNoteTaskEnabled(ObjectEntry root)
  {
                // Same two-step check, with key ALARM_NOTE_<index> and RBS task Add Alarm Note.
                Properties prop = getProperties("alarmtest.ini");
                if (prop != null)
                        return getBooleanProperty(prop, "ALARM_NOTE_"+curIndex);

		RoleService rs;
		rs = RoleService.getInstance();
		try
		{
			if (rs.isTaskAvailable(rs.findRBSContext(root),
						   ALARM_MANAGER_MODULE_ID,
						   ALARM_NOTE_TASK_ID ))
							return true;
		}
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return false;
  }

  public static boolean isDefineAlarmDispositionTaskEnabled(ObjectEntry root)
  {
                // Uses the ini key DEFINE_ALARM_DISPOSITION_<index>, with the same defaults as the
                // other task checks.
                Properties prop = getProperties("alarmtest.ini");
                if (prop != null)
                        return getBooleanProperty(prop, "DEFINE_ALARM_DISPOSITION_"+curIndex);

		RoleService rs;
		rs = RoleService.getInstance();
		try
		{
			if (rs.isTaskAvailable(rs.findRBSContext(root),
						   ALARM_MANAGER_MODULE_ID,
						   DEFINE_ALARM_DISPOSITION_TASK_ID ))
							return true;
		}
		catch (RbsException e)
		{
			System.out.println(e);
		}
		return false;
  }
}
