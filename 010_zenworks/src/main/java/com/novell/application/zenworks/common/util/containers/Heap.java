package com.novell.application.zenworks.common.util.containers;

/** * Provide an implementation of heap (a priority queue). A heap allows
 * extracting elements that are "highest" first, and so forth. What "highest
 * means" is determined by the Compare interface passed along with the object to
 * store in the Heap. A new heap can be created with or without an array of
 * entries that will be preloaded in to the Heap and automatically sorted. New
 * objects can be inserted into the heap, and at any time objects can be
 * extracted. Additionally, the delete methods may be used to remove objects
 * from the heap, not necessarily based on position in the heap, and the head
 * method allows inspection of what object is at the top of the heap.
 *  
 */

public class Heap
{

	/**
	 * Construct a new heap (priority queue) that has initial capacity and
	 * contains the number of objects specified in objs. objs is copied into
	 * the heap and ordered according to cmp. Note that the heap only counts
	 * numObjs objects from objs. cmp is used to order entries in the heap, an
	 * error will be returned if cmp is null.
	 */
	public Heap(Object[] objs, int numObjs, Compare cmp)
			throws InvalidParmException
	{
		// Capacity is the array length, or 20 when objs is null, growing by 10; a length under 10
		// is raised to 10, so the copy below always fits.
		this(objs == null ? 20 : objs.length, 10, cmp);
		if (objs == null)
			return;

		// Slot 0 is unused, so m_count is the size plus one; 40 objects give m_count 41.
		m_count = numObjs + 1;
		// Copy the user array to our internal array (leaving room
		// for the zero index) and make a Heap
		try
		{
			System.arraycopy(objs, 0, m_heap, 1, objs.length);
			// Only the first numObjs copied entries are counted and ordered into a heap.
			arrange();
		}
		// If any thing goes wrong just print out the exception
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Construct a new empty heap (priority queue), with the default initial
	 * capacity. cmp is used to order entries in the heap, an error will be
	 * returned if cmp is null.
	 */
	public Heap(Compare cmp) throws InvalidParmException
	{
		this(20, 10, cmp);
	}

	/**
	 * Insert a new object in to the heap.
	 */
	public void insert(Object obj)
	{
		// m_count is the slot the new object goes into, so the array must have room before
		// writing.
		if (isFull())
			adjustCapacity();
		// The new object starts in the first free slot, and the count grows before the next
		// insert.
		bubbleUp(m_count++, obj);
	}

	/**
	 * Extract the object at the top of the heap, that is, the "highest"
	 * object, as determined by the Compare object. An exception is thrown if
	 * the heap is empty.
	 */
	public Object extract() throws ContainerEmptyException
	{
		if (isEmpty())
			throw new ContainerEmptyException("Empty heap");
		Object firstObject = m_heap[1];
		// m_count is decremented first because trickleDown reads it to find the new last element.
		Object lastObject = m_heap[--m_count];
		m_heap[m_count] = null; // unallocate so gc can find it
		trickleDown(1, lastObject);
		// This may shrink the array once enough slots are free.
		adjustCapacity();
		return firstObject;
	}

	/**
	 * Replace the contents of an existing entry in the heap, and sort the now
	 * changed contents.
	 */
	public void replace(int pos, Object obj) throws InvalidParmException
	{
		// Valid positions are 1 through m_count - 1.
		if (pos < 1 || pos >= m_count)
			throw new InvalidParmException(
					"Invalid range given for Heap.replace");
		// Comparing against the current occupant decides the direction; an equal object just
		// overwrites it.
		if (higher(obj, m_heap[pos]))
		{
			bubbleUp(pos, obj);
		}
		else if (lower(obj, m_heap[pos]))
		{
			trickleDown(pos, obj);
		}
		// The objects are equal in the heap, so simply replace
		else
		{
			m_heap[pos] = obj;
		}
	}

	/**
	 * Delete the object at the given position in the heap. An invalid
	 * InvalidParmException is thrown for an invalid pos parameter. The method
	 * returns the object deleted.
	 */
	public Object delete(int pos) throws InvalidParmException
	{
		if (pos < 1 || pos >= m_count)
			throw new InvalidParmException(
					"Invalid range given for Heap.Delete");
		Object rObj = m_heap[pos];
		// The last element fills the hole, and replace moves it up or down. The shrunk count keeps
		// the old last slot out of the sift.
		m_count--;
		if (pos != m_count) // Then there is something to replace into the heap
			replace(pos, m_heap[m_count]);
		m_heap[m_count] = null; // unallocate so gc can find it
		adjustCapacity();
		return rObj;
	}

	/**
	 * Delete the given object from the heap if it is found. An
	 * InvalidParmException is thrown if obj is null or if it is not found. The
	 * method returns the object deleted.
	 */
	public Object delete(Object delObj) throws InvalidParmException
	{
		if (delObj == null)
			throw new InvalidParmException("Null object given for Heap.Delete");
		for (int heapCount = 1; heapCount < m_count; heapCount++)
		{
			// Matching is by identity, not equals; the first match in array order is removed.
			if (m_heap[heapCount] == delObj)
				return delete(heapCount); // Control returns to the calling
											// code.
		}
		throw new InvalidParmException("Object not found for Heap.Delete");
	}

	/**
	 * Clears a heap of its contents.
	 */
	public void clear()
	{
		for (int i = 0; i < m_heap.length; i++)
			m_heap[i] = null;
		// A count of 1 means empty. adjustCapacity then shrinks the array back to the initial
		// capacity plus one.
		m_count = 1;
		adjustCapacity();
	}

	/**
	 * Returns the number of objects contained in the heap.
	 */
	public int length()
	{
		return m_count - 1;
	}

	/**
	 * Return the capacity of the heap, that is, how many elements it can contain
	 * before needing to allocate a larger array.
	 */
	public int capacity()
	{
		return m_heap.length - 1;
	}

	/**
	 * Returns true if the heap is empty.
	 */
	public boolean isEmpty()
	{
		return m_count == 1;
	}

	/**
	 * Return true if there is no room left in the current internal heap array.
	 */
	public boolean isFull()
	{
		// The heap is full when the next slot, m_count, is past the end of the array.
		return m_count > m_heap.length - 1;
	}

	/**
	 * Return the top object in the heap. An exception is thrown if there is no
	 * top because the heap is empty.
	 */
	public Object head() throws ContainerEmptyException
	{
		if (isEmpty())
			throw new ContainerEmptyException("Heap.Head called on empty heap");
		return m_heap[1];
	}

	/**
	 * Construct a new heap (priority queue) that has the initial size of cap and
	 * will grow by inc whenever more space is needed, using cmp to order
	 * elements in the heap. A compare must be given for the heap to work. If
	 * the cap is less than ten, it is changed to that value, and if the inc
	 * is less than 10, it is changed to that value.
	 */
	public Heap(int cap, int inc, Compare cmp) throws InvalidParmException
	{
		if (cmp == null)
			throw new InvalidParmException(
					"null compare parm given to Heap constructor");
		// A capacity under 10 becomes 10, and an increment under 10 becomes 10.
		m_initialCapacity = cap < 10 ? 10 : cap; // Have at least 10
		m_increment = inc > 10 ? inc : 10; // Have at least 10
		m_compare = cmp;
		m_heap = new Object[m_initialCapacity + 1]; // Pad on one to use
													// zero index
		m_count = 1; // m_count holds current array pointer!
	}

	/**
	 * Adjust the capacity of the heap up or down, according to how much it has
	 * been filled. The array used is arranged such that there is room for m_increment elements
	 * between the end of the heap to the end of the array.
	 */
	protected void adjustCapacity()
	{
		// The array is kept only while it has 1 to m_increment - 1 free slots; otherwise it is
		// rebuilt. With an initial capacity of 20 and an increment of 10, a full 21-slot array
		// grows to 31. At m_count 5 a 31-slot array shrinks, but never below 21.
		int freeSlots = m_heap.length - m_count;
		if (freeSlots > 0 && freeSlots < m_increment)
			return;
		int len = m_count + m_increment;
		if (len < m_initialCapacity + 1)
			len = m_initialCapacity + 1;
		Object[] temp = new Object[len];
		// Else need to make a new list and copy elements over.
		len = m_heap.length > temp.length ? temp.length : m_heap.length;
		try
		{
			System.arraycopy(m_heap, 1, temp, 1, len - 1);
		}
		// If any thing goes wrong just print out the exception
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_heap = temp;
	}

	/**
	 * Return whether the first argument is less than (lower on priority scale)
	 * than the second argument.
	 */
	protected boolean lower(Object obj1, Object obj2)
	{
		return m_compare.compare(obj1, obj2) < 0;
	}

	/**
	 * Return whether the first argument is greater than (higher on the priority
	 * scale) than the second argument.
	 */
	protected boolean higher(Object obj1, Object obj2)
	{
		return m_compare.compare(obj1, obj2) > 0;
	}

	/**
	 * Bubble the given object up from the position pos until it is no longer
	 * higher on the priority scale than the object above it in the heap.
	 */
	protected Object bubbleUp(int pos, Object obj)
	{
		// Pull up any parent of a higher priority
		while (pos > 1 && higher(obj, m_heap[pos / 2]))
		{
			m_heap[pos] = m_heap[pos / 2];
			pos /= 2;
		}
		m_heap[pos] = obj;
		return m_heap[pos];
	}

	/**
	 * Trickle the given object down from the position pos until it is no longer
	 * lower on the priority scale than the object below it in the heap.
	 */
	protected void trickleDown(int pos, Object obj)
	{
		// last is the index of the last element. A position up to last / 2 has at least one child.
		int last = m_count - 1;
		while (pos <= last / 2)
		{
			int j = pos * 2;
			// j < last means a right child exists; on a tie the left child is chosen.
			if (j < last && higher(m_heap[j + 1], m_heap[j]))
				j++;
			// obj stops only when it is strictly higher than the larger child, so equal objects
			// keep sinking.
			if (higher(obj, m_heap[j]))
				break;
			m_heap[pos] = m_heap[j];
			pos = j;
		}

		m_heap[pos] = obj;
	}

	/**
	 * Put all entries in the heap in order.
	 */
	protected void arrange()
	{
		if (isEmpty())
			return;
		// This heapifies bottom-up from the last parent; with 40 elements it starts at index 20.
		for (int i = (m_count - 1) / 2; i >= 1; i--)
		{
			Object temp = m_heap[i];
			trickleDown(i, temp);
		}
	}

	/** The heap itself */
	protected Object[] m_heap;

	/** The initial size of the internal heap */
	protected int m_initialCapacity;

	/** How many to grow the array when full */
	protected int m_increment = 10;

	/**
	 * m_count holds current array pointer! Also is the current size of the heap
	 * plus one.
	 */
	protected int m_count = 0;

	/** The comparison object, which must be given for the object to work */ 
	protected Compare m_compare;

}
