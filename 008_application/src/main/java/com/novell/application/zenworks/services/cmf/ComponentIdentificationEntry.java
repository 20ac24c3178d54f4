/*
 * Serializes a CMF entry of type 1051 naming a component with a description and flags. Read takes
 * flags, name and description in that order, and Write recomputes the size and emits the header
 * followed by the same three fields. Write encodes both strings with the platform default when
 * SoftwarePackageFile.isV2() is true and with UTF-8 otherwise.
 */
package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class ComponentIdentificationEntry extends Entry
{

    public ComponentIdentificationEntry()
    {
        m_iType = 1051;
        m_iSubType = 0;
        m_iFlags = 0;
    }

    public ComponentIdentificationEntry(Entry entry)
        throws IOException
    {
        super(entry);
        // Rejects any source entry whose type is not 1051.
        if(entry.m_iType != 1051)
            throw new IOException("INVALID CMF TYPE");
    }

    public ComponentIdentificationEntry(String newName, String newDescription, int newiFlags)
    {
        m_iType = 1051;
        m_iSubType = 0;
        m_Name = newName;
        m_Description = newDescription;
        m_iFlags = newiFlags;
    }

    public String toString()
    {
        // Returns only the name, so a null name yields null; toPrintStream prints all three
        // fields.
        return m_Name;
    }

    public void toPrintStream(PrintStream s)
    {
        super.toPrintStream(s);
        s.println((new StringBuffer("Name = ")).append(m_Name).toString());
        s.println((new StringBuffer("Description = ")).append(m_Description).toString());
        s.println((new StringBuffer("Flags = ")).append(m_iFlags).toString());
    }

    public void Read(DataInputStream s, boolean uni)
        throws IOException
    {
        m_iFlags = Readnuint32(s);
        m_Name = ReadOctetString(s, uni);
        m_Description = ReadOctetString(s, uni);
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
        // Both strings must use the same encoding, since their byte lengths make up the size
        // below; a null name or description throws NullPointerException.
        if(SoftwarePackageFile.isV2())
        {
            b1 = m_Name.getBytes();
            b2 = m_Description.getBytes();
        } else
        {
            b1 = m_Name.getBytes("UTF8");
            b2 = m_Description.getBytes("UTF8");
        }
        // For name "Word" and description "Editor" this gives header + 8 + 4 + 4 + 6, that is
        // header + 22.
        m_iSize = CalcHeaderSize() + 8 + b1.length + 4 + b2.length;
        super.Write(s);
        Writenuint32(s, m_iFlags);
        WriteOctetString(s, b1);
        WriteOctetString(s, b2);
    }

    public String m_Name;
    public String m_Description;
    public int m_iFlags;
    /**
     * Bit values for m_iFlags: 1, 2 and 4 occupy separate bits and can be OR-ed together, while 0
     * sets none.
     */
    public static final int FLAG_COMPONENT_DEFAULT = 0;
    public static final int FLAG_COMPONENT_REBOOT = 1;
    public static final int FLAG_COMPONENT_RESTART = 2;
    public static final int FLAG_COMPONENT_RESET = 4;
}
