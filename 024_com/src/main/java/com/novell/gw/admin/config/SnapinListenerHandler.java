/*
 * Decides whether console delete, rename and move events on NDS objects that carry a GroupWise ID
 * go ahead, and does the GroupWise side of each one. The constructor registers the instance with
 * the shared shell for three veto events. vetoableSnapinListener handles deletes itself and passes
 * renames and moves to vetoNdsModify. A delete first finds the object's GroupWise record through
 * GwidManager. Then, by object type, it destroys, expires or disassociates the record, or checks
 * for dependants, or throws SnapinVetoException to keep the NDS object. The static multOpStatus,
 * set by setMultipleOpInProgress and raised by the options dialog, lets one choice of options
 * cover a whole multiple selection, while directory removal and subtree DN updates run under
 * StatusMonitor by reflective method name.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.gw.admin.config.props.UserMoveUtility;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.GwidManager;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.MethodInvocation;
import com.novell.gw.util.OperationResults;
import com.novell.gw.util.StatusMonitor;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.Frame;
import java.io.File;
import java.util.Date;

import javax.naming.ContextNotEmptyException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JFrame;

/**
 * This class handles snapin requests to veto delete/rename/move of objects. It performs the necessary
 * GroupWise related work to completely delete the objects.
 *
 */
public class SnapinListenerHandler implements VetoableSnapinListener
{
    /** multiple object support not in progress */
    public static final int MULT_OP_OFF = 0;

    /** first member of multiple selection: set this, show dlg */
    public static final int MULT_OP_ON_IND = 1;

    /** non "first member" of multiple selection: check this to see if dlg was cancelled or applied to all */
    public static final int MULT_OP_ON_ALL = 2;

    /**
     * Classification codes used only in the delete path. After the type branches they decide which
     * path is read, whether the record is destroyed, and whether a directory cleanup is offered.
     * objtype starts at -1, so a type not matched by any branch reaches the plain record destroy
     * with no cleanup prompt.
     */
    private static final int PRIMARY_DOMAIN_TYPE = 0;

    private static final int OTHER_DOMAIN_TYPE = 1;

    private static final int HOST_TYPE = 2;

    /**
     * Agents are the only type whose name is passed to GwidManager. They then take the plain
     * destroy branch with no path read and no cleanup prompt.
     */
    private static final int AGENT_TYPE = 3;

    /**
     * A library first destroys the matching pointer records found by search, then its own record,
     * with no cleanup prompt.
     */
    private static final int LIBRARY_TYPE = 4;

    /**
     * A gateway's cleanup path is built from the current domain path, the wpgate folder and the
     * gateway's link attribute.
     */
    private static final int GATEWAY_TYPE = 5;

    private static final int OTHER_TYPE = -1;

    /**
     * Attribute id 50035 as a string. The domain search matches it against a domain name, and the
     * post office and gateway branches read it to get the owning domain's name.
     */
    private static final String DOM_NAME = String.valueOf( 50035 );

    /**
     * Static, so every handler instance shares it, and it keeps its value from one event to the
     * next until setMultipleOpInProgress resets it. The options dialog raises it from
     * MULT_OP_ON_IND to MULT_OP_ON_ALL when applied to all.
     */
    private static int multOpStatus = MULT_OP_OFF;

    /**
     * The option flags are instance fields so that, under MULT_OP_ON_ALL, later members of a
     * selection reuse the answers from the first dialog without showing it again.
     */
    private boolean deleteGw;

    private boolean expireGw;

    /**
     * Set by both the User and the Group/Organizational Role dialogs. The group branch reads only
     * this flag from the dialog and leaves deleteGw and expireGw as they were.
     */
    private boolean deleteNds;

    /**
     * Fetched once at class load. The listener registration and every dialog's parent frame come
     * from it.
     */
    private static Shell shell = MainShell.getInstance();

    /**
     * The single column header for the OperationResults built during subtree DN updates. Each
     * error row holds the full name of the object that failed.
     */
    private static final String[] RESULT_HEADERS = {
            DsuiResource.getString( "58004.label" ),
    };

    /**
     * set multiple operation status
     */
    public static void setMultipleOpInProgress( boolean inProgress )
    {
        // Passing true always restarts at MULT_OP_ON_IND, even if the previous selection reached
        // MULT_OP_ON_ALL, so the first member of each new selection sees the options dialog again.
        if ( inProgress )
            multOpStatus = MULT_OP_ON_IND;
        else
            multOpStatus = MULT_OP_OFF;
    }

    /**
     *
     */
    public SnapinListenerHandler()
    {
        // These strings must match the ones compared later. The delete string is tested
        // case-insensitively in vetoableSnapinListener, the rename string in vetoNdsModify, and
        // any other registered event is treated there as a move.
        String[] events =
            { "Veto Delete NS Object", "Veto Rename NS Object", "Veto Move NS Object" };
            // Registration happens in the constructor, so each instance built adds another
            // listener to the shared shell.
            shell.addVetoableSnapinListener( this, events );
    }

