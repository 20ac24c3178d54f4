package com.novell.zenworks.desktop.diagnostics;

/** The object contains a name value pairing for the interrupt vectors.
 */
public class InterruptVector {

  /**
   * Stored as a string exactly as set and never parsed into a number here.
   */
  private String handlerAddress;
  private int interruptNumber;
  private String nameOfInterrupt;
  private String ownerOfInterrupt;
  /**
   * Kept as the raw code; this class maps no vector type to text.
   */
  private int typeOfVector;

  /** Returns the memory address where the interrupt handler is loaded
   */
  public String getHandlerAddress() {

    return handlerAddress;
  }

  /** Returns the interrupt number
   */
  public int getInterruptNumber() {

    return interruptNumber;
  }

  /** Returns the name of the interrupt
   */
  public String getNameOfInterrupt() {

    return nameOfInterrupt;
  }

  /** Returns the owner of the interrupt (Program / TSR ) 
   */
  public String getOwnerOfInterrupt() {

    return ownerOfInterrupt;
  }

  /** Returns the Interrupt vector type
   */
  public int getTypeOfVector() {

    return typeOfVector;
  }

  /** Sets the absolute memory address of the interrupt handler such that 
   *  getHandlerAddress will return a corresponding value.
   * @see #getHandlerAddress
   */
  public void setHandlerAddress(String handlerAddress) {

    this.handlerAddress = handlerAddress;
  }

  /** Sets the interrupt number such that getInterruptNumber 
   *  will return the correct value.
   * @see #getInterruptNumber 
   */
  public void setInterruptNumber(int interruptNumber) {

    this.interruptNumber = interruptNumber;
  }

  /** Sets the name of the interrupt such that getNameOfInterrupt 
   *  will return the correct value.
   * @see #getNameOfInterrupt 
   */
  public void setNameOfInterrupt(String nameOfInterrupt) {

    this.nameOfInterrupt = nameOfInterrupt;
  }

  /** Sets the name of the program that owns this interrupt such that 
   *  getOwnerOfInterrupt 
   *  will return the correct value.
   * @see #getOwnerOfInterrupt
   */
  public void setOwnerOfInterrupt(String ownerOfInterrupt) {

    this.ownerOfInterrupt = ownerOfInterrupt;
  }

  /** Sets the type of interrupt vector that was specified such that 
   *  getTypeOfVector 
   *  will return the correct value.
   * @see #getTypeOfVector
   */
  public void setTypeOfVector(int typeOfVector) {

    this.typeOfVector = typeOfVector;
  }
}
