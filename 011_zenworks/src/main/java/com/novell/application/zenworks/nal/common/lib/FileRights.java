/*
 * Records file system rights for an application directory object and applies them as file
 * trustees. The constructor resolves each added entry's volume, grants each volume's host server
 * entry rights on the application object, and replaces the object's path and volume attributes.
 * When nothing is added but something is deleted, it removes those attributes instead. It then
 * visits the application, its sites, its alternate back-link objects and their sites, and on each
 * one grants the added file rights to every App:Back Link object and revokes the deleted ones. All
 * of this work happens once, inside the constructor.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.zenworks.nal.common.lib.structs.FSRights;
import com.novell.service.file.nw.Trustee;
import com.novell.service.file.nw.VolumeInformation;
import com.novell.service.file.nw.naming.DirEntryDirContext;
import com.novell.service.file.nw.naming.VolumeDirContext;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsOctetList;
import com.novell.service.nds.NdsTypedName;
import com.novell.service.session.SessionManager;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Records the file system rights of an application object and grants
 * the listed file rights to the objects associated with the application.
 */
public class FileRights
{

    /**
     * Distinct directory-services volume names taken from the add list, in order of first
     * appearance; that position becomes the index stored with each volume value.
     */
    private Vector /*String*/ volumeList = null;
    /**
     * Attribute ID under which GrantServerRightsToObject adds the host server's entry on the
     * application object.
     */
    private final String ACL_ATTR_ID = "acl";
    /**
     * Holds the result of the most recent GrantServerRightsToObject call made by the constructor.
     */
    boolean success;

    /**
     * Both arrays must be non-null, since their lengths are read directly. Each FSRights in
     * addList may have its volumeName filled in as a side effect. A failed lookup of objectName or
     * of a volume throws NamingException. Failures of the two attribute writes are only printed,
     * so processing still goes on to the per-file trustees.
     */
    public FileRights( DirContext context,
                       String objectName,
                       FSRights[] addList,
                       FSRights[] deleteList )
    throws NamingException
    {
        int i; // loop counter

        DirContext appContext = ( DirContext ) context.lookup( objectName );

        volumeList = new Vector();
        // Runs before the attribute writes because it also resolves blank volume names, and
        // getBytes and GrantServerRightsToObject then use those names.
        for ( i = 0; i < addList.length; i++ )
        {
            AddToVolumeList( context, addList[ i ] );
        }
        // Each add entry contributes one name, with duplicates merged, so the list is empty only
        // when addList is empty.
        if ( volumeList.size() == 0 )
        {
            if ( deleteList.length != 0 ) // then there was something to delete
            {
                // Nothing left to add, so clear the FS rights attributes.
                ClearFSRightsAttrs( appContext );
            }
        }
        else
        {
            // One encoded entry per add item, in the same order, so entries that share a volume
            // still give separate path values.
            byte[][] list = new byte[ addList.length ][];

            // Set trustees at the server level so that all files will be accessible...
            for ( i = 0; i < addList.length; i++ )
            {
                // Called once per add entry, so a volume shared by several entries adds its host
                // server's ACL entry more than once.
                success = GrantServerRightsToObject( addList[ i ].volumeName, context, appContext );
                if ( !success )
                {
                }
                list[ i ] = addList[ i ].getBytes();
            }


            NdsOctetList octetList = new NdsOctetList( list );
            try
            {
                Attributes attrs = new BasicAttributes( "App:FS Rights Path", octetList );
                // REPLACE makes the stored paths exactly the current add list, so any path left
                // out of it disappears from the attribute.
                appContext.modifyAttributes( "", DirContext.REPLACE_ATTRIBUTE, attrs );
            }
            catch ( NamingException ne )
            {
                System.out.println( "Caught exception while attempting to add A_APP_FS_RIGHTS_PATH attribute." );
                System.out.println( ne.toString( true ) );
                System.out.println( ne.getExplanation() );
                System.out.println( "" );
            }

            try
            {
                // The values of the vol attr are replaced as a whole.
                Attribute volumeAttr = new BasicAttribute( "App:FS Rights Volume" );
                for ( i = 0; i < volumeList.size(); i++ )
                {
                    // The volume's position in volumeList is passed as the second argument, giving
                    // values 0, 1, 2 in first-appearance order.
                    NdsTypedName typedName = new NdsTypedName( ( String ) volumeList.elementAt( i ), i, 0L );
                    volumeAttr.add( typedName );
                }
                Attributes attrs = new BasicAttributes();
                attrs.put( volumeAttr );
                appContext.modifyAttributes( "", DirContext.REPLACE_ATTRIBUTE, attrs );
            }
            catch ( NamingException ne )
            {
                System.out.println( "Caught exception while attempting to replace A_APP_FS_RIGHTS_VOLUME attribute." );
                System.out.println( ne.toString( true ) );
                System.out.println( ne.getExplanation() );
                System.out.println( "" );
            }
        }
        // Runs in both branches, so deleted entries are revoked from associated objects even when
        // nothing is added.
        ProcessFSRightsForSpecificFiles( context, objectName, addList, deleteList );
    }

