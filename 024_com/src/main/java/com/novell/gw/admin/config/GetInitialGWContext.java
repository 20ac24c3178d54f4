/*
 * Finds the console's authenticated eDirectory identity and opens a GroupWise domain database as a
 * JNDI directory context, which is stored with GWServiceSnapin.setInitialContext. The work runs on
 * this thread when a constructor is given a path, or synchronously through loadInitialContext.
 * canLoad resolves the path, checkDomain checks wpdomain.db and records domPath, and loadDatabase
 * builds the context through getInitialContextForPath. A tried flag held by GWServiceSnapin is
 * cleared at the start of canLoad and set when a step fails, and loadDatabase does nothing while
 * it is set. The static methods open contexts for other domain paths and can switch the admin
 * identity to a logged-in tree that the database names.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.File;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.InitialDirContext;

/**
 * This is a thread to handle getting the initial context for the GroupWise database
 */
public class GetInitialGWContext extends Thread
{
	// Constants
	public static final String C1_PATH_TOP   = System.getProperty("consoleone.app.dir");
	/**
	 * Passed to the directory provider as the gwEngineDirectory environment property in
	 * getInitialContextForPath.
	 */
	public static final String C1_PATH_BIN   = C1_PATH_TOP + File.separator + "bin";
	public static final String C1_PATH_GWSNAPINS = C1_PATH_TOP + File.separator + "snapins" +
																							File.separator + "GroupWise";
	// Resources
	private static final Resource2 res = Resource2.getInstance();

	// Members
	private Shell shell;
	/**
	 * Local directory holding wpdomain.db; checkDomain sets it only on success, canLoad clears it
	 * first, and loadDatabase passes it on.
	 */
	private String domPath;

	/**
	 * Builds an instance without starting the thread; shell and domPath stay unset until
	 * loadInitialContext runs canLoad.
	 */
	public GetInitialGWContext()
	{
	}

	public GetInitialGWContext(String dbPath)
	{
		this(MainShell.getInstance(), dbPath,
							Thread.MAX_PRIORITY);
	}

	public GetInitialGWContext(Shell shell, String dbPath)
	{
		this(shell, dbPath,
							Thread.MAX_PRIORITY);
	}

	/**
	 * The thread is started only when canLoad succeeds, so run always sees shell and domPath
	 * already set; a null dbPath falls back to the shell's saved domain setting.
	 */
	public GetInitialGWContext(Shell shell, String dbPath, int priority)
	{
		if (canLoad(shell, dbPath))
		{
			setPriority(priority);
			start();
		}
		else
		{
			Debug.trace("GetInitialGWContext: Can\'t load domain db");
		}
	}

	/**
	 * Uses only the first initial NDS entry and asks for the authenticated identity under its
	 * root; returns null when there are no entries or the lookup throws.
	 */
	private static ObjectEntry getAdminOE(Shell shell)
	{
		ObjectEntry adminOE = null;
		NamespaceSnapin snapin = shell.getNamespaceSnapin(NDSNamespace.name);
		NDSNamespace nds = (NDSNamespace) snapin;

		try
		{
			ObjectEntry[] tmpOEs = snapin.getInitialObjectEntries();

			if ((null != tmpOEs) && (tmpOEs.length > 0))
			{
				ObjectEntry tmpOE = snapin.getInitialObjectEntries()[0];
				adminOE = nds.getAuthenticatedIdentity(tmpOE.getRoot());
			}
		}
		catch (SPIException spie)
		{
			Debug.trace("\nGetInitialGWContext SPIException: " + spie);
			Debug.traceException(spie);
		}
		catch (SnapinException snape)
		{
			Debug.trace("\nGetInitialGWContext SnapinException: " + snape);
			Debug.traceException(snape);
		}

		return adminOE;
	}

	/**
	 * Synchronous variant that returns the admin identity even when nothing is loaded. With no
	 * identity and showErrors true it only marks the state as tried; with showErrors false it
	 * still calls canLoad, which clears the flag, so loadDatabase shows the authentication error
	 * box.
	 */
	public ObjectEntry loadInitialContext(Shell shell, String dbPath, boolean showErrors)
	{
		ObjectEntry adminOE = getAdminOE(shell);

		if (null != adminOE)
			Debug.trace("  loadInitialContext admin: " + adminOE.toString());

		if ((adminOE == null) && showErrors)
		{
			// set state to tried
			GWServiceSnapin.setTriedState(true);
		}
		else if (canLoad(shell, dbPath))
		{
			loadDatabase(adminOE);
		}

		return adminOE;
	}

