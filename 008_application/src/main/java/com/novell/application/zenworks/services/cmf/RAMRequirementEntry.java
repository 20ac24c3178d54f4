package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 *  A memory <code>RequirementEntry</code> for a CMF service package file. (RequirementEntry
 *  is a subclass of <code>Entry</code>.)
 */
public class RAMRequirementEntry extends RequirementEntry {

    public int m_Constraint;
    public int m_Value;

    public void toPrintStream(PrintStream o) {
        super.toPrintStream(o);
        o.println("Constraint = " + m_Constraint);
        o.println("RAM Size = " + m_Value);
    }

    /**
     * Reads the display name via the parent first, then constraint and size, in the same order
     * Write emits them.
     */
    public void Read(DataInputStream i, boolean overrideV2) throws IOException {
        super.Read(i, overrideV2);
        m_Constraint = Readnuint32(i);
        m_Value = Readnuint32(i);
    }

    public void Read(DataInputStream i) throws IOException {
        Read(i, false);
    }

    public void Write(DataOutputStream o) throws IOException {
        // Sets the size to header + 4 (constraint) + 4 (size); RequirementEntry.Write then adds 4
        // + display-name bytes, so this must be assigned before super.Write runs. Example: name
        // "Mem" in UTF-8 gives header + 8 + 4 + 3 = header + 15.
        m_iSize = CalcHeaderSize() + 4 + 4;
        super.Write(o);
        Writenuint32(o, m_Constraint);
        Writenuint32(o, m_Value);
    }

    public boolean isValid() {
        // need to override so we get the right invalid RAM constraint
        switch (m_Constraint) {
            case EQUALS:
            case LESS_OR_EQUAL:
            case GREATER_OR_EQUAL:
                if (m_Value < 1) {
                    return false;
                }
                break;
            case LESS_THAN:
                if (m_Value < 2) {
                    return false;
                }
                break;
            case GREATER_THAN:
                if (m_Value < 0) {
                    return false;
                }
                break;
        }
        return super.isValid();
    }

    /**
     *  Creates an instance of RAMRequirementEntry with an empty display name, the
     *  <code>GREATER_THAN</code> constraint and a RAM size of 0.
     *  <p>
     *  The CMF Type of the entry is the requirement root type. Each requirement has a corresponding subtype:
     *  <ul>
     *      <li><code>SUBTYPE_OS</code>
     *      <li><code>SUBTYPE_RAM</code> <i>(the subtype for this object)</i>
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
    public RAMRequirementEntry() {
        // Defaults to GREATER_THAN 0, which passes the size check; the empty display name still
        // fails isValid.
        this("", GREATER_THAN, 0);
    }

    /**
     *  Creates an instance of RAMRequirementEntry from an object inheriting from <code>Entry</code>.
     *
     *  @param other	an object inheriting from <code>Entry</code>.
     */
    public RAMRequirementEntry(Entry other) throws IOException {
        super (other);
        // The parent constructor has already rejected entries whose type is not 1027; this also
        // requires the RAM subtype.
        if (other.m_iSubType != SUBTYPE_RAM) {
            throw new IOException("INVALID CMF TYPE");
        }
    }

    /**
     *  Creates an instance of RAMRequirementEntry with the specified display name.
     *
     *  @param displayName	the display name for the requirement.
     */
    public RAMRequirementEntry(String displayName) {
        super (SUBTYPE_RAM, displayName);
        m_Constraint = GREATER_THAN;
        m_Value = 0;
    }

    /**
     *  Creates an instance of RAMRequirementEntry with the specified display name, constraint, and RAM size.
     *
     *  @param displayName	the display name for the requirement.
     *  @param constraint	the constraint, such as <code>GREATER_THAN</code>.
     *  @param value	the RAM size; negative values are stored as 0.
     */
    public RAMRequirementEntry(String displayName, int constraint, int value) {
        super (SUBTYPE_RAM, displayName);
        m_Constraint = constraint;
        // Negative sizes are clamped, so a value built here never fails the GREATER_THAN check.
        m_Value = Math.max(0, value);
    }

}
