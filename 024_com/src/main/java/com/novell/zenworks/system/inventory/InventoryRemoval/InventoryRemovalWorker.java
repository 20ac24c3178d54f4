/*
 * run() first checks the scan directory and loads InventoryRemoval.properties from the classpath.
 * It then sets InventoryListFileName from the FilePath entry, which readSystemDNsFromList needs,
 * and calls createDeleteSTRFile once per name read. It finishes with cleanup and setState(0) on
 * the service's static listener. DEBUG is true only through the one-argument constructor, which
 * leaves serverLog null, and every serverLog call is skipped while it is set. previous_GMT carries
 * the last timestamp from one createDeleteSTRFile call to the next.
 */
package com.novell.zenworks.system.inventory.InventoryRemoval;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.servercommon.ServerCommonStatusLogger;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *  Reads the Inventory system DNs from the removal list file and writes
 *  a delete STR file for each of them into the scan directory.
 */
public class InventoryRemovalWorker extends Thread 
	implements ZENWorksInventoryConstants, ZENStatusConstantsIfc, 
	InventoryRemovalErrorConstants
{

	boolean DEBUG = false;
	/**
	 * Assigned by run() before readSystemDNsFromList opens it; it stays null if the properties
	 * lookup fails.
	 */
	String InventoryListFileName = null;
	String scanDirPath = null;
	String lineSeparator =
			System.getProperty("line.separator");
	String strFileName;
	String InventoryDN;
	String InventoryTree;
	RandomAccessFile out;
	/**
	 * Millisecond timestamp string used in the last file name written by this worker.
	 */
	String previous_GMT = null;
	ServerCommonStatusLogger serverLog;

	static Tracer tracer = Tracer.getTracer("Z_InventoryRemovalService",
	"ZENInv - Inventory Removal Service",	Tracer.BACKGROUND);	
	/**
	 * Loaded during class initialization, so a missing bundle fails before any worker exists.
	 */
	static ResourceBundle resource = ResourceBundle.getBundle("com.novell"+
	".zenworks.system.inventory.InventoryRemoval.InventoryRemovalWorkerBundle");
	

	public InventoryRemovalWorker(String driveName)
	{
		scanDirPath = driveName;
		DEBUG = true;
	}

	public InventoryRemovalWorker(String driveName, 
		ServerCommonStatusLogger serverLog)
	{
		scanDirPath		= driveName;
		this.serverLog	= serverLog;
	}

	/**
	 * Prints the completion text from the bundle and traces the stop; run() calls it on both exit
	 * paths.
	 */
	private void cleanup()
	{
		System.out.println(resource.getString("key_string_completed"));
		tracer.out(ServerConstants.SUPPORT, "Cleanup done.  Inventory Removal service stopping.");
	}
	/**
	 * Writes one delete record as a new file in the scan directory. writeChars stores each
	 * character as two bytes, so every file pointer used as an offset counts bytes, twice the
	 * character count. Zero placeholders are written first and overwritten once the real positions
	 * are known.
	 */
	public void createDeleteSTRFile(String inventorySystemDN)
		throws IOException
	{
		String GMT = null;
		InventoryDN = inventorySystemDN;

		// Wait for a timestamp that differs from the previous file's
		GMT = new Long (System.currentTimeMillis()).toString();
		// The first call compares against null and never waits; later calls spin at most until the
		// next millisecond, so names stay unique within this worker.
		while(GMT.equalsIgnoreCase(previous_GMT))
		{
			tracer.out (ServerConstants.DEVELOPER, "previous_GMT = " + previous_GMT);
			tracer.out (ServerConstants.DEVELOPER, "new_GMT = " + GMT);
			GMT = new Long (System.currentTimeMillis()).toString();
		}
		previous_GMT = GMT;
		// The 13-character prefix plus the 8-character suffix makes every name at least 22
		// characters long, so getHashCode always takes its sampling branch.
		String strFileName =
			"123456789012_" +
			GMT +
			"_001.STR";

		File outputFile = new File(scanDirPath, strFileName);

		try
		{
			// Mode "rw" creates the file if absent. A failure is rethrown to run(), whose
			// IOException handler logs it and ends processing of the remaining names.
			out = new RandomAccessFile(outputFile, "rw");
		}
		catch (IOException e)
		{
			tracer.out (ServerConstants.DEVELOPER, "Coult not open the file " + strFileName);
			tracer.out (ServerConstants.DEVELOPER, "Exception caught " + e);
			throw e;
		}

		long fileNameHashCode = 0;

		fileNameHashCode = InventoryRemovalUtils.getHashCode(strFileName);
		String fileNameHashCodeStr =
			InventoryRemovalUtils.formatOffset(fileNameHashCode);

		try
		{
			// ############# HEADER SECTION #################################
			// File name hash code
			out.writeChars(fileNameHashCodeStr);
			out.writeChars(lineSeparator);

			String maxHistoryNodeSupported = "11";

			// "11" followed by 62 zeros makes a 64-character line.
			out.writeChars(maxHistoryNodeSupported); 

			for ( int i = 1;i < 63; i++)
				out.writeChars("0");

			out.writeChars(lineSeparator);

			// History Offsets
			long historyOffsets = out.getFilePointer();

			// First of 64 eight-digit fields; the final file size in bytes is written over it
			// below.
			out.writeChars("00000000,");

			// Second field; it later receives the byte offset of the [Identification] line.
			long historyLengths = out.getFilePointer();

			out.writeChars("00000000");

			for ( int i = 1;i < 63; i++)
				out.writeChars(",00000000");

			out.writeChars(lineSeparator);

			// Identification section
			long identificationObjectHashCodeOffset = out.getFilePointer();

			out.writeChars("[Identification]," +
					       "00000000");

			out.writeChars(lineSeparator);

			out.writeChars(inventorySystemDN);

			out.writeChars(lineSeparator);

			out.writeChars("");

			out.writeChars(lineSeparator);

			out.writeChars("1");

			out.writeChars(lineSeparator);

			out.writeChars("000000000000");

			out.writeChars(lineSeparator);

			out.writeChars("DELETE");

			out.writeChars(lineSeparator);

			out.writeChars(new Long (System.currentTimeMillis()).toString());

			out.writeChars(lineSeparator);

			out.writeChars("-1");

			out.writeChars(lineSeparator);

			out.writeChars("dummy replica server");

			out.writeChars(lineSeparator);

			out.writeChars("1400");

			out.writeChars(lineSeparator);

			out.writeChars("533");

			out.writeChars(lineSeparator);

			out.writeChars("NULL");

			out.writeChars(lineSeparator);

			// No separator follows [EOF], so the file ends here and length() below is the full
			// size in bytes.
			out.writeChars("[EOF]");

			// WRITE BACK THE OFFSETS.

			out.seek(historyLengths);

			out.writeChars(
					InventoryRemovalUtils.formatOffset(
							identificationObjectHashCodeOffset));

			long fileSize = out.length();

			out.seek(historyOffsets);

			out.writeChars(
					InventoryRemovalUtils.formatOffset(fileSize));
		}
		catch (IOException e)
		{
			// The file is closed before the exception is rethrown to run().
			tracer.out (ServerConstants.DEVELOPER, "Problem writing to to file " + strFileName);
			tracer.out (ServerConstants.DEVELOPER, "Exception caught " + e);
			try
			{
				out.close();
			}
			catch (IOException closeEx)
			{
				tracer.out (ServerConstants.DEVELOPER, "Exception caught " + closeEx);
			}
			throw e;
		}

		try
		{
			out.close();
			tracer.out (ServerConstants.SUPPORT, "Created delete str file " + strFileName);
		}
		catch (IOException e)
		{
			throw e;
		}
	}

	/**
	 * Runs the worker in DEBUG mode on a fixed drive path, with no status logger.
	 */
	public static void main(String[] args) 
	{
		InventoryRemovalWorker insrObj = new InventoryRemovalWorker("g:\\");
		insrObj.start();
	}


	/**
	 * @return a vector of DNs of the Inventory System as read from a list
	 *			file
	 */
	private Vector readSystemDNsFromList()
	{
		// Lines are kept untrimmed, in file order. A missing file is logged and returns an empty
		// vector, and a read error keeps the names read so far.
		String Str;
		Vector InventoryDNs = new Vector();
		BufferedReader in = null;

		try
		{
			in = new BufferedReader(new FileReader(InventoryListFileName));
		}
		catch (FileNotFoundException fnfe)
		{	
			tracer.out (ServerConstants.SUPPORT, "File not found " + InventoryListFileName); 
			if (!DEBUG)
			{	// Log the missing list file
				serverLog.addServerErrorMessage(
					15, 
						2567, 
					System.currentTimeMillis());
			}
			return InventoryDNs;
		}
		tracer.out (ServerConstants.DEVELOPER, "Opened the file " + InventoryListFileName);

		try
		{
			while ( (Str = in.readLine()) != null)
			{
				// The blank check must come before charAt(0), which would throw on an empty line.
				if (Str.equalsIgnoreCase("")) // Skip blank lines
					continue;
				if (Str.charAt(0) == '#') // Skip comment lines
					continue;
				tracer.out (ServerConstants.DEVELOPER, "Inventory DN read = " + Str);
				InventoryDNs.addElement(Str);
			}
		}
		catch (IOException ioex)
		{
			tracer.out (ServerConstants.DEVELOPER, "Exception occured " + ioex.getMessage()); 
			if (!DEBUG)
			{	// Log the read error
				serverLog.addServerErrorMessage(
					15, 
						2569, 
					System.currentTimeMillis());
			}																						 
		}

		try
		{
			in.close();
		}
		catch (IOException ioex1)
		{
			tracer.out (ServerConstants.DEVELOPER, 
				"Exception occured in in.close() :" + ioex1.getMessage());
			if (!DEBUG)
			{	// Log the close error
				serverLog.addServerErrorMessage(
					15, 
					2569, 
					System.currentTimeMillis());
			}
		}

		if (InventoryDNs.size() != 0)
			tracer.out (ServerConstants.SUPPORT, "Inventory DNs read from the file");
		else
			tracer.out (ServerConstants.SUPPORT, 
				"Could not read Inventory DNs from the file " + 
					InventoryListFileName);

		return InventoryDNs;
	} // readSystemDNsFromList()

	/**
	 * Both exit paths run cleanup() and call setState(0) on InventoryRemovalService.serviceStatus,
	 * so start must have stored that listener first.
	 */
	public void run()
	{
		if (DEBUG)
			System.out.println(
				"[InventoryRemovalWorker:Debug] : Inside InventoryRemovalWorker()");

		if(scanDirPath == null)
		{
			if (!DEBUG)
			{	// No scan directory for the inventory service; log the error
				serverLog.addServerErrorMessage(
					15, 
					2564, 
					System.currentTimeMillis());
			}
			tracer.out (ServerConstants.DEVELOPER, "ScanDirPath is null");
			cleanup();
			InventoryRemovalService.serviceStatus.setState(0);
			return;
		}

		tracer.out (ServerConstants.SUPPORT, "ScanDirPath obtained = " + scanDirPath);

		System.out.println(resource.getString("key_string_starting"));

		tracer.out (ServerConstants.SUPPORT, "Inventory Removal Service started");

		// Load InventoryRemoval.properties to locate the list of DNs to remove
		Properties iRemProps = null;
		// The leading '/' makes the lookup start at the classpath root. If the resource is
		// missing, the error is logged and the run ends without reading any names.
		Class inventoryRClassObj = this.getClass();
		InputStream is = inventoryRClassObj.getResourceAsStream(
			"/InventoryRemoval.properties");

		if (is == null)
		{
			tracer.out (ServerConstants.SUPPORT, "Unable to open InventoryRemoval.properties");
			if (!DEBUG)
			{	// Error reading properties file.  Log the error
				serverLog.addServerErrorMessage(
					15, 
					2565, 
					System.currentTimeMillis());
			}
		}
		else
		{
			iRemProps = new Properties();
			try
			{
				iRemProps.load(is);
				is.close();
				String filePath = iRemProps.getProperty(
					"FilePath");

				if (filePath == null)
				{
					tracer.out (ServerConstants.SUPPORT, 
						"Unable to get FilePath property from "+
						"InventoryRemoval.Properties");
					if (!DEBUG)
					{	// Error reading filepath from properties file. 
						// Log the error
						serverLog.addServerErrorMessage(
							15, 
							2566, 
							System.currentTimeMillis());
					}
				}
				else
				{
					// For example, FilePath "C:/inv" gives "C:\inv\InventoryRemovalList.txt".
					String indRFilePath = filePath.replace('/', '\\');

					// append the InventoryRemovalList.txt file name
					// to the file path
					InventoryListFileName = indRFilePath + "\\" +
						"InventoryRemovalList.txt";

					// read all the system DNs from the text file
					// and store them in the vector
					Vector InventorySystemDNs = null;
					InventorySystemDNs = readSystemDNsFromList();
					if (InventorySystemDNs.size() != 0)
					{
						tracer.out (ServerConstants.DEVELOPER, 
							"Read Inventory System DN names from list file");
						// Files are written in list order. An IOException from any call skips the
						// remaining names and the success entry, and is logged by the handler
						// below.
						for (int i = 0; i < InventorySystemDNs.size(); i++)
							createDeleteSTRFile((String)InventorySystemDNs.
								elementAt(i));
						tracer.out (ServerConstants.SUPPORT,
							"Inventory Removal Service executed successfully.");
						if (!DEBUG)
						{	// Completed successfully.  Log the success
							serverLog.addServerErrorMessage(
								0, 
								2570, 
								System.currentTimeMillis());
						}
					}
					else
					{
						tracer.out (ServerConstants.DEVELOPER, "InventoryDNs vector was empty");
					}
				}
			}
			catch (IOException ioex)
			{
				tracer.out (ServerConstants.SUPPORT, "IOException occured while processing "+
					"InventoryRemoval.properties ");
				if (!DEBUG)
				{	// IO exception.  Log the error
					serverLog.addServerErrorMessage(
						15, 
						2568, 
						System.currentTimeMillis());
				}																												 
			}
		}

		cleanup();
		InventoryRemovalService.serviceStatus.setState(0);
		return;
	} // run()
} // InventoryRemovalWorker
