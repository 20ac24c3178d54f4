/*
 * Reads a package file's identification record (name, description and GUID) into a small value
 * object. GetPackageInfo opens a named stream inside the package and verifies it. It then reads
 * one entry header, and reads the identification data only when the entry type is 1029. That is
 * 0x405, the same number used to open the stream. The stream is closed on every path. If the
 * stream is null or the entry has another type, an IOException is thrown.
 */
package com.novell.application.zenworks.services.spf;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;

import java.io.DataInputStream;
import java.io.IOException;

public class SoftwarePackageFileInfo
{
    public SoftwarePackageFileInfo(String name, String description, String guid)
    {
        m_name = name;
        m_description = description;
        m_GUID = guid;
    }
    
    public String toString()
    {
        return m_name;
    }
    
    public static SoftwarePackageFileInfo GetPackageInfo(SoftwarePackageFile spf) throws IOException
    {
        DataInputStream dis = spf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 0x405, "CMF");
        try
        {
        if(dis != null)
        {
            Entry entry = new Entry();
            Entry.VerifyStream(dis);
            entry.ReadHeader(dis);
            if(entry.GetType() == 1029)
            {
                IdentificationEntry ie = new IdentificationEntry(entry);
                ie.Read(dis, false);
                return new SoftwarePackageFileInfo(ie.m_Name, ie.m_Description, ie.m_GUID);
            }
        }
        }
        finally
        {
            // Runs on success and on failure, including when dis is null, in which case null is
            // passed here.
            spf.CloseInputStream(dis);
        }
        // Reached when no stream was returned or the first entry was not an identification entry.
        throw new IOException("Package File Information not found!");
    }
    
    public static SoftwarePackageFileInfo GetPackageInfo(String szPackageFile) throws IOException
    {
        // Builds the SoftwarePackageFile from the path and hands it to the stream-based overload.
        return GetPackageInfo(new SoftwarePackageFile(szPackageFile));
    }
    
    public String m_name;
    public String m_description;
    public String m_GUID;
}
