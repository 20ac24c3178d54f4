/*
 * Streamable wrapper holding a String array; _read, _write and _type delegate to
 * BindnameSeqHelper, so value travels as a count-prefixed sequence of wide strings carrying the
 * BindnameSeq alias TypeCode.
 */
package com.novell.orb.service.naming;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class BindnameSeqHolder
    implements Streamable
{
    public String[] value;

    public BindnameSeqHolder()
    {
    }

    public BindnameSeqHolder( String[] initialValue )
    {
        value = initialValue;
    }

    public void _read( InputStream in )
    {
        value = BindnameSeqHelper.read( in );
    }

    public void _write( OutputStream out )
    {
        BindnameSeqHelper.write( out, value );
    }

    public TypeCode _type()
    {
        return BindnameSeqHelper.type();
    }
}
