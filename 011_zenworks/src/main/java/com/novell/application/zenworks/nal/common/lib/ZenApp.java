/*
 * Wraps native directory and file-system routines from the library loaded at class initialization,
 * and adds helpers for directory objects, distinguished-name strings and AWT layout. Most public
 * methods take an ObjectEntry, take the tree name from the text before the first '/' of its full
 * name, and pass that tree name to the matching native call. NDS helpers read and write
 * application attributes through NSObject and NDSNamespace, and each change is written with
 * ns.update. GrantAndRevokeFTandLBRights joins these pieces: it reads back links, grants or
 * revokes rights per node, and keeps each node's alternate back-link list in step. Every method is
 * static and no static state is shared between calls.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.DiskSpaceInfo;
import com.novell.application.zenworks.nal.common.lib.structs.FSRights;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.naming.directory.DirContext;

/**
 * Every method here is static, so callers use the class name and never need an instance.
 */
public class ZenApp
{
    private int m_appFlags;
    private static final boolean m_debug = true;

    /**
     * Runs once when the class is initialized, before any native method below can be called; if
     * the library cannot be found, class initialization fails and no member of the class is
     * usable.
     */
    static
    {
        if (m_debug == false)
            System.loadLibrary("zennw32");
        else
            System.loadLibrary("zennw32");
    }

    public ZenApp() // constructor
    {}

    /**
     * Returns the directory entry an alias points to, found by its dereferenced DN under the same
     * root; non-alias entries are returned unchanged.
     */
    public static ObjectEntry dereferenceAlias(ObjectEntry oe)
    {
        long objectFlags = oe.getObjectFlags();
        if(ObjectFlags.isAlias(objectFlags))
        {
            try
            {
                // The cast assumes the entry belongs to an NDS namespace; any other namespace type
                // throws ClassCastException, which the SPIException handler does not catch.
                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
                String name = ns.getDereferencedAliasObjectDN(oe);
                return ns.getObjectEntry(oe.getRoot(), name);
            }
            catch(com.novell.admin.common.exceptions.SPIException spi)
            {
                // On an SPIException the message is printed and control falls through, so the
                // caller gets the alias entry itself rather than an error.
                System.out.println("SPI Exception");
            }
        }
        return oe;
    }

    /**
     * These natives run in the library loaded by the static block; most private ones are reached
     * through public overloads that take an ObjectEntry and resolve the tree name first.
     */
    public static native DiskSpaceInfo nwappsaGetDiskSpaceInfo(String szPartition);

    public static native String nwappCreateGUID();

    private static native String nwappsaGetAppInstallSize(String szTree, String szDN);

    private static native void nwappGrantRightsToDSObject(   String szServer,
                                                             String szAppName,
                                                             String szATTRIBUTE_NAME,
                                                             String szTrustee,
                                                             int nObPrivs)
                                                             throws ZenAppExceptions;
    private static native void nwappRemoveAllRightsFromDSObject(    String szServer,
                                   String szAppObject, String szOldTrustee);

    private static native boolean nwappAreObjectRightsNeeded(String szTree,
                                             String szAppObject,
                                             String szOldTrustee,
                                             String szContainerToCheck);
    private static native FSRights[] nwappReadFileRightsData(String szTree, String szPath);

    private static native void nwappGrantAllRights( String szTree, String szAppObject,
                                                    String szTrusteeName) throws ZenAppExceptions;
    private static native void nwappRevokeAllRights(String szTree, String szAppObject,
                                                    String szAssociatedObject, String szAssocObjContext)
                                                    throws ZenAppExceptions;
    private static native boolean nwappCanRevokeAllRights(
                                  String szTree, String szAppObject,
                                  String szAssociatedObject, String szAssocObjContext);

    private static native void nwappGrantSiteRights(   String szTree,
                                                       String szSite,
                                                       String szAppObject)
                                                       throws ZenAppExceptions;

	private static native Vector nwappGetFoldersEx(String treeName, String szStartFolder,
				int ilevel, int iLocation, int iAction)
			throws ZenAppExceptions;

