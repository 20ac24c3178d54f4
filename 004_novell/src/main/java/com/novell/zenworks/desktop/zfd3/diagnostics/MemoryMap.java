package com.novell.zenworks.desktop.zfd3.diagnostics;

/** The object stores the memory map information.
 */
public class MemoryMap {

  /**
   * One memory map row. Per-program fields sit beside system-wide totals, no field is computed
   * from another, and totalFreeBlock is not checked against largestFreeBlock.
   */
  private int largestFreeBlock;
  private int lowerMemory;
  private String nameOfProgram;
  private int numberOfBlocks;
  private int totalFreeBlock;
  private int totalMemory;
  private int upperMemory;

  /** Returns the size of the largest free block of memory */
  public int getLargestFreeBlock() {

    return largestFreeBlock;
  }

  /** Returns the lower memory size */
  public int getLowerMemory() {

    return lowerMemory;
  }

  /** Returns the name of the program occupying this memory block */
  public String getNameOfProgram() {

    return nameOfProgram;
  }

  /** Returns the number of blocks */
  public int getNumberOfBlocks() {

    return numberOfBlocks;
  }

  /** Returns the total free blocks available for the system */
  public int getTotalFreeBlock() {

    return totalFreeBlock;
  }

  /** Returns the total amount of memory */
  public int getTotalMemory() {

    return totalMemory;
  }

  /** Returns the upper memory size */
  public int getUpperMemory() {

    return upperMemory;
  }

  /** Sets the size of the largest free block of memory.
   */
  public void setLargestFreeBlock(int largestFreeBlock) {

    this.largestFreeBlock = largestFreeBlock;
  }

  /** Sets the lower memory size.
   */
  public void setLowerMemory(int lowerMemory) {

    this.lowerMemory = lowerMemory;
  }

  /** Sets the name of the program occupying the memory block.
   */
  public void setNameOfProgram(String nameOfProgram) {

    this.nameOfProgram = nameOfProgram;
  }

  /** Sets the number of blocks 
   */
  public void setNumberOfBlocks(int numberOfBlocks) {

    this.numberOfBlocks = numberOfBlocks;
  }

  /** Sets the available free blocks
   */
  public void setTotalFreeBlock(int totalFreeBlock) {

    this.totalFreeBlock = totalFreeBlock;
  }

  /** Sets the total memory available
   */
  public void setTotalMemory(int totalMemory) {

    this.totalMemory = totalMemory;
  }

  /** Sets the upper memory size
   */
  public void setUpperMemory(int upperMemory) {

    this.upperMemory = upperMemory;
  }
}
