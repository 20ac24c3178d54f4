package com.novell.zenworks.desktop.zfd3.diagnostics;

/** The object stores the memory information from a Win9x machine. 
 */
public class DiagnosticsWin9xMemoryInformation {

  /**
   * A short percentage, set independently of the int amounts below. setMemoryUsage does not check
   * the range 0 to 100.
   */
  private short memoryUsage;
  /**
   * Not derived from memoryUsage or from the total and free figures. All sizes are int, so nothing
   * above 2147483647 can be held.
   */
  private int memoryInUse;
  private int totalPhysicalMemory;
  private int freePhysicalMemory;
  private int totalPagingFileSize;
  private int freeSpaceInPagingFile;
  private int totalAddressSpace;
  private int freeUserBytes;

  /** Returns the amount of physical memory available 
   */
  public int getFreePhysicalMemory() {

    return freePhysicalMemory;
  }

  /** Returns the free space available in the paging file 
   */
  public int getFreeSpaceInPagingFile() {

    return freeSpaceInPagingFile;
  }

  /** Returns the number of free UserBytes
   */
  public int getFreeUserBytes() {

    return freeUserBytes;
  }

  /** Returns the amount of memory in use
   */
  public int getMemoryInUse() {

    return memoryInUse;
  }

  /** Returns the percentage of physical memory currently used 
   */
  public short getMemoryUsage() {

    return memoryUsage;
  }

  /** Returns the size of Total Address Space
   */
  public int getTotalAddressSpace() {

    return totalAddressSpace;
  }

  /** Returns the total paging file size
   */
  public int getTotalPagingFileSize() {

    return totalPagingFileSize;
  }

  /** Returns the total physical memory available 
   */
  public int getTotalPhysicalMemory() {

    return totalPhysicalMemory;
  }

  /** Sets the amount of free physical memory.
   */
  public void setFreePhysicalMemory(int freePhysicalMemory) {

    this.freePhysicalMemory = freePhysicalMemory;
  }

  /** Sets the amount of free space available in the paging file. 
   */
  public void setFreeSpaceInPagingFile(int freeSpaceInPagingFile) {

    this.freeSpaceInPagingFile = freeSpaceInPagingFile;
  }

  /** Sets the number of free USER Bytes.
   */
  public void setFreeUserBytes(int freeUserBytes) {

    this.freeUserBytes = freeUserBytes;
  }

  /** Sets the amount of memory in use  
   */
  public void setMemoryInUse(int memoryInUse) {

    this.memoryInUse = memoryInUse;
  }

  /** Sets the percentage of physical memory currently in use. 
   */  
  public void setMemoryUsage(short memoryUsage) {

    this.memoryUsage = memoryUsage;
  }

  /** Sets the total address space.
   */  
  public void setTotalAddressSpace(int totalAddressSpace) {

    this.totalAddressSpace = totalAddressSpace;
  }

  /** Sets the total paging file size.
   */  
  public void setTotalPagingFileSize(int totalPagingFileSize) {

    this.totalPagingFileSize = totalPagingFileSize;
  }

  /** Sets the total amount of physical memory present.
   */  
  public void setTotalPhysicalMemory(int totalPhysicalMemory) {

    this.totalPhysicalMemory = totalPhysicalMemory;
  }
}
