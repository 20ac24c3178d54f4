package com.novell.zenworks.desktop.zfd3.diagnostics;

/** The object stores the memory information from a Win3x machine. 
 */
public class DiagnosticsWin3xMemoryInformation {

  /**
   * Plain holder for memory figures. Setters store values unchanged and do not keep fields
   * consistent with one another; for example, locked plus unlocked memory is not checked against
   * any total.
   */
  private int freeMemory;
  private int gdiHeapUsage;
  private int lockedMemory;
  /**
   * A short holding a percentage. setMemoryUsage accepts any short, so a value outside 0 to 100 is
   * stored as given.
   */
  private short memoryUsage;
  private int swapUsage;
  private int unLockedMemory;
  private int userHeapUsage;

  /** Returns the free memory available 
   */
  public int getFreeMemory() {

    return freeMemory;
  }

  /** Returns the GDI heap size 
   */
  public int getGDIHeapUsage() {

    return gdiHeapUsage;
  }

  /** Returns the locked amount of memory 
   */
  public int getLockedMemory() {

    return lockedMemory;
  }

  /** Returns the percentage of physical memory that is currently in use 
   */
  public short getMemoryUsage() {

    return memoryUsage;
  }

  /** Returns the swap file usage
   */
  public int getSwapUsage() {

    return swapUsage;
  }

  /** Returns the amount of unlocked memory 
   */
  public int getUnLockedMemory() {

    return unLockedMemory;
  }

  /** Returns the User Heap size 
   */
  public int getUserHeapUsage() {

    return userHeapUsage;
  }

  /** Sets the free memory available.
   */
  public void setFreeMemory(int freeMemory) {

    this.freeMemory = freeMemory;
  }

  /** Sets the GDI Heap size.
   */
  public void setGDIHeapUsage(int gdiHeapUsage) {

    this.gdiHeapUsage = gdiHeapUsage;
  }

  /** Sets the size of locked memory.
   */
  public void setLockedMemory(int lockedMemory) {

    this.lockedMemory = lockedMemory;
  }

  /** Sets the percentage of physical memory currently in use.
   */
  public void setMemoryUsage(short memoryUsage) {

    this.memoryUsage = memoryUsage;
  }

  /** Sets the swap file usage.
   */
  public void setSwapUsage(int swapUsage) {

    this.swapUsage = swapUsage;
  }

  /** Sets the size of the unlocked memory.
   */
  public void setUnLockedMemory(int unLockedMemory) {

    this.unLockedMemory = unLockedMemory;
  }

  /** Sets the size of the USER Heap.
   */
  public void setUserHeapUsage(int userHeapUsage) {

    this.userHeapUsage = userHeapUsage;
  }
}
