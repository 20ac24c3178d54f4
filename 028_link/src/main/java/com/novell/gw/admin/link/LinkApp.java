package com.novell.gw.admin.link;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * This class is the main class for the Link Configuration Tool.
 * It creates the <CODE>LinkFrame</CODE> class, sets
 * up the GUI, performs ConsoleOne initialization.
 * It is used as a standalone application or launched by ConsoleOne.
 */
public class LinkApp implements Observer

{
    public final static Font menuFont = new Font("Dialog", Font.PLAIN, 12);
    public final static Font commonFont = new Font("Dialog", Font.PLAIN, 12);
    public final static Font toolbarFont = new Font("Dialog", Font.PLAIN, 12);

	private static ExtendedDirContext ctx = null;
	private static NDSNamespace namespace = null;
	public static ImageIcon appIcon = null;
	private static LinkApp linkApp = null;
	private static LinkFrame frame = null;
	private static DomainSet domainset = null;
	private static Class appClass = null;
	private static boolean inConsole = false;

	/**
	 * Constructor
	 */
	private LinkApp(Frame f, ExtendedDirContext ctx, NDSNamespace namespace)
	{
		// The fields are static, so this constructor sets state that every static method reads;
		// getLinkApp ensures it runs once per open tool.
		this.ctx = ctx;
		this.namespace = namespace;
		// A null namespace alone marks the standalone case; nothing else is checked.
		this.inConsole = namespace != null;
		if (inConsoleOne() ) {
			Debug.trace("\n========================================================================");
			Debug.trace("================== GroupWise Link Configuration Tool ===================");
			Debug.trace("========================================================================");
			Debug.trace( System.getProperty("java.class.path") );
		}
		else if (f != null) {
			Debug.traceDlg("THIS SHOULD NOT HAPPEN: How can you NOT be inConsoleOne and have a parent???");
		}
		Debug.trace( Debug.dumpString() + "\n" );

		MsgDisplayer.initErrorHandler(Resource.getLinkString("lsNovellGroupWiseLinkConfigurationTool"));

		if (this.ctx == null) {
			MsgDisplayer.showErr(this.frame, Resource.getLinkString("lsErrorInvalidContext"),inConsoleOne() );
		}
		// appClass must be set before getIcon runs, because icon files are resolved relative to
		// this class.
		appClass = getClass();
		if (f == null) {
			appIcon = getIcon("linkappico16.gif");
		}
		else {
			appIcon = new ImageIcon(f.getIconImage());
		}

		try
		{
			if ( !inConsoleOne() ) {
				UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName()); // do this before any constructor for the environment to be setup
			}
            this.frame = new LinkFrame();
			// use the location of the parent or default to 100,100
			java.awt.Point upperleft = new Point(100,100);
			if (f != null) {
				upperleft = f.getLocation();
			}
			this.frame.setLocation( upperleft.x, upperleft.y );
			// The DomainSet must exist before setupFrame, which reads DomainSet.getPath() for the
			// window title.
			this.domainset = new DomainSet(this.ctx,null);

            this.frame.setupFrame();
		} // end try
		catch (Exception e)
		{
			// Failures are only logged and construction continues, so frame or domainset can stay
			// null afterwards.
			Debug.trace("LinkApp.LinkApp: General Exception = "+e);
			Debug.traceException(e);
		}

