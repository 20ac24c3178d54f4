/*
 * Builds the GroupWise gateway property pages that the console shows for a selected directory
 * object. getSnapins reads the object's details and connects to its domain's directory context if
 * needed. It then collects the domain name, gateway name, domain path and gateway subdirectory,
 * loads the native flaimdb library and opens the database through one FlaimHandler. On success it
 * hands that FlaimHandler and one WebInfoRec to six page snapins. getRegistration ties this class
 * to the page scope of "GroupWise Gateway" objects, and initSnapin must run first because every
 * error dialog uses the shell it stores.
 */
package com.novell.gw.admin.webacc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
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
import com.novell.gw.admin.gwac.SnapinPOLinks;
import com.novell.gw.admin.gwac.SnapinReattach;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.File;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.naming.NamingException;

public class AgentRegistrar implements DynamicSnapin, Registration
{
  /**
   * Refreshed by each getSnapins call from the page context; only the first selected object is
   * used.
   */
  protected PropertyBook		thePropBook;
  protected NDSNamespace		namespace;
  protected ObjectEntry		theObject;
  protected NSObject			nsObj;
  private Shell				shell;
  /**
   * Created per getSnapins call and shared by every page snapin returned from that call.
   */
  private FlaimHandler			dbControl;
  private WebInfoRec			webInfo;
  private GwacDB				gweAc;
  private GwacDefRecs			gweAcDefs;
  /**
   * Static, so every registrar instance shares it, and each call that reaches initiateDB
   * overwrites it.
   */
  private static boolean			initDbOk = false;
  /**
   * Static, overwritten by each getSnapins call that gets as far as the database step.
   */
  private static AgentRestart	agentRestart;
  /**
   * Supplies the localized text for the three error dialogs below.
   */
  private static final ResourceBundle WebAccRes = ResourceBundle.getBundle("com.novell.gw.admin.webacc.WebAccConfig");
  
  //
  // The Registration Interface for DynamicSnapin
  //
  public boolean initSnapin(InitSnapinInfo info)
  {
    // Kept only to parent the NMsgBox dialogs that getSnapins may raise.
    shell = info.getShell();
    return( true );
  }

