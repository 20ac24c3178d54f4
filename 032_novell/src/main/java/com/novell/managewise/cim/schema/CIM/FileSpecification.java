/*
 * Describes a file that a Check looks for: its name, creation time, size, three integer checksums
 * and an MD5 string, each with locked accessors, dumped after the parent's members. The creation
 * time is the one value not kept in its own type: it is stored as a CIM datetime string and
 * rebuilt on each read.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

public class FileSpecification extends Check
{

	public static final String $CIMClassName = "CIM_FileSpecification";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// Attributes

	private String FileName;  
	public synchronized String getFileName()
	{
		return FileName;
	}
	public synchronized void setFileName(String newFileName)
	{
		FileName = newFileName;
	}
	/**
	 * Kept as the string from Datetime.toCIMString, so getCreateTimeStamp returns a fresh Datetime
	 * on each call and changing that object does not alter the stored value. Null stays null in
	 * both directions.
	 */
	private String CreateTimeStamp;  
	public synchronized Datetime getCreateTimeStamp()
	{
		return CreateTimeStamp != null ? new Datetime(CreateTimeStamp) : null;
	}
	public synchronized void setCreateTimeStamp(Datetime newCreateTimeStamp)
	{
		CreateTimeStamp = newCreateTimeStamp != null ? newCreateTimeStamp.toCIMString() : null;
	}
	private Long FileSize;  
	public synchronized Long getFileSize()
	{
		return FileSize;
	}
	public synchronized void setFileSize(Long newFileSize)
	{
		FileSize = newFileSize;
	}
	private Integer CheckSum;  
	public synchronized Integer getCheckSum()
	{
		return CheckSum;
	}
	public synchronized void setCheckSum(Integer newCheckSum)
	{
		CheckSum = newCheckSum;
	}
	private Integer CRC1;  
	public synchronized Integer getCRC1()
	{
		return CRC1;
	}
	public synchronized void setCRC1(Integer newCRC1)
	{
		CRC1 = newCRC1;
	}
	private Integer CRC2;  
	public synchronized Integer getCRC2()
	{
		return CRC2;
	}
	public synchronized void setCRC2(Integer newCRC2)
	{
		CRC2 = newCRC2;
	}
	private String MD5Checksum;  
	public synchronized String getMD5Checksum()
	{
		return MD5Checksum;
	}
	public synchronized void setMD5Checksum(String newMD5Checksum)
	{
		MD5Checksum = newMD5Checksum;
	}


    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    protected void dumpMembers(Dump out)
    {
        // The integers and the Long size go through Dump.uint, and the two strings through
        // Dump.string.
        super.dumpMembers(out);
        out.add("FileName", Dump.string(getFileName()));
        out.add("CreateTimeStamp", Dump.datetime(getCreateTimeStamp()));
        out.add("FileSize", Dump.uint(getFileSize()));
        out.add("CheckSum", Dump.uint(getCheckSum()));
        out.add("CRC1", Dump.uint(getCRC1()));
        out.add("CRC2", Dump.uint(getCRC2()));
        out.add("MD5Checksum", Dump.string(getMD5Checksum()));
    }
}
