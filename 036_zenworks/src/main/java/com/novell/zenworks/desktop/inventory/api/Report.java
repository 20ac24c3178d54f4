package com.novell.zenworks.desktop.inventory.api;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

public class Report
{

	private static PrintWriter out = null;
	public static int databaseUnderTest;
	
	public static final String oracleSID = "orcl";
	
	public static String userName;
	public static String password;
	public static String driver;
	public static String url;
	
	//flags that make SummaryReportToFile collect the reported values into the vectors below
	public static boolean software = false;
	public static boolean product = true;
	public static boolean component = false;
	public static Vector softwareVect = new Vector();
	public static Vector productVect = new Vector();
	public static Vector compVect = new Vector();
	
	public static String[] queryClasses = new String[]{
													"UnitaryComputerSystem", 
													"SystemInfo",
													"Processor",
													"PointingDevice",
													"PointingDeviceDeviceDriver",
													"ZENKeyboard",
													"VideoAdapter",
													"VideoBIOSElement",
													"BIOS",
													"CacheMemory",
													"Bus",
													"DisketteDrive",
													"ZENDiskDrive",
													"WindowsLocalFileSystem",
													"CDROMDrive",
													"SerialPort",
													"ParallelPort",
													"LastLoginUser",
													"CurrentLoginUser",
													"IPProtocolEndPoint",
													"IPXProtocolEndPoint",
													"LanEndPoint",
													"ZENNetworkAdapter",
													"NetworkAdapterDriver",
													"DNSName",
													"Product",
													"ZENDiskDrive",
													"WinOperatingSystem",
													"NetWareOperatingSystem",
													"InternalInventoryScanner",
													"ZENPOTSModem",
													"IRQ",
													"MotherBoard",
													"SoundAdapter",
													"Slot",
													"PowerSupply",
													"Battery",
													"DMA",
													"MSDomainName",
													"NDSName",
													"ZENDesktopMonitor",
													"ZENChassis",
													"UnixOperatingSystem"
													};
	
	//registers the oracle or sybase instance under test
	public static void register(String[] args){
		
		databaseUnderTest = new Integer(args[1]).intValue();
		
		if (databaseUnderTest == 0){
			driver = "com.sybase.jdbc.SybDriver";
			url = "jdbc:sybase:Tds:"+args[0]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
			userName = "MW_Reader";
			password = "<password>";
		}
		if (databaseUnderTest == 1){
			driver = "oracle.jdbc.driver.OracleDriver";
			url = "jdbc:oracle:thin:@"+ args[0]+":1521:ORCL";
			userName = "mwo_reader";
			password = "<password>";
		}
		if (databaseUnderTest == 2){
			driver = "com.microsoft.jdbc.sqlserver.SQLServerDriver";
			url = "jdbc:microsoft:sqlserver://"+args[0]+":1433";
			userName = "mwm_reader";
			password = "<password>";
		}
	}
	
	//prints the Report to Screen
	public static void SummaryReportToScreen(Vector valuesVect) throws SQLException{
		if (valuesVect == null) return;
		for (int i=0; i<valuesVect.size(); i++){
			TypeValues typeValues = new TypeValues();
			typeValues = (TypeValues)(valuesVect.elementAt(i));
			if (typeValues != null){
				Vector allAttributesForAType = new Vector();
				allAttributesForAType = typeValues.getmwdtObjects();
				if (allAttributesForAType != null){
					for (int j=0; j<allAttributesForAType.size(); j++){
						MWDTTypeValue mwdtObjecttemp = new MWDTTypeValue();
						mwdtObjecttemp = (MWDTTypeValue)(allAttributesForAType.elementAt(j));
						System.out.println(mwdtObjecttemp.getAttrName() + " : " + mwdtObjecttemp.getValue()[0]);
					}
				}
			}
			System.out.println(" ");
		}
	}
	
	//prints the Report to Text File
	public static void SummaryReportToFile(String msg) {
		   
			out.println("------------");
			out.println(msg);
			out.println("------------");
	}
	
	//prints the Report to Text File, skipping empty results
	public static void SummaryReportToFile(Vector valuesVect, String msg, long lapsedTime, long totalTime) throws SQLException{
		if (valuesVect != null && valuesVect.size() != 0) {
			out.println(msg);
			out.println("------------");
			if (valuesVect == null) return;
			for (int i=0; i<valuesVect.size(); i++){
				TypeValues typeValues = new TypeValues();
				typeValues = (TypeValues)(valuesVect.elementAt(i));
				if (typeValues != null){
					Vector allAttributesForAType = new Vector();
					allAttributesForAType = typeValues.getmwdtObjects();
					if (allAttributesForAType != null){
						for (int j=0; j<allAttributesForAType.size(); j++){
							MWDTTypeValue mwdtObjecttemp = new MWDTTypeValue();
							mwdtObjecttemp = (MWDTTypeValue)(allAttributesForAType.elementAt(j));
							out.println(mwdtObjecttemp.getAttrName().toUpperCase() + " : " + mwdtObjecttemp.getValue()[0]);
							if (software==true) {
								softwareVect.addElement(mwdtObjecttemp.getValue()[0]);
							}
							if (product==true) {
								productVect.addElement(mwdtObjecttemp.getValue()[0]);
							}
							if (component==true) {
								compVect.addElement(mwdtObjecttemp.getValue()[0]);
							}
						}
					} else {
						out.println("No Object found");

					}
				}
				out.println(" ");
			}
			out.println("Execution time : = " + (double)lapsedTime/1000 + " secs");
			out.println("Total time : = " + (double)totalTime/1000 + " secs");			
			out.println("");
		  }
	}
	
	
	//prints the Report to Text File 
	public static void SummaryReportToFile(int[] valuesVect, String msg, long lapsedTime, long totalTime) throws SQLException{
		out.println(msg);
		out.println("------------");
		if (valuesVect != null){
			for (int i=0; i<valuesVect.length; i++){
				out.println(valuesVect[i]);
			}
		}
		out.println("Execution time : = " + (double)lapsedTime/1000 + " secs");
		out.println("Total time : = " + (double)totalTime/1000 + " secs");
		out.println(" ");
	}
	
	//prints the Report to Text File 
	public static void SummaryReportToFile(String[] valuesVect, String msg, long lapsedTime, long totalTime) throws SQLException{
		out.println(msg);
		out.println("------------");
		if (valuesVect != null){
			for (int i=0; i<valuesVect.length; i++){
				out.println(valuesVect[i]);
			}
		}
		out.println("Execution time : = " + (double)lapsedTime/1000 + " secs");
		out.println("Total time : = " + (double)totalTime/1000 + " secs");
		out.println(" ");
	}
	
	//prints Report of Tree and Workstations matching query to file
	public static void QuerySummaryReport(String[] treenamewkname, String userQuery, String runningQuery, PrintWriter file, long lapsedTime) throws SQLException{
		file.println("");
		file.println("User Query : " + userQuery);
		file.println("==========================================");
		file.println("Query Generated : ");
		file.println(runningQuery);
		file.println();
		file.println("Result workstations : ");
		if (treenamewkname != null){
			for (int i=0; i<treenamewkname.length&&treenamewkname[i]!=null; i++){
				file.println((treenamewkname)[i]);
			}
		} else {
			file.println("<NO WORKSTATIONS>");
		}
		file.println();
		file.println("Execution time = " + (double)lapsedTime/1000 + " secs");
	}
	
