package com.novell.zenworks.desktop.inventory.dbexport;

/*
 * Class acting as a Last In First out data structure to hold objects of
 * type ReusableObject.
 * 
 */

public class ObjectPool extends DataStructure {
  /*
   * Holds the maximum lenght of the data store
   */
  int capacity = 0;

  /*
   * Holds the object references of type ReusableObject
   */
  ReusableObject[] dataStore = null;

  /*
   * Current index to insert the item in to the data store
   */
  int top = 0;

  /*
   * Constructs an ObjectPool intialized with the data reference. The constructor
   * calculates the maximum capacity of this data structure and assigns to the
   * member variable "capacity"
   */
  public ObjectPool(ReusableObject[] data) {
    // The pool starts full: top equals the array length, so every element can be handed out by
    // get.
    dataStore = data;
    capacity = data.length;
    top = data.length;
  }

  /*
   * To get an item from the data store. If the data store is empty then Null is
   * returned.
   */
  public Object get() {
    if (isEmpty())
      return null;
    else {
      // top counts available items. The slot is not cleared after removal.
      return dataStore[--top];
    }
  }

  /*
   * To check if the data store is empty.
   */
  public boolean isEmpty() {
    return (top == 0) ? true : false;
  }

  /*
   * To check if the data store is full.
   */
  public boolean isFull() {
    return (top == capacity) ? true : false;
  }

  /*
   * To put a new item in to the data store and reset it. If the data store is
   * full then no item is inserted and false is returned.
   */
  public boolean put(Object d) {
    if (isFull()) {
      return false;
    }
    // Throws ClassCastException for anything that is not a ReusableObject. The object is reset as
    // it is returned to the pool.
    dataStore[top] = (ReusableObject)d;
    dataStore[top++].reset();
    return true;
  }
}