    /**
     * Implement the vetoable events for delete, rename, and move.
     *
     * @param event
     *
     * @throws SnapinVetoException
     */
    public void vetoableSnapinListener( SnapinEvent event )
    throws SnapinVetoException
    {
        // Get the namespace event
        NSObjectEvent nsevent = (NSObjectEvent) event;

        // Get the reference 'away from' entry in case of rename or move
        ObjectEntry objectEntry = nsevent.getObjectEntry();

        // Nothing to veto except for GW objects in the NDS namespace
        NamespaceSnapin namespace = objectEntry.getNamespace();
        // Returning without throwing lets the console operation proceed, so objects in any other
        // namespace are never vetoed.
        if ( ( namespace instanceof NDSNamespace ) == false )
            return;

        // if an alias, nothing to veto
        if ( ObjectFlags.isAlias( objectEntry.getObjectFlags() ) )
            return;

        // templates are not handled
        String objectType = objectEntry.getTypeName();
        // Template objects are skipped for deletes as well as for renames and moves, since this
        // check runs before the event type is examined.
        if ( objectType.equalsIgnoreCase( "Template" ) )
            return;

        // In the delete branch, a normal return lets the NDS delete go ahead and a
        // SnapinVetoException stops it. Several paths throw on purpose after doing GroupWise-only
        // work, so that the NDS object survives while its record changes.
        if ( event.getEvent().equalsIgnoreCase( "Veto Delete NS Object" ) )
        {
            // Set only when a post office, gateway or secondary domain forces a switch to another
            // domain. The finally block reconnects to this path on every exit, including vetoes.
            String orig = null;
            try
            {
                NDSNamespace ns = (NDSNamespace) namespace;

                // The context of the object's GroupWise record as resolved from its GroupWise ID.
                // Later branches may replace it after switching domains.
                ExtendedDirContext dirContext = null;
                NDSObjectAttribute gwid;
                NSObject nsobject;
                try
                {
                    // An object without the GroupWise ID attribute has no record to clean up, so
                    // its delete is left to NDS alone.
                    gwid = (NDSObjectAttribute) ns.getAttribute( objectEntry, "NGW: GroupWise ID" );
                    if ( gwid == null )
                    {
                        // not associated to GroupWise then return
                        return;
                    }

                    // The full NDS details are needed later for membership checks, for the domain
                    // test and for GlueFactory to join the NDS object with its record.
                    nsobject = ns.getDetails( objectEntry );
                }
                catch ( SPIException ex )
                {
                    // A failure reading the attribute or the details is only traced, and the
                    // delete proceeds unchanged.
                    Debug.traceException( ex );
                    return;
                }

                // The record can only be resolved once connected to the object's GroupWise system.
                // If no connection is made, a dialog result of 8 lets the NDS delete proceed and
                // any other result vetoes it.
                if ( !GWServiceSnapin.isInCurrentSystem( nsobject ) )
                {
                    if ( !GWServiceSnapin.connectToDomainOfObject( nsobject, true ) )
                    {
                        NMsgBox msgBox = new NMsgBox( shell.getShellFrame(), Resource2.getString( "GWAdmin" ),
                                Resource2.getString( "MissingGWRecordInfo" ), 0 );
                        int i = msgBox.launch();
                        if ( i == 8 ) return;
                        throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                    }
                }

                // Stays at -1 unless a branch below classifies the object. That value decides the
                // path reading and destroy steps after the type branches.
                int objtype = -1;

                // get initial context
                ExtendedDirContext dc = GWServiceSnapin.getInitialContext();
                // The Dho names the record inside the initial context. It is used in warnings, in
                // transfer dialogs and as the name for the final destroy after a transfer.
                Dho dho = null;
                String objectName = null;

                // Only agents get an object name for GwidManager; for every other type objectName
                // stays null.
                if ( objectType.equalsIgnoreCase( "GroupWise Agent" ) )
                {
                    objtype = AGENT_TYPE;
                    objectName = nsobject.getObjectEntry().getName();
                }

                try
                {
                    // GwidManager turns the GroupWise ID string into the record's context and its
                    // Dho. A NamingException here is handled like the failed connection above:
                    // result 8 lets NDS delete alone, anything else vetoes.
                    GwidManager manager = new GwidManager( dc,
                            gwid.toString(),
                            objectName );

                    dirContext = manager.getGwDirContext();
                    dho = manager.getDho();
                }
                catch ( NamingException e )
                {
                    NMsgBox msgBox = new NMsgBox( shell.getShellFrame(), Resource2.getString( "GWAdmin" ),
                            Resource2.getString( "MissingGWRecordInfo" ), 0 );
                    int i = msgBox.launch();
                    if ( i == 8 ) return;
                    throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                }

                // For users and resources, a value of 4 in attribute 50169 shows a warning first.
                // Only a dialog result of 8 continues, and any other result vetoes the delete.
                if ( objectType.equalsIgnoreCase( "User" ) ||
                        objectType.equalsIgnoreCase( "GroupWise Resource" ) )
                {
                    try
                    {
                        Object v = dirContext.getAttrValue( String.valueOf(50169) );
                        // A missing value skips the warning. Any non-null value must be an Integer
                        // or the cast fails.
                        if ( v != null && ( (Integer) v ).intValue() == 4 )
                        {
                            NMsgBox msgBox = new NMsgBox( shell.getShellFrame(), Resource2.getString( "GWAdmin" ),
                                    Resource2.getString( "PendingMoveDelete" ), 0 );
                            int i = msgBox.launch();
                            if ( i != 8 )
                                throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                        }
                    }
                    catch ( NamingException ex )
                    {
                        // A failure reading the value is traced and the delete continues without
                        // the warning.
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 2: ex= " + ex );
                        Debug.traceException( ex );
                    }
                }

                // Users and external entities are checked for the two counts in attributes 63173
                // and 63174. The warning names the record by its Dho.
                if ( objectType.equalsIgnoreCase( "User" ) ||
                        objectType.equalsIgnoreCase( "GroupWise External Entity" ) )
                {
                    try
                    {
                        Object v = dirContext.getAttrValue( String.valueOf(63173) );
                        Integer numMgrs = ( v != null ) ? (Integer) v : null;

                        v = dirContext.getAttrValue( String.valueOf(63174) );
                        Integer numMbrsMgrs = ( v != null ) ? (Integer) v : null;

                        // Either count above zero is enough. For example, 0 from 63173 and 3 from
                        // 63174 still shows the warning, and only a result of 8 lets the delete
                        // continue.
                        if ( ( numMgrs != null && numMgrs.intValue() > 0 ) ||
                                ( numMbrsMgrs != null && numMbrsMgrs.intValue() > 0 ) )
                        {
                            NMsgBox msgBox = new NMsgBox( shell.getShellFrame(), Resource2.getString( "GWError" ),
                                    dho + "\n\n" + Resource2.getString( "DelSharedResWarn" ),
                                    0 );

                            int i = msgBox.launch();
                            if ( i != 8 )
                                throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                        }
                    }
                    catch ( NamingException ex )
                    {
                    }
                }

                // see if it is a User
                if ( objectType.equalsIgnoreCase( "User" ) )
                {
                    // The dialog appears for a single delete and for each member until
                    // apply-to-all is chosen. Under MULT_OP_ON_ALL the saved flags from the
                    // earlier dialog apply without asking.
                    if ( multOpStatus != MULT_OP_ON_ALL )
                    {
                        // ask what to delete (first time)
                        boolean multiple = multOpStatus != MULT_OP_OFF;
                        // multiple is true whenever a selection is in progress, so the dialog is
                        // told whether this object is one of several.
                        GWDeleteOptionsDlg dlg = new GWDeleteOptionsDlg( shell, objectEntry, multiple );
                        dlg.setLocationRelativeTo( shell.getShellFrame() );
                        WidgetUtils.showWindowThreadSafe( dlg );

                        // Cancelling vetoes this member only. multOpStatus is left as it was, so
                        // the next member of the selection shows the dialog again.
                        if ( dlg.wasCancelled() )
                        {
                            // Veto rename, move, delete
                            throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                        }

                        // remember the selected options
                        deleteGw = dlg.isDeleteGwAccountSelected();
                        expireGw = dlg.isExpireGwAccountSelected();
                        deleteNds = dlg.isDeleteNdsAccountSelected();

                        // if applied to all, go to next level
                        if ( dlg.wasAppliedToAll() )
                        {
                            // From here until setMultipleOpInProgress is called again, every
                            // member reuses the flags just stored.
                            multOpStatus = MULT_OP_ON_ALL;
                        }
                    }

                    // The options are tested in priority order: delete the GroupWise account, then
                    // expire it, then only disassociate, and if none is chosen the delete is
                    // cancelled.
                    if ( deleteGw == true )
                    {
                        // identity is in eDirectory, so this will delete the GroupWise contextual info
                        if ( deleteNds )
                        {
                            try
                            {
                                // Destroying the empty name removes the whole record. Returning
                                // then lets NDS delete the user as well.
                                dirContext.destroySubcontext( "" );
                                return; // no vetos
                            }
                            catch ( ContextNotEmptyException ex )
                            {
                                // Resource transfer requeired: these will be the problem children.
                                GWResTransferDlg dlg = new GWResTransferDlg( shell, dho );
                                // A ContextNotEmptyException means the record still owns items, so
                                // the transfer dialog runs. An unsuccessful transfer vetoes with
                                // DeleteCanceledInTransfer and leaves both the user and the
                                // record.
                                dlg.setLocationRelativeTo( shell.getShellFrame() );
                                dlg.setBackground( uicommon.bgColor );
                                WidgetUtils.showWindowThreadSafe( dlg );

                                if ( dlg.transferSuccessful() == false )
                                    throw new SnapinVetoException( Resource2.getString( "DeleteCanceledInTransfer" ), event );

                                // The last submission of the transfer notification left us with no reason
                                // to retain this context. Destroy the record and do not veto the event.
                                try {
                                    // After a transfer, the record is destroyed through the
                                    // initial context by its Dho name, and success returns without
                                    // a veto. Any failure falls through to the UnableToDelete veto
                                    // below.
                                    dc.destroySubcontext( dho.toString() );
                                    return;
                                }
                                catch (Exception ex1) {
                                    Debug.trace( "GWServiceSnapin.vetoableSnapinListener 3: e= " + ex1 );
                                    Debug.traceException( ex );
                                }
                            }
                            catch ( NamingException ex )
                            {
                                Debug.trace( "GWServiceSnapin.vetoableSnapinListener 4: ex= " + ex );
                                Debug.traceException( ex );
                            }
                            throw new SnapinVetoException( Resource2.getString( "UnableToDelete" ), event );
                        }
                        try
                        {
                            // With the NDS user kept, GlueFactory joins the NDS object and the
                            // record. removeGwAccount returning true vetoes with GWDeleted, so
                            // only the GroupWise account goes; false or an exception ends in
                            // UnableToDelete.
                            ExtendedDirContext obj = GlueFactory.glueNsobject( nsobject, ns, dc );

                            if ( new UserMoveUtility( obj ).removeGwAccount() )
                                throw new SnapinVetoException( Resource2.getString( "GWDeleted" ), event );
                        }
                        catch ( NamingException ex )
                        {
                            ErrorUtils.showError( ex );
                        }
                        throw new SnapinVetoException( Resource2.getString( "UnableToDelete" ), event );
                    }
                    else if ( expireGw == true )
                    {
                        // set the expiration date
                        try
                        {
                            Date currentDate = new Date();
                            // The expiration is stored as whole seconds in an int. For example,
                            // 1,234,567 ms since the epoch becomes 1,234.
                            Integer dateValue = new Integer( (int) ( currentDate.getTime() / 1000 ) );
                            // When the NDS user stays, the expiration is set through the glued
                            // context and committed by UserMoveUtility. The GWExpired veto then
                            // keeps the NDS object.
                            if ( deleteNds == false )
                            {
                                ExtendedDirContext obj = GlueFactory.glueNsobject(
                                        nsobject,
                                        ns,
                                        dc );
                                obj.setAttrValue( String.valueOf(50138), dateValue );
                                UserMoveUtility utility = new UserMoveUtility( obj );

                                utility.commit();
                                throw new SnapinVetoException( Resource2.getString( "GWExpired" ), event );
                            }
                            else
                            {
                                // drop the association, expire the GroupWise record and don't veto the event
                                dirContext.removeAttr( String.valueOf(58004) );
                                // The association attribute 58004 is removed before the expiration
                                // is set, and both are written by one commit. The return then lets
                                // NDS delete the user while the expired record stays.
                                dirContext.setAttrValue( String.valueOf(50138), dateValue );
                                dirContext.commit();
                                return;
                            }
                        }
                        catch ( NamingException ex )
                        {
                            ErrorUtils.showError( ex );
                            throw new SnapinVetoException( Resource2.getString( "UnableToExpire" ), event );
                        }
                    }
                    else if ( deleteNds )
                    {
                        // just remove from nds and do not veto events
                        try
                        {
                            // This option only disassociates. It removes 58004 and commits,
                            // keeping the GroupWise record, and returning lets the NDS object be
                            // deleted.
                            dirContext.removeAttr( String.valueOf(58004) );
                            dirContext.commit();
                            return;
                        }
                        catch ( NamingException ex )
                        {
                            Debug.trace( "GWServiceSnapin.vetoableSnapinListener 5: ex= " + ex );
                            Debug.traceException( ex );
                            throw new SnapinVetoException( Resource2.getString( "UnableToDisassociate" ), event );
                        }
                    }
                    else
                    {
                        // None of the three options was chosen, so nothing is changed and the
                        // delete is vetoed.
                        throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                    }
                }
                else if ( objectType.equalsIgnoreCase( "GroupWise External Entity" ) )
                {
                    try
                    {
                        // External entities always try a full record destroy, using the same
                        // transfer fallback as users who chose to delete both accounts.
                        dirContext.destroySubcontext( "" );
                        return; // no vetos
                    }
                    catch ( ContextNotEmptyException ex )
                    {
                        // Resource transfer requeired: these will be the problem children.
                        GWResTransferDlg dlg = new GWResTransferDlg( shell, dho );
                        dlg.setLocationRelativeTo( shell.getShellFrame() );
                        dlg.setBackground( uicommon.bgColor );
                        WidgetUtils.showWindowThreadSafe( dlg );

                        // An unsuccessful transfer keeps both the entity and its record.
                        if (dlg.transferSuccessful() == false)
                            throw new SnapinVetoException( Resource2.getString( "DeleteCanceledInTransfer" ), event );

                        // The last submission of the transfer notification left us with no reason
                        // to retain this context. Destroy the record and do not veto the event.
                        try {
                            // Success returns without a veto. Any exception here falls through to
                            // the UnableToDelete veto after the catch blocks.
                            dc.destroySubcontext( dho.toString() );
                            return;
                        }
                        catch (Exception ex1) {
                            Debug.trace( "GWServiceSnapin.vetoableSnapinListener 3: e= " + ex1 );
                            Debug.traceException( ex );
                        }
                    }
                    catch ( NamingException ex )
                    {
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 4: ex= " + ex );
                        Debug.traceException( ex );
                    }
                    throw new SnapinVetoException( Resource2.getString( "UnableToDelete" ), event );
                }
                else if ( objectType.equalsIgnoreCase( "Group" ) ||
                        objectType.equalsIgnoreCase( "Organizational Role" ) )
                {
                    // object is in NDS only so make sure to delete GW record

                    if ( multOpStatus != MULT_OP_ON_ALL )
                    {
                        // ask what to delete (first time)
                        boolean multiple = multOpStatus != MULT_OP_OFF;
                        // Groups and organizational roles show the same options dialog, but only
                        // the NDS choice is used.
                        GWDeleteOptionsDlg dlg = new GWDeleteOptionsDlg( shell, objectEntry, multiple );
                        dlg.setLocationRelativeTo( shell.getShellFrame() );
                        WidgetUtils.showWindowThreadSafe( dlg );

                        if ( dlg.wasCancelled() )
                        {
                            // Veto rename, move, delete
                            throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                        }

                        // deleteGw and expireGw keep their earlier values because this branch
                        // never reads them.
                        deleteNds = dlg.isDeleteNdsAccountSelected();

                        // if applied to all, go to next level
                        if ( dlg.wasAppliedToAll() )
                        {
                            multOpStatus = MULT_OP_ON_ALL;
                        }
                    }
                    // If NDS deletion is chosen, the record is destroyed and the delete proceeds.
                    // Otherwise destroyGwContext removes only the GroupWise side and the GWDeleted
                    // veto keeps the NDS object.
                    if ( deleteNds )
                    {
                        // identity is in eDirectory, so this will delete the GroupWise contextual info
                        try
                        {
                            dirContext.destroySubcontext( "" );
                            return; // no vetos
                        }
                        catch ( NamingException ex )
                        {
                            ErrorUtils.showError( ex );
                            throw new SnapinVetoException( Resource2.getString( "UnableToDelete" ), event );
                        }
                    }
                    else
                    {
                        try
                        {
                            // The cast assumes GlueFactory returns a GwAssocContext for these
                            // types. Any other result raises ClassCastException, which this catch
                            // does not handle.
                            GwAssocContext gwObj = (GwAssocContext) GlueFactory.glueNsobject( nsobject, ns, dc );
                            gwObj.destroyGwContext();
                            throw new SnapinVetoException( Resource2.getString( "GWDeleted" ), event );
                        }
                        catch ( NamingException ex )
                        {
                            ErrorUtils.showError( ex );
                            throw new SnapinVetoException( Resource2.getString( "UnableToDelete" ), event );
                        }
                    }
                }
                else if ( objectType.equalsIgnoreCase( "GroupWise Domain" ) )
                {
                    // get the home context in case we are not in it
                    try
                    {
                        // A domain with any Member value is refused before its records are
                        // searched.
                        Object v = nsobject.getAttribute( "Member" );
                        if ( v != null )
                        {
                            throw new SnapinVetoException( Resource2.getString( "HasSubordinates" ), event );
                        }

                        // look for records that still belong to this domain
                        Attributes attrs = new BasicAttributes();
                        // The search looks for records whose DOM_NAME attribute equals this
                        // domain's name, with the given search index and record type ids. Only
                        // whether any result exists matters.
                        attrs.put( "Search Index", new Integer( 233 ) );
                        attrs.put( "Search New Record Type", new Integer( 122 ) );
                        attrs.put( DOM_NAME, objectEntry.getName() );

                        NamingEnumeration answer = dc.search(
                                "",
                                attrs,
                                new String[] {} );
                        // hasMore is read before close so the result survives closing. The
                        // enumeration is closed before a possible veto so the search is not left
                        // open.
                        boolean hadMore = answer.hasMore();
                        // must close search context even if not search completed to avoid leaks
                        answer.close();
                        answer = null;
                        if ( hadMore )
                        {
                            throw new SnapinVetoException( Resource2.getString( "HasSubordinates" ), event );
                        }

                        // A value of 2 in attribute 50161 selects the primary domain branch; any
                        // other value selects the secondary branch.
                        Object dt = dirContext.getAttrValue( String.valueOf(50161) );
                        if ( ( (Integer) dt ).intValue() == 2 )
                        {
                            objtype = PRIMARY_DOMAIN_TYPE;

                            // A primary domain is refused if the filtered search finds any record
                            // matching attribute 50161 against 2 with operation 14. An empty
                            // attribute id list asks only for names.
                            String[] attrIds = new String[] {};
                            // look for the post offices and other domains that depend on me
                            attrs = new BasicAttributes();
                            attrs.put( "Search Index", new Integer( 232 ) );
                            attrs.put( "Search New Record Type", new Integer( 101 ) );

                            // build the filter
                            BasicAttributes poAttr = new BasicAttributes();
                            poAttr.put( "Search Attribute ID", new Integer( 50161 ) );
                            poAttr.put( "Search Operation", new Integer(14) );
                            poAttr.put( "Search Attribute Value", new Integer( 2 ) );
                            attrs.put( "Search Filter", poAttr );

                            NamingEnumeration en = dc.search(
                                    "",
                                    attrs,
                                    attrIds );
                            hadMore = en.hasMore();
                            en.close();
                            en = null;
                            if ( hadMore )
                            {
                                throw new SnapinVetoException( Resource2.getString( "HasSubordinates" ), event );
                            }
                        }
                        else
                        {
                            // For a secondary domain, the search for a record with 50161 equal to
                            // 2 finds the domain it depends on, and only the first result's name
                            // is used.
                            objtype = OTHER_DOMAIN_TYPE;
                            String[] attrIds = new String[] {};

                            // look for the post offices and other domains that depend on me
                            attrs = new BasicAttributes();

                            attrs.put( "Search Index", new Integer( 232 ) );
                            attrs.put( "Search New Record Type", new Integer( 101 ) );
                            attrs.put( String.valueOf(50161), // Primary Domain
                                    new Integer( 2 ) ); // pointer

                            // only need one of th records to find the home domain
                            NamingEnumeration en = dc.search(
                                    "",
                                    attrs,
                                    attrIds );

                            String strKey;
                            try
                            {
                                // The finally block closes the enumeration even if next fails. In
                                // that case the exception leaves this try and ends in the
                                // DeleteNotAllowed veto.
                                strKey = ( (SearchResult) en.next() ).getName();
                            }
                            finally
                            {
                                en.close();
                                en = null;
                            }

                            // If the domain found is not the current one, the code connects to the
                            // path in its attribute 59003. It then re-resolves dc, dirContext and
                            // dho there, and orig records where to return.
                            if ( GWServiceSnapin.isCurrentDomainName( strKey ) == false )
                            {
                                orig = GWServiceSnapin.getCurrentDomainPath();
                                String strPath = (String) FlaimUtils.getAttrValueOfObject( dc,
                                        strKey,
                                        59003 );
                                if ( GWServiceSnapin.connectToDomain( strPath ) == false )
                                {
                                    // can not connect, so the delete is refused
                                    throw new SnapinVetoException( Resource2.getString( "DeleteNotAllowed" ), event );
                                }
                                dc = GWServiceSnapin.getInitialContext();
                                GwidManager dhm = new GwidManager(
                                        dc,
                                        gwid.toString(),
                                        objectName );
                                dirContext = dhm.getGwDirContext();
                                dho = dhm.getDho();
                            }
                        }
                        try
                        {
                            // Child objects of the domain are removed with ns.delete before the
                            // record is destroyed. An SPIException refuses the whole domain
                            // delete.
                            ObjectEntryEnumeration en = ns.getChildren( objectEntry );

                            while ( en.hasMoreElements() )
                            {
                                ns.delete( en.next() );
                            }
                        }
                        catch ( SPIException ex )
                        {
                            Debug.trace( "GWServiceSnapin.vetoableSnapinListener 6: ex= " + ex );
                            Debug.traceException( ex );
                            throw new SnapinVetoException( Resource2.getString( "DeleteNotAllowed" ), event );
                        }
                    }
                    catch ( NamingException ex )
                    {
                        // Any NamingException in the domain checks refuses the delete. A veto
                        // already thrown above passes straight through.
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 7: ex= " + ex );
                        Debug.traceException( ex );
                        throw new SnapinVetoException( Resource2.getString( "DeleteNotAllowed" ), event );
                    }

                }
                else if ( objectType.equalsIgnoreCase( "GroupWise Post Office" ) )
                {
                    // get the home context in case we are not in it
                    try
                    {
                        // A post office's owning domain name comes from DOM_NAME. If it is not
                        // current, the code switches domains as in the secondary domain case.
                        Object v = dirContext.getAttrValue( DOM_NAME );

                        String strPostDomName = (String) v;
                        if ( GWServiceSnapin.isCurrentDomainName( strPostDomName ) == false )
                        {
                            orig = GWServiceSnapin.getCurrentDomainPath();
                            String strPath =
                                (String) FlaimUtils.getAttrValueOfObject( dc, strPostDomName, 59003 );
                            if ( GWServiceSnapin.connectToDomain( strPath ) == false )
                            {
                                // can not connect, so the delete is refused
                                throw new SnapinVetoException( Resource2.getString( "DeleteNotAllowed" ), event );
                            }

                            dc = GWServiceSnapin.getInitialContext();
                            GwidManager dhm = new GwidManager(
                                    dc,
                                    gwid.toString(),
                                    objectName );
                            dirContext = dhm.getGwDirContext();
                            dho = dhm.getDho();
                        }
                    }
                    catch ( NamingException ex )
                    {
                        // A failed domain lookup or switch is only traced, and the delete
                        // continues against whatever context is current.
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 8: ex= " + ex );
                        Debug.traceException( ex );
                    }

                    objtype = HOST_TYPE;

                    // Any of these membership attributes being present on the post office refuses
                    // the delete.
                    final String[] members =
                        { "Member", "NGW: Resource Member", "NGW: Distribution List Member", "NGW: Library Member" };
                    for ( int i = 0; i < members.length; i++ )
                    {
                        if ( nsobject.getAttribute( members[ i ] ) != null )
                        {
                            throw new SnapinVetoException( Resource2.getString( "HasSubordinates" ), event );
                        }
                    }

                    try
                    { // delete the child objects
                        // Each child is deleted with DeleteObjectSnapin.deleteTheObject against
                        // the shell frame, unlike the domain branch, which calls ns.delete
                        // directly.
                        ObjectEntryEnumeration en = ns.getChildren( objectEntry );
                        while ( en.hasMoreElements() )
                        {
                            ObjectEntry child = en.next();
                            // delete the child
                            DeleteObjectSnapin.deleteTheObject( shell.getShellFrame(), child, shell );
                        }
                    }
                    catch ( SPIException ex )
                    {
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 9: ex= " + ex );
                        Debug.traceException( ex );
                        throw new SnapinVetoException( Resource2.getString( "DeleteNotAllowed" ), event );
                    }
                }
                else if ( objectType.equalsIgnoreCase( "GroupWise Gateway" ) )
                {
                    // get the home context in case we are not in it
                    try
                    {
                        // Gateways switch to their owning domain in the same way as post offices,
                        // with tracing at each step of the switch.
                        Object v = dirContext.getAttrValue( DOM_NAME );

                        String strPostDomName = (String) v;
                        if ( GWServiceSnapin.isCurrentDomainName( strPostDomName ) == false )
                        {
                            Debug.trace( "GWServiceSnapin.vetoableSnapinListener:" );
                            Debug.trace( "  switch domain to " + strPostDomName );
                            orig = GWServiceSnapin.getCurrentDomainPath();
                            String strPath =
                                (String) FlaimUtils.getAttrValueOfObject( dc, strPostDomName, 59003 );
                            Debug.trace( "  domain path " + strPath );
                            if ( GWServiceSnapin.connectToDomain( strPath ) == false )
                            {
                                // can not connect, so the delete is refused
                                Debug.trace( "  NOT connected!" );
                                throw new SnapinVetoException( Resource2.getString( "DeleteNotAllowed" ), event );
                            }
                            Debug.trace( "  Connected!" );
                            dc = GWServiceSnapin.getInitialContext();
                            GwidManager dhm = new GwidManager(
                                    dc,
                                    gwid.toString(),
                                    objectName );
                            dirContext = dhm.getGwDirContext();
                            dho = dhm.getDho();
                        }
                    }
                    catch ( NamingException ex )
                    {
                        // As for post offices, a failed switch is traced and deletion continues in
                        // the current domain.
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 10: ex= " + ex );
                        Debug.traceException( ex );
                    }

                    objtype = GATEWAY_TYPE;
                }
                else if ( objectType.equalsIgnoreCase( "GroupWise Library" ) )
                {
                    objtype = LIBRARY_TYPE;

                    // The domain and post office come from the library's own Dho. They are used
                    // both as search values and as name prefixes for the records destroyed.
                    String strPostDom = dho.getDomain();
                    String strPostOffice = dho.getHost();

                    // the name of the post office does not have NDS naming syntax
                    String[] attrIds = new String[] {};
                    // Look for library nick names that point to the doomed agent/host
                    // make sure that it is a pointer to this object
                    // and make sure that it in this host's po library queue
                    BasicAttributes attrs = new BasicAttributes();

                    // The search matches pointer records (50075 = 2) in this post office whose
                    // attribute 58017 equals the library's object name from its Dho.
                    attrs.put( "Search Index", new Integer( 354 ) );
                    attrs.put( "Search New Record Type", new Integer( 109 ) );
                    attrs.put( String.valueOf(50075), // object type
                            new Integer( 2 ) ); // pointer
                    attrs.put( String.valueOf(50035), // post domain
                            strPostDom );
                    attrs.put( String.valueOf(50062), // post office
                            strPostOffice );
                    attrs.put( String.valueOf(58017), dho.getObject() );

                    try
                    {
                        NamingEnumeration en = dc.search(
                                "",
                                attrs,
                                attrIds );
                        try
                        {
                            while ( en.hasMore() )
                            {
                                SearchResult sr = (SearchResult) en.next();
                                // Each hit is destroyed by a three-part dotted name. For domain
                                // D1, post office PO1 and result NICK, the name is "D1.PO1.NICK".
                                dc.destroySubcontext(
                                        strPostDom +
                                                "." +
                                                strPostOffice +
                                                "." +
                                                sr.getName() );
                            }
                        }
                        finally
                        {
                            en.close();
                            en = null;
                        }
                    }
                    catch ( NamingException ex )
                    {
                        // A failed search or destroy is traced, and the library record itself is
                        // still destroyed below.
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 11: ex= " + ex );
                        Debug.traceException( ex );
                    }
                }

                Object v;
                // Paths are read before destroySubcontext removes the record that holds them. A
                // failed read leaves strDhopath null for the cleanup prompt.
                String strDhopath = null;
                if ( objtype == HOST_TYPE ||
                        objtype == OTHER_DOMAIN_TYPE ||
                        objtype == PRIMARY_DOMAIN_TYPE )
                {
                    try
                    {
                        v = dirContext.getAttrValue( String.valueOf(59003) ); // path
                        strDhopath = (String) v;
                    }
                    catch ( NamingException ex )
                    {
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 12: ex= " + ex );
                        Debug.traceException( ex );
                    }
                }
                else if ( objtype == GATEWAY_TYPE )
                {
                    try
                    {
                        strDhopath = GWServiceSnapin.getCurrentDomainPath();
                        if ( strDhopath != null )
                        {
                            // For example, a current domain path of /gw/dom and a link value of
                            // link1 give /gw/dom/wpgate/link1 on a system whose separator is "/".
                            // A null domain path skips the whole build.
                            strDhopath += File.separator + "wpgate" + File.separator;

                            v = dirContext.getAttrValue( String.valueOf(50137) ); // link
                            strDhopath += (String) v;
                            Debug.trace( "GWServiceSnapin.vetoableSnapinListener: gateway path is " +
                                    strDhopath );
                        }
                    }
                    catch ( NamingException ex )
                    {
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 13: ex= " + ex );
                        Debug.traceException( ex );
                    }
                }

                // Every type except the primary domain has its record destroyed here; a primary
                // domain only closes its connection below.
                if ( objtype != PRIMARY_DOMAIN_TYPE )
                {
                    try
                    {
                        dirContext.destroySubcontext( "" );

                        // Only post offices, secondary domains and gateways are offered directory
                        // cleanup, and only after their record is gone.
                        if ( objtype == HOST_TYPE ||
                                objtype == OTHER_DOMAIN_TYPE ||
                                objtype == GATEWAY_TYPE )
                        {
                            promptDirectoryCleanup( strDhopath );
                        }
                    }
                    catch ( NameNotFoundException ex )
                    {
                        // The record is already missing. A result of 8 lets the NDS delete proceed
                        // and any other result vetoes it.
                        int i = new NMsgBox( shell.getShellFrame(),
                                Resource2.getString( "GWAdmin" ),
                                Resource2.getString( "MissingGWRecordInfo" ),
                                0 ).launch();
                        if ( i != 8 )
                            throw new SnapinVetoException( Resource2.getString( "DeleteCanceled" ), event );
                    }
                    catch ( NamingException ex )
                    {
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 14: ex= " + ex );
                        Debug.traceException( ex );
                        // The veto message is the exception's own message when it has one, and
                        // DeleteNotAllowed otherwise.
                        String s = ex.getMessage();
                        if ( s == null || s.length() == 0 )
                        {
                            s = Resource2.getString( "DeleteNotAllowed" );
                        }
                        throw new SnapinVetoException( s, event );
                    }
                }
                else
                {
                    // force a shutdown of the connection to the primary domain
                    // so that its directory can be removed
                    GWServiceSnapin.setInitialContext( null );

                    try
                    {
                        // Pending finalizers run before the context is closed, after the snapin's
                        // initial context was cleared above, so the primary domain's connection is
                        // shut down before its directory removal is offered.
                        System.runFinalization();
                        dc.close();
                    }
                    catch ( javax.naming.NamingException ex )
                    {
                        Debug.trace( "GWServiceSnapin.vetoableSnapinListener 15: ex= " + ex );
                        Debug.traceException( ex );
                    }

                    // strDhopath may be null if the path attribute could not be read. In that case
                    // no prompt appears, unless the Path conversion produces a path anyway.
                    promptDirectoryCleanup( strDhopath );
                }

            }
            finally
            {
                // Every path, including a veto, reconnects to the earlier domain.
                if ( orig != null )
                {
                    // Reconnecting here restores the domain that was current before a branch
                    // switched. Its boolean result is ignored.
                    GWServiceSnapin.connectToDomain( orig );
                }
            }
            // Reached only when no veto was thrown, so the delete proceeds. Rename and move never
            // reach this return.
            return;
        }

        // Every non-delete event registered by the constructor, rename or move, is checked here.
        vetoNdsModify( nsevent );
    }

