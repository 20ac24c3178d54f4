package com.novell.application.zenworks.services.cmf;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 *  Encapsulates one of the elements in the directory within a
 *  Central Master File.  
 *  Each DiskHashFileEntry contains information about a file including  
 *  <li> the file size,
 *  <li> last modify time,
 *  <li> the relative path, and     
 *  <br>
 *  an optional file entry (a file group entry or an extended file entry).
 *  <br>
 */
public class DiskHashFileEntry extends Entry {

    // Public constants
    /**
    * The default - regular filesystem file
    */
    public static final int SUBTYPE_FILE        = 1;
    /**
    * File is in NALT group
    */
    public static final int SUBTYPE_NALTED_FILE = 2;
    /**
    * A folder
    */
    public static final int SUBTYPE_FOLDER      = 4;
    /**
    * A file group
    */
    public static final int SUBTYPE_GROUP       = 5;
    
    // Atributes
    public long m_Size = 0;
    public long m_LastModTime = 0;
    public String m_Path  = null;
    public Entry m_FileEntry = null;

    /**
     * Creates an empty DiskHashFileEntry
     */
    public DiskHashFileEntry()
    {
        // Type code checked by DiskHashFileEntry(Entry). The sub type starts as a plain file, and
        // setFileEntry may change it.
        m_iType    = 1031;
        m_iSubType = DiskHashFileEntry.SUBTYPE_FILE;
        m_iSize    = 0;
    }


    /**
     * Creates an empty DiskHashFileEntry
     * @param entry An entry that already contains the Entry header fields.  The contents of this 
     * entry are moved into this one. 
     * @throws IOException if the type is not the expected value for this class.
     */
    public DiskHashFileEntry(Entry entry) throws IOException
    {
        // The header is copied first and checked after, so a mismatched entry throws before any
        // body is read.
        super(entry);
        if (entry.m_iType != 1031) {
            throw new IOException("INVALID CMF TYPE");
        }
    }
    
    /**
     * @param size the size of the file
     */
    public DiskHashFileEntry(long size, long lastModTime, String path, Entry fileEntryPtr)
    {
        m_iType    = 1031;
        m_iSubType = DiskHashFileEntry.SUBTYPE_FILE;
        m_iSize    = 0;
        m_Size = size;
        m_LastModTime = lastModTime;
        m_Path = path;
        // Goes through setFileEntry so the sub type follows the nested entry. A null or other
        // entry keeps the plain file sub type.
        setFileEntry(fileEntryPtr);
    }

    /** Returns a string representation of this object */
    public String toString() {
        return new String(super.toString() + ";" + 
                            m_Size + ";" + 
                            m_LastModTime + ";" + 
                            m_Path + ";" + 
                            m_FileEntry
                         );
    }

    
    /** 
     * Prints this object including its file entry. Aids in troubleshooting.
     */
    public void toPrintStream(PrintStream out)
    {
        super.toPrintStream(out);
        out.println("Size = " + m_Size);
        out.println("Last Modified = " + m_LastModTime);
        out.println("Path = " + m_Path);
        if (m_FileEntry != null)
        {
            m_FileEntry.toPrintStream(out);
        }
    }

    
    
    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read(DataInputStream in, boolean isV2) throws IOException 
        {
            // Reads the body only, because the caller has already read the header. isV2 must match
            // the flag in effect at write time, since Write picks the string encoding from
            // SoftwarePackageFile.isV2().
            m_Size = Readnuint64(in);
            m_LastModTime = Readnuint64(in);
            m_Path = ReadOctetString(in, isV2);
            // An empty path becomes null. This matches Write, which writes a zero length for a
            // null path.
            if (m_Path.length() == 0)
            {
                m_Path = null;
            }
            // A nested entry is looked for only while bytes remain, so the stream must end with
            // this entry. Otherwise the next entry's header would be taken as the nested one.
            if (in.available() > 0)
            {
                Entry entry = new Entry();
                entry.ReadHeader(in);
                if (entry.m_iType == 1005)
                {
                    // Group file - read it
                    m_FileEntry = new FileGroupEntry(entry);
                    ((FileGroupEntry)m_FileEntry).Read(in, isV2);
                }
                else if (entry.m_iType == 1004)
                {
                    // Extended file entry - read it
                    m_FileEntry = new FileExEntry(entry);
                    ((FileExEntry)m_FileEntry).Read(in, isV2);
                }
                else
                {
                    // Any other type leaves no nested entry, and its header bytes have already
                    // been consumed.
                    m_FileEntry = null;
                }
            }
            else
            {
                m_FileEntry = null;
            }
        }
    
    /**
     * Reads this object from a data input stream.  It must follow the Entry and sequencing conventions.
     * @param in a data input stream positioned at the beginning of this object.
     * @throws IOException 
     */
    public void Read(DataInputStream in) throws IOException 
        {
            // Always reads strings in the non-V2 form.
            Read(in, false);
        }

    /**
     * Writes out the binary representation of this object to a data output stream.  
     * The form and sequencing conform to the CMF format.
     * @param out a data output stream.
     * @throws IOException 
     */
    public void Write(DataOutputStream out) throws IOException 
        {
            int size = 0;
            if (m_Path != null)
            {
                 // Length is counted in bytes of the encoding actually written: UTF-8 for non-V2,
                 // the platform default charset for V2. For example, "é" counts as 2 bytes in
                 // UTF-8.
                 if (SoftwarePackageFile.isV2())
                     size = m_Path.getBytes().length;
                 else
                     size = m_Path.getBytes("UTF8").length;
            }
            // Example: path "a/b" with no nested entry gives header + 8 + 8 + 4 + 3 = header + 23.
            m_iSize = CalcHeaderSize() +  /* length of base Entry structure */
                                   + 8 /* size needed for m_Size */
                                   + 8 /* size needed for m_LastModTime */
                                   + 4 /* size needed to encode m_Path length */
                                   + size ; /* add in length of m_Path */
            if (m_FileEntry != null)
            {
                // Uses the nested entry's m_iSize as it stands before its Write runs below, so
                // that size must already be correct.
                m_iSize += m_FileEntry.m_iSize;
            }
            super.Write(out);
            Writenuint64(out, m_Size);
            Writenuint64(out, m_LastModTime);
            if (m_Path != null)
            {
                if (SoftwarePackageFile.isV2())
                    WriteByteArray(out, m_Path.getBytes());
                else
                    WriteByteArray(out, m_Path.getBytes("UTF8"));
            }
            else
            {
                // A zero length for a null path still fills the 4 bytes counted above.
                Writenuint32(out, 0);
            }
            if (m_FileEntry != null)
            {
                m_FileEntry.Write(out);
            }
        }
    
    /**
     * Sets the file entry of this file and adjusts the sub type:
     * a file group entry makes this a group, an extended file entry
     * passes on its own sub type.
     * @param FileEntry the file entry
     */
    public void setFileEntry(Entry  FileEntry)
    {
        m_FileEntry = FileEntry;
        // A null or unrecognised entry is stored but leaves the sub type unchanged.
        if (FileEntry instanceof FileGroupEntry) {
            m_iSubType = DiskHashFileEntry.SUBTYPE_GROUP;
        }
        else if (FileEntry instanceof FileExEntry) {
            m_iSubType = FileEntry.m_iSubType;
        }
    }
}
