/*
 * Packs every .STR file in a directory into a two-level archive. The files, sorted by sequence
 * number, go into an inner zip named scheduleTime#server.zip. That zip and a property file then go
 * into an outer zip named scheduleTime#server#tree#storedStatus.zip. Afterwards the inner zip,
 * property file and STR files are deleted. Call setProperties or the individual setters before
 * compressFiles, since every name is built from those fields. The tracer is optional; without it,
 * messages go to standard output.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.Compression;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.ZipCompression;
import com.novell.zenworks.desktop.inventory.storer.STRSequenceNumberSorter;
import com.novell.zenworks.desktop.inventory.storer.util.Sorter;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.File;
import java.util.Properties;

public class CompressFiles implements ZipFileConversionConstants {
	/**
	 * Serves as both the directory scanned for STR files and the place where both zips and the
	 * property file live.
	 */
	private String zip_dir;

	private Tracer tracer;

	/**
	 * Stays 0 if never set or if the given value does not parse as a long.
	 */
	private long scheduleTime;

	private String serverName;

	private String prpFileName;

	private String treeName;

	private String storedStatus;

	public CompressFiles(String from_dir) {
		this.zip_dir = from_dir;
	}

	/**
	 * Compresses the half-open index range [start_index, end_index). An empty or reversed range
	 * returns null without touching any file.
	 */
	private File compressAndDelete(String str_files[], int start_index, int end_index) throws ZipFileConversionException {
		if (end_index <= start_index)
			return null;

		File outerZipFile = null;
		long compressionStartTime = SenderReceiverUtility.getScheduleTime();
		// With scheduleTime 10000000000000, server "s", tree "t" and status "0", this gives
		// "10000000000000#s#t#0.zip". An unset string field appears as "null" in the name.
		String outer_zip_fn = String.valueOf(scheduleTime) + "#" + serverName + "#" + treeName + "#" + storedStatus + ".zip";
		String outer_zip = zip_dir + File.separator + outer_zip_fn;
		String inner_zip_fn = String.valueOf(scheduleTime) + "#" + serverName + ".zip";
		String inner_zip = zip_dir + File.separator + inner_zip_fn;
		String prp = zip_dir + File.separator + prpFileName;
		Compression compressor = null;
		Compression outerCompressor = null;
		boolean innerFailed = false;
		boolean outerFailed = false;
		// Inner Zip File
		try {
			compressor = new ZipCompression(inner_zip);
			for (int i = start_index; i < end_index; i++) {
				String str_file = zip_dir + File.separator + str_files[i];
				// Indices 0, 25, 50 and so on yield the thread, so a long run lets other threads
				// proceed.
				if (i % 25 == 0) {
					Thread.yield();
				}
				compressor.addFileToZip(str_file);
			}
		} catch (SenderReceiverException e) {
			log(ServerConstants.DEVELOPER, "Exception in compressAndDelete while creating inner zip file", e);
			innerFailed = true;
			// Throwing here skips the outer zip and every deletion, so the STR files remain for a
			// later attempt.
			throw new ZipFileConversionException(2655, "compressAndDelete() Error creating " + inner_zip_fn, e, inner_zip_fn);
		} finally {
			try {
				if (compressor != null) {
					compressor.close();
				}
			} catch (SenderReceiverException e) {
				log(ServerConstants.DEVELOPER, "Exception in compressAndDelete while closing inner zip file", e);
				// A close error is thrown only when the try block raised none, so an earlier error is kept.
				if (!innerFailed)
					throw new ZipFileConversionException(2656, "compressAndDelete() Error closing " + inner_zip_fn, e, inner_zip_fn);
			}
		}

		// Outer Zip File
		try {
			outerCompressor = new ZipCompression(outer_zip);
			log(ServerConstants.DEVELOPER, "Adding " + prp + " to " + outer_zip);
			outerCompressor.addFileToZip(prp);
			log(ServerConstants.DEVELOPER, "Adding " + inner_zip + " to " + outer_zip);
			outerCompressor.addFileToZip(inner_zip);
			// The inner zip is removed only after it has been added to the outer zip. A failed
			// delete is only logged.
			if (!(new File(inner_zip)).delete()) {
				log(ServerConstants.DEVELOPER, "compressAndDelete() : Deletion of inner zip file " + inner_zip + " failed");
			}
		} catch (SenderReceiverException e) {
			log(ServerConstants.DEVELOPER, "Exception in compressAndDelete", e);
			outerFailed = true;
			throw new ZipFileConversionException(2655, "compressAndDelete() Error creating " + outer_zip_fn, e, outer_zip_fn);
		} finally {
			try {
				if (outerCompressor != null) {
					outerCompressor.close();
				}
			} catch (SenderReceiverException e) {
				log(ServerConstants.DEVELOPER, "Exception in compressAndDelete while closing outer zip file", e);
				if (!outerFailed)
					throw new ZipFileConversionException(2656, "compressAndDelete() Error closing " + outer_zip_fn, e, outer_zip_fn);
			}
		}

		// The STR and property files are deleted only after both zips were built and closed
		// without an exception. Failed deletions are logged and do not change the result.
		if (!(new File(prp).delete())) {
			log(ServerConstants.DEVELOPER, "compressAndDelete() : Deletion of prp file " + prp + " failed");
		}
		for (int i = start_index; i < end_index; i++) {
			String str_file = zip_dir + File.separator + str_files[i];
			if (!(new File(str_file).delete())) {
				log(ServerConstants.DEVELOPER, "compressAndDelete() : Deletion of str file " + str_file + " failed");
			}
		}
		outerZipFile = new File(outer_zip);

		long compressedTime = SenderReceiverUtility.getScheduleTime();
		// The difference between the two readings is what the log reports in ms.
		long timeTaken = compressedTime - compressionStartTime;
		long fileSize = (new File(outer_zip)).length();
		log(ServerConstants.SUPPORT, String.valueOf(end_index - start_index) + " STR files compressed to " + fileSize + " bytes as " + outer_zip_fn + " in "
				+ timeTaken + " ms");
		return outerZipFile;
	}

	/**
	 * Returns null when the directory has no matching files or cannot be listed; otherwise it
	 * returns the outer zip.
	 */
	public File compressFiles() throws ZipFileConversionException // returns the zip file created
	{
		File zipFile = null;
		// Scan through the directory for the str files
		File strfiles_dir = new File(zip_dir);
		String[] str_files = strfiles_dir.list(new SRFilenameFilter(".STR"));
		if (str_files == null || str_files.length == 0) {
			log(ServerConstants.DEVELOPER, "No str files found in " + zip_dir);
			return zipFile;
		}

		// Sorting fixes the order of entries in the inner zip by STR sequence number.
		Sorter.sort(str_files, new STRSequenceNumberSorter(strfiles_dir));

		zipFile = compressAndDelete(str_files, 0, str_files.length);

		log(ServerConstants.DEVELOPER, "Files in " + zip_dir + " Compressed");
		return zipFile;
	}

	/**
	 * Messages logged with an exception fall back to standard output with the exception dropped.
	 */
	private void log(TraceLevel lev, String str, Exception ex) {
		if (tracer != null) {
			tracer.out(lev, str, ex);
		} else {
			System.out.println("ZFCollector -> " + str);
		}
	}

	private void log(TraceLevel lev, String str) {

		if (tracer != null) {
			tracer.out(lev, str);
		} else {
			System.out.println("CF -> " + str);
		}
	}

	/**
	 * Sample run with fixed property values; PRP_NAME follows the scheduleTime#server pattern used
	 * for the inner zip name.
	 */
	public static void main(String args[]) {
		try {
			CompressFiles compressFiles = new CompressFiles("e:\\inventory\\zipfileconverter\\zipdir");
			Properties props = new Properties();
			props.setProperty("SCHEDULE_TIME", "10000000000000");
			props.setProperty("SERVER_NAME", "serverName");
			props.setProperty("PRP_NAME", "10000000000000" + "#" + "serverName");
			props.setProperty("TREE_NAME", "treeName");
			props.setProperty("STORED_STATUS", "0");
			compressFiles.setProperties(props);
			compressFiles.compressFiles();
		} catch (ZipFileConversionException e) {
			System.out.println(e.getErrorCode() + " : " + e);
		}

	}

	/**
	 * Reads the keys SCHEDULE_TIME, SERVER_NAME, PRP_NAME, TREE_NAME and STORED_STATUS. A missing
	 * key sets the string fields to null.
	 */
	public void setProperties(Properties props) {
		setScheduleTime(props.getProperty("SCHEDULE_TIME"));
		setServerName(props.getProperty("SERVER_NAME"));
		setPropertyFileName(props.getProperty("PRP_NAME"));
		setTreeName(props.getProperty("TREE_NAME"));
		setStoredStatus(props.getProperty("STORED_STATUS"));
	}

	public void setPropertyFileName(String prpFileName) {
		this.prpFileName = prpFileName;
	}

	public void setScheduleTime(String scheduleTime) {
		try {
			// A null or non-numeric value throws NumberFormatException, which is swallowed, so the
			// previous value is kept.
			this.scheduleTime = Long.valueOf(scheduleTime).longValue();
		} catch (NumberFormatException e) {
		}
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setStoredStatus(String storedStatus) {
		this.storedStatus = storedStatus;
	}

	public void setTracer(Tracer tracer) {
		this.tracer = tracer;
		// Setting the tracer logs the target directory at once through it.
		log(ServerConstants.DEVELOPER, "Compressing files in " + zip_dir);
	}

	public void setTreeName(String treeName) {
		this.treeName = treeName;
	}
}