    /**
     * Applies the lists to the application itself, then to each object in its App:Site List, then
     * to each App:Alt Back Link object and that object's own sites. Site lists of those sites are
     * not followed further. An object reached by more than one route is processed each time it is
     * reached.
     */
    private void ProcessFSRightsForSpecificFiles( DirContext context,
            String objectName,
            FSRights[] addList,
            FSRights[] deleteList )
    throws NamingException
    {
        WorkerProcessFSRights( context, objectName, addList, deleteList );

        DirContext appContext = ( DirContext ) context.lookup( objectName );
        Attributes attrs = appContext.getAttributes( "" );
        Attribute siteList = attrs.get( "App:Site List" );
        if ( siteList != null )
        {
            NamingEnumeration siteEnum = siteList.getAll();
            while ( siteEnum.hasMore() )
            {
                NdsTypedName typedName = ( NdsTypedName ) siteEnum.next();
                String siteName = typedName.getObjectName();
                WorkerProcessFSRights( context, siteName, addList, deleteList );
            }
        }

        Attribute ftlbList = attrs.get( "App:Alt Back Link" );
        if ( ftlbList != null )
        {
            // The enumeration is taken from the application's attribute before the loop, so
            // reassigning attrs inside the loop does not disturb the outer walk.
            NamingEnumeration ftlbEnum = ftlbList.getAll();
            while ( ftlbEnum.hasMore() )
            {
                NdsDistinguishedName distName = ( NdsDistinguishedName ) ftlbEnum.next();
                String ftlbName = distName.getDistinguishedName();
                WorkerProcessFSRights( context, ftlbName, addList, deleteList );

                // Reuses appContext and attrs for the alternate object so that its own site list
                // can be read.
                appContext = ( DirContext ) context.lookup( ftlbName );
                attrs = appContext.getAttributes( "" );
                siteList = attrs.get( "App:Site List" );
                if ( siteList != null )
                {
                    NamingEnumeration siteEnum = siteList.getAll();
                    while ( siteEnum.hasMore() )
                    {
                        NdsTypedName typedName = ( NdsTypedName ) siteEnum.next();
                        String siteName = typedName.getObjectName();
                        WorkerProcessFSRights( context, siteName, addList, deleteList );
                    }
                }
            }
        }
    }

    /**
     * Drops the first two characters and turns backslashes into slashes, so \\SRV\VOL1\apps\a.exe
     * becomes SRV/VOL1/apps/a.exe. The path must be at least two characters long or substring
     * throws.
     */
    private String GetURLFromUNCPath( String filePath )
    {
        return filePath.substring( 2 ).replace( '\\', '/' );
    }

    // rights is a combination of file system rights flags.

