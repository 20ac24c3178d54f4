package com.novell.zenworks.desktop.inventory.dbexport;

/**
	This class represents any a data structure in which data can be put and taken out. This class
  	has been provided to support any type of data structure, be it a queue, pool, pipeline etc. This class is meant to be 
  	an abstract one and each data structure class would extend this class, thus ensuring a uniform common interface for all
  	the different kinds of data structures that may be used.
 **/
public abstract class DataStructure
{
	/**
	 * put reports whether the object was stored. isFull and isEmpty let a caller decide whether
	 * put or get can go ahead.
	 */
	public abstract boolean put(Object object);
	public abstract Object get();
	public abstract boolean isFull();
	public abstract boolean isEmpty();
}
