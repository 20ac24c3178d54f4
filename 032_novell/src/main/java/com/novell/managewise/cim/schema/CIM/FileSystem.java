/*
 * Describes a file system as a LogicalElement: the keys naming its computer system and class, its
 * root, sizes, case handling, encryption and compression methods, code sets and longest file name.
 * Each value has locked accessors. The CodeSet array is copied by the whole-array get and set,
 * while the indexed accessors work on the stored array directly. dumpMembers writes every value
 * after the parent's members, including the inherited Name.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class FileSystem extends LogicalElement
{

	public static final String $CIMClassName = "CIM_FileSystem";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// Attributes

	private String CSCreationClassName;  
	public synchronized String getCSCreationClassName()
	{
		return CSCreationClassName;
	}
	public synchronized void setCSCreationClassName(String newCSCreationClassName)
	{
		CSCreationClassName = newCSCreationClassName;
	}
	private String CSName;  
	public synchronized String getCSName()
	{
		return CSName;
	}
	public synchronized void setCSName(String newCSName)
	{
		CSName = newCSName;
	}
	private String CreationClassName;  
	public synchronized String getCreationClassName()
	{
		return CreationClassName;
	}
	public synchronized void setCreationClassName(String newCreationClassName)
	{
		CreationClassName = newCreationClassName;
	}
	private String Root;  
	public synchronized String getRoot()
	{
		return Root;
	}
	public synchronized void setRoot(String newRoot)
	{
		Root = newRoot;
	}
	/**
	 * Sizes, like the other numeric values here, are boxed types, so an unset value is null rather
	 * than zero.
	 */
	private Long BlockSize;  
	public synchronized Long getBlockSize()
	{
		return BlockSize;
	}
	public synchronized void setBlockSize(Long newBlockSize)
	{
		BlockSize = newBlockSize;
	}
	private Long FileSystemSize;  
	public synchronized Long getFileSystemSize()
	{
		return FileSystemSize;
	}
	public synchronized void setFileSystemSize(Long newFileSystemSize)
	{
		FileSystemSize = newFileSystemSize;
	}
	private Long AvailableSpace;  
	public synchronized Long getAvailableSpace()
	{
		return AvailableSpace;
	}
	public synchronized void setAvailableSpace(Long newAvailableSpace)
	{
		AvailableSpace = newAvailableSpace;
	}
	private Boolean ReadOnly;  
	public synchronized Boolean getReadOnly()
	{
		return ReadOnly;
	}
	public synchronized void setReadOnly(Boolean newReadOnly)
	{
		ReadOnly = newReadOnly;
	}
	private String EncryptionMethod;  
	public synchronized String getEncryptionMethod()
	{
		return EncryptionMethod;
	}
	public synchronized void setEncryptionMethod(String newEncryptionMethod)
	{
		EncryptionMethod = newEncryptionMethod;
	}
	private String CompressionMethod;  
	public synchronized String getCompressionMethod()
	{
		return CompressionMethod;
	}
	public synchronized void setCompressionMethod(String newCompressionMethod)
	{
		CompressionMethod = newCompressionMethod;
	}
	private Boolean CaseSensitive;  
	public synchronized Boolean getCaseSensitive()
	{
		return CaseSensitive;
	}
	public synchronized void setCaseSensitive(Boolean newCaseSensitive)
	{
		CaseSensitive = newCaseSensitive;
	}
	private Boolean CasePreserved;  
	public synchronized Boolean getCasePreserved()
	{
		return CasePreserved;
	}
	public synchronized void setCasePreserved(Boolean newCasePreserved)
	{
		CasePreserved = newCasePreserved;
	}
	/**
	 * Either null or an array owned by this object; the whole-array setter stores a clone, so
	 * later changes to the caller's array do not reach it.
	 */
	private Short[] CodeSet;  

	public synchronized Short[] getCodeSet()
	{
		// Returns a clone so the caller cannot change the stored codes; the clone is shallow,
		// which is enough because Short values cannot change.
		return CodeSet != null ? CodeSet.clone() : null;
	}
	public synchronized Short getCodeSet(int index)
	throws ArrayIndexOutOfBoundsException
	{
		// A null array or a negative index throws ArrayIndexOutOfBoundsException here; an index at
		// or past the length also ends in that exception, thrown by the array access below.
		if (CodeSet == null || index < 0 || index > CodeSet.length) {
			throw new ArrayIndexOutOfBoundsException();
		}
		return CodeSet[index];
	}
	public synchronized void setCodeSet(Short[] newCodeSet)
	{
		CodeSet = newCodeSet != null ? newCodeSet.clone() : null;
	}
	/**
	 * Writes into the stored array, not a copy, and cannot grow it; setCodeSet(Short[]) must first
	 * give the array its length.
	 */
	public synchronized void setCodeSet(int index, Short value)
	throws ArrayIndexOutOfBoundsException
	{
		if (CodeSet == null || index < 0 || index > CodeSet.length) {
			throw new ArrayIndexOutOfBoundsException();
		}
		CodeSet[index] = value;
	}

	private Integer MaxFileNameLength;  
	public synchronized Integer getMaxFileNameLength()
	{
		return MaxFileNameLength;
	}
	public synchronized void setMaxFileNameLength(Integer newMaxFileNameLength)
	{
		MaxFileNameLength = newMaxFileNameLength;
	}


    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    protected void dumpMembers(Dump out)
    {
        super.dumpMembers(out);
        out.add("CSCreationClassName", Dump.string(getCSCreationClassName()));
        out.add("CSName", Dump.string(getCSName()));
        out.add("CreationClassName", Dump.string(getCreationClassName()));
        // Name comes from an inherited getter and is passed a third argument equal to its key,
        // which the other values here do not get.
        out.add("Name", Dump.string(getName()), "Name");
        out.add("Root", Dump.string(getRoot()));
        out.add("BlockSize", Dump.uint(getBlockSize()));
        out.add("FileSystemSize", Dump.uint(getFileSystemSize()));
        out.add("AvailableSpace", Dump.uint(getAvailableSpace()));
        out.add("ReadOnly", Dump.bool(getReadOnly()));
        out.add("EncryptionMethod", Dump.string(getEncryptionMethod()));
        out.add("CompressionMethod", Dump.string(getCompressionMethod()));
        out.add("CaseSensitive", Dump.bool(getCaseSensitive()));
        out.add("CasePreserved", Dump.bool(getCasePreserved()));
        // The whole-array getter is used, so the dump receives a copy; an unset array reaches
        // Dump.uintArray as null.
        out.add("CodeSet", Dump.uintArray(getCodeSet()));
        out.add("MaxFileNameLength", Dump.uint(getMaxFileNameLength()));
    }
}
