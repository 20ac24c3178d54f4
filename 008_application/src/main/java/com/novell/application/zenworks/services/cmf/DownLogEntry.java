package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents a log option
 * for the application.
 * </p>
 */
public class DownLogEntry
    extends Entry
{
    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /**
     * whether or not logging is on
     */
    public int isOn;
    
    
    /**
     * value of the log entry
     */
    public String value;
    
    /**
     * the size of the entry, computed when writing
     */
    int entrySize;
    
    /**
     * Constructor. Creates a log entry and initializes it with 
     * default values.
     */
    public DownLogEntry()
    {
        // Type code checked by DownLogEntry(Entry). value stays null until set or read, and Write
        // needs it non-null.
        m_iType    = 1016;
        m_iSubType = 0;
        m_iSize    = 0;
    }

    /**
    * Creates an empty DownLogEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownLogEntry(Entry entry) throws IOException
   {
       super(entry);
       if (entry.m_iType != 1016) {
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
                           isOn + ";"  +
                           value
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
        byte[] valueBuf = null;
        
       if(SoftwarePackageFile.isV2())
            valueBuf = value.getBytes();
        else
            valueBuf = value.getBytes ("UTF8");
        // Example: value "on" gives header + 4 + 4 + 2 = header + 10.
        entrySize = CalcHeaderSize() + 
                      4 +  // isOn
                          4 +
                          valueBuf.length;     
        m_iSize = entrySize;
        super.Write (out);
        // isOn is written before the value string; Read takes them in the same order.
        Writenuint32 (out, isOn);
        WriteOctetString (out, valueBuf);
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
        isOn = Readnuint32 (in);
        value = ReadOctetString (in, isV2);
    }
    
    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in) throws IOException
    {
        // Always reads strings in the non-V2 form.
        Read(in, false);
    }
   
}
