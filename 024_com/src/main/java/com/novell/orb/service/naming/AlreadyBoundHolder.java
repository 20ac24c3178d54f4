/*
 * Streamable wrapper for AlreadyBound whose reading, writing and TypeCode all delegate to
 * AlreadyBoundHelper. The helper writes only the repository id, so the contents of value, even a
 * null value, never reach the stream.
 */
package com.novell.orb.service.naming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AlreadyBoundHolder
    implements Streamable
{
    public AlreadyBound value;

    public AlreadyBoundHolder()
    {
    }

    public AlreadyBoundHolder( AlreadyBound initialValue )
    {
        value = initialValue;
    }

    public void _read( InputStream in )
    {
        value = AlreadyBoundHelper.read( in );
    }

    public void _write( OutputStream out )
    {
        AlreadyBoundHelper.write( out, value );
    }

    public TypeCode _type()
    {
        return AlreadyBoundHelper.type();
    }
}
