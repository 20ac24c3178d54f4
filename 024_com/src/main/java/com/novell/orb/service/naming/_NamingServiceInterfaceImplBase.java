package com.novell.orb.service.naming;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Server side of NamingServiceInterface: an implementation extends this class and is made ready on the
 * ORB; each request is read here (names as wide strings, objects as references) and handed to the
 * implementation's method, the result or user exception written back.
 */
public abstract class _NamingServiceInterfaceImplBase
    extends org.omg.CORBA.portable.ObjectImpl
    implements NamingServiceInterface, org.omg.CORBA.portable.InvokeHandler
{
    private static final String[] _ids = { NamingServiceInterfaceHelper.id() };

    public _NamingServiceInterfaceImplBase()
    {
    }

    public String[] _ids()
    {
        return _ids.clone();
    }

    public OutputStream _invoke( String method, InputStream in, ResponseHandler rh )
    {
        OutputStream out = null;

        try
        {
            if ( method.equals( "bind" ))
            {
                bind( in.read_wstring(), in.read_Object() );
                out = rh.createReply();
            }
            else if ( method.equals( "rebind" ))
            {
                rebind( in.read_wstring(), in.read_Object() );
                out = rh.createReply();
            }
            else if ( method.equals( "unbind" ))
            {
                unbind( in.read_wstring() );
                out = rh.createReply();
            }
            else if ( method.equals( "resolve" ))
            {
                org.omg.CORBA.Object result = resolve( in.read_wstring() );
                out = rh.createReply();
                out.write_Object( result );
            }
            else if ( method.equals( "find" ))
            {
                String[] result = find( in.read_wstring() );
                out = rh.createReply();
                BindnameSeqHelper.write( out, result );
            }
            else if ( method.equals( "status" ))
            {
                String result = status();
                out = rh.createReply();
                out.write_wstring( result );
            }
            else if ( method.equals( "exit" ))
            {
                exit();
                out = rh.createReply();
            }
            else
            {
                throw new org.omg.CORBA.BAD_OPERATION( method );
            }
        }
        catch ( AlreadyBound e )
        {
            out = rh.createExceptionReply();
            AlreadyBoundHelper.write( out, e );
        }
        catch ( InvalidObject e )
        {
            out = rh.createExceptionReply();
            InvalidObjectHelper.write( out, e );
        }
        catch ( NotFound e )
        {
            out = rh.createExceptionReply();
            NotFoundHelper.write( out, e );
        }

        return out;
    }
}
