/*
 * Naming table behind the CORBA servant: a Hashtable maps upper-cased names to object references,
 * so lookups ignore case. bind, rebind, unbind, resolve and find lock the instance while touching
 * the table. bind calls rebind inside its lock, so the existence check and the insert happen
 * together. exit only clears a flag that the serving loop reads through shouldRun.
 */
package com.novell.orb.service.naming;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class NamingServiceImpl extends _NamingServiceInterfaceImplBase
{
    /**
     * @param debug Says display debug info if it is true
     */

    public NamingServiceImpl( boolean debug )
    {
        this( debug, false ); // turn off check existence by default.
    }

    public NamingServiceImpl()
    {
        // Display no debugging information.
        this( false );
    }

    public NamingServiceImpl( boolean debug, boolean checkexist )
    {
        m_debug = debug;

        checkExist = checkexist;

        // Small initial capacity; the table grows as names are added.
        _nameAndObjectTable = new Hashtable(5);
    }

    public synchronized void bind( String name, org.omg.CORBA.Object obj )
        throws AlreadyBound, InvalidObject
    {
        // Upper-casing makes names case-insensitive, e.g. "Foo" and "FOO" collide.
        String myname = name.toUpperCase();

        if ( _nameAndObjectTable.get( myname ) != null )
        {
            // One has already been bound against name.  To bind
            // one should have unbound it first.
            throw new AlreadyBound();
        }

        // rebind upper-cases again, which changes nothing, and the reentrant lock keeps check and
        // insert atomic.
        rebind( myname, obj );
    }

    public synchronized void rebind( String name, org.omg.CORBA.Object obj )
        throws InvalidObject
    {
        String myname = name.toUpperCase();

        // Hashtable would reject a null value anyway; here the caller gets the declared
        // InvalidObject instead.
        if ( obj == null )
        {
            trace( "Tried to bind null object to Name: " + myname );
            throw new InvalidObject();
        }

        // Enter the object.
        trace( "bind: " + myname );
        _nameAndObjectTable.put( myname, obj );
    }

    public synchronized void unbind( String name ) throws NotFound
    {
        String myname = name.toUpperCase();

        if ( _nameAndObjectTable.get( myname ) == null )
        {
            // Object was never bound.
            trace( "Tried to unbind " + myname + " - WAS NEVER BOUND" );
            // NotFound carries the upper-cased form, not the name as passed.
            throw new NotFound( myname );
        }

        // Remove it
        _nameAndObjectTable.remove( myname );
        trace( "unbind: " + myname );
    }

    public synchronized org.omg.CORBA.Object resolve( String name ) throws NotFound
    {
        String myname = name.toUpperCase();

        trace( "resolve: " + myname );

        org.omg.CORBA.Object result =
            (org.omg.CORBA.Object) ( _nameAndObjectTable.get( myname ));

        boolean doesnt_exist = false;

        // With checkExist set, each resolve of a bound name makes a remote _non_existent call.
        if ( checkExist )
        {
            trace( "resolve: calling _non_existent" );

            // The object is registered, ask it if it exists.
            if ( result != null )
                try
                {
                    if ( result._non_existent() )
                        doesnt_exist = true;
                }

                catch ( Exception e )
                {
                    // Any failure reaching the object counts as gone, so the bindings of an
                    // unreachable server are dropped on lookup.
                    doesnt_exist = true;
                }
        }

        // The entry is removed, so later resolves throw NotFound without calling the object again.
        if ( doesnt_exist )
        {
            // Remove it.
            _nameAndObjectTable.remove( myname );

            // Start fresh.
            result = null;
        }

        if ( result == null )
        {
            // The object was never registered.
            trace( myname + " Not Found" );
            throw new NotFound( myname );
        }

        return result;
    }

    public synchronized String[] find( String matchName )
    {
        // For getting the matches iteratively
        Vector foundObjectsVector = new Vector( 5, 5 );

        Enumeration tableEnum = _nameAndObjectTable.keys();

        // Case-insensitive prefix test; an empty matchName returns every name, and no match gives
        // an empty array.
        String upperMatchName = matchName.toUpperCase();

        while ( tableEnum.hasMoreElements() )
        {
            String currElem = tableEnum.nextElement().toString();

            if ( currElem.startsWith( upperMatchName ) )
                foundObjectsVector.addElement( currElem );
        }

        String[] foundObjectArray = new String[ foundObjectsVector.size() ];

        foundObjectsVector.copyInto( foundObjectArray );

        return foundObjectArray;
    }

    // For status.
    public String status()
    {
        // Returned when the table is empty; otherwise the names follow a header, one per line, in
        // Hashtable order.
        String result = "Nothing Registered";
        StringBuffer info = new StringBuffer( "\n\nRegistered elements are:\n" );

        Enumeration tableEnum = _nameAndObjectTable.keys();
        boolean flag = false;

        while ( tableEnum.hasMoreElements() )
        {
            Object el = tableEnum.nextElement();
            info.append( el.toString() + "\n" );
            flag = true;
        }

        if ( flag )
            result = info.toString();

        return result;
    }


    public void exit()
    {
        System.out.print( "Exit request" );

        // NamingServer's accept loop notices this on its next timeout and closes the listening
        // socket.
        m_bShouldRun = false;

        System.out.println("...");
    }

    public boolean shouldRun()
    {
        return m_bShouldRun;
    }

    public void dump()
    {
        // Prints only when debug tracing is on.
        trace( status() );
    }

    private void trace( String msg )
    {
        if ( m_debug )
            System.out.println( msg );
    }
    
    private Hashtable _nameAndObjectTable = null;
    private boolean m_debug = false;
    private boolean m_bShouldRun = true;
    private boolean checkExist = false;
}
