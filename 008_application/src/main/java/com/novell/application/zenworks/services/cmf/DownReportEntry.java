package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents a report
 * option, including whether an SNMP trap is sent.
 * </p>
 */
public class DownReportEntry
    extends Entry
{
    // ----------------------------------------------
    // Class constants
    // ----------------------------------------------

    /**
     * alert to a container
     */
    public static final int ALERT_CONTAINER = 1;
    
    /**
     * alert to a server group
     */
    public static final int ALERT_SERVER_GROUP = 2;
    
    /**
     * alert to a server
     */
    public static final int ALERT_SERVER = 3;


    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /**
     * whether or not to send an SNMP trap
     */
    public int sendSnmpOn;
    
    /**
     * number of minutes
     */
    public int howManyMinutes;
    
     /**
     * the size of the entry, computed when writing
     */
    int entrySize;   
    
    /**
     * Constructor. Creates a report entry and initializes it with 
     * default values.
     */
    public DownReportEntry()
    {
        // Type code checked by DownReportEntry(Entry). Both integers start at zero.
        m_iType    = 1017;
        m_iSubType = 0;
        m_iSize    = 0;
    }

    /**
    * Creates an empty DownReportEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownReportEntry(Entry entry) throws IOException
   {
       super(entry);
       if (entry.m_iType != 1017) {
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
                           howManyMinutes + ";"  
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
           
        // The size is fixed at header + 8, as there are no strings.
        entrySize = CalcHeaderSize() + 
              2 * 4; // sendSnmpOn, howManyMinutes
        m_iSize = entrySize;
        super.Write (out);
        // sendSnmpOn is written before howManyMinutes, and Read takes them in the same order.
        Writenuint32(out, sendSnmpOn);        
        Writenuint32 (out, howManyMinutes);
        
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in, boolean isV2) throws IOException
    {
        // isV2 is ignored because no strings are read. The caller has already read the header.
        sendSnmpOn = Readnuint32 (in);
        howManyMinutes = Readnuint32 (in);
        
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
