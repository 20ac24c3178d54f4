/*
 * Registers policy display names with the console at start-up and hides two generic pages from a
 * set of policy object classes. All the work happens in initSnapin, and only when the shell is
 * present; with a null shell it returns false and registers nothing. Class names come from Const
 * and display names from PolicyNamesResourceBundle, so all three must agree. Only the classes
 * listed in initSnapin get the exclusions, not every OBJ_ constant in Const.
 */
package com.novell.application.servman.admin.ndssnapins.classes.initialization;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.servman.admin.ndssnapins.Const;

public class PolicyInitialization implements InitializationSnapin
{
	/**
	 * Both name fields default to the runtime class name, so a subclass reports its own name
	 * unless it assigns these protected fields.
	 */
	protected String	snapin_name = this.getClass().getName();
	protected String	snapin_description = this.getClass().getName();

	public boolean initSnapin(InitSnapinInfo info)
	{
		boolean	result = false;
		Shell	shell = info.getShell();

		// No shell means no registrations at all and a false result.
		if (shell != null)
		{
			// Success is set as soon as a shell exists, because nothing returned by the calls
			// below is checked. The bundle is registered by its fully qualified name, so moving or
			// renaming PolicyNamesResourceBundle breaks that lookup.
			result = true;

			/* add the policy names to the ConsoleOne */
			shell.addTranslatedStringResourceBundle(	NDSNamespace.name,
														"com.novell.application.servman.admin.ndssnapins." +
														"classes.initialization.PolicyNamesResourceBundle");

			/* exclude the soe and trustee file system pages from each policy object */
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SCHEDULE_DOWN_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			// Each policy class gets the same pair of exclusions, first the soe page and then the
			// trustee file system page, and each pair names its class and page classes by string.
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SCHEDULE_DOWN_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SERVER_DOWNING_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SERVER_DOWNING_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
			/* exclude community string & trapping */
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_COMMUNITY_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_COMMUNITY_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
			// The SNMP trap schedule class is handled the same way as the community string class
			// just above.
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SNMP_TRAP_SCHEDULE,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SNMP_TRAP_SCHEDULE,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_ZFS_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_ZFS_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SCHEDULED_RUN_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SCHEDULED_RUN_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			// exclude soe/fs snapin pages
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_TEXT_FILE_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_TEXT_FILE_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SERVER_SCRIPT_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SERVER_SCRIPT_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SET_PARAM_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SET_PARAM_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			// The zenloc location policies get the same pair of exclusions as the zenzfs policies.
			// The SNMP trap target policy, license, copy and prohibited file classes in Const are
			// not listed here.
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_DATABASE_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_DATABASE_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SMTP_HOST_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_SMTP_HOST_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_ZEN_SNMP_TRAP_POLICY,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_ZEN_SNMP_TRAP_POLICY,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");

			// The zendb database object is not a policy but is given the same two exclusions.
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_ZEN_DATABASE,
								"com.novell.admin.snapins.soe.SnapinPage");
			shell.excludePage(	NDSNamespace.name,
								Const.OBJ_ZEN_DATABASE,
								"com.novell.admin.fssnapins.TrusteeFileSystemSnapin");
		}
		return (result);
	}

	/**
	 * Nothing is held by this class, so there is nothing to release at shutdown.
	 */
	public void shutdownSnapin()
	{
	}

	public String getSnapinName()
	{
		return snapin_name;
	}

	public String getSnapinDescription()
	{
		return snapin_description;
	}
}
