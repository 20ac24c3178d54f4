package com.novell.zenworks.desktop.inventory.zencommon.utils;

/**
 * A stack of reusable objects. top is both the count held and the next free slot.
 */
public class ObjectPool implements BoundedBuffer
{
	protected int capacity = 0;
	protected ReusableObject[] dataStore = null;
	protected int top = 0;

	public ObjectPool(ReusableObject[] dataStore)
	{
		this.dataStore = dataStore;
		this.capacity = dataStore.length;
		// The pool starts full. For example, an array of 4 gives top 4, so four removes succeed
		// before it is empty.
		this.top = dataStore.length;
	} // public ObjectPool(ReusableObject[] dataStore)		
	
	public boolean add(Object o) throws OverflowException
	{
		int index = 0;
		if(this.isFull())
		{
			return (false);			
		} // if(this.isFull())
		
		// Elements must implement ReusableObject, or the cast throws ClassCastException.
		dataStore[top] = (ReusableObject)o;
		index = top;
		top++;
		
		// Each object is reset as it re-enters the pool, not when it is handed out.
		dataStore[index].reset();
					
		return (true);		
	} // public boolean add(Object o)
	
	public int capacity()
	{
		return (capacity);
	} // public int capacity()
	
	public void clear()
	{
		for(int i=0;i<top;i++)
		{
			dataStore[i] = null;
		} // for(int i=0;i<top;i++)
		
		top = 0;
	} // public void clear()
	
	protected void finalize() throws Throwable
	{
		try
		{
			this.clear();
		} // try
		finally
		{
			super.finalize();
		} // finally		
	} // protected void finalize() throws Throwable	
	
	public boolean isEmpty()
	{
		return (top == 0);
	} // public boolean isEmpty()	
	
	public boolean isFull()
	{
		return (top == capacity);
	} // public boolean isFull()	
	
	public Object remove() throws UnderflowException
	{
		if(this.isEmpty())
		{
			// An empty pool yields null rather than throwing.
			return (null);
		} // if(this.isEmpty())
		
		top--;
		
		return (dataStore[top]);
	} // public Object remove()
	
	public int size()
	{
		return (top);
	} // public int size()	
} // public class ObjectPool implements BoundedBuffer
