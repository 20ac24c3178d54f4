/*
 * Wraps a RandomAccessFile opened for writing in one of two modes, optionally through a FileLock,
 * in which case the File returned by lock.lock is the one actually opened. Mode 1 empties the file
 * and writes from the start, and mode 2 appends; setMode can switch an open file between the two.
 * Each length, write and setMode call stamps lastAccessTime, which getLastAccessTime exposes.
 * close releases the stream and the lock and nulls all file references.
 */
package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.server.io.InventoryFile;
import com.novell.zenworks.common.inventory.ifs.utils.FileLock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class InventoryFileImpl implements InventoryFile {
	private static final String WRITE_MODE = "rw";

	protected File originalFile;
	protected long lastAccessTime;
	protected int fileID;
	/**
	 * File returned by the lock and actually written; it stays null when no lock is used, and
	 * setMode uses that to choose which file to clear.
	 */
	protected File lockedFile;
	protected RandomAccessFile file;
	protected FileLock fileLock;
	protected int mode;

	public InventoryFileImpl(File file, int mode, int fileID) throws IOException {
		this(file, mode, fileID, null);
	}

	public InventoryFileImpl(File file, int mode, int fileID, FileLock lock) throws IOException {
		this.originalFile = file;
		this.fileID = fileID;
		this.mode = mode;

		if (lock != null) {
			this.fileLock = lock;
			this.lockedFile = lock.lock(file);
			// If opening the locked file throws, the finally block unlocks it and clears
			// lockedFile before the exception propagates, so a failed constructor does not keep
			// the lock.
			boolean opened = false;
			try {
				this.file = openFile(this.lockedFile, mode);
				opened = true;
			} finally {
				if (!opened) {
					lock.unlock(this.lockedFile);
					this.lockedFile = null;
				}
			}
		} else {
			this.file = openFile(file, mode);
		}

		this.lastAccessTime = System.currentTimeMillis();
	}

	public InventoryFileImpl(String fileName, int mode, int fileID) throws IOException {
		this(new File(fileName), mode, fileID, null);
	}

	public InventoryFileImpl(String fileName, int mode, int fileID, FileLock lock) throws IOException {
		this(new File(fileName), mode, fileID, lock);
	}

	/**
	 * Opening a FileOutputStream without append truncates the file to zero length, creating it if
	 * it is absent; closing the stream at once leaves the file empty.
	 */
	protected void clearContents(File f) throws IOException {
		FileOutputStream fileOutputStream = new FileOutputStream(f);
		fileOutputStream.close();
	}

	public synchronized void close() throws IOException {
		if (this.file != null) {
			this.file.close();
		}
		// Unlocks the File that the lock returned, not originalFile.
		if ((this.fileLock != null) && (this.lockedFile != null)) {
			this.fileLock.unlock(this.lockedFile);
		}

		this.file = null;
		this.fileLock = null;
		this.lockedFile = null;
		this.originalFile = null;
	}

	/**
	 * Closes the file as a last resort when the object is collected without close; a second close
	 * does no harm, because close checks the file and the lock for null.
	 */
	protected void finalize() throws Throwable {
		try {
			close();
		} finally {
			super.finalize();
		}
	}

	public String getAbsolutePath() {
		return this.originalFile.getAbsolutePath();
	}

	public int getFileID() {
		return this.fileID;
	}

	public File getFileInfo() {
		return this.originalFile;
	}

	public synchronized long getLastAccessTime() {
		return this.lastAccessTime;
	}

	public int getMode() {
		return this.mode;
	}

	public String getName() {
		return this.originalFile.getName();
	}

	public synchronized long length() throws IOException {
		this.lastAccessTime = System.currentTimeMillis();
		return this.file.length();
	}

	// Mode 1 truncates and writes from the start, mode 2 appends
	protected RandomAccessFile openFile(File f, int openMode) throws IOException {
		RandomAccessFile aFile = null;

		switch (openMode) {
		case 1:
			clearContents(f);

			aFile = new RandomAccessFile(f, "rw");
			// clearContents has already truncated the file, so position 0 is both the start and
			// the end.
			aFile.seek(0L);
			break;
		case 2:
			aFile = new RandomAccessFile(f, "rw");

			// Seeking to the current length places writes after the existing data; for example, a
			// 300-byte file receives its next write at offset 300.
			aFile.seek(aFile.length());
			break;
		// Any other mode value throws IllegalArgumentException before a file is opened.
		default:
			throw new IllegalArgumentException();
		}

		return aFile;
	}

	public synchronized void setMode(int openMode) throws IOException {
		switch (openMode) {
		case 1:
			// Truncates through a separate stream on the same file the RandomAccessFile holds,
			// then seeks to 0 so the next write starts at the beginning.
			clearContents(this.lockedFile == null ? this.originalFile : this.lockedFile);
			this.file.seek(0L);
			break;
		case 2:
			this.file.seek(this.file.length());
			break;
		default:
			throw new IllegalArgumentException();
		}
		// mode changes only after the seek succeeds, so an invalid mode leaves the stored mode as
		// it was.
		this.mode = openMode;

		this.lastAccessTime = System.currentTimeMillis();
	}

	public synchronized void write(byte[] buffer) throws IOException {
		write(buffer, 0, buffer.length);
	}

	public synchronized void write(byte[] buffer, int offset, int length) throws IOException {
		this.lastAccessTime = System.currentTimeMillis();
		this.file.write(buffer, offset, length);
	}
}
