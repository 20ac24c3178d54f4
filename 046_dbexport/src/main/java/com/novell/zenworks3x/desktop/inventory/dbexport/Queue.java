package com.novell.zenworks3x.desktop.inventory.dbexport;

/**
* An implementation of a FIFO queue
*/
public class Queue extends DataStructure {

	int capacity = 0;
	int currentSize = 0;
	Object[] dataStore = null;
	int head = 0;
	int tail = 0;

	/**
	* Creates a queue with the given capacity.
	*/
	public Queue(int size) {
			super();
			this.capacity = size;
			dataStore = new Object[size];
	}
	/**
	* This method gets an entry from the queue.
	*/
	public Object get() {

		if(isEmpty()){
			return null;
		}
		Object result = dataStore[tail++];
		if(tail == capacity) {
				tail = 0;
		}
		currentSize--;

		return result;
	}
	/**
	* This method checks for queue emptyness
	*/
	public boolean isEmpty() {

		return (currentSize == 0);
	}

	/**
	* This method checks whether the queue is full
	*/
	public boolean isFull() {

		return (currentSize == capacity);
	}
	/**
	* This method enqueues an entry into the queue
	*/
	public boolean put(Object entry) {
		if(isFull()){
			return false;
		}

		dataStore[head++] = entry;
		if(head == capacity) {
			head = 0;
		}
		currentSize++;
		return true;
	}
}