    /**
     * Converts a domain path to a local path using the Linux mount point. If the user's dialog
     * result is 8, it removes that directory tree under a cancellable StatusMonitor.
     */
    private void promptDirectoryCleanup(String dirPath)
    {
        JFrame parent = shell.getShellFrame();

        try
        {
            Path dirfile = new Path( dirPath, CommonStatic.getLinuxMountPoint() );
            // On PathException the original string is kept and still offered for deletion.
            dirPath = dirfile.getLocalPath();
        }
        catch ( PathException e )
        {
            Debug.traceException( e );
        }

        if ( dirPath != null )
        {
            // see if user wants to remove directory structure
            if ( ( new NMsgBox( parent, Resource2.getString( "GWAdmin" ),
                    Resource2.getString( "DeleteSuccessDeleteDirStructure" ) +
                    dirPath, 0 ).launch() ) == 8 )
            {
                boolean bDeleteStatus = false;
                try
                {
                    File dirObj = new File( dirPath );
                    // The one-element array is handed to StatusMonitor. This code never reads it
                    // afterward.
                    int[] cancel = { 1 };
                    StatusMonitor monitor = new StatusMonitor( parent,
                                                                RB.getString("IDS_ADM_CBC_DEL_DIR"),
                                                                cancel);
                    Class[] params = {
                            File.class,
                            StatusMonitor.class,
                    };
                    // StatusMonitor calls deleteDirectory by name with exactly these parameter
                    // types, which is why that method is public. Renaming it or changing its
                    // signature breaks the call at run time, not at compile time.
                    monitor.setMethodInvocation( new MethodInvocation(
                            this,
                            "deleteDirectory",
                            params,
                            new Object[] { dirObj, monitor}));
                    monitor.setDialogWidth(500);
                    // The Boolean returned by deleteDirectory arrives here. A null leaves
                    // bDeleteStatus false, which still shows the error message.
                    Object ret = monitor.getReturnVal();
                    if (ret != null)
                    {
                        bDeleteStatus = ((Boolean) ret).booleanValue();
                    }
                }
                catch (Exception e)
                {
                    ErrorUtils.showError(parent, e);
                }

                // A cancel, a failed delete or an exception all end here with the same error
                // dialog of type 3.
                if ( bDeleteStatus == false )
                {
                    // directory structure not fully removed
                    new NMsgBox( parent,
                            Resource2.getString( "GWAdmin" ),
                            Resource2.getString( "ErrorDeletingDirectoryStructure" ),
                            3 ).launch();
                }
            }
        }
    }

