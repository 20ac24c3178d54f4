/*
 * Sets up a console property page for exactly one selected directory object. After the base setup
 * succeeds, it loads the GAMSWrap native library and opens a GAMS server connection for the
 * object's tree name and unrooted name. Only then does it fill in the tab, menu, name and
 * description strings and build the SecurityPolicyAccessPanel. Any failure returns false, so the
 * page is not added; library and connection failures also show an error box first. The parent
 * window captured during initSnapin is reused later by showHelp.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;
import java.text.MessageFormat;

/***********************************************************************************
 *
 * This code encapsulates the GAMS Security Access Snapin used
 * with Novell ConsoleOne.  This snapin displays information about the
 * clearances required to access a resource and the access rules that can be
 * used in combination with the clearances to access a resource.
 *
 *
 ***********************************************************************************/

public final class SecurityPolicyAccessSnapin extends AdminPageSnapin
{
	// globals
	private Window parentWindow;
	private boolean debug = false;


	public boolean initSnapin (InitSnapinInfo info)
	{
		if (super.initSnapin (info) == false)
		{
			return (false);
		}
		PageSnapinContext context;
		context = (PageSnapinContext)info.getSnapinContext ();
		parentWindow = context.getParentWindow ();
		ObjectEntryCollection oec = context.getObjectCollection ();
		// Empty or multiple selections are declined without a message, because the page shows data
		// for exactly one object.
		if (	oec.hasNoElements() ||
			oec.hasMultipleElements ()		)
		{
			return (false);				// no error message needed
		}
		ObjectEntry oe = oec.getFirstElement ();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType ().getNamespace ();
		String fullName = oe.getFullName ();
		String treeName = oe.getRoot().getName();
		// treeName and snapinName are the two arguments passed to GetServerConnection below.
		String snapinName = ns.getUnrootedName (oe);
		try
		{
			// The library is loaded before the first GAMSWrap call, and an UnsatisfiedLinkError is
			// caught and reported here instead of propagating to the console.
			System.loadLibrary ("GAMSWrap");
		}
		catch (UnsatisfiedLinkError e)
		{
			NMsgBox msgBox;
			msgBox = new NMsgBox (super.shell.getShellFrame(),
							gams.getString("API_LIBRARY_MISSING_TITLE"),
							gams.getString("API_LIBRARY_MISSING_MSG"),
							3, null, null);
			msgBox.show ();
			return (false);				// missing library is fatal
		}
		int return_status = GAMSWrap.GetServerConnection (treeName, snapinName);
		if (return_status != 0)
		{
			String message;
			// MessageFormat formats the Integer with the locale's number format, so in an English
			// locale a status of 1234 appears as "1,234".
			message = MessageFormat.format (gams.getString ("SERVER_CONNECTION_ERROR_MSG"), new Integer (return_status));
			NMsgBox msgBox;
			msgBox = new NMsgBox (	super.shell.getShellFrame(),
							gams.getString ("SERVER_CONNECTION_ERROR_TITLE"),
							message,
							3,
							null, null
						   );
			msgBox.show ();
			return (false);				// server connection required for API calls
		}
		super.tabName = gams.getString ("CLEARANCE_TAB");
		super.menuName = gams.getString ("ACCESS_TAB");
		super.snapin_name = gams.getString ("CLEARANCE_ACCESS_SNAPIN_NAME");
		super.snapin_description = gams.getString ("CLEARANCE_ACCESS_SNAPIN_DESCRIPTION");
		// The panel is created last, after the connection check has passed, and receives the info
		// and nsObj fields kept by the base class.
		super.thePanel = new SecurityPolicyAccessPanel (super.info, this, super.nsObj);
		return (true);
	}


	public void showHelp ()
	{
		// parentWindow is set only in initSnapin, so it is null if help is opened before
		// initialization; it is passed to launchHelp as the owner window.
		super.shell.launchHelp
						(
							"novellgams",
							"cs_gams_security_policy_clearance_access",
							parentWindow
						);
	}


} // SecurityPolicyAccessSnapin class definition
