/*
 * Holds one counter whose reads, writes and increments all lock the instance, so concurrent
 * updates are not lost.
 */
package com.novell.zenworks.desktop.snapins;

public class SynchReadWrite {
	private int readCount = 0;

	public synchronized int getReadCount( ){
		return readCount;
	}

	public synchronized void setReadCount(int count){
		readCount = count;
	}

	public synchronized void incrementCount(int plus){
		readCount = readCount + plus;
	}
}
