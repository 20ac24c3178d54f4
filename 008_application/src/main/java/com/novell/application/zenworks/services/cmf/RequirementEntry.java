package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 *  A <code>RequirementEntry</code> base class for a CMF service package file. To define a specific requirement, use a RequirementEntry subclass such as:
 *  <ul>
 *      <li>{@link RAMRequirementEntry}
 *      <li>{@link RegistryRequirementEntry}
 *  </ul>
 */
public class RequirementEntry extends Entry {

    /**
     * Every subclass serializes this before its own fields, and isValid requires it to be
     * non-empty.
     */
    public String m_DisplayName;

    public String toString() {
        // Returns only the display name, unlike other entries that append their fields to the
        // parent's string.
        return m_DisplayName;
    }

    public void toPrintStream(PrintStream o) {
        super.toPrintStream(o);
        o.println("Name = " + m_DisplayName);
    }

    /**
     * Reads only the display name; subclasses call this first so their fields follow it in the
     * stream.
     */
    public void Read(DataInputStream i, boolean overrideV2) throws IOException {
        m_DisplayName = ReadOctetString(i, overrideV2);
    }

    public void Read(DataInputStream i) throws IOException {
        Read(i, false);
    }

    /**
     * The display name is encoded as in the other entries: default charset for V2, otherwise
     * UTF-8.
     */
    public void Write(DataOutputStream o) throws IOException {
        byte[] bName = null;
        if (SoftwarePackageFile.isV2()) {
            bName = m_DisplayName.getBytes();
        } else {
            bName = m_DisplayName.getBytes("UTF8");
        }
        // Adds to the size rather than replacing it; subclasses set m_iSize to header + their own
        // fields before calling this, and it must be final before super.Write emits the header.
        m_iSize += 4 + bName.length;
        super.Write(o);
        WriteOctetString(o, bName);
    }

    public boolean isValid() {
        // Subclasses return this after their own checks, so a blank display name always fails.
        return (!m_DisplayName.equals(""));
    }

    /**
     *  Creates an empty requirement root entry with subtype 0.
     *  <p>
     *  Each requirement has a corresponding subtype:
     *  <ul>
     *      <li><code>SUBTYPE_OS</code>
     *      <li><code>SUBTYPE_RAM</code>
     *      <li><code>SUBTYPE_DISK</code>
     *      <li><code>SUBTYPE_SETPARAM</code>
     *      <li><code>SUBTYPE_REGISTRY</code>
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
    public RequirementEntry() {
        super();
        // Type 1027 marks all requirement entries; the subtype selects the kind of requirement.
        m_iType = 1027;
        m_iSubType = 0;
        m_iSize = 0;
    }

    /**
     *  Creates an instance of RequirementEntry from an object inheriting from <code>Entry</code>.
     *
     *  @param other	an object inheriting from <code>Entry</code>.
     */
    public RequirementEntry(Entry other) throws IOException {
        super (other);
        // Subclass constructors rely on this type check and add only their subtype check.
        if (other.m_iType != 1027) {
            throw new IOException("INVALID CMF TYPE");
        }
    }

    /**
     *  Creates an instance of RequirementEntry with the specified subtype and display name.
     *
     *  @param type	the requirement subtype, such as <code>SUBTYPE_RAM</code>.
     *  @param displayName	a string name.
     */
    public RequirementEntry(int type, String displayName) {
        super();
        m_iType = 1027;
        m_iSubType = type;
        m_iSize = 0;
        m_DisplayName = displayName;
    }

    /**
     * Subtype values used with type 1027; RAM and registry are the subclasses shown.
     */
    static final public int SUBTYPE_OS = 0x00000001;
    static final public int SUBTYPE_RAM = 0x00000002;
    static final public int SUBTYPE_DISK = 0x00000003;
    static final public int SUBTYPE_SETPARAM = 0x00000004;
    static final public int SUBTYPE_REGISTRY = 0x00000005;
    static final public int SUBTYPE_FILE = 0x00000006;
    static final public int SUBTYPE_PRODUCT = 0x00000007;
    static final public int SUBTYPE_SEMAPHORE = 0x00000008;

    /**
     *  Requirement constraint <code>ANY</code>.
     */
    static final public int ANY = 0x00000001;
    /**
     *  Requirement constraint <code>EXISTS</code>: the target must exist.
     */
    static final public int EXISTS = 0x00000002;
    /**
     *  Requirement constraint <code>NOT_EXIST</code>: the target must <em>not</em> exist.
     */
    static final public int NOT_EXIST = 0x00000003;
    /**
     *  Requirement constraint <code>EQUALS</code>: the target must equal the value.
     */
    static final public int EQUALS = 0x00000004;
    /**
     *  Requirement constraint <code>NOT_EQUAL</code>: the target must <em>not</em> equal the value.
     */
    static final public int NOT_EQUAL = 0x00000005;
    /**
     *  Requirement constraint <code>LESS_THAN</code>: the target must be less than the value.
     */
    static final public int LESS_THAN = 0x00000006;
    /**
     *  Requirement constraint <code>LESS_OR_EQUAL</code>: the target must be less than or equal to the value.
     */
    static final public int LESS_OR_EQUAL = 0x00000007;
    /**
     *  Requirement constraint <code>GREATER_THAN</code>: the target must be greater than the value.
     */
    static final public int GREATER_THAN = 0x00000008;

    /**
     *  Requirement constraint <code>GREATER_OR_EQUAL</code>: the target must be greater than <em>or equal to</em> the value.
     */
    static final public int GREATER_OR_EQUAL = 0x00000009;

}
