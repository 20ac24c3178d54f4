/*
 * Creates a GAMS security policy object inside a selected SAS:Security container. initSnapin finds
 * the target container from the creator context, the current selection or the tree selection, and
 * rejects any other object type. It also requires a GAMS-enabled login policy and loads GAMSWrap,
 * storing the shell, namespace and parent entry that execute later reads. execute refuses if a
 * policy already exists, connects to the server, and prompts until the user gives a name that fits
 * the length limit and is unused in the container. It then asks GAMSWrap to initialize the policy
 * under that name and refreshes the view.
 */
package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.security.util.SimpleNameDlg;
import com.novell.admin.security.util.util;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.security.japi.gams.NDSUtil;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;

/***********************************************************************************
 *
 * This code is used to create the Security Policy container used with the
 * GAMS snapins
 *
 ***********************************************************************************/

public final class SecurityPolicyCreatorSnapin implements ExternalCreatorSnapin
{
	// globals
	private final boolean debug = false;
	/**
	 * Used both as the dialog's input limit and as the length check after the dialog returns, so
	 * 64 characters are accepted and 65 are rejected.
	 */
	private final int maxDSNameLength = 64;
	/**
	 * ns, shell and parentOE are assigned in initSnapin and read by execute, so execute depends on
	 * initSnapin having returned true first.
	 */
	private NDSNamespace ns;
	private Shell shell;
	private ObjectEntry parentOE;


