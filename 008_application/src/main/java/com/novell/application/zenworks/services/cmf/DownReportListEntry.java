package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents an object
 * to be reported on, given by name and object type.
 * </p>
 */
public class DownReportListEntry
    extends Entry
{
    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /**
     * name of the object to report on
     */
    public String entryName;
    
    /**
     * object type of the object to report on
     */
    public String objectType;
    
    /**
     * the size of the entry, computed when writing
     */
    int entrySize;
    
    /**
     * Constructor. Creates a report list entry and initializes it with 
     * default values.
     */
    public DownReportListEntry()
    {
        // Type code checked by DownReportListEntry(Entry). Both strings stay null until set or
        // read, and Write needs them non-null.
        m_iType    = 1018;
        m_iSubType = 0;
        m_iSize    = 0;
    }

    /**
    * Creates an empty DownReportListEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownReportListEntry(Entry entry) throws IOException
   {
       super(entry);
       if (entry.m_iType != 1018) {
           throw new IOException("INVALID CMF TYPE");
       }
   }
    
    /**
     * Returns a string representation of this object.
     */
    public String toString ()
    {
        return new String (
                           super.toString () + ";" + 
                           entryName + ";"  +
                           objectType
                          );
    }

    
    /**
     * Writes out the binary representation of this object to a data output stream.  The form and sequencing 
     * conform to the CMF format.
     * @param out a data output stream.
     * @throws IOException 
     */
    public void Write (DataOutputStream out)
        throws IOException
    {
        byte[] entryNameBuf = null, objectTypeBuf = null;
        
       // Both strings use the same encoding, chosen once from SoftwarePackageFile.isV2().
       if(SoftwarePackageFile.isV2())
       {
            entryNameBuf = entryName.getBytes();
            objectTypeBuf = objectType.getBytes();
       }
        else
       {
            entryNameBuf = entryName.getBytes ("UTF8");
            objectTypeBuf = objectType.getBytes ("UTF8");
       }
            
        // Each string takes a 4-byte length plus its bytes. Example: "srv" and "" give header + 4
        // + 3 + 4 + 0 = header + 11.
        entrySize = CalcHeaderSize() + 
                          4 +  // length from entryName
                          entryNameBuf.length + 4 +  // length from objectType, lenght of objectType 
                          objectTypeBuf.length; 
        m_iSize = entrySize;
        super.Write (out);
        // entryName comes before objectType, matching Read.
        WriteOctetString (out, entryNameBuf);
        WriteOctetString (out, objectTypeBuf);
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in,  boolean isV2) throws IOException
    {
        // The caller has already read the header. isV2 must match the flag in effect at write
        // time.
        entryName = ReadOctetString (in, isV2);
        objectType = ReadOctetString (in, isV2);
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in) throws IOException
    {
        Read(in, false);
    }
}
