/*
 * Holds one snapshot of memory figures: locked, unlocked and free memory, a usage value, swap use
 * and two heap usages, each stored and returned exactly as set. The int getters return the raw
 * signed value with no unsigned widening, so a stored value with its top bit set reads back
 * negative.
 */
package com.novell.zenworks.desktop.diagnostics;

public class DiagnosticsWin3xMemoryInformation
{
	private int   lockedMemory;
	private int   unLockedMemory;
	private int   freeMemory;
	/**
	 * Kept as a short, the only field here narrower than int.
	 */
	private short memoryUsage;
	private int   swapUsage;
	private int   userHeapUsage;
	private int   gdiHeapUsage;

	public DiagnosticsWin3xMemoryInformation()
	{
	}

	public void setLockedMemory(int lockedMemory)
	{
		this.lockedMemory = lockedMemory;
	}

	public void setUnLockedMemory(int unLockedMemory)
	{
		this.unLockedMemory = unLockedMemory;
	}

	public void setFreeMemory(int freeMemory)
	{
		this.freeMemory = freeMemory;
	}

	public void setMemoryUsage(short memoryUsage)
	{
		this.memoryUsage = memoryUsage;
	}

	public void setSwapUsage(int swapUsage)
	{
		this.swapUsage = swapUsage;
	}

	public void setUserHeapUsage(int userHeapUsage)
	{
		this.userHeapUsage = userHeapUsage;
	}

	public void setGDIHeapUsage(int gdiHeapUsage)
	{
		this.gdiHeapUsage = gdiHeapUsage;
	}

	public int getLockedMemory()
	{
		return lockedMemory;
	}

	public int getUnLockedMemory()
	{
		return unLockedMemory;
	}

	public int getFreeMemory()
	{
		return freeMemory;
	}

	public short getMemoryUsage()
	{
		return memoryUsage;
	}

	public int getSwapUsage()
	{
		return swapUsage;
	}

	public int getUserHeapUsage()
	{
		return userHeapUsage;
	}

	public int getGDIHeapUsage()
	{
		return gdiHeapUsage;
	}
}