    private int GrantRightsToFile( String filePath,
                                   int rights,
                                   DirContext context,
                                   String objectName,
                                   boolean grant )
    throws NamingException
    {
        // Opens the file or directory named by the UNC path through the file system context
        // factory. It then sets a trustee entry with the given rights for objectName's
        // distinguished name, or removes that entry when grant is false. Returns 0 on success and
        // -1 when a NamingException is caught and printed; the callers in this class ignore the
        // result.
        String url = GetURLFromUNCPath( filePath );
        Hashtable systemProps = new Hashtable();
        systemProps.put( Context.INITIAL_CONTEXT_FACTORY,
                         "com.novell.service.file.nw.naming.FileSystemInitialContextFactory" );
        systemProps.put( Context.PROVIDER_URL, url );
        InitialDirContext idc = null;
        DirEntryDirContext fileContext = null;
        try
        {
            idc = new InitialDirContext( systemProps );
            fileContext = ( DirEntryDirContext ) idc.lookup( "" );
            // The object is looked up through the directory context, not the file context, to get
            // the distinguished name the trustee needs.
            DirContext objContext = ( DirContext ) context.lookup( objectName );
            Trustee trustee = new Trustee( ( ( NdsObject ) objContext ).getDistinguishedName(), rights );
            // 1 adds the trustee entry, 3 removes it
            fileContext.setTrustee( trustee, ( grant ? 1 : 3 ) );
        }
        catch ( NamingException ne )
        {
            System.out.println( "Caught exception while attempting to grant rights to a file." );
            System.out.println( ne.toString( true ) );
            System.out.println( ne.getExplanation() );
            System.out.println( "" );
            return -1;
        }
        finally
        {
            // Closing in finally releases both contexts on success and on the caught-error return.
            closeQuietly( fileContext );
            closeQuietly( idc );
        }

        return 0;
    }

    /**
     * Reads objectName's App:Back Link values and, for each linked distinguished name, grants
     * every add entry and revokes every delete entry on its file. A null list is skipped, and an
     * object without that attribute is left unchanged. A failed grant on one file is printed
     * inside GrantRightsToFile and does not stop the rest.
     */
    private void WorkerProcessFSRights( DirContext context,
                                        String objectName,
                                        FSRights[] addList,
                                        FSRights[] deleteList )
    throws NamingException
    {
        DirContext appContext = ( DirContext ) context.lookup( objectName );
        Attributes attrs = appContext.getAttributes( "" );
        Attribute assoc = attrs.get( "App:Back Link" );

        if ( assoc != null )
        {
            NamingEnumeration assocEnum = assoc.getAll();
            while ( assocEnum.hasMore() )
            {
                NdsDistinguishedName assocDn = ( NdsDistinguishedName ) assocEnum.next();
                String dn = assocDn.getDistinguishedName();

                if ( addList != null )
                {
                    for ( int i = 0; i < addList.length; i++ )
                    {
                        GrantRightsToFile( addList[ i ].fullPath, addList[ i ].rights, context, dn, true );
                    }
                }
                if ( deleteList != null )
                {
                    for ( int i = 0; i < deleteList.length; i++ )
                    {
                        GrantRightsToFile( deleteList[ i ].fullPath, deleteList[ i ].rights, context, dn, false );
                    }
                }
            }
        }
    }

    /**
     * Looks up the volume object and takes the first value of its Host Server attribute. It adds
     * an ACL entry for that server with [Entry Rights] and the value 3 to the application object.
     * Returns false when the volume has no Host Server attribute or when the add fails. Returns
     * true otherwise, including when the attribute has no values. A failed volume lookup throws.
     */
    private boolean GrantServerRightsToObject( String volumeName,
            DirContext rootContext,
            DirContext appContext )
    throws NamingException
    {
        DirContext volContext = ( DirContext ) rootContext.lookup( volumeName );
        Attributes attrs = volContext.getAttributes( "" );
        Attribute attr = attrs.get( "Host Server" );
        if ( attr == null )
        {
            return false;
        }
        NamingEnumeration all = attr.getAll();
        if ( all.hasMore() )
        {
            NdsDistinguishedName hostServer = ( NdsDistinguishedName ) all.next();
            String serverDN = hostServer.getDistinguishedName();
            NdsObjectACL acl = new NdsObjectACL( "[Entry Rights]", serverDN, 3L );
            attrs = new BasicAttributes( ACL_ATTR_ID, acl );
            try
            {
                // ADD_ATTRIBUTE adds this value to the ACL instead of replacing the entries
                // already there.
                appContext.modifyAttributes( "", DirContext.ADD_ATTRIBUTE, attrs );
            }
            catch ( NamingException ne )
            {
                System.out.println( "Caught exception while attempting to add server rights to app object." );
                System.out.println( ne.toString( true ) );
                System.out.println( ne.getExplanation() );
                System.out.println( "" );
                return false;
            }
        }

        return true;
    }

