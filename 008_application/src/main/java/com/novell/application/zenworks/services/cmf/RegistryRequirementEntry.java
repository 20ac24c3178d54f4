package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 *  A registry <code>RequirementEntry</code> for a CMF service package file. (RequirementEntry
 *  is a subclass of <code>Entry</code>.)
 */
public class RegistryRequirementEntry extends RequirementEntry {

    /**
     * Selects which of key, name and data isValid requires.
     */
    public int m_EntryType;
    public int m_Constraint;
    /**
     * Selects the byte encoding in Read and Write, not the entry type or subtype.
     */
    public int m_DataType;
    public String m_Key;
    public String m_Name;
    /**
     * Never null after the field constructor or setData(String); setData(int) always makes it 4
     * bytes.
     */
    public byte[] m_Data;

    public void toPrintStream(PrintStream o) {
        super.toPrintStream(o);
        o.println("Entry Type = " + m_EntryType);
        o.println("Constraint = " + m_Constraint);
        o.println("Data Type = " + m_DataType);
        o.println("Key = " + m_Key);
        o.println("Name = " + m_Name);
        o.println("Data = " + getDataString());
    }

    /**
     *  Gets the registry data as a string.
     *
     *  @return	the data stored in the requirement.
     */
    public String getDataString() {
        return new String(m_Data);
    }

    /**
     *  Gets the registry data as a big-endian integer built from the first four bytes.
     *
     *  @return	the data stored in the requirement.
     */
    public int getDataInt() {
        int ret = 0;
        // Missing bytes leave the low-order bits zero. Example: {0x00, 0x00, 0x10} returns
        // 0x00001000.
        for (int i = 0; i < 4 && i < m_Data.length; ++i) {
            ret |= (m_Data[i] & 0xff) << ((3 - i) * 8);
        }
        return ret;
    }

    /**
     *  Returns the registry data as a multi-string (currently returned as a <code>String</code>).
     *
     *  @return	the data stored in the requirement.
     */
    public String getDataMultiString() {
        return new String(m_Data);
    }

    /**
     *  Sets the registry data to a string; <code>null</code> is stored as an empty array.
     *
     *  @param data	the data to store.
     */
    public void setData(String data) {
        if (data != null) {
            // Encodes with the platform default charset.
            m_Data = data.getBytes();
        } else {
            m_Data = new byte[0];
        }
    }

    /**
     *  Sets the registry data to an integer, stored as four big-endian bytes.
     *
     *  @param data	the data to store.
     */
    public void setData(int data) {
        m_Data = new byte[4];
        for (int i = 0; i < 4; ++i) {
            // Big-endian regardless of data type. Example: 256 becomes {0x00, 0x00, 0x01, 0x00}.
            m_Data[3 - i] = (byte) (data >> (i * 8));
        }
    }

    /**
     *  Sets the registry data to a copy of the given byte array.
     *
     *  @param data	the data to store.
     */
    public void setData(byte[] data) {
        // Copies element by element, so later changes to the caller's array do not affect the
        // entry.
        m_Data = new byte[data.length];
        for (int i = 0; i < data.length; ++i) {
            m_Data[i] = data[i];
        }
    }

    public void Read(DataInputStream i, boolean overrideV2) throws IOException {
        // The display name comes first, then the three ints, key, name and data, matching Write.
        super.Read(i, overrideV2);
        m_EntryType = Readnuint32(i);
        m_Constraint = Readnuint32(i);
        m_DataType = Readnuint32(i);
        m_Key = ReadOctetString(i, overrideV2);
        m_Name = ReadOctetString(i, overrideV2);

        // Binary and DWORD data types are read as raw bytes even outside V2, mirroring Write.
        m_Data = ReadByteArray(i, overrideV2 || (m_DataType == DATA_BINARY || m_DataType == DATA_DWORD || m_DataType == DATA_DWORD_BIG_ENDIAN));
    }

    public void Read(DataInputStream i) throws IOException {
        Read(i, false);
    }

    public void Write(DataOutputStream o) throws IOException {
        byte[] bKey = null;
        byte[] bName = null;
        byte[] bData = null;

        // Same conditions as Read; text data is decoded with the default charset and re-encoded as
        // UTF-8.
        if (SoftwarePackageFile.isV2()) {
            bKey = m_Key.getBytes();
            bName = m_Name.getBytes();
        } else {
            bKey = m_Key.getBytes("UTF8");
            bName = m_Name.getBytes("UTF8");
        }
        if (SoftwarePackageFile.isV2() || m_DataType == DATA_BINARY || m_DataType == DATA_DWORD || m_DataType == DATA_DWORD_BIG_ENDIAN) {
            bData = m_Data;
        } else {
            bData = new String(m_Data).getBytes("UTF8");
        }

        // Header + 12 for the three ints + three length-prefixed fields; the parent then adds 4 +
        // display-name bytes. Example: key "K", name "V", empty data gives header + 12 + 5 + 5 + 4
        // = header + 26.
        m_iSize = CalcHeaderSize() + 4 + 4 + 4 + 4 + bKey.length + 4 + bName.length + 4 + bData.length;
        super.Write(o);
        Writenuint32(o, m_EntryType);
        Writenuint32(o, m_Constraint);
        Writenuint32(o, m_DataType);
        WriteOctetString(o, bKey);
        WriteOctetString(o, bName);
        WriteByteArray(o, bData);
    }

