/*
 * Holds a fixed array of reusable objects as a stack that starts full: get pops the top object, or
 * returns null when empty, and put pushes one back unless the pool is full.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

public class ObjectPool extends DataStructure
{

	int capacity = 0;

	ReusableObject[] dataStore = null;

	int top = 0;

	public ObjectPool(ReusableObject[] dataStore)
	{
		this.dataStore = dataStore;
		this.capacity = dataStore.length;
		this.top = dataStore.length;
	}

	public Object get()
	{
		if (this.isEmpty())
		{
			return null;
		}
		return dataStore[--top];
	}

	public boolean isEmpty()
	{
		return top == 0;
	}

	public boolean isFull()
	{
		return top == capacity;
	}

	public boolean put(Object aReRef)
	{
		if (this.isFull())
		{
			return false;
		}
		dataStore[top] = (ReusableObject) aReRef;
		// Objects are reset when returned, but the objects in the starting array are handed out
		// without a reset.
		dataStore[top++].reset();
		return true;
	}

}
