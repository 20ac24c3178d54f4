package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents a broadcast
 * message.
 * </p>
 */
public class DownBroadcastEntry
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
     * include flag
     */
    public int include;

    /**
     * how many times to broadcast
     */
    public int howManyTimes;
    
    /**
     * custom text to be broadcast
     */
    public String customText;

    /**
     * included text
     */
    public String includeText;
    
    
    /**
     * Constructor. Creates a broadcast entry and initializes it with 
     * default values.
     */
    public DownBroadcastEntry()
    {
        // Type code checked by DownBroadcastEntry(Entry). Both strings stay null, so set them
        // before Write.
        m_iType    = 1014;
        m_iSubType = 0;
        m_iSize    = 0;
        sendMsg = 0;
        include = 0;
        howManyTimes = 0;
        
    }

    /**
    * Creates an empty DownBroadcastEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownBroadcastEntry(Entry entry) throws IOException
   {
       // The header is copied here, and the body is filled by a later Read.
       super(entry);
       if (entry.m_iType != 1014) {
           throw new IOException("INVALID CMF TYPE");
       }
   }
    
    /**
     * Returns a string representation of this object.
     */
    public String toString ()
    {
        return new String (super.toString () + ";" + 
                           sendMsg + ";"  +
                           include + ";"  +
                           howManyTimes + ";"  +
                           customText + ";"  +
                           includeText  );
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
        byte[] customTextBuf, includeTextBuf = null;
        if(SoftwarePackageFile.isV2())
        {
            customTextBuf = customText.getBytes();
            includeTextBuf = includeText.getBytes();
        }
        else
        {
            customTextBuf = customText.getBytes ("UTF8");
            includeTextBuf = includeText.getBytes ("UTF8");
        }
        // Example: customText "Hi" and includeText "" give header + 4 + 2 + 4 + 0 + 12 = header +
        // 22.
        m_iSize = CalcHeaderSize () +            // headers
            4 + customTextBuf.length +           // customText
            4 + includeTextBuf.length +          // includeText
            3 * 4;                               // integer fields
        super.Write (out);
        // Field order here must stay the same as in Read.
        Writenuint32 (out, sendMsg);
        Writenuint32 (out, include);
        Writenuint32 (out, howManyTimes);
        WriteOctetString (out, customTextBuf);
        WriteOctetString (out, includeTextBuf);
    }

    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read (DataInputStream in,  boolean isV2) throws IOException
    {
        // The header is not read here; it comes from the Entry this object was built from. isV2
        // must match the flag in effect at write time.
        sendMsg = Readnuint32 (in);
        include = Readnuint32 (in);
        howManyTimes = Readnuint32 (in);
        customText = ReadOctetString (in, isV2);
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
