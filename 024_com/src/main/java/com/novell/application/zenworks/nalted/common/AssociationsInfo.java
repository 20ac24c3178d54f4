/*
 * Holds one association of a DN with a type, level, interval, flags, a DN array and
 * launch-configuration attributes. Only the DN, type and level go through write and read: each
 * string as a 4-byte length and its UTF-8 bytes, then the level. The other fields are not stored,
 * and read leaves them as they were. Two instances are equal when their DNs match, ignoring case.
 */
package com.novell.application.zenworks.nalted.common;

import com.novell.admin.ns.ObjectAttribute;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public class AssociationsInfo
{
    private String      m_dn            = "";
    private String[]    m_dnArray       = null;
    private ObjectAttribute[] m_lcArray = null;
    private String      m_type          = "";
    private int[]       m_flags         = null;
    private int         m_level         = 0;
    private int         m_interval      = 0;

    public AssociationsInfo( )
    {
    }


    public AssociationsInfo( String dn, String type, int level )
    {
        m_dn    = dn;
        m_type  = type;
        m_level = level;
    }


    public String toString()
    {
        StringBuffer tmpBuffer = new StringBuffer();
        tmpBuffer.append( m_dn ).append( "\n" );
        tmpBuffer.append( m_type ).append( "\n" );
        // Arrays.toString prints "null" while no flags are set.
        tmpBuffer.append( Arrays.toString( m_flags ) );
        return tmpBuffer.toString();
    }


    public boolean equals( Object o )
    {
        boolean result = true;
        // Casts without a type check, so any other kind of object throws ClassCastException;
        // fields other than the DN are ignored.
        AssociationsInfo info2 = ( AssociationsInfo ) o;

        result = m_dn.equalsIgnoreCase( info2.m_dn );
        return result;
    }


    public void setDN( String value )
    {
        m_dn = value;
    }


    public void setLCArray( ObjectAttribute[] value )
    {
        m_lcArray = value;
    }


    public void setDNArray( String[] value )
    {
        m_dnArray = value;
    }


    public void setType( String value )
    {
        m_type = value;
    }


    public void setFlags( int[] value )
    {
        m_flags = value;
    }


    public void setLevel( int value )
    {
        m_level = value;
    }

    public void setInterval( int value )
    {
        m_interval = value;
    }


    public String[] getDNArray()
    {
        return m_dnArray;
    }


    public ObjectAttribute[] getLCArray()
    {
        return m_lcArray;
    }


    /**
     * Expects setLCArray to have supplied an array. Scanning from the end, it returns true as soon
     * as it finds a non-null slot, and false for an empty or all-null array.
     */
    public boolean hasLaunchConfig()
    {
        boolean result = false;
        for ( int i = m_lcArray.length-1 ; i >= 0 ; --i )
        {
            // give up at the first non-null indicator
            if ( m_lcArray[i] != null )
            {
                result = true;
                // prematurely break out
                break;
            }
        }
        return result;
    }


    public String getDN()
    {
        return m_dn;
    }


    public String getType()
    {
        return m_type;
    }


    public int[] getFlags()
    {
        return m_flags;
    }


    public int getLevel()
    {
        return m_level;
    }


    public int getInterval()
    {
        return m_interval;

    }

    private static byte[] readBytes( DataInputStream dis, int length ) throws IOException
    {
        if ( length < 0 )
            throw new IOException( "Invalid length: " + length );
        // The buffer is at most 8192 bytes, so a large declared length only costs memory as bytes
        // actually arrive. Example: length 20000 is read in pieces of up to 8192, 8192 and 3616
        // bytes, and length 0 gives an empty array.
        byte[] buf = new byte[Math.min( length, 8192 )];
        ByteArrayOutputStream bos = new ByteArrayOutputStream( buf.length );
        int remaining = length;
        while ( remaining > 0 )
        {
            int n = dis.read( buf, 0, Math.min( remaining, buf.length ) );
            // A stream that ends before length bytes have arrived throws EOFException instead of
            // returning a short array.
            if ( n < 0 )
                throw new EOFException();
            bos.write( buf, 0, n );
            remaining -= n;
        }
        return bos.toByteArray();
    }

    public void read( DataInputStream dis ) throws IOException
    {
        byte[] bResult = readBytes( dis, dis.readInt() );

        // UTF-8, as write stores it.
        m_dn    = new String(bResult, "UTF-8");

        bResult = readBytes( dis, dis.readInt() );

        m_type  = new String(bResult, "UTF-8");

        // The level is read last, matching the order write uses.
        m_level = dis.readInt();
    }

    public void write( DataOutputStream dos ) throws IOException
    {
        // Each string goes as its UTF-8 bytes after their count, so every char is kept.
        byte[] bytes = m_dn.getBytes("UTF-8");
        dos.writeInt(bytes.length);
        dos.write(bytes);

        bytes = m_type.getBytes("UTF-8");
        dos.writeInt(bytes.length);
        dos.write(bytes);

        dos.writeInt(m_level);
    }
}