	/**
	 * Clearing the tried flag and domPath first keeps a result from an earlier call from leaking
	 * into this one. shell must be assigned before checkDomain because its error box uses the
	 * shell frame. Returns true when loading may proceed.
	 */
	private boolean canLoad(Shell shell, String dbPath)
	{
		// set state to not tried
		GWServiceSnapin.setTriedState(false);

		domPath= null;

		if (dbPath == null)
		{
			dbPath = (String)shell.getObject("GW.Domain.DB");
			if ((dbPath == null) || (dbPath.length() == 0))
			{
				Debug.trace("No domain database specified for load and no saved setting found or not authenticated to eDirectory");
				// set state to tried
				GWServiceSnapin.setTriedState(true);
				return false;
			}
		}

		this.shell= shell;

		if (checkDomain(dbPath))
		{
			GWServiceSnapin.setTriedState(true);
			return false;
		}

		return true;
	}

	/**
	 * Returns true on failure, the reverse of canLoad. The parameter shadows the field; the path
	 * is mapped through the Linux mount point, and if that throws, the given path is checked
	 * unchanged. Success needs wpdomain.db in that directory to exist and be both readable and
	 * writable.
	 */
	private boolean checkDomain(String domPath)
	{
		try
		{
			Path mPath = null;
			mPath = new Path(domPath, CommonStatic.getLinuxMountPoint());
			domPath = mPath.getLocalPath();
		} catch (PathException pe)
		{
			Debug.traceException(pe);
		}

		Debug.trace("GetInitialGWContext.checkDomain: dpath= " + domPath);

		File f = new File(domPath, "wpdomain.db");
		if (f.exists() && f.canRead() && f.canWrite())
		{
			this.domPath = domPath;
			return false;
		}

		NMsgBox nb = new NMsgBox(shell.getShellFrame(), Resource2.getString("DBError"),
						Resource2.getString("GWDBError") + "\n" + domPath, 3);
		nb.launch();

		return true;
	}

	/**
	 * Relies on shell and domPath having been set by canLoad in the constructor before start.
	 */
	public void run()
	{
		// If we've already tried to get this context and it isn't authenticated,
		//	we don't want to keep looking.
		loadDatabase(getAdminOE(shell));
		Debug.trace("End GetInitialGWContext thread");
	}

	/**
	 * Builds and stores the context only when no earlier failure is recorded; a NamingException or
	 * a missing identity sets the tried flag and shows a message box, so later calls stay silent.
	 */
	private void loadDatabase(ObjectEntry adminOE)
	{
		// has authentication been tried and failed before?
		if (!GWServiceSnapin.getTriedState())
		{
			if (adminOE != null)
			{
				try
				{
					// read the GroupWise domain database to get its initial context
					GwDirContext ctx = getInitialContextForPath(adminOE, domPath);
					GWServiceSnapin.setInitialContext(ctx);
				}
				catch (NamingException e)
				{
					Debug.trace("Initial context read failed");
					// set state to tried
					GWServiceSnapin.setTriedState(true);
					NMsgBox nb = new NMsgBox(shell.getShellFrame(), Resource2.getString("DBError"),
													e.getMessage(), 3);
					nb.launch();
				}
			}
			else // adminOE == null
			{
				Debug.trace("Not authenticated to NDS");
				// set state to tried
				GWServiceSnapin.setTriedState(true);
				// show error
				NMsgBox nb = new NMsgBox(shell.getShellFrame(), Resource2.getString("NoTreeError"),
												Resource2.getString("AuthenticationError"), 3);
				nb.launch();
			}
		} // else has been tried before ...
	}

	// --------------------------------- Static Methods ---------------------------------
	public static GwDirContext getInitCtxtForDomOfObj(Dho dho) throws NamingException
	{
		// Reads a path value from the object's domain record in the current initial context and
		// opens it with the current admin identity; a null context becomes a NamingException with
		// an empty message.
		String domPath = (String)FlaimUtils.getAttrValueOfObject(GWServiceSnapin.getInitialContext(),
																	dho.getDomain(), 59003);
		GwDirContext objCtxt = getInitialContextForPath(null, domPath);
		if (objCtxt == null)
			throw new NamingException("");

		return objCtxt;
	}

	/**
	 * Opens the database writable, so the tree check and identity switch below also run.
	 */
	public static GwDirContext getInitialContextForPath(ObjectEntry adminOE, String domPath) throws NamingException
	{
		return getInitialContextForPath(adminOE, domPath, false);
	}

