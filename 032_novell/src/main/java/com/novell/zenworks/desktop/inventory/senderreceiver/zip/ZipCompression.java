/*
 * Writes a ZIP archive through a ZipOutputStream layered on a buffered FileOutputStream, using
 * DEFLATED at best compression by default. setCompressionMethod can switch to STORED for entries
 * added later. In STORED mode each source file is read twice: once to compute its size and CRC,
 * then again to copy it. close must be called to finish the archive. I/O failures map to
 * SenderReceiverException codes 307 (open), 308 and 309 (adding) and 310 (close).
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.zip;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public class ZipCompression extends Compression implements SenderReceiverConstants {
	private BufferedOutputStream outStream = null;

	private ZipOutputStream zipOutStream = null;

	private String zipFileName = null;

	private boolean storedMethod = false;

	public ZipCompression(String zipFileName) throws SenderReceiverException {
		this.zipFileName = zipFileName;
		try {
			// Append is true, so if the file already exists the new ZIP bytes are written after
			// its existing content rather than replacing it.
			this.outStream = new BufferedOutputStream(new FileOutputStream(zipFileName, true), 64000);
			this.zipOutStream = new ZipOutputStream(outStream);
		} catch (IOException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 307, zipFileName);		
		}

		zipOutStream.setMethod(ZipOutputStream.DEFLATED);
		zipOutStream.setLevel(Deflater.BEST_COMPRESSION);
	}

	private void add(String fileName, File srcFile) throws SenderReceiverException {
		try {
			// The entry name is the bare name passed in. Adding a second entry with the same name
			// makes putNextEntry throw ZipException, which is reported as 308.
			ZipEntry newZipEntry = new ZipEntry(fileName);
			// STORED entries must carry size and CRC before putNextEntry, or ZipOutputStream
			// rejects them.
			if (storedMethod) {
				setSizeAndCrc(newZipEntry, srcFile);
			}
			zipOutStream.putNextEntry(newZipEntry);
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(srcFile), 64000);

			try {
				int length;
				byte dataBuffer[] = new byte[32000];

				// read returns -1 at end of file, which ends the loop. Each chunk is flushed
				// through to the buffered file stream.
				while ((length = in.read(dataBuffer)) > 0) {
					zipOutStream.write(dataBuffer, 0, length);
					zipOutStream.flush();
				}
			} finally {
				in.close();
			}
			zipOutStream.closeEntry();
		} catch (ZipException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 308, fileName);		
		} catch (IOException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 309, fileName);		
		}
	}

	/**
	 * A 70000-byte file is read as 32000 + 32000 + 6000 bytes, giving size 70000 and a CRC over
	 * the same bytes that add will copy.
	 */
	private static void setSizeAndCrc(ZipEntry entry, File srcFile) throws IOException {
		CRC32 crc = new CRC32();
		long size = 0;
		BufferedInputStream in = new BufferedInputStream(new FileInputStream(srcFile), 64000);
		try {
			int length;
			byte dataBuffer[] = new byte[32000];
			while ((length = in.read(dataBuffer)) > 0) {
				crc.update(dataBuffer, 0, length);
				size += length;
			}
		} finally {
			in.close();
		}
		entry.setSize(size);
		entry.setCrc(crc.getValue());
	}

	public void addAllFilesToZip(String sourceDirectoryName, String srFileExtension) throws SenderReceiverException {
		File sourceDirectory = new File(sourceDirectoryName);
		// list returns null if the directory is missing or unreadable, in which case nothing is
		// added.
		String fileList[] = sourceDirectory.list(new SRFilenameFilter(srFileExtension));

		if (fileList == null)
			return;

		for (int i = 0; i < fileList.length; i++) {
			String fileName = fileList[i];
			File fileToZip = new File(sourceDirectoryName, fileName);
			// Entries are named by file name only, without the directory.
			add(fileName, fileToZip);
		}

	}

	public void addFileToZip(String fileName) throws SenderReceiverException {
		File fileToZip = new File(fileName);
		// For "/a/b/x.STR", the entry name is "x.STR".
		add(fileToZip.getName(), fileToZip);
	}

	public void close() throws SenderReceiverException {
		try {
			// The inner finally closes the file stream even if finishing the ZIP stream fails;
			// either failure is reported as 310.
			try {
				zipOutStream.close();
			} finally {
				outStream.close();
			}
		} catch (IOException e) {
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 310, zipFileName);		
		}
	}

	/**
	 * Arguments are the zip file, a source directory and an extension, then any number of extra
	 * single files.
	 */
	public static void main(String args[]) {
		try {
			Compression compressor = new ZipCompression(args[0]);
			compressor.addAllFilesToZip(args[1], args[2]);
			for (int i = 3; i < args.length; i++) {
				compressor.addFileToZip(args[i]);
			}
			compressor.close();
		} catch (SenderReceiverException e) {
			System.out.println(e.getErrorNumber() + " : " + e);
		}
	}

	public void setCompressionMethod(String method) {
		// Any value other than "DEFLATED" (case ignored) selects STORED.
		if (method.equalsIgnoreCase("DEFLATED")) {
			zipOutStream.setMethod(ZipOutputStream.DEFLATED);
			storedMethod = false;
		} else {
			zipOutStream.setMethod(ZipOutputStream.STORED);
			storedMethod = true;
		}
	}
}
