// Stand-in for org.omg.CORBA.portable.InputStream as the suite's old ORB vendor shipped it: the OMG API class (same
// members as the served jacorb-omgapi's) plus read_estruct, the vendor's extensible struct. Such a struct travels
// as its Java serialization in an octet sequence (written by OutputStream.write_estruct).
package org.omg.CORBA.portable;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;

public abstract class InputStream extends java.io.InputStream
{
    /** Reads an extensible struct of the named class (its serialized form in an octet sequence). */
    public java.lang.Object read_estruct( String className )
    {
        int length = read_long();
        if ( length < 0 )
            return null;
        byte[] bytes = new byte[length];
        read_octet_array( bytes, 0, length );
        try
        {
            ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( bytes ));
            java.lang.Object value = in.readObject();
            in.close();
            return value;
        }
        catch ( java.io.IOException e )
        {
            throw new MARSHAL( "cannot read " + className + ": " + e );
        }
        catch ( ClassNotFoundException e )
        {
            throw new MARSHAL( "cannot read " + className + ": " + e );
        }
    }

    public int read() throws java.io.IOException
    {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.ORB orb()
    {
        throw new NO_IMPLEMENT();
    }

    public abstract boolean read_boolean();
    public abstract char read_char();
    public abstract char read_wchar();
    public abstract byte read_octet();
    public abstract short read_short();
    public abstract short read_ushort();
    public abstract int read_long();
    public abstract int read_ulong();
    public abstract long read_longlong();
    public abstract long read_ulonglong();
    public abstract float read_float();
    public abstract double read_double();
    public abstract String read_string();
    public abstract String read_wstring();
    public abstract void read_boolean_array( boolean[] value, int offset, int length );
    public abstract void read_char_array( char[] value, int offset, int length );
    public abstract void read_wchar_array( char[] value, int offset, int length );
    public abstract void read_octet_array( byte[] value, int offset, int length );
    public abstract void read_short_array( short[] value, int offset, int length );
    public abstract void read_ushort_array( short[] value, int offset, int length );
    public abstract void read_long_array( int[] value, int offset, int length );
    public abstract void read_ulong_array( int[] value, int offset, int length );
    public abstract void read_longlong_array( long[] value, int offset, int length );
    public abstract void read_ulonglong_array( long[] value, int offset, int length );
    public abstract void read_float_array( float[] value, int offset, int length );
    public abstract void read_double_array( double[] value, int offset, int length );
    public abstract org.omg.CORBA.Object read_Object();

    public org.omg.CORBA.Object read_Object( Class clz )
    {
        throw new NO_IMPLEMENT();
    }

    public abstract org.omg.CORBA.TypeCode read_TypeCode();
    public abstract org.omg.CORBA.Any read_any();

    public org.omg.CORBA.Context read_Context()
    {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.Principal read_Principal()
    {
        throw new NO_IMPLEMENT();
    }

    public java.math.BigDecimal read_fixed()
    {
        throw new NO_IMPLEMENT();
    }

    public java.math.BigDecimal read_fixed( short digits, short scale )
    {
        throw new NO_IMPLEMENT();
    }
}