	/**
	 * Resolves the tree name from the entry and forwards the other four arguments unchanged,
	 * passing on any ZenAppExceptions the native throws.
	 */
	public static Vector nwappGetFoldersEx(ObjectEntry oe, String szStartFolder, int ilevel,
			int iLocation, int iAction) throws ZenAppExceptions
	{
		Vector v = nwappGetFoldersEx(ZenApp.getTreeName(oe), szStartFolder, ilevel, iLocation, iAction);
		return(v);
	}

    private static native Vector nwappGetInheritedApps(String szTree, String szTrusteeDN)
                                                      throws ZenAppExceptions;

    /**
     * Builds a directory context for the tree and hands FileRights one FSRights entry for szPath;
     * any exception is printed and swallowed, so callers get no failure signal and no return
     * value.
     */
    public static void nwappGrantFSRightsToDSObject(String szTree, String szObject, String szPath)
    {
        try
        {
            DirContext context = NDSUtils.CreateContext("", szTree);
            FSRights[] fsrights = new FSRights[1];
            fsrights[0] = new FSRights("", szPath, 1, false);
            new FileRights(context, szObject, fsrights, null);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Passes the entry's full name with the tree prefix removed as the trustee DN, e.g.
     * "TREE/.User.Org" gives tree "TREE" and DN ".User.Org".
     */
    public static Vector nwappGetInheritedApps(ObjectEntry oe) throws ZenAppExceptions
    {
        //szContext; - CONTEXT TO SEARCH
        String szContext = getContextName(oe.getFullName());

        Vector v = nwappGetInheritedApps(ZenApp.getTreeName(oe), szContext);
        return(v);
    }

    /**
     * This overload and the ones after it differ from their native counterparts only in taking an
     * ObjectEntry, from which getTreeName supplies the first native argument.
     */
    public static void nwappGrantAllRights(ObjectEntry oe, String szAppObject,
                                           String szTrusteeName) throws ZenAppExceptions
    {
        nwappGrantAllRights(getTreeName(oe), szAppObject, szTrusteeName);
    }

    public static void nwappRevokeAllRights(ObjectEntry oe, String szAppObject,
                        String szAssociatedObject, String szAssocObjContext)
                        throws ZenAppExceptions
    {
        nwappRevokeAllRights(getTreeName(oe), szAppObject,
                             szAssociatedObject, szAssocObjContext);
    }


    public static boolean nwappCanRevokeAllRights(ObjectEntry oe, String szAppObject,
                                                  String szAssociatedObject,
                                                  String szAssocObjContext)
                            throws ZenAppExceptions
    {
        boolean rslt = nwappCanRevokeAllRights(getTreeName(oe), szAppObject,
                                               szAssociatedObject, szAssocObjContext);
        return (rslt);
    }


    public static void nwappGrantSiteRights(ObjectEntry    oe,
                                            String szObjectname,
                                            String szTrusteeName)
                                            throws ZenAppExceptions
    {
        nwappGrantSiteRights(getTreeName(oe), szObjectname, szTrusteeName);
    }

    /**
     * Arguments are forwarded by position, so szObjectname reaches the native's szAppObject and
     * szAppName reaches szOldTrustee despite the differing names.
     */
    public static boolean nwappAreObjectRightsNeeded(ObjectEntry oe,
                                String szObjectname,
                                String szAppName,
                                String szContainerToCheck)
                                throws ZenAppExceptions
    {
        boolean rslt = nwappAreObjectRightsNeeded(getTreeName(oe), szObjectname,
                                                  szAppName, szContainerToCheck);
        return (rslt);
    }

    public static void nwappRemoveAllRightsFromDSObject(ObjectEntry oe, String szAppname,
                                                        String szOldTrustee) throws ZenAppExceptions
    {
        nwappRemoveAllRightsFromDSObject(getTreeName(oe), szAppname, szOldTrustee);
    }

    public static void nwappGrantRightsToDSObject(ObjectEntry oe, String szObjectname,
                                                  String szAppName, String szTrusteeToGrant,
                                                  int inPrivLevel) throws ZenAppExceptions
    {
        nwappGrantRightsToDSObject(ZenApp.getTreeName(oe), szObjectname,
                                   szAppName, szTrusteeToGrant, inPrivLevel);
    }

    /**
     * Any exception, including one from getFDN or getTreeName, yields an empty string instead of
     * propagating.
     */
    public static String nwappsaGetAppInstallSize(ObjectEntry oe )
    {
        String strRetVal = null;
        try
        {
            strRetVal = nwappsaGetAppInstallSize(getTreeName(oe), getFDN(oe));
        }
        catch ( Exception e )
        {
            strRetVal = "";
        }
        return strRetVal;
    }


   /**
    * Helper function to extract the Tree Name from the given ObjectEntry.
    * Returns the part of the full name before the first '/', or the
    * whole full name if it contains no '/'.
    */
    public static String getTreeName(ObjectEntry oe)
    {
        // For "TREE/.App.Org" the scan stops at index 4 and "TREE" is returned; an empty full name
        // throws StringIndexOutOfBoundsException because charAt(0) runs before the length check.
        String fullName = oe.getFullName();
        int i = 0;
        while (fullName.charAt(i) != '/')
        {
            i++;
            if (i >= fullName.length())
                break;
        }
        // The loop breaks with i equal to the length only when no '/' was found.
        if (i == fullName.length())
            return fullName; // ROOT ... no context?
        return fullName.substring(0, i);
    }

    /**
     * Returns the unrooted full DN of the given ObjectEntry.
     */
    public static String getFDN (ObjectEntry oe)
    {
        // The cast to NDSNamespace throws ClassCastException for an entry from any other namespace
        // type.
        NDSNamespace ns = ( NDSNamespace ) oe.getObjectType().getNamespace();
        return ns.getUnrootedName( oe );
    }


    /**
     * public static String getContextName()
     *
     * Returns the Context name of the passed string removing the
     * leading tree name and the following '/'.
     * @param szFullName Full DN of the object
     * @return szRetVal String representing the 'context' name
     */
    public static String getContextName( String szFullName )
    {
        // Scans to the first '/' the same way getTreeName does, so an empty input throws here too.
        String szRetVal;
        int i = 0;
        while (szFullName.charAt(i) != '/')
        {
            i++;
            if (i >= szFullName.length())
                break;
        }
        // With no '/' the whole string is taken to be a tree name and the context is empty.
        if (i == szFullName.length())
           szRetVal = "";
        else
            szRetVal = szFullName.substring( i + 1);

        return szRetVal;
    }
    /**
     * public static String getContainerName()
     *
     * Returns the szFullName of the passed string removing the
     * szAppName of the passed string.  if not 'within' the same
     * container we return the szFullName.
     */
    public static String getContainerName( String szFullName,
                                           String szAppName )
    {
        // Starts empty so an input without a '/' returns "" rather than the input.
        String szRetVal = "";
        int i = 0;
        while (szFullName.charAt(i) != '/')
        {
            i++;
            if (i >= szFullName.length())
                break;
        }
        if (i == szFullName.length())
           return szRetVal;

        //remove the tree name and the separating '/'.
        szFullName = szFullName.substring( i + 1 );

        String szAppNameWithDeliminators = new String( szAppName );
        // Leading dots are stripped from both the name and the prefix so that ".App.Org" and "App"
        // still match.
        if ( szFullName.startsWith("."))
        {
            //remove the leading . from the full name
            szFullName = szFullName.substring(1);
        }
        if (szAppNameWithDeliminators.startsWith("."))
        {
            //remove the .
            szAppNameWithDeliminators = szAppNameWithDeliminators.substring(1);
        }

        //remove the szAppName from the szFullName
        if ( szFullName.startsWith(szAppNameWithDeliminators))
        {
            // The match is a plain string prefix, so the remainder still starts with the
            // separating '.', which the step below removes.
            szRetVal = szFullName.substring( szAppNameWithDeliminators.length() );
        }
        else
        {
            szRetVal  = szFullName;
        }
        //not use string any more
        szFullName = null;
        szAppName = null;

        //check to see if the string starts with "."
        if ( szRetVal.startsWith(".") )
        {
            //remove the leading "."
            szRetVal = szRetVal.substring(1);
        }
        return szRetVal;
    }



    // NWAPPSyncGUIDs - if sync is true all objects get the same new guid,
    // otherwise a new guid is generated for each object.
    public static void NWAPPSyncGUIDs( ObjectEntry [] oeList, boolean sync )
    throws SPIException, SnapinVetoException, ZenAppExceptions,
    NamespaceException, ComponentCreationException
    {
        // The attribute holders are reused across iterations and reassigned for each object.
        NDSObjectAttribute guidAttrib = null;
        NDSObjectAttribute versionNumAttrib = null;
        String szGuid = null;

        // The first GUID is created before any object is touched, so a null result throws without
        // changing any object.
        szGuid = nwappCreateGUID();
        if ( szGuid != null )
        {
            //loop over all given application objects
            for ( int i = 0 ; i < oeList.length ; i++ )
            {
                NDSNamespace ns = (NDSNamespace) oeList[i].getObjectType().getNamespace();
                NSObject nsObj = ns.getDetails ( oeList[i] );

                guidAttrib = ( NDSObjectAttribute ) nsObj.getAttribute( "App:GUID" );
                // The GUID text is stored as an octet string of its bytes in the platform default
                // charset.
                ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( szGuid.getBytes());

                // An existing GUID attribute is emptied before the new value is added so that it
                // ends up holding exactly one value.
                if (guidAttrib != null)
                {
                    // wipe out the old guid and replace it with the new one
                    guidAttrib.removeAllComponents();
                    guidAttrib.addComponent( vc );
                }
                else
                {
                    // no guid attribute yet, add one with the new guid
                    NDSAttributeDefinition def = ( NDSAttributeDefinition ) ns.getAttributeDefinition(
                                                                        oeList[i],
                                                                        "App:GUID" );
                    guidAttrib = new NDSObjectAttribute( def );
                    guidAttrib.addComponent( vc );
                    nsObj.addAttribute( guidAttrib );
                }

                // The disconnected version number is only cleared, never set; objects without the
                // attribute are left as they are.
                versionNumAttrib =
                          ( NDSObjectAttribute )nsObj.getAttribute( "zenappDisconnectedVersionNumber" );

                if ( versionNumAttrib != null )
                {
                    // clear the disconnected version number
                    versionNumAttrib.removeAllComponents();
                }

                // Each object is written by itself, so an exception part way through leaves
                // earlier objects already updated.
                ns.update ( nsObj );

                // Without sync, the next object gets a fresh GUID, e.g. three objects receive
                // three distinct values, while with sync all three share the first.
                if (!sync)
                {
                    szGuid = nwappCreateGUID();
                }
            }
        }
        else
        {
            throw new ZenAppExceptions( "Storing Guids failed");
        }
    }

    /**
     * Does nothing if the path already names a directory; otherwise the user is asked, and
     * declining leaves the directory missing without an error.
     */
    public static void CreateDirectory( Component wnd, File flDir )
                                        throws IOException
    {
        if ( false == flDir.isDirectory() )
        {
            NMsgBox dlg = new NMsgBox( wnd, "Confirm Directory Creation",
                                "The directory does not exits.\r\nDo you wish to create it?", 0 );
            dlg.show();

            // Directories are created only when the dialog reports button value 8; any other
            // button leaves the file system unchanged.
            if ( 8 ==  dlg.getPressedButton() )
            {
                // mkdirs also creates missing parent directories; a false result is reported as an
                // IOException.
                if ( false == flDir.mkdirs() )
                    throw new IOException( "The directory could not be created");
            }
       }
    }
    /**
     * When showing popup menus, decide whether we should paint downward or upward
     *
     * @param book the PropertyBook
     * @param invoker the component to calculate relative coordiantes to
     * @param menuLoc the location relative to invoker of the popup menu
     * @param menuSize the size of the popup menu
     * @return DISPLAY_DOWN if menu should paint downward, DISPLAY_UP if menu should paint upward
     */
    public static int ComputePopupDirection( PropertyBook book, Component invoker,
                                             Point menuLoc, Dimension menuSize )
    {
        // The offset is built by summing getLocation values up the parent chain to the book's
        // component.
        Point invokerScreenLoc = getScreenLoc( book , invoker );
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // menuMax refers to the same Point object that getScreenLoc returned, which the
        // translations below change in place.
        Point menuMax = invokerScreenLoc;

        // Adds the menu's offset and then its size, giving its bottom-right corner; e.g. invoker
        // at y 600, offset 20 and height 300 give 920, which exceeds a 768-pixel screen, so
        // DISPLAY_UP is returned.
        menuMax.translate( menuLoc.x, menuLoc.y );
        menuMax.translate( menuSize.width, menuSize.height );

        // Only the vertical extent is checked; a menu overflowing to the right still paints
        // downward.
        if ( menuMax.y > screenSize.height )
            return DISPLAY_UP;

        return DISPLAY_DOWN;
    }

    public final static int ZEN_VER_FULL = 1;
    public final static int ZEN_VER_STARTER = 2;
    public final static int DISPLAY_UP = 1;
    public final static int DISPLAY_DOWN = 2;

    /**
     * Recursion adds each component's location to its parent's, e.g. a button at (10,5) inside a
     * panel at (20,30) inside the book component at (100,50) yields (130,85).
     */
    private static Point getScreenLoc( PropertyBook book, Component comp )
    {
        // walk up the parent chain adding up the locations until we reach
        // the book's component or run out of parents
        if ( ( comp == null ) || ( book.getComponent().equals( comp ) ) )
        {
            // A chain that never reaches the book component ends at a null parent, which adds
            // (0,0).
            if ( comp == null )
                return new Point( 0, 0 );
            else
                return book.getComponent().getLocation();
        }
        else
        {
            Point loc = comp.getLocation();
            Point parentLoc = getScreenLoc( book, comp.getParent() );
            loc.translate( parentLoc.x, parentLoc.y );
            return loc;
        }
    }

    /**
     * When showing popup menus for NWizard, decide whether we should paint downward or upward
     */
    public static int ComputePopupDirection( NWizard book, Component invoker,
                                             Point menuLoc, Dimension menuSize )
    {
        // Same computation as the PropertyBook overload, except that the walk stops at the wizard
        // itself rather than at a component the book returns.
        Point invokerScreenLoc = getScreenLoc( book , invoker );
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Point menuMax = invokerScreenLoc;

        menuMax.translate( menuLoc.x, menuLoc.y );
        menuMax.translate( menuSize.width, menuSize.height );

        if ( menuMax.y > screenSize.height )
            return DISPLAY_UP;

        return DISPLAY_DOWN;
    }

    /**
     * Compares the component to the wizard directly, since an NWizard is itself the top of the
     * chain.
     */
    private static Point getScreenLoc( NWizard book, Component comp )
    {
        // walk up the parent chain adding up the locations until we reach
        // the wizard or run out of parents
        if ( ( comp == null ) || ( book.equals( comp ) ) )
        {
            if ( comp == null )
                return new Point( 0, 0 );
            else
                return book.getLocation();
        }
        else
        {
            Point loc = comp.getLocation();
            Point parentLoc = getScreenLoc( book, comp.getParent() );
            loc.translate( parentLoc.x, parentLoc.y );
            return loc;
        }
    }

    /**
     * Works depth-first: each child container's descendants are set before the child, and the
     * given container is set last.
     */
    public static void recursiveSetEnabled( boolean bEnabled,
                                            Container contain )
    {
        int nCount = contain.getComponentCount();
        for ( int i = 0; i < nCount; i++ )
        {
            Component comp = contain.getComponent( i);
            if ( comp instanceof Container )
                recursiveSetEnabled( bEnabled, (Container)comp );

            comp.setEnabled( bEnabled );
        }

        contain.setEnabled( bEnabled );
    }

    /**
     * Resolves the tree name from the entry; modifyFlags and the two names go to the native
     * unchanged.
     */
    public static void NWAPPModifyFSRights( ObjectEntry oe,
                                            int modifyFlags,
                                            String appName,
                                            String trusteeName)
                                            throws ZenAppExceptions
    {
        NWAPPModifyFSRights(ZenApp.getTreeName(oe), modifyFlags, appName, trusteeName);
    }

    private static native void NWAPPModifyFSRights( String szTree,
                                                    int modifyFlags,
                                                    String appName,
                                                    String trusteeName);


    /**
     * For nodes added to the app, grants rights to every back link of the app and of each
     * site-list object, and records the app's DN in the node's "App:Alt Back Link"; for removed
     * nodes, drops that record unless otherListsNodes still holds the node, and revokes rights
     * that nwappAreObjectRightsNeeded reports as no longer needed.
     */
    public static void GrantAndRevokeFTandLBRights(NSObject nsObj, Shell shell,
                                 Vector addedNodes, Vector deletedNodes,
                                 String[] otherListsNodes) throws ZenAppExceptions
    {
          // With no changes in either list the method returns before any directory reads.
          if (addedNodes.size() == 0 && deletedNodes.size() == 0)
              return;

          try
          {
                NDSObjectAttribute backLinkAttrib = null;
                NDSObjectAttribute siteListAttrib = null;

                TypedName[] siteListArray = null;

                ObjectEntry oe = nsObj.getObjectEntry();
                NDSNamespace ns = ( NDSNamespace ) oe.getObjectType().getNamespace();

                // A missing "App:Back Link" attribute leaves an empty array, so the back-link
                // loops below run zero times.
                backLinkAttrib= ( NDSObjectAttribute ) nsObj.getAttribute("App:Back Link");
                String[] backLinkArray = new String[0];
                if ( backLinkAttrib != null )
                    backLinkArray = CAttribReader.readMultiSTRING( backLinkAttrib, null );

                siteListAttrib = ( NDSObjectAttribute ) nsObj.getAttribute("App:Site List");
                siteListArray = new TypedName[0];
                if ( siteListAttrib != null )
                    siteListArray = CAttribReader.readMultiTypedName( siteListAttrib, null );

                //iterate on the siteListArray to get the back links
                String[][] siteListBackLinkArray = new String[siteListArray.length][];
                ObjectEntry siteListBackLinkOE = null;
                NSObject siteListBackLinkNSObj = null;
                NDSObjectAttribute siteListBackLinkAttrib = null;
                // Each site-list entry is looked up under the app's root and its own back links
                // are read; an entry without the attribute gets an empty row so the inner loops
                // can index every row.
                for ( int i = 0; i < siteListArray.length; i++ )
                {
                    siteListBackLinkOE = ns.getObjectEntry(oe.getRoot(), siteListArray[i].getObjectName()) ;
                    siteListBackLinkNSObj = ns.getDetails(siteListBackLinkOE);
                    siteListBackLinkAttrib = ( NDSObjectAttribute ) siteListBackLinkNSObj.getAttribute("App:Back Link");
                    siteListBackLinkArray[i] = new String[0];
                    if ( siteListBackLinkAttrib != null )
                        siteListBackLinkArray[i] = CAttribReader.readMultiSTRING( siteListBackLinkAttrib, null );

                }

                // Work per added node is the app's back-link count plus the sum of the site-link
                // counts; e.g. 3 app back links and one site with 2 back links mean 5 grants and 5
                // modify calls per node.
                for ( int nodeIndex = 0; nodeIndex < addedNodes.size(); nodeIndex++ )
                {
                    //for each eliment in the backLinkArray grant rights to the addednodes
                    if (backLinkArray != null )
                    {
                        for (int backLinkItem = 0; backLinkItem < backLinkArray.length; backLinkItem++)
                        {
                            // Each grant is paired with an NWAPPModifyFSRights call using flag 0
                            // for the same node and back link.
                            nwappGrantRightsToDSObject(oe, (String)addedNodes.elementAt(nodeIndex), "DS_ALL_ATTRS_NAME", backLinkArray[backLinkItem], 3);
                            NWAPPModifyFSRights(oe, 0, (String)addedNodes.elementAt(nodeIndex), backLinkArray[backLinkItem]);
                        }
                    }

                    for ( int siteListItem = 0; siteListItem < siteListArray.length; siteListItem++ )
                    {
                        for (int backLinkItem = 0; backLinkItem < siteListBackLinkArray[siteListItem].length; backLinkItem++)
                        {
                            nwappGrantRightsToDSObject(oe, (String)addedNodes.elementAt(nodeIndex), "DS_ALL_ATTRS_NAME", siteListBackLinkArray[siteListItem][backLinkItem], 3);
                            NWAPPModifyFSRights(oe, 0, (String)addedNodes.elementAt(nodeIndex), siteListBackLinkArray[siteListItem][backLinkItem]);
                        }
                    }

                    // for each entry in the added list modify the nodeAltBackLinkAttribute on the node to include this node
                    ObjectEntry nodeOE = ns.getObjectEntry(oe.getRoot(), (String)addedNodes.elementAt(nodeIndex));
                    NSObject nodeNSObj = ns.getDetails(nodeOE);
                    NDSObjectAttribute nodeAltBackLinkAttrib = (NDSObjectAttribute) nodeNSObj.getAttribute("App:Alt Back Link");
                    // The value recorded on the node is the app's own unrooted DN, which is what
                    // the removal branch below looks for.
                    ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent( ns.getUnrootedName(oe) );
                    // The node is written only when the value is added, so a node that already
                    // lists the app is not written again.
                    if (nodeAltBackLinkAttrib != null)
                    {
                        if (!nodeAltBackLinkAttrib.contains( vc )) 
                        {
                            nodeAltBackLinkAttrib.addComponent(vc);
                            ns.update(nodeNSObj);
                        }
                    }
                    else
                    {
                        NDSAttributeDefinition def = ( NDSAttributeDefinition ) ns.getAttributeDefinition(
                                                                            nodeOE,
                                                                            "App:Alt Back Link" );
                        nodeAltBackLinkAttrib = new NDSObjectAttribute( def );
                        nodeAltBackLinkAttrib.addComponent( vc );
                                
                        nodeNSObj.addAttribute( nodeAltBackLinkAttrib );
                        ns.update(nodeNSObj);
                    }

                }
                // Each deleted node is checked against otherListsNodes with exact, case-sensitive
                // String.equals.
                for (int nodeIndex = 0; nodeIndex < deletedNodes.size(); nodeIndex++)
                {
                    boolean otherListContainsNode = false;

                    // The loop stops at the first match.
                    for (int i = 0; i < otherListsNodes.length && otherListContainsNode == false; i++)
                    {
                        if (otherListsNodes[i].equals( (String)deletedNodes.elementAt(nodeIndex) ))
                            otherListContainsNode = true;
                    }

                    // remove this app from the alt back link attrib of the node
                    // unless another list still contains the node
                    if (!otherListContainsNode)
                    {
                        // for each entry in the deleted list modify the nodeAltBackLinkAttribute on the node to _remove_ this node
                        ObjectEntry nodeOE = ns.getObjectEntry(oe.getRoot(), (String)deletedNodes.elementAt(nodeIndex));
                        NSObject nodeNSObj = ns.getDetails(nodeOE);
                        NDSObjectAttribute nodeAltBackLinkAttrib = (NDSObjectAttribute) nodeNSObj.getAttribute("App:Alt Back Link");
                        ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent( ns.getUnrootedName(oe) );
                        if ((nodeAltBackLinkAttrib != null) && nodeAltBackLinkAttrib.contains(vc))
                        {
                            nodeAltBackLinkAttrib.removeComponent( vc );
                            ns.update(nodeNSObj);
                        }
                    }
                    //for each eliment in the backLinkArray revoke rights from the deleted nodes if no longer needed
                    if (backLinkArray != null)
                    {
                        for (int backLinkItem = 0; backLinkItem < backLinkArray.length; backLinkItem++)
                        {
                            // Revocation happens only when the native reports, for this back link
                            // and deleted node within the app's context, that rights are no longer
                            // needed; it is evaluated even when another list still holds the node.
                            if ( ! nwappAreObjectRightsNeeded( oe, backLinkArray[backLinkItem], (String)deletedNodes.elementAt(nodeIndex), ZenApp.getContextName(oe.getFullName()) ))
                            {
                                nwappRemoveAllRightsFromDSObject(oe, (String)deletedNodes.elementAt(nodeIndex), backLinkArray[backLinkItem]);
                                // Flag 1 is passed here, against flag 0 in the grant path.
                                NWAPPModifyFSRights(oe, 1, (String)deletedNodes.elementAt(nodeIndex), backLinkArray[backLinkItem]);
                            }
                        }
                    }
                    for (int siteListItem = 0; siteListItem < siteListArray.length; siteListItem++)
                    {
                        if (siteListBackLinkArray != null )
                        {
                            for (int backLinkItem = 0; backLinkItem < siteListBackLinkArray[siteListItem].length; backLinkItem++)
                            {
                                if ( ! nwappAreObjectRightsNeeded( oe, siteListBackLinkArray[siteListItem][backLinkItem], (String)deletedNodes.elementAt(nodeIndex), ZenApp.getContextName(oe.getFullName()) ))
                                {
                                    nwappRemoveAllRightsFromDSObject(oe, (String)deletedNodes.elementAt(nodeIndex), siteListBackLinkArray[siteListItem][backLinkItem]);
                                    NWAPPModifyFSRights(oe, 1, (String)deletedNodes.elementAt(nodeIndex), siteListBackLinkArray[siteListItem][backLinkItem]);
                                }
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Every failure, including ZenAppExceptions from the grant calls, is rewrapped
                // with only its message, and changes already written stay in place.
                throw new ZenAppExceptions(e.getMessage());
            }
    }   

    /**
     * Looks up the application by appDN under the same root as nsObj and tests its "App:Flags"
     * bits; a missing attribute counts as 0, so the app is disconnectable.
     */
    public static boolean appIsDisconnectable(NSObject nsObj, String appDN)
    {
        int iAppFlags;
        try
        {
            NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getNamespace();
            ObjectEntry appOE = ns.getObjectEntry(nsObj.getObjectEntry().getRoot(), appDN);
            NSObject appNSObj = ns.getDetails(appOE);

            NDSObjectAttribute flagsAttrib =
                                ( NDSObjectAttribute ) appNSObj.getAttribute( "App:Flags" );
            iAppFlags = 0;
            if (flagsAttrib != null)
                iAppFlags = CAttribReader.readINTEGER(flagsAttrib, null);
        }
        catch (SPIException e)
        {
            e.printStackTrace();
            // A directory error also reports the app as disconnectable.
            return true;
        }

        // the app is disconnectable unless flag 0x800000 is set
        return ((iAppFlags & 0x800000) == 0);
    }

    /**
     * getAppType()
     *
     * @param nsObj the application object
     * @return the distribution type of this ZenApp, 1 if not set
     */
    public static final int getAppType(NSObject nsObj)
    {
        // Returns 1 when the object has no "zenappDistributionType" attribute.
        int type = 1;
        NDSObjectAttribute attrib =
                           ( NDSObjectAttribute ) nsObj.getAttribute( "zenappDistributionType" );
        if (attrib != null)
        {
           type = CAttribReader.readINTEGER(attrib, null);
        }

        return type;
    }

    /**
     * Depth-first walk of "zenappChainedApplications": each name not yet in the vector is added
     * before its object is loaded and searched, so the vector acts as the visited set and a cycle
     * ends the walk instead of recursing forever.
     */
    private static final void internalGetDependantApps(NSObject nsObj, Vector vChainedApps)
    throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = ( NDSNamespace ) oe.getObjectType().getNamespace();

        TypedName [] chainedApps = null;
        NDSObjectAttribute chainAttrib = ( NDSObjectAttribute ) nsObj.getAttribute( "zenappChainedApplications" );
        if (chainAttrib != null)
        {
           chainedApps = CAttribReader.readMultiTypedName(chainAttrib, null);
           if (chainedApps != null)
           {
               for (int i=0; i< chainedApps.length; i++)
               {
                   // The check uses Vector.contains, so names are matched by exact string equality
                   // and two spellings of one DN are treated as different apps.
                   if (!vChainedApps.contains(chainedApps[i].getObjectName()))
                   {
                       vChainedApps.add(chainedApps[i].getObjectName());

                       ObjectEntry otherOE =
                                   ns.getObjectEntry(oe.getRoot(), chainedApps[i].getObjectName());
                       NSObject otherObj = ns.getDetails(otherOE);

                       internalGetDependantApps(otherObj, vChainedApps);
                   }
               }
           }
        }
    }

    /**
     * getDependantApps()
     *
     * @param nsObj the application object we want to return the dependents for
     * @return a vector of strings of DN's for all ZenApps that should be kept in sync with this app
     */
    public static final Vector getDependantApps(NSObject nsObj)
    throws SPIException
    {
        // Our return value
        Vector vRetVal = new Vector();

        // A null object yields an empty vector instead of an exception.
        if (nsObj==null)
        {
            return vRetVal;
        }

        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = ( NDSNamespace ) oe.getObjectType().getNamespace();

        // Seeding with the app's own DN stops a chain that leads back to it from adding it again,
        // and removing index 0 afterward drops that seed, e.g. A chains to B and B to A, giving
        // just [B].
        vRetVal.add(ns.getUnrootedName(oe));

        // internal recursive function
        internalGetDependantApps(nsObj, vRetVal);

        // remove our original appObject
        vRetVal.remove(0);

        return vRetVal;
    }

}
