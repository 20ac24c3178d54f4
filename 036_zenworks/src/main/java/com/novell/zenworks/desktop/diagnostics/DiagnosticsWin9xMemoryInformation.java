/*
 * Holds one snapshot of memory figures set as 32-bit ints. Every figure except the usage value is
 * returned as a long read as unsigned through int2unsignedLong, so sizes that fill the top bit of
 * an int come back positive. Setters store values without checks; the widening happens at each
 * read, not when a value is stored.
 */
package com.novell.zenworks.desktop.diagnostics;

public class DiagnosticsWin9xMemoryInformation
{
	private short memoryUsage;
	private int   memoryInUse;
	private int   totalPhysicalMemory;
	private int   freePhysicalMemory;
	private int   totalPagingFileSize;
	private int   freeSpaceInPagingFile;
	private int   totalAddressSpace;
	private int   freeUserBytes;

	public DiagnosticsWin9xMemoryInformation()
	{
	}

	public void setMemoryUsage(short memoryUsage)
	{
		this.memoryUsage = memoryUsage;
	}

	public void setMemoryInUse(int memoryInUse)
	{
		this.memoryInUse = memoryInUse;
	}

	public void setTotalPhysicalMemory(int totalPhysicalMemory)
	{
		this.totalPhysicalMemory = totalPhysicalMemory;
	}

	public void setFreePhysicalMemory(int freePhysicalMemory)
	{
		this.freePhysicalMemory = freePhysicalMemory;
	}

	public void setTotalPagingFileSize(int totalPagingFileSize)
	{
		this.totalPagingFileSize = totalPagingFileSize;
	}

	public void setFreeSpaceInPagingFile(int freeSpaceInPagingFile)
	{
		this.freeSpaceInPagingFile = freeSpaceInPagingFile;
	}

	public void setTotalAddressSpace(int totalAddressSpace)
	{
		this.totalAddressSpace = totalAddressSpace;
	}

	public void setFreeUserBytes(int freeUserBytes)
	{
		this.freeUserBytes = freeUserBytes;
	}

	/**
	 * Returned as stored, as a signed short with no unsigned conversion.
	 */
	public short getMemoryUsage()
	{
		return memoryUsage;
	}

	/**
	 * Each of the seven long getters uses the same helper, so a field set to -1 reads back as
	 * 4294967295.
	 */
	public long getMemoryInUse()
	{
		return int2unsignedLong(memoryInUse);
	}

	public long getTotalPhysicalMemory()
	{
		return int2unsignedLong(totalPhysicalMemory);
	}

	public long getFreePhysicalMemory()
	{
		return int2unsignedLong(freePhysicalMemory);
	}

	public long getTotalPagingFileSize()
	{
		return int2unsignedLong(totalPagingFileSize);
	}

	public long getFreeSpaceInPagingFile()
	{
		return int2unsignedLong(freeSpaceInPagingFile);
	}

	public long getTotalAddressSpace()
	{
		return int2unsignedLong(totalAddressSpace);
	}

	public long getFreeUserBytes()
	{
		return int2unsignedLong(freeUserBytes);
	}

	// Reads the 32-bit value as unsigned, dropping the sign extension
	private long int2unsignedLong(int iValue)
	{
		long lValue = (long)iValue;
		// The cast copies the sign into the upper 32 bits; shifting left and then unsigned-right
		// by 32 zeroes them, e.g. -2147483648 becomes 2147483648 while 100 stays 100.
		lValue = (lValue << 32) >>> 32;
		return lValue;
	}
}