	public static void generateNewSummary(KyotoInventoryQuery ikqb, String msg, boolean append) throws SQLException{
		try{
			out = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\InvNew.txt", append)));
		} catch(IOException e){
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}
		String currentClass = new String();
		Vector allAttributesForAClass = new Vector();
		
		long totalTime = 0;
		
		Vector some = null;
		HashMap map = new HashMap(10, 0.75f);
		HashMap map1 = new HashMap(10, 0.75f);
		
		
		if (msg != null){
			out.println("");
			out.println("==========================================");
			out.println("Machine Name : " + msg);
			out.println("==========================================");
			out.println("");
		}
		
		msg = "Inventory Scanner";
		long l1 = System.currentTimeMillis();
		Vector valuesVect1 = ikqb.getInventoryScannerSummary();
		long l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg = "Disk Usage";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getDiskUsage();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg="All Software Vendors List";
		softwareVect.clear();
		software=true;
		l1 = System.currentTimeMillis();
		valuesVect1=ikqb.getSoftwareVendorList();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		productVect.clear();
		boolean check=software;
		if (check==true){									
			software=false;
			for (int i=0; i<softwareVect.size(); i++){	
				//getting Software Groups for each vendor
				msg = (String)(softwareVect.elementAt(i));
				l1 = System.currentTimeMillis();
				valuesVect1=ikqb.getAllSoftwareGroupsForVendor(msg);
				l2 = System.currentTimeMillis();
				totalTime = totalTime + (l2-l1);
				SummaryReportToFile(valuesVect1, "Software Groups for Vendor Name : " + msg, l2-l1, totalTime);
				//writing Software for each vendor
				l1 = System.currentTimeMillis();
				valuesVect1=ikqb.getAllSoftwareForVendor(msg);
				l2 = System.currentTimeMillis();
				totalTime = totalTime + (l2-l1);
				SummaryReportToFile(valuesVect1, "Software for Vendor Name : " + msg, l2-l1, totalTime);
	 			map.put(msg, productVect.clone());
				productVect.clear();			
			}
		} else {
			l1 = System.currentTimeMillis();
			valuesVect1=ikqb.getAllSoftwareForVendor("Novell");
			l2 = System.currentTimeMillis();
			totalTime = totalTime + (l2-l1);
			SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		}	
		component=true;								
		for (int i=0; i<softwareVect.size(); i++){ //for each vendor
			String vendor=(String)(softwareVect.elementAt(i));
			some=(Vector)(map.get(vendor)); 							
			Vector some1 = new Vector();							
			for (int k=0; k<some.size(); k++){
				String prod=(String)(some.elementAt(k));  //each software group
				l1 = System.currentTimeMillis();
				valuesVect1=ikqb.getSoftwareForSoftwareGroup(vendor,prod);
				l2 = System.currentTimeMillis();
				totalTime = totalTime + (l2-l1);
				SummaryReportToFile(valuesVect1, "Software for Software group with vendor " + vendor + " and product " + prod, l2-l1, totalTime);
				 some1.addAll((Vector)(productVect.clone()));
				 productVect.clear();
				 map1.put(vendor +"<*>"+ prod, compVect.clone());
				 compVect.clear();
			}					
			some.addAll((Vector)(some1.clone()));
			map.put(vendor, some.clone());					
		}
		
		product=false;
		
		for(int i=0;i<softwareVect.size();i++){
			String vendor=(String)(softwareVect.elementAt(i)); 
			Vector allproducts=(Vector)(map.get(vendor));  //products
			for(int k=0;k<allproducts.size();k++){
				String product2=(String)(allproducts.elementAt(k));
				l1 = System.currentTimeMillis();
				Vector tempv1=ikqb.getSoftwareInformation(new Integer(3), vendor, product2);
				long[] tempv2=(long[])(tempv1.elementAt(0));
				Vector tempv3=(Vector)(tempv1.elementAt(1));
				l2 = System.currentTimeMillis();
				totalTime = totalTime + (l2-l1);
				SummaryReportToFile(tempv3, "Software Information by vendor " + vendor + " and software " + product2, l2-l1, totalTime);
				l1 = System.currentTimeMillis();
				valuesVect1=ikqb.getSoftwarePatch(new Integer(3), vendor, product2);
				l2 = System.currentTimeMillis();
				totalTime = totalTime + (l2-l1);
				SummaryReportToFile(valuesVect1, "Patch by vendor " + vendor + " and software " + product2, l2-l1, totalTime);
				l1 = System.currentTimeMillis();
				valuesVect1=ikqb.getFileInformation(new Integer(3), vendor, product2);
				l2 = System.currentTimeMillis();
				totalTime = totalTime + (l2-l1);
				SummaryReportToFile(valuesVect1, "File Information by vendor " + vendor + " and software " + product2, l2-l1, totalTime);	
			}
		}
		
			
		l1 = System.currentTimeMillis();
		valuesVect1=ikqb.getSoftwarePatch(new Long(145241087982698580L));
		l2 = System.currentTimeMillis();
		SummaryReportToFile(valuesVect1, "Patch for " + 145241087982698580L, l2-l1, totalTime+(l2-l1));	
	
		out.close();
		
	}
	
