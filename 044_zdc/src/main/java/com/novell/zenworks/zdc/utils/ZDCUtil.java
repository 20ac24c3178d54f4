package com.novell.zenworks.zdc.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * ZDCUtil contains utility methods that are shared by ZDC classes.
 */
public class ZDCUtil {
	/**
	 * Merges ZDC files together in the order that you pass them in.
	 * @param result The destination file that the parameter ZDC files will be merged into
	 * @param first The first file that will be merged into the resulting file
	 * @param second The second file that will be merged into the resulting file
	 * @return True if the files were combined
	 * @throws IOException If an I/O error occurs for the input or resulting file
	 */
	public static boolean mergeZDCFiles(File result, File first, File second) throws IOException {
		boolean success = false;
		ZipEntry entry = null;
		// Records normalized paths already written, so for a path in both inputs the copy from the
		// first file wins.
		HashMap<String, Boolean> zip_entries = new HashMap<String, Boolean>();
		// This truncates result before either input is read, so result must not be the same file
		// as first or second.
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(result));

		// Merge first ZDC
		ZipInputStream zis_first = null;
		zis_first = new ZipInputStream(new FileInputStream(first));

		while ((entry = zis_first.getNextEntry()) != null) {
			// Normalized paths are lowercase, so "A.txt" and "a.txt" collide and only the first is
			// kept. Output entries are written with lowercase names.
			String entry_path = FilenameUtil.normalizeZipEntryPath(entry);
			
			// Do a copy only if it is not a directory, as directories get
			// created automatically from the path of files.
			// directories in zip entries "known" with "/" at the end of
			// the path names.
			if (!entry_path.endsWith("/")) {
				// Repeats within the first file are not checked. ZipOutputStream throws
				// ZipException on a duplicate entry name, so two entries there that normalize to
				// the same path fail the merge.
				zip_entries.put(entry_path, true);
				copyZipEntry(entry_path, zis_first, zos);
			}
		}
		zis_first.close();
		
		// Merge second ZDC
		ZipInputStream zis_second = null;
		zis_second = new ZipInputStream(new FileInputStream(second));
		
		while ((entry = zis_second.getNextEntry()) != null) {
			String entry_path = FilenameUtil.normalizeZipEntryPath(entry);
			
			// Do a copy only if it is not a directory and not already copied.
			if (!entry_path.endsWith("/") && zip_entries.get(entry_path) == null) {
				copyZipEntry(entry_path, zis_second, zos);
			}
		}
		zis_second.close();

		// Cleanup
		zos.close();
		// The method only ever returns true; any failure leaves as an IOException.
		success = true;
		return success;
	}
	
	/*
	 *  Copies the current entry of zis into zos under entry_path.
	 */
	private static void copyZipEntry(String entry_path, 
			ZipInputStream zis, 
			ZipOutputStream zos) throws IOException {
		final int BUFFERSIZE = 4096;
		byte buffer[] = new byte[BUFFERSIZE];
		int bytesRead;
		
		// The new entry carries only the name; the source entry's time and other metadata are not
		// copied.
		ZipEntry anEntry = new ZipEntry(entry_path);
		zos.putNextEntry(anEntry);
		
		// read returns -1 at the end of the current entry, not of the whole archive.
		while ((bytesRead = zis.read(buffer)) != -1) {
			zos.write(buffer, 0, bytesRead);
		}
		zos.closeEntry();
		zos.flush();
	}
}
