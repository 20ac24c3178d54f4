package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents a target option.
 * </p>
 */
public class DownTargetEntry
    extends Entry
{
    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /**
     * whether to send a message
     */
    public int sendMsg;
    
    /**
     * included text
     */
    public String includeText;
    
    /**
     * Constructor. Creates a target entry and initializes it with 
     * default values.
     */
    public DownTargetEntry()
    {
        // Type code checked by DownTargetEntry(Entry). includeText stays null, and Write needs it
        // set.
        m_iType    = 1015;
        m_iSubType = 0;
        m_iSize    = 0;
        sendMsg = 0;
        
    }

    /**
    * Creates an empty DownTargetEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownTargetEntry(Entry entry) throws IOException
   {
       super(entry);
       if (entry.m_iType != 1015) {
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
                           sendMsg + ";"  +
                           includeText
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
        byte[] includeTextBuf = null;
        if(SoftwarePackageFile.isV2())
            includeTextBuf = includeText.getBytes();
        else
            includeTextBuf = includeText.getBytes ("UTF8");
        // Example: includeText "x" gives header + 4 + 4 + 1 = header + 9.
        m_iSize = CalcHeaderSize() + 
             4 + // sendMsg;  
             4 + includeTextBuf.length ; // includeText
        super.Write (out);
        Writenuint32 (out, sendMsg);
        WriteOctetString (out, includeTextBuf);
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in, boolean isV2) throws IOException
    {
         // The caller has already read the header. sendMsg comes before includeText, as in Write.
         sendMsg = Readnuint32 (in);
         includeText = ReadOctetString (in, isV2);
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