    public boolean isValid() {
        // Entry types other than the three listed skip these checks; the parent still requires a
        // display name.
        switch (m_EntryType) {
            case ENTRY_KEY:
                if (m_Key.equals("")) {
                    return false;
                }
                break;
            case ENTRY_NAME:
                if (m_Key.equals("") || m_Name.equals("")) {
                    return false;
                }
                break;
            case ENTRY_DATA:
                if (m_Key.equals("") || m_Name.equals("") || m_Data.length == 0) {
                    return false;
                }
                break;
        }
        return super.isValid();
    }

    /**
     *  Creates an instance of RegistryRequirementEntry with an empty display name, key and name,
     *  entry type <code>ENTRY_KEY</code>, constraint <code>EXISTS</code> and data type <code>DATA_STRING</code>.
     *  <p>
     *  The CMF Type of the entry is the requirement root type. Each requirement has a corresponding subtype:
     *  <ul>
     *      <li><code>SUBTYPE_OS</code>
     *      <li><code>SUBTYPE_RAM</code>
     *      <li><code>SUBTYPE_DISK</code>
     *      <li><code>SUBTYPE_SETPARAM</code>
     *      <li><code>SUBTYPE_REGISTRY</code> <i>(the subtype for this object)</i>
     *      <li><code>SUBTYPE_FILE</code>
     *      <li><code>SUBTYPE_PRODUCT</code>
     *      <li><code>SUBTYPE_SEMAPHORE</code>
     *  </ul>
     *  <p>
     *  Each constraint is designated by an integer constant:
     *  <ul>
     *      <li><code>ANY</code>
     *      <li><code>EXISTS</code>
     *      <li><code>NOT_EXIST</code>
     *      <li><code>EQUALS</code>
     *      <li><code>NOT_EQUAL</code>
     *      <li><code>LESS_THAN</code>
     *      <li><code>LESS_OR_EQUAL</code>
     *      <li><code>GREATER_THAN</code>
     *      <li><code>GREATER_OR_EQUAL</code>
     *  </ul>
     */
    public RegistryRequirementEntry() {
        // Defaults to checking that an unnamed key exists; the empty key and display name fail
        // isValid until set.
        this("", ENTRY_KEY, EXISTS, DATA_STRING, "", "");
    }

    /**
     *  Creates an instance of RegistryRequirementEntry from an object inheriting from <code>Entry</code>.
     *
     *  @param other	an object inheriting from <code>Entry</code>.
     */
    public RegistryRequirementEntry(Entry other) throws IOException {
        super (other);
        // The parent has already rejected non-1027 types; this also requires the registry subtype.
        if (m_iSubType != SUBTYPE_REGISTRY) {
            throw new IOException("INVALID CMF TYPE");
        }
    }

    /**
     *  Creates an instance of RegistryRequirementEntry with the specified display name.
     *
     *  @param displayName	the display name for the requirement.
     */
    public RegistryRequirementEntry(String displayName) {
        this(displayName, ENTRY_KEY, EXISTS, DATA_STRING, "", "");
    }

    /**
     *  Creates an instance of RegistryRequirementEntry with the specified parameters.
     *
     *  @param displayName	the display name for the requirement.
     *  @param entryType	what is checked: <code>ENTRY_KEY</code>, <code>ENTRY_NAME</code> or <code>ENTRY_DATA</code>.
     *  @param constraint	the constraint, such as <code>EXISTS</code>.
     *  @param dataType	the registry data type, such as <code>DATA_STRING</code>.
     *  @param key	the path to a registry key, delimited by backslashes, such as:
     *  <pre>&quot;HKEY_CURRENT_USER\\Software\\WindowsApp\\Version1&quot;</pre>
     *  @param name	the name of the registry value under the key above.
     */
    public RegistryRequirementEntry(String displayName, int entryType, int constraint, int dataType, String key, String name) {
        super (SUBTYPE_REGISTRY, displayName);
        m_EntryType = entryType;
        m_Constraint = constraint;
        m_DataType = dataType;
        m_Key = key;
        m_Name = name;
        // Starts empty, so an ENTRY_DATA requirement fails isValid until setData is called.
        m_Data = new byte[0];
    }

    static final public int ENTRY_KEY = 0x00000001;
    static final public int ENTRY_NAME = 0x00000002;
    static final public int ENTRY_DATA = 0x00000003;
    /**
     * DATA_ values share the numbering of RegValueEntry's SUBTYPE_ constants, 1 through 12; ENTRY_
     * values are a separate range.
     */
    static final public int DATA_BINARY = 0x00000001;
    static final public int DATA_STRING = 0x00000002;
    static final public int DATA_DWORD = 0x00000003;
    static final public int DATA_DEFAULT = 0x00000004;
    static final public int DATA_NONE = 0x00000005;
    static final public int DATA_EXPAND_STRING = 0x00000006;
    static final public int DATA_DWORD_BIG_ENDIAN = 0x00000007;
    static final public int DATA_LINK = 0x00000008;
    static final public int DATA_MULTI_SZ = 0x00000009;
    static final public int DATA_RESOURCE_LIST = 0x0000000a;
    static final public int DATA_FULL_RESOURCE_DESCRIPTOR = 0x0000000b;
    static final public int DATA_RESOURCE_REQUIREMENTS_LIST = 0x0000000c;

}
