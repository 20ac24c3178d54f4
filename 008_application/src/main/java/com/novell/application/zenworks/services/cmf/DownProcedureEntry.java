package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents procedure options:
 * triggering, disabling login and dropping connections, each with a time value.
 * </p>
 */
public class DownProcedureEntry
    extends Entry
{
    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /**
     * whether or not to trigger
     */
    public int triggerOn;
    
    /**
     * whether or not to disable login
     */
    public int disableLoginOn;
    
    /**
     * whether or not to drop connections
     */
    public int dropConnectionOn;
    
    /**
     * how long to pause before triggering
     */
    public int triggerMinutes;
    
    /**
     * how long to disable login
     */
    public int disableLoginMinutes;
    
    /**
     * how long to wait for connection to be dropped
     */
    public int dropConnectionSeconds;
    
    /**
     * Constructor. Creates a procedure entry and initializes it with 
     * default values.
     */
    public DownProcedureEntry()
    {
        // Type code checked by DownProcedureEntry(Entry). All six fields start at zero.
        m_iType    = 1012;
        m_iSubType = 0;
        m_iSize    = 0;
        triggerOn = 0;
        disableLoginOn = 0;
        dropConnectionOn = 0;
        triggerMinutes = 0;
        disableLoginMinutes = 0;
        dropConnectionSeconds = 0;
        
        
    }

    /**
    * Creates an empty DownProcedureEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownProcedureEntry(Entry entry) throws IOException
   {
       super(entry);
       if (entry.m_iType != 1012) {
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
                           triggerOn + ";"  +
                           disableLoginOn + ";"  +
                           dropConnectionOn + ";"  +
                           triggerMinutes + ";" +
                           disableLoginMinutes + ";" +
                           dropConnectionSeconds 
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
        // There are no strings, so the size is fixed: header + 24 bytes for the six integers.
        m_iSize = CalcHeaderSize () +            // headers
            6 * 4;                               // integer fields
        super.Write (out);
        // Order must match Read: the three flags first, then the three time values.
        Writenuint32 (out, triggerOn);
        Writenuint32 (out, disableLoginOn);
        Writenuint32 (out, dropConnectionOn);
        Writenuint32 (out, triggerMinutes);
        Writenuint32 (out, disableLoginMinutes);
        Writenuint32 (out, dropConnectionSeconds);
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in, boolean isV2) throws IOException
    {
        // isV2 has no effect because no strings are read. The caller has already read the header.
        triggerOn = Readnuint32 (in);
        disableLoginOn = Readnuint32 (in);
        dropConnectionOn = Readnuint32 (in);
        triggerMinutes = Readnuint32 (in);
        disableLoginMinutes = Readnuint32 (in);
        dropConnectionSeconds = Readnuint32 (in);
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
