package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * <p>
 * An entry in the Central Master File that represents an unload option
 * for an object given by name and object type.
 * </p>
 */
public class DownUnloadEntry
    extends Entry
{
    // ----------------------------------------------
    // Class attributes
    // ----------------------------------------------

    /** 
     * whether unloading is on
     */
    public int isOn;
    
    /**
     * name of the object
     */
    public String entryName;
    
    /**
     * object type of the object
     */
    public String objectType;
    
    /**
     * the size of the entry, computed when writing
     */
    int entrySize;
    
    /**
     * Constructor. Creates an unload entry and initializes it with 
     * default values.
     */
    public DownUnloadEntry()
    {
        // Type code checked by DownUnloadEntry(Entry).
        m_iType    = 1019;
        m_iSubType = 0;
        m_iSize    = 0;
        // Both strings start empty, so Write works after this constructor. The Entry-based
        // constructor leaves them null until Read.
        entryName = "";
        objectType = "";
    }

    /**
    * Creates an empty DownUnloadEntry
    * @param entry An Entry that already contains the Entry header fields.  The contents of this 
    * Entry are moved into this one. 
    * @throws IOException if the type is not the expected value for this class.
    */
   public DownUnloadEntry(Entry entry) throws IOException
   {
       super(entry);
       if (entry.m_iType != 1019) {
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
                           entryName + ";" +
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
            
        // Example: entryName "ab" and objectType "" give header + 4 + 4 + 2 + 4 + 0 = header + 14.
        entrySize = CalcHeaderSize() + 
                      4 +  // isOn
                      4 +  // length from entryName
                      entryNameBuf.length + 
                      4 +  // length from objectType, lenght of objectType 
                      objectTypeBuf.length; 
        m_iSize = entrySize;
        super.Write (out);
        // Write order is isOn, entryName, then objectType, and it must match Read.
        Writenuint32 (out, isOn);
        WriteOctetString (out, entryNameBuf);
        WriteOctetString (out, objectTypeBuf);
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
        isOn = Readnuint32 (in);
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
        // Always reads strings in the non-V2 form.
        Read(in, false);
    }

}