		Debug.trace("\nNDSNamespace = "+namespace+"\n");

	}	// end LinkApp()

	/**
	 * Get an instance of this class.  If the instance is not yet created, create a new one.
	 * Otherwise return the created instance.
	 * @param f A <CODE>java.awt.Frame</CODE>
	 * @return A <CODE>LinkApp</CODE> object.
	 */
	public static LinkApp getLinkApp(Frame f, ExtendedDirContext ctx, NDSNamespace namespace)
	{
		// Later calls ignore f and namespace; a hidden frame is shown again and switched to ctx,
		// while a visible one keeps its current context.
		if (linkApp == null) {
			linkApp = new LinkApp(f, ctx, namespace);
		}
		else if (frame.isVisible() == false) {
			frame.setVisible(true);
			changeContext(ctx);
		}

		Debug.assrt(linkApp != null,"NULL LinkApp.getLinkApp()");
		return linkApp;
	}

	/**
	 * Show dialog/DomLinkRecord tab indicated by the specified Object
	 */
	public static void show( GwAssocContext assoctx )
	{
		Debug.trace("\n-------------------------------LinkApp.show");
		frame.setVisible(true);
		boolean isPostOffice = false;
		// The current domain is the fallback; a non-null assoctx replaces it with the selected
		// object's domain.
		Domain domObj = com.novell.gw.admin.link.DomainSet.getCurrentDomain();
		if (assoctx == null) {
			Debug.trace("LinkApp.show: Selected Object is NULL");
		}
		else {
			NSObject nsobject = assoctx.getNdsDirContext().getNsobject();
			ObjectEntry objEntry = nsobject.getObjectEntry();

			// Now try and get the domain object the object is associated with
			ObjectEntry domainObj = GWServiceSnapin.getDomainOfObject(nsobject).getObjectEntry();
			String sDomainName = domainObj.getName();
			if (Debug.trace) {
				Debug.trace("LinkApp.show: Object name =["+objEntry.getName()+"]");
				Debug.trace("LinkApp.show: Object full name =["+objEntry.getFullName()+"]");
				Debug.trace("LinkApp.show: Object's DOMAIN name=["+sDomainName+"]");
				Debug.trace("LinkApp.show: Object's DOMAIN full name=["+domainObj.getFullName()+"]");
			}
			domObj = DomainSet.getDomainWithNameOf(sDomainName);

			String cname = objEntry.getObjectType().getName();
			// A post office is recognised either by its display type name, ignoring case, or by
			// the exact context class name.
			if (cname.equalsIgnoreCase("GroupWise Post Office") || cname.equals("PostOfficeDirContext")) {
				isPostOffice = true;
			}
		}

		if (domObj == null) {
			Debug.trace("LinkApp.show: NULL domain.");
            ActionMgr.stateChanged();
		}
		else {
			if (isPostOffice) { // prefer to open PO window
				frame.createWindowPO(domObj);
			}
			else {
				// Window choice: post office objects get the PO window; a domain with in/out links
				// gets the domain window; otherwise PO links get the PO window, and with no links
				// at all the domain window still opens.
				int links = domObj.getInOutLinkCount();
				if (links > 0) {
					frame.createWindow(domObj);
				}
				else {
					if (domObj.getPOLinkCount() > 0) {
						frame.createWindowPO(domObj);
					}
					else {
						Debug.trace("no links found");
						frame.createWindow(domObj);
					}
				}
			}
        }
    }

	/**
	 * Get the Link Frame object
	 */
	public static LinkFrame getFrame()
	{
		if (frame == null) {
			Debug.traceDlg("NULL frame in LinkApp.getFrame()");
		}
		return frame;
	}

	/**
	 * Get the DirContext object
	 */
	public static ExtendedDirContext getContext()
	{
		Debug.assrt(ctx != null,"LinkApp.getContext: NULL ctx." );
		return ctx;
	}

	/**
	* Set the ImageIcon object to the specified file name
	* @param iconName the file name containing the icon's image in the 
    * images directory.
    * @return ImageIcon object containing the image.
	*/
	public static ImageIcon getIcon(String iconName) {
		Image img = Toolkit.getDefaultToolkit().getImage(appClass.getResource("images/"+iconName));
		ImageIcon icon = new ImageIcon(img);
		Debug.assrt(icon.getIconHeight() > 0 && icon.getIconWidth() > 0,"Error loading icon file: "+iconName);
		return icon;
	}

	/**
	 * Get the namespace object
	 */
	public static NDSNamespace getNamespace(boolean getDef)
	{
		if ( inConsoleOne() ) {
			if (getDef) {
				return namespace;
			}
			else {
				// getDef true returns the namespace given at construction; false asks the shell.
				// Outside ConsoleOne both give null.
				return (NDSNamespace)getShell().getNamespaceSnapin(NDSNamespace.name);
			}
		}
		return null;
	}

	/**
	 * Get the ConsoleOne Shell object
	 */
	public static Shell getShell()
	{
		if ( inConsoleOne() ) {
			Shell shell = MainShell.getInstance();
			if (shell == null) {
				Debug.traceDlg("LinkApp.getShell: NULL shell.");
			}
			return shell;
		}
		return null;
	}

	/**
	 * Return true if it is currently running in ConsoleOne
	 */
	public static boolean inConsoleOne()
	{
		return inConsole;
	}

	/**
	 * Show the Save Changes dialog box.
	 * @param withCancel Show the Cancel button if true.
	 * @param dom The Domain object.
	 * @param askUser Determines whether the dialog prompts/asks the user for input (true)
	 * or saves the changes without prompting (false).
	 * @param saveChanges When the user answers No, keep the changes if true, otherwise undo them.
     * <BR>The value of this parameter is ignored when <CODE>askUser</CODE> is false.
     *	@return true if the user canceled.
	 */
    public static boolean showSaveChangesDlg(
			boolean withCancel,
			com.novell.gw.admin.link.Domain dom,
			boolean askUser,
			boolean saveChanges)
	{
		Vector lrecsv = null;
		LinkRecord lrec = null;
		String msg = null;
		String ttl = null;
		String tmp = null;
		int userCanceled = 0;
		int answer = -1;
		int saveCount = 0;

		if (dom == null) { // all domain's links
			lrecsv = DomainSet.getAllChangedLinkRecords();
			if (lrecsv == null || lrecsv.size() < 1) {
				Debug.trace("LinkApp.showSaveChangesDlg: NULL or 0-length vector");
				return false; // false -- not canceled
			}
			// With dom null, the message names only the first changed record's domain, or its
			// name2 when that record is an inbound DomLinkRecord.
			lrec = (LinkRecord) lrecsv.elementAt(0);
			tmp = lrec.getDomainName();
			msg = Resource.putStringInFormat("lsSaveLinkChanges",tmp);
			if (lrec instanceof DomLinkRecord) {
				DomLinkRecord dlrec = (DomLinkRecord) lrec;
				if (!dlrec.isOutboundRecord()) {
					tmp = dlrec.getName2();
					msg = Resource.putStringInFormat("lsSaveLinkChanges",tmp);
				}
			}
		}
		else { // one domain's links
			lrecsv = dom.getChangedLinkRecords();
			if (lrecsv == null || lrecsv.size() < 1) {
				Debug.trace("LinkApp.showSaveChangesDlg: NULL or 0-length vector");
				return false; // false -- not canceled
			}
			msg = Resource.putStringInFormat("lsSaveLinkChanges",dom.getName());
		}
		ttl = Resource.getLinkString("lsLinksHaveChanged");

		if(askUser) {
			if (withCancel) {
				answer = MsgDisplayer.showYesNoCancel(getFrame(), ttl, msg,inConsoleOne());
			}
			else {
				answer = MsgDisplayer.showYesNo(getFrame(), ttl, msg,inConsoleOne());
			}
		}

		// The progress dialog is sized to the whole vector; null entries still show a placeholder
		// step.
		PW.beginDlg(lrecsv.size());
		for (int i=0; i<lrecsv.size(); i++) {
			lrec = (LinkRecord) lrecsv.elementAt(i);
			if (lrec == null) {
				Debug.traceDlg("LinkApp.showSaveChangesDlg: NULL lrec");
				PW.setText2("......");
				continue;
			}

			PW.setText2(lrec.getCompoundName());
			if(askUser) {
				// answer stays -1 and is never read when askUser is false.
				switch (answer) {
					case MsgDisplayer.YES: // yes
						if (Debug.trace) {
							Debug.trace("showSaveChangesDlg: lrec="+lrec.dumpString());
							if (dom != null) {
								Debug.trace("domain="+dom.dumpString());
							}
						}
						lrec.saveChanges();
						++saveCount;
						break;
					case MsgDisplayer.NO: // no
						if (saveChanges) {
							// continue and the changes remain in vector
						}
						else {
							// remove changes
							lrec.undoChanges();
						}
						break;
					// Cancel falls through to default, so every remaining record is left unsaved;
					// it only counts as canceled when the Cancel button was offered.
					case MsgDisplayer.CANCEL: // cancel
						if (withCancel) {
							userCanceled = 2; // no saving of all domain ever got done
						}
					default:
						// continue and the changes remain in vector
					  break;
				}
			}
			else {
				// Without asking, every non-null record is saved.
				lrec.saveChanges();
				++saveCount;
			}
		}

		Debug.trace("\n   -------- LinkApp.showSaveChangesDlg:  Making call to checkAgentRestart.\n");

		// The agent restart check runs whatever was answered, even when nothing was saved; only
		// CommunicationException is caught.
		try
		{
			((GwDirContext)ctx).checkAgentRestart();
		}
		catch(CommunicationException ce)
		{
			Debug.trace("LinkApp.LinkApp: Communication Exception = "+ce);
			Debug.traceException(ce);
		}

		PW.endDlg();

		// True means the user canceled, not that a save failed, whatever callers name the result.
		return userCanceled == 2 ? true : false;
    }

	/**
	 * Close the link tool and perform the clean up routines.
	 * This is the last resort cleanup routine called whenever the tool is
	 * exited... either from the system...or from ConsoleOne.
	 */
	public static void closeLinkTool(int exitStatus, boolean autoSync, Domain dom)
	{
		boolean savefailed = false;

		if (exitStatus == 0) {
			// Only exit status 0 prompts; autoSync decides whether Cancel is offered, and Cancel
			// aborts the close. Any other status closes without saving or undoing.
			savefailed = showSaveChangesDlg(autoSync,dom,true/*askUser*/,true/*saveChanges*/);
			if (savefailed) return;
		}

		frame.closeAllWindows();
		frame.dispose();
		domainset.free();

		if (inConsoleOne() ) {
			// Unregistering keeps the discarded instance from receiving further ConsoleOne
			// notifications.
			GWServiceSnapin.gwServiceClass.deleteObserver( linkApp );
		}

		namespace = null;
		appIcon = null;
		linkApp = null;
		frame = null;
		domainset = null;
		appClass = null;

		// Standalone, the context is closed and the JVM exits; inside ConsoleOne the reference is
		// only dropped and the host keeps running.
		if (!inConsoleOne() ) {
			try {
				System.runFinalization();
				ctx.close();
			}
			catch (NamingException ex) {
				Debug.traceDlg("Problems with ctx.close()");
			}

			ctx = null;
			Debug.trace("Calling System.exit");
			System.exit(exitStatus);
		}

		ctx = null;
		Debug.trace("END OF LINK TOOL");
	}

    public void update(Observable obj, Object arg)
	{
		// bail immediately if the frame is not visible
		if ( !frame.isVisible() ) return;

		if (arg != null) {
			// changeContext from ConsoleOne.
			if (arg instanceof ExtendedDirContext)
			{
				ExtendedDirContext altctx = (ExtendedDirContext)arg;
				String s = null;
				try {
					s = (String)altctx.getEnvironment().get(javax.naming.Context.PROVIDER_URL);
				}
				catch (NamingException e) {
					Debug.traceException(e);
					MsgDisplayer.handleException(getFrame(), e,null);
				}
				// The user is asked only when the new provider URL differs from the current path,
				// ignoring case; a null URL is ignored.
				if (s != null && !s.equalsIgnoreCase(DomainSet.getPath()))
				{
					String title = Resource.getLinkString("lsAppName2");
					String message = Resource.putStringInFormat("lsChangeLinkToolDatabase",s);
					if ( MsgDisplayer.showYesNo(getFrame(), title, message, inConsoleOne()) == MsgDisplayer.YES)
					{
						changeContext(altctx);
					}
        		}
    		}
		}
	}

	public static void reloadDomainSet() {
		// This reloads from the current context without asking to save changes.
		domainset.changeContext(ctx);
    }
    
	/**
	 * Switch to a new GW domain.
	 */
	public static void changeContext(ExtendedDirContext ctx)
    {
		Debug.trace("     NOTIFY-1 LinkApp.changeContext: THIS should be the first \'changeContext\' called.");
		boolean askUser = true;
		boolean saveChanges = false;
		// Cancel is not offered here, and answering No undoes the changes because saveChanges is
		// false; the result is not used.
		boolean savefailed = showSaveChangesDlg(false/*withCancel*/,null,askUser,saveChanges);
		// Open windows belong to the old domain set, so they are closed before the switch.
		frame.closeAllWindows();

		// The parameter hides the static field, so the class name is needed to store it.
		LinkApp.ctx = ctx;
		domainset.changeContext(LinkApp.ctx);
		String s = DomainSet.getPath();
		frame.setTitle(Resource.putStringInFormat("lsAppName",s));
		frame.createWindow( DomainSet.getCurrentDomain() );
	}

} // end LinkApp
