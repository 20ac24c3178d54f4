package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 *  A registry key <code>Entry</code> for a CMF service package file. Use to define the path to a key within the registry. (RegKeyEntry is a subclass of <code>Entry</code>.)
 */
public class RegKeyEntry extends Entry {

    public int m_Flags;
    public String m_Name;

    public String toString() {
        return new String(super.toString() + ";" + m_Flags + ";" + m_Name);
    }

    public void toPrintStream(PrintStream o) {
        super.toPrintStream(o);
        o.println("Flags = " + m_Flags);
        o.println("Key = " + m_Name);
    }

    /**
     * Reads only this entry's fields, flags then key path, matching what Write emits after the
     * header.
     */
    public void Read(DataInputStream i, boolean overrideV2) throws IOException {
        m_Flags = Readnuint32(i);
        m_Name = ReadOctetString(i, overrideV2);
    }

    public void Read(DataInputStream i) throws IOException {
        Read(i, false);
    }

    public void Write(DataOutputStream o) throws IOException {
        byte[] bName = null;
        // V2 packages use the platform default charset; otherwise the key is UTF-8. The size below
        // must be counted from this same array.
        if (SoftwarePackageFile.isV2()) {
            bName = m_Name.getBytes();
        } else {
            bName = m_Name.getBytes("UTF8");
        }
        // Header + 4 (flags) + 4 + key bytes for the octet string. Example: UTF-8 "HKCU" gives
        // header + 12.
        m_iSize = CalcHeaderSize() + 4 + 4 + bName.length;
        super.Write(o);
        Writenuint32(o, m_Flags);
        WriteOctetString(o, bName);
    }

    public boolean isValid() {
        // Only a non-empty key path is required; the flags value is not checked.
        return (!m_Name.equals(""));
    }

    /**
     *  Creates an instance of RegKeyEntry from an object inheriting from <code>Entry</code>.
     *
     *  @param other	an object inheriting from <code>Entry</code>.
     */
    public RegKeyEntry(Entry other) throws IOException {
        super (other);
        // Type 6 marks a registry key entry; the subtype is not checked here.
        if (other.m_iType != 6) {
            throw new IOException("INVALID CMF TYPE");
        }
    }

    /**
     *  Creates a registry key entry.
     *
     *  @param keyName	the path to a registry key, delimited by backslashes, such as:
     *  <pre>&quot;HKEY_CURRENT_USER\\Software\\WindowsApp\\Version1&quot;</pre>
     *  @param flags	an <code>int</code> flag, set to one of the following:
     *  <ul>
     *      <li><code>WRITE_ALWAYS</code>
     *      <li><code>CREATE_NEW</code>
     *      <li><code>REPLACE_EXISTING</code>
     *      <li><code>DELETE</code>
     *  </ul>
     */
    public RegKeyEntry(String keyName, int flags) {
        super();
        // Type 6 is the value RegKeyEntry(Entry) requires.
        m_iType = 6;
        m_iSubType = SUBTYPE_REG_KEY;
        m_Name = keyName;
        m_Flags = flags;
    }

    /**
     *  The CMF subtype of a registry key entry. Value=1.
     */
    static final public int SUBTYPE_REG_KEY = 0x00000001;
    /**
     *  An <code>int</code> flag: write the key whether it already exists or not. Value=1.
     */
    static final public int WRITE_ALWAYS = 0x00000001;
    /**
     *  An <code>int</code> flag: write the key only if it does not already exist. Value=2.
     */
    static final public int CREATE_NEW = 0x00000002;
    /**
     *  An <code>int</code> flag: replace the key if it already exists. Value=3.
     */
    static final public int REPLACE_EXISTING = 0x00000003;
    /**
     *  An <code>int</code> flag: delete the key. Value=4.
     */
    static final public int DELETE = 0x00000004;

}
