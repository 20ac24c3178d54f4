package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 *  A registry value for a CMF service package file. Use to define a value name and value for a registry entry. (RegValueEntry is a subclass of <code>Entry</code>.) The
 *  <code>m_Key</code> property identifies the registry key the value belongs to.
 */
public class RegValueEntry extends Entry {

    /**
     * Flags share the numeric values of the RegKeyEntry flags of the same names.
     */
    public int m_Flags;
    public String m_Key;
    public String m_Name;
    /**
     * Never null after construction or setData, since both substitute an empty array.
     */
    public byte[] m_Data;

    public String toString() {
        return new String(super.toString() + ";" + m_Flags + ";" + m_Key + ";" + m_Name + ";" + getDataString());
    }

    public void toPrintStream(PrintStream o) {
        super.toPrintStream(o);
        o.println("Flags = " + m_Flags);
        o.println("Key = " + m_Key);
        o.println("Name = " + m_Name);
        o.println("Data = " + getDataString());
    }

    /**
     * Field order must match Write: flags, key, name, then data.
     */
    public void Read(DataInputStream i, boolean overrideV2) throws IOException {
        m_Flags = Readnuint32(i);
        m_Key = ReadOctetString(i, overrideV2);
        m_Name = ReadOctetString(i, overrideV2);
        // Binary and DWORD subtypes are read as raw bytes even outside V2, mirroring the encoding
        // choice in Write.
        m_Data = ReadByteArray(i, overrideV2 || (m_iSubType == SUBTYPE_BINARY || m_iSubType == SUBTYPE_DWORD || m_iSubType == SUBTYPE_DWORD_BIG_ENDIAN));
    }

    public void Read(DataInputStream i) throws IOException {
        Read(i, false);
    }

    public void Write(DataOutputStream o) throws IOException {
        byte[] bKey = null;
        byte[] bName = null;
        byte[] bData = null;

        // Same condition as Read: V2 packages and binary/DWORD subtypes keep bytes unchanged;
        // everything else is re-encoded as UTF-8.
        if (SoftwarePackageFile.isV2() || m_iSubType == SUBTYPE_BINARY || m_iSubType == SUBTYPE_DWORD || m_iSubType == SUBTYPE_DWORD_BIG_ENDIAN) {
            bKey = m_Key.getBytes();
            bName = m_Name.getBytes();
            bData = m_Data;
        } else {
            bKey = m_Key.getBytes("UTF8");
            bName = m_Name.getBytes("UTF8");
            // Data is decoded with the default charset before being re-encoded, so only text data
            // is meaningful on this path.
            bData = new String(m_Data).getBytes("UTF8");
        }

        // Header + 4 (flags) + three length-prefixed fields. Example: key "K", name "N", 4 data
        // bytes gives header + 4 + 5 + 5 + 8 = header + 22.
        m_iSize = CalcHeaderSize() + 4 + 4 + bKey.length + 4 + bName.length + 4 + bData.length;
        super.Write(o);
        Writenuint32(o, m_Flags);
        WriteOctetString(o, bKey);
        WriteOctetString(o, bName);
        WriteByteArray(o, bData);
    }

    /**
     * Key and name must be non-empty; data may be empty only when the flag is DELETE.
     */
    public boolean isValid() {
        if (m_Key.equals("") || m_Name.equals("")) {
            return false;
        }
        if (m_Flags != DELETE && m_Data.length == 0) {
            return false;
        }
        return true;
    }

    /**
     *  Creates a registry value entry. Each subtype value corresponds to the equivalent registry value type:
     *  <ul>
     *      <li><code>SUBTYPE_BINARY</code> -- data is written as raw bytes.
     *      <li><code>SUBTYPE_STRING</code>  -- data is written as a string (UTF8 unless the package is V2).
     *      <li><code>SUBTYPE_DWORD</code> -- data is written as raw bytes.
     *      <li><code>SUBTYPE_DWORD_BIG_ENDIAN</code> -- data is written as raw bytes.
     *      <li> all other subtypes (<code>SUBTYPE_DEFAULT</code>,
     * 	<code>SUBTYPE_NONE</code>, etc.) are written as a string.
     *  </ul>
     */
    public RegValueEntry(int type, String key, String name, int flags) {
        // Type 5 is the value RegValueEntry(Entry) requires.
        super();
        m_iType = 5;
        m_iSubType = type;
        m_Key = key;
        m_Name = name;
        // Starts with no data, so isValid fails until setData is called unless the flag is DELETE.
        m_Data = new byte[0];
        m_Flags = flags;
    }

    /**
     *  Creates an instance of RegValueEntry from an object inheriting from <code>Entry</code>.
     *
     *  @param e	an entry of the registry value type.
     */
    public RegValueEntry(Entry e) throws IOException {
        super (e);
        // Only the type is checked; any subtype is accepted.
        if (e.m_iType != 5) {
            throw new IOException("INVALID CMF TYPE");
        }
    }

    /**
     *  Returns the constant integer flag assigned to the entry:
     *  <ul>
     *      <li><code>WRITE_ALWAYS</code>
     *      <li><code>CREATE_NEW</code>
     *      <li><code>REPLACE_EXISTING</code>
     *      <li><code>DELETE</code>
     *  </ul>
     *
     *  @return	the constant flag value.
     */
    public int getFlags() {
        return m_Flags;
    }

