/*
 * Indexes open InventoryFile objects in two ways, by integer file ID and by absolute path, using
 * two Hashtables that put and remove keep in step. Every method is synchronized on the map, so
 * other callers of this map see a put or remove update both tables as one step. size and elements
 * reflect only the ID table.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.server.io.InventoryFile;

import java.util.Enumeration;
import java.util.Hashtable;

public class InventoryFileMap {
	private static final int INITIAL_CAPACITY = 100;
	protected Hashtable fileIDMap;
	protected Hashtable fileNameMap;

	public InventoryFileMap(int initialCapacity) {
		// The requested capacity is capped at 100: a request of 500 gives 100, and a request of 40
		// gives 40.
		int size = initialCapacity > INITIAL_CAPACITY ? INITIAL_CAPACITY
				: initialCapacity;

		this.fileIDMap = new Hashtable(size);
		this.fileNameMap = new Hashtable(size);
	}

	public synchronized void clear() {
		this.fileIDMap.clear();
		this.fileNameMap.clear();
	}

	public synchronized Enumeration elements() {
		return this.fileIDMap.elements();
	}

	protected synchronized void finalize() throws Throwable {
		try {
			clear();
		} finally {
			super.finalize();
		}
	}

	public synchronized InventoryFile get(int fileID) {
		return (InventoryFile) this.fileIDMap.get(new Integer(fileID));
	}

	public synchronized InventoryFile get(String fileName) {
		// A null name returns null here, because Hashtable.get throws on a null key.
		if (fileName == null) {
			return null;
		}

		return (InventoryFile) this.fileNameMap.get(fileName);
	}

	public synchronized void put(InventoryFile file) {
		if (file == null) {
			return;
		}

		// A file with an ID or path already present replaces the earlier entry in that table.
		this.fileIDMap.put(new Integer(file.getFileID()), file);
		this.fileNameMap.put(file.getAbsolutePath(), file);
	}

	public synchronized void remove(InventoryFile file) {
		if (file == null) {
			return;
		}

		this.fileIDMap.remove(new Integer(file.getFileID()));
		this.fileNameMap.remove(file.getAbsolutePath());
	}

	public synchronized int size() {
		return this.fileIDMap.size();
	}
}
