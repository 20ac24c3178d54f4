package com.novell.zenworks.desktop.inventory.dbexport;

/**
 * A fixed-capacity circular queue of objects.
 */
public class Queue extends DataStructure
{
	int capacity=0;			// Capacity of the Queue
	int currentSize=0;		// Current number of elements in the Queue
	Object[] dataStore=null;// Buffer to store objects
	int head=0;				// Head index pointer
	int tail=0;				// Tail index pointer

	/**
	 * No slot is reserved, so head and tail coincide both when empty and when full. currentSize
	 * tells the two states apart.
	 */
	public Queue(int capacity) 
	{
		this.capacity = capacity;		
		dataStore = new Object[capacity];
	}
	
	public Object get() 
	{
		// Returns null when empty, so a stored null looks the same as an empty queue.
		if ( isEmpty() )
			return null;

		Object iObj = dataStore[tail++];

		if(tail==capacity)
			tail=0;
		currentSize--;
		return iObj;
	}

	public boolean isEmpty()
	{
		return currentSize==0;
	}
	public boolean isFull()
	{
		return currentSize==capacity;
	}
	public boolean put(Object a)
	{
		// A full queue rejects the object instead of overwriting the oldest one.
		if ( isFull() )
			return false;

		dataStore[head++]=a;

		if(head==capacity)
			head=0;
		currentSize++;
		return true;
	}
}
