package com.novell.zenworks.desktop.inventory.senderreceiver.zip;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts entries of a zip archive written by ZipCompression into a directory. Failures are
 * reported as SenderReceiverException 303 (archive unreadable), 304 (target not writable) or 305
 * (entry not extracted).
 */
public class UnZip
{
	private String zipFileName;

	public UnZip(String zipFileName)
	{
		this.zipFileName = zipFileName;
	}

	/**
	 * Extracts the one entry entryName into destDirectory.
	 */
	public void unZipFile(String destDirectory, String entryName) throws SenderReceiverException
	{
		ZipFile zip = open();
		try
		{
			ZipEntry entry = zip.getEntry(entryName);
			if (entry == null)
				throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 305, entryName, destDirectory);
			extract(zip, entry, destDirectory);
		}
		finally
		{
			close(zip);
		}
	}

	/**
	 * Extracts every entry into destDirectory.
	 */
	public void unZipAllFiles(String destDirectory) throws SenderReceiverException
	{
		ZipFile zip = open();
		try
		{
			Enumeration entries = zip.entries();
			while (entries.hasMoreElements())
			{
				ZipEntry entry = (ZipEntry) entries.nextElement();
				if (!entry.isDirectory())
					extract(zip, entry, destDirectory);
			}
		}
		finally
		{
			close(zip);
		}
	}

	private ZipFile open() throws SenderReceiverException
	{
		try
		{
			return new ZipFile(zipFileName);
		}
		catch (IOException e)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 303, zipFileName);
		}
	}

	private void extract(ZipFile zip, ZipEntry entry, String destDirectory) throws SenderReceiverException
	{
		// Only the last element of the entry name is used, so nothing lands outside destDirectory.
		File target = new File(destDirectory, new File(entry.getName()).getName());
		BufferedOutputStream out;
		try
		{
			out = new BufferedOutputStream(new FileOutputStream(target), 64000);
		}
		catch (IOException e)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 304, target.getPath());
		}
		try
		{
			InputStream in = new BufferedInputStream(zip.getInputStream(entry), 64000);
			byte[] buffer = new byte[32000];
			int length;
			while ((length = in.read(buffer)) > 0)
				out.write(buffer, 0, length);
			in.close();
			out.close();
		}
		catch (IOException e)
		{
			try { out.close(); } catch (IOException ignore) {}
			target.delete();
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 305, entry.getName(), destDirectory);
		}
	}

	private static void close(ZipFile zip)
	{
		try
		{
			zip.close();
		}
		catch (IOException e)
		{
		}
	}
}
