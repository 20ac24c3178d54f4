/*
 * Builds and runs the GWCheck window as one shared instance. Four static factories cover
 * standalone, client-invoked, console and scheduled-event use, and each returns the existing
 * instance unchanged while one is alive. Both constructors store their mode flags and hand over to
 * init, which derives the domain path and builds the GlueObject. Init then picks a GWDialog inside
 * the console (namespace given) or a JFrame with help outside it, sizes it, and installs a
 * CheckPanel. show centers and displays the window; closeApp releases the panel, processor, action
 * and contexts, clears the shared instance and, outside the console, exits the JVM.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.directory.ActionDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.Vector;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class CheckApp {

	/**
	 * Close codes for closeApp; only these two are checked against showSaveChangesDlg before
	 * teardown.
	 */
	public static final int CLOSE_OK 		= 0;
	public static final int CLOSE_CANCEL 	= CLOSE_OK + 1;

	/**
	 * Shared instance handed out by every factory; it is reset to null only in closeApp, so the
	 * next factory call after a close builds a fresh one.
	 */
	private static CheckApp ckApp = null;

	private Frame 				parent = null;
	private Vector 				vec    = null;
	private ExtendedDirContext  ictx   = null;
	private Window 				dlg	   = null;
	/**
	 * True when init received a namespace; it picks dialog versus frame, the look and feel, help
	 * loading, and whether closeApp exits the JVM.
	 */
	private boolean 			inConsole = false;
	/**
	 * Domain path, taken from the first selection's domain or else from the context's provider
	 * URL; it locates the default options file outside standalone mode.
	 */
	private String 			    domPath = null;
	private GlueObject          glueObj = null;
	private CheckPanel			cpanel = null;
	private boolean 			runStandalone = false;
	private boolean 			invokeFromClient = false;
	private boolean 			doingScheduledEvents = false;
	private SchedEventObject 	actionObj = null;
	private NDSNamespace 		namespace = null;
	private GwAssocContext      assoc1 = null;
	private String 				appName = null;
	/**
	 * Set by closeApp when a scheduled-events session ends with any code other than CLOSE_CANCEL;
	 * show returns it.
	 */
	private boolean 		    redrawSchedEventsList = false;
	private String                  configFileName = null;
	private String                  pathToPO = null;
	private boolean					batchMode = false;
	/**
	 * Only the standalone and client factories set it; the console and scheduled-event paths leave
	 * it 0, and 2 makes getArchiveMode true.
	 */
	private int						invokeMode = 0;	
	private boolean					forceSupportOption = false;

	/**
	 * Used by the standalone, client and console factories. When vec is non-null it must hold at
	 * least one element and its first element must be a GwAssocContext, or elementAt(0) or the
	 * cast throws; that element drives the domain lookup in init.
	 */
	private CheckApp(Frame 				parent,
	                 ExtendedDirContext ictx,
					 NDSNamespace 		namespace,
					 Vector				vec,
					 boolean            runStandalone,
					 boolean            invokeFromClient,
					 String				configFileName,
					 String				pathToPO,
					 boolean 				batchMode,
					 boolean 				forceSupportOption,
					 int 					invokeMode)
	{
		this.appName = Resource.getString("csAppName");
		this.runStandalone = runStandalone;
		this.invokeFromClient = invokeFromClient;
		this.configFileName = configFileName;
		this.pathToPO = pathToPO;
		this.batchMode = batchMode;
		this.invokeMode   = invokeMode;
		this.forceSupportOption = forceSupportOption;		

        this.vec = vec;
		if (vec == null)
			this.assoc1 = null;
		else
			this.assoc1 = (GwAssocContext) vec.elementAt(0);

		init(parent, ictx, namespace);
	}

	/**
	 * Scheduled-events constructor: vec holds the selected ObjectEntry rather than contexts,
	 * assoc1 stays null so init falls back to the provider URL, and actionObj wraps the action
	 * being edited.
	 */
	private CheckApp(Frame				parent,
	                 ExtendedDirContext ictx,
					 ActionDirContext   actionCtx,
					 NDSNamespace 		namespace,
					 ExtendedDirContext selectObj_ctx,
					 ObjectEntry		selectObj)
	{
		this.appName = Resource.getString("csAppName2");
		this.doingScheduledEvents = true;
		this.vec = new Vector(1);
		this.vec.addElement(selectObj);
		this.actionObj = new SchedEventObject(parent,
		                                      ictx,
		                                      actionCtx,
		                                      selectObj_ctx);
		init(parent, ictx, namespace);
	}

	private void init(Frame parent, ExtendedDirContext ictx, NDSNamespace namespace)
	{
		this.parent = parent;
		this.ictx = ictx;
		this.namespace = namespace;
		// The standalone and client factories pass a null namespace, so they always get a JFrame
		// and a process exit on close.
		this.inConsole = (namespace != null);

		Debug.trace("");
		if (inConsoleOne())
		{
			Debug.trace("========================================================================");
			Debug.trace("================== " + "GWCheck" + " =============================================");
			Debug.trace("========================================================================");
			Debug.trace(System.getProperty("java.class.path"));
		}
		Debug.trace(Debug.dumpString() + "\n");

		// Outside standalone mode a parent frame is required, since the console dialog is built
		// with it as owner.
		if (!runStandalone)
			Debug.assrt((parent != null), "NULL parent.");

		MsgDisplayer.initErrorHandler(this.appName);

		if (!inConsoleOne())
		{
			try
			{
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			}
			catch (Exception e)
			{
				Debug.traceException(e);
				Debug.traceDlg("CheckApp.CheckApp: UI Exception = " + e);
			}
		}

		// Domain path source, in order: the domain object of the first selection, else the
		// provider URL in the context environment; if neither yields one, domPath stays null.
		if (assoc1 != null)
		{
			NsobjectAdaptor nsAdapter = assoc1.getNdsDirContext();
			NSObject domainObj = GWServiceSnapin.getDomainOfObject(nsAdapter.getNsobject());
			if (domainObj == null)
				Debug.traceDlg("CheckApp.CheckApp: NULL domainObj for " + nsAdapter.getNsobject());
			else
			{
				this.domPath = GWServiceSnapin.getDomainPathOfObject(domainObj);
				if (Debug.trace)
				{
					NSObject objn = nsAdapter.getNsobject();
					String name = objn.getObjectEntry().getName();
					Debug.trace("Object's Name:   " + name);

					name = domainObj.getObjectEntry().getName();
					Debug.trace("Object's Domain: " + name);
				}
			}
		}
		else if (ictx != null)
		{
			try
			{
				 domPath = (String) ictx.getEnvironment().get(Context.PROVIDER_URL);
			}
			catch (NamingException e)
			{
				Debug.traceException(e);
				MsgDisplayer.handleException(parent, e, null);
			}
		}

		// actionObj is null except in scheduled events, and the cast requires ictx to be a
		// GwDirContext or null.
		glueObj = new GlueObject(parent, (GwDirContext) ictx, actionObj, runStandalone);

		if (inConsoleOne())
		{
			dlg = new GWDialog(parent, appName, true);
			((GWDialog) dlg).setResizable(true);
		}
		else
		{
			dlg = new JFrame(appName);
			((JFrame) dlg).setIconImage(getIcon("gwcheck.gif").getImage());
			((JFrame) dlg).setResizable(true);
		    String              helpsetname = "gwchkhlp.hs";
			// Help is loaded only for the frame; a NoClassDefFoundError from a missing help
			// library is caught like any other failure, so the tool runs on with m_hs and m_hb
			// left null.
			try
			{
				  // use the class loader to find the main help set
				  ClassLoader		cl2 = getClass().getClassLoader();
				  URL				fHelpSet		= HelpSet.findHelpSet( cl2, helpsetname, Locale.getDefault() );
				  m_hs					= new HelpSet( cl2, fHelpSet );
				  m_hb					= m_hs.createHelpBroker();
			}
			catch (java.lang.NoClassDefFoundError ex)
			{
				 Debug.traceException (ex);
			}
			catch (Exception ex)
			{
				 Debug.traceException (ex);
			}
		}

		// Size comes from resources with defaults of 503 by 580 for scheduled events and 657 by
		// 573 otherwise.
		if (doingScheduledEvents)
		{
			int width  = Resource.getResourceInt("crCheckDialogSE_width", 503);
			int height = Resource.getResourceInt("ccrCheckDialogSE_height", 580);
			dlg.setSize(width,height);
		}
		else
		{
			int width  = Resource.getResourceInt("crCheckDialog_width", 657);
			int height = Resource.getResourceInt("crCheckDialog_height", 573);
			dlg.setSize(width,height);
		}

		cpanel = new CheckPanel(this);
		// A JFrame takes children through its content pane, which is cleared and given a one-cell
		// grid so the panel fills it; the dialog takes the panel directly.
		if (dlg instanceof JFrame)
		{
			Container contentPane = ((JFrame) dlg).getContentPane();
			contentPane.removeAll();
			contentPane.setLayout(new GridLayout(1,1));
			contentPane.add(cpanel);
		}
		else
			dlg.add(cpanel);

		// Closing from the title bar is treated as a cancel, so it goes through the same closeApp
		// cleanup.
		WindowAdapter ckAdapter = new WindowAdapter()
		{
			/**
			 * Invoked when a window is in the process of being closed.
			 * The close operation can be overridden at this point.
			 */
			public void windowClosing(WindowEvent e) { closeApp(CLOSE_CANCEL, false); }

			/**
			 * Invoked the first time a window is made visible.
			 */
			public void windowOpened(WindowEvent e) {
				cpanel.getButtonPanel().getDefaultFocusButton().requestFocus();
			}
		};

		dlg.addWindowListener(ckAdapter);

		// Run GWCheck immediately if we're in batchMode
		if( getBatchMode() )
		{
			cpanel.getButtonPanel().doRun();
		}

	}

	/**
	 * Standalone factory: no parent, context or namespace, so the window is a JFrame and closing
	 * it exits the JVM; the arguments are ignored if an instance already exists.
	 */
	public static CheckApp getGWCheckStandaloneApp(String configFileName, String pathToPO, int invokeMode, boolean forceSupportOption, boolean batchMode)
	{
		if (ckApp == null)
			ckApp = new CheckApp(null, null, null, null, true, false, configFileName, pathToPO, batchMode, forceSupportOption, invokeMode);

		Debug.assrt((ckApp != null), "NULL ckApp in CheckApp.showGWCheck()");
		return ckApp;
	}

	/**
	 * Like the standalone factory, but passes invokeFromClient through and always uses no config
	 * file and no batch mode.
	 */
	public static CheckApp getGWCheckInvokeFromClientApp(String pathToPO, boolean invokeFromClient, boolean forceSupportOption, int invokeMode)
	{
		if (ckApp == null)
			ckApp = new CheckApp(null, null, null, null, true, invokeFromClient, null, pathToPO, false, forceSupportOption, invokeMode);

		Debug.assrt((ckApp != null), "NULL ckApp in CheckApp.showGWCheck()");
		return ckApp;
	}

	/**
	 * Console factory; a non-null namespace makes inConsoleOne true, and closeApp later closes
	 * every GwAssocContext in vec and empties it.
	 */
	public static CheckApp getGWCheckApp(Frame 				parent,
	                                     ExtendedDirContext ictx,
										 NDSNamespace 		namespace,
										 Vector				vec)
	{
		if (ckApp == null)
			ckApp = new CheckApp(parent, ictx, namespace, vec, false, false, null, null, false, false, 0);

		Debug.assrt((ckApp != null), "NULL ckApp in CheckApp.showGWCheck()");
		return ckApp;
	}

	/**
	 * Scheduled-events factory; arguments are ignored if an instance already exists.
	 */
	public static CheckApp getGWCheckSchedEvents(Frame 				parent,
									             ActionDirContext   actionCtx,
   								                 ExtendedDirContext ictx,
									             NDSNamespace 		namespace,
									             ExtendedDirContext selectObj_ctx,
									             ObjectEntry		selectObj)
	{
		Debug.trace("CheckApp.getGWCheckSchedEvents: \n" + actionCtx);
		if (ckApp == null)
			ckApp = new CheckApp(parent, ictx, actionCtx, namespace, selectObj_ctx, selectObj);

		Debug.assrt((ckApp != null), "NULL ckApp in CheckApp.showGWCheck()");
		return ckApp;
	}

	/**
	 * The flag is only set inside closeApp, so a true result needs the session to have closed
	 * before this returns.
	 */
	public boolean show()
	{
		moveToCenter(dlg);
		// this will return true only if we were in Scheduled Events and
		//   a new action was written out or a modified action was saved.
		return this.redrawSchedEventsList;
	}

	public Window getDialog() { return dlg; }

	public Frame getParentFrame()
	{
		// Standalone instances always get a null namespace, so dlg is a JFrame and the cast holds;
		// otherwise the caller's frame is returned.
		if (runStandalone)
			return (Frame) getDialog();
		else
			return parent;
	}

	public Vector getCurrentSelections() { return vec; }

	// ----------------------------------------------------------------

	public ExtendedDirContext getContext()
	{
		Debug.assrt((ictx != null), "CheckApp.getContext: NULL ictx.");
		return ictx;
	}

	public NDSNamespace getNamespace()
	{	// if we are not in ConsoleOne, namespace should be the defualt (null).
		if (inConsoleOne())
			return namespace;
		else
			return null;
	}

	/**
	 * MainShell is asked for only inside the console; elsewhere null is returned and traced.
	 */
	public Shell getShell()
	{
		Shell shell = null;
		if (inConsoleOne())
			shell = com.novell.application.console.snapin.MainShell.getInstance();

		if (shell == null)
		{
			Debug.trace("CheckApp.getShell: NULL shell.");
		}

		return shell;
	}

	public boolean inConsoleOne()
	{
		return inConsole;
	}

	public boolean doingSchedEvents()
	{
		return doingScheduledEvents;
	}

	public SchedEventObject getActionObject()
	{
		return actionObj;
	}

	private String getDomainPath()
	{
		if ((domPath == null) && Debug.trace)
			Debug.trace("\n...........CheckApp.getDomainPath returning NULL.");

		return domPath;
	}


	/**
	 * Standalone: the given config file, or gwcheck.opt in the working directory. Otherwise
	 * gwcheck.opt under the domain's wptools folder, e.g. domain path /gw/dom gives
	 * /gw/dom/wptools/gwcheck.opt where the separator is a slash.
	 */
	public File getDefaultOptionsFile()
	{
		File file = null;
	    char pathChar = File.separatorChar;

		if (runStandalone)
		{
			Debug.trace("\n...........CheckApp.getDefaultOptionsFile = " + this.configFileName);
			if (this.configFileName != null)
	    	    file = new File(this.configFileName);
			else
			 	file = new File(".", "gwcheck.opt");
		}
		else
		{
			// get the .domain directory path and append the "wptools" dir
			String filepath = this.getDomainPath() + pathChar + "wptools";
			file = new File(filepath, "gwcheck.opt");
		}

		return file;
	}

	public GlueObject getMyChkOpts()
	{
		Debug.trace("ChkApp.getMyChkOpts");
		Debug.assrt((glueObj != null), "ChkApp.getMyChkOpts returning NULL.");
		return glueObj;
	}

	public void setResetUserTotalsOptions()
	{
		cpanel.getActionPanel().setResetUserTotalsOptions(true);
	}

	public boolean isRunningStandalone() {
		return runStandalone;
	}

	public boolean isInvokeFromClient() {
		return invokeFromClient;
	}

	/**
	 * Teardown order: the message dialog, options object and processor are closed while cpanel
	 * still exists, the action is cleaned up before the window is disposed, and fields are cleared
	 * before any JVM exit.
	 */
	public void closeApp(int closeCode, boolean wasCanceled)
	{
		Debug.trace("CheckApp.closeApp\n");

		// only the OK and cancel codes give the user a chance to keep the window open
		if ((closeCode == CLOSE_OK || closeCode == CLOSE_CANCEL) && showSaveChangesDlg(wasCanceled, false))
			return;

		TabbedPanel.cleanupMessageDialog();

		if (glueObj != null)
			glueObj.close();

		cpanel.getProcessor().close();

		if (actionObj != null)
		{
			if (doingScheduledEvents)
			{
				// Any code other than CLOSE_CANCEL counts as a saved new or modified action and
				// makes show report true.
				if (closeCode == CLOSE_CANCEL)
					Debug.trace("CheckApp.closeApp: user has canceled.");
				else
				{
					if (actionObj.isNew())
						Debug.trace("CheckApp.closeApp: this is a new action.");
					else
						Debug.trace("CheckApp.closeApp: this is a modified action.");
					redrawSchedEventsList = true;
				}
			}
			actionObj.cleanupNewAndUnwritten();
		}
		dlg.dispose();

		// Contexts are closed only outside scheduled events, where vec holds GwAssocContext
		// entries; in scheduled events it holds the passed ObjectEntry, so it is only emptied.
		if (vec != null)
		{
			if (!doingScheduledEvents)
			{
				for (int i = 0; i < vec.size(); i++)
				{
					GwAssocContext ctx = (GwAssocContext) vec.elementAt(i);
					com.novell.gw.util.Misc.closeCtx(ctx);
				}
			}
			vec.removeAllElements();
		}

		ckApp = null;
		parent = null;
		vec = null;
		dlg = null;
		domPath = null;
		glueObj = null;
		cpanel = null;
		actionObj = null;
		namespace = null;
		assoc1 = null;

		// Outside the console the tool owns the process: ictx is closed and the JVM exits. Inside
		// the console ictx is only dropped, not closed.
		if (!inConsoleOne())
		{
			if (ictx != null)
			{
				try
				{
					System.runFinalization();
					ictx.close();
				}
				catch (NamingException e)
				{
					Debug.traceDlg("Problems with ictx.close()");
				}
				ictx = null;
			}

			Debug.trace("Calling System.exit");
			System.exit(0);
		}

		ictx = null;
		Debug.trace("END OF GWCHECK");
	}

	/**
	 * Returns true only when bIsDialogVisible and cancelButton are both true and the user answers
	 * Cancel; with bIsDialogVisible false no prompt is shown and false is returned.
	 */
	public boolean showSaveChangesDlg(boolean cancelButton, boolean bIsDialogVisible)
	{
		int resp;
		boolean userHasCanceled = false;

		String msg   = "some prompt";
		String title = "some title";
		if (bIsDialogVisible)
		{
			if (cancelButton)
				resp = com.novell.gw.admin.common.MsgDisplayer.showYesNoCancel(parent, title, msg, inConsoleOne());
			else
				resp = com.novell.gw.admin.common.MsgDisplayer.showYesNo(parent, title, msg, inConsoleOne());

			switch (resp)
			{
				case MsgDisplayer.CANCEL:
					if (cancelButton)
						userHasCanceled = true;
					break;

				default:
					break;
			}
		}
		return userHasCanceled;
	}

	public ImageIcon getIcon(String filename)
	{
		Image img = null;
		ImageIcon icon = null;
		// The path is relative to this class's package; the assertion checks that the loaded image
		// has positive width and height.
		img = Toolkit.getDefaultToolkit().getImage(getClass().getResource("images/" + filename));
		icon = new ImageIcon(img);
		Debug.assrt((icon.getIconHeight() > 0) && (icon.getIconWidth() > 0), "Error loading icon file: " + filename);
		return icon;
	}

	public ImageIcon getUserIcon()
	{
		Image img = null;
		ImageIcon icon = null;
		// Leading slash makes the path resolve from the classpath root instead of this package.
		URL url = getClass().getResource("/com/novell/admin/common/ui/images/" + "User.gif");
		img = Toolkit.getDefaultToolkit().getImage(url);
		icon = new ImageIcon(img);
		Debug.assrt((icon.getIconHeight() > 0) && (icon.getIconWidth() > 0), "Error loading USER icon");
		return icon;
	}

	public ImageIcon getResourceIcon()
	{	String iconBundleName = "GroupWise_Resource.gif";
		return Resource2.getIcon(iconBundleName);
	}

	public ImageIcon getExtEntityIcon()
	{	String iconBundleName = "GroupWise_External_Entity.gif";
		return Resource2.getIcon(iconBundleName);
	}

	public ImageIcon getLibraryIcon()
	{	String iconBundleName = "GroupWise_Library.gif";
		return Resource2.getIcon(iconBundleName);
	}

	public ImageIcon getPOIcon()
	{	String iconBundleName = "GroupWise_Post_Office.gif";
		return Resource2.getIcon(iconBundleName);
	}

	/**
	 * Puts the top-left corner at half the free screen space on each axis, then shows the window.
	 * E.g. 657 by 573 on a 1024 by 768 screen lands at (183, 97) after integer division; a window
	 * larger than the screen gets negative coordinates.
	 */
	static void moveToCenter(Window window)
	{
		Dimension dSize = window.getToolkit().getScreenSize();
		int screenWidth = dSize.width;
		int screenHeight = dSize.height;
		Rectangle r = window.getBounds();
		int windowWidth = r.width;
		int windowHeight = r.height;
		window.setLocation((screenWidth - windowWidth) / 2,
						   (screenHeight - windowHeight) / 2);
		window.setVisible(true);
	}

	/**
	 * Returns pathToPO.
	 * @return String
	 */
	public String getPathToPO()
	{
		return pathToPO;
	}

	/**
	 * Returns batchMode.
	 * @return boolean
	 */
	public boolean getBatchMode()
	{
		return batchMode;
	}
	/**
	 * Returns archiveMode.
	 * @return boolean
	 */
	public boolean getArchiveMode()
	{
		// Archive mode is reported only for invokeMode 2.
		if( invokeMode == 2 )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public int getInvokeMode()
	{
		return invokeMode;
	}
	/**
	 * Returns forceSupportOption.
	 * @return boolean
	 */
	public boolean getForceSupportOption()
	{
		return forceSupportOption;
	}

	/**
	 * Sets forceSupportOption.
	 * @param forceSupportOption The forceSupportOption to set
	 */
	public void setForceSupportOption(boolean forceSupportOption)
	{
		this.forceSupportOption = forceSupportOption;
	}

    public HelpSet getHelpSet()
    {
	return m_hs;
    }

    public HelpBroker getHelpBroker()
    {
	return m_hb;
    }

    /**
     * Both stay null in the console and whenever the help set fails to load.
     */
    private HelpSet  m_hs;
    private HelpBroker  m_hb;
	
}