    /**
     * Remove a local directory structure if it exists.
     *
     * @param dirObj The directory to remove.
     * @param monitor The status monitor showing progress and allowing cancel.
     */
    public boolean deleteDirectory( File dirObj, StatusMonitor monitor )
    {
        // Deletes depth-first. The result is whether dirObj itself was deleted, so a file left
        // anywhere below it leaves the directory non-empty and returns false.
        boolean bret = false;
        if (dirObj != null)
        {
            File[] lst = dirObj.listFiles();
            // File.listFiles returns null when the path is not a directory or cannot be read, and
            // that counts as failure.
            if (lst == null)
            {
                return false;
            }
            for (int i=0; i < lst.length; i++)
            {
                // setStatusText returning true stops at once with false, leaving whatever was
                // already deleted removed.
                if (monitor.setStatusText(0, lst[i].toString()) == true)
                {
                    return false;
                }

                if (lst[i].isDirectory())
                {
                    // The recursive result is not kept. A subdirectory that could not be emptied
                    // instead makes the final delete of its parent fail.
                    deleteDirectory(lst[i], monitor);
                }
                else
                {
                    // should know whether it failed
                    if (! lst[i].delete())
                    {
                        Debug.trace("Failed to remove file: "+lst[i].toString());
                    }
                }
            }
            // Reached only after every entry was attempted. Java deletes a directory only when it
            // is empty.
            bret = dirObj.delete();
        }
        return bret;
    }

