package com.novell.orb.service.naming;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side of NamingServiceInterface: each call is sent to the remote naming service the delegate
 * reaches (names as wide strings) and its result or user exception read back, as
 * _NamingServiceInterfaceImplBase answers them.
 */
public class _st_NamingServiceInterface
    extends org.omg.CORBA.portable.ObjectImpl
    implements NamingServiceInterface
{
    private static final String[] _ids = { NamingServiceInterfaceHelper.id() };

    public String[] _ids()
    {
        return _ids.clone();
    }

    /** This stub as the interface. */
    public NamingServiceInterface _this()
    {
        return this;
    }

    public void bind( String name, org.omg.CORBA.Object obj ) throws AlreadyBound, InvalidObject
    {
        while ( true )
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request( "bind", true );
                out.write_wstring( name );
                out.write_Object( obj );
                in = _invoke( out );
                return;
            }
            catch ( RemarshalException e )
            {
                continue;
            }
            catch ( ApplicationException e )
            {
                String id = e.getId();
                if ( id.equals( AlreadyBoundHelper.id() ))
                    throw AlreadyBoundHelper.read( e.getInputStream() );
                if ( id.equals( InvalidObjectHelper.id() ))
                    throw InvalidObjectHelper.read( e.getInputStream() );
                throw new org.omg.CORBA.UNKNOWN( id );
            }
            finally
            {
                _releaseReply( in );
            }
        }
    }

    public void rebind( String name, org.omg.CORBA.Object obj ) throws InvalidObject
    {
        while ( true )
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request( "rebind", true );
                out.write_wstring( name );
                out.write_Object( obj );
                in = _invoke( out );
                return;
            }
            catch ( RemarshalException e )
            {
                continue;
            }
            catch ( ApplicationException e )
            {
                String id = e.getId();
                if ( id.equals( InvalidObjectHelper.id() ))
                    throw InvalidObjectHelper.read( e.getInputStream() );
                throw new org.omg.CORBA.UNKNOWN( id );
            }
            finally
            {
                _releaseReply( in );
            }
        }
    }

    public void unbind( String name ) throws NotFound
    {
        while ( true )
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request( "unbind", true );
                out.write_wstring( name );
                in = _invoke( out );
                return;
            }
            catch ( RemarshalException e )
            {
                continue;
            }
            catch ( ApplicationException e )
            {
                String id = e.getId();
                if ( id.equals( NotFoundHelper.id() ))
                    throw NotFoundHelper.read( e.getInputStream() );
                throw new org.omg.CORBA.UNKNOWN( id );
            }
            finally
            {
                _releaseReply( in );
            }
        }
    }

    public org.omg.CORBA.Object resolve( String name ) throws NotFound
    {
        while ( true )
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request( "resolve", true );
                out.write_wstring( name );
                in = _invoke( out );
                return in.read_Object();
            }
            catch ( RemarshalException e )
            {
                continue;
            }
            catch ( ApplicationException e )
            {
                String id = e.getId();
                if ( id.equals( NotFoundHelper.id() ))
                    throw NotFoundHelper.read( e.getInputStream() );
                throw new org.omg.CORBA.UNKNOWN( id );
            }
            finally
            {
                _releaseReply( in );
            }
        }
    }

    public String[] find( String matchName )
    {
        while ( true )
        {
            InputStream in = null;
            try
            {
                OutputStream out = _request( "find", true );
                out.write_wstring( matchName );
                in = _invoke( out );
                return BindnameSeqHelper.read( in );
            }
            catch ( RemarshalException e )
            {
                continue;
            }
            catch ( ApplicationException e )
            {
                throw new org.omg.CORBA.UNKNOWN( e.getId() );
            }
            finally
            {
                _releaseReply( in );
            }
        }
    }

    public String status()
    {
        while ( true )
        {
            InputStream in = null;
            try
            {
                in = _invoke( _request( "status", true ));
                return in.read_wstring();
            }
            catch ( RemarshalException e )
            {
                continue;
            }
            catch ( ApplicationException e )
            {
                throw new org.omg.CORBA.UNKNOWN( e.getId() );
            }
            finally
            {
                _releaseReply( in );
            }
        }
    }

    public void exit()
    {
        while ( true )
        {
            InputStream in = null;
            try
            {
                in = _invoke( _request( "exit", true ));
                return;
            }
            catch ( RemarshalException e )
            {
                continue;
            }
            catch ( ApplicationException e )
            {
                throw new org.omg.CORBA.UNKNOWN( e.getId() );
            }
            finally
            {
                _releaseReply( in );
            }
        }
    }
}
