/*
 * Streamable wrapper for InvalidObject whose reading, writing and TypeCode all delegate to
 * InvalidObjectHelper. The helper writes only the repository id, so the contents of value, even a
 * null value, never reach the stream.
 */
package com.novell.orb.service.naming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidObjectHolder
    implements Streamable
{
    public InvalidObject value;

    public InvalidObjectHolder()
    {
    }

    public InvalidObjectHolder( InvalidObject initialValue )
    {
        value = initialValue;
    }

    public void _read( InputStream in )
    {
        value = InvalidObjectHelper.read( in );
    }

    public void _write( OutputStream out )
    {
        InvalidObjectHelper.write( out, value );
    }

    public TypeCode _type()
    {
        return InvalidObjectHelper.type();
    }
}