    /**
     *  Returns the registry value data as a string.
     *
     *  @return	the data stored in the applicable registry value.
     *  @see RegValueEntry#getDataInt()
     *  @see RegValueEntry#getDataMultiString()
     */
    public String getDataString() {
        // Uses the platform default charset.
        return new String(m_Data);
    }

    /**
     *  Returns the registry value data as a big-endian integer built from the first four bytes.
     *
     *  @return	the data stored in the applicable registry value.
     *  @see RegValueEntry#getDataString()
     *  @see RegValueEntry#getDataMultiString()
     */
    public int getDataInt() {
        int ret = 0;
        // Missing bytes leave the low-order bits zero. Example: {0x01, 0x02} returns 0x01020000;
        // an empty array returns 0.
        for (int i = 0; i < 4 && i < m_Data.length; ++i) {
            ret |= (m_Data[i] & 0xff) << ((3 - i) * 8);
        }
        return ret;
    }

    /**
     *  Returns the registry value data as a multi-string (currently returned as a <code>String</code>).
     *
     *  @return	the data stored in the applicable registry value.
     *  @see RegValueEntry#getDataString()
     *  @see RegValueEntry#getDataInt()
     */
    public String getDataMultiString() {
        return new String(m_Data);
    }

    /**
     *  Defines the registry value data as a string.
     *
     *  @param data	the data to store in the applicable registry value.
     *  @see RegValueEntry#setData(int)
     *  @see RegValueEntry#setData(byte[])
     */
    public void setData(String data) {
        // Encodes with the platform default charset.
        m_Data = data.getBytes();
    }

    /**
     *  Defines the registry value data as an integer, stored as four big-endian bytes.
     *
     *  @param data	the data to store in a registry value.
     *  @see RegValueEntry#setData(String)
     *  @see RegValueEntry#setData(byte[])
     */
    public void setData(int data) {
        m_Data = new byte[4];
        for (int i = 0; i < 4; ++i) {
            // Always big-endian regardless of subtype. Example: 0x12345678 becomes {0x12, 0x34,
            // 0x56, 0x78}.
            m_Data[3 - i] = (byte) (data >> (i * 8));
        }
    }

    /**
     *  Defines the registry value data as a byte array; <code>null</code> is stored as an empty array.
     *
     *  @param data	the data to store in the applicable registry value, formatted as bytes.
     *  @see RegValueEntry#setData(String)
     *  @see RegValueEntry#setData(int)
     */
    public void setData(byte[] data) {
        if (data != null) {
            // Stores the caller's array itself, so later changes to it show up in this entry.
            m_Data = data;
        } else {
            m_Data = new byte[0];
        }
    }

    /**
     *  A <span class="code">RegValueEntry</span> constant flag indicating that the value is written whether it already exists or not.
     */
    static final public int WRITE_ALWAYS = 0x00000001;
    /**
     *  A <span class="code">RegValueEntry</span> constant flag indicating that the value is written only if it does not already exist.
     */
    static final public int CREATE_NEW = 0x00000002;
    /**
     *  A <span class="code">RegValueEntry</span> constant flag indicating that the value is written even if it already exists.
     */
    static final public int REPLACE_EXISTING = 0x00000003;
    /**
     *  A <span class="code">RegValueEntry</span> constant flag indicating that the value is deleted.
     */
    static final public int DELETE = 0x00000004;
    /**
     *  Subtype for a byte array value.
     */
    static final public int SUBTYPE_BINARY = 0x00000001;
    /**
     *  Subtype for a <span class="code">STRING</span> value.
     */
    static final public int SUBTYPE_STRING = 0x00000002;
    /**
     *  Subtype for a <span class="code">DWORD</span> (4-byte integer) value.
     */
    static final public int SUBTYPE_DWORD = 0x00000003;
    /**
     *  Subtype for the default value.
     */
    static final public int SUBTYPE_DEFAULT = 0x00000004;
    /**
     *  Subtype for a value with no type.
     */
    static final public int SUBTYPE_NONE = 0x00000005;
    /**
     *  Subtype for an <span class="code">EXPAND_STRING</span> value.
     */
    static final public int SUBTYPE_EXPAND_STRING = 0x00000006;
    /**
     *  Subtype for a <span class="code">DWORD_BIG_ENDIAN</span> (4-byte integer with high-order bytes first) value.
     */
    static final public int SUBTYPE_DWORD_BIG_ENDIAN = 0x00000007;
    /**
     *  Subtype for a <span class="code">LINK</span> (a symbolic link) value.
     */
    static final public int SUBTYPE_LINK = 0x00000008;
    /**
     *  Subtype for a <span class="code">MULTI_SZ</span> value.
     */
    static final public int SUBTYPE_MULTI_SZ = 0x00000009;
    /**
     *  Subtype for a <span class="code">RESOURCE_LIST</span> value.
     */
    static final public int SUBTYPE_RESOURCE_LIST = 0x0000000a;
    /**
     *  Subtype for a <span class="code">FULL_RESOURCE_DESCRIPTOR</span> value.
     */
    static final public int SUBTYPE_FULL_RESOURCE_DESCRIPTOR = 0x0000000b;
    /**
     *  Subtype for a <span class="code">RESOURCE_REQUIREMENTS_LIST</span> value.
     */
    static final public int SUBTYPE_RESOURCE_REQUIREMENTS_LIST = 0x0000000c;

}
