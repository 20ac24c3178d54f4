/*
 * Contract for a container with a fixed capacity; ObjectPool implements it as a stack, and
 * BlockingBuffer wraps one so that removal blocks.
 */
package com.novell.zenworks.desktop.inventory.zencommon.utils;

public interface BoundedBuffer
{
	public boolean add(Object element) throws OverflowException;
	public int capacity();
	public void clear();
	public boolean isEmpty();
	public boolean isFull();
	public Object remove() throws UnderflowException;
	public int size();	
} // public interface BoundedBuffer
