/*
 * Abstract archive writer: callers add single files or every file in a directory that matches an
 * extension, then close it. All failures surface as SenderReceiverException.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.zip;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;

public abstract class Compression {
	public abstract void addFileToZip(String fileName) throws SenderReceiverException;

	public abstract void addAllFilesToZip(String directory, String extension) throws SenderReceiverException;

	public abstract void close() throws SenderReceiverException;
}
