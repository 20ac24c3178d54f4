/*
 * Builds the property pages shown for a gateway object in the console. It checks that the object's
 * type attribute matches before doing any work. getSnapins calls fetchDBParms to resolve the
 * domain name, gateway name, home path and subdirectory, and loads the gwiadb native library. It
 * then decides whether the console is attached to the gateway's owning domain and whether settings
 * live in the domain database. It opens the access-control database, checks that the gateway files
 * exist, and returns a page array sized to match. Any failure path returns null pages.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.gwac.AgentRestart;
import com.novell.gw.admin.gwac.FlaimHandler;
import com.novell.gw.admin.gwac.GwacDB;
import com.novell.gw.admin.gwac.GwacDefRecs;
import com.novell.gw.admin.gwac.SnapinAccessControl;
import com.novell.gw.admin.gwac.SnapinAccessDBManage;
import com.novell.gw.admin.gwac.SnapinLdapPublicAccess;
import com.novell.gw.admin.gwac.SnapinPOLinks;
import com.novell.gw.admin.gwac.SnapinReattach;
import com.novell.gw.admin.gwac.SnapinSmtpRelay;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.naming.NamingException;

public class GwiaRegistrar implements DynamicSnapin, Registration
{
	/**
	 * Bundle for the error and warning text this class shows in message boxes.
	 */
	private static final ResourceBundle GwiaRes = ResourceBundle.getBundle("com.novell.gw.admin.gwia.GwiaConfig");
    /**
     * thePropBook, theObject, namespace and nsObj are set at the start of each getSnapins call and
     * read later by fetchDBParms.
     */
    protected PropertyBook thePropBook;
    protected NDSNamespace namespace;
    protected ObjectEntry theObject;
	protected NSObject nsObj;
    private Shell shell;

	// access database objects
	private Object natvDom = null;
	/**
	 * These native values are filled by fetchDBParms and are only used through toString() once
	 * they are known to be non-null.
	 */
	private Object natvDomPath = null;
	private Object natvGate = null;
	private Object natvPath = null;
	private Object natvLocalPath = null;
	private Object natvSdir = null;

	private GwiaCfgFile myCfg = null;
	private FlaimHandler dbControl;
	private GwacDB gweAc;
	private GwacDefRecs gweAcDefs;
	/**
	 * Static, so the database-open result and the restart helper are shared by every instance, and
	 * each connected getSnapins call overwrites them.
	 */
	private static boolean initDbOk = false;
	private static AgentRestart agentRestart;

	/**
	 * Both flags are reset to these defaults inside getSnapins before being recomputed, so a value
	 * from an earlier object does not carry over.
	 */
	private boolean connectedToMyDomain = true;
	private boolean settingsInDomain = false;

	/**
	 * Keeps the shell so later message boxes can use its frame as their parent.
	 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		shell=initSnapinInfo.getShell();
        return true;
    }

	/**
	 * Only the first object in the selection is examined, and null is returned whenever a required
	 * step fails.
	 */
	public Snapin[] getSnapins(Scope scope, SnapinContext pageSnapinCtxt)
	{
		NamespaceTypeScope nstscope = null;
		Object nstobj = null;
		Object nstCollScope = null;
		Snapin[] pages = null;

		PageSnapinContext ctxt = (PageSnapinContext)pageSnapinCtxt;

		if (ctxt == null) {
			Debug.trace("getSnapins(): pageSnapinCtxt is NULL.");
			return null;
		}

		thePropBook = ctxt.getPropertyBook();
		// With several objects selected, pages are built for the first one only.
		theObject = ctxt.getObjectCollection().getFirstElement();
		namespace = (NDSNamespace)(theObject.getObjectType().getNamespace());
		nsObj = null;
		try	{
			// If getDetails throws, nsObj stays null and the method returns before any attribute
			// is read.
			nsObj = namespace.getDetails(theObject, thePropBook);
		} catch (SPIException e) {
			Debug.trace("getSnapins(): Threw a SPIException while setting nsObj.");
		}
		if (nsObj == null) {
			Debug.trace("Aborting getSnapins(). nsObj is NULL.");
			return null;
		}

		ObjectAttribute objAttr = nsObj.getAttribute("NGW: Type");
		if (null==objAttr) return pages;
		Debug.trace("PageProxy: Retrieved gateway type ["+objAttr.toString()+"].");

		// The attribute is compared as text, so pages are produced only when its string form is
		// exactly "103". Any other type yields null.
		if (objAttr.toString().equals(new Integer(103).toString()) == false) return pages;

		// Type 1 is passed to every access-database helper built below.
		int type = 1;
		if (fetchDBParms()) {
			try {
				// The native library must load before the database handlers are used. If it is
				// missing, an error box is shown and no pages are returned.
				System.loadLibrary("gwiadb");
			} catch(UnsatisfiedLinkError e) {
				Debug.trace("GWIA Admin could not locate gwiadb library.\n"+e.toString());
				NMsgBox msgbox = new NMsgBox(shell.getShellFrame(), Resource2.getString("sError"), GwiaRes.getString("GwiaDllLocateError"), 3);
				msgbox.launch();
				return pages;
			}

			// get the owning domain name, if different than the one we connected
			// to we could have an incomplete result of the getAttrValue function
			connectedToMyDomain = true;		// default
			settingsInDomain = false;		// default
			// Without an initial context both flags keep their defaults, so the object is treated
			// as connected with settings not in the domain database.
			GwDirContext gwdircontext = GWServiceSnapin.getInitialContext();
			if (gwdircontext != null){
				NDSNamespace namespace = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
				ExtendedDirContext gwMyDirContext
					= GlueFactory.glueNsobject(nsObj, namespace, gwdircontext);
				try {
					// Read with the same attribute id that fetchDBParms logs as the domain name. A
					// null or empty value leaves connectedToMyDomain true.
					String Ndomain = (String) gwMyDirContext.getAttrValue(
                                String.valueOf(50035) );
					if( Ndomain != null && Ndomain.length() > 0)
					{
						String sFrsNDN = GWServiceSnapin.getCurrentDomainName();
						// The comparison ignores case, so "DOM1" and "dom1" count as the same
						// domain.
						if ( (sFrsNDN != null) && (sFrsNDN.compareToIgnoreCase(Ndomain) != 0) ) {
							Debug.trace("Not connected to the owning domain");
							connectedToMyDomain = false;
						}
					}
					// Get the flag to indicate settings are stored in the domain database
					Integer flag = (Integer) gwMyDirContext.getAttrValue(
                                String.valueOf(63238) );
					// Any non-zero flag value marks the settings as stored in the domain database.
					if( (flag != null) && (flag.intValue() != 0) )
					{
						Debug.trace("Settings are stored in the domain database");
						settingsInDomain = true;
					}
				}
				catch( NamingException de )
				{
					// A NamingException keeps whatever flag values were set before it was thrown.
					Debug.traceException( de );
				}
			}
			// done getting the owning domain information

			if (connectedToMyDomain) {
				// The database handlers and restart helper are created only when connected. The
				// pages that depend on them are therefore offered only in that case.
				dbControl=new FlaimHandler(type);
				gweAc=new GwacDB(type);
				gweAcDefs=new GwacDefRecs(type);
				agentRestart= new AgentRestart(natvDomPath.toString(),natvDom.toString(), natvGate.toString(),dbControl,type);

				// Opens the access-control database from the domain, gateway, local path and
				// subdirectory gathered by fetchDBParms.
				initDbOk = dbControl.initiateDB(natvDom.toString(),natvGate.toString(),natvLocalPath.toString(),natvSdir.toString());
				if (initDbOk == false) {
					Debug.trace("getSnapins: An error with a Flaim DB occurred.");

					// check to see if the gateway has the gwac.dc file
					File dcFile;
					String nativePath;
					// Example with "/" as separator: a local path of "/data/dom/" and subdirectory
					// "gwia" give "/data/dom/wpgate/gwia". The extra separator is added only when
					// the path lacks a trailing one.
					if( natvLocalPath.toString().endsWith( File.separator ))
					{
						nativePath = new String(natvLocalPath.toString()
							+ "wpgate" + File.separator
							+ natvSdir.toString());
					}
					else
					{
						nativePath = new String(natvLocalPath.toString()
							+ File.separator + "wpgate" + File.separator
							+ natvSdir.toString());
					}
					Debug.trace("Path to gateway subdirectory: "+nativePath);

					nativePath += File.separator+"gwac.dc";
					dcFile = new File(nativePath);
					// The install warning is shown only when gwac.dc is absent. Pages are withheld
					// after any database-open failure either way.
					if (dcFile.exists() == false) {
						String errMsg = GwiaRes.getString("NeedToInstallError");
						NMsgBox warnMsg = new NMsgBox(shell.getShellFrame(), Resource2.getString("sError"), MessageFormat.format(errMsg, new Object[]{dcFile.toString()}), 1);
						warnMsg.launch();
					}
					return pages;
				} // end if (initDbOk == false)

				// If the settings are in the domain database, then all is fine
				if( settingsInDomain == false )
				{
					// check to see if the g/w agent has the gwia.cfg file
					File cfgFile;
					// This check is skipped when settings are in the domain database. It builds
					// the same subdirectory path as the gwac.dc check and stops with null pages if
					// gwia.cfg is missing.
					String nativePath;
					if( natvLocalPath.toString().endsWith( File.separator ))
					{
						nativePath = new String(natvLocalPath.toString()
							+ "wpgate" + File.separator
							+ natvSdir.toString());
					}
					else
					{
						nativePath = new String(natvLocalPath.toString()
							+ File.separator + "wpgate" + File.separator
							+ natvSdir.toString());
					}
					Debug.trace("Path to gateway subdirectory: "+nativePath);

					nativePath += File.separator+"gwia.cfg";
					cfgFile = new File(nativePath);
					if (cfgFile.exists() == false) {
						String errMsg = GwiaRes.getString("NeedToInstallError");
						NMsgBox warnMsg =
							new NMsgBox(shell.getShellFrame(),
								Resource2.getString("sError"),
								MessageFormat.format(errMsg,
									new Object[]{cfgFile.toString()}),
								1);
						warnMsg.launch();
						return pages;
					}
				}
            } // end if (connectedToMyDomain);

			// create class for interpreting, loading and saving the cfg file
			if (connectedToMyDomain)
				myCfg = new GwiaCfgFile(shell, natvPath.toString(), nsObj);
			else if( settingsInDomain )
				myCfg = new GwiaCfgFile(shell, null, nsObj);

			// initialize the config file
			if( myCfg != null )
			{
				// myCfg was built from the gateway home path when connected, or with a null path
				// when only the domain database holds the settings.
				myCfg.Initialize();

				int	platform = 1;
				ObjectAttribute attr = nsObj.getAttribute( "NGW: Platform" );
				if( attr != null)
				{
					Enumeration vc = attr.getValueComponents();
					ValueComponent component = null;
					if (vc.hasMoreElements())
					{
						component = (ValueComponent)vc.nextElement();
						if ( component != null )
						{
							// The first value of the platform attribute is parsed as an Integer
							// and handed to the config object. Only the first value component is
							// used.
							Integer tmpPlatform = new Integer(component.toString());
							myCfg.SetPlatform(tmpPlatform);
						}
					} // end if (vc.hasMoreElements())
				} // end if (attr != null)
			} // end if( myCfg != null )

			// Create the array of pages, only if we are connected to the owning domain
			// or we have the settings in the domain database
			if( connectedToMyDomain)
			{
				// Twenty pages: fourteen edit myCfg (the junk mail page also gets the gateway home
				// path), and six share dbControl and gweAc to work on the access database.
				pages = new Snapin[] {
					new SnapinSmtpBase(myCfg),
					new SnapinAddressHandling(myCfg),
					new SnapinDialup(myCfg),
					new SnapinESmtp(myCfg),
					new SnapinMessageFormat(myCfg),
					new SnapinJunkMail(myCfg, natvPath.toString()),
					new SnapinSchedule(myCfg),
					new SnapinSecurity(myCfg),
					new SnapinTimeouts(myCfg),
					new SnapinUndeliverables(myCfg),
					new SnapinLdap(myCfg),
					new SnapinPopImap(myCfg),
					new SnapinServerDirs(myCfg),
					new SnapinAccessControl(dbControl,gweAc,gweAcDefs,type),
					new SnapinRBLAddressList(myCfg),
					new SnapinSmtpRelay(dbControl, gweAc, type),
					new SnapinLdapPublicAccess(dbControl, gweAc, type),
					new SnapinAccessDBManage(dbControl, gweAc, type),
					new SnapinReattach(dbControl, gweAc, type),
					new SnapinPOLinks(dbControl, gweAc, type)
				};
			}
			else {		// Not connected to the owning domain
				// This notice appears every time the owning domain is not connected, whether or
				// not some pages follow.
				NMsgBox warnMsg =
					new NMsgBox(shell.getShellFrame(),
						Resource2.getString("sWarning"),
						GwiaRes.getString("NotConnectedToMyDomain"),
						javax.swing.JOptionPane.INFORMATION_MESSAGE );
				warnMsg.launch();

				// If we have access to the domain database, enable these options
				if( settingsInDomain )
				{
					Debug.trace("Not connected to owning domain but settings are in the domain DB");

					// Thirteen pages: those needing the gateway home path or the access database
					// are left out, because natvPath is not used and dbControl is not created on
					// this path.
					pages = new Snapin[] {
						new SnapinSmtpBase(myCfg),
						new SnapinAddressHandling(myCfg),
						new SnapinDialup(myCfg),
						new SnapinESmtp(myCfg),
						new SnapinMessageFormat(myCfg),
						new SnapinSchedule(myCfg),
						new SnapinSecurity(myCfg),
						new SnapinTimeouts(myCfg),
						new SnapinUndeliverables(myCfg),
						new SnapinLdap(myCfg),
						new SnapinPopImap(myCfg),
						new SnapinServerDirs(myCfg),
						new SnapinRBLAddressList(myCfg)
					};
					return pages;
            	}
				else
				{
					// pages stays null here, so the console shows no gateway pages.
					Debug.trace("Not connected to owning domain and settings are NOT in the domain DB");
				}
			}

        }
		else {
			// Reached when fetchDBParms could not supply all four values.
			Debug.trace("********************** ABORTING SNAPIN SETUP ***");
		}

		return pages;
	}


    // method to fetch and log database parms, return true if successful fetch
    public boolean fetchDBParms()
    {
        // Needs nsObj, namespace and theObject already set by getSnapins. It returns true only
        // when the domain name, gateway name, home path and subdirectory were all found.
        GwDirContext gwdircontext = null;
        NDSNamespace domNspace = null;

		// get ExtendedDirContext from the agent's owning domain
        if( getFirstNdsAttrVal(nsObj, "NGW: GroupWise ID") != null)
        {
            // If the object is outside the current system, a connection to its domain is
            // attempted. The initial context is fetched only when the object is in the current
            // system or that connection succeeds.
            boolean myDomain = GWServiceSnapin.isInCurrentSystem( nsObj );
            if( !myDomain )
            {
                myDomain = GWServiceSnapin.connectToDomainOfObject( nsObj , true );
            }
            if(myDomain)
            {
                gwdircontext = GWServiceSnapin.getInitialContext();
            }
        }

		// An object without a "NGW: GroupWise ID" value also ends here, since the context is never
		// fetched.
		if (gwdircontext == null)
		{
			Debug.trace("fetchDBParms: Could not get initial context.");
			return false;
		}

		// get the required DB_Parms
		try
		{
			// Clearing these four values stops results from an earlier call from passing the final
			// null check.
			natvDom = natvGate = natvPath = natvSdir = null;
			ExtendedDirContext gwMyDirContext
				= GlueFactory.glueNsobject(nsObj, namespace,
                gwdircontext );

			natvDom = gwMyDirContext.getAttrValue(String.valueOf(50035));
			if (natvDom != null)
			{
				Debug.trace("fetchDBParms: Retrieved Domain name ["+
							natvDom.toString()+"].");
			}
			else {
				Debug.trace("fetchDBParms: No Domain name attribute was found.");
			}

			natvGate = gwMyDirContext.getAttrValue(String.valueOf(50062));
			if (natvGate != null)
			{
				Debug.trace("fetchDBParms: Retrieved gateway name ["+
							natvGate.toString()+"].");
			}
			else {
				Debug.trace("fetchDBParms: No gateway name attribute was found.");
			}

			// the domain path is read from the parent (domain) object
			ObjectEntry tobj = theObject.getParent();
			// The home path is read from the parent object rather than from the gateway itself.
			domNspace = (NDSNamespace)(tobj.getObjectType().getNamespace());
			try	{
				// If the parent's details cannot be read, natvPath stays null and the method will
				// return false.
				natvPath = GlueFactory.glueNsobject(domNspace.getDetails(tobj),
							domNspace,
                gwdircontext ).getAttrValue(String.valueOf(59003));
			} catch (SPIException e) {
				Debug.trace("fetchDBParms: Threw a SPIException while setting domNSObject.");
			}

			if (natvPath != null) {
				Path thisp= null;
				try {
					// Path maps the stored path to a local one using the Linux mount point. If it
					// throws, the raw stored string is used instead.
					thisp = new Path(natvPath.toString(), CommonStatic.getLinuxMountPoint());
				} catch (PathException e) {
					Debug.traceException(e);
				}
				if (thisp != null)
					natvLocalPath = thisp.getLocalPath();
				else
					natvLocalPath = natvPath.toString();

				Debug.trace("fetchDBParms: Retrieved Local Gateway home path [" + natvLocalPath.toString() + "].");

				// store native Domain Path
				natvDomPath = natvLocalPath;
				// A single trailing separator is removed: "/data/dom/" becomes "/data/dom", then
				// natvPath becomes "/data/dom/wpgate/".
				if( natvDomPath.toString().endsWith( File.separator ))
				{
					natvDomPath = natvDomPath.toString().substring(0,
									natvDomPath.toString().length()-1);
				}

				natvPath = natvDomPath.toString().concat(File.separator
							+ "wpgate" + File.separator);
				Debug.trace("fetchDBParms: Retrieved Gateway home path [" +
							natvPath.toString() + "].");
			}
			else
				Debug.trace("fetchDBParms: No Domain path attribute was found.");

			// The subdirectory is appended to the home path when both exist, for example
			// "/data/dom/wpgate/" plus "gwia" gives "/data/dom/wpgate/gwia".
			natvSdir = gwMyDirContext.getAttrValue(String.valueOf(50137));
			if (natvSdir != null)
			{
				Debug.trace("fetchDBParms: Retrieved gateway subdirectory ["+
							natvSdir.toString()+"].");
				if (natvPath != null)
				{
					natvPath = natvPath.toString() + natvSdir.toString();
					Debug.trace("fetchDBParms: New Gateway home path w/subdirectory [" +
								natvPath.toString() + "].");
				}
			}
			else
				Debug.trace("fetchDBParms: No gateway subdirectory attribute was found.");

		} catch (NamingException e) {
			// Values not reached before the exception remain null, which makes the check below
			// fail.
			Debug.trace("fetchDBParms: ===> Naming exception thrown for getAttrValue().");
		}

		// All four values are required. Any one missing makes getSnapins abort page setup.
		if (natvDom == null || natvGate == null || natvPath == null || natvSdir == null)
		{
			Debug.trace("fetchDBParms: ??? Gateway object missing basic attributes.");
			return false;
		}

		return true;
    }

	/**
	 * Returns the first value component of the named attribute, or null when the attribute is
	 * absent or has no values.
	 */
	private Object getFirstNdsAttrVal(NSObject entry, String s)
	{
		ObjectAttribute attr = entry.getAttribute( s );
		if( attr != null )
		{
			Enumeration vc = attr.getValueComponents();
			if( vc.hasMoreElements())
			{
				return vc.nextElement();
			}
		}
		return null;
	}

	public boolean doSnapinsExist(Scope scope, SnapinContext pageSnapinCtxt)
	{
		// Always true, so the console always calls getSnapins, which does the real filtering.
		return true;
	}

	public String getSnapinName() {
		return new String("RegistrarForDynamicPages");
	}

	public String getSnapinDescription() {
		return new String("RegistrarForDynamicPages description...");
	}

	/**
	 * shutdownSnapin only logs the shutdown
	 */
	public void shutdownSnapin() {
		Debug.trace("GwiaRegistrar...shutdownSnapin():  .");
	}

	/**
	 * An unsupported platform gets an empty registration, so this registrar is never asked for
	 * pages.
	 */
	public RegistrationItem[] getRegistration()
	{
   		// Snapin will only load if platform is supported
    	if(PlatformCheck.isPlatformSupported() == false)
		{
    		return new RegistrationItem[0];
    	}

		// Registers for page snapins on objects of this type in the NDS namespace, naming this
		// class as the handler.
		NamespaceTypeScope scope = new NamespaceTypeScope( Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Gateway" );
		RegistrationItem item = new RegistrationItem( scope, this.getClass().getName() );

		return new RegistrationItem[] { item };
	}

}
