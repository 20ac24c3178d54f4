/*
 * Holds one row of the server content query, filled by setValues, plus the file size and checksum
 * the verifier measures. It also classifies the packaging type as internal or external.
 */
package com.novell.zenworks.zdc.verifiers.core.content.objects;

import com.novell.zenworks.datamodel.utils.RandomGUID;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ContentFileInfo 
{
	final public static int CONTENT_FILE_COMPRESSED_FLAG = 0x01;
    final public static int CONTENT_FILE_ENCRYPTED_FLAG = 0x02;
    
    /**
     * This value is 0x03 (encrypted and compressed bits). PLAIN (0x100) and UNPACKAGED (0x101) are
     * separate codes, not flag combinations.
     */
    final public static int PACKAGING_TYPE_ENCRYPTED = CONTENT_FILE_ENCRYPTED_FLAG + CONTENT_FILE_COMPRESSED_FLAG;
    final public static int PACKAGING_TYPE_COMPRESSED = CONTENT_FILE_COMPRESSED_FLAG;
    final public static int PACKAGING_TYPE_PLAIN = 0x100;
    final public static int PACKAGING_TYPE_EXTERNAL = 0x04;
	final public static int PACKAGING_TYPE_UNPACKAGED = 0x101;
    
    public String guid;
    public String checksum;
    public int packagingType;
    public long packagedSize;
    public String fileNames;
    /**
     * Not set by setValues; the verifier fills this field and fileSize.
     */
    public String filechecksum;
    public long fileSize;
    
    public void setValues( ResultSet rs ) throws SQLException
    {
		// Lowercased so that the two-character directory and file name built from it are
		// consistent.
		guid = RandomGUID.toHexString(rs.getBytes("ContentID")).toLowerCase();
		checksum = rs.getString("Checksum");
		packagingType = rs.getInt("PackagingType");
		packagedSize = rs.getLong("PackagedSize");
		fileNames = rs.getString("FileNames"); 
    }
    
    public boolean isInternal()
    {
    	return packagingType == PACKAGING_TYPE_ENCRYPTED ||
    		packagingType == PACKAGING_TYPE_COMPRESSED ||
    		packagingType == PACKAGING_TYPE_PLAIN ||
    		packagingType == PACKAGING_TYPE_UNPACKAGED;
    }
    
    public boolean isExternal()
    {
    	return packagingType == PACKAGING_TYPE_EXTERNAL;
    }
    
    public String getType()
    {
    	// A type matching neither set is reported as external here, although getContentPath builds
    	// an internal-style path for it.
    	return isInternal() ? "internal" : "external";
    }

}
