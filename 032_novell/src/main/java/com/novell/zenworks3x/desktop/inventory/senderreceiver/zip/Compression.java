/*
 * Abstract contract for zip compression, where subclasses add one file or all files to an archive
 * and close it, failing with SenderReceiverException.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.zip;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;

public abstract class Compression
{
	public abstract void close() throws SenderReceiverException;
	
	public abstract void addAllFilesToZip(String zipFilePath, String zipFileName) throws SenderReceiverException;

	/**
	 * Receives no archive name, so the target archive must come from the subclass's own state.
	 */
	public abstract void addFileToZip(String filePath) throws SenderReceiverException;
}