	/**
	 * Returns null when no authenticated identity is available. When the database's tree differs
	 * from the identity's tree, the first logged-in tree entry whose name matches replaces the
	 * admin principal, both in the environment and on the open context; if none matches, the
	 * original identity is kept. A read-only open skips this check.
	 */
	public static GwDirContext getInitialContextForPath(ObjectEntry adminOE, String domPath, boolean readOnly)
									throws NamingException
	{
		GwDirContext ctx = null;
		NDSNamespace nds = NdsUtils.getNamespace();

		if (adminOE == null)
			adminOE = getAdminOE(MainShell.getInstance());

		if (adminOE != null)
		{
			String adminDN = nds.getUnrootedName(adminOE);
			String tree    = NdsUtils.getGWTreeName(adminOE);
			String mountPt = CommonStatic.getLinuxMountPoint();

			Debug.trace("getInitialContextForPath>domPath: " + domPath);
			Debug.trace("adminDN: " + adminDN + "  tree: " + tree);

			// setup input to InitialDirContext
			Properties envProps = new Properties();
			// JNDI instantiates this factory class by name when the InitialDirContext is created.
			envProps.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
			envProps.put(Context.PROVIDER_URL, domPath);
			envProps.put("com.novell.gw.directory.adminPrincipal", adminDN);
			envProps.put("com.novell.gw.directory.treename", tree);
			envProps.put("com.novell.gw.directory.gwEngineDirectory", C1_PATH_BIN);
			if (mountPt != null)
				envProps.put("com.novell.gw.directory.linuxMountPoint", mountPt);
			if (readOnly)
				envProps.put("com.novell.gw.directory.readonly", new Boolean(readOnly));
			// if we are somehow developing admin code
			if ((Debug.trace) && NdsUtils.isGwAdminDeveloper())
			{
				envProps.put("com.novell.gw.directory.adminDeveloper", new Boolean(true));
			}
			long startTime = System.currentTimeMillis();

			InitialDirContext ictx = null;
			try
			{
				ictx = new InitialDirContext(envProps);
			}
			catch (PathException ne)
			{
				Debug.traceException(ne);
				throw ne;
			}

			// the lookup call on the empty string will return our GwDirContext
			ctx = (GwDirContext) ictx.lookup("");

			// get the treeName from the domain database
			String domTreeName = GWServiceSnapin.getDomainTreeNameFromContext(ctx);
			// Case-insensitive compare, so names differing only in letter case count as the same
			// tree.
			if (!readOnly && !tree.equalsIgnoreCase(domTreeName))
			{
				// domain tree doesn't match, try to find an NDS tree that does and log in to that
				try
				{
					// the treeNames in the domain database no longer start with \
					// the one in the NDS SPI does
					domTreeName = NdsUtils.makeNDSTreeName(domTreeName);
					ObjectEntry[] tmpOEs = ((NamespaceSnapin)nds).getInitialObjectEntries();
					if (tmpOEs != null)
					{
						for (int i = 0; i < tmpOEs.length; i++)
						{
							ObjectEntry oe = tmpOEs[i];
							// if we match, reset the envProps and the context to the those
							//	returned in by the new oe.
							if (domTreeName.equalsIgnoreCase(oe.getName()))
							{
								oe = nds.getAuthenticatedIdentity(oe);
								adminDN = nds.getUnrootedName(oe);
								tree = NdsUtils.getGWTreeName(oe);
								envProps.put("com.novell.gw.directory.adminPrincipal", adminDN);
								envProps.put("com.novell.gw.directory.treename", tree);
								Debug.trace("updated tree: " + tree);
								Debug.trace("updated admin: " + adminDN);
								// The context is already open, so the environment changes alone
								// would not affect it; the new identity must also be set on it.
								ctx.setAdminName(tree, adminDN);
								break;
							}
						} // end for
					}
				}
				catch (SPIException spie)
				{
					Debug.trace("\nGetInitialGWContext SPIException: " + spie);
					Debug.traceException(spie);
				}
				catch (SnapinException snape)
				{
					Debug.trace("\nGetInitialGWContext SnapinException: " + snape);
					Debug.traceException(snape);
				}
			}

			long endTime = System.currentTimeMillis();

			// Elapsed time covers opening, the tree check and any identity switch.
			Debug.trace("GW SPI initial context read took " + (endTime - startTime) + " ms");
		}

		return ctx;
	}
} // end GetInitialGWContext