	public static void generateAllSummary(KyotoInventoryQuery ikqb, String msg, boolean append) throws SQLException{
		try{
			out = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\Invtest.txt", append)));
		} catch(IOException e){
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}
		try{
		String currentClass = new String();
		Vector allAttributesForAClass = new Vector();
		if (msg != null){
			out.println("");
			out.println("==========================================");
			out.println("Machine Name : " + msg);
			out.println("==========================================");
			out.println("");
		}
		long totalTime = 0;
		msg = "Tree";
		long l1 = System.currentTimeMillis();
		Vector valuesVect1 = ikqb.getTreeSummary();
		long l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg = "System Identification Summary";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getSystemIdentificationSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "System Information Summary";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getSystemInformationSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "eDirectory Login Details";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getEDirectoryLoginSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Windows Login Details";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getWindowsLoginSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Processor";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getProcessorSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "IRQ";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getIRQSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "BIOS";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getBIOSSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Keyboard";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getKeyboardSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "DMA";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getDMASummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "All available pointing devices";
		l1 = System.currentTimeMillis();
		int[] valuesArray = ikqb.getAllPointingDevices();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesArray, msg, l2-l1, totalTime);
		
		msg ="Pointing Device Information ";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getPointingDeviceSummary(new Integer(3));
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg = "Pointing Device Device driver information given the pointingtype=3(mouse)";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getPointingDeviceDeviceDriverSummary(new Integer(3));
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg = "All Pointing Device Device driver information irrespective of which pointing device it is";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getPointingDeviceDeviceDriverSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Bus";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getBusSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Display Adapters";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getDisplayAdapterSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Display Driver";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getDisplayAdapterDriverSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Parallel Port";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getParallelPortSummary();
		l2 = System.currentTimeMillis();
		totalTime= totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "SerialPort";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getSerialPortSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime+ (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Network Adapters";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getNetworkAdapterSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Network Adapter Driver";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getNetworkAdapterDriverSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg = "Operating System role";
		l1 = System.currentTimeMillis();
		valuesArray = new int[1] ;
		valuesArray[0] = ikqb.getOperatingSystemRole();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesArray, msg, l2-l1, totalTime);
				
		msg = "Win Operating System";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getWinOperatingSystemSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "NetWare Operating System";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getNetWareOperatingSystemSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "System Cache";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getSystemCacheSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Battery";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getBatterySummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Motherboard";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getMotherBoardSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Slots and cards on them";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getSlotSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Physical Disk details - where Removable is null";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getPhysicalDiskSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Fixed Disk details - where Removable is false";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getFixedDiskSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Removable disk details - where Removable is true";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getRemovableDiskSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Logical Hard Disk";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getLogicalDrivesSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime+ (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "CDROM  Physical and logical details";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getCDROMSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Floppy Drive Physical and logical details";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getFloppyDriveSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Modem";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getModemSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Inventory Scanner";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getInventoryScannerSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Sound Card";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getMultimediaDeviceSummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Power Supply";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getPowerSupplySummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
				
		msg = "Memory";
		l1 = System.currentTimeMillis();
		valuesVect1 = ikqb.getMemorySummary();
		l2 = System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg="Software Vendors";
		l1 = System.currentTimeMillis();
		valuesVect1=ikqb.getSoftwareVendors();
		l2=System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		
		msg="Software Product for a vendor";
		if (software==true){									
			for (int i=0; i<softwareVect.size(); i++){	
				l1=System.currentTimeMillis();
				valuesVect1=ikqb.getProductsForVendor((String)(softwareVect.elementAt(i)));
				l2=System.currentTimeMillis();
				totalTime = totalTime + (l2-l1);
				SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
			}
		} else {
			l1=System.currentTimeMillis();
			valuesVect1=ikqb.getProductsForVendor("AT&T Laboratories Cambridge");
			l2=System.currentTimeMillis();
			totalTime = totalTime + (l2-l1);
			SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		}
		
	
		msg="Software Products not associated to any vendor";
		l1=System.currentTimeMillis();					
		valuesVect1=ikqb.getOtherSoftwareProducts();			
		l2=System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);	
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);

		msg="Network Instances in terms of MacAddress";
		l1=System.currentTimeMillis();	
		valuesVect1=ikqb.getNetworkInstances();
		l2=System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1,msg,l2-l1,totalTime);

		msg="IP Summary for a MACAddress";
		l1=System.currentTimeMillis();
		valuesVect1=ikqb.getIPSummary("0008C7C988C2");
		l2=System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1,msg,l2-l1,totalTime);

		msg="IPX Summary for a MACAddress";
		l1=System.currentTimeMillis();				
		valuesVect1=ikqb.getIPXSummary("0008C7C988C2");				
		l2=System.currentTimeMillis();		
		totalTime = totalTime + (l2-l1); 
		SummaryReportToFile(valuesVect1,msg,l2-l1,totalTime);
		
		msg="DNSName information";
		l1=System.currentTimeMillis();
		valuesVect1=ikqb.getDNSSummary();				
		l2=System.currentTimeMillis();
		totalTime = totalTime + (l2-l1);
		SummaryReportToFile(valuesVect1, msg, l2-l1, totalTime);
		} finally {
		out.close();
		}
		
	}
		
	
	//
	//Unit test summary report methods
	//
	public static void unitTestInvSummary(String[] args) throws Exception{
		
		Object[] softwareResults = null;
		System.out.println("Unit testing Inventory Summary..."); 
		System.out.println(args[3]);
		KyotoInventoryQuery ikqb = new KyotoInventoryQuery(userName, password, args[3], args[0], databaseUnderTest,args[2]);		
		int dbversion = ikqb.getDBVersion();
		if (!ikqb.isDBEmpty()){
			System.out.println("Generating Inventory Summary report...."); 
			try{
				generateAllSummary(ikqb, null, false);
			} catch(SQLException e){
				ikqb.closeConnection();
				throw e;
			}
		} else {
			System.out.println("Database is empty");
		}
		ikqb.closeConnection();
	}
	
	public static void unitTestNewInvSummary(String[] args) throws Exception{
		
		Object[] softwareResults = null;
		System.out.println("Unit testing Inventory Summary Newer APIs..."); 
		System.out.println(args[3]);
		KyotoInventoryQuery ikqb = new KyotoInventoryQuery(userName, password, args[3], args[0], databaseUnderTest,args[2]);		
		int dbversion = ikqb.getDBVersion();
		if (!ikqb.isDBEmpty()){
			System.out.println("Generating Newer Inventory Summary APIs report...."); 
			generateNewSummary(ikqb,null,false);
		} else {
			System.out.println("Database is empty");
		}
		ikqb.closeConnection();
	}
	
	public static void myUnitTestInvSummary(String[] args) throws Exception{
		
		Object[] softwareResults = null;
		System.out.println("Unit testing Inventory Summary..."); 
		String[] arr = {"CN=HOST-LAB-R5E-NDS.O=example.T=HOST-LAB-R5A-TREE", "wsbeta-test.lab.example", "CN=HOST-LAB-R5A.OU=leaf.O=example.T=HOST-LAB-R5A-TREE",
										"WSALPHA_203.0.113.14_00065B7DBEB3.DUMMY_TREE", "WSALPHA_203.0.113.35_00508B0BD2ED.DUMMY_TREE", "WSBETA_203.0.113.102_00065B7DC1BA.DUMMY_TREE",
										"CN=HOST-LAB-R7B203_0_113_89.OU=Ws.OU=Leaf.O=example.T=HOST-LAB-R6B-TREE"};
		for (int i=0; i<arr.length; i++){									
			KyotoInventoryQuery ikqb = new KyotoInventoryQuery(userName, password, arr[i], args[0], databaseUnderTest,args[2]);		
			int dbversion = ikqb.getDBVersion();
			if (!ikqb.isDBEmpty()){
				System.out.println("Generating Inventory Summary report...."); 
				try{
					generateAllSummary(ikqb, arr[i], true);
				} catch(SQLException e){
					ikqb.closeConnection();
					throw e;
				}
			} else {
				System.out.println("Database is empty");
			}
			ikqb.closeConnection();
		}
	}
	
	public static void runOneSummaryID$(String[] args) throws DBConnectionDownException, SQLException, DBAccessRevokeException, DatabaseEmptyException{
		
		Object[] softwareResults = null;
		System.out.println("Unit testing Run one Inventory Summary..."); 
	
		KyotoInventoryQuery ikqb = new KyotoInventoryQuery(userName, password, 57139420272263169L, args[0], databaseUnderTest,oracleSID);		
		int dbversion = ikqb.getDBVersion();
		Vector valuesVect1 = new Vector();
		ikqb.closeConnection();
		
	}
	
	public static void runOneSummary(String[] args) throws Exception{
		
		Object[] softwareResults = null;
		System.out.println("Unit testing Run one Inventory Summary..."); 
	
		KyotoInventoryQuery ikqb = new KyotoInventoryQuery(userName, password, args[3], args[0], databaseUnderTest,args[2]);		
		int dbversion = ikqb.getDBVersion();
		Vector valuesVect1 = new Vector();
		Vector v = ikqb.getDiskUsage();
		SummaryReportToScreen(v);
	
		try{
			ikqb.closeConnection();
		}catch(Exception e){

		}
		
	}
	
	//
	//Unit test query methods
	//
	
	public static void unitTestInvQuery(String[] args) throws SQLException, Exception{
		
		System.out.println("\nUnit testing Inventory Query...");
		String queryStr = null;
		KyotoInventoryQuery nkqb = new KyotoInventoryQuery(databaseUnderTest);
		nkqb.setJDBCConnection(driver, url, userName, password);
		nkqb.setDBAParameters("mw_dba", "<password>");
		int lDBVersion = nkqb.getDBVersion();
		
		if (nkqb.isDBEmpty()){
			System.out.println("The database is empty....EXITING");
			return;
		}
		
		String userQuery = null;
		String runningQuery = null;
	
			
		String[] simpleQueryStr = {
							"(NDSName.Tree!=\"EXAMPLE_TREE\")",	
	
							"!(NDSName.Tree=\"EXAMPLE_TREE\")",		
							
							"(NDSName.Tree=\"*.*\")",	
							
							"(SystemInfo.*SystemInfoCA0*=S\"SystemInfoCA0MAN0000\" and Processor.Family!=29)",  
							
							"(SystemInfo.*SystemInfoCA0*=S\"SystemInfoCA0MAN0000\" and Processor.Family!=29) And (NDSName.Tree!$\"*.*\")",  
							
							"(SystemInfo.Tag=\"7918CJM70144\")",
							
							"(SystemInfo.Model=\"Model 1\")",
							
							"(SystemInfo.Model$\"%\")",
							
							"(UnitaryComputerSystem.*EmployeeID*=S\"58912\")",
							
							"(UnitaryComputerSystem.*EmployeeID*=N\"58912\")",
							
							"(MSDomainName.Label=\"LAB\")",
							
							"(CurrentLoginUser.Name=\"sampleCurrent\")",
							
							"(LastLoginUser.Name$\"%\")",
							
							"(UnitaryComputerSystem.Name=\"WSALPHA_203.0.113.14_00065B7DBEB3.DUMMY_TREE\")",  
						
							"(UnitaryComputerSystem.Name!=\"WS-SAMPLE.DNSNAME\")",  				
							
							"(UnitaryComputerSystem.*PurchasedOn*=D\"1996-12-12\")",   
	
							"(WinOperatingSystem.TotalVisibleMemorySize>128)",   
							
							"(InternalInventoryScanner.RecentInformation!=-1)",
							
							"(NetworkAdapterDriver.Name=\"intel 10/100 FDDI driver\")",
							
							"(PointingDeviceDeviceDriver.Name=\"Mouse Driver\")",
							
							"(VideoBIOSElement.IsShadowed=0)", 
								
							"(VideoBIOSElement.Manufacturer=\"Digital\")",
							
							"(PointingDevice.PointingType=3)",
							
							"(PointingDevice.*SerialNumber*=S\"255004\")",
							
							"(PointingDevice.IRQNumber!=128)",
							
							"(ZENKeyboard.Description=\"Digital Keyboard\")",  
							
							"(ZENKeyboard.*Manufacturer*=S\"Mannaar & Company\")", 
							
							"(VideoAdapter.ProviderName=\"Samsung\")",
							
							"(ZENPOTSModem.Name=\"Hughes Modem\")",
							
							"(BIOS.\"size\"!=128)",
							
							"(Processor.MaxClockSpeed>128)",
							
							"(DisketteDrive.DeviceID=\"A:\")",
							
							"(ZENDiskDrive.*CostofHarddisk*=S\"1450\")",
							
							"(WindowsLocalFileSystem.AvailableSpace>100)",
							
							"(WindowsLocalFileSystem.VolumeSerialNumber$\"%\")",
							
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
							
							"(DNSName.Label=\"homepc.lab.example\")",
							
							"(MotherBoard.NumberOfSlots!=100)",
							
							"(IRQ.IRQNumber>1)",
							
							"(Slot.ThermalRating>1)",
							
							"(DMA.Description=\"Serial/Parallel Controller\")",
						
							"(CacheMemory.Level!=6)",

							"(SystemInfo.*Cubicle*=S\"NULL\" and Processor.*ProcessorCost*=S\"NULL\" or UnitaryComputerSystem.Name$\"wssample%\")",

							"(UnitaryComputerSystem.*InternalSerialNumber*=S\"NULL\")",

							"(SystemInfo.*Cubicle*=N\"34\" and SystemInfo.Manufacturer=\"IBM\" or Processor.family=100)",

							"(SystemInfo.*Cubicle*=N\"34\") and (SystemInfo.Manufacturer=\"IBM\") or (Processor.family=100)",

							"(SerialPort.Name=\"COM1\" or NDSName.Tree=\"EXAMPLE_TREE\") and (PointingDevice.NumberOfButtons>0 " +
								 "or ZENKeyboard.NumberOfFunctionKeys>0) or (UnitaryComputerSystem.name=\"WS-SAMPLE.DNSNAME\")",

							//Class reference queries
							"(!UnitaryComputerSystem)",
							"(!SystemInfo)",
							"(!InternalInventoryScanner)",
							"(!SerialPort)",
							"(!IRQ)",
							"(!CurrentLoginUser)",
							"(!LastLoginUser)",
							"(!Slot)",
							"(!WindowsLocalFileSystem)",
							
							//NULL alone queries
							"(DisketteDrive.DeviceID=\"NULL\")",
							"(DisketteDrive.Manufacturer=\"NULL\")",
							"(DisketteDrive.Description=\"NULL\")",
							"(DisketteDrive.PhysicalCylinders=\"NULL\")",
							"(DisketteDrive.PhysicalHeads=\"NULL\")",
							"(DisketteDrive.SectorsPerTrack=\"NULL\")",
							"(DisketteDrive.Capacity=\"NULL\")",
					
							"(WindowsLocalFileSystem.DeviceID=\"NULL\")",	
							"(WindowsLocalFileSystem.Caption=\"NULL\")",
							"(WindowsLocalFileSystem.FileSystemSize=\"NULL\")",
							"(WindowsLocalFileSystem.AvailableSpace=\"NULL\")",
							"(WindowsLocalFileSystem.FileSystemType=\"NULL\")",

							"(WindowsLocalFileSystem.VolumeSerialNumber=\"NULL\")",
							   
							"(DisketteDrive.Capacity=\"NULL\")"
	
							
							};
							
		String[] softwareQueryStr = 	{
							"(InternalSoftware.Vendor=\"NOVELL\")",
							"(InternalSoftware.Name=\"Office 2000\")",
							"(InternalSoftware.Path=\"d:\\ora815\\bin\")",
							
							//Class reference
							"(!InternalSoftware)",

							"(InternalSoftware.Name$\"%\") And (InternalSoftware.Version$\"%\" and InternalSoftware.InstallationRepository!=0)",
						
							"(!ZENDesktopMonitor)",
							"(ZENDesktopMonitor.DeviceID$\"%\")",
							"(ZENDesktopMonitor.Description$\"%\")",
							"(ZENDesktopMonitor.ManufactureDate$\"%\")",
							"(ZENDesktopMonitor.SerialNumber$\"%\")",
							"(ZENDesktopMonitor.Manufacturer$\"%\")",
							
							"(ZENDesktopMonitor.Model=\"NULL\")",

							"!(ZENDesktopMonitor.ModelID$\"%\")",
							"(ZENDesktopMonitor.ViewableSize!=13.5)",
							"(ZENDesktopMonitor.NominalSize!=15)",

							"(!ZENChassis)",
							"(ZENChassis.AssetTag$\"%\")",
							"(ZENChassis.Tag$\"%\")",
							"(ZENChassis.NumberOfPowerCords=0)",
							"(ZENChassis.ChassisType=5)",
							"(ZENChassis.Version$\"%\")",
							"(ZENChassis.SerialNumber$\"%\")",
							"(ZENChassis.Manufacturer$\"%\")"
							};
		
		String[] allQueryStr;
		if (lDBVersion == 0) {
			allQueryStr = new String[simpleQueryStr.length + softwareQueryStr.length];
			System.arraycopy(simpleQueryStr, 0, allQueryStr, 0, simpleQueryStr.length);
			System.arraycopy(softwareQueryStr, 0, allQueryStr, simpleQueryStr.length, softwareQueryStr.length);
		} else {
			String[] invqueryStr = {
							"(InternalSoftware.Vendor=\"NOVELL\")",
							"(InternalSoftware.Name=\"Office 2000\")",
							"(InternalSoftware.Path=\"d:\\ora815\\bin\")",
							//Class reference
							"(!InternalSoftware)" };
			allQueryStr = new String[simpleQueryStr.length + invqueryStr.length];
			System.arraycopy(simpleQueryStr, 0, allQueryStr, 0, simpleQueryStr.length);
			System.arraycopy(invqueryStr, 0, allQueryStr, simpleQueryStr.length, invqueryStr.length);
		}
							
		String[] queryResults = null;

		try{
			out = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\query.txt", false)));
			out.println("*******************************************************************************");
			out.println("!PLEASE WORDWRAP TO SEE BETTER!");
			out.println("----------------------------------------------");
			out.println("This is a machine generated file. Do not edit.");
			out.println("----------------------------------------------");
			out.println("Product        - Midas ");
			out.println("Module name    - Inventory Query Backend APIs");
			out.println("Description    - Unit testing of Inventory Query APIs for testing ");
			out.println("                 queries that contains regular and custom attributes and both. ");
			out.println("Unit testing date - " + new Date());
			out.println("******************************************************************************");
		} catch(IOException e){
			System.out.println("Unable to open query output file");
			throw new SQLException();
		}
		
		long l1;
		long l2;
		System.out.println("Generating Inventory Query results...");
		for (int i=0; i<allQueryStr.length; i++){
			System.out.println(allQueryStr[i]);
			l1 = System.currentTimeMillis();
			try{
				nkqb.executeQuery(allQueryStr[i],0);
			} catch(Exception e){
				e.printStackTrace();
				out.println("<FAILED>");
			}

			l2 = System.currentTimeMillis();
			queryResults = nkqb.getQueryResult(0);
			runningQuery = nkqb.getRunningQuery();
			QuerySummaryReport(queryResults, allQueryStr[i], runningQuery, out, l2-l1);
		}
		out.close();
		System.out.println("Output Query report is in Query.txt");
		
		nkqb.closeConnection();
	}
	
	public static void myUnitTestInvQuery(String[] args) throws SQLException, Exception{
		
		System.out.println("\nUnit testing Inventory Query...");
		String queryStr = null;
		KyotoInventoryQuery nkqb = new KyotoInventoryQuery(databaseUnderTest);
		nkqb.setJDBCConnection(driver, url, userName, password);
		nkqb.setDBAParameters("mw_dba", "<password>");
		int lDBVersion = nkqb.getDBVersion();
		
		String runningQuery = null;
					
		String[] simpleQueryStr = {
							"(!NDSName)",
							"(!UnitaryComputerSystem)",
							"(!SystemInfo)",
							"(!LastLoginUser)",
							"(!CurrentLoginUser)",
							"(!MSDomainName)",
							"(!Processor)",
							"(!IRQ)",
							"(!BIOS)",
							"(!ZENKeyboard)",
							"(!DMA)",
							"(!PointingDevice)",
							"(!PointingDeviceDeviceDriver)",
							"(!Bus)",
							"(!VideoAdapter)",
							"(!VideoBIOSElement)",
							"(!ParallelPort)",
							"(!SerialPort)",
							"(!ZENNetworkAdapter)",
							"(!NetworkAdapterDriver)",
							"(!WinOperatingSystem)",
							"(!NetWareOperatingSystem)",
							"(!UnixOperatingSystem)",
							"(!CacheMemory)",
							"(!Battery)",
							"(!MotherBoard)",
							"(!Slot)",
							"(!ZENDiskDrive)",
							"(!WindowsLocalFileSystem)",
							"(!DisketteDrive)",
							"(!CDROMDrive)",
							"(!ZENPOTSModem)",
							"(!InternalInventoryScanner)",
							"(!SoundAdapter)",
							"(!PowerSupply)",
							"(!Memory)",
							"(!InternalSoftware)",
							"(!LanEndPoint)",
							"(!IPProtocolEndPoint)",
							"(!IPXProtocolEndPoint)",
							"(!DNSName)",
							"(!ZENDesktopMonitor)",
							"(!ZENChassis)",							
							"(!QuerySWGroup)",
							"(!QuerySWGroupFile)",
							"(!QuerySWGroupPatch)",
							"(!QuerySW)",
							"(!QuerySWFile)",
							"(!QuerySWPatch)",
							"(!InternalExcludedFile)",
							"(!InternalDiskUsage)",
							
							//NULL alone queries
							"(UnitaryComputerSystem.PrimaryOwnerName=\"NULL\")",
							
							"(Processor.MaxClockSpeed=\"NULL\")",
							
							
							"(PointingDevice.PointingType=\"NULL\")",
							"(PointingDevice.IRQNumber=\"NULL\")",

							"(PointingDeviceDeviceDriver.Name=\"NULL\")",

							"(ZENKeyboard.NUMBEROFFUNCTIONKEYS=\"NULL\")",

							"(VideoAdapter.Description=\"NULL\")",
							
							"(VideoAdapter.VideoArchitecture=\"NULL\")",

							"(VideoBIOSElement.Manufacturer=\"NULL\")",

							"(BIOS.\"size\"=\"NULL\")",

							"(CacheMemory.Level=\"NULL\")",
							"(CacheMemory.Speed=\"NULL\")",

							"(Bus.DEVICEID=\"NULL\")",

							"(DisketteDrive.DeviceID=\"NULL\")",
							"(DisketteDrive.Manufacturer=\"NULL\")",

							"(ZENDiskDrive.Capacity=\"NULL\")", 
							"(ZENDiskDrive.Removable=\"NULL\")",

							"(WindowsLocalFileSystem.DeviceID=\"NULL\")",	
							"(WindowsLocalFileSystem.FileSystemSize=\"NULL\")",
							
							"(CDROMDrive.DeviceID=\"NULL\")",
							"(CDROMDrive.Caption=\"NULL\")",

							"(SerialPort.Name=\"NULL\")",
							"(SerialPort.IRQNumber=\"NULL\")",

							"(ParallelPort.Name=\"NULL\")",
							"(ParallelPort.IRQNumber=\"NULL\")",

							"(IPProtocolEndPoint.Address=\"NULL\")",
							"(IPXProtocolEndPoint.Address=\"NULL\")",
							"(LanEndPoint.MACAddress=\"NULL\")",
							"(ZENNetworkAdapter.Name=\"NULL\")",
							"(NetworkAdapterDriver.Description=\"NULL\")",
							"(DNSName.Label=\"NULL\")",
								
							"(WinOperatingSystem.OSType=\"NULL\")",
							"(WinOperatingSystem.InstallDate=\"NULL\")",
							"(ZENOperatingSystem.TotalVisibleMemorySize=\"NULL\")",
							
							"(NetWareOperatingSystem.Version=\"NULL\")",
							
							"(InternalInventoryScanner.Version=\"NULL\")",
							"(InternalInventoryScanner.LastScanDate=\"NULL\")",
							"(InternalInventoryScanner.RecentInformation=\"NULL\")",
							"(ZENPOTSModem.DEVICEID=\"NULL\")",
							"(IRQ.IRQNumber=\"NULL\")",
							
							"(SystemInfo.ManagementTechnology=\"NULL\")",
							
							"(MotherBoard.Version=\"NULL\")",
							"(SoundAdapter.Name=\"NULL\")",
							
							"(Slot.Description=\"NULL\")",
							
							"(PowerSupply.Description=\"NULL\")",
							
							"(Battery.Name=\"NULL\")",
							"(Battery.Manufacturer=\"NULL\")",
							
							"(DMA.DMAChannel=\"NULL\")",
							
							"(MSDomainName.Label=\"NULL\")",
							"(NDSName.Tree=\"NULL\")",
							
							"(LastLoginUser.Name=\"NULL\")",
							"(CurrentLoginUser.Name=\"NULL\")",
							
							"(ZENDesktopMonitor.Description=\"NULL\")",
							"(ZENDesktopMonitor.Manufacturer=\"NULL\")",


							"(ZENChassis.AssetTag=\"NULL\")",
							"(UnixOperatingSystem.KernelVersion=\"NULL\")",
							
							"(InternalSoftware.ProductIdentifier=\"NULL\")",
							"(InternalSoftware.Path=\"NULL\")",
							"(InternalSoftware.InstallationRepository=\"NULL\")",
							};
		
		String[] queryResults = null;

		try{
			out = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\querynulldump.txt", false)));
			out.println("*******************************************************************************");
			out.println("!PLEASE WORDWRAP TO SEE BETTER!");
			out.println("----------------------------------------------");
			out.println("This is a machine generated file. Do not edit.");
			out.println("----------------------------------------------");
			out.println("Product        - Midas ");
			out.println("Module name    - Inventory Query Backend APIs");
			out.println("Description    - Unit testing of Inventory Query APIs for testing ");
			out.println("                 queries that contains regular and custom attributes and both. ");
			out.println("Unit testing date - " + new Date());
			out.println("******************************************************************************");
		} catch(IOException e){
			System.out.println("Unable to open query output file");
			throw new SQLException();
		}
		
		long l1;
		long l2;
		System.out.println("Generating Inventory Query results...");
		for (int i=0; i<simpleQueryStr.length; i++){
			System.out.println(simpleQueryStr[i]);
			l1 = System.currentTimeMillis();
			try{
				nkqb.executeQuery(simpleQueryStr[i],0);
			} catch(Exception e){
				e.printStackTrace();
				out.println("<FAILED>");
			}

			l2 = System.currentTimeMillis();
			queryResults = nkqb.getQueryResult(0);
			runningQuery = nkqb.getRunningQuery();
			QuerySummaryReport(queryResults, simpleQueryStr[i], runningQuery, out, l2-l1);
		}
		out.close();
		System.out.println("Output Query report is in QueryNullDump.txt");
		
		nkqb.closeConnection();
	}
	
	
	
				
	public static void unitTestAllComplexQueries(String[] args) throws SQLException, Exception{
				
		System.out.println("\nUnit testing Inventory Query...");
		String queryStr = null;
		KyotoInventoryQuery nkqb = new KyotoInventoryQuery(databaseUnderTest);
		nkqb.setJDBCConnection(driver, url, userName, password);
		nkqb.setDBAParameters("mw_dba", "<password>");
		int lDBVersion = nkqb.getDBVersion();
		
		String runningQuery = null;
	
		String[] simpleQueryStr = {
							"(UnitaryComputerSystem.*EmployeeID*!=S\"58912\")",
							"(UnitaryComputerSystem.*EmployeeID*!=N\"58912\")",
							
							"(NDSName.tree=\"DUMMY_TREE\" OR Processor.family!=0)",
		
							"!(Processor.Description=\"NULL\") OR (SystemInfo.*Cubicle*=N\"34\")",
	
							"(SerialPort.Name=\"COM1\" or NDSName.Tree=\"DUMMY_TREE\") and (PointingDevice.NumberOfButtons>0 or ZENKeyboard.NumberOfFunctionKeys>0) or (UnitaryComputerSystem.name=\"WSALPHA_203.0.113.35_00508B0BD2ED\")",

							"(Processor.family!=0 OR Bus.Description$'%')",

							"(UnitaryComputerSystem.*EmployeeID*>N\"58000\" and UnitaryComputerSystem.*EmployeeID*<N\"59000\")",
					
							"(SystemInfo.Manufacturer!=\"IBM\") and (SystemInfo.Model=\"OptiPlex GX240\")",
					
							"(UnitaryComputerSystem.Name!=\"Adaptec's\") and (Processor.MaxClockSpeed>0)",

							"(InternalSoftware.version$\"%2.1.1%\" and BIOS.Caption=\"NovellBIOSCaption-31\")",

							"(CacheMemory.LineSize>4096 and ZENNetworkAdapter.Name=\"4COM-2\") and (DisketteDrive.Description$\"%FDDesc%\")",

							"!(@PointingDevice) or (PointingDevice.NumberOfButtons>0)",

							"(LastLoginUser.Name!=\"[Public]\" and LastLoginUser.Name!=\"haha\" and SerialPort.Name!=\"COM1\")",  


							"(ZENDiskDrive.Manufacturer!=\"Hello\" and ZENDiskDrive.Removable=0)",

							"(InternalSoftware.name=\"Back'sUp.exe\" and InternalSoftware.Version=\"3.0\")",

							"(WindowsLocalFileSystem.DeviceID='C:' and WindowsLocalFileSystem.AvailableSpace>100)",

							"(Processor.Family!=29) And (SystemInfo.Tag=\"NULL\") Or (Processor.Family!=29 or SystemInfo.Tag=\"NULL\") Or "+
							"(SystemInfo.Tag=\"NULL\" or Processor.Family!=29 and SystemInfo.Tag=\"NULL\")",

							"(@UnixOperatingSystem and WindowsLocalFileSystem.FileSystemSize>=0.0)",
							
							"(Processor.Family!=29 and SystemInfo.*SystemInfoCA0*$S\"%\")",
					
							"(WinOperatingSystem.Caption=\"Windows 2000\" or NetWareOperatingSystem.Caption=\"NetWare Server\")",

							"(ZENDesktopMonitor.DeviceID$\"%\")",

							"(InternalSoftware.Name$\"%\" and ZENDesktopMonitor.Model=\"NULL\" and InternalSoftware.InstallationRepository!=0 and InternalSoftware.InstallSource!=1) And (InternalSoftware.Version$\"%\")",
							
							"(InternalSoftware.Name$\"%\" and InternalSoftware.Version$\"%\")"
										
					};
		
		String[] queryResults = null;

		try{
			out = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\querycomplex.txt", false)));
			out.println("*******************************************************************************");
			out.println("!PLEASE WORDWRAP TO SEE BETTER!");
			out.println("----------------------------------------------");
			out.println("This is a machine generated file. Do not edit.");
			out.println("----------------------------------------------");
			out.println("Product        - Midas ");
			out.println("Module name    - Inventory Query Backend APIs");
			out.println("Description    - Unit testing of Inventory Query APIs for testing ");
			out.println("                 queries that are complex and which have custom attributes. ");
			out.println("Unit testing date - " + new Date());
			out.println("******************************************************************************");
		} catch(IOException e){
			System.out.println("Unable to open query output file");
			throw new SQLException();
		}
		
		long l1;
		long l2;
		System.out.println("Generating Inventory Query results...");
		for (int i=0; i<simpleQueryStr.length; i++){
			System.out.println(simpleQueryStr[i]);
			l1 = System.currentTimeMillis();
			try{
				nkqb.executeQuery(simpleQueryStr[i],0);
			} catch(Exception e){
				e.printStackTrace();
				out.println("<FAILED>");
			}

			l2 = System.currentTimeMillis();
			queryResults = nkqb.getQueryResult(0);
			runningQuery = nkqb.getRunningQuery();
			QuerySummaryReport(queryResults, simpleQueryStr[i], runningQuery, out, l2-l1);
		}
		out.close();
		System.out.println("Output Query report is in QueryComplex.txt");
		
		nkqb.closeConnection();
	}
	
	
	public static void runOneQuery(String[] args) throws SQLException, Exception{
	
		String queryStr = null;
		KyotoInventoryQuery nkqb;

		int l;
		long l1;
		long l2;
		for (int i=0; i<1; i++){
			try{
				nkqb = new KyotoInventoryQuery(databaseUnderTest);
				nkqb.setJDBCConnection(driver, url, userName, password);
				nkqb.setDBAParameters("mw_dba", "<password>");
				nkqb.getDBVersion();
			} catch(DBAccessRevokeException e){
				System.out.println("Database Access revoked now");
				System.out.println("Error Code = " + e.getErrorCode());
				return;
			}
			queryStr ="(InternalSoftware.Name$\"%\") And (InternalSoftware.Version$\"%\" and InternalSoftware.InstallationRepository!=0)";

			l1 = System.currentTimeMillis();
			PrintWriter writer;
			try{
				writer = new PrintWriter(new BufferedWriter(new FileWriter(".\\UnitTestingResults\\queryString.txt", true)));
			} catch(IOException e){
				System.out.println("Unable to open queryString.txt file");
				throw new SQLException();
			}
			writer.println(queryStr);
			nkqb.executeQuery(queryStr,0);
			writer.println(nkqb.getRunningQuery());
			writer.close();
			for (l=0; l<1; l++){
				System.out.println("Bucket " + l);
				System.out.println("--------------");
				String[] queryResult = nkqb.getQueryResult(l);
				if (queryResult==null) {
					break;
				}
				for (int k=0; queryResult!=null && k<queryResult.length && queryResult[k]!=null; k++){
					System.out.println(queryResult[k]);	
				}
			}
			l2 = System.currentTimeMillis();
			System.out.println("Time taken for execution : " + (l2-l1) + " msecs");
			
			try{
				nkqb.closeConnection();
			}catch(Exception e){
			}
		}
		
		
		
	}
	
	public static void runQueryCount(String[] args) throws SQLException, Exception{
		
		String queryStr = null;
		KyotoInventoryQuery nkqb;
		queryStr = "(UnitaryComputerSystem.Name$\"%\")";
		
		for (int i=0; i<1; i++){
			try{
				nkqb = new KyotoInventoryQuery(databaseUnderTest);
				nkqb.setJDBCConnection(driver, url, userName, password);
				nkqb.setDBAParameters("mw_dba", "<password>");
				nkqb.getDBVersion();
			} catch(DBAccessRevokeException e){
				System.out.println("Database Access revoked now");
				System.out.println("Error Code = " + e.getErrorCode());
				return;
			}
			nkqb.executeQuery(queryStr,0);
			System.out.println("Running Query = " +nkqb.getRunningQuery());
			System.out.println("Count Query = " +nkqb.getCountQuery());
			System.out.println("Result Count = " +nkqb.getQueryResultCount());
			System.out.println("Result Count = " +nkqb.getQueryResultCount());

			nkqb.closeConnection();
		}
	}
	
	public static void testCode(String[] args) throws SQLException, Exception{
		
		String queryStr = null;
		KyotoInventoryQuery nkqb;
		queryStr ="(Processor.family!=0)";
		try{
			nkqb = new KyotoInventoryQuery( userName, password, args[0], databaseUnderTest,oracleSID);
			nkqb.getDBVersion();
		} catch(DBAccessRevokeException e){
			System.out.println("Database Access revoked now");
			System.out.println("Error Code = " + e.getErrorCode());
			return;
		}
		try{
			nkqb.executeQuery(queryStr,0);
		}catch(Exception e){
			e.printStackTrace();
		}
		nkqb.executeQuery(queryStr,0);
		nkqb.closeConnection();
	}
	
	public static void unitTestgetEnumValues(String[] args) throws Exception{
		
		KyotoInventoryQuery nkqb;
		try{
			nkqb = new KyotoInventoryQuery( userName, password, args[0], databaseUnderTest,oracleSID);
			nkqb.getDBVersion();
		} catch(DBAccessRevokeException e){
			System.out.println("Database Access revoked now");
			System.out.println("Error Code = " + e.getErrorCode());
			return;
		}
		
		Enumeration enumeration;
		Hashtable hash;
		hash = nkqb.getEnumValuesForCannedReports("ScanMode",2);
		enumeration = hash.keys();
		while (enumeration.hasMoreElements()){
			Integer key = (Integer)enumeration.nextElement();
			String value = (String)hash.get(key);
			System.out.println(key.intValue()+"="+value);
		}
		String enumStr = nkqb.getEnumString("MANAGEMENTTECHNOLOGY",2);
		System.out.println("Enum String = " + enumStr);
		nkqb.closeConnection();
	}
	
	public static void runSnapinQuery(String[] args) throws SQLException, Exception{
		
		String queryStr = null;
		KyotoInventoryQuery nkqb;
		queryStr = "(Processor.Family!=0)";
		for (int i=0; i<1; i++){
			try{
				nkqb = new KyotoInventoryQuery(databaseUnderTest);
				nkqb.setJDBCConnection("oracle.jdbc.driver.OracleDriver", "jdbc:oracle:thin:@"+ args[0]+":1521:orcl", "mw_dba", "<password>");
				
				nkqb.getDBVersion();
			} catch(DBAccessRevokeException e){
				System.out.println("Database Access revoked now");
				System.out.println("Error Code = " + e.getErrorCode());
				return;
			}
			nkqb.executeQuery(queryStr,0);
				System.out.println(nkqb.getRunningQuery());

			System.out.println("Count Query = ");
			System.out.println("Count Query = " +nkqb.getCountQuery());
			System.out.println("Result Count = " +nkqb.getQueryResultCount());
			System.out.println("Result Count = " +nkqb.getQueryResultCount());
			
			for (int l=0; l<3; l++){
				System.out.println("Bucket " + l);
				System.out.println("--------------");
				String[] queryResult = nkqb.getQueryResult(l);
				if (queryResult == null) {
					break;
				}
				for (int k=0; queryResult != null && k<queryResult.length && queryResult[k]!=null; k++){
					System.out.println(queryResult[k]);	
				}
			}
			nkqb.closeConnection();
		}
	}
	
	
	
	public static void runSnapinSummary(String[] args) throws Exception{
		KyotoInventoryQuery nkqb;
		try{
			nkqb = new KyotoInventoryQuery(databaseUnderTest);
			nkqb.setJDBCConnection("com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:"+args[0]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", "mw_dba", "<password>");
			nkqb.getDBVersion();
			nkqb.setUCSObjectID(57139420272263170L);
			SummaryReportToScreen(nkqb.getBusSummary());
			
		} catch(DBAccessRevokeException e){
			System.out.println("Database Access revoked now");
			System.out.println("Error Code = " + e.getErrorCode());
			return;
		}
		nkqb.closeConnection();
	}
	
	public static void unitTestReportingQuery(String[] args) throws Exception{
		System.out.println("\nUnit testing DBExport and Reporting Query APIs...");
		KyotoInventoryQuery nqb = new KyotoInventoryQuery(databaseUnderTest);
		nqb.setJDBCConnection(driver, url, userName, password);
		nqb.getDBVersion();
		String queryStr = "(InternalDiskUsage.FileExtension=\"dll\")";
		System.out.println("queryContainsOnlyProductClass() : " + nqb.queryContainsOnlyProductClass(queryStr));
		
		System.out.println("getRevisedUserQuery() : " + nqb.getRevisedUserQuery(queryStr));
		
	}
	
	public static void unitTestColumnNames(String[] args) throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException{
		
		System.out.println("\nUnit testing Column Values...");
		KyotoInventoryQuery ikqb;
		ikqb = new KyotoInventoryQuery(userName, password, args[0], databaseUnderTest,oracleSID);
		int dbversion = ikqb.getDBVersion();
		
		try{
			out = new PrintWriter(new BufferedWriter(new FileWriter("UnittestingResults\\UnitTestgetColumnNames.txt", false)));
		} catch(IOException e){
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}
		MWDTTypeValue mwdObj;

		for (int i=0; i<queryClasses.length; i++){
			Vector vect = ikqb.getColumnNames(queryClasses[i], 1);
			String[] valueStr = new String[vect.size()+1];
			out.println("["+queryClasses[i]+"]");
			for (int k=0; k<vect.size(); k++){
				mwdObj = new MWDTTypeValue();
				mwdObj = (MWDTTypeValue)(vect.elementAt(k));

				out.print(mwdObj.getAttrName()+"=");
				int attrType = mwdObj.getAttrType();
				switch (attrType) {
					case 1:
						out.print("Integer");
						break;
					case 6:
						out.print("Date");
						break;
					default:
						out.print("String");
				}
				out.println();
			}
		}
		out.close();
		System.out.println("getColumnNames class attributes has been written into UnittestingResults\\UnitTestgetColumnNames.txt");
		ikqb.closeConnection();
		
	}

	
	public static void unitTestOneColumnName(String[] args) throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException{
		
		System.out.println("\nUnit testing Column Values...");
		KyotoInventoryQuery ikqb;
		ikqb = new KyotoInventoryQuery(userName, password, args[0], databaseUnderTest,oracleSID);
		int dbversion = ikqb.getDBVersion();
		
		MWDTTypeValue mwdObj;
		Vector vect = ikqb.getColumnNames("UnitaryComputerSystem", 0);
		displayColumnNames(vect);
		vect = ikqb.getColumnNames("Slot", 0);
		displayColumnNames(vect);
		ikqb.closeConnection();	
	}
	
	public static void displayColumnNames(Vector vect){
		String[] valueStr = new String[vect.size()];

		System.out.println();
		for (int k=0; k<vect.size(); k++){
			MWDTTypeValue mwdObj = new MWDTTypeValue();
			mwdObj = (MWDTTypeValue)(vect.elementAt(k));
			System.out.println(mwdObj.getAttrName());
		}
		
	}
	
	public static void unitTestColumnValues(String[] args) throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException, Exception{
		
		System.out.println("\nUnit testing Column Values...");
		KyotoInventoryQuery ikqb;
		ikqb = new KyotoInventoryQuery(userName, password, args[0], databaseUnderTest,oracleSID);
		int dbversion = ikqb.getDBVersion();
			
		Vector vect = ikqb.getColumnValues("BATTERY","Manufacturer");
		if (vect == null || vect.size() == 0){
			ikqb.closeConnection();
			return;
		}
		String[] valueStr = new String[vect.size()];
		vect.copyInto(valueStr);
					
		for (int k=0; k<valueStr.length; k++){
					System.out.println(valueStr[k]);
		} 
		ikqb.closeConnection();
	}  
	
	public static void unitTestDBSchema(String[] args) throws SQLException, DBAccessRevokeException, DatabaseEmptyException, DBConnectionDownException{
		String assoc;
		Hashtable allowedAssociations = new Hashtable();
		allowedAssociations.put("ZENworks_WinOperatingSystemCIM_UnitaryComputerSystem", "CIM_InstalledOS");
		allowedAssociations.put("ZENworks_NetWareOperatingSystemCIM_UnitaryComputerSystem", "CIM_InstalledOS");
		allowedAssociations.put("CIM_ProcessorCIM_UnitaryComputerSystem", "CIM_ComputerSystemProcessor");
		allowedAssociations.put("CIM_IRQCIM_UnitaryComputerSystem", "CIM_ComputerSystemIRQ");
		allowedAssociations.put("ZENworks_BIOSCIM_UnitaryComputerSystem", "CIM_SystemBIOS");
		
		allowedAssociations.put("ZENworks_BusCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("ZENworks_ZENKeyboardCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_PointingDeviceCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_DMACIM_UnitaryComputerSystem", "CIM_ComputerSystemDMA");
		allowedAssociations.put("ZENworks_SerialPortCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("ZENworks_ParallelPortCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("ZENworks_VideoAdapterCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		
		allowedAssociations.put("CIM_LogicalFileCIM_Directory", "CIM_DirectoryContainsFile");
		allowedAssociations.put("ZENworks_ZENPOTSModemCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("ZENworks_SoundAdapterCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_CacheMemoryCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_BatteryCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_PowerSupplyCIM_UnitaryComputerSystem", "CIM_SystemDevice");

		allowedAssociations.put("ZENworks_ZENDiskDriveCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("ZENworks_LogicalDiskDriveCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_DiskDriveCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_DisketteDriveCIM_UnitaryComputerSystem", "CIM_SystemDevice");
		allowedAssociations.put("CIM_CDROMDriveCIM_UnitaryComputerSystem", "CIM_SystemDevice");

		allowedAssociations.put("CIM_UnitaryComputerSystemZENworks_SystemInfo", "CIM_ComputerSystemPackage");
		
		allowedAssociations.put("CIM_PointingDeviceCIM_IRQ", "CIM_AllocatedResource");
		allowedAssociations.put("CIM_PointingDeviceZENworks_PointingDeviceDeviceDriver", "CIM_DeviceSoftware");
		allowedAssociations.put("ZENworks_PointingDeviceDeviceDriverCIM_UnitaryComputerSystem", "ZENworks_InstalledDriver");
		allowedAssociations.put("ZENworks_NetworkAdapterDriverCIM_UnitaryComputerSystem", "ZENworks_InstalledDriver");
		
		allowedAssociations.put("ZENworks_SerialPortCIM_IRQ", "CIM_AllocatedResource");
		allowedAssociations.put("ZENworks_ParallelPortCIM_IRQ", "CIM_AllocatedResource");
		
		allowedAssociations.put("CIM_VideoBIOSElementCIM_UnitaryComputerSystem", "zenworks_InstalledDriver");
		
		allowedAssociations.put("CIM_IPProtocolEndpointCIM_UnitaryComputerSystem", "CIM_HostedAccessPoint");
		allowedAssociations.put("CIM_IPXProtocolEndpointCIM_UnitaryComputerSystem", "CIM_HostedAccessPoint");
		allowedAssociations.put("CIM_LANEndpointCIM_UnitaryComputerSystem", "CIM_HostedAccessPoint");
		allowedAssociations.put("CIM_LANEndpointCIM_IPProtocolEndpoint", "CIM_BindsTo");
		allowedAssociations.put("CIM_LANEndpointCIM_IPXProtocolEndpoint", "CIM_BindsTo");

		allowedAssociations.put("CIM_UnitaryComputerSystemCIM_Card", "CIM_ComputerSystemPackage");
		allowedAssociations.put("CIM_CardCIM_Slot", "CIM_CardInSlot");
		
		allowedAssociations.put("CIM_UnitaryComputerSystemZENworks_Motherboard", "CIM_ComputerSystemPackage");
		
		allowedAssociations.put("CIM_CacheMemoryCIM_PhysicalMemory", "CIM_RealizesExtent" );
		allowedAssociations.put("CIM_BatteryCIM_PhysicalComponent", "CIM_Realizes" );
		allowedAssociations.put("ZENworks_zenDiskDriveZENworks_PhysicalDiskDrive", "CIM_Realizes" );
		allowedAssociations.put("ZENworks_LogicalDisketteCIM_DisketteDrive", "CIM_MediaPresent" );
		allowedAssociations.put("CIM_DisketteDriveZENworks_PhysicalDiskette", "CIM_Realizes" );
		allowedAssociations.put("ZENworks_LogicalCDROMCIM_CDROMDrive", "CIM_MediaPresent" );
		allowedAssociations.put("CIM_CDROMDriveZENworks_PhysicalCDROM", "CIM_Realizes" );
		
		allowedAssociations.put("ZENworks_PointingDeviceDeviceDriverCIM_UnitaryComputerSystem", "ZENworks_InstalledDriver");
		allowedAssociations.put("ZENworks_NetworkAdapterDriverCIM_UnitaryComputerSystem", "ZENworks_InstalledDriver");
		allowedAssociations.put("CIM_VideoBIOSElementCIM_UnitaryComputerSystem", "ZENworks_InstalledDriver");
		
		allowedAssociations.put("CIM_LogicalFileCIM_UnitaryComputerSystem", "ZENworks_InstalledFiles");
		allowedAssociations.put("CIM_ProductCIM_UnitaryComputerSystem", "ZENworks_InstalledProduct");
		allowedAssociations.put("ManageWise_UserCIM_UnitaryComputerSystem", "ManageWise_CurrentLoginUser");
		 
		KyotoInventoryQuery ikqb;
		ikqb = new KyotoInventoryQuery(userName, password, args[0], databaseUnderTest, true, oracleSID);
		try{
		int dbversion = ikqb.getDBVersion();
		Connection conn = ikqb.getDBConnection();
		Statement st = conn.createStatement(), sta = conn.createStatement();
		ResultSet res;
		String partComp=null, groupComp=null;
		
		try{
			out = new PrintWriter(new BufferedWriter(new FileWriter("UnittestingResults\\DBSchemaTestResult.txt", false)));
		} catch(IOException e){
			System.out.println("Unable to open summary output file");
			throw new SQLException();
		}
		try{
		String[] schema = new String[]{"cim.Component", "cim.Dependency", "zenworks.InstalledDriver", "zenworks.InstalledFiles", "zenworks.InstalledProduct", "ManageWise.LastLoginUser", "ManageWise.CurrentLoginUser"};
		String[] part = new String[]{"PartComponent", "Dependent", "Software", "InstalledFile", "Product", "Owner", "Owner"};
		String[] group = new String[]{"GroupComponent", "Antecedent", "System", "System", "ComputerSystem", "Client", "Client"};
		Date date = new Date();
		out.println("Test executed on " + date); 
		for (int i=0; i<schema.length; i++){
			res = st.executeQuery("SELECT id$ FROM " + schema[i]);
			out.println();
			out.println();
			out.println(schema[i]+" association");
			out.println("-------------------------");
			while (res.next()){
				long associd = res.getLong(1);
				partComp = null;
				groupComp = null;
				ResultSet rs = sta.executeQuery("select ClassName from mw_dba.t$class where id  IN (select mw_dba.extractclass("+associd+") from "+schema[i]+")");
				if (rs.next()){
					assoc = rs.getString(1);
					out.print(assoc);
				}
				rs = sta.executeQuery("select ClassName from mw_dba.t$class where id  IN (select mw_dba.extractclass("+group[i]+") from "+schema[i]+" where id$="+ associd + ")");
				if (rs.next()){
					groupComp = rs.getString(1);
					out.print(","+groupComp);
				} 
				rs = sta.executeQuery("select ClassName from mw_dba.t$class where id  IN (select mw_dba.extractclass("+part[i]+") from "+schema[i]+" where id$="+ associd + ")");
				if (rs.next()){
					partComp = rs.getString(1);
					out.print(","+partComp);
				}
				
				if (allowedAssociations.get(partComp+groupComp) == null){
					out.println("------ERROR! (should be \""+partComp+","+groupComp+"\"");
				} else {
					out.println("------Verified OK");
				}
				rs.close();
			}
			res.close();
		}
		} finally {
		out.close();
		st.close();
		sta.close();
		}
		} finally {
			ikqb.closeConnection();
		}
		
		System.out.println("Database Schema information written to DBSchemaTestResult.txt");
	}
	
	public static void main(String[] args) throws Exception{
		
		register(args);
		try{
			Report.software = true;
			unitTestReportingQuery(args);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
}
