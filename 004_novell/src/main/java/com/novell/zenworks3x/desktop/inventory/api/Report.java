/*
 * Prints inventory query and summary results from KyotoInventoryQuery, either to the console or to
 * text files under a UnitTestingResults folder in the working directory. Most run and unitTest
 * methods build a query object, passing mode 1 when the sixth argument equals "1" and 2 otherwise.
 * They then fetch data, hand it to QuerySummaryReport, SummaryReport or SummaryReportToFile, and
 * close the connection. The static writer out is shared: generateAllSummary and unitTestInvQuery
 * open and close it, and SummaryReportToFile writes through it, so it must be open before that
 * method runs. main runs unitTestReportingAttribs, which waits for console input, and then
 * runSnapinSummary.
 */
package com.novell.zenworks3x.desktop.inventory.api;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Vector;

public class Report
{
	/**
	 * Shared report writer, null until generateAllSummary or unitTestInvQuery opens it; each of
	 * them closes it again, so file output only works between those steps.
	 */
	private static PrintWriter out =null;
public Report()
{
}

/**
 * Writes one query block to aFile: the user's query, the generated query, then the workstation
 * names. Names print until the first null entry, so {"A","B",null,"C"} prints A and B only. A null
 * array prints "<NO WORKSTATIONS>", while an empty array prints just the headers. The writer is
 * neither flushed nor closed here.
 */
public static void QuerySummaryReport(String[] rsltSet,
					String theQuery,
					String genQuery,
					PrintWriter aFile)
					
