package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents a targeted object,
 * given by entry name, class name and attribute name.
 * </p>
 */
public class DownTargetedListEntry
    extends Entry
{
    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /**
     * name of the targeted entry
     */
    public String entryName;
    
    /**
     * class name of the targeted entry
     */
    public String className;
    
    /**
     * attribute name of the targeted entry
     */
    public String attributeName;
    
    /**
     * the size of the entry, computed when writing
     */
    int entrySize;
    
    /**
     * Constructor. Creates a targeted list entry and initializes it with 
     * default values.
     */
    public DownTargetedListEntry()
    {
        // Type code checked by DownTargetedListEntry(Entry). All three strings stay null until set
        // or read, and Write needs them non-null.
        m_iType    = 1020;
        m_iSubType = 0;
        m_iSize    = 0;
    }

    /**
    * Creates an empty DownTargetedListEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownTargetedListEntry(Entry entry) throws IOException
   {
       super(entry);
       if (entry.m_iType != 1020) {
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
                           className + ";"  + 
                           attributeName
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
        byte[] entryNameBuf = null, classNameBuf = null, attributeNameBuf = null;
       
        // All three strings use the same encoding, chosen once from SoftwarePackageFile.isV2().
        if(SoftwarePackageFile.isV2())
        {
            entryNameBuf = entryName.getBytes();
            classNameBuf = className.getBytes();
            attributeNameBuf = attributeName.getBytes();
        }
        else
        {
            entryNameBuf = entryName.getBytes ("UTF8");
            classNameBuf = className.getBytes ("UTF8");
            attributeNameBuf = attributeName.getBytes ("UTF8");
        }
        
        // Each string takes a 4-byte length plus its bytes. Example: "a", "bc" and "" give header
        // + 4 + 1 + 4 + 2 + 4 + 0 = header + 15.
        entrySize = CalcHeaderSize() + 
                          4 +  // length from entryName
                          entryNameBuf.length + 4 +  // length from className, lenght of className 
                          classNameBuf.length + 4 +  // length from attributeName, length of attributeName 
                          attributeNameBuf.length;
        
        m_iSize = entrySize;
        super.Write (out);
        // Write order is entryName, className, then attributeName, and it must match Read.
        WriteOctetString (out, entryNameBuf);
        WriteOctetString (out, classNameBuf);
        WriteOctetString (out, attributeNameBuf);
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in, boolean isV2) throws IOException
    {
        // The caller has already read the header. isV2 must match the flag in effect at write
        // time.
        entryName = ReadOctetString (in, isV2);
        className = ReadOctetString (in, isV2);
        attributeName = ReadOctetString (in, isV2);
    }
    
    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in) throws IOException 
    {
        Read (in, false);
    }
}
