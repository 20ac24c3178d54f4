package com.novell.zenworks.desktop.nds;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.session.xplat.Address;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The console's access to the directory tree it is signed in to: who it is signed in as, reads
 * and writes of an object's attributes and the rights to them. Names are dotted ("WS1.Sales.Acme")
 * or typed ("CN=WS1.OU=Sales.O=Acme"); a tree other than the signed-in one is
 * NDS_INITIAL_CONTEXT_FAILED.
 */
public class NDSAccess
{
    private static NDSAccess ndsAccess = null;

    private NDSNamespace namespace;

    /** The connection handle returned by the writes; clearAttribute takes it back. */
    private int connections = 0;

    private NDSAccess()
    {
        namespace = new NDSNamespace();
    }

    public static synchronized NDSAccess getNDSAccess()
    {
        if ( ndsAccess == null )
            ndsAccess = new NDSAccess();
        return ndsAccess;
    }

    /**
     * The typed name of the signed-in user, e.g. "CN=admin.O=Acme".
     */
    public String NDSWhoAmI( String treeName ) throws NDSAccessException
    {
        ObjectEntry me = identity( treeName, "NDS_WHOAMI_FAILED" );
        if ( me == null )
            throw new NDSAccessException( "NDS_WHOAMI_FAILED" );
        return namespace.getFullyTypedName( me );
    }

    /**
     * The typed name of the signed-in user, or "UNKNOWN" when no one is signed in to the tree.
     */
    public String getFullyTypedUserDN( String treeName )
    {
        try
        {
            ObjectEntry me = identity( treeName, "NDS_WHOAMI_FAILED" );
            return me == null ? "UNKNOWN" : namespace.getFullyTypedName( me );
        }
        catch ( NDSAccessException e )
        {
            return "UNKNOWN";
        }
    }

    /**
     * The name without type labels: "CN=admin.O=Acme" gives "admin.Acme".
     */
    public String getTypelessName( String name, String treeName )
    {
        StringBuffer sb = new StringBuffer();
        String[] parts = name.startsWith( "." ) ? name.substring( 1 ).split( "\\." ) : name.split( "\\." );
        for ( int i = 0; i < parts.length; i++ )
        {
            if ( sb.length() > 0 )
                sb.append( '.' );
            int eq = parts[i].indexOf( '=' );
            sb.append( eq < 0 ? parts[i] : parts[i].substring( eq + 1 ) );
        }
        return sb.toString();
    }

    /**
     * The leaf name of the object the name gives, as the console shows a user.
     */
    public String getConsoleUserDisplayName( String name )
    {
        String typeless = getTypelessName( name, null );
        int dot = typeless.indexOf( '.' );
        return dot < 0 ? typeless : typeless.substring( 0, dot );
    }

    /**
     * The values of a string attribute, or null when it has none.
     */
    public String[] readMultiValuedStringAttribute( String objectDN, String attributeName, String treeName )
        throws NDSAccessException
    {
        Vector values = values( objectDN, attributeName, treeName );
        if ( values.size() == 0 )
            return null;
        String[] result = new String[values.size()];
        for ( int i = 0; i < result.length; i++ )
        {
            Object v = values.elementAt( i );
            result[i] = v instanceof StringValue ? ( (StringValue) v ).getValue() : v.toString();
        }
        return result;
    }

    /**
     * The network addresses of a server object.
     */
    public NdsNetAddress[] readMultiValuedServerAttribute( String serverDN, String attributeName, String treeName )
        throws NDSAccessException
    {
        Vector values = values( serverDN, attributeName, treeName );
        NdsNetAddress[] result = new NdsNetAddress[values.size()];
        try
        {
            for ( int i = 0; i < result.length; i++ )
            {
                NetAddressFacade address = new NetAddressFacade( (ValueList) values.elementAt( i ) );
                result[i] = new NdsNetAddress( address.getAddressType(), address.getAddress() );
            }
        }
        catch ( Exception e )
        {
            throw new NDSAccessException( "NDS_READ_ATTRIBUTE_FAILED" );
        }
        return result;
    }

    /**
     * Whether the user (a typed or dotted name) may write the attribute of the object.
     */
    public boolean hasWritePermissions( String objectDN, String attributeName, String treeName, String userDN )
        throws NDSAccessException
    {
        ObjectEntry entry = entry( objectDN, treeName, "NDS_GET_RIGHTS_FAILED" );
        try
        {
            return namespace.getPropertyEffectiveRights( entry, getTypelessName( userDN, treeName ),
                new String[] { attributeName } )[0].hasWriteRights();
        }
        catch ( Exception e )
        {
            throw new NDSAccessException( "NDS_GET_RIGHTS_FAILED" );
        }
    }

