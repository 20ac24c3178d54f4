package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.directory.FlaimRights;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Window;

/**
 * All methods are static, and most show their own dialogs before returning false or null, so
 * callers only need to abort.
 */
public class Misc extends com.novell.gw.util.Misc {


	/* private data members */
 private static Misc thisMisc = null;

	/**
	 * Lazily creates one shared instance; synchronized so two threads cannot both see null and
	 * each create one.
	 */
	public static synchronized Misc getConfigMiscInstance() {
    	if ( thisMisc == null ) {
			thisMisc = new Misc();
        }
        return thisMisc;
	}
 /**
  * Show the "not connected to domain" warning
  * dialog
  */

    public static void showNotConnectedDlg( Component dlgParent, Exception ex ) {
       new NMsgBox( dlgParent, Resource2.getString( "GWError" ),
              Resource2.getString( "NotConnectedToDomain" ), 3).launch();
              return;
    }

/**
 * Get the details of the specified NDS object and then connect to the
 * gw domain of that object.
 * @return boolean true if the connection was successful
 */
 public static boolean showConnectDialog( ObjectEntry entry, PleaseWait wPleaseWait ) {
	 // Get the NDS NSObject
 	 Shell psnapinShell = com.novell.application.console.snapin.MainShell.getInstance();
     NDSNamespace ndsNs = (NDSNamespace) psnapinShell.getNamespaceSnapin( NDSNamespace.name );
	 NSObject obj = null;
	 try {
	     obj = ndsNs.getDetails( entry );
     } catch ( SPIException e ) {
       Debug.traceException( e );
       // The wait window is disposed before the modal error box, so it does not stay up over the
       // box.
       if ( wPleaseWait != null )
			wPleaseWait.dispose();       
 		new NSPIExceptionMsgBox( psnapinShell, e).setVisible( true );
	 }
	 return showConnectDialog( obj, wPleaseWait );
 }

/**
 * Connect to the gw domain of the object, asking the user if necessary.
 * @return boolean true if the connection was successful
 */

 public static boolean showConnectDialog( NSObject obj, PleaseWait wPleaseWait) {

	Debug.trace( "Misc.showConnectDialog calling GWServiceSnapin.connectToDomainOfObject" );
	return( GWServiceSnapin.connectToDomainOfObject( obj, true /* ask user */, wPleaseWait ) );
 }


/**
 * Determine if the user can write the object passed in.  If not, display
 * the appropriate message box.
 * <p>
 *
 * @return boolean true if the user can write the object
 */

    public static boolean showHasNdsWriteRights( ObjectEntry entry ) {
		// Defaults to the write right on the "NGW: GroupWise ID" property rather than object
		// rights, with no wait window.
		return( showHasNdsWriteRights( entry, null, true /* property rights */ ) );
	}

    public static boolean showHasNdsWriteRights( ObjectEntry entry, PleaseWait wPleaseWait ) {
		return( showHasNdsWriteRights( entry, wPleaseWait, true /* property rights */ ) );
	}

    /*
		bRights	- if true, use the NDS property write rights of the gw-id.
				  This is to verify ability to write the gw-id.
				  Otherwise, use object rights
	*/
	 public static boolean showHasNdsWriteRights( ObjectEntry entry, PleaseWait wPleaseWait, boolean bRights ) {
 	 	 Shell psnapinShell = com.novell.application.console.snapin.MainShell.getInstance();

         NDSNamespace ndsNs = (NDSNamespace) psnapinShell.getNamespaceSnapin( NDSNamespace.name );
		 boolean rval = false;
		 try {
			// Rights are evaluated for the identity currently authenticated to the tree that holds
			// entry.
			ObjectEntry authOe = ndsNs.getAuthenticatedIdentity( entry );
			if ( bRights )
            	rval = ndsNs.getPropertyEffectiveRights( entry, authOe, "NGW: GroupWise ID" ).hasWriteRights();
			else
                rval = ndsNs.getObjectEffectiveRights( entry, authOe ).hasWriteRights();

         } catch ( SPIException e ) {
       		if ( wPleaseWait != null )
				wPleaseWait.dispose();
               	new NSPIExceptionMsgBox( psnapinShell, e, entry.getFullName() ).setVisible( true );
        }

        // Also reached when the rights lookup threw, because rval is then still false.
        if ( ! rval ) {
 			Debug.trace( "Misc.showHasNdsWriteRights: returning false for " +entry.getFullName() );
    		if ( wPleaseWait != null )
				wPleaseWait.dispose();
            new NMsgBox( psnapinShell.getShellFrame(), Resource2.getString( "GWAdmin" ),
              		Resource2.putStringInFormat( "NoRightsToObject2", entry.getFullName() ),
            			1).launch();
        }
        return( rval );
    }

/**
 * Determine if the user can write the object passed in.  If not, display
 * the appropriate message box.
 */