    /**
     * Fills in a blank volume name from the entry's UNC path and writes it back into the caller's
     * FSRights. It then adds the name to volumeList unless an equal name is already present.
     */
    private void AddToVolumeList( DirContext context,
                                  FSRights rights )
    throws NamingException
    {
        int index;

        if ( ( rights.volumeName == null ) || ( rights.volumeName.length() == 0 ) )
        {
            rights.volumeName = GetDSVolumeNameFromUNC( context, rights.fullPath );
        }
        index = volumeList.indexOf( rights.volumeName );
        if ( index == -1 ) // Then we don't have this guy in the list
        {
            volumeList.addElement( rights.volumeName );
        }
    }

    /**
     * Extracts the server and volume from a UNC path and asks that volume for its directory
     * services name. For \\SRV\VOL1\apps\a.exe, startOfVolume is 6 and endOfVolume is 10, which
     * gives the URL SRV/VOL1. The path needs a backslash after the server name; without one,
     * startOfVolume becomes 0 and substring throws StringIndexOutOfBoundsException.
     */
    private String GetDSVolumeNameFromUNC( DirContext context,
                                           String uncPath )
    throws NamingException
    {
        int startOfVolume = uncPath.indexOf( ( int ) '\\', 2 ) + 1;
        int endOfVolume = uncPath.indexOf( ( int ) '\\', startOfVolume );
        if ( endOfVolume == -1 ) // No more slashes. It's probably a root-level dir.
        {
            endOfVolume = uncPath.length();
        }
        String url = new String( uncPath.substring( 2, startOfVolume - 1 ) + "/" +
                                 uncPath.substring( startOfVolume, endOfVolume ) );
        Hashtable contextProps = context.getEnvironment();
        SessionManager sm = null;
        // The session manager from the directory context's environment, if there is one, is passed
        // on so the file system context uses the same session.
        sm = ( SessionManager ) contextProps.get( "com.novell.service.naming.session.manager" );
        Hashtable systemProps = new Hashtable();
        systemProps.put( Context.INITIAL_CONTEXT_FACTORY,
                         "com.novell.service.file.nw.naming.FileSystemInitialContextFactory" );
        systemProps.put( Context.PROVIDER_URL, url );
        if ( sm != null )
        {
            systemProps.put( "com.novell.service.naming.session.manager", sm );
        }
        InitialContext ic = new InitialContext( systemProps );
        VolumeDirContext volumeContext = null;
        try
        {
            Object obj = ic.lookup( "" );
            volumeContext = ( VolumeDirContext ) obj;
            VolumeInformation volInfo = volumeContext.getVolumeInformation();
            // The name is obtained before the finally block closes both contexts.
            return volInfo.getDirectoryServicesName();
        }
        finally
        {
            closeQuietly( volumeContext );
            closeQuietly( ic );
        }
    }

    /**
     * Swallows close failures so cleanup inside finally cannot replace the method's result or its
     * original exception.
     */
    private static void closeQuietly( Context c )
    {
        if ( c != null )
        {
            try
            {
                c.close();
            }
            catch ( NamingException ne )
            {
            }
        }
    }

    /**
     * Used when the add list is empty. It requests removal of both FS rights attributes in one
     * modify call, and a failure here propagates to the constructor's caller.
     */
    private void ClearFSRightsAttrs( DirContext appContext )
    throws NamingException
    {
        Attributes attrs = new BasicAttributes( "App:FS Rights Volume", null );
        attrs.put( "App:FS Rights Path", null );
        appContext.modifyAttributes( "", DirContext.REMOVE_ATTRIBUTE, attrs );
    }


}
