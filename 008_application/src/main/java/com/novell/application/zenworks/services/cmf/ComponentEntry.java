/*
 * Serializes a CMF entry of type 1000 carrying flags, a name and a constraint. Read takes flags,
 * name and constraint in that order and Write emits them in the same order after the header. Write
 * chooses the string encoding from SoftwarePackageFile.isV2(): the platform default when it
 * returns true, UTF-8 otherwise.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ComponentEntry extends Entry
{

    public String toString()
    {
        return new String((new StringBuffer(String.valueOf(super.toString()))).append(";").append(m_Flags).append(";").append(m_Name).append(";").append(m_Constraint).toString());
    }

    public void toPrintStream(PrintStream s)
    {
        super.toPrintStream(s);
        s.println((new StringBuffer("Flags = ")).append(m_Flags).toString());
        s.println((new StringBuffer("Name = ")).append(m_Name).toString());
        s.println((new StringBuffer("Constraint = ")).append(m_Constraint).toString());
    }

    public void Read(DataInputStream s, boolean uni)
        throws IOException
    {
        m_Flags = Readnuint32(s);
        m_Name = ReadOctetString(s, uni);
        m_Constraint = ReadOctetString(s, uni);
    }

    public void Read(DataInputStream s)
        throws IOException
    {
        Read(s, false);
    }

    public void Write(DataOutputStream s)
        throws IOException
    {
        byte b1[] = null;
        byte b2[] = null;
        // The same encoding choice must apply to both strings, since their byte lengths feed the
        // size computed below.
        if(SoftwarePackageFile.isV2())
        {
            // A null name or constraint throws NullPointerException here.
            b1 = m_Name.getBytes();
            b2 = m_Constraint.getBytes();
        } else
        {
            b1 = m_Name.getBytes("UTF8");
            b2 = m_Constraint.getBytes("UTF8");
        }
        // Size is header plus 8, the name bytes, 4 and the constraint bytes; for name "App" and
        // empty constraint that is header + 15. It is set before super.Write runs.
        m_iSize = CalcHeaderSize() + 8 + b1.length + 4 + b2.length;
        super.Write(s);
        Writenuint32(s, m_Flags);
        WriteOctetString(s, b1);
        WriteOctetString(s, b2);
    }

    public ComponentEntry(Entry entry)
        throws IOException
    {
        super(entry);
        // Rejects any source entry whose type is not 1000.
        if(entry.m_iType != 1000)
            throw new IOException("INVALID CMF TYPE");
    }

    public ComponentEntry()
    {
    }

    public ComponentEntry(String name, String contraint, int flags)
    {
        m_iType = 1000;
        m_iSubType = 0;
        m_iSize = 0;
        m_Flags = flags;
        m_Name = name;
        m_Constraint = contraint;
    }

    public int m_Flags;
    public String m_Name;
    public String m_Constraint;
}