  //
  // The Registration Interface for DynamicSnapin
  //
  public Snapin[] getSnapins(Scope scope, SnapinContext context)
  {
    Snapin[] snapins	= null;
    String domFsPath	= null;
    String gwahDomFsPath= null;
    String linuxLocalPath = null;
    String domainName	= null;
    String gwName		= null;
    String gwaSubDir	= null;

    Debug.trace( "WebAgentRegistrar: ***********************" );
		
    // go ahead and fetch the page specific context so we can get to the nsObj
    PageSnapinContext pageSnapinCtxt = ( PageSnapinContext )context;
    if( pageSnapinCtxt == null )
    {
      Debug.trace( "Registrar: pageSnapinCtxt is NULL." );
      return( null );
    }

    thePropBook	= pageSnapinCtxt.getPropertyBook();
    // With several objects selected, only the first one decides which pages appear.
    theObject	= pageSnapinCtxt.getObjectCollection().getFirstElement();
    namespace	= ((NDSNamespace)theObject.getObjectType().getNamespace());
    nsObj		= null;

    try
    {
      // A SPIException here leaves nsObj null, which the next check turns into a null result with
      // no pages.
      nsObj		= namespace.getDetails( theObject, thePropBook );
    }
    catch(SPIException e)
    {
      Debug.trace( "Registrar: Threw a SPIException while setting nsObj." );
    }
		
    if( nsObj == null )
    {
      Debug.trace( "Aborting Registrar. nsObj is NULL." );
      return( null );
    }

    // If the attribute is absent, or its text is not "119", control falls to the final return and
    // the result is null.
    ObjectAttribute attr = nsObj.getAttribute( "NGW: Type" );
    if( attr != null )
    {
      Debug.trace( "Registrar: Retrieved gateway type [" + attr.toString() + "]." );
      if( attr.toString().equals( new Integer( 119 ).toString() ) )
      {
        boolean	inSys		= false;
        GwDirContext	initctx		= null;
        ExtendedDirContext	extContext	= null;

        // If the object has a GroupWise ID, get the initial context
        // of the domain this gateway belongs to.
        Object value = getFirstNdsAttrVal( nsObj, "NGW: GroupWise ID" );
        if( value != null )
        {
          // If the object belongs to another system, the code first tries to connect to the
          // object's own domain, and the context is fetched only when one of these succeeds.
          inSys = GWServiceSnapin.isInCurrentSystem( nsObj );

          if( !inSys )
          {
            // We are not currently connected to the tree in which
            // this object resides, so connect to its domain
            inSys = GWServiceSnapin.connectToDomainOfObject(nsObj, true);
          }

          if( inSys )
          {
            initctx = GWServiceSnapin.getInitialContext();
          }
        }

        // Covers both a missing GroupWise ID and a failed connection.
        if( initctx == null )
        {
          Debug.trace( "getSnapins: Could not get initial context." );
          return( snapins );
        }

        try
        {
          // Wraps the object in a directory context over initctx so that its attributes can be
          // read by the numeric keys used below.
          extContext = GlueFactory.glueNsobject( nsObj, namespace, initctx );
			
          // get the domain name
          Object domNameObj = extContext.getAttrValue( String.valueOf( 50035 ) );
          if( domNameObj != null )
          {
            domainName = domNameObj.toString();
            Debug.trace( "getSnapins: Retrieved Domain name [" + domainName + "]." );
          }
          else
          {
            Debug.trace( "getSnapins: No Domain name attribute was found." );
          }

          // get the gateway name
          Object gwNameObj = extContext.getAttrValue( String.valueOf( 50062 ) );
          if( gwNameObj != null )
          {
          	 gwName = gwNameObj.toString();
            Debug.trace( "getSnapins: Retrieved gateway name [" + gwName + "]." );
          }
          else
          {
            Debug.trace( "getSnapins: No gateway name attribute was found." );
          }

          // get the domain path
          ObjectEntry domainRef = theObject.getParent();
          NDSNamespace domNamespace = ((NDSNamespace)domainRef.getObjectType().getNamespace());
          NSObject domNSObject = null;

          try
          {
            domNSObject = domNamespace.getDetails( domainRef );
            ExtendedDirContext domExtContext = GlueFactory.glueNsobject( domNSObject, domNamespace, initctx );
            Object domPathObj = domExtContext.getAttrValue( String.valueOf( 59003 ) );
            if( domPathObj != null )
            {
              Path linuxPath = null;
              try
              {
                // Maps the stored path through the Linux mount point; on a PathException the raw
                // attribute text is used as the local path instead.
                linuxPath = new Path(domPathObj.toString(),CommonStatic.getLinuxMountPoint());
              }
              catch (PathException e) { Debug.traceException(e); }
              if (linuxPath != null)
                 linuxLocalPath = linuxPath.getLocalPath();
              else
                 linuxLocalPath = domPathObj.toString();

              Debug.trace( "fetchDBParms: Retrieved Local Gateway home path [" + linuxLocalPath + "]." );

              gwahDomFsPath = linuxLocalPath;
              
              // Drops one trailing separator so that the concat does not double it, e.g.
              // "/gw/dom/" becomes "/gw/dom" and then "/gw/dom/wpgate/".
              if( gwahDomFsPath.toString().endsWith( File.separator ) )
              {
                gwahDomFsPath = gwahDomFsPath.toString().substring( 0, gwahDomFsPath.toString().length() - 1 );
              }
              domFsPath = gwahDomFsPath.toString().concat( File.separator + "wpgate" + File.separator );
              Debug.trace( "fetchDBParms: Retrieved Gateway home path [" + domFsPath + "]." );
            }
            else
            {
              Debug.trace( "fetchDBParms: No Domain path attribute was found." );
            }
          }
          catch (SPIException e)
          {
            Debug.trace( "fetchDBParms: Threw a SPIException while setting domNSObject." );
          }

          // A NamingException from any earlier getAttrValue skips this read too, leaving the
          // remaining values null.
          Object gatewaySubDirObj = extContext.getAttrValue( String.valueOf( 50137 ) );
          if( gatewaySubDirObj != null )
          {
          	 gwaSubDir = gatewaySubDirObj.toString();
       
            Debug.trace( "getSnapins: Retrieved gateway  subdirectory [" + gwaSubDir + "]." );
          }
          else
          {
            Debug.trace( "getSnapins: No gateway subdirectory attribute was found." );
          }
        }
        catch (NamingException ne)
        {
          Debug.trace( "getSnapins: ===> Naming exception thrown for getAttrValue()." );
        }

        // Every one of the six values must have been found; if any one is missing, the dialog is
        // shown and the result stays null.
        if( domainName == null || gwName == null || domFsPath == null ||
            gwaSubDir == null || gwahDomFsPath == null || linuxLocalPath == null )
        {
          new NMsgBox( shell.getShellFrame(),
                       Resource2.getString("sError"),
                       WebAccRes.getString("RequiredAttrsMissingError"),
                       3 ).launch();
        }
        else
        {
          try
          {
          	// The native library must be loaded before FlaimHandler and WebInfoRec are used, since
          	// WebInfoRec's accessors are native methods.
          	System.loadLibrary( "flaimdb" );
          }
          catch(UnsatisfiedLinkError ule)
          {
          	// display dialog indicating there was a problem loading the dll
          	new NMsgBox( shell.getShellFrame(),
                   Resource2.getString("sError"), 
				 WebAccRes.getString("FlaimDBDllLocateError"),
				 3 ).launch();
            return( snapins );
          }
          dbControl	= new FlaimHandler(2);
          gweAc	= new GwacDB(2);
          gweAcDefs	= new GwacDefRecs(2);
          webInfo	= new WebInfoRec();

          // Receives the domain path without the "wpgate" suffix, while initiateDB below receives
          // the unstripped local path.
          agentRestart = new AgentRestart( gwahDomFsPath, domainName, gwName, dbControl, 2 );

          // Its result alone decides between the error dialog, with a null result, and the six
          // pages.
          initDbOk = dbControl.initiateDB( domainName, gwName, linuxLocalPath, gwaSubDir);

          if( initDbOk == false )
          {
            new NMsgBox( shell.getShellFrame(),
	    	           Resource2.getString("sError"), 
	    	           WebAccRes.getString("FlaimInitError"),
			           3 ).launch();
          }
          else
          {
            Debug.trace( "getSnapins: Return from initiateDB() with an OK." );
            // The web and publisher pages share one WebInfoRec, so both edit and save the same
            // native record. All six pages share dbControl.
            snapins = new Snapin[] { 
          		  new SnapinWebAgent(dbControl, webInfo),
				  new SnapinPubAgent(dbControl, webInfo),
				  new SnapinAccessControl(dbControl, gweAc, gweAcDefs, 2 ),
				  new SnapinAccessDBManage(dbControl, gweAc, 2 ),
				  new SnapinReattach(dbControl, gweAc, 2 ),
				  new SnapinPOLinks(dbControl, gweAc, 2 ) };
          }
        }
      }
    }
		
    return( snapins );
  }
	
