/*
 * Keeps the console's one open domain database connection in static state and lazily caches values
 * read from it: system name and guid, domain name, version and type, admin version and date,
 * system rights and e-mail publish settings. At startup initSnapin either starts system creation
 * or loads a context through GetInitialGWContext. setInitialContext swaps the context, clears
 * every cache, refreshes the flat namespace root and notifies observers. Cached getters go through
 * getInitialContext, which waits up to two minutes for alreadyTried. The connect methods turn an
 * object, entry or primary domain record into a database path and load it.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.c1.util.C1ErrorDialog;
import com.novell.gw.admin.c1.util.LoginDialog;
import com.novell.gw.admin.common.ErrorHandler;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.common.NamingExceptionInterpreter;
import com.novell.gw.admin.config.create.CreateNewSystem;
import com.novell.gw.admin.toolmenu.sys.ChooseDomainDlg;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.directory.FDoc;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.AttributesWrap;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.FileHandler;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Observable;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.Timer;
import javax.swing.filechooser.FileFilter;

/**
 * Service snapin for GroupWise administration. Holds the connection to the
 * current domain database and the values cached from it.
 */

public class GWServiceSnapin extends Observable
		implements
			ServiceSnapin,
			ActionListener {

	/**
	 * Numeric attribute ids in string form, used both as requested ids in directory searches and
	 * as keys when reading results.
	 */
	private static final String UNC_PATH = String.valueOf(59003);
	private static final String NDS_TREE = String.valueOf(58003);
	private static final String DN = String.valueOf(58004);

	/**
	 * Gate polled by getInitialContext; set by setInitialContext, by getInitialContext itself
	 * after waiting, and by setTriedState. It is volatile because another thread may poll it while
	 * it changes.
	 */
	protected static volatile boolean alreadyTried = false;
	/**
	 * Separate from initDirCtx; only set and read through setCurrentDirCtx and getCurrentDirCtx,
	 * and cleared by shutdownSnapin.
	 */
	protected static ExtendedDirContext pageProxyDirCtx = null;
	/**
	 * Current domain context. setInitialContext replaces it and closes the previous one unless the
	 * same object is passed again.
	 */
	private static GwDirContext initDirCtx = null;
	/**
	 * Assigned in initSnapin; most static methods dereference it, so they need initSnapin to have
	 * run first.
	 */
	private static Shell shell = null;
	/**
	 * Last constructed instance; setInitialContext notifies observers through it, so an instance
	 * must exist before any context is set.
	 */
	public static GWServiceSnapin gwServiceClass = null;

	/**
	 * Cache fields: 0 or null means not yet read. All are reset by setInitialContext so the
	 * getters read them again from the new domain.
	 */
	private static int domainVersion = 0;
	private static int domainType = 0;
	/**
	 * Nesting count of incWait calls not yet matched by decWait; the wait cursor stays on while it
	 * is above zero.
	 */
	private static volatile int threadWait = 0;
	private static String strSystemName = null;
	private static String strSystemGuid = null;
	private static String strDomainName = null;
	/**
	 * Tri-state cache: null means not computed; once computed, false is kept as well as true.
	 */
	private static Boolean hasSystemRights = null;
	private static Resource2 res = Resource2.getInstance();
	private static String strCurrAdminVersion = null;
	private static int currentAdminDate = 0;
	/**
	 * setInitialContext resets this to 1, which is what getSystemEMailPublishSetting returns when
	 * the system record lacks the attribute.
	 */
	private static int sysEMailPublish = 0;
	private static int sysEMailPublishFormats = 0;
	/**
	 * True once getSystemEMailPublishSettings has finished a search; cleared by setInitialContext
	 * and resetSystemEMailPublishSettings to force a reload.
	 */
	private static boolean hasSystemPublishSettings = false;

	/**
	 * Read by actionPerformed to choose which dialog the one-shot startup timer opens; each flag
	 * is cleared when its dialog is shown.
	 */
	private boolean launchSystemCreate = false;
	private boolean launchDBSelector = false;

	/**
	 * Registers itself so the static setInitialContext has an Observable to notify.
	 */
	public GWServiceSnapin() {

		GWServiceSnapin.gwServiceClass = this;
	}

	public String getSnapinName() {

		return Resource2.getString("ServiceSnapinName");
	}

	public String getSnapinDescription() {

		return Resource2.getString("ServiceSnapinDescription");
	}

	/**
	 * Every call sets the wait cursor and increments the count; a call while the count is already
	 * positive is traced but still counted, so each call needs its own decWait.
	 */
	public static void incWait() {

		if (0 < threadWait) {
			Debug
					.trace("GroupWise Snapin Warning: Multiple incWait calls in GWServiceSnapin.");
		}
		MainShell.getInstance().getShellFrame().setCursor(
				new Cursor(Cursor.WAIT_CURSOR));
		++threadWait;
	}

	/**
	 * The default cursor returns only on the call that moves the count from 1 to 0. Example:
	 * incWait, incWait, decWait leaves the wait cursor on; the next decWait restores it.
	 */
	public static void decWait() {

		if (1 == threadWait) {
			MainShell.getInstance().getShellFrame().setCursor(
					new Cursor(Cursor.DEFAULT_CURSOR));
		}
		--threadWait;
	}

	public static int getWait() {

		return threadWait;
	}

	/**
	 * Must run before anything that can fail, so errors raised later in initSnapin go to the
	 * C1ErrorDialog with the naming-exception interpreter and header.
	 */
	private void initErrorHandler() {

		ErrorHandler.setErrorLog(null);
		ErrorHandler.addErrorInterpreter(new NamingExceptionInterpreter());
		ErrorHandler.setDialogHeader(Resource2
				.getString("Snapin-Collection-Name"));
		ErrorHandler.setErrorDialog(new C1ErrorDialog());

		MsgDisplayer.initErrorHandler(Resource2.getString("GWAdmin"));
	}

	/**
	 * Snapin lifecycler methods
	 */
	public boolean initSnapin(InitSnapinInfo info) {

		// Sets up error reporting before the shell is read, so that startup failures are already
		// shown through the configured dialog.
		initErrorHandler();

		/**
		 * Get the ConsoleShell reference. shell is a class variable since we
		 * may need it else where in this class.
		 */
		shell = info.getShell();

		new SnapinListenerHandler();

		// The same bundle is registered under both namespace names so that type names in either
		// tree are translated.
		shell.addTranslatedStringResourceBundle("GroupWise Flat Namespace",
				"com.novell.gw.admin.config.GWTypesResourceBundle");
		shell.addTranslatedStringResourceBundle("GroupWise",
				"com.novell.gw.admin.config.GWTypesResourceBundle");

		// try to find linux mount point string

		if (PlatformCheck.isPlatformLinux()) {
			// Run before any path is read so that later Path comparisons in isConnectedToDomain
			// can use the mount point.
			findLinuxMountPoint();
		}

		/**
		 * Before authenticating the user, check for the cfg file which is
		 * written out when a new system is created during startup.
		 */

		File cfgFile = new File(GetInitialGWContext.C1_PATH_BIN,
				"gwnewsys.cfg");
		Debug
				.trace("GWServiceSnapin.initSnapin: cfgFile = "
						+ cfgFile);
		if (cfgFile.exists()) {
			shell.getShellFrame().setCursor(
					Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Marks the context as tried so that getInitialContext returns null at once instead of
			// polling for up to 120 seconds while no database is open.
			setTriedState(true); // flag boolean true if doing systemcreate
									// dailog

			try {
				FileHandler fHandler = new FileHandler();
				// containsLine gives a line index, or a negative value when the key is absent. The
				// value after the first '=' is stored; for "DistributionDirectory=X" the shell
				// gets "X".
				int index = fHandler.containsLine(cfgFile,
						"DistributionDirectory=", 1);
				if (index >= 0) {

					String ln = fHandler.getLine(cfgFile, index);
					String value = ln.substring(ln.indexOf("=") + 1);
					shell.setObject("GW.Def.SDDir", value);
				}

				index = fHandler.containsLine(cfgFile, "InstalledFrom=", 1);
				if (index >= 0) {

					String ln = fHandler.getLine(cfgFile, index);
					String value = ln.substring(ln.indexOf("=") + 1);
					shell.setObject("GW.CD.Install", value);
				}

				// Unlike the two keys above, Language and Cluster store the whole line, key
				// included.
				index = fHandler.containsLine(cfgFile, "Language=", 1);
				if (index >= 0) {

					String ln = fHandler.getLine(cfgFile, index);
					shell.setObject("GW.Install.Language", ln);
				}

				index = fHandler.containsLine(cfgFile, "Cluster=", 1);
				if (index >= 0) {

					String ln = fHandler.getLine(cfgFile, index);
					shell.setObject("GW.Install.Cluster", ln);
				}

			} catch (IOException ex) {
				// A read error is only traced; the create dialog or Linux message still follows
				// and the cfg file is still deleted.
				Debug.trace("GWServiceSnapin.initSnapin: IGNORE ex= " + ex);
			}
			// On Linux the user only gets instructions; elsewhere a 2-second one-shot timer later
			// calls actionPerformed, which opens CreateNewSystem.
			if (PlatformCheck.isPlatformLinux()) {
				new NMsgBox(shell.getShellFrame(), Resource2
						.getString("CreateSystemTitle"), Resource2
						.getString("LinuxSystemCreateInstructions"),
						1).launch();
			} else {
				launchSystemCreate = true;
				Timer linuxDBTimer = new Timer(2000, this);
				linuxDBTimer.setRepeats(false);
				linuxDBTimer.start();
			}

			// Deleting the file makes the next startup take the normal connection branch.
			cfgFile.delete();

		} else {
			String dbPath = null;
			// Runs the lock-setting check against the stored database path before it is opened.
			dbPath = (String) shell.getObject("GW.Domain.DB");
			if (dbPath != null && dbPath.length() != 0) {
				checkNCPChecked(dbPath);
			}

			// A null path with true asks GetInitialGWContext to choose the database itself; a
			// non-null result counts as authenticated.
			boolean authenticated = (new GetInitialGWContext()
					.loadInitialContext(shell, null, true) != null);
			Debug.trace("GWServiceSnapin.initSnapin: authenticated = "
					+ authenticated);

			if (authenticated) {
				// Authentication can succeed with no database opened; in that case the connect
				// dialog is deferred through a one-shot timer to the Swing event thread.
				if (getInitialContext() == null) {
					// no domain database opened, show the connect dialog
					// once startup is done

					launchDBSelector = true;
					Timer linuxDBTimer = new Timer(1, this);
					linuxDBTimer.setRepeats(false);
					linuxDBTimer.start();

				} else {

					// Client file-cache and commit checks run only off Linux. Cache on with commit
					// off gives the combined message; otherwise cache on or commit off gives its
					// own message; cache off with commit on gives none.
					if (!PlatformCheck.isPlatformLinux()) {
						boolean nwFileCacheEnabled = FDoc
								.isNWFileCacheEnabled();
						boolean nwFileCommitEnabled = FDoc
								.isNWFileCommitEnabled();

						Debug.trace("Calling static registry check calls");

						if (nwFileCacheEnabled) {
							Debug
									.trace("GWServiceSnapin.initSnapin: NW File Cache is enabled");
						}

						if (!nwFileCommitEnabled) {
							Debug
									.trace("GWServiceSnapin.initSnapin: NW File Commit is not enabled");
						}

						if (nwFileCacheEnabled && !nwFileCommitEnabled) {
							new NMsgBox(shell.getShellFrame(), Resource2
									.getString("GWAdmin"), Resource2
									.getString("NWClientSetCacheAndCommit"),
									1).launch();
						} else if (nwFileCacheEnabled) {
							new NMsgBox(shell.getShellFrame(), Resource2
									.getString("GWAdmin"), Resource2
									.getString("NWClientSetCache"),
									1).launch();
						} else if (!nwFileCommitEnabled) {
							new NMsgBox(shell.getShellFrame(), Resource2
									.getString("GWAdmin"), Resource2
									.getString("NWClientSetCommit"),
									1).launch();
						}
					}
					Debug.trace("DB ok");
				}
			}
		}

		// Returns true in every branch, even when no domain was opened.
		return true;
	}

	/**
	 * Closes the current context and clears both static contexts and the copy held in
	 * CommonStatic.
	 */
	public void shutdownSnapin() {

		if (initDirCtx != null) {
			System.runFinalization();
			initDirCtx.close();
		}
		pageProxyDirCtx = null;
		initDirCtx = null;
		CommonStatic.setInitialContext(null);

	}

	/**
	 * Handles the startup timers: launches system create or the domain
	 * database connect dialog.
	 */

	public void actionPerformed(ActionEvent e) {

		// Only the first set flag is served per timer event, and it is cleared before the dialog
		// opens so a later event cannot open it again.
		if (e.getSource() instanceof Timer) {
			if (launchSystemCreate) {
				launchSystemCreate = false;
				Debug
						.trace("Auto Launch System Create signal DETECTED - gwnewsys.cfg exists");

				new CreateNewSystem(shell, true).show();

			} else if (launchDBSelector) {

				launchDBSelector = false;

				Debug.trace("DB error, showing connect dialog");
				JFrame parent = shell.getShellFrame();
				ChooseDomainDlg dbConnectDlg = new ChooseDomainDlg(parent, true);

				// The connect dialog is prefilled with the last stored database path and warns
				// when cancelled.
				dbConnectDlg.setShowCancelWarning(true);
				dbConnectDlg.setHeaderText(Resource2
						.getString("DomainDatabaseNotFound"));
				dbConnectDlg
						.setFilePath((String) shell.getObject("GW.Domain.DB"));

				dbConnectDlg.setLocationRelativeTo(parent);
				dbConnectDlg.show();
			}
		}

	}

	/**
	 * True when the shell has a namespace snapin registered under NDSNamespace.name; needs shell
	 * to be set.
	 */
	public static final boolean NDSSnapinIsPresent() {

		return (null != (shell.getNamespaceSnapin(NDSNamespace.name)));
	}

	/**
	 * Non-blocking check: false until a context has been tried, then true only if one is open.
	 */
	public static final boolean hasInitialContext() {

		boolean rval = false;
		if (alreadyTried) {
			if (null != initDirCtx)
				rval = true;
		}
		return rval;
	}

	/**
	 * Polls every 100 ms until alreadyTried, giving up after 120000 ms, that is 1200 polls. An
	 * interrupt is only traced and polling continues. The flag is then forced true so later calls
	 * never wait, and the current context is returned, which may be null.
	 */
	public static final GwDirContext getInitialContext() {

		int waitMillis = 100;
		long timeoutMillis = 120000;
		long millisInLoop = 0;
		while (!alreadyTried) {
			try {
				Thread.sleep(waitMillis);
			} catch (InterruptedException e) {
				Debug.traceException(e);
			}
			millisInLoop += waitMillis;
			if (millisInLoop >= timeoutMillis) {
				break;
			}
		}
		alreadyTried = true;
		return initDirCtx;
	}

	/**
	 * Callers must pass a GwDirContext or null, because the value is cast on assignment.
	 */
	public static final void setInitialContext(ExtendedDirContext ctx) {

		// The old context is closed only when a different one replaces it; passing the current
		// context again keeps it open.
		System.runFinalization();
		if (null != initDirCtx) {
			if (initDirCtx != ctx) {
				Debug.trace("CLOSING THE INTIAL DIR CONTEXT");
				initDirCtx.close();
				System.runFinalization();
			}
		}
		initDirCtx = (GwDirContext) ctx;
		CommonStatic.setInitialContext(initDirCtx);

		// Clears every cached value so the getters reread them from the new database.
		strSystemGuid = null;
		strSystemName = null;
		strDomainName = null;
		strCurrAdminVersion = null;

		hasSystemRights = null;
		domainVersion = 0;
		domainType = 0;
		currentAdminDate = 0;

		sysEMailPublish = 1;
		sysEMailPublishFormats = 0;
		hasSystemPublishSettings = false;

		// Setting alreadyTried here releases any thread waiting in getInitialContext.
		GwFlatNamespace.clearCache();
		alreadyTried = true;

		if (null != initDirCtx) {
			try {
				// The provider URL becomes the stored GW.Domain.DB path that chooseDomainDB, the
				// connect dialogs and the next startup read back.
				String tempUri = (String) initDirCtx.getEnvironment().get(
						Context.PROVIDER_URL);
				shell.setObject("GW.Domain.DB", tempUri);
			} catch (Exception ex) {
				Debug.traceException(ex);
			}

		}

		// refresh the root of the GW flat namespace tree

		GwFlatNamespace flatNS = (GwFlatNamespace) shell
				.getNamespaceSnapin("GroupWise Flat Namespace");

		if (flatNS != null) {
			// Refreshes from the root of the first initial entry so the whole flat tree is redrawn
			// against the new database.
			ObjectEntry rootOE = flatNS.getInitialObjectEntries()[0].getRoot();

			shell.refreshTreeEntry(rootOE);

			Debug.trace("setInitialContext > "
					+ "calling refreshTreeEntry");
		} else {
			Debug.trace("*** setInitialContext>No GwFlatNamespace");
		}

		// Observers receive the new context, which is null when the connection was cleared.
		gwServiceClass.setChanged();
		gwServiceClass.notifyObservers(initDirCtx);

		// check status of tree schema - prompt if not valid
		if (!checkSchemaStatus() && initDirCtx != null) {
			Debug
					.trace("GWServiceSnapin.setInitialContext: Tree Error, show connect dialog");
			JFrame parent = shell.getShellFrame();
			ChooseDomainDlg dbConnectDlg = new ChooseDomainDlg(parent, true);

			dbConnectDlg.setShowCancelWarning(false);
			dbConnectDlg.setHeaderText(Resource2.getString("NoTreeLogin"));
			dbConnectDlg.setFilePath((String) shell.getObject("GW.Domain.DB"));
			
			WidgetUtils.showNDialogThreadSafe(dbConnectDlg);
		}
		
		Debug.trace("This is a test");

	} // end setInitialContext()

	/**
	 * A date of 0 is treated as not loaded, so if the context itself returns 0 it is queried again
	 * on every call.
	 */
	public static final int getCurrentAdminDate() {

		if (0 == currentAdminDate) {
			GwDirContext initDirCtx = getInitialContext();
			if (null != initDirCtx) {
				currentAdminDate = initDirCtx
						.getCurrentAdminDate();
			}
		}
		return currentAdminDate;
	}

	/**
	 * Cached only once the context returns a non-null version string.
	 */
	public static final String getCurrentAdminVersion() {

		if (null == strCurrAdminVersion) {
			GwDirContext initDirCtx = getInitialContext();
			if (null != initDirCtx) {
				strCurrAdminVersion = initDirCtx
						.getCurrentAdminVersion();
			}
		}
		return strCurrAdminVersion;
	}

	/**
	 * With no context this returns null even if a name is cached. The search returns no attributes
	 * because attrIDs is empty; only the name of the first matching record is kept.
	 */
	public static final String getCurrentSystemName() {

		ExtendedDirContext initDirCtx = getInitialContext();
		if (null == initDirCtx) {
			return null;
		}
		if (null != strSystemName) {
			return strSystemName;
		}

		try {
			String[] attrIDs = new String[0];
			Attributes grpAttrs = new BasicAttributes("Search Index",
					new Integer(367));

			grpAttrs.put("Search New Record Type", new Integer(145));
			grpAttrs.put(String.valueOf(50161), new Integer(1));

			NamingEnumeration nEnum = initDirCtx.search("", grpAttrs, attrIDs);
			try {
				SearchResult srThis = (SearchResult) nEnum.next();
				strSystemName = srThis.getName();
			} finally {
				nEnum.close();
				nEnum = null;
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
		return strSystemName;
	}

	/*
	 * Returns the guid of the system record whose type attribute is 1; the
	 * value is cached once found.
	 */
	public static final String getCurrentSystemGuid() {

		// Returns null with no context before looking at the cache.
		ExtendedDirContext initDirCtx = getInitialContext();
		if (null == initDirCtx) {
			return null;
		}

		if (null != strSystemGuid) {
			return strSystemGuid;
		}

		// Search errors are traced and leave the guid null. A null result is not cached, so the
		// next call searches again.
		try {
			// Walks the system records container. Each entry of class SystemRecDirContext is read
			// by the compound name "{SYSTEM RECORDS}.<name>", and the first one whose type is 1
			// supplies the guid and ends the loop.
			NamingEnumeration nen = initDirCtx
					.list("{SYSTEM RECORDS}");
			try {
			while (nen.hasMore()) {
				NameClassPair ncp = (NameClassPair) nen.next();
				String className = ncp.getClassName();
				if (className.equals("SystemRecDirContext")) {
					// have system, get type & GUID attrs
					String[] attrs = new String[2];
					attrs[0] = String.valueOf(50161);
					attrs[1] = String.valueOf(50080);

					Attributes sysAttrs = initDirCtx.getAttributes(
							"{SYSTEM RECORDS}" + "."
									+ ncp.getName(), attrs);

					int asType = ((Integer) (sysAttrs.get(attrs[0]).get()))
							.intValue();
					if (asType == 1) {
						Attribute aGuid = sysAttrs.get(attrs[1]);
						strSystemGuid = (String) aGuid.get();
						break;
					}
				}
			}
			} finally {
				nen.close();
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
		return strSystemGuid;
	}

	/**
	 * Cached only when the context gives a non-null name.
	 */
	public static final String getCurrentDomainName() {

		if (null == strDomainName) {
			GwDirContext initDirCtx = getInitialContext();
			if (null != initDirCtx) {
				strDomainName = initDirCtx
						.getCurrentDomainName();
			}
		}
		return strDomainName;
	}

	/**
	 * Not cached: read from the context's provider URL on each call, the same value
	 * setInitialContext stores as GW.Domain.DB.
	 */
	public static final String getCurrentDomainPath() {

		String gwPath = null;
		ExtendedDirContext initDirCtx = getInitialContext();
		if (null != initDirCtx) {
			try {
				gwPath = (String) initDirCtx.getEnvironment().get(
						Context.PROVIDER_URL);
			} catch (NamingException ne) {
				Debug.traceException(ne);
			}
		}
		return gwPath;
	}

	/**
	 * Not cached; searches on every call.
	 */
	public static final String getCurrentDomainTree() {

		return getDomainTreeNameFromContext(getInitialContext());
	}

	/**
	 * Works on any context passed in, not only the current one. Only the first search result is
	 * used, and the first value of its tree attribute is returned as a string. It returns null
	 * with no context, no match, no tree attribute or a NamingException.
	 */
	public static final String getDomainTreeNameFromContext(
			ExtendedDirContext ctx) {

		String domTreeName = null;
		if (null != ctx) {
			try {
				String[] attrs = new String[1];
				attrs[0] = NDS_TREE;

				BasicAttributes searchAttrs = new BasicAttributes();
				searchAttrs.put("Search Index", new Integer(261));
				searchAttrs.put("Search New Record Type", new Integer(101));
				searchAttrs.put(String.valueOf(50034), new Integer(1));

				NamingEnumeration resultEnum = ctx.search("", searchAttrs,
						attrs);
				try {
					if (resultEnum.hasMore()) {
						SearchResult result = (SearchResult) resultEnum.next();
						Attributes ats = result.getAttributes();
						Attribute nAtr = ats.get(NDS_TREE);
						if (nAtr != null) {
							domTreeName = nAtr.get().toString();
						}
					}
				} finally {
					resultEnum.close();
					resultEnum = null;
				}

			} catch (NamingException ne) {
				Debug.trace("GWServiceSnapin.getDomainTreeNameFromContext:"
						+ " ex= " + ne);
				Debug.traceException(ne);
			}
		}
		if (null == domTreeName) {
			Debug
					.trace("GWServiceSnapin.getDomainTreeNameFromContext: "
							+ "returning NULL");
		}
		return domTreeName;
	}

	/**
	 * Looks the current domain up by name in the flat namespace; a missing entry is traced and
	 * gives null.
	 */
	public static final ObjectEntry getCurrentDomainFlatOE() {

		ObjectEntry oe = null;
		String selectedDomain = getCurrentDomainName();
		if (null != selectedDomain) {
			try {
				GwFlatNamespace fns = (GwFlatNamespace) shell
						.getNamespaceSnapin("GroupWise Flat Namespace");
				oe = fns.getObjectEntry(selectedDomain);
			} catch (ObjectNotFoundException e) {
				Debug.traceException(e);
			}
		}
		return oe;
	}

	/**
	 * Same domain-record search as the tree lookup, also asking for the DN. The tree name is
	 * normalised and joined with the DN; tree "T" and DN "D" give makeNDSTreeName("T") + "/D",
	 * which is looked up in the tree namespace.
	 */
	public static final ObjectEntry getCurrentDomainNdsOE() {

		ObjectEntry dom = null;
		ExtendedDirContext ctx = getInitialContext();
		if (null == ctx) {
			Debug.trace("GWServiceSnapin.getCurrentDomainNdsOE: NULL ctx");
		} else {
			NDSNamespace nns = (NDSNamespace) shell
					.getNamespaceSnapin(NDSNamespace.name);
			try {
				String[] attrs = new String[2];
				attrs[0] = NDS_TREE;
				attrs[1] = DN;

				BasicAttributes searchAttrs = new BasicAttributes();
				searchAttrs.put("Search Index", new Integer(261));
				searchAttrs.put("Search New Record Type", new Integer(101));
				searchAttrs.put(String.valueOf(50034), new Integer(1));

				NamingEnumeration resultEnum = ctx.search("", searchAttrs,
						attrs);
				try {
					if (resultEnum.hasMore()) {
						SearchResult result = (SearchResult) resultEnum.next();
						AttributesWrap aw = new AttributesWrap(result
								.getAttributes());

						String nTree = aw.getString(NDS_TREE);
						String dn = aw.getString(DN);
						nTree = NdsUtils.makeNDSTreeName(nTree);

						String domPath = nTree + '/' + dn;
						dom = nns.getObjectEntry(domPath);
					}
				} finally {
					resultEnum.close();
					resultEnum = null;
				}
			} catch (NamingException ne) {
				Debug.traceException(ne);
			} catch (SPIException spie) {
				Debug.traceException(spie);
				// A namespace failure is shown to the user as well as traced; the method still
				// returns null.
				new NSPIExceptionMsgBox(shell, spie).setVisible(true);
			}
		}
		if (Debug.trace) {
			if (null == dom) {
				Debug
						.trace("GWServiceSnapin.getCurrentDomainNdsOE returning NULL");
			} else {
				Debug
						.trace("GWServiceSnapin.getCurrentDomainNdsOE returning...");
				Debug.trace("    getName= " + dom.getName());
				Debug.trace("    getFullName= " + dom.getFullName());
			}
		}
		return dom;
	}

	/**
	 * Cached only when nonzero, so a version of 0 is searched again on the next call.
	 */
	public static final int getCurrentDomainVersion() {

		ExtendedDirContext ctx = getInitialContext();
		if (null == ctx) {
			return 0;
		}
		if (0 != domainVersion) {
			return domainVersion;
		}
		BasicAttributes searchAttrs = new BasicAttributes("Search Index",
				new Integer(261));
		searchAttrs.put("Search New Record Type", new Integer(101));
		searchAttrs.put(String.valueOf(50034), new Integer(1));
		try {
			String[] ids = new String[2];
			ids[0] = String.valueOf(63110);
			ids[1] = String.valueOf(50037);

			NamingEnumeration resultEnum = ctx.search("", searchAttrs, ids);
			try {
				SearchResult result = (SearchResult) resultEnum.next();
				if (null == result) {
					resultEnum.close();
					return 0;
				}
				Attributes attrs = result.getAttributes();

				// The first requested id is preferred; the second is read only when the result
				// lacks the first.
				Attribute fAtr = attrs.get(ids[0]);
				if (null == fAtr) {
					fAtr = attrs.get(ids[1]);
				}
				domainVersion = ((Integer) fAtr.get()).intValue();
			} finally {
				resultEnum.close();
				resultEnum = null;
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
		return domainVersion;
	}

	/**
	 * Same domain-record search as getCurrentDomainVersion, reading one attribute; cached only
	 * when nonzero.
	 */
	public static final int getCurrentDomainType() {

		ExtendedDirContext ctx = getInitialContext();
		if (null == ctx) {
			return 0;
		}
		if (0 != domainType) {
			return domainType;
		}

		BasicAttributes searchAttrs = new BasicAttributes("Search Index",
				new Integer(261));
		searchAttrs.put("Search New Record Type", new Integer(101));
		searchAttrs.put(String.valueOf(50034), new Integer(1));
		try {
			String[] ids = new String[1];
			ids[0] = String.valueOf(50161);

			NamingEnumeration resultEnum = ctx.search("", searchAttrs, ids);
			try {
				SearchResult result = (SearchResult) resultEnum.next();
				if (null == result) {
					resultEnum.close();
					return 0;
				}
				Attributes attrs = result.getAttributes();
				Attribute fAtr = attrs.get(ids[0]);
				domainType = ((Integer) fAtr.get()).intValue();
			} finally {
				resultEnum.close();
				resultEnum = null;
			}
		} catch (NamingException ne) {
			Debug.traceException(ne);
		}
		return domainType;
	}

	/**
	 * Loads both publish settings on first use; the value stays 1 if the load fails or the
	 * attribute is missing.
	 */
	public static final int getSystemEMailPublishSetting() {

		if (!hasSystemPublishSettings) {
			getSystemEMailPublishSettings();
		}
		return sysEMailPublish;
	}

	public static final int getSystemEMailPublishCustomFormats() {

		if (!hasSystemPublishSettings) {
			getSystemEMailPublishSettings();
		}
		return sysEMailPublishFormats;
	}

	/**
	 * Forces the next publish-setting getter to search the system record again.
	 */
	public static final void resetSystemEMailPublishSettings() {

		hasSystemPublishSettings = false;
	}

	/**
	 * Takes the first entry of the current domain's view list of kind 1; 0 when there is no
	 * context or the read fails.
	 */
	public static final int getCurrentUserSortAttr() {

		int uSortAttr = 0;
		GwDirContext ctx = getInitialContext();
		if (null != ctx) {
			try {
				uSortAttr = ctx.getViewList(getCurrentDomainName(), 1)[0];
			} catch (NamingException ne) {
				Debug.traceException(ne);
			}
		}
		return uSortAttr;
	}

	public static final boolean getTriedState() {

		return alreadyTried;
	}

	/**
	 * Setting true makes getInitialContext return immediately; setting false makes it wait again
	 * for up to two minutes.
	 */
	public static final void setTriedState(boolean triedState) {

		alreadyTried = triedState;
	}

	public static final ExtendedDirContext getCurrentDirCtx() {

		return pageProxyDirCtx;
	}

	/**
	 * Only replaces the reference; the previous context is not closed here.
	 */
	public static final void setCurrentDirCtx(ExtendedDirContext ctx) {

		pageProxyDirCtx = ctx;
	}

	/**
	 * The chooser starts at the stored path only when a context is open. If the new database fails
	 * to open, the previous path is reconnected and the result reflects that reconnect. A null
	 * from the chooser, from cancel, the same domain or an unusable file, returns false with
	 * nothing changed.
	 */
	public static final boolean chooseDomainDB() {

		boolean chosen = false;
		String gwPath = (String) shell.getObject("GW.Domain.DB");

		if (getInitialContext() == null) {

			gwPath = null;

		}

		File domDbFile = showDomainDBChooser(shell.getShellFrame(), gwPath);
		if (null != domDbFile) {
			String newGwPath = domDbFile.getParent();
			Debug.trace("chooseDomainDB: New Domain = " + newGwPath);
			if (connectToDomain(newGwPath)) {
				chosen = true;
			} else {
				// could not open the selected database
				new NMsgBox(shell.getShellFrame(), Resource2
						.getString("DBError"), Resource2
						.getString("OpeningDBError"), 3)
						.launch();

				if (gwPath != null) {
					// switch back to old path
					Debug.trace("Switching back to:" + gwPath);

					if (gwPath != null && gwPath.length() > 0) {
						chosen = connectToDomain(gwPath);
					}
				}
			}
		}
		return chosen;
	}

	/**
	 * A selected directory is turned into its wpdomain.db. The result is silently null when that
	 * file is missing, has another name, or sits in the directory equal to currentGwPath; choosing
	 * "/dom" while connected to "/dom" gives null. An unreadable or unwritable file shows an error
	 * and also gives null.
	 */
	public static final File showDomainDBChooser(Component parent,
			String currentGwPath) {

		File currentDomainFile = null;
		if (currentGwPath != null && currentGwPath.length() > 0) {
			currentDomainFile = new File(currentGwPath);
		}
		JFileChooser fChoose = null;
		File retVal = null;

		fChoose = new UncFileChooser();
		fChoose.setDialogTitle(Resource2.getString("SelectDomPrompt"));
		fChoose.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		fChoose.setFileHidingEnabled(false);
		fChoose.setMultiSelectionEnabled(false);

		if (currentDomainFile != null) {

			fChoose.setCurrentDirectory(currentDomainFile);

		}

		// show only directories and wpdomain.db
		fChoose.setFileFilter(new FileFilter() {

			// Shows directories, so the user can navigate, and only files named wpdomain.db in any
			// letter case.
			public boolean accept(File f) {

				if (f == null
						|| !(f.isDirectory() || f.getName().equalsIgnoreCase(
								"wpdomain.db"))) {
					return false;
				}

				return true;
			}

			public String getDescription() {

				return Resource2.getString("DomainFileFilter");
			}
		});

		if (fChoose.showDialog(parent, null) == JFileChooser.APPROVE_OPTION) {
			retVal = fChoose.getSelectedFile();
			if (retVal.isDirectory()) {
				retVal = new File(retVal, "wpdomain.db");
			}
			if (!retVal.exists()
					|| !retVal.getName().equalsIgnoreCase("wpdomain.db")
					|| retVal.getParent().equals(currentGwPath)) {
				retVal = null;
			} else if (!retVal.canRead() || !retVal.canWrite()) {
				new NMsgBox(shell.getShellFrame(), Resource2
						.getString("DBError"), Resource2
						.getString("OpeningDBError"), 3)
						.launch();
				retVal = null;
			}
		}
		return retVal;
	}

	/**
	 * Returns "" when cancelled, otherwise the absolute path of the chosen directory; hidden files
	 * are hidden here, unlike in the domain chooser.
	 */
	public static final String chooseDirectory(File initialFile) {

		String dirSel = "";
		JFileChooser fChoose = null;

		fChoose = new UncFileChooser();

		fChoose.setDialogTitle(Resource2.getString("SelectDirectory"));
		fChoose.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		fChoose.setFileHidingEnabled(true);
		fChoose.setMultiSelectionEnabled(false);
		fChoose.setApproveButtonText(Resource2.getString("Select"));

		if (initialFile != null) {

			fChoose.setCurrentDirectory(initialFile);
		}

		if (fChoose.showOpenDialog(shell.getShellFrame()) == JFileChooser.APPROVE_OPTION) {
			File sel = fChoose.getSelectedFile();
			dirSel = sel.getAbsolutePath();
		}
		return dirSel;
	}

	/**
	 * Same as the three-argument form with the login dialog allowed.
	 */
	public static ObjectEntry getTreeOEWithLogin(AdminNamespace nns,
			String tree) {

		return getTreeOEWithLogin(nns, tree, true);
	}

	/**
	 * Already authenticated: the tree root is looked up directly. Not authenticated and no dialog
	 * allowed: only traced, null returned. Otherwise a login dialog runs and the tree the user
	 * actually logged in to is used, which may differ from tree. Lookup failures give null.
	 */
	public static ObjectEntry getTreeOEWithLogin(AdminNamespace nns,
			String tree, boolean okayToShowLoginDialog) {

		ObjectEntry treeRoot = null;
		if (NdsUtils.isAuthenticatedToTree(tree)) {
			String nTree = NdsUtils.makeNDSTreeName(tree);
			try {
				treeRoot = nns.getObjectEntry(null, nTree);
			} catch (ClassCastException cce) {
				Debug.traceException(cce);
				treeRoot = null;
			} catch (SPIException spie) {
				Debug.traceException(spie);
				treeRoot = null;
			}
		} else if (!okayToShowLoginDialog) {
			Debug.trace("\nYou're not authenticated to tree " + tree
					+ "\n and have called getTreeOEWithLogin() "
					+ "with a FALSE okayToShowLogin");
		} else {
			LoginDialog rightsLogin = new LoginDialog(shell, nns, Resource2
					.getString("TreeLabel"), tree, ".");

			if (rightsLogin.didCancel()) {
				Debug
						.trace("GWServiceSnapin.getTreeOEWithLogin:"
								+ " Canceled out of LoginDialog.");
			} else {
				// could be a different tree than what was passed in
				// find the tree oe
				String authTree = rightsLogin.getHost();
				String nTree = NdsUtils.makeNDSTreeName(authTree);
				if (Debug.trace) {
					if (!nTree.equalsIgnoreCase(NdsUtils
							.makeNDSTreeName(tree))) {
						Debug.trace("*** GWServiceSnapin.getTreeOEWithLogin:"
								+ " Changed tree from " + tree + "\n"
								+ "    to " + authTree);
					}
				}
				try {
					treeRoot = nns.getObjectEntry(null, nTree);
				} catch (ClassCastException cce) {
					Debug.traceException(cce);
					treeRoot = null;
				} catch (SPIException spie) {
					Debug.traceException(spie);
					treeRoot = null;
				}
			}
		}
		return treeRoot;
	}

	/**
	 * True unless the login dialog was cancelled; the tree logged in to is not compared with the
	 * one requested.
	 */
	public static boolean loginToTree(String tree) {

		boolean succeeded = true;

		NDSNamespace nns = NdsUtils.getNamespace();
		LoginDialog rightsLogin = new LoginDialog(shell, nns, Resource2
				.getString("TreeLabel"), tree, ".");

		if (rightsLogin.didCancel()) {
			succeeded = false;
		}
		return succeeded;
	}

	/**
	 * False for a null name or with no open context; otherwise the context decides.
	 */
	public static final boolean isIDomainLocal(String iDomName) {

		boolean isILocal = false;
		if (null != iDomName) {
			GwDirContext gwCtx = getInitialContext();
			if (null != gwCtx) {
				isILocal = gwCtx.isIDomainLocal(iDomName);
			}
		}
		return isILocal;
	}

	/**
	 * Compares, ignoring case, the system id inside the object's ID attribute with the current
	 * system guid; false when the attribute is absent or no guid is known.
	 */
	public static boolean isInCurrentSystem(NSObject obj) {

		boolean isInCurrentSystem = false;
		ObjectAttribute gwidAttr = obj
				.getAttribute("NGW: GroupWise ID");
		if (null != gwidAttr) {
			Gwid gwid = new Gwid(gwidAttr.toString());
			isInCurrentSystem = isCurrentSystem(gwid.getSystemID());
		}
		return isInCurrentSystem;
	}

	public static boolean isInCurrentSystem(Gwid gwid) {

		return isCurrentSystem(gwid.getSystemID());
	}

	/**
	 * False when no current system guid is found.
	 */
	public static boolean isCurrentSystem(String sysID) {

		boolean isCurrent = false;
		String currentSysID = getCurrentSystemGuid();
		if (null != currentSysID) {
			isCurrent = currentSysID.equalsIgnoreCase(sysID);
		}
		return isCurrent;
	}

	/**
	 * Checks, ignoring case, whether the given name is the name of the
	 * current domain.
	 */
	public static boolean isCurrentDomainName(String checkDomName) {

		// False when the current domain name is unknown.
		boolean isCurrent = false;
		String currentDomName = getCurrentDomainName();
		if (null != currentDomName) {
			isCurrent = currentDomName.equalsIgnoreCase(checkDomName);
		}
		return isCurrent;
	}

	/**
	 * Needs both the same system and a name match, ignoring case, between the object's entry and
	 * the current domain.
	 */
	public static boolean isCurrentDomain(NSObject obj) {

		boolean isCurrent = false;
		if (isInCurrentSystem(obj)) {
			String currentDomName = getCurrentDomainName();
			if (null != currentDomName) {
				if (null != obj) {
					isCurrent = currentDomName.equalsIgnoreCase(obj
							.getObjectEntry().getName());
				}
			}
		}
		return isCurrent;
	}

	/**
	 * True only when the system record's attribute 50045 holds a non-empty string; false with no
	 * context or on a naming error.
	 */
	public static boolean isInternetAddressingConfigured() {

		boolean isIACConfigured = false;
		try {
			ExtendedDirContext ictx = getInitialContext();
			if (null == ictx) {
				return isIACConfigured;
			}
			GwDirContext scontext = (GwDirContext) ictx
					.getObject("{SYSTEM RECORDS}" + "."
							+ getCurrentSystemName());
			Attributes sysAttrs = scontext.getAttrs();

			String attrNumber = String.valueOf(50045);
			Attribute diAttr = sysAttrs.get(attrNumber);

			if (null != diAttr) {
				if (((String) diAttr.get()).length() > 0) {
					isIACConfigured = true;
				}
			}
		} catch (NamingException ne) {
			// may not be connected to system
			Debug.trace("GWAdminPrefsDlg: ne= " + ne);
			Debug.traceException(ne);
		}
		return isIACConfigured;
	}

	/**
	 * Finds and returns the domain NSObject of the argument nsObj. The domain
	 * is looked up through the post office of the object, or through the
	 * parent of an agent; domains, post offices and gateways are used
	 * directly.
	 */
	public static NSObject getDomainOfObject(NSObject nsObj) {

		// Agents are replaced by their parent; objects with a post office attribute are replaced
		// by that post office, and the result's domain attribute, when present, is followed. Only
		// an entry finally typed as a domain is returned. Example: a user's post office DN leads
		// to the post office, whose domain attribute leads to the domain.
		NSObject dom = null;
		String baseTypeStr = null;
		if (null == nsObj) {
			Debug
					.traceDlg("GWServiceSnapin.getDomainOfObject:"
							+ " NULL nsObj passed.  Returning NULL");
			return null;
		}

		NSObject returnNSObj = nsObj;

		ObjectEntry oeWithAttrs = nsObj.getObjectEntry();
		// All DNs read from attributes are resolved relative to the tree root of the given object.
		ObjectEntry domOE = oeWithAttrs.getRoot();
		NDSNamespace nns = (NDSNamespace) oeWithAttrs.getNamespace();
		try {
			ObjectAttribute serverAttr = nsObj
					.getAttribute("NGW: Post Office");
			if (null == serverAttr) {
				baseTypeStr = oeWithAttrs.getObjectType().getName();

				if (baseTypeStr
						.equalsIgnoreCase("GroupWise Domain")) {
					// object is a domain : fall-through
				} else if (baseTypeStr
						.equalsIgnoreCase("GroupWise Post Office")) {
					// object is a postoffice : fall-through
				} else if (baseTypeStr
						.equalsIgnoreCase("GroupWise Gateway")) {
					// object is a gateway : fall-through
				} else if (baseTypeStr
						.equalsIgnoreCase("GroupWise Agent")) {
					// object is an agent, use OE of server
					oeWithAttrs = oeWithAttrs.getParent();
					returnNSObj = nns.getDetails(oeWithAttrs);
				} else {
					Debug
							.trace("GWServiceSnapin.getDomainOfObject:"
									+ " NULL serverAttr, type= " + baseTypeStr);

					String name = oeWithAttrs.getFullName();
					String warn = Resource2.putStringInFormat("MissingAttr",
							name, "NGW: Post Office", null);
					// Objects of any other type without a post office attribute get a
					// missing-attribute warning and null.
					new NMsgBox(shell.getShellFrame(), Resource2
							.getString("GWAdmin"), warn, 3)
							.launch();
					return null;
				}
			} else {
				// create OE to the POA of the object
				oeWithAttrs = NdsUtils.getObjectEntry(domOE, serverAttr
						.toString());
				returnNSObj = nns.getDetails(oeWithAttrs);
			}

			ObjectAttribute domAttr = returnNSObj
					.getAttribute("NGW: Domain");
			if (null == domAttr) {
				// not all objects have domain attributes
				Debug
						.trace("GWServiceSnapin.getDomainOfObject:"
								+ " NULL domAttr for "
								+ returnNSObj.getObjectEntry()
										.getFullName());
			} else {
				// create OE to the domain of that object
				oeWithAttrs = NdsUtils.getObjectEntry(domOE, domAttr
						.toString());
				returnNSObj = nns.getDetails(oeWithAttrs);
			}
			// A domain object without a domain attribute keeps itself as the result and passes
			// this type check.
			String objType = oeWithAttrs.getObjectType().getName();
			if (objType.equalsIgnoreCase("GroupWise Domain")) {
				dom = returnNSObj;
			} else {
				Debug.trace("GWServiceSnapin.getDomainOfObject: type= "
						+ objType);
			}
		} catch (SPIException spie) {
			Debug.trace("GWServiceSnapin.getDomainOfObject: ex= " + spie);
			Debug.traceException(spie);
		}
		if (Debug.trace) {
			String orgFullName = nsObj.getObjectEntry().getFullName();
			if (dom == null) {
				Debug
						.trace("GWServiceSnapin.getDomainOfObject:"
								+ " returning NULL for " + orgFullName);
			} else {
				Debug
						.trace("GWServiceSnapin.getDomainOfObject:"
								+ " returning "
								+ dom.getObjectEntry().getFullName()
								+ "\n  for " + orgFullName);
			}
		}

		return dom;
	}

	/**
	 * Connects to the domain of the object unless the object is already in
	 * the current system
	 */
	public static boolean connectToSystemOfObject(NSObject nsObj, boolean warnMe) {

		// Returns true without connecting whenever the object is already in the current system,
		// even if it belongs to another domain of it.
		if (isInCurrentSystem(nsObj)) {
			return true;
		}
		NSObject dom = getDomainOfObject(nsObj);
		if (null == dom) {
			return false;
		} else {
			return connectToDomain(dom, warnMe);
		}
	}

	/**
	 * Connects to the domain of the object unless it is already the current
	 * domain
	 */
	public static boolean connectToDomainOfObject(NSObject nsObj, boolean warnMe) {

		// Same as the three-argument form with no wait dialog.
		return connectToDomainOfObject(nsObj, warnMe, null);
	}

	/**
	 * False when no domain can be found for the object; true without reconnecting when it is
	 * already the current domain.
	 */
	public static boolean connectToDomainOfObject(NSObject nsObj,
			boolean warnMe, PleaseWait waitDlg) {

		boolean rval = false;
		NSObject dom = getDomainOfObject(nsObj);
		if (dom != null) {
			if (isCurrentDomain(dom)) {
				rval = true;
			} else {
				rval = connectToDomain(dom, warnMe, waitDlg);
			}
		}
		return rval;
	}

	/**
	 * Tree entries go through their details and domain lookup. Flat entries are matched by name
	 * against domain records and connected through the path attribute. Any other namespace, or a
	 * flat domain with no record or path, gives false.
	 */
	public static boolean connectToDomain(ObjectEntry oe, boolean warnMe) {

		NamespaceSnapin nns = oe.getNamespace();

		if (nns instanceof NDSNamespace) {
			try {
				NDSNamespace ndsNs = (NDSNamespace) nns;
				NSObject nsObj = ndsNs.getDetails(oe);
				return connectToDomainOfObject(nsObj, warnMe);
			} catch (SPIException spie) {
				Debug.traceException(spie);
				return false;
			}

		} else if (nns instanceof GwFlatNamespace) {
			String gwPath = null;
			ExtendedDirContext ctx = getInitialContext();
			if (null != ctx) {
				NamingEnumeration resultEnum = null;
				try {
					// get uncpath
					String[] ids = new String[1];
					ids[0] = UNC_PATH;

					BasicAttributes searchAttrs = new BasicAttributes();
					searchAttrs.put("Search Index", new Integer(232));
					searchAttrs.put("Search New Record Type", new Integer(101));
					searchAttrs.put(String.valueOf(50035), oe.getName());
					resultEnum = ctx.search("", searchAttrs, ids);

					if (resultEnum.hasMore()) {
						SearchResult result = (SearchResult) resultEnum.next();
						Attributes attrs = result.getAttributes();
						Attribute uncAtr = attrs.get(ids[0]);
						// The enumeration is closed and nulled before connecting, so the finally
						// block does not close it a second time.
						resultEnum.close();
						resultEnum = null;
						if (null != uncAtr) {
							gwPath = uncAtr.get().toString();
							return connectToDomain(gwPath);
						}
					}
				} catch (NamingException ne) {
					Debug.traceException(ne);
				} finally {
					try {
						if (null != resultEnum) {
							resultEnum.close();
						}
					} catch (NamingException ex) {
					}
					resultEnum = null;
				}
			}
			return false;

		} else {
			return false;
		}

	}

	public static String getDomainPathOfObject(NSObject nsObj) {

		return NdsUtils.getPathOfObject(nsObj);
	}

	/**
	 * Connects to the Domain of the passed object.<br/>
	 * <br/>
	 * 
	 * @param oe
	 *            the object whose domain path is used.
	 * @param warnMe
	 *            boolean flag to allow the dialog to warn user if the domain of
	 *            the object is in another system
	 * @return boolean true if the object has a domain and the domain could be
	 *         connected to
	 */
	public static boolean connectToDomain(NSObject oe, boolean warnMe) {

		// Same as the three-argument form with no wait dialog.
		return connectToDomain(oe, warnMe, null);
	}

	public static boolean connectToDomain(NSObject oe, boolean warnMe,
			PleaseWait waitDlg) {

		boolean connectionSucceeded = false;
		// An object with no resolvable domain path returns false without any dialog.
		String domPath = NdsUtils.getPathOfObject(oe);
		if (null != domPath) {
			// show warning here if the domain is not in current system

			if (!isInCurrentSystem(oe)) {
				if (warnMe) {
					if (null != waitDlg) {
						// The wait dialog is disposed before the warning opens so it does not stay
						// on screen over the message box.
						waitDlg.dispose();
					}
					ObjectEntry obe = oe.getObjectEntry();
					NMsgBox warnBox = new NMsgBox(shell.getShellFrame(),
							Resource2.getString("ConnectWarning"),
							Resource2.getString("ConnectToSysDomain")
									+ obe.getFullName(), 0);
					int result = warnBox.launch();
					// Any result other than 8 from the warning box cancels the connection.
					if (result != 8) {
						return false;
					}
				}
			}
			connectionSucceeded = connectToDomain(domPath);
		}
		return connectionSucceeded;
	}

	/**
	 * Connects to the primary domain, logging in to its tree first if one is
	 * set
	 */

	public static boolean connectToPrimaryDomain() {

		// The search selects the domain record whose 50161 value is 2 and asks for its path and
		// tree. When a tree is set, a login dialog is shown; its outcome is not checked, so the
		// path is connected either way.
		boolean connected = false;
		NDSNamespace nns = null;
		NamingEnumeration<SearchResult> nEnum = null;
		try {
			// first get tree name then path from primary domain record

			BasicAttributes grpAttrs = new BasicAttributes();
			grpAttrs.put("Search Index", new Integer(232));
			grpAttrs.put("Search New Record Type", new Integer(101));
			grpAttrs.put(String.valueOf(50161), new Integer(2));

			ExtendedDirContext ctx = (ExtendedDirContext) getInitialContext();

			String[] ids = new String[2];
			ids[0] = UNC_PATH;
			ids[1] = NDS_TREE;

			// try to get tree info

			nEnum = ctx.search("", grpAttrs, ids);

			if (nEnum.hasMore()) {
				SearchResult srThis = nEnum.next();
				Attributes ats = srThis.getAttributes();

				// check tree, if one is specified for primary, auth to tree
				Attribute nAtr = ats.get(ids[1]);
				if (nAtr != null) {
					String tree = (String) nAtr.get();
					nns = NdsUtils.getNamespace();
					LoginDialog lgn = new LoginDialog(shell, nns, Resource2
							.getString("TreeLabel"), tree, ".");
				}

				nEnum.close();
				nEnum = null;

				// get the path of the primary domain

				nAtr = ats.get(ids[0]);

				if (nAtr != null) {
					String uncPath = (String) nAtr.get();

					// here, we call connect on the new path
					connected = connectToDomain(uncPath);

				}
			}

		} catch (NamingException ne) {
			Debug.traceException(ne);
		} finally {
			try {
				if (null != nEnum) {
					nEnum.close();
				}
			} catch (NamingException ex) {
			}
			nEnum = null;
		}

		return connected;

	}

	// shows the connect warning for a domain in another system and returns
	// the result of the message box
	public static int showConnectToDomainDialog(NSObject domain,
			boolean showCancel) {

		// Returns 16 without showing anything when the object has no path or is already in the
		// current system. Otherwise the warning box result is returned, with style 5 when a cancel
		// button is wanted and 0 without.
		int rval = 16;
		if (null != NdsUtils.getPathOfObject(domain)) {
			if (!isInCurrentSystem(domain)) {
				ObjectEntry obe = domain.getObjectEntry();
				int style = 0;
				if (showCancel) {
					style = 5;
				}
				rval = new NMsgBox(shell.getShellFrame(), Resource2
						.getString("ConnectWarning"), Resource2
						.getString("ConnectToSysDomain")
						+ obe.getFullName(), style).launch();
			}
		}
		return rval;
	}

	/**
	 * Both paths are parsed as Path objects with the Linux mount point, so different spellings of
	 * one location can match. A null input, no current path or a parse failure gives false.
	 */
	public static boolean isConnectedToDomain(String domainPath) {

		if (domainPath == null)
			return false;

		// check if the current domain path matches the new domainPath

		String currentPath = getCurrentDomainPath();
		if (currentPath == null)
			return false;

		Path curPath = null;
		Path newPath = null;
		try {
			// currentPath may have a '?' attached to it.
			curPath = new Path(currentPath, CommonStatic.getLinuxMountPoint());
		} catch (PathException ex) {
			Debug.traceException(ex);
		}

		try {
			newPath = new Path(domainPath, CommonStatic.getLinuxMountPoint());
		} catch (PathException ex) {
			Debug.traceException(ex);
		}

		return (curPath != null && newPath != null && curPath.equals(newPath));
	}

	/**
	 * The lock-file check runs even when the domain is already open. A new domain is loaded with
	 * false as the last argument, unlike the startup call, and success means a non-null result.
	 */
	public static boolean connectToDomain(String domainPath) {

		checkNCPChecked(domainPath); // check if NCP is Checked

		if (isConnectedToDomain(domainPath)) {
			// current domain is already set to new domain
			Debug
					.trace("GWServiceSnapin.connectToDomain > "
							+ "already connected to domain: " + domainPath);
			return true;
		}
		Debug.trace("\n******************************************************");
		Debug.trace("GWServiceSnapin.connectToDomain: "
				+ "Connecting to new domain: " + domainPath);
		return (new GetInitialGWContext().loadInitialContext(shell, domainPath,
				false) != null);

	}

	/**
	 * Returns true if properties of the System record can be changed OR has
	 * editing rights to System properties.<br/>
	 * <br/>
	 * The check is made against the Primary domain.
	 */
	public static boolean hasSystemLevelRights() {

		// When the system record's rights attribute has bit 2 set, for example 6 & 2 = 2, rights
		// apply only if the current domain name equals the primary domain name exactly. Otherwise,
		// for example 5 & 2 = 0, write rights on the primary domain object's ID property are
		// checked, but only when the user is already logged in to its tree.
		if (null != hasSystemRights) {
			return hasSystemRights.booleanValue();
		} else {
			NamingEnumeration<SearchResult> sysEnum = null; // Source
			NamingEnumeration<SearchResult> domEnum = null; // Target
			boolean hasSystemLevelRts = false;
			GwDirContext ctx = getInitialContext();
			if (null != ctx) {
				try {

					BasicAttributes grpAttrs = new BasicAttributes();
					grpAttrs.put("Search Index", new Integer(367));
					grpAttrs.put("Search New Record Type", new Integer(145));
					grpAttrs.put(String.valueOf(50161), new Integer(1));

					String[] ids = new String[1];
					ids[0] = String.valueOf(61125);
					sysEnum = ctx.search("", grpAttrs, ids);
					if (sysEnum.hasMore()) {
						SearchResult srThis = sysEnum.next();
						Attributes ats = srThis.getAttributes();
						String curDomName = getCurrentDomainName();
						String priDomName = ctx.getPrimaryDomainName();

						sysEnum.close();

						Attribute aSysRts = ats.get(ids[0]);
						if ((null != aSysRts)
								&& ((((Integer) aSysRts.get()).intValue() & 2) > 0)) {
							// current user has system level rights;
							// they only apply when the current domain is
							// the primary domain
							if (curDomName.equals(priDomName)) {
								hasSystemLevelRts = true;
							}
						} else {
							// check if the domain record of the primary domain
							// is editable
							String sDomain = ctx.getPrimaryDomainName();

							BasicAttributes searchAttrs = new BasicAttributes();
							searchAttrs.put("Search Index", new Integer(232));
							searchAttrs.put("Search New Record Type",
									new Integer(101));
							searchAttrs.put(String.valueOf(50035), sDomain);

							String[] domain_ids = new String[2];
							domain_ids[0] = String.valueOf(58003);
							domain_ids[1] = String.valueOf(58004);

							domEnum = ctx.search("", searchAttrs, domain_ids);

							if (domEnum.hasMore()) {
								SearchResult srDom = domEnum
										.next();

								// check if authentication to the tree is
								// required
								Attributes domAttributes = srDom
										.getAttributes();
								Attribute treeAtr = domAttributes
										.get(domain_ids[0]);

								if (null != treeAtr) {
									String tree = (String) treeAtr.get();
									NDSNamespace nns = NdsUtils.getNamespace();
									boolean authOkay = NdsUtils
											.isAuthenticatedToTree(tree);
									if (authOkay) {
										Attribute dnAtr = domAttributes
												.get(domain_ids[1]);

										if (null != dnAtr) {
											MainShell.getInstance()
													.getShellFrame()
													.setCursor(
															new Cursor(
																	Cursor.WAIT_CURSOR));
											String dn = (String) dnAtr.get();
											try {
												// false keeps this check from opening a login
												// dialog; the caller is already known to be
												// authenticated to the tree.
												ObjectEntry treeOE = getTreeOEWithLogin(
														nns, tree, false);
												if (null != treeOE) {
													ObjectEntry oeDomain = NdsUtils
															.getObjectEntry(
																	treeOE, dn);
													ObjectEntry srcObject = nns
															.getAuthenticatedIdentity(treeOE);
													if ((null != oeDomain)
															&& (null != srcObject)) {
														hasSystemLevelRts = nns
																.getPropertyEffectiveRights(
																		oeDomain,
																		srcObject,
																		"NGW: GroupWise ID")
																.hasWriteRights();
													}
												}
											} catch (SPIException spe) {
												Debug
														.trace("GWServiceSnapin.hasSystemLevelRights"
																+ " iex= "
																+ spe
																+ "\n"
																+ "  domDN= "
																+ dn
																+ ", treeName= "
																+ tree);
												Debug.traceException(spe);
												new NSPIExceptionMsgBox(shell,
														spe, tree + "/"
																+ dn)
														.launch();
											}
											MainShell.getInstance()
													.getShellFrame()
													.setCursor(
															new Cursor(
																	Cursor.DEFAULT_CURSOR));
										}
									}
								}
							}
						}
					}
				} catch (NamingException ne) {
					Debug.traceException(ne);
				} finally {
					try {
						if (null != sysEnum) {
							sysEnum.close();
						}
						if (domEnum != null) {
							domEnum.close();
						}
					} catch (NamingException ex) {
					}
					sysEnum = null;
					domEnum = null;

				}
			}
			// still cache value if has no rights
			hasSystemRights = new Boolean(hasSystemLevelRts);
			return hasSystemLevelRts;
		}
	}

	// check if ncpChecked file exists in domain dir
	// warn if not..
	private static void checkNCPChecked(String domainPath) {

		// Warns only when uid.run exists in the domain directory and ncpChecked does not; runs at
		// startup and on every connectToDomain call.
		File uidRun = new File(domainPath, "uid.run");
		File ncpChecked = new File(domainPath, "ncpChecked");

		if (uidRun.exists()) {
			if (!ncpChecked.exists()) {
				// display warning message informing ncpserv.conf must be
				// modified to set CROSS_PROTOCOL_LOCKS to 1

				Debug
						.trace("ncpChecked does not exist in domain directory "
								+ domainPath);
				Debug
						.trace("Setting CROSS_PROTOCOL_LOCKS needs to be set to 1 in /etc/opt/novell/ncpserv.conf");
				NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), Resource2
						.getString("sWarning"), Resource2
						.getString("CheckLinuxCrossPtotocolLocksWarning"),
						1);
				msgBox.launch();

			}
		}

	}

	/**
	 * A domain with no tree name counts as invalid, so the caller shows its dialog.
	 */
	private static boolean checkSchemaStatus() {

		boolean isSchemaValid = false;
		String tree = getCurrentDomainTree();

		Debug.trace("GWServiceSnapin.checkSchemaStatus");
		if (null != tree) {
			isSchemaValid = NdsUtils.checkTreeSchema(tree,
					getCurrentDomainVersion());
		}
		return isSchemaValid;
	}

	/**
	 * Attributes missing from the system record leave the previous values, 1 and 0 after a reset.
	 * The loaded flag is set only when the search completes, so a failed search is retried on the
	 * next getter call.
	 */
	private static final void getSystemEMailPublishSettings() {

		GwDirContext ctx = getInitialContext();
		if (null != ctx) {
			try {
				String[] ids = new String[2];
				ids[0] = String.valueOf(61223);
				ids[1] = String.valueOf(61224);

				BasicAttributes grpAttrs = new BasicAttributes("Search Index",
						new Integer(367));
				grpAttrs.put("Search New Record Type", new Integer(145));
				grpAttrs.put(String.valueOf(50161), new Integer(1));
				NamingEnumeration nen = ctx.search("", grpAttrs, ids);
				try {
					SearchResult srThis = (SearchResult) nen.next();
					Attributes attrs = srThis.getAttributes();
					if (attrs != null) {
						Attribute tmpAttr = attrs.get(String.valueOf(61223));
						if (null != tmpAttr) {
							sysEMailPublish = ((Integer) tmpAttr.get())
									.intValue();
						}
						tmpAttr = attrs.get(String.valueOf(61224));
						if (null != tmpAttr) {
							sysEMailPublishFormats = ((Integer) tmpAttr.get())
									.intValue();
						}
					}
				} finally {
					nen.close();
					nen = null;
				}
				hasSystemPublishSettings = true;
			} catch (NamingException ne) {
				Debug.traceException(ne);
			}
		}
	}

	/**
	 * Only entries of type ExternalUserDirContext qualify. The domain part of the entry's unrooted
	 * name is looked up, and its 50161 value of 1 or 2 gives true; an empty name or missing value
	 * gives false.
	 */
	public static boolean isExtUserOfInternalDomain(ObjectEntry oe) {

		boolean itIs = false;
		String clsName = oe.getObjectType().getName();
		if (!clsName.equals("ExternalUserDirContext")) {
			return itIs;
		}

		String iDomName = new Dho(GwNamespace.getUnrootedName(oe)).getDomain();
		if ((null == iDomName) || iDomName.equals("")) {
			Debug.trace("GWServiceSnapin.isExtUserOfInternalDomain:"
					+ " NO domName for " + oe);
		} else {

			Integer iDomType = (Integer) FlaimUtils.getAttrValueOfObject(
					getInitialContext(), iDomName, 50161);
			if (null != iDomType) {
				int domType = (iDomType).intValue();
				if (domType == 2 || domType == 1) {
					itIs = true;
				}
			}

		}
		return itIs;
	}

	/**
	 * Runs only on Linux while no mount point is set. The dialog opens only when the shell holds
	 * neither GW.Linux.Mnt.Dir nor GW.Domain.DB, and the shell value is read again after it
	 * closes. Whatever results, null included, is stored as the mount point.
	 */
	private void findLinuxMountPoint() {

		String domainPath = null;
		String mountPoint = CommonStatic.getLinuxMountPoint();

		if (PlatformCheck.isPlatformLinux() && mountPoint == null) {
			// ask user for mount point, see if they have already provided a UNC
			// at command line

			domainPath = (String) shell.getObject("GW.Linux.Mnt.Dir");

			if (domainPath == null
					&& (String) shell.getObject("GW.Domain.DB") == null) {
				JFrame parent = shell.getShellFrame();
				ChooseLinuxMountDlg linuxMountDlg = new ChooseLinuxMountDlg(
						parent, true);
				linuxMountDlg.show();

				domainPath = (String) shell.getObject("GW.Linux.Mnt.Dir");
			}

			CommonStatic.setLinuxMountPoint(domainPath);
		}
	}
}
