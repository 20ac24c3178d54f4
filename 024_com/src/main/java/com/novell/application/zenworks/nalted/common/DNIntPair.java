/*
 * Moves a DN and an int through a binary stream as a 4-byte length, one byte per DN char, and a
 * 4-byte int. read expects exactly what write produced.
 */
package com.novell.application.zenworks.nalted.common;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

// Pairs a distinguished name with an integer value.

public class DNIntPair
{
    private String m_dn;
    private int    m_int;

    public DNIntPair( )
    {
    }


    public DNIntPair( String dn, int i )
    {
        m_dn  = dn;
        m_int = i;
    }


    public void setDN( String value )
    {
        m_dn = value;
    }


    public void setInt( int value )
    {
        m_int = value;
    }


    public String getDN()
    {
        return m_dn;
    }


    public int getInt()
    {
        return m_int;
    }


    private static byte[] readBytes( DataInputStream dis, int length ) throws IOException
    {
        if ( length < 0 )
            throw new IOException( "Invalid length: " + length );
        // Caps the buffer at 8192 bytes and loops until length bytes are in; a negative length
        // throws IOException and an early end of stream throws EOFException.
        byte[] buf = new byte[Math.min( length, 8192 )];
        ByteArrayOutputStream bos = new ByteArrayOutputStream( buf.length );
        int remaining = length;
        while ( remaining > 0 )
        {
            int n = dis.read( buf, 0, Math.min( remaining, buf.length ) );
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

        // ISO-8859-1 gives back each char that write stored as one low-order byte.
        m_dn    = new String(bResult, "ISO-8859-1");

        m_int   = dis.readInt();
    }

    public void write( DataOutputStream dos ) throws IOException
    {
        // Writes the char count, which equals the byte count because writeBytes keeps only the
        // low-order byte of each char. Only chars up to U+00FF come back unchanged.
        dos.writeInt(m_dn.length());
        dos.writeBytes(m_dn);

        dos.writeInt(m_int);
    }
}