					throws SQLException
{
	aFile.println("");
	aFile.println("User Query : " + theQuery);
	aFile.println("=====================");
	aFile.println("Query Generated : ");
	aFile.println(genQuery);
	aFile.println("Result workstations : ");
	if(rsltSet != null)
	{
		for(int i=0; i<rsltSet.length; i++)
		{
			if(rsltSet[i] == null)
				break;
			aFile.println(rsltSet[i]);
		}
	}
	else
		aFile.println("<NO WORKSTATIONS>");
}

/**
 * Prints each TypeValues row to the console as "attribute : value" lines, using only element 0 of
 * each value array. A blank line follows every row, even a null one, and a null vector prints
 * nothing at all.
 */
public static void SummaryReport(Vector tvObject) throws SQLException
{

	if(tvObject == null)
		return;

	for(int i =0; i< tvObject.size(); i++)
	{
		TypeValues tv = (TypeValues)tvObject.elementAt(i);
		if(tv != null)
		{
			Vector mwdtObjects = tv.getmwdtObjects();
			if(mwdtObjects != null)
			{
				for(int j=0; j<mwdtObjects.size(); j++)
				{
					MWDTTypeValue mwtv = (MWDTTypeValue)mwdtObjects.elementAt(j);
					System.out.println(mwtv.getAttrName() + " : " + ((mwtv.getValue())[0]));
				}
			}
		}
		System.out.println(" ");
	}
}

/**
 * File counterpart of SummaryReport that first writes the section title and a dashed rule; it
 * needs out already opened, as generateAllSummary does.
 */
public static void SummaryReportToFile(Vector tvObject, String testName) throws SQLException
{
	out.println(testName);
	out.println("------------");
	// The title is written before this check, so a null result still leaves its heading in the
	// file.
	if(tvObject == null)
		return;

	for(int i =0; i< tvObject.size(); i++)
	{
		TypeValues tv = (TypeValues)tvObject.elementAt(i);
		if(tv != null)
		{
			Vector mwdtObjects = tv.getmwdtObjects();
			if(mwdtObjects != null)
			{
				for(int j=0; j<mwdtObjects.size(); j++)
				{
					MWDTTypeValue mwtv = (MWDTTypeValue)mwdtObjects.elementAt(j);
					out.println(mwtv.getAttrName() + " : " + ((mwtv.getValue())[0]));
				}
			}
		}
		out.println(" ");
	}
}

/**
 * Lists, after one blank line, the attribute name of every MWDTTypeValue column on the console; a
 * null vector throws on size().
 */
public static void displayColumnNames(Vector mwDTColumns)
{
	String[] colNames = new String[mwDTColumns.size()];
	MWDTTypeValue mwOBJ = null;
	System.out.println();
	for (int i =0 ; i< mwDTColumns.size(); i++)
	{
		mwOBJ =(MWDTTypeValue)mwDTColumns.elementAt(i);
		System.out.println(mwOBJ.getAttrName());
	}
}


/**
 * Writes every hardware and software summary from db into Invtest.txt, one titled section per
 * getter, in the fixed order below. The file is overwritten because append is false, and the
 * folder must already exist or the open fails. ucsName appears only in the closing console
 * messages.
 */
public static void generateAllSummary(KyotoInventoryQuery db, String ucsName) throws SQLException
{
	try
	{
		// A failure to open the file is turned into a bare SQLException, so callers handle a
		// single exception type.
		out = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\Invtest.txt", false)));
	}
	catch(IOException e)
	{
		System.out.println("Unable to open summary output file");
		throw new SQLException();
	}
	String s ="";
	Vector tvObject = new Vector();
	// A SQLException from any getter closes the file, which flushes the sections already buffered,
	// and is then rethrown.
	try
	{
	tvObject = db.getTreeSummary();
	SummaryReportToFile(tvObject, "Tree");

	tvObject = db.getUCSSummary();
	SummaryReportToFile(tvObject, "UCS Summary");

	tvObject = db.getLoginSummary();
	SummaryReportToFile(tvObject, "Login Details");

	tvObject = db.getProcessorSummary();
	SummaryReportToFile(tvObject, "Processor");

	tvObject = db.getIRQSummary();
	SummaryReportToFile(tvObject, "IRQ");

	tvObject = db.getBIOSSummary();
	SummaryReportToFile(tvObject, "BIOS");

	tvObject = db.getKeyboardSummary();
	SummaryReportToFile(tvObject, "Keyboard");

	tvObject = db.getDMASummary();
	SummaryReportToFile(tvObject, "DMA");

	tvObject = db.getMouseSummary();
	SummaryReportToFile(tvObject, "Mouse");

	tvObject = db.getMouseDriverSummary();
	SummaryReportToFile(tvObject, "Mouse Driver");

	tvObject = db.getBusSummary();
	SummaryReportToFile(tvObject, "Bus");

	tvObject = db.getMonitorSummary();
	SummaryReportToFile(tvObject, "Video");

	tvObject = db.getVideoDriverSummary();
	SummaryReportToFile(tvObject, "Video Driver");

	tvObject = db.getParallelPortSummary();
	SummaryReportToFile(tvObject, "Parallel Port");

	tvObject = db.getSerialPortSummary();
	SummaryReportToFile(tvObject, "SerialPort");

	tvObject = db.getProcessorSummary();
	SummaryReportToFile(tvObject, "Processor");

	tvObject = db.getNICSummary();
	SummaryReportToFile(tvObject, "Network Interface Card");

	tvObject = db.getNetworkAdapterDriverSummary();
	SummaryReportToFile(tvObject, "Network Adapter Driver");

	tvObject = db.getOperatingSystemSummary();
	SummaryReportToFile(tvObject, "Operating System");

	tvObject =db.getSystemCacheSummary();
	SummaryReportToFile(tvObject, "System Cache");

	tvObject = db.getBatterySummary();
	SummaryReportToFile(tvObject, "Battery");

	tvObject = db.getMotherBoardSummary();
	SummaryReportToFile(tvObject, "Motherboard");

	tvObject = db.getCardSummary();
	SummaryReportToFile(tvObject, "Cards");

	tvObject = db.getSlotSummary();
	SummaryReportToFile(tvObject, "Slots housing the cards");


	tvObject = db.getHardDiskSummary();
	SummaryReportToFile(tvObject, "Hard Disk Physical details");

	tvObject = db.getHardDiskLogicalDisks();
	SummaryReportToFile(tvObject, "Logical Hard Disk");

	tvObject =db.getLocalFileSystem();
	SummaryReportToFile(tvObject, "Local File System");

	tvObject =db.getCDROMSummary();
	SummaryReportToFile(tvObject, "CDROM  Physical details");

	tvObject =db.getCDROMLogicalDisks();
	SummaryReportToFile(tvObject, "Logical CDROM");

	tvObject =db.getFloppyDiskSummary();
	SummaryReportToFile(tvObject, "Floppy Drive Physical details");

	tvObject =db.getFloppyDiskLogicalDisks();
	SummaryReportToFile(tvObject, "Logical drive for floppy");

	tvObject =db.getSCSIDriveSummary();
	SummaryReportToFile(tvObject, "All SCSI drives");

	tvObject =db.getLogicalSCSIDrives();
	SummaryReportToFile(tvObject, "Logical drives mapped to Backup devices");

	tvObject =db.getModemSummary();
	SummaryReportToFile(tvObject, "Modem");

	tvObject =db.getMemorySummary();
	SummaryReportToFile(tvObject, "Memory");


	tvObject = db.getInventoryScannerSummary();
	SummaryReportToFile(tvObject, "Inventory Scanner");

	tvObject = db.getSoundCardSummary();
	SummaryReportToFile(tvObject, "Sound Card");

	tvObject = db.getPowerSupplySummary();
	SummaryReportToFile(tvObject, "Power Supply");

	tvObject =db.getBatterySummary();
	SummaryReportToFile(tvObject, "Battery");


	tvObject =db.getSoftwareVendors();
	SummaryReportToFile(tvObject, "Software Vendors");

	// Lists the products for one fixed vendor name only.
	tvObject =db.getProductsForVendor("Novell");
	SummaryReportToFile(tvObject, "Software Product for a vendor");

	tvObject =db.getOtherSoftwareProducts();
	SummaryReportToFile(tvObject, "Software Products not associated to any vendor");

	tvObject =db.getScanTimeSummary();
	SummaryReportToFile(tvObject, "Scan Modification time");

	tvObject = db.getNetworkSummary();
	SummaryReportToFile(tvObject, "Network Information");
	}
	catch(SQLException e)
	{
		out.close();
		throw e;
	}


	try
	{
		// Closing flushes the BufferedWriter; until then, sections may still sit in memory.
		out.close();
	}
	catch(Exception e)
	{
		System.out.println("Unable to close UnitTestingResults\\" + ucsName + ".txt");
		throw new SQLException();
	}

	System.out.println("Output report is in UnitTestingResults\\" + ucsName + ".txt");
}


/**
 * Runs the attribute test, which blocks on console input, then the snapin summary with the
 * command-line arguments. Any exception is printed rather than passed on, so the method returns
 * normally.
 */
public static void main(String[] list) throws Exception
{
	try
	{
		unitTestReportingAttribs();
		runSnapinSummary(list);

	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
}

/**
 * Needs at least six arguments: 0, 1 and 4 go to the constructor, and index 5 picks the mode. Runs
 * one fixed query and prints buckets 0 to 2. A null bucket is skipped, and each bucket stops at
 * its first null entry.
 */
public static void runOneQuery(String[] args)
		throws Exception
{
	KyotoInventoryQuery db = null;

	if(args [5].equals("1"))
		db = new KyotoInventoryQuery(	args[0],
						args[1],
						args[4],
						1,
						null);
	else
		db = new KyotoInventoryQuery(	args[0],
						args[1],
						args[4],
						2,
						null);
	String theQuery = "(NDSName.tree='zentree' and Processor.family!=0)";
	String[] tree = {"EnterpriseNT", "Alpha-inventory", "bangalore-data", "MY-SITE", "LINUX-SITE", "EXAMPLE-SITE"};
	try
	{
		db.executeQuery(theQuery, null);

		System.out.println(db.getRunningQuery());
		String[] set = null;
		for(int i=0; i<3; i++)
		{
			System.out.println("Bucket " + i);
			System.out.println("--------------");
			set = db.getQueryResult(i);
			for(int j=0; set != null && j<set.length; j++)
			{
				if(set[j]== null)
					break;
				System.out.println(set[j]);
			}
		}
	}
	catch(Exception e)
	{
		// The connection is closed on both the failure and the success path, and the exception is
		// rethrown unchanged.
		db.closeConnection();
		throw e;
	}
	db.closeConnection();

}

/**
 * Uses the six-argument constructor with arguments 0 to 4. It prints the processor summary only
 * when isDBEmpty reports data, and it closes the connection in both cases.
 */
public static void runOneSummary(String[] list)
		throws Exception
{
	KyotoInventoryQuery db = null;
	System.out.println("Unit testing One Inventory Summary...");

	if(list [5].equals("1"))
		db = new KyotoInventoryQuery(list[0], list[1], list[2], list[3], list[4], 1);
	else
		db = new KyotoInventoryQuery(list[0], list[1], list[2], list[3], list[4], 2);

	if(db.isDBEmpty() == false)
	{
		Vector tvObject = db.getProcessorSummary();
		SummaryReport(tvObject);
	}
	else
	{
		System.out.println("Database is empty");
	}
	db.closeConnection();
}

/**
 * Connects through setJDBCConnection instead of constructor arguments, with argument 4 as the host
 * of a Sybase JDBC URL on port 2638. The outer loop runs exactly once.
 */
public static void runSnapinQuery(String[] list)
		throws Exception
{
	KyotoInventoryQuery db = null;
	String theQuery = "(Processor.Family!=0)";

	try
	{
		for(int k=0; k<1; k++)
		{
			if(list [5].equals("1"))
				db = new KyotoInventoryQuery(1);
			else
				db = new KyotoInventoryQuery(2);

			db.setJDBCConnection(	"com.sybase.jdbc.SybDriver",
						"jdbc:sybase:Tds:"+list[4]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4",
						"mw_dba",
						"<DB_PASSWORD>");

			db.executeQuery(theQuery, null);

			String[] set = null;
			for(int i=0; i<3; i++)
			{
				System.out.println("Bucket " + i);
				System.out.println("--------------");
				set = db.getQueryResult(i);
				// Unlike runOneQuery, a null bucket ends the bucket loop here, so later buckets
				// are not printed.
				if(set ==null)
					break;
				for(int j=0; set != null && j<set.length; j++)
				{
					if(set[j]== null)
						break;
					System.out.println(set[j]);
				}
			}
			db.closeConnection();
		}
	}
	catch(Exception e)
	{
		throw e;
	}
}

/**
 * Uses the same connection setup as runSnapinQuery, then sets the object name to argument 2 and
 * argument 3 joined by a dot, so "WS1" and "ORG" give "WS1.ORG". The name is set before the
 * processor summary is fetched and printed. On failure, the connection is closed and the exception
 * rethrown.
 */
public static void runSnapinSummary(String[] list)
		throws Exception
{
	KyotoInventoryQuery db = null;
	if(list [5].equals("1"))
		db = new KyotoInventoryQuery(1);
	else
		db = new KyotoInventoryQuery(2);

	db.setJDBCConnection(	"com.sybase.jdbc.SybDriver",
				"jdbc:sybase:Tds:"+list[4]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4",
				"mw_dba",
				"<DB_PASSWORD>");

	db.setUCSObjectName(list[2]+"."+list[3]);

	try
	{
		Vector tvObject = db.getProcessorSummary();
		SummaryReport(tvObject);
	}
	catch(Exception e)
	{
		db.closeConnection();
		throw e;
	}
	db.closeConnection();
}

/**
 * Prints the column names that getColumnNames returns for the Processor class, then closes the
 * connection.
 */
public static void unitTestColumnValues(String[] list) throws SQLException
{
	System.out.println("\nUnit testing Column Values...");
	KyotoInventoryQuery db = null;
	if(list [5].equals("1"))
		db = new KyotoInventoryQuery(list[0], list[1], list[4], 1, null);
	else
		db = new KyotoInventoryQuery(list[0], list[1], list[4], 2, null);

	Vector mwDT = db.getColumnNames("Processor");
	displayColumnNames(mwDT);
	db.closeConnection();
	return;
}

/**
 * Runs each query in the fixed list and writes one block per query to query.txt through the shared
 * writer. Each block uses only bucket 0 of the result and the generated text from getRunningQuery.
 * Any failure closes both the file and the connection, then rethrows.
 */
public static void unitTestInvQuery(String[] list) throws Exception
{
	System.out.println("\nUnit testing Inventory Query...");
	KyotoInventoryQuery db = null;
	if(list [5].equals("1"))
		db = new KyotoInventoryQuery(list[0], list[1], list[4], 1, null);
	else
		db = new KyotoInventoryQuery(list[0], list[1], list[4], 2, null);


	String theQuery = "";
	String userQuery = "";
	String[] arrayQuery = {
				"(IRQ.IRQNumber>0)"
				, "(Processor.family!=0)"
				, "(BIOS.Caption!='AMD')"
				, "(PointingDeviceDeviceDriver.name='Mouse Driver')"
				, "(Bus.ProtocolSupported=4)"
				, "(SerialPort.MaxBaudRate=0)"
				, "(ParallelPort.DMASupport=0)"
				, "(ZENkeyboard.layout='Querty')"
				,"(VideoBIOSElement.Manufacturer='Videomanufacturer707' or ZENkeyboard.layout='12' and VideoAdapter.CurrentHorizontalResolution=640) and (VirtualMemory.TotalVirtualMemorySize>320051)"
				, "(VideoAdapter.CurrentHorizontalResolution=0)"
				, "(ZENOperatingSystem.Name='Windows 95')"
				, "(VirtualMemory.TotalVirtualMemorySize=676767)"
				, "(Memory.NumberOfBlocks=640)"
				,"(InventoryScanner.InventoryServer='INVSERVER.example')"
				,"(NetwareClient.version='4.5.6.7')"
				, "(Product.Vendor='Novell')"
				, "(Product.Name='Palomar')"
				, "(EthernetAdapter.speed=10)"
				, "(NetworkAdapterDriver.Name='IBM 10/100 driver')"
				, "(MSDomainName.Label='NTDOMAIN')"
				, "(DNSName.label='WORKSTATION1.example')"
				, "(Potsmodem.Name='')"
				, "(SoundCard.Description='Crystal Sound Blaster')"
				, "(LanEndpoint.MACAddress='0000F8052F')"
				, "(IPXProtocolendpoint.Address='010144DE:3434ABF5567654')"
				, "(IPProtocolendpoint.address='203.0.113.111')"
				, "(DMA.Description='Serial Controller')"
				, "(SerialPort.IRQNumber=2)"
				, "(Motherboard.Description='5')"
				, "(powersupply.TotalOutputPower=0)"
				, "(CacheMemory.\"Level\"=98)"
				, "(CacheMemory.speed=200)"
				, "(Battery.name='MyBattery')"
				, "(Battery.Manufacturer='Tata')"
				, "(Battery.SerialNumber='675TV7A')"
				, "(Card.Description='82557 Ethernet card')"
				, "(PhysicalDiskDrive.Description='HardDisk Description')"
				, "(LogicalDiskDrive.VolumeSerialNumber=null)"
				, "(LocalFileSystem.FileSystemSize<=2105344000)"
				, "(PhysicalDiskette.PhysicalCylinders=2)"
				, "(LogicalDiskette.DeviceID='K:')"
				, "(PhysicalCDROM.Description=null)"
				, "(LogicalCDROM.DeviceID='O:')"
				, "(SCSIDrive.Name='Jazz Disk')"
				, "(logicalscsidrive.deviceid='j:')"
				, "(Processor.Deviceid='345T67')"
																									, "(Processor.Deviceid='345T67') or "+
																									"(PointingDevice.NumberOfButtons!=3) and (Product.Vendor='Microsoft Corporation' or Product.Vendor='Others') and "+
																									"(SerialPort.IRQNumber=2) and (Card.Description='82557 Ethernet card') and "+
																									"(CacheMemory.speed=200) and "+
																									"(Battery.Manufacturer='Tata')"
				, "(PointingDevice.NumberOfButtons>0)"};

	String[] sites = {"India", "Aus"};

	try
	{
		// Opening with append false replaces the results of an earlier run. The shared out field
		// is reused, so this must not overlap a generateAllSummary run.
		out = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\query.txt", false)));
	}
	catch(IOException e)
	{
		System.out.println("Unable to open summary output file");
		throw new SQLException();
	}

	System.out.println("Generating Inventory Query results...");

	try
	{
	for(int i=0; i<arrayQuery.length; i++)
	{
		db.executeQuery(arrayQuery[i], null);

		String[] resultset = db.getQueryResult(0);

		// getRunningQuery is read right after executeQuery, so it holds the text generated for the
		// query just run.
		theQuery = db.getRunningQuery();
		userQuery = arrayQuery[i];
		QuerySummaryReport(resultset, userQuery, theQuery, out);
	}
	}
	catch(Exception e)
	{
		out.close();
		db.closeConnection();
		throw e;
	}
	out.close();
	System.out.println("Output Query report is in Query.txt");
	db.closeConnection();
	return;
}

/**
 * Builds the query object as runOneSummary does and writes the full summary file only when the
 * database has data. Argument 2 is passed to generateAllSummary for its messages. On SQLException,
 * the connection is closed before the exception is rethrown.
 */
public static void unitTestInvSummary(String[] list) throws Exception
{
	KyotoInventoryQuery db = null;
	System.out.println("Unit testing Inventory Summary...");

	if(list [5].equals("1"))
		db = new KyotoInventoryQuery(list[0], list[1], list[2], list[3], list[4], 1);
	else
		db = new KyotoInventoryQuery(list[0], list[1], list[2], list[3], list[4], 2);

	if(db.isDBEmpty() == false)
	{
		System.out.println("Generating Inventory Summary report....");
		try
		{
			generateAllSummary(db, list[2]);
		}
		catch(SQLException e)
		{
			db.closeConnection();
			throw e;
		}
	}
	else
	{
		System.out.println("Database is empty");
	}
	db.closeConnection();
}

/**
 * Prints every site name that getAllSiteNames returns, one per line, and expects that array to be
 * non-null.
 */
public static void unitTestMiscl(String[] list) throws SQLException
{
	KyotoInventoryQuery db = null;

	if(list [5].equals("1"))
		db = new KyotoInventoryQuery(list[0], list[1], list[4], 1, null);
	else
		db = new KyotoInventoryQuery(list[0], list[1], list[4], 2, null);

	String[] sites = db.getAllSiteNames();
	for(int i=0;i< sites.length; i++)
		System.out.println(sites[i]);

	db.closeConnection();
	return;
}

/**
 * Loads the Processor field names in mode 1, then System.in.read blocks until a byte of input
 * arrives, pausing the run.
 */
public static void unitTestReportingAttribs() throws IOException
{
	System.out.println("\nUnit testing Reporting Attributes Buffering...");
	KyotoInventoryQuery db = null;

	db = new KyotoInventoryQuery(1);
	db.getFieldNames("Processor");
	System.in.read();
}

/**
 * Calls the static generateReportingQuery, so no connection is opened, and prints the query text
 * it builds.
 */
public static void unitTestReportingQuery() throws SQLException
{
	System.out.println("\nUnit testing Reporting Query...");
	String query = KyotoInventoryQuery.generateReportingQuery("(ParallelPort.IRQNumber>0)", null, 1);
	System.out.println(query);
}
}
