package com.novell.zenworks.desktop.inventory.dbexport;

/////////////////////////////////////////////////////
// An interface for objects that can be reset and reused
/////////////////////////////////////////////////////
public interface ReusableObject {

/**
 * Returns the object to its initial state so it can be used again.
 */
public void reset();

}
