package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * <p>
 * An entry in a Central Master File (CMF) that represents an requirement 
 * about disk resources at installation.  The entry has information about
 * the location of the disk (DOS, SYS or any volume), constraint that is
 * applied to the volume, value of the constraint and the volume on which
 * the requirement applies.  
 * </p>
 */
public class DiskRequirementEntry
    extends RequirementEntry
{
    // Attributes
    public int m_Location;             // DOS_PARTITION, SYS_VOLUME, VOLUME
    public int m_Constraint;  
    public int m_Value;
    public String m_Volume;

    // Other Constants
    public static final int DOS_PARTITION = 1;
    public static final int SYS_VOLUME = 2;
    public static final int VOLUME = 3;
    
    /**
     * Writes the header and value fields to a print stream.
     */
    public void toPrintStream(PrintStream out)
    {
        super.toPrintStream (out);
        out.println( "Constraint = " + m_Constraint );
        out.println( "RAM Size = " + m_Value );
    }

    /**
     * Reads the header and value fields from an input stream.
     * @param in  the data input stream
     * @throws IOException an IO exception occurred.
     */
    public void Read (DataInputStream in, boolean isV2) throws IOException
    {
        // Unlike the Down entries, this Read starts with the RequirementEntry fields. Those fields
        // therefore precede location, constraint, value and volume in the stream.
        super.Read (in, isV2);
        m_Location = Readnuint32 (in);
        m_Constraint = Readnuint32 (in);
        m_Value = Readnuint32 (in);
        m_Volume = ReadOctetString (in, isV2);
    }

    /**
     * Reads the header and value fields from an input stream.
     * @param in  the data input stream
     * @throws IOException an IO exception occurred.
     */
    public void Read (DataInputStream in) throws IOException
    {
        Read (in, false);
    }

    /**
     * Writes the header and value fields to an output stream.
     * @param out The data output stream to write the constraint to.
     * @exception IOException an I/O problem occurred.
     */
    public void Write (DataOutputStream out) throws IOException
    {
        // m_Volume must be non-null here. The constructor taking an Entry leaves it null until
        // Read.
        byte[] volumeBuf = null;
        if(SoftwarePackageFile.isV2())
            volumeBuf = m_Volume.getBytes();
        else
            volumeBuf = m_Volume.getBytes ("UTF8");
        // Three 4-byte integers plus the 4-byte length prefix of the volume, then its bytes.
        // Example: "SYS" in UTF-8 gives header + 19.
        m_iSize = CalcHeaderSize() + 4 + 4 + 4 + 4 + volumeBuf.length;
        super.Write (out);
        Writenuint32 (out, m_Location);
        Writenuint32 (out, m_Constraint);
        Writenuint32 (out, m_Value);
        WriteOctetString (out, volumeBuf);
    }

    /**
     * Checks whether the entry is valid or not.
     * 
     * @return A boolean true/false indicating valid/invalid entry respectively.
     */
    public boolean isValid ()
    {
        // if the location is volume then check that volume name is valid
        if (m_Location == VOLUME)
        {
            // Only a VOLUME location requires a name, and m_Volume must be non-null for this
            // check.
            if (m_Volume.equals (""))
            {
                return false;
            }
        }

        // now for some constraints check for sanity of values
        switch (m_Constraint)
        {
            case 4:
            case 7:
            case 9:
                if (m_Value < 1)
                {
                    return false;
                }
                break;
            case 6:
                if (m_Value < 2)
                {
                    return false;
                }
                break;
            case 8:    
                // The constructor clamps values to 0 or more, so this fails only for a negative
                // value assigned to m_Value directly.
                if (m_Value < 0)
                {
                    return false;
                }
                break;
            default:
                break;
        }
        // we are done with our checks, call super's validity check
        return super.isValid();
    }

    /**
     * Constructor. Creates a disk requirement entry and initializes it with default values.
     */
    public DiskRequirementEntry ()
    {
        // These defaults pass this class's own isValid checks: the location is not VOLUME, and
        // constraint 8 accepts a value of 0.
        this("", SYS_VOLUME, "", 8, 0);
    }

    /**
     * Creates a DiskRequirementEntry from an entry that already contains the header fields.
     * @param entry An entry that already contains the Entry header fields.
     * @throws IOException if the sub type is not the expected value for this class.
     */
    public DiskRequirementEntry (Entry entry) throws IOException
    {
        super(entry);
        // Sub type 3 is the one the other constructors pass to super.
        if (entry.m_iSubType != 3) {
            throw new IOException("INVALID CMF TYPE");
        }
    }

    /**
     * Constructor. Creates a constraint entry and sets the variable name equal to
     * the parameter and initializes other values to defaults.
     * 
     * @param varName The name of the variable.
     */
    public DiskRequirementEntry (String varName)
    {
        this(varName, SYS_VOLUME, "", 8, 0);
    }

    /**
     * Constructor. Creates a constraint entry and sets all the variables to the
     * parameters.
     * 
     * @param variable The name of the variable.
     * @param location Where the disk is located - DOS_PARTITION, SYS_VOLUME or VOLUME
     * @param volume The volume on which the requirement applies
     * @param constraint The constraint to apply
     * @param value The value of the constraint; negative values become 0
     */
    public DiskRequirementEntry (String variable, int location, String volume,
                    int constraint, int value)
    {
        super(3, variable);
        m_Location = location;
        m_Volume = volume;
        m_Constraint = constraint;
        // Example: a value of -5 is stored as 0.
        m_Value = Math.max (0, value);
    }
}