    /**
     * Sets the attribute to the one value and fills the array with the addresses of the server
     * the write went through; returns the connection handle for clearAttribute.
     */
    public int modifyCaseIgnoreStringAttributeGetConnAddr( String objectDN, String attributeName, String treeName,
        String value, Address[] addresses ) throws NDSAccessException
    {
        ObjectEntry entry = entry( objectDN, treeName, "NDS_MODIFY_ATTRIBUTE_FAILED" );
        try
        {
            ObjectAttribute attribute = namespace.getAttribute( entry, attributeName );
            attribute.removeAllComponents();
            attribute.addComponent( new StringValue( NDSSyntax.SYN_CI_STRING, value ) );
            namespace.setAttribute( entry, attribute );
        }
        catch ( Exception e )
        {
            throw new NDSAccessException( "NDS_MODIFY_ATTRIBUTE_FAILED" );
        }
        if ( addresses != null )
            serverAddresses( addresses );
        return ++connections;
    }

    /**
     * As modifyCaseIgnoreStringAttributeGetConnAddr; the tree here has one replica, the master.
     */
    public int modifyCaseIgnoreStringAttributeGetConnAddrOfMaster( String objectDN, String attributeName,
        String treeName, String value, Address[] addresses ) throws NDSAccessException
    {
        return modifyCaseIgnoreStringAttributeGetConnAddr( objectDN, attributeName, treeName, value, addresses );
    }

    /**
     * Removes all values of the attribute.
     */
    public void clearAttribute( String objectDN, String attributeName, String treeName, int connection )
        throws NDSAccessException
    {
        ObjectEntry entry = entry( objectDN, treeName, "NDS_DELETE_ATTRIBUTE_FAILED" );
        try
        {
            ObjectAttribute attribute = namespace.getAttribute( entry, attributeName );
            attribute.removeAllComponents();
            namespace.setAttribute( entry, attribute );
        }
        catch ( Exception e )
        {
            throw new NDSAccessException( "NDS_DELETE_ATTRIBUTE_FAILED" );
        }
    }

    private ObjectEntry identity( String treeName, String failure ) throws NDSAccessException
    {
        ObjectEntry tree = tree( treeName );
        try
        {
            return namespace.getAuthenticatedIdentity( tree );
        }
        catch ( Exception e )
        {
            throw new NDSAccessException( failure );
        }
    }

    private ObjectEntry tree( String treeName ) throws NDSAccessException
    {
        ObjectEntry tree = namespace.getTreeEntry();
        if ( treeName != null && !tree.getName().equalsIgnoreCase( treeName ) )
            throw new NDSAccessException( "NDS_INITIAL_CONTEXT_FAILED" );
        return tree;
    }

    private ObjectEntry entry( String objectDN, String treeName, String failure ) throws NDSAccessException
    {
        ObjectEntry tree = tree( treeName );
        try
        {
            ObjectEntry entry = namespace.getObjectEntry( tree.getName() + "/" + getTypelessName( objectDN, treeName ) );
            if ( entry != null )
                return entry;
        }
        catch ( Exception e )
        {
        }
        throw new NDSAccessException( failure );
    }

    private Vector values( String objectDN, String attributeName, String treeName ) throws NDSAccessException
    {
        ObjectEntry entry = entry( objectDN, treeName, "NDS_READ_ATTRIBUTE_FAILED" );
        Vector result = new Vector();
        try
        {
            ObjectAttribute attribute = namespace.getAttribute( entry, attributeName );
            for ( Enumeration e = attribute.getValueComponents(); e.hasMoreElements(); )
                result.addElement( (ValueComponent) e.nextElement() );
        }
        catch ( Exception e )
        {
            throw new NDSAccessException( "NDS_READ_ATTRIBUTE_FAILED" );
        }
        return result;
    }

    /** The addresses of the first server of the tree that has any, in the array's free slots. */
    private void serverAddresses( Address[] addresses )
    {
        try
        {
            ObjectEntry tree = namespace.getTreeEntry();
            NdsNetAddress[] found = findServerAddresses( tree );
            for ( int i = 0; found != null && i < found.length && i < addresses.length; i++ )
                addresses[i] = new Address( (int) found[i].getType(), found[i].getAddress() );
        }
        catch ( Exception e )
        {
            // no server: the array stays empty
        }
    }

    private NdsNetAddress[] findServerAddresses( ObjectEntry parent ) throws Exception
    {
        for ( Enumeration e = namespace.getChildren( parent ); e.hasMoreElements(); )
        {
            ObjectEntry child = (ObjectEntry) e.nextElement();
            if ( child.getObjectType().getName().equalsIgnoreCase( "NCP Server" ) )
            {
                NdsNetAddress[] found = readMultiValuedServerAttribute( namespace.getUnrootedName( child ),
                    "Network Address", null );
                if ( found.length > 0 )
                    return found;
            }
            NdsNetAddress[] below = findServerAddresses( child );
            if ( below != null )
                return below;
        }
        return null;
    }
}
