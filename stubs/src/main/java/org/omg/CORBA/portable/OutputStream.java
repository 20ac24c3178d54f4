// Stand-in for org.omg.CORBA.portable.OutputStream as the suite's old ORB vendor shipped it: the OMG API class (same
// members as the served jacorb-omgapi's) plus write_estruct, the vendor's extensible struct: the value's Java
// serialization in an octet sequence (length -1 for null), read back by InputStream.read_estruct.
package org.omg.CORBA.portable;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;

public abstract class OutputStream extends java.io.OutputStream
{
    /** Writes an extensible struct of the named class. */
    public void write_estruct( java.lang.Object value, String className )
    {
        if ( value == null )
        {
            write_long( -1 );
            return;
        }
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream( bytes );
            out.writeObject( value );
            out.close();
            byte[] b = bytes.toByteArray();
            write_long( b.length );
            write_octet_array( b, 0, b.length );
        }
        catch ( java.io.IOException e )
        {
            throw new MARSHAL( "cannot write " + className + ": " + e );
        }
    }

    public void write( int b ) throws java.io.IOException
    {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.ORB orb()
    {
        throw new NO_IMPLEMENT();
    }

    public abstract InputStream create_input_stream();
    public abstract void write_boolean( boolean value );
    public abstract void write_char( char value );
    public abstract void write_wchar( char value );
    public abstract void write_octet( byte value );
    public abstract void write_short( short value );
    public abstract void write_ushort( short value );
    public abstract void write_long( int value );
    public abstract void write_ulong( int value );
    public abstract void write_longlong( long value );
    public abstract void write_ulonglong( long value );
    public abstract void write_float( float value );
    public abstract void write_double( double value );
    public abstract void write_string( String value );
    public abstract void write_wstring( String value );
    public abstract void write_boolean_array( boolean[] value, int offset, int length );
    public abstract void write_char_array( char[] value, int offset, int length );
    public abstract void write_wchar_array( char[] value, int offset, int length );
    public abstract void write_octet_array( byte[] value, int offset, int length );
    public abstract void write_short_array( short[] value, int offset, int length );
    public abstract void write_ushort_array( short[] value, int offset, int length );
    public abstract void write_long_array( int[] value, int offset, int length );
    public abstract void write_ulong_array( int[] value, int offset, int length );
    public abstract void write_longlong_array( long[] value, int offset, int length );
    public abstract void write_ulonglong_array( long[] value, int offset, int length );
    public abstract void write_float_array( float[] value, int offset, int length );
    public abstract void write_double_array( double[] value, int offset, int length );
    public abstract void write_Object( org.omg.CORBA.Object value );
    public abstract void write_TypeCode( org.omg.CORBA.TypeCode value );
    public abstract void write_any( org.omg.CORBA.Any value );

    public void write_Context( org.omg.CORBA.Context ctx, org.omg.CORBA.ContextList contexts )
    {
        throw new NO_IMPLEMENT();
    }

    public void write_Principal( org.omg.CORBA.Principal value )
    {
        throw new NO_IMPLEMENT();
    }

    public void write_fixed( java.math.BigDecimal value )
    {
        throw new NO_IMPLEMENT();
    }

    public void write_fixed( java.math.BigDecimal value, short digits, short scale )
    {
        throw new NO_IMPLEMENT();
    }
}