	public void execute()
	{
		// see if the object already exists
		try
		{
			// A non-null name means the container already holds a security policy, so execute
			// stops before connecting or prompting and shows the existing name in the message.
			String secPolObjectName = NDSUtil.getSecurityPolicyName (ns, parentOE);
			if (secPolObjectName != null)
			{
				String message;
				message = MessageFormat.format (gams.getString ("SECURITY_POLICY_EXISTS_MSG"), secPolObjectName);
				NMsgBox msgBox;
				msgBox = new NMsgBox (shell.getShellFrame(),
								gams.getString("SECURITY_POLICY_EXISTS_TITLE"),
								message,
								3,
								null, null);
				msgBox.show();
				return;
			}
		}
		catch (SPIException ex)
		{
			String message;
			// The exception's own detail is not shown; a fixed text fills the message placeholder.
			message = MessageFormat.format (gams.getString ("SECURITY_POLICY_CREATION_ERROR_MSG"), "SPIException Thrown");
			NMsgBox msgBox;
			msgBox = new NMsgBox (shell.getShellFrame(),
							gams.getString("SECURITY_POLICY_CREATION_ERROR_TITLE"),
							message,
							3, null, null
						   );
			msgBox.show();
			return;
		}
		// since the object does not exist:
		// - connect to the server
		String treeName = parentOE.getRoot().getName();
		String serverName = ns.getUnrootedName (parentOE);
		// The server name is the parent's name without its tree prefix. The same name is passed to
		// InitializeSecurityPolicy later. A nonzero status is shown, and nothing is created.
		int return_status = GAMSWrap.GetServerConnection (treeName, serverName);
		if (return_status != 0)
		{
			String message;
			message = MessageFormat.format (gams.getString ("SERVER_CONNECTION_ERROR_MSG"), new Integer (return_status));
			NMsgBox msgBox;
			msgBox = new NMsgBox (	shell.getShellFrame(),
							gams.getString ("SERVER_CONNECTION_ERROR_TITLE"),
							message,
							3,
							null, null
						   );
			msgBox.show ();
			return;
		}
		// - get the name for the object from the user
		String objectName = "";
		boolean done_assigning_name = false;
		SimpleNameDlg nameDialog = new SimpleNameDlg (shell.getShellFrame(),
									gams.getString("NEW_SECURITY_POLICY_OBJECT_TITLE"),
									gams.getString("NAME_LABEL"),
									gams.getString("DEFAULT_SECURITY_POLICY_OBJECT_NAME"),
									true, true, maxDSNameLength
								);
		nameDialog.setSize (nameDialog.getPreferredSize ());
		// The loop repeats until a name passes both checks. Each rejection shows a message and
		// launches the same dialog again.
		while (done_assigning_name == false)
		{
			// A launch result of 1 is the accept path; any other result is treated as cancel and
			// ends execute without creating anything.
			if (nameDialog.launch () == 1)
			{
				// - verify the name used by the user to ensure its valid
				objectName = nameDialog.getName ();
				// The dialog is already given this limit, so this check only rejects a longer name
				// that comes back anyway.
				if (objectName.length() > maxDSNameLength)
				{
					// name exceeds maximum DS Name length
					String message;
					message = MessageFormat.format (util.getString ("OBJECT_NAME_TOO_LONG_MSG"), objectName, new Integer (maxDSNameLength));
					NMsgBox msgBox;
					msgBox = new NMsgBox (	shell.getShellFrame(),
									util.getString("OBJECT_NAME_TOO_LONG_TITLE"),
									message,
									3
								);
					msgBox.show();
				}
				else
				{
					try
					{
						// The name is checked against the parent container. An SPIException here
						// shows the error and keeps the loop going, because done_assigning_name
						// stays false.
						if (!((AdminNamespace)ns).doesExist(parentOE, objectName))
						{
							done_assigning_name = true;
						}
						else
						{
							// name exists in container already
							String message;
							message = MessageFormat.format (util.getString ("OBJECT_NAME_ALREADY_USED_MSG"), objectName);
							NMsgBox msgBox;
							msgBox = new NMsgBox (	shell.getShellFrame(),
											util.getString("OBJECT_NAME_ALREADY_USED_TITLE"),
											message,
											3
										);
							msgBox.show ();
						}
					}
					catch (SPIException ex)
					{
						new NSPIExceptionMsgBox(shell, ex,
									util.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG")).show ();
					}
				}
			}
			else
			{
				// hit the cancel button
				return;
			}
		}
		// - assign the object created by the user to the server
		int status = GAMSWrap.InitializeSecurityPolicy (serverName, objectName);
		// A nonzero status is shown as "Error " plus the code, so status 12 gives "Error 12".
		// execute then returns without refreshing the view.
		if (status != 0)
		{
			String errorString = "Error " + status;
			String message;
			message = MessageFormat.format (gams.getString ("SECURITY_POLICY_CREATION_ERROR_MSG"), errorString);
			NMsgBox msgBox;
			msgBox = new NMsgBox (	shell.getShellFrame(),
							gams.getString ("SECURITY_POLICY_CREATION_ERROR_TITLE"),
							message,
							3,
							null, null
						   );
			msgBox.show ();
			return;
		}
		// - update the namespace to reflect change
		shell.refreshCurrentView();
	} // execute ()


	public String getSnapinDescription()
	{
		return (gams.getString ("SECURITY_POLICY_SNAPIN_CREATOR_DESCRIPTION"));
	} // getSnapinDescription()


	public String getSnapinName()
	{
		return (gams.getString ("SECURITY_POLICY_SNAPIN_NAME"));
	} // getSnapinName()


	public boolean initSnapin(InitSnapinInfo info)
	{
		ObjectEntryCollection selCollection;

		shell = info.getShell();

		CreatorSnapinContext context =
			(CreatorSnapinContext)info.getSnapinContext ();
		// Without a creator context, the first current selection is used, falling back to the tree
		// selection when nothing is selected.
		if (context != null) {
			parentOE = context.getObjectEntry();
		} else {
			selCollection = shell.getCurrentSelections();
			if (selCollection.hasNoElements()) {
				parentOE = shell.getTreeSelection();
			} else {
				parentOE = selCollection.getFirstElement();
			}
		}
		if (parentOE == null) {
			return (false);				// no error message needed
		}
		// Only SAS:Security containers qualify; the type name comparison is exact and
		// case-sensitive.
		if (parentOE.getObjectType().getName().equals("SAS:Security") == false)
		{
			return (false);
		}
		ns = (NDSNamespace)parentOE.getObjectType().getNamespace();
		String tree = parentOE.getFullName();
		// The tree name is the text before the first slash, e.g. "TREE" from "TREE/Security". It
		// locates the root Security container for the login policy lookup.
		int index = tree.indexOf ('/');
		String treeName = tree.substring (0, index);
		ObjectEntry loginPolicyOE = null;
		try
		{
			ObjectEntry policySecurity = ((AdminNamespace)ns).getObjectEntry( treeName + "/Security" );
			loginPolicyOE = NMASDSUtil.getLoginPolicyObject(ns, policySecurity );
		}
		catch (SPIException ex)
		{
			// A lookup failure counts as no login policy, so the creator is declined silently.
			loginPolicyOE = null;
		}
		if (loginPolicyOE != null)
		{
			if (NDSUtil.isGAMSSnapinEnabled(ns, loginPolicyOE ) == false)
			{
				return (false);
			}
			try
			{
				// The library is loaded here rather than in execute, so a missing library stops
				// the creator before any prompt appears.
				System.loadLibrary ("GAMSWrap");
			}
			catch (UnsatisfiedLinkError e)
			{
				NMsgBox msgBox;
				msgBox = new NMsgBox (shell.getShellFrame(),
								gams.getString("API_LIBRARY_MISSING_TITLE"),
								gams.getString("API_LIBRARY_MISSING_MSG"),
								3, null, null);
				msgBox.show ();
				return (false);				// missing library is fatal
			}
		}
		else
		{
			return (false);
		}
		return (true);
	} // initSnapin()


	public void shutdownSnapin()
	{
	} // shutdownSnapin()
} // SecurityPolicyCreatorSnapin class definition