  /**
   * Returns the first value component of the named attribute, or null when the attribute is absent
   * or has no values.
   */
  private Object getFirstNdsAttrVal( NSObject nsObj, String attrName )
  {
    Object retVal = null;
    ObjectAttribute attribute = nsObj.getAttribute( attrName );
    if( attribute != null )
    {
      Enumeration e = attribute.getValueComponents();
      if( e.hasMoreElements() )
      {
        retVal = e.nextElement();
      }
    }
    return( retVal );
  }
	
  /**
   * Always answers true; the real filtering happens in getSnapins, which returns null for objects
   * that get no pages.
   */
  public boolean doSnapinsExist(Scope scope, SnapinContext context)
  {
    return( true );
  }
	
  public String getSnapinName()
  {
    return( new String("RegistrarForDynamicPages") );
  }
	
  public String getSnapinDescription()
  {
    return( new String("RegistrarForDynamicPages description...") );
  }
	
  public void shutdownSnapin()
  {
    Debug.trace( "WebAgentRegistrar: shutdown. **************" );
  }

  //
  // The Registration Interface for Registration
  //
  public RegistrationItem[] getRegistration()
  {
    // On an unsupported platform, an empty array registers nothing, so getSnapins is never reached
    // through this registration.
    if( !PlatformCheck.isPlatformSupported() )
    {
      return new RegistrationItem[0];
    }
    NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "GroupWise Gateway");
    return( new RegistrationItem[] { new RegistrationItem(scope, this.getClass().getName()) } );
  }
}