    public static boolean showHasFlaimWriteRights( ExtendedDirContext ctx ) {
		// Defaults bOkIfNotExist to true, so an association with no GroupWise side counts as
		// writable.
		return( showHasFlaimWriteRights( ctx, true /* ok if not gw object */, null /* PleaseWait */ ) );
	}

   public static boolean showHasFlaimWriteRights (  ExtendedDirContext ctx, 
							boolean bOkIfNotExist, 
							PleaseWait wPleaseWait  ) {
      boolean rval = false;
      Shell psnapinShell = com.novell.application.console.snapin.MainShell.getInstance();

      GwDirContext gwCtx = null;

      // Only GwDirContext and GwAssocContext are handled; any other context type throws
      // RuntimeException.
      if ( ctx instanceof GwDirContext ) {
            gwCtx = (GwDirContext) ctx;
        } else if ( ctx instanceof GwAssocContext ) {
         gwCtx = ((com.novell.gw.ds.assoc.GwAssocContext) ctx).getGwDirContext();
			// A null GwDirContext means the NDS object has no GroupWise counterpart. The
			// bOkIfNotExist flag decides whether that passes silently or is reported.
			if ( gwCtx == null ) {
				if ( bOkIfNotExist )
					return( true ); // gwobject does not exist.

				if ( wPleaseWait != null )
					wPleaseWait.dispose();
				// May not have a gw-id in NDS.  It may have been deleted
				Debug.trace( "Misc.showHasFlaimWriteRights: This is a half-baked object - valid nds side, non-valid gw side.\n  ctx= " + ctx );
				new NMsgBox( psnapinShell.getShellFrame(), Resource2.getString( "GWAdmin" ),Resource2.getString( "NotGWObject" ), 1).launch();
				return( false );
			}
        } else {
			throw new RuntimeException();
       }

	   FlaimRights fr = (FlaimRights)gwCtx.getObjectRights();

      rval =    fr.hasWriteRights();
      if ( ! rval ) {

			String cn = "";
			String dn = gwCtx.getNameInNamespace();
			Debug.trace( "Misc.showHasFlaimWriteRights: returning false for " +dn );
    		if ( wPleaseWait != null )
				wPleaseWait.dispose();

			// If the write is blocked due to a move operation in progress,
			// tell the user.
			String errStr = "NoRightsToObject2";
		 	// A pending move selects a different message than missing rights; both messages take
		 	// dn as their format argument.
		 	if ( fr.isMovePending() )
	 			errStr = "PendingMove2";
         new NMsgBox( psnapinShell.getShellFrame(), Resource2.getString( "GWAdmin" ),
            		Resource2.putStringInFormat( errStr, dn ),
            			3).launch();
          } 
       return( rval);
    }
    /**
       Get the DirAssociation object from GroupWise.  If this is not
       possible, handle the error including error displays.

	*/
	public static GwAssocContext getGlueAndDisplayErrorsOnObject( Window w, ObjectEntry entry ) {
		// Defaults to no wait window and property rights on the GroupWise ID.
		return( getGlueAndDisplayErrorsOnObject( w, entry, null, true ) );
	}
	public static GwAssocContext getGlueAndDisplayErrorsOnObject( Window w, ObjectEntry entry, PleaseWait wPleaseWait  ) {
		return( getGlueAndDisplayErrorsOnObject( w, entry, wPleaseWait, true  ) );
	}
/**
       Get the DirAssociation object from GroupWise.  If this is not
       possible, handle the error including error displays.
       <p>
       bRights	- if true, use the NDS property write rights of the gw-id.
				  This is to verify ability to write the gw-id.
				  Otherwise, use object rights
 * @param w the parent window
 */
	public static GwAssocContext getGlueAndDisplayErrorsOnObject( Window w, ObjectEntry entry, PleaseWait wPleaseWait, boolean bRights  ) {
		// Stays null on every failure path. Each failing step has already shown its own dialog, so
		// callers only need to test for null.
		GwAssocContext rval = null;

 	 	Shell psnapinShell = com.novell.application.console.snapin.MainShell.getInstance();

		java.awt.Component parent = w;
		// With no window given, dialogs are parented to the shell frame.
		if ( w == null )
			parent = psnapinShell.getShellFrame();

        NDSNamespace ndsNs = (NDSNamespace) psnapinShell.getNamespaceSnapin( NDSNamespace.name );

		// NDS rights are checked first, so no details are read and no domain connect is offered
		// for an object the user cannot write.
		if ( ! showHasNdsWriteRights( entry, wPleaseWait, bRights ) ) {
  			Debug.trace( "getGlueAndDisplayErrorsOnObject: Returning NULL since no rights" );
  			return( null );
    	}

        NSObject obj = null;
        Gwid gwid = null;
        NDSObjectAttribute a = null;
        try {
           obj = ndsNs.getDetails( entry );
          a = (NDSObjectAttribute)obj.getAttribute( "NGW: GroupWise ID" );

       } catch ( SPIException e ) {
          Debug.traceException( e );
 			Debug.trace( "getGlueAndDisplayErrorsOnObject: SPIException ex=" + e );

			if ( wPleaseWait != null )
				wPleaseWait.dispose();
            new NSPIExceptionMsgBox( psnapinShell, e, entry.getFullName() ).show();
            return( null );
        }

		// Display error if object has NO gw-id.
		if ( a == null ) {
				Debug.trace( "\ngetGlueAndDisplayErrorsOnObject: No gwid for " +entry );

				if ( wPleaseWait != null )
					wPleaseWait.dispose();
				new NMsgBox( parent,
								Resource2.getString( "GWAdmin" ),
			              		Resource2.getString( "NotGWObject" ),
            			1).launch();
		} else {
			gwid = new Gwid( a.toString() );
	        // The current GW session may not be connected to the needed domain.
			// If not connected, prompt.
			String curDomainGuid = GWServiceSnapin.getCurrentSystemGuid();
			// Connect only when no domain is current or its GUID differs from the system ID in the
			// object's gw-id. A refused or failed connect clears gwid, so no association is built.
			if (  curDomainGuid == null || ( ! curDomainGuid.equals( gwid.getSystemID() ) ) ) {
      			if ( ! GWServiceSnapin.connectToDomainOfObject( obj,
								     true /* allow reconnect */, wPleaseWait /* PleaseWait */) ) {
					gwid = null;
				}
	 		}
		}

		if ( gwid != null ) {
			com.novell.gw.ds.assoc.GwAssocContext gwAssoc = (com.novell.gw.ds.assoc.GwAssocContext)GlueFactory.glueNsobject(
													obj,
													ndsNs,
													GWServiceSnapin.getInitialContext() );
			// Error dialogs are displayed by these routines - no need to do it
			// here
			if (  gwAssoc != null && showHasFlaimWriteRights( gwAssoc, false, wPleaseWait /* PleaseWait */ ) ) {
				rval = gwAssoc;
			}
		}

       return( rval );
    }// getGlueAndDisplayErrorsOnObject

    /**
     * Show an NDS error.
     * @param errCode.
     * @param extraStr	String appended to the error dialog.
     */
    public static void showNdsError( int errCode,
                         String extraStr ) {

		String name = "";
		// A null extraStr shows as an empty name in the dialog.
		if ( extraStr != null )
			name = extraStr;

        // Builds the exception from errCode through the NSI client resource bundle, so the box
        // shows that bundle's text for the code.
        UniqueSPIException use = new UniqueSPIException( "com.novell.admin.common.exceptions.NSIClientResourceBundle" );
           new NSPIExceptionMsgBox( MainShell.getInstance(), use.newException( errCode, "" ), name ).show();
           return;
    }
} // class Misc
