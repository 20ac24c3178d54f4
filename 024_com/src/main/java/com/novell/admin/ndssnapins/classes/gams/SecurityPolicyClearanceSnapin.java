/*
 * Adds a clearance property page for one selected directory object, but only when the tree's
 * Security container has a login policy on which GAMS is enabled. initSnapin splits the object's
 * full name at the first slash into a tree name and the remainder, then looks up the login policy
 * under "<tree>/Security" and checks the GAMS flag. It then loads GAMSWrap and connects to the
 * server. Any miss returns false, and only library and connection failures show a message. On
 * success it sets the page strings and creates a SecurityPolicyClearancePanel, which saveData
 * later casts and delegates to.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.security.japi.gams.NDSUtil;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;
import java.text.MessageFormat;

/***********************************************************************************
 *
 * This code encapsulates the GAMS Security Policy Clearance Snapin used
 * with Novell ConsoleOne.  This snapin is used to determine what clearances
 * a user has -and- what clearances are assigned to a resource.
 *
 *
 ***********************************************************************************/

public final class SecurityPolicyClearanceSnapin extends AdminPageSnapin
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
		if (	oec.hasNoElements() ||
			oec.hasMultipleElements ()		)
		{
			return (false);				// no error message needed
		}
		ObjectEntry oe = oec.getFirstElement ();
		// split the full name into the tree name and the rest
		String oeName = oe.getFullName ();
		// For a full name such as "TREE/Srv.Org", index is 4, treeName becomes "TREE" and
		// snapinName "Srv.Org". A name without a slash gives index -1, and substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		int index = oeName.indexOf ('/');
		String treeName = oeName.substring(0, index);
		String snapinName = oeName.substring(index + 1);
		NDSNamespace ns = (NDSNamespace)oe.getObjectType ().getNamespace ();
		ObjectEntry loginPolicyOE = null;
		try
		{
			// The login policy is searched from the Security container at the tree root. An
			// SPIException is treated like finding no policy, which declines the page below
			// without a message.
			loginPolicyOE = NMASDSUtil.getLoginPolicyObject(ns, ((AdminNamespace)ns).getObjectEntry( treeName + "/Security" ));
		}
		catch (SPIException ex)
		{
			loginPolicyOE = null;
		}
		if (loginPolicyOE != null)
		{
			// When GAMS is not enabled on the login policy, the page is withheld before any
			// attempt to load the native library.
			if (NDSUtil.isGAMSSnapinEnabled(ns, loginPolicyOE) == false)
			{
				return (false);
			}
			try
			{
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
			// The connection uses the part of the full name after the tree prefix, taken from the
			// manual split above rather than from the namespace.
			int return_status = GAMSWrap.GetServerConnection (treeName, snapinName);
			if (return_status != 0)
			{
				String message;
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
		}
		else
		{
			return (false);
		}
		// Unlike the access page, this page takes its menu string from DEFINITION_TAB and its name
		// and description from the SECURITY_POLICY keys.
		super.tabName = gams.getString ("CLEARANCE_TAB");
		super.menuName = gams.getString ("DEFINITION_TAB");
		super.snapin_name = gams.getString ("SECURITY_POLICY_SNAPIN_NAME");
		super.snapin_description = gams.getString ("SECURITY_POLICY_SNAPIN_DESCRIPTION");
		super.thePanel = new SecurityPolicyClearancePanel (super.info, this, super.nsObj);
		return (true);
	}


	public boolean saveData ()
	{
		// initSnapin sets thePanel to a SecurityPolicyClearancePanel, and this cast relies on
		// that. The panel's boolean result is returned as the outcome of the save.
		SecurityPolicyClearancePanel secPolPanel = (SecurityPolicyClearancePanel)super.thePanel;
		return (secPolPanel.saveSecurityPolicyClearance ());
	}


	public void showHelp ()
	{
		super.shell.launchHelp
						(
							"novellgams",
							"cs_gams_security_policy_clearances",
							parentWindow
						);
	}


} // SecurityPolicyClearanceSnapin class definition
