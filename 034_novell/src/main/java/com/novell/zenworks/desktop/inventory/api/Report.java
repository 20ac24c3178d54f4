package com.novell.zenworks.desktop.inventory.api;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Report
{
	private static PrintWriter out =null;

	public static final int databaseUnderTest =0;

	public static String userName; 
	public static String password;
	public static final String oracleSID="orcl";

	public static String[] queryClasses ={ 
				"UnitaryComputerSystem",
				"SystemInfo",
				"Processor"	,
				"PointingDevice"	,
				"PointingDeviceDeviceDriver"	,
				"ZENKeyboard"	,
				"VideoAdapter"	,
				"VideoBIOSElement"	,
				"BIOS"	,
				"CacheMemory"	,
				"Bus"	,
				"DisketteDrive"	,
				"ZENDiskDrive"	,
				"LocalFileSystem"	,
				"CDROMDrive"	,
				"SerialPort"	,
				"ParallelPort"	,
				"LastLoginUser"	,
				"CurrentLoginUser"	,
				"IPProtocolEndPoint"	,
				"IPXProtocolEndPoint"	,
				"LanEndPoint"	,
				"ZENNetworkAdapter"	,
				"NetworkAdapterDriver"	,
				"DNSName"	,
				"Product"	,
				"ZENDiskDrive"	,
				"WinOperatingSystem"	,
				"NetWareOperatingSystem"	,
				"InventoryScanner"	,
				"ZENPOTSModem"	,
				"IRQ"	,
				"MotherBoard"	,
				"SoundAdapter"	,
				"Slot"	,
				"NetWareClient"	,
				"PowerSupply"	,
				"Battery"	,
				"DMA"	,
				"MSDomainName"	,
				"NDSName" };



	public static void QuerySummaryReport( String []resultList, String userQuery, String query, PrintWriter out, long ExecutionTime) throws SQLException
	{
			out.println("");
			out.println("User Query : "+ userQuery);
			out.println("==========================================");
			out.println("Query Generated : ");
			out.println( query );
			out.println();
			out.println("Result workstations : ");
				if ( resultList!= null )
			for(int i=0; i<resultList.length && resultList[i]!= null; i++)
			{
				out.println( resultList[i]);
			}
			else
				out.println( "<NO WORKSTATIONS>");
			out.println();
			
			out.println("Execution time = "+ (double)ExecutionTime/1000 +" secs");
	}

	public static void SummaryReportToFile( Vector objectList, String usage, long TimeElapsedInMillis, long time ) throws SQLException
	{
		out.println(usage);
		out.println("------------");
		if ( objectList == null ) 
			return;
		for ( int i=0; i<objectList.size(); i++) 
		{
			MWDTTypeValue mwtv = new MWDTTypeValue();
			TypeValues tv = (TypeValues)objectList.elementAt(i);
			if ( tv != null )
			{
				Vector mwdtObjects = tv.getmwdtObjects();
				if ( mwdtObjects != null )
				{
					for ( int j=0; j<mwdtObjects.size(); j++) 
					{
						mwtv = (MWDTTypeValue)mwdtObjects.elementAt(j);
						out.println ( mwtv.getAttrName() + " : "+ mwtv.getValue()[databaseUnderTest]);
					}
				}
			}
			out.println(" ");
		}

		out.println("Execution time : = "+ (double)TimeElapsedInMillis/1000 + " secs");
		out.println("Total time : = "+ (double)time/1000 + " secs");
		out.println("");
	}

	public static void SummaryReportToFile( int[] objectList, String usage, long TimeElapsedInMillis, long time ) throws SQLException
	{
		out.println(usage);
		out.println("------------");
		if ( objectList != null ) 
		{
			for ( int i=0; i<objectList.length; i++) 
			{
				out.println ( objectList[i] );
			}
		}

		out.println("Execution time : = "+ (double)TimeElapsedInMillis/1000 + " secs");
		out.println("Total time : = "+ (double)time/1000 + " secs");
		out.println(" ");
	}

	public static void SummaryReportToFile( String[] objectList, String usage, long TimeElapsedInMillis, long time ) throws SQLException
	{
		out.println(usage);
		out.println("------------");
		if ( objectList != null ) 
		{
			for ( int i=0; i<objectList.length; i++) 
			{
				out.println( objectList[i] );
			}
		}

		out.println("Execution time : = "+ (double)TimeElapsedInMillis/1000 + " secs");
		out.println("Total time : = "+ (double)time/1000 + " secs");
		out.println(" ");
	}

	public static void SummaryReportToScreen( Vector objectList ) throws SQLException
	{
		if ( objectList == null ) 
			return;
		for ( int i=0; i<objectList.size(); i++) 
		{
			MWDTTypeValue mwtv = new MWDTTypeValue();
			TypeValues tv = (TypeValues)objectList.elementAt(i);
			if ( tv != null )
			{			
				Vector mwdtObjects = tv.getmwdtObjects();
				if ( mwdtObjects != null )
				{
					for ( int j=0; j<mwdtObjects.size(); j++) 
					{
						mwtv = (MWDTTypeValue)mwdtObjects.elementAt(j);
						System.out.println ( mwtv.getAttrName() + " : "+ mwtv.getValue()[databaseUnderTest]);
					}
				}
			}
			System.out.println(" ");
		}
	}

	public static void displayColumnNames( Vector columnNames )
	{
		String []columnNameArray = new String[columnNames.size()];
		System.out.println();
		for ( int i=0; i< columnNames.size(); i++ )
		{
			MWDTTypeValue mwtv = (MWDTTypeValue)columnNames.elementAt(i);
			System.out.println( mwtv.getAttrName() );
		}
	}

	public static void generateAllSummary(KyotoInventoryQuery query) throws SQLException
	{
		try
		{
			out =new PrintWriter(new BufferedWriter( new FileWriter(".\\UnitTestingResults\\Invtest.txt",false)));
		}
		catch (IOException e )
		{
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}

		try
		{
		String usage =new String();
		Vector list = new Vector();
		long timeTaken =0;
		long start,finish=0 ;
		usage = "Tree";
		start =System.currentTimeMillis();
		list = query.getTreeSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "System Identification Summary";
		start =System.currentTimeMillis();
		list = query.getSystemIdentificationSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken );
		
		usage = "System Information Summary";
		start =System.currentTimeMillis();
		list = query.getSystemInformationSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "eDirectory Login Details";
		start =System.currentTimeMillis();
		list = query.getEDirectoryLoginSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Windows Login Details";
		start =System.currentTimeMillis();
		list = query.getWindowsLoginSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Processor";
		start =System.currentTimeMillis();
		list = query.getProcessorSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "IRQ";
		start =System.currentTimeMillis();
		list = query.getIRQSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "BIOS";
		start =System.currentTimeMillis();
		list = query.getBIOSSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "Keyboard";
		start =System.currentTimeMillis();
		list = query.getKeyboardSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "DMA";
		start =System.currentTimeMillis();
		list = query.getDMASummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "All available pointing devices"; 
		start =System.currentTimeMillis();
		int [] result3 = query.getAllPointingDevices( );
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(result3, usage, finish-start, timeTaken);
	
		usage = "Pointing Device Information "; 
		start =System.currentTimeMillis();
		list = query.getPointingDeviceSummary(new Integer(3) );
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "Pointing Device Device driver information given the pointingtype=3(mouse)"; 
		start =System.currentTimeMillis();
		list = query.getPointingDeviceDeviceDriverSummary( new Integer( 3 ) );
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "All Pointing Device Device driver information irrespective of which pointing device it is"; 
		start =System.currentTimeMillis();
		list = query.getPointingDeviceDeviceDriverSummary( );
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

	usage = "Bus";
	start = System.currentTimeMillis();
	list = query.getBusSummary();
	finish = System.currentTimeMillis();
	timeTaken += (finish - start);
	SummaryReportToFile(list, usage, finish - start, timeTaken);
	
		usage = "Display Adapters";
		start =System.currentTimeMillis();
		list = query.getDisplayAdapterSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
		  	
	usage = "Display Driver";
	start = System.currentTimeMillis();
	list = query.getDisplayAdapterDriverSummary();
	finish = System.currentTimeMillis();
		timeTaken += (finish - start);
		SummaryReportToFile(list, usage, finish - start, timeTaken);
		
		usage = "Parallel Port";
		start =System.currentTimeMillis();
		list = query.getParallelPortSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "SerialPort";
		start =System.currentTimeMillis();
		list = query.getSerialPortSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

	

		usage = "Network Adapters";
		start =System.currentTimeMillis();
		list = query.getNetworkAdapterSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Network Adapter Driver";
		start =System.currentTimeMillis();
		list = query.getNetworkAdapterDriverSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Operating System role";
		start =System.currentTimeMillis();
			int[] intList = new int[1] ;
			intList[0] = query.getOperatingSystemRole();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(intList, usage, finish-start, timeTaken);
	
		usage = "Win Operating System";
		start =System.currentTimeMillis();
		list = query.getWinOperatingSystemSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "NetWare Operating System";
		start =System.currentTimeMillis();
		list = query.getNetWareOperatingSystemSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "System Cache";
		start =System.currentTimeMillis();
		list = query.getSystemCacheSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Battery";
		start =System.currentTimeMillis();
		list = query.getBatterySummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Motherboard";
		start =System.currentTimeMillis();
		list = query.getMotherBoardSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Slots and cards on them";
		start =System.currentTimeMillis();
		list = query.getSlotSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Hard Disk Physical details";
		start =System.currentTimeMillis();
		list = query.getFixedDiskSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Logical Hard Disk";
		start =System.currentTimeMillis();
		list = query.getLogicalDrivesSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "CDROM  Physical and logical details";
		start =System.currentTimeMillis();
		list = query.getCDROMSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Floppy Drive Physical and logical details";
		start =System.currentTimeMillis();
		list = query.getFloppyDriveSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Removable disk drives";
		start =System.currentTimeMillis();
		list = query.getRemovableDiskSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Modem";
		start =System.currentTimeMillis();
		list = query.getModemSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Inventory Scanner";
		start =System.currentTimeMillis();
		list = query.getInventoryScannerSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Sound Card";
		start =System.currentTimeMillis();
		list = query.getMultimediaDeviceSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Power Supply";
		start =System.currentTimeMillis();
		list = query.getPowerSupplySummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "Battery";
		start =System.currentTimeMillis();
		list = query.getBatterySummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Custom files ";
		start =System.currentTimeMillis();
		list = query.getCustomFileSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Software Vendors";
		start =System.currentTimeMillis();
		list = query.getSoftwareVendors();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Software Product for a vendor";
		start =System.currentTimeMillis();
		list = query.getProductsForVendor("Microsoft Corporation.");
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Software Products not associated to any vendor";
		start =System.currentTimeMillis();
		list = query.getOtherSoftwareProducts( );
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "Network Instances in terms of MacAddress";
		start =System.currentTimeMillis();
		list = query.getNetworkInstances();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "IP Summary for a MACAddress";
		start =System.currentTimeMillis();
		list = query.getIPSummary("0000FE052A");
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);

		usage = "IPX Summary for a MACAddress";
		start =System.currentTimeMillis();
		list = query.getIPXSummary("0000FE052A");
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	
		usage = "DNSName information";
		start =System.currentTimeMillis();
		list = query.getDNSSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
	

		usage = "Netware client information";
		start =System.currentTimeMillis();
		list = query.getNetWareClientSummary();
		finish=System.currentTimeMillis();
		timeTaken+=(finish-start);
		SummaryReportToFile(list, usage, finish-start, timeTaken);
		
		}
		finally
		{
			out.close();
		}
	}

	
	public static void main(String[] args) throws Exception
	{
		register();
		try
		{
			runOneQuery( args );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}
	public static void register()
	{
		userName ="MW_Reader";
		password ="<password>";
	}
	public static void runOneQuery( String[] args ) throws SQLException, Exception
	{
		KyotoInventoryQuery query = null;
		String menu = "(@PointingDevice)";
		for(int i=0; i<1; i++)
		{
				try
				{
					query = new KyotoInventoryQuery(userName, password, args[1], databaseUnderTest, oracleSID);					
				}
				catch ( DBAccessRevokeException dbException)
				{
					System.out.println("Database Access revoked now");
					System.out.println("Error Code = " + dbException.getErrorCode() );
					return;
				}

				query.executeQuery( menu, databaseUnderTest );
				PrintWriter writer = null;
				try
				{
					writer =new PrintWriter(new BufferedWriter( new FileWriter(".\\UnitTestingResults\\queryString.txt",true)));
				}
				catch (IOException e )
				{
					System.out.println("Unable to open queryString.txt file");
					throw new SQLException();
				}
				writer.println( query.getRunningQuery() );
				writer.close();

			for(int resultcount=0; resultcount<1; resultcount++)
			{
				System.out.println("Bucket "+resultcount);
				System.out.println("--------------");
				String[] result=query.getQueryResult(resultcount) ;
				if (result==null)
					break;
				// printing stops at the first empty slot of the bucket
				for(int j=0; result!= null && j<result.length && result[j]!= null; j++)
				{
					System.out.println(result[j]);
				}
			}
			query.closeConnection();		
		}
	}

	public static void runOneSummary( String[] args ) throws Exception
	{
		KyotoInventoryQuery query = null;
		System.out.println("Unit testing Run one Inventory Summary...");
		query = new KyotoInventoryQuery(userName, password, args[0], args[1], databaseUnderTest, oracleSID);
		Vector result = query.getScanTimeSummary();
		SummaryReportToScreen( result );
		query.closeConnection();
	}

	public static void runOneSummaryID$( String []args ) throws DBConnectionDownException, SQLException, DBAccessRevokeException, DatabaseEmptyException
	{
		KyotoInventoryQuery query = null;
		System.out.println("Unit testing Run one Inventory Summary...");
		query = new KyotoInventoryQuery(userName, password, 57139420272263169L, args[1], databaseUnderTest, oracleSID);
		Vector result = new Vector();
		query.closeConnection();
	}


	public static void runSnapinQuery( String []args ) throws SQLException, Exception
	{
		KyotoInventoryQuery query = null;
		String menu = "(Processor.Family!=0)";

		for(int i=0; i<1; i++)
		{
				try
				{
					query = new KyotoInventoryQuery(0);
					query.setJDBCConnection("oracle.jdbc.driver.OracleDriver", "jdbc:oracle:thin:@"+args[1]+":1521:orcl", "mw_dba", "<password>");
				}
				catch ( DBAccessRevokeException dbException)
				{
					System.out.println("Database Access revoked now");
					System.out.println("Error Code = " + dbException.getErrorCode() );
					return;
				}

				query.executeQuery( menu, 0 );
			System.out.println( query.getRunningQuery() );
			System.out.println("Count Query = ");
			System.out.println("Count Query = " + query.getCountQuery() );

			System.out.println("Result Count = " + query.getQueryResultCount() );

			System.out.println("Result Count = " + query.getQueryResultCount() );

			for(int resultcount=0; resultcount<3; resultcount++)
			{
				System.out.println("Bucket "+resultcount);
				System.out.println("--------------");
				String[] result=query.getQueryResult(resultcount) ;
				if (result==null)
					break;
				for(int j=0; result!= null && j<result.length && result[j]!= null; j++)
				{
					System.out.println(result[j]);
				}
			}
			query.closeConnection();		
		}
	}

	public static void runSnapinSummary( String []args ) throws Exception
	{
		KyotoInventoryQuery query = null;
		try
		{
			query = new KyotoInventoryQuery(0);
			query.setJDBCConnection("com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:"+args[1]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", "mw_dba", "<password>");
			query.setUCSObjectID(57139420272263170L);
			Vector result   = query.getBusSummary();
			SummaryReportToScreen( result );
		}
		catch ( DBAccessRevokeException dbException)
		{
			System.out.println("Database Access revoked now");
			System.out.println("Error Code = " + dbException.getErrorCode() );
			return;
		}

		query.closeConnection();
	}

	public static void testCode( String []args ) throws SQLException, Exception
	{
		KyotoInventoryQuery query= null;
		String menu = "(Processor.family!=0)";
		try
		{
			query= new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, oracleSID );
		}
		catch ( DBAccessRevokeException dbException)
		{
			System.out.println("Database Access revoked now");
			System.out.println("Error Code = " + dbException.getErrorCode() );
			return;
		}
		try
		{
			query.executeQuery( menu, databaseUnderTest );
		}
		catch( Exception e)
		{
			e.printStackTrace();
		}
		query.executeQuery( menu, databaseUnderTest );
		query.closeConnection();
	}

	public static void unitTestColumnNames( String []args )  throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException
	{
		System.out.println("\nUnit testing Column Values...");

		KyotoInventoryQuery query=null;

		query= new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, oracleSID );
		try
		{
			out =new PrintWriter(new BufferedWriter( new FileWriter("UnittestingResults\\UnitTestgetColumnNames.txt",false)));
		}
		catch (IOException e )
		{
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}
		for ( int i=0; i<queryClasses.length; i++ )
		{
			Vector columnNames = query.getColumnNames( queryClasses[i], 1);
			String []columnNameArray = new String[columnNames.size()+1];

			out.println( "[" + queryClasses[i] + "]" );
			MWDTTypeValue mwtv;
			for ( int j=0; j< columnNames.size(); j++ )
			{
				mwtv = (MWDTTypeValue)columnNames.elementAt(j);
				out.print( mwtv.getAttrName() + "=" );
				switch ( mwtv.getAttrType() )
				{
					case 1 :
						out.print( "Integer" );
						break;
					case 6 :
						out.print( "Date" );
						break;
					default :
						out.print( "String" );
				}
				out.println();
			}
		}
		out.close();
		System.out.println("getColumnNames class attributes has been written into UnittestingResults\\UnitTestgetColumnNames.txt");
		query.closeConnection();
	}

	public static void unitTestColumnValues( String []args )  throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException, Exception
	{
		System.out.println("\nUnit testing Column Values...");

		KyotoInventoryQuery query=null;

		query= new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, oracleSID );
		String []columnNames = null;
		
		Vector values = query.getColumnValues( "UnitaryComputerSystem", "Name" );
		if ( values != null && values.size() != 0 )
		{
			columnNames = new String[ values.size() ];
			values.copyInto( columnNames );
			for( int i=0; i< columnNames.length; i++ )
				System.out.println( columnNames[i] );
		}
		query.closeConnection();
	}

	public static void unitTestOneColumnName( String []args )  throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException
	{
		System.out.println("\nUnit testing Column Values...");

		KyotoInventoryQuery query=null;

		query= new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, oracleSID );
		Vector columnNames = query.getColumnNames( "UnitaryComputerSystem", 0 );
		displayColumnNames( columnNames );
		columnNames = query.getColumnNames( "Slot", 0 );
		displayColumnNames( columnNames );
		query.closeConnection();
	}

	public static void unitTestInvQuery( String []args )  throws SQLException, Exception
	{
		System.out.println("\nUnit testing Inventory Query...");

		KyotoInventoryQuery query=null;

		query= new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, oracleSID );

		if ( query.isDBEmpty() )
		{
			System.out.println("The database is empty....EXITING");
			return ;
		}

		String runningQuery=null;
		String []menus = {
			"(NDSName.Tree=\"Sampletree\")",
			"!(NDSName.Tree=\"Sampletree\")",
			"(SystemInfo.Tag=\"7918CJM70144\")",
			"(SystemInfo.Model=\"Model 1\")",
			"(SystemInfo.Model$\"%\")",
			"(SystemInfo.*Cubicle*=S\"34\")",
			"(SystemInfo.*Cubicle*=N\"34\")",
			"(MSDomainName.Label=\"NTDOMAIN\")",

			"(CurrentLoginUser.Name=\"testuserCurrent\")",
			"(LastLoginUser.Name$\"%\")",

			"(UnitaryComputerSystem.Name=\"jdoe203_0_113_34.zen.Sampletree\")",
			"(UnitaryComputerSystem.Name!=\"LAB-PC01.DNSNAME\")",
			"(UnitaryComputerSystem.*PurchasedOn*=D\"1996-12-12\")",
			"(UnitaryComputerSystem.*Dedicatedto*$S\"Acme%\")",

			"(Product.Vendor=\"NOVELL\")",
			"(Product.Name=\"Office 2000\")",
			"(Product.Location=\"d:\\ora815\\bin\")",
			
			"(WinOperatingSystem.TotalVisibleMemorySize>128)",
			"(WinOperatingSystem.*DomainType*=S\"PDC\")",
			"(InventoryScanner.*Developedby*=S\"Jordan\")",
			"(InventoryScanner.RecentInformation!=-1)",

			"(NetWareClient.*PreferredTree*=S\"SAMPLETREE\")",
			"(NetWareClient.Version=\"4.5.6.7\")",

			"(NetworkAdapterDriver.Name=\"intel 10/100 FDDI driver\")",
			"(PointingDeviceDeviceDriver.Name=\"Mouse Driver\")",
			"(VideoBIOSElement.IsShadowed=0)",
			"(VideoBIOSElement.Manufacturer=\"Digital\")",

			"(PointingDevice.PointingType=3)",
			"(PointingDevice.*SerialNumber*=S\"255004\")",
			"(PointingDevice.IRQNumber!=128)",
			"(ZENKeyboard.Description=\"Digital Keyboard\")",

			"(ZENKeyboard.*Manufacturer*=S\"Acme Keyboards\")",
			"(VideoAdapter.ProviderName=\"Samsung\")",
			"(ZENPOTSModem.Name=\"Hughes Modem\")",
			"(BIOS.\"size\"!=128)",

			"(Processor.MaxClockSpeed>128)",
			"(DisketteDrive.DeviceID=\"A:\")",
			"(ZENDiskDrive.*CostofHarddisk*=S\"1450\")",
			"(LocalFileSystem.AvailableSpace>100)",

			"(LocalFileSystem.VolumeSerialNumber$\"%\")",
			"(CDROMDrive.DeviceID$\"%\")",
			"(SerialPort.Name=\"COM1\")",
			"(SerialPort.IRQNumber!=100)",

			"(ParallelPort.Name=\"LPT1\")",
			"(ParallelPort.IRQNumber!=100)",
			"(Bus.DEVICEID$\"%\")",
			"(ZENNetworkAdapter.Name=\"IBM 10/100 Ethernet Adapter\")",

			"(SoundAdapter.Name=\"Crystal Audio device\")",
			"(Battery.SerialNumber=\"675TV7A\")",
			"(Battery.Name=\"MyBattery\")",
			"(PowerSupply.TotalOutputPower!=100)",

			"(IPProtocolEndPoint.Address=\"203.0.113.45\")",
			"(DNSName.Label=\"HOMEPC.example\")",
			"(MotherBoard.NumberOfSlots!=100)",
			"(IRQ.IRQNumber>1)",
			"(Slot.ThermalRating>1)",
			"(DMA.Description=\"Serial/Parallel Controller\")",
			"(CacheMemory.Level!=6)",

			"(SystemInfo.*Cubicle*=S\"NULL\" and Processor.*ProcessorCost*=S\"NULL\" or UnitaryComputerSystem.Name$\"jdoe%\")",
			"(UnitaryComputerSystem.*InternalSerialNumber*=S\"NULL\")",
			"(UnitaryComputerSystem.Description=\"NULL\")",
			"(SystemInfo.*Cubicle*=N\"34\" and SystemInfo.Manufacturer=\"IBM\" or Processor.family=100)",
			"(SystemInfo.*Cubicle*=N\"34\") and (SystemInfo.Manufacturer=\"IBM\") or (Processor.family=100)",
			"(SerialPort.Name=\"COM1\" or NDSName.Tree=\"Sampletree\") and (PointingDevice.NumberOfButtons>0 or ZENKeyboard.NumberOfFunctionKeys>0) or (UnitaryComputerSystem.name=\"LAB-PC01.DNSNAME\")",
			"(!UnitaryComputerSystem)",
			"(!SystemInfo)",
			"(!InventoryScanner)",
			"(!SerialPort)",
			"(!IRQ)",
			"(!Product)",
			"(!CurrentLoginUser)",
			"(!LastLoginUser)",
			"(!NetWareClient)",
			"(!Slot)"

				};

		try
		{
			out =new PrintWriter(new BufferedWriter( new FileWriter(".\\UnitTestingResults\\query.txt",false)));
			out.println("*******************************************************************************");
			out.println( "!PLEASE WORDWRAP TO SEE BETTER!" );
			out.println( "----------------------------------------------" );
			out.println( "This is a machine generated file. Do not edit." );
			out.println( "----------------------------------------------" );
			out.println( "Product        - P1/Indy " );
			out.println( "Module name    - Inventory Query Backend APIs" );
			out.println( "Author         - J. Doe, Example Corp" );
			out.println( "Description    - Unit testing of Inventory Query APIs for testing " );
			out.println( "                 queries that contains regular and custom attributes and both. " );
			out.println( "Unit testing date - "+ new Date() );
			out.println("******************************************************************************");
		}
		catch (IOException e )
		{
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}

		long start=0, finish=0;
		System.out.println("Generating Inventory Query results...");
		for ( int i=0; i<menus.length; i++ )
		{
			System.out.println( menus[i] );
			start=System.currentTimeMillis();
			query.executeQuery( menus[i], databaseUnderTest );
			finish=System.currentTimeMillis();
				String[] result=query.getQueryResult(databaseUnderTest) ;
				runningQuery = query.getRunningQuery();
				System.out.println( "Result Count = " + query.getQueryResultCount() );

				QuerySummaryReport(result, menus[i], runningQuery, out, finish-start );
		}
		out.close();
		System.out.println("Output Query report is in Query.txt");
		query.closeConnection();
	}

	public static void unitTestInvSummary( String []args )  throws Exception
	{
		KyotoInventoryQuery query ;

		System.out.println("Unit testing Inventory Summary...");
		query = new KyotoInventoryQuery( userName, password, args[0], args[1], databaseUnderTest, oracleSID );

		if ( query.isDBEmpty() )
		{
			System.out.println("Database is empty");
		}
		else
		{
			System.out.println("Generating Inventory Summary report....");
			generateAllSummary( query );
		}
		query.closeConnection();
	}


	public static void unitTestReportingQuery() throws SQLException
	{
		System.out.println("\nUnit testing Reporting Query...");

		String menu = "(!Product and !ZenDiskDrive)";
		String dataBase = KyotoInventoryQuery.generateReportingQuery( menu ,databaseUnderTest, databaseUnderTest);
		System.out.println( dataBase  );
		System.out.println( "Query contains only product table = " + KyotoInventoryQuery.queryContainsOnlyProductClass( menu ) );
		System.out.println( "Query contains only product table = " + KyotoInventoryQuery.getRevisedUserQuery( menu ) );
	}

	public static void unitTestgetEnumValues( String []args ) throws Exception
	{
		KyotoInventoryQuery query = null;
		try
		{
			query = new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, oracleSID );
		}
		catch ( DBAccessRevokeException dbException)
		{
			System.out.println("Database Access revoked now");
			System.out.println("Error Code = " + dbException.getErrorCode() );
			return ;
		}
		Hashtable hashTable = query.getEnumValuesForCannedReports( "ScanMode", 2 );
		Enumeration e = hashTable.keys();
		Object key;
		Object value;
		while ( e.hasMoreElements() )
		{
			key = e.nextElement();
			value = hashTable.get( key );
			System.out.println ( ((Integer)key).intValue() + "=" + (String)value );
		}
		String result =  query.getEnumString( "MANAGEMENTTECHNOLOGY", 2 );
		System.out.println ( "Enum String = " + result );
		query.closeConnection();
	}

	public static void unitTestDBSchema( String []args ) throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException
	{
		// expected association class, keyed by part component class + group component class
		Hashtable associationEndClass = new Hashtable();
		associationEndClass.put ( "ZENworks_WinOperatingSystemCIM_UnitaryComputerSystem", 	"CIM_InstalledOS" );
		associationEndClass.put ( "ZENworks_NetWareOperatingSystemCIM_UnitaryComputerSystem",		"CIM_InstalledOS" );
		associationEndClass.put ( "CIM_ProcessorCIM_UnitaryComputerSystem",						"CIM_ComputerSystemProcessor" );
		associationEndClass.put ( "CIM_IRQCIM_UnitaryComputerSystem",							"CIM_ComputerSystemIRQ" );
		associationEndClass.put ( "ZENworks_BIOSCIM_UnitaryComputerSystem",						"CIM_SystemBIOS" );
		associationEndClass.put ( "ZENworks_BusCIM_UnitaryComputerSystem",						"CIM_SystemDevice" );
		associationEndClass.put ( "ZENworks_ZENKeyboardCIM_UnitaryComputerSystem",				"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_PointingDeviceCIM_UnitaryComputerSystem",				"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_DMACIM_UnitaryComputerSystem",							"CIM_ComputerSystemDMA" );
		associationEndClass.put ( "ZENworks_SerialPortCIM_UnitaryComputerSystem",				"CIM_SystemDevice" ); 
		associationEndClass.put ( "ZENworks_ParallelPortCIM_UnitaryComputerSystem",				"CIM_SystemDevice" );
		associationEndClass.put ( "ZENworks_VideoAdapterCIM_UnitaryComputerSystem",				"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_LogicalFileCIM_Directory",								"CIM_DirectoryContainsFile" );
		associationEndClass.put ( "ZENworks_ZENPOTSModemCIM_UnitaryComputerSystem",				"CIM_SystemDevice" );
		associationEndClass.put ( "ZENworks_SoundAdapterCIM_UnitaryComputerSystem",				"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_CacheMemoryCIM_UnitaryComputerSystem",					"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_BatteryCIM_UnitaryComputerSystem",						"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_PowerSupplyCIM_UnitaryComputerSystem",					"CIM_SystemDevice" );
		associationEndClass.put ( "ZENworks_ZENDiskDriveCIM_UnitaryComputerSystem",				"CIM_SystemDevice" );
		associationEndClass.put ( "ZENworks_LogicalDiskDriveCIM_UnitaryComputerSystem",			"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_DiskDriveCIM_UnitaryComputerSystem",						"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_DisketteDriveCIM_UnitaryComputerSystem",					"CIM_SystemDevice" );
		associationEndClass.put ( "CIM_CDROMDriveCIM_UnitaryComputerSystem",					"CIM_SystemDevice" );

		associationEndClass.put ( "CIM_UnitaryComputerSystemZENworks_SystemInfo",				"CIM_ComputerSystemPackage" );
		associationEndClass.put ( "CIM_PointingDeviceCIM_IRQ",									"CIM_AllocatedResource" );
		associationEndClass.put ( "CIM_PointingDeviceZENworks_PointingDeviceDeviceDriver",		"CIM_DeviceSoftware" );
		associationEndClass.put ( "ZENworks_PointingDeviceDeviceDriverCIM_UnitaryComputerSystem",	"ZENworks_InstalledDriver" );
		associationEndClass.put ( "ZENworks_NetworkAdapterDriverCIM_UnitaryComputerSystem",		"ZENworks_InstalledDriver" );
		associationEndClass.put ( "ZENworks_SerialPortCIM_IRQ",									"CIM_AllocatedResource" );
		associationEndClass.put ( "ZENworks_ParallelPortCIM_IRQ",								"CIM_AllocatedResource" );
		associationEndClass.put ( "CIM_VideoBIOSElementCIM_UnitaryComputerSystem",				"zenworks_InstalledDriver" );
		associationEndClass.put ( "CIM_IPProtocolEndpointCIM_UnitaryComputerSystem",			"CIM_HostedAccessPoint" );
		associationEndClass.put ( "CIM_IPXProtocolEndpointCIM_UnitaryComputerSystem",			"CIM_HostedAccessPoint" );
		associationEndClass.put ( "CIM_LANEndpointCIM_UnitaryComputerSystem",					"CIM_HostedAccessPoint" );
		associationEndClass.put ( "CIM_LANEndpointCIM_IPProtocolEndpoint",						"CIM_BindsTo" );
		associationEndClass.put ( "CIM_LANEndpointCIM_IPXProtocolEndpoint",						"CIM_BindsTo" );
		associationEndClass.put ( "CIM_UnitaryComputerSystemCIM_Card",							"CIM_ComputerSystemPackage" );
		associationEndClass.put ( "CIM_CardCIM_Slot",											"CIM_CardInSlot" );
		associationEndClass.put ( "CIM_UnitaryComputerSystemZENworks_Motherboard",				"CIM_ComputerSystemPackage" );


		associationEndClass.put ( "CIM_CacheMemoryCIM_PhysicalMemory",							"CIM_RealizesExtent" );
		associationEndClass.put ( "CIM_BatteryCIM_PhysicalComponent",							"CIM_Realizes" );
		associationEndClass.put ( "ZENworks_zenDiskDriveZENworks_PhysicalDiskDrive",			"CIM_Realizes" );
		associationEndClass.put ( "ZENworks_LogicalDisketteCIM_DisketteDrive",					"CIM_MediaPresent" );
		associationEndClass.put ( "CIM_DisketteDriveZENworks_PhysicalDiskette",					"CIM_Realizes" );
		associationEndClass.put ( "ZENworks_LogicalCDROMCIM_CDROMDrive",						"CIM_MediaPresent" );
		associationEndClass.put ( "CIM_CDROMDriveZENworks_PhysicalCDROM",						"CIM_Realizes" );


		//Product associations
		associationEndClass.put ( "ZENworks_PointingDeviceDeviceDriverCIM_UnitaryComputerSystem",	"ZENworks_InstalledDriver" );
		associationEndClass.put ( "ZENworks_NetworkAdapterDriverCIM_UnitaryComputerSystem",		"ZENworks_InstalledDriver" );
		associationEndClass.put ( "CIM_VideoBIOSElementCIM_UnitaryComputerSystem",				"ZENworks_InstalledDriver" );

		associationEndClass.put ( "CIM_LogicalFileCIM_UnitaryComputerSystem",					"ZENworks_InstalledFiles" );
	
		associationEndClass.put ( "CIM_ProductCIM_UnitaryComputerSystem",						"ZENworks_InstalledProduct" );

		//Login association
		associationEndClass.put ( "ManageWise_UserCIM_UnitaryComputerSystem", "ManageWise_CurrentLoginUser" );

		KyotoInventoryQuery query = new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, true, oracleSID );
		try
		{
		Connection connection = query.getDBConnection();
		Statement statement = connection.createStatement();
		Statement statementSub = connection.createStatement();
		ResultSet resultSetSub=null;


		String groupComponent=null, partComponent=null;

		try
		{
			out =new PrintWriter(new BufferedWriter( new FileWriter("UnittestingResults\\DBSchemaTestResult.txt",false)));
		}
		catch (IOException e )
		{
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}

		String queries[] = {
"cim.Component",											"cim.Dependency",
"zenworks.InstalledDriver",									"zenworks.InstalledFiles",
"zenworks.InstalledProduct",								"ManageWise.LastLoginUser",
"ManageWise.CurrentLoginUser",										
														
};
		String groupComponentAttr[] = {
"GroupComponent",											"Antecedent",
"System",													"System",
"ComputerSystem",											"Client",
"Client",									
};
		String partComponentAttr[] = {
"PartComponent",											"Dependent",
"Software",													"InstalledFile",
"Product",													"Owner",
"Owner",									

};

		ResultSet rs;
		Date date=new Date();
		out.println("Test executed on " + date );
		for ( int i=0; i< queries.length; i++ )
		{
			rs = statement.executeQuery( "SELECT id$ FROM "+ queries[i] );
			out.println( );
			out.println( );
			out.println( queries[i] +" association" );
			out.println( "-------------------------" );

			while ( rs.next() )
			{
				long id = rs.getLong(1);
				groupComponent = null;
				partComponent = null;
				ResultSet rs2 = statementSub.executeQuery( 
						"select ClassName from mw_dba.t$class where id  IN "+
						"(select mw_dba.extractclass("+id+") from " + queries[i] +
						")" );
				
				String associationClass = null;
				if ( rs2.next() )
				{
					associationClass = rs2.getString(1);

					out.print( associationClass );
				}

				resultSetSub= statementSub.executeQuery( 
						"select ClassName from mw_dba.t$class where id  IN "+
						"(select mw_dba.extractclass("+groupComponentAttr[i]+") from " + queries[i] +" where id$="+id+
						")" );

				if ( resultSetSub.next() )
				{
					groupComponent = resultSetSub.getString(1);
					out.print( ","+groupComponent );
				}

				resultSetSub= statementSub.executeQuery( 
						"select ClassName from mw_dba.t$class where id  IN "+
						"(select mw_dba.extractclass("+partComponentAttr[i]+") from " + queries[i] + " where id$="+id+
						")" );

				if ( resultSetSub.next() )
				{
					partComponent = resultSetSub.getString(1);
					out.print( ","+partComponent );
				}

				if ( (String)associationEndClass.get(partComponent+groupComponent) == null
					|| !((String)associationEndClass.get(partComponent+groupComponent)).equals( associationClass ) )
				{
					out.println( "------ERROR! (should be \"" + partComponent + "," + groupComponent + "\"" );
				}
				else
					out.println( "------Verified OK"  );
			}
		}

		out.close();
		statement.close();
		statementSub.close();

		System.out.println("Database Schema information written to DBSchemaTestResult.txt");
		}
		finally
		{
			out.close();
			query.closeConnection();
		}
	}

	public static void unitTestDelAPI( String []args ) throws Exception
	{
		System.out.println("\nUnit testing Del API...2000 workstatins.");

		KyotoInventoryQuery query = null;

		PrintWriter out = new PrintWriter( new BufferedWriter( new FileWriter(".\\UnitTestingResults\\DelAPITest.txt", true)) );
 
		userName ="mw_dba";
		query = new KyotoInventoryQuery( userName, password, args[1], databaseUnderTest, oracleSID );
		
		Connection connection = query.getDBConnection();
		Statement statement = connection.createStatement();

		String delQuery = "SELECT TOP 10 u.id$,u.name "+ 
		"FROM CIM.UnitaryComputerSystem u,Zenworks.InventoryScanner m,CIM.InstalledSoftwareElement s "+
		"where  s.Software=m.id$ and u.id$=s.System";

		ResultSet rs = statement.executeQuery(delQuery);
			CallableStatement cStmt;
      	connection.setAutoCommit(false);
		int resultCount = 1;
		while ( rs.next() )  
		{
				// CALL THE STORED PROCEDURE TO DELETE THE WORKSTATION
				out.println( "====================new========================" );
	  		long workstationIdToBeDeleted = rs.getLong(1);
	  		String workstationName = rs.getString(2);
				out.println( "Workstation to be deleted = " + workstationName );
				out.println( "Workstation id$ = " + workstationIdToBeDeleted );
				System.out.println( "Workstation to be deleted = " + workstationName );
				System.out.println( "Workstation id$ = " + workstationIdToBeDeleted );

				long start=System.currentTimeMillis();

				cStmt = connection.prepareCall ("{call mw_dba.Del_ComputerSystem(?,?)}");
				cStmt.registerOutParameter(1,Types.BIGINT);
				cStmt.setInt(1, 0 );
				cStmt.setLong( 2, workstationIdToBeDeleted );
				out.println();
				out.println( "Calling delete for this workstation....");
				System.out.println( "Calling delete for this workstation....");
	    		cStmt.execute();

				out.println("OID="+cStmt.getLong(1));
				long finish=System.currentTimeMillis();
				cStmt.close();

				// the workstation must no longer be found in the database

				KyotoInventoryQuery subQuery = null;
				try
				{
					subQuery = new KyotoInventoryQuery( userName, password, workstationName, args[1], databaseUnderTest, oracleSID );
					subQuery.closeConnection();
					out.println("deletion did not succeed..."); 

				}
				catch (InventoryNotFoundException e )
				{
					out.println("deletion succeeded...");
					out.println( "Time taken to delete = "+ (finish-start) );
					System.out.println( "Time taken to delete = "+ (finish-start) );
				}

				connection.commit();

				if ( ++resultCount == 10 )
				{
					out.flush();
				}
				System.out.println();
	  	}
		out.close();
		statement.close();
		query.closeConnection();
	}
}
