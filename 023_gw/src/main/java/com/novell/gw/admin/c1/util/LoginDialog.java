/*
 * Checks whether the given tree already has a directory login and, if not, runs the login dialog
 * until authentication succeeds, the user cancels, or three attempts fail. The constructor does
 * all of this work. getDlgCode, didCancel and getHost only report the outcome: rval holds the last
 * dialog code or LD_FAILED, and dlg stays null when no dialog was shown.
 */
package com.novell.gw.admin.c1.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;

import java.awt.Cursor;

public class LoginDialog
{
	private static final int ATTEMPTS_MAX = 3;
	private int loginAttempts = 0;

	public static final int LD_CANCEL = 0;
	public static final int LD_LOGIN = 1;
	public static final int LD_FAILED = 2;
	
	private int rval;
	private Object nameSpace;
	private String contextDelimiter;
	private NLoginDlg dlg;
	private String treeName = null;
	
	public LoginDialog(Shell shell, Object ns, String curLoginCtx, String tree, String ctxDelim)
	{
		String NDSTreeName = NdsUtils.makeNDSTreeName(tree);
		contextDelimiter = ctxDelim;

		nameSpace = ns;
		// Stays LD_LOGIN when no dialog is needed, so an already authenticated tree reports as a
		// login.
		rval = LD_LOGIN;

		if(!NdsUtils.isAuthenticatedToTree(NDSTreeName))
		{
			doTheLogin(shell, curLoginCtx, NDSTreeName);
		}

		treeName = NDSTreeName;
	}
	
	private void doTheLogin(Shell shell, String curLoginCtx, String NDSTreeName)
		{
		boolean doLogin = true;
		
		while(doLogin)
		{
			dlg = new NLoginDlg(shell, curLoginCtx, NDSTreeName);
			rval = WidgetUtils.showNDialogThreadSafe(dlg);

			// Any other code, including LD_CANCEL, ends the loop and stays in rval exactly as the
			// dialog returned it.
			if (rval == LD_LOGIN)
			{
				shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				
				String host = dlg.getHost().toUpperCase();
				String loginName = dlg.getLoginName(); // name without the context
				String theExtraStuff = dlg.getContext(); // the context part
				String password = dlg.getPassword();

				try
				{
					// The full name is the login name, then the delimiter passed to the
					// constructor, then the context; with delimiter "." the name "admin" and
					// context "org" become "admin.org".
					String dnWithExtraStuff = loginName + this.contextDelimiter + theExtraStuff;
					((AuthenticationNamespace)nameSpace).authenticate(
						dnWithExtraStuff, host, password);

					try
					{
						((NamespaceSnapin)nameSpace).getInitialObjectEntries();
						shell.refreshTreeEntry(shell.getPlaceholderObjectEntry("NovellTheNetwork"));
					}
					catch(Exception ex)
					{
						// A failed refresh is only traced, and the login still counts as a
						// success.
						Debug.trace("LoginDialog.doTheLogin: ex= " + ex);
						Debug.traceException(ex);
					}				
					
					doLogin = false;
				}
				catch(SPIException ex)
				{
					this.loginAttempts++;
					Debug.trace("LoginDialog.doTheLogin: loginAttempts= " + this.loginAttempts);
					// The count carries across retries. The first and second failures show the
					// error box and loop again; the third sets LD_FAILED and leaves without a box,
					// and the finally block still restores the cursor.
					if (this.loginAttempts >= ATTEMPTS_MAX)
					{
						this.rval = LD_FAILED;
						break;
					}
					NSPIExceptionMsgBox nspiExceptionMsgBox = new NSPIExceptionMsgBox(shell,ex);
					nspiExceptionMsgBox.setVisible(true);
				}	
				finally
				{
					shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
			else
			{
				//chose cancel
				doLogin = false;
			}
		}
	}
	
	public int getDlgCode()
	{
		return rval;
	}

	public boolean didCancel()
	{
		return rval == LD_CANCEL;
	}
	
	public String getHost()
	{
		// Gives the host typed in the dialog, or the normalized tree name when no dialog was
		// shown.
		return dlg != null ? dlg.getHost() : treeName;
	}
}