    /**
     * Vetoes renames and moves of GroupWise infrastructure objects and of badly spaced names. For
     * associated NDS objects it writes the new DN, and on a rename the mailbox id, into the
     * GroupWise record; for containers it offers a subtree DN update.
     */
    private void vetoNdsModify( NSObjectEvent nsevent )
    throws SnapinVetoException
    {
        Debug.trace( "SnapinListenerHandler.vetoNdsModify()" );

        String event = nsevent.getEvent();

        // Get the reference 'away from' entry in case of rename or move
        ObjectEntry objectEntry = nsevent.getObjectEntry();

        // Get the reference 'to' entry in case of rename or move
        ObjectEntry newObjectEntry = nsevent.getNewObjectEntry();

        String objectType = objectEntry.getTypeName();
        // Stays -1 except for resource renames, where it becomes 0, 1 or 2. Only 1 is written to
        // attribute 63144.
        int release = -1;

        // If rename, check the new name for double spaces.
        // If there are double spaces in the name, do not allow
        // the rename to take place. This will cause a GroupWise
        // name space error.
        if ( event.equalsIgnoreCase( "Veto Rename NS Object" ) )
        {
            String newName = newObjectEntry.getName();
            // Any double space vetoes the rename. Leading and trailing spaces are turned into a
            // non-negative index below so the same veto applies.
            int index = newName.indexOf( "  " );

            // If the name does not have two spaces in a row
            // see if it has a leading or trailing space, which is
            // not allowed. Use the value of the name length to
            // force this string to go away.
            if ( index < 0 )
            {
                int length = newName.length();

                char leadingSpace = newName.charAt( 0 );
                char trailingSpace = newName.charAt( length - 1 );

                if ( ( leadingSpace == ' ' ) || ( trailingSpace == ' ' ) )
                {
                    // For example, " AB" has no double space, so index is -1. Its leading space
                    // then sets index to the length 3, which is at least 0 and vetoes; "AB" stays
                    // at -1 and passes.
                    index = length;
                }
            }

            // If a double space was found, veto the rename event
            if ( index >= 0 )
            {
                throw new SnapinVetoException( Resource2.getString( "RenameError" ), nsevent );
            }

            // See if this is a GroupWise Snapin object that cannot be renamed
            if ( objectType.equalsIgnoreCase( "GroupWise Domain" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Post Office" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Gateway" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Library" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Agent" ) )
            {
                // Domains, post offices, gateways, libraries and agents can never be renamed,
                // whatever the new name is.
                throw new SnapinVetoException( Resource2.getString( "RenameNotAllowed" ), nsevent );
            }
        }
        else
        {
            // See if this is a GroupWise Snapin object that cannot be moved
            if ( objectType.equalsIgnoreCase( "GroupWise Domain" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Post Office" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Gateway" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Library" ) ||
                    objectType.equalsIgnoreCase( "GroupWise Agent" ) )
            {
                // Every event other than rename is treated as a move, and the same five types can
                // never be moved.
                throw new SnapinVetoException( Resource2.getString( "MoveNotAllowed" ), nsevent );
            }
        }

        // The cast is safe only because vetoableSnapinListener returned early for non-NDS
        // namespaces.
        NDSNamespace ns = (NDSNamespace) objectEntry.getNamespace();

        // See if this is a container
        if ( objectType.equalsIgnoreCase( "Organizational Unit" ) ||
                objectType.equalsIgnoreCase( "Organization" ) ||
                objectType.equalsIgnoreCase( "domain" ) ||
                objectType.equalsIgnoreCase( "container" ) )
        {
            // Ask to open Tree Walker
            Frame parent = shell.getShellFrame();
            // Renaming or moving a container never vetoes. A dialog result of 8 runs the DN update
            // over the subtree, and any other result skips it.
            NMsgBox msgBox = new NMsgBox( parent, Resource2.getString( "GWAdmin" ),
                    Resource2.getString( "UpdateNdsSubtreeDns" ), 0 );
            if ( msgBox.launch() == 8 )
            {
                // Change the cursor to the "wait" mode and display the shell
                Cursor oldCursor = parent.getCursor();
                // The wait cursor covers the monitored update and is restored even after an
                // exception, since the catch block does not rethrow.
                parent.setCursor( new Cursor( Cursor.WAIT_CURSOR ) );

                // Create a status monitor, and update the flaim dns
                try
                {
                    int[] cancel = { 1 };
                    StatusMonitor monitor = new StatusMonitor(
                            parent,
                            Resource2.getString( "UpdatingDNs" ),
                            cancel );

                    Class[] params = {
                            ObjectEntry.class,
                            ObjectEntry.class,
                            StatusMonitor.class,
                    };

                    // StatusMonitor calls updateFlaimDnsForNdsSubtree by name with two ObjectEntry
                    // arguments and the monitor, so the public signature must stay as listed here.
                    monitor.setMethodInvocation( new MethodInvocation(
                            this,
                            "updateFlaimDnsForNdsSubtree",
                            params,
                            new Object[] { objectEntry, newObjectEntry, monitor } ) );
                    monitor.setDialogWidth( 500 );
                    // Each child's failure is collected in the results rather than stopping the
                    // walk, and the errors are shown together afterward.
                    OperationResults results = (OperationResults) monitor.getReturnVal();
                    if ( results.containsErrors() )
                    {
                        ErrorUtils.showErrors( parent, results );
                    }
                }
                catch (Exception e)
                {
                    ErrorUtils.showError( parent, e );
                }
                parent.setCursor( oldCursor );
            }
            return;
        }

        // See if this is an NDS object with an associated GroupWise record
        if ( objectType.equalsIgnoreCase( "User" ) ||
                objectType.equalsIgnoreCase( "GroupWise External Entity" ) ||
                objectType.equalsIgnoreCase( "GroupWise Resource" ) ||
                objectType.equalsIgnoreCase( "GroupWise Distribution List" ) ||
                objectType.equalsIgnoreCase( "Group" ) ||
                objectType.equalsIgnoreCase( "Organizational Role" ) )
        {
            try
            {
                // Get the NDS object
                NSObject nsObject = ns.getDetails( objectEntry );

                // Get the GroupWise GUID. If this is null then the current object is not
                // associated with a GroupWise account
                NDSObjectAttribute gwAttr = (NDSObjectAttribute) nsObject.getAttribute( "NGW: GroupWise ID" );
                // Objects without a GroupWise ID are renamed or moved with no GroupWise update.
                if ( gwAttr != null )
                {
                    // Attempt to connect to the object's GroupWise system
                    if ( !GWServiceSnapin.isInCurrentSystem( nsObject ) )
                    {
                        // If the object's GroupWise system cannot be reached, the operation is
                        // vetoed, with a rename or move message chosen by the event.
                        if ( !GWServiceSnapin.connectToDomainOfObject( nsObject, true ) )
                        {
                            // Determine what type of error to display
                            if ( event.equalsIgnoreCase( "Veto Rename NS Object" ) )
                            {
                                throw new SnapinVetoException(
                                        Resource2.getString( "RenameNotAllowed" ),
                                        nsevent );
                            }

                            throw new SnapinVetoException(
                                Resource2.getString( "MoveNotAllowed" ),
                                nsevent );
                        }
                    }

                    // Get the ExtendedDirContext
                    GwDirContext context = GWServiceSnapin.getInitialContext();

                    // Determine if we need to check for nicknames. This block of code
                    // will determine if we need to make a reference, system-wide if the object
                    // has moved to another domain
                    if ( event.equalsIgnoreCase( "Veto Rename NS Object" ) )
                    {
                        // On a rename of a distribution list, group or role whose record is in
                        // another domain, that domain's attribute 63110 is read as a version.
                        if ( objectType.equalsIgnoreCase( "GroupWise Distribution List" ) ||
                                objectType.equalsIgnoreCase( "Group" ) ||
                                objectType.equalsIgnoreCase( "Organizational Role" ) )
                        {
                            // Get the Gwid for this object
                            Gwid gwid = new Gwid( gwAttr.toString() );
                            Dho dho = gwid.getDho();
                            String domainName = dho.getDomain();

                            // If a distribution list, group, or org role has moved to another domain,
                            // check the GroupWise version of the domain to determine if the agent has updated,
                            // and to also open a floating connection if necessary
                            if ( !GWServiceSnapin.isCurrentDomainName( domainName ) )
                            {
                                Integer dhiVersion = (Integer)
                                    FlaimUtils.getAttrValueOfObject(
                                        context,
                                        dho.getDomain(),
                                        63110 );

                                // Get the setting. If null, then translate to 0.
                                int version = ( dhiVersion != null ) ? ( dhiVersion.intValue() ) : ( 0 );

                                // If the domain version is older than 600, then
                                // get a float connection to the domain
                                if ( version < 600 )
                                {
                                    Debug.trace( "vetoNdsModify > getting floating db connection..." );
                                    context = GetInitialGWContext.getInitCtxtForDomOfObj( dho );
                                    Debug.trace( "connection established" );
                                } // if ( version < 600 )
                            } // if ( !GWServiceSnapin.isCurrentDomainName( domainName ) )
                        }
                        else
                        {
                            // Determine if the resource should have nicknames system-wide
                            // by checking if the Create Nicknames For Others On This
                            // Resource has been checked
                            if ( objectType.equalsIgnoreCase( "GroupWise Resource" ) )
                            {
                                // See if the Create Nicknames
                                // For Others On This Resource is set in the system record
                                Integer setting = (Integer) FlaimUtils.getAttrValueOfObject(
                                        context,
                                        "{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName(),
                                        63140 );
                                // Only resource renames read attribute 63140 from the current
                                // system record. A missing value becomes 0, and only 2 leads to
                                // the question below.
                                release = ( setting != null ) ? ( setting.intValue() ) : ( 0 );

                                if ( release == 2 ) // Create Nicknames For Others On This Resource
                                {
                                    // Ask the user if nicknames should be created
                                    NMsgBox msgBox = new NMsgBox(
                                        shell.getShellFrame(),
                                        Resource2.getString( "CreateNickname" ),
                                        Resource2.getString( "CreateNicknamesSelectedObjects" ),
                                        0 );

                                    // Set the nickname creation selection
                                    if ( msgBox.launch() == 8 )
                                    {
                                        // Tell the agent to process this transaction through NicknameHandler
                                        release = 1;
                                    }
                                    else
                                    {
                                        release = 0;
                                    }
                                } // if ( release == 2 )
                            } // if ( objectType.equalsIgnoreCase( "GroupWise Resource" ) )
                        } // if ( objectType.equalsIgnoreCase( "GroupWise Distribution List" )...
                    } // if ( event.equalsIgnoreCase( "Veto Rename NS Object" ) )

                    // Using the GroupWise specific context, get the GwAssocContext object
                    GwAssocContext gwContext = (GwAssocContext)
                        GlueFactory.glueNsobject(
                            nsObject,
                            ns,
                            context );

                    // A null glued context skips every update without vetoing, and the NDS
                    // operation still proceeds.
                    if ( gwContext != null )
                    {
                        // Update the GroupWise DN
                        String name = ns.getUnrootedName( newObjectEntry );

                        // Runs for both renames and moves. It stores the unrooted name of the
                        // destination entry in attribute 58004.
                        gwContext.setAttrValue( String.valueOf(58004), name );

                        // Update the mailbox id to reflect a name change,
                        // but for now ignore user accounts
                        if ( event.equalsIgnoreCase( "Veto Rename NS Object" )
                                && !objectType.equalsIgnoreCase( "User" )
                                && !objectType.equalsIgnoreCase( "GroupWise External Entity" ) )
                        {
                            // Internal listeners are switched off only around the mailbox id write
                            // on the underlying record. Users and external entities never get this
                            // write.
                            gwContext.setInternalListenersEnabled( false );

                            ExtendedDirContext dirContext = (ExtendedDirContext) gwContext.getGwDirContext();
                            dirContext.setAttrValue(
                                    String.valueOf(50073), // MAILBOX ID
                                    newObjectEntry.getName() );

                            gwContext.setInternalListenersEnabled( true);
                        }

                        // Check if we have decided to create nicknames, system-wide
						if( release == 1 )
							gwContext.setAttrValue( String.valueOf(63144), new Integer( release ) );
                        
                        // A single UserMoveUtility commit writes the DN, mailbox id and nickname
                        // changes together.
                        UserMoveUtility um = new UserMoveUtility( gwContext );
                        um.commit();
                    } // if ( gwContext != null )
                } // if ( gwAttr != null )
            }
            catch ( SnapinVetoException sve )
            {
                // Rethrow any SnapinVetoExceptions
                throw sve;
            }
            catch ( Exception e )
            {
                Debug.traceException( e );
                // Any other failure vetoes the operation, using the exception's message as the
                // veto text.
                throw new SnapinVetoException( e.getMessage(), nsevent );
            }
        } // if ( objectType.equalsIgnoreCase( "User" ) ||...
    }

    /***************************************************************************
     * Convenience method that updates DNs in flaim.
     *
     * @param parentObjectEntry The object entry representing the parent which
     *            contains the subtree.
     * @param newParentObjectEntry The parent's new object entry if renamed.
     * @param sm The status monitor used within this operation to cancel,
     *            update progress, etc.
     **************************************************************************/
    public OperationResults updateFlaimDnsForNdsSubtree( ObjectEntry parentObjectEntry, ObjectEntry newParentObjectEntry, StatusMonitor sm )
    {
        // Walks a container's children, recursing into organizations, organizational units and
        // domains. For each associated object it stores the new unrooted DN in attribute 58004 and
        // collects per-object errors instead of stopping.
        OperationResults results = new OperationResults( RESULT_HEADERS );
        try
        {
            NDSNamespace ns = NdsUtils.getNamespace();
            ObjectEntryEnumeration ndsObjects = ns.getChildren( parentObjectEntry );
            while ( ndsObjects.hasMoreElements() )
            {
                // The cancel flag is checked once per child. Recursive calls share the same
                // monitor, so a cancel stops every level.
                if ( sm.didCancel() )
                {
                    break;
                }
                ObjectEntry childObjectEntry = ndsObjects.next();
                String mylabel = childObjectEntry.getFullName();
                try
                {
                    // If this is an alias, skip it
                    int objectFlags = childObjectEntry.getObjectFlags();
                    // Aliases are skipped so that only real objects have their record updated.
                    if ( ObjectFlags.isAlias( objectFlags ) )
                    {
                        continue;
                    }

                    // If this is a container, then recurse into...
                    String objectType = childObjectEntry.getTypeName();
                    // For a sub-container, the child's new entry is built under the new parent, so
                    // the whole subtree is renamed level by level; the child's results are merged
                    // into this call's results.
                    if ( objectType.equalsIgnoreCase( "Organizational Unit" )
                            || objectType.equalsIgnoreCase( "Organization" )
                            || objectType.equalsIgnoreCase( "domain" ) )
                    {
                        // Recurse
                        OperationResults childResults =
                            updateFlaimDnsForNdsSubtree(
                                childObjectEntry,
                                ns.createObjectEntry(
                                    newParentObjectEntry,
                                    childObjectEntry.getName(),
                                    childObjectEntry.getTypeName() ),
                                sm );

                        results.mergeResults( childResults );
                        continue;
                    }

                    // exclude templates
                    if ( objectType.equalsIgnoreCase( "Template" ) )
                    {
                        continue;
                    }

                    // Status text is updated only for leaf objects that are neither aliases nor
                    // templates.
                    sm.setStatusText( 0, mylabel );

                    // Get the NDS object (if not an alias)
                    NSObject nsobject = ns.getDetails( childObjectEntry );

                    // if the user is not a GroupWise user, then don't update DNs in flaim
                    ObjectAttribute gwidAttr = nsobject.getAttribute( "NGW: GroupWise ID" );
                    if ( gwidAttr == null )
                    {
                        // Objects without a GroupWise ID are skipped without being counted as
                        // errors.
                        continue;
                    }

                    // If the object's system cannot be reached, the child is skipped silently with
                    // no error recorded.
                    if ( GWServiceSnapin.connectToSystemOfObject( nsobject, false ) )
                    {
                        String attrValue = gwidAttr.toString();
                        ExtendedDirContext newDirContext = GWServiceSnapin.getInitialContext();

                        Gwid gwid = new Gwid( attrValue );
                        // The newest Dho from the GroupWise ID names the record to update inside
                        // the current initial context.
                        Dho newdho = gwid.getNewestDho();

                        ExtendedDirContext recordDirContext =
                            (ExtendedDirContext) newDirContext.getObject( newdho.toString() );

                        // The name is rebuilt from the new parent plus the child's own name and
                        // type. For example, a child C moved under new parent P gets the unrooted
                        // name of entry C under P.
                        String name = ns.getUnrootedName(
                                            ns.createObjectEntry(
                                                newParentObjectEntry,
                                                childObjectEntry.getName(),
                                                childObjectEntry.getTypeName() ) );

                        recordDirContext.setAttrValue( String.valueOf(58004), name );

                        recordDirContext.commit();
                    }
                }
                catch ( Exception e )
                {
                    Debug.traceException( e );
                    // The error row carries the child's full name from before the move. A failure
                    // on one child does not stop its siblings.
                    results.addError( new Object[] { mylabel }, e );
                }
            }
        }
        catch ( SPIException e )
        {
            Debug.traceException( e );
            // A failure listing the parent's children ends this level. The error is recorded under
            // the parent's full name, and any results already collected are kept.
            results.addError( new Object[] { parentObjectEntry.getFullName() }, e );
        }

        return results;
    }
}
