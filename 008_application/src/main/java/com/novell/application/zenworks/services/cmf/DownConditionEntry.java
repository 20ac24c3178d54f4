package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents a condition
 * of a given type and value.
 * </p>
 */
public class DownConditionEntry
    extends Entry
{
    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /**
     * different possible conditions to check
     */
    static public final int CONDITION_NLM = 1;
    static public final int CONDITION_SEMAPHORE = 2;
    static public final int CONDITION_USER = 3;
    static public final int CONDITION_SERVER = 4;
    static public final int CONDITION_WORKSTATION = 5;
    static public final int CONDITION_NUMBER_USER_EXCEEDS = 6;
    static public final int CONDITION_FILE_OPEN = 7;
    static public final int CONDITION_USER2 = 8;
    static public final int CONDITION_HOST_IP = 9;
    static public final int CONDITION_HOST_DNS = 10;
    
    /**
     * the size of the entry, computed when writing
     */
    int entrySize;
    
    /** 
     * whether the condition is on
     */
    public int isOn;
    
    
    /**
     * one of the CONDITION_ types
     */
    public int type;
    
    /**
     * value of the condition
     */
    public String value;
    
    /**
     * Constructor. Creates a condition entry and initializes it with 
     * default values.
     */
    public DownConditionEntry()
    {
        m_iType    = 1013;
        m_iSubType = 0;
        m_iSize    = 0;
        // An empty value lets Write run without the value being set.
        value = "";
        
    }

    /**
    * Creates an empty DownConditionEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownConditionEntry(Entry entry) throws IOException
   {
       super(entry);
       // value starts empty here too, so Write works even if Read is never called.
       value = "";
       if (entry.m_iType != 1013) {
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
                           type + ";"  +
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
        // isOn and type take 4 bytes each, plus a 4-byte length before the value bytes. Example:
        // value "abc" gives header + 15.
        entrySize = CalcHeaderSize() + 
                4 +
                valueBuf.length + 
                4 + 
                4;
        // entrySize keeps a copy of the size last written.
        m_iSize = entrySize;
        super.Write (out);
        Writenuint32 (out, isOn);
        Writenuint32 (out, type);        
        WriteOctetString (out, valueBuf);
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in,  boolean isV2) throws IOException
    {
        // The caller has already read the header. Read order is isOn, type, then value, mirroring
        // Write.
        isOn = Readnuint32 (in);
        type = Readnuint32 (in);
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
