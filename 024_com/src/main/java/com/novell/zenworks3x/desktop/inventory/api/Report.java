/*
 * Command-line harness that drives KyotoInventoryQuery against an inventory database and prints
 * the results to the console or to text files under UnitTestingResults. Each entry point builds a
 * query object from the argument array, where args[5] equal to "1" selects mode 1 and any other
 * value selects mode 2. It then runs summaries or filter queries and closes the connection at the
 * end. Summary vectors hold TypeValues entries whose inner vectors hold MWDTTypeValue attributes,
 * and the two summary reporters flatten these into "name : value" lines. The static writer out is
 * shared state: generateAllSummary and unitTestInvQuery open it, SummaryReportToFile writes to it,
 * and the method that opened it closes it.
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
     * Null until generateAllSummary or unitTestInvQuery opens it, so SummaryReportToFile may only
     * run after one of those opens it and before the matching close.
     */
    private static PrintWriter out = null;
	/**
	 * Prints each summary entry to standard output as one "attribute : value" line per attribute,
	 * using only the first element of each attribute's value array, then a blank line per entry. A
	 * null vector prints nothing, while a null entry or a null attribute vector still produces its
	 * blank line. An attribute whose value array is empty throws ArrayIndexOutOfBoundsException.
	 */
	public static void SummaryReport(Vector SummaryResult) throws SQLException 
	{
		if(SummaryResult == null)
			return;
		TypeValues doObjectsN;
		MWDTTypeValue dtObjectN;
		for (int i = 0; i <SummaryResult.size();i++)
		{
			doObjectsN = new  TypeValues();
		    // Each element must be a TypeValues; any other type makes this cast throw
		    // ClassCastException.
		    doObjectsN = (TypeValues)SummaryResult.elementAt(i);
			
		    if(doObjectsN != null)
		    {
   		       Vector dtObject = new Vector();
		       dtObject = doObjectsN.getmwdtObjects();
			   if(dtObject != null)
			   {
		          for(int j=0;j<dtObject.size();j++)
			      {
			          dtObjectN = new MWDTTypeValue();
			          dtObjectN = (MWDTTypeValue)dtObject.elementAt(j);
			          // For example, an attribute named Speed whose values are {"200","300"}
			          // prints "Speed : 200"; later values are never shown.
			          System.out.println(dtObjectN.getAttrName()+" : "+dtObjectN.getValue()[0]);			    
			      }
			   }
		    }
			System.out.println(" ");
	   }	
	}  
	
	/**
	 * Walks the vector the same way as SummaryReport but writes to the shared out writer, preceded
	 * by the title and a dashed rule. The title is written even when the vector is null, so an
	 * empty section still appears as a heading. Throws NullPointerException if out has not been
	 * opened.
	 */
	public static void SummaryReportToFile(Vector SummaryResult, String title) throws SQLException 
	{
    	out.println(title);
        out.println("------------");

		if(SummaryResult == null)
			return;
		TypeValues doObjectsN;
		MWDTTypeValue dtObjectN;
		for (int i = 0; i <SummaryResult.size();i++)
		{
			doObjectsN = new  TypeValues();
		    doObjectsN = (TypeValues)SummaryResult.elementAt(i);
			
		    if(doObjectsN != null)
		    {
   		       Vector dtObject = new Vector();
		       dtObject = doObjectsN.getmwdtObjects();
			   if(dtObject != null)
			   {
		          for(int j=0;j<dtObject.size();j++)
			      {
			          dtObjectN = new MWDTTypeValue();
			          dtObjectN = (MWDTTypeValue)dtObject.elementAt(j);
			          out.println(dtObjectN.getAttrName()+" : "+dtObjectN.getValue()[0]);			    
			      }
			   }
		    }
			out.println(" ");
	   }
	}
		
	/**
	 * Writes one query's block to the given writer: the user filter, the generated query text, and
	 * then the workstation names. A null result array prints a placeholder line instead of any
	 * names.
	 */
	public static void QuerySummaryReport(String[] SummaryResult, String runningQuery, String xmlQuery, PrintWriter out) throws SQLException 
	{
		out.println("");
		out.println("User Query : " +runningQuery);
		out.println("=====================");
		out.println("Query Generated : ");
		out.println(xmlQuery);		
		out.println("Result workstations : ");
		
		if(SummaryResult == null)
		{
			out.println("<NO WORKSTATIONS>");
			return;
		}		
		int i=0;
		// Stops at the first null slot and treats it as the end of the filled part of the array;
		// for {"A","B",null,"C"} only A and B are printed.
		while (i < SummaryResult.length)
        {
          if( SummaryResult[i] != null)
          {
             // each entry is a workstation canonical name
             out.println(SummaryResult[i]);
          }
		  else
			  break;
		  i++;
		}
	}
	
	/**
	 * Opens Invtest.txt for overwrite rather than append, writes every summary section in the
	 * fixed order below, then closes the file. A failure to open or to close is reported as a bare
	 * SQLException. The form argument only feeds the printed messages.
	 */
	public static void generateAllSummary(KyotoInventoryQuery inventoryQuery, String form) throws SQLException
	{

	  	try
      	{
			out = new PrintWriter(new BufferedWriter( new FileWriter(".\\UnitTestingResults\\Invtest.txt",false)));
      	}
      	catch(IOException e)
      	{
			System.out.println("Unable to open summary output file");
			throw new SQLException();
      	}	

 	    Vector SummaryResult = new Vector();	
        String str = new String();
        
	  	// An SQLException from any section closes the writer, so buffered output is flushed before
	  	// the rethrow. Sections after the failing one are not written.
	  	try
	  	{
	  	SummaryReportToFile(inventoryQuery.getTreeSummary(), "Tree");
	  	SummaryReportToFile(inventoryQuery.getUCSSummary(), "UCS Summary");
	  	SummaryReportToFile(inventoryQuery.getLoginSummary(), "Login Details");
      	
 	  	SummaryReportToFile(inventoryQuery.getProcessorSummary(), "Processor");
 	  	SummaryReportToFile(inventoryQuery.getIRQSummary(), "IRQ");
 	  	SummaryReportToFile(inventoryQuery.getBIOSSummary(), "BIOS");
		SummaryReportToFile(inventoryQuery.getKeyboardSummary(), "Keyboard");
		SummaryReportToFile(inventoryQuery.getDMASummary(),"DMA");
		SummaryReportToFile(inventoryQuery.getMouseSummary(),"Mouse");
      	SummaryReportToFile(inventoryQuery.getMouseDriverSummary(),"Mouse Driver");
		SummaryReportToFile(inventoryQuery.getBusSummary(), "Bus");
		SummaryReportToFile(inventoryQuery.getMonitorSummary(),"Video");
		SummaryReportToFile(inventoryQuery.getVideoDriverSummary(),"Video Driver");

		SummaryReportToFile(inventoryQuery.getParallelPortSummary(),"Parallel Port");
	    SummaryReportToFile(inventoryQuery.getSerialPortSummary(),"SerialPort");
		SummaryReportToFile(inventoryQuery.getProcessorSummary(),"Processor");
		SummaryReportToFile(inventoryQuery.getNICSummary(),"Network Interface Card");
		SummaryReportToFile(inventoryQuery.getNetworkAdapterDriverSummary(),"Network Adapter Driver");
		SummaryReportToFile(inventoryQuery.getOperatingSystemSummary(),"Operating System");
		
		SummaryReportToFile(inventoryQuery.getSystemCacheSummary(),"System Cache");
		SummaryReportToFile(inventoryQuery.getBatterySummary(),"Battery");
	    SummaryReportToFile(inventoryQuery.getMotherBoardSummary(),"Motherboard");
	    SummaryReportToFile(inventoryQuery.getCardSummary(),"Cards");
		SummaryReportToFile(inventoryQuery.getSlotSummary(),"Slots housing the cards");
		
		SummaryReportToFile(inventoryQuery.getHardDiskSummary(),"Hard Disk Physical details");
		SummaryReportToFile(inventoryQuery.getHardDiskLogicalDisks(),"Logical Hard Disk");
	    SummaryReportToFile(inventoryQuery.getLocalFileSystem(),"Local File System");
	
		SummaryReportToFile(inventoryQuery.getCDROMSummary(),"CDROM  Physical details");
		SummaryReportToFile(inventoryQuery.getCDROMLogicalDisks(),"Logical CDROM");
		SummaryReportToFile(inventoryQuery.getFloppyDiskSummary(),"Floppy Drive Physical details");
		SummaryReportToFile(inventoryQuery.getFloppyDiskLogicalDisks(),"Logical drive for floppy");
		SummaryReportToFile(inventoryQuery.getSCSIDriveSummary(),"All SCSI drives");
		SummaryReportToFile(inventoryQuery.getLogicalSCSIDrives(),"Logical drives mapped to Backup devices");

		SummaryReportToFile(inventoryQuery.getModemSummary(),"Modem");
		SummaryReportToFile(inventoryQuery.getMemorySummary(),"Memory");
		SummaryReportToFile(inventoryQuery.getInventoryScannerSummary(),"Inventory Scanner");
		SummaryReportToFile(inventoryQuery.getSoundCardSummary(),"Sound Card");
	    SummaryReportToFile(inventoryQuery.getPowerSupplySummary(),"Power Supply");
	    SummaryReportToFile(inventoryQuery.getBatterySummary(),"Battery");
	    SummaryReportToFile(inventoryQuery.getSoftwareVendors(),"Software Vendors");
	    // Products are fetched for one fixed vendor name only.
	    SummaryReportToFile(inventoryQuery.getProductsForVendor("Novell"),"Software Product for a vendor");
	    SummaryReportToFile(inventoryQuery.getOtherSoftwareProducts(),"Software Products not associated to any vendor");
	    SummaryReportToFile(inventoryQuery.getScanTimeSummary(),"Scan Modification time");
	    SummaryReportToFile(inventoryQuery.getNetworkSummary(),"Network Information");	
	  	}
	  	catch(SQLException e)
	  	{
	  		out.close();
	  		throw e;
	  	}
				
		try
		{			
			out.close();
		}
		catch(Exception e)
		{
		    System.out.println("Unable to close "+"UnitTestingResults\\" + form+ ".txt");
			throw new SQLException(); 
		}		
		
		System.out.println("Output report is in "+"UnitTestingResults\\" + form+ ".txt");
		
	}
	 
	/**
	 * Needs at least six arguments: args[0] to args[4] go to the five-string constructor and
	 * args[5] picks the mode. The report is skipped when isDBEmpty says the database is empty. On
	 * an SQLException during the report the connection is closed before the rethrow; otherwise it
	 * is closed at the end.
	 */
	public static void unitTestInvSummary(String[] args) throws Exception
    {       
		KyotoInventoryQuery inventoryQuery = null;	  
	    System.out.println("Unit testing Inventory Summary...");
	    if(args[5].equals("1"))
      	{			
			inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[2],args[3],args[4],1);	    		    		   	
	   	}
        else
	   	{
			inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[2],args[3],args[4],2);
	   	}	  
	   
	    // check whether database is empty or not
	    if (inventoryQuery.isDBEmpty()== false)
		{
		System.out.println("Generating Inventory Summary report....");
		try
		{
 	    generateAllSummary(inventoryQuery,args[2]);
		}
		catch(SQLException e)
		{
			inventoryQuery.closeConnection();
			throw e;
		}
		}
		else
		{
		System.out.println("Database is empty");
		}	    
	    inventoryQuery.closeConnection();
    }      
    
	/**
	 * Runs only the processor summary and prints it to the console, using the same argument layout
	 * and empty-database check as unitTestInvSummary.
	 */
	public static void runOneSummary(String[] args) throws Exception
	{
		KyotoInventoryQuery inventoryQuery = null;
		Vector vctSummaryResult = null;	  
	    System.out.println("Unit testing One Inventory Summary...");
	    if(args[5].equals("1"))
   		{			
		   inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[2],args[3],args[4],1);	    		    		   	
	   	}
       	else
	   	{
		   inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[2],args[3],args[4],2);
	   	}
	   
	    // check whether database is empty or not
	    if (inventoryQuery.isDBEmpty()== false)
		{		
			vctSummaryResult=inventoryQuery.getProcessorSummary();
		  	SummaryReport(vctSummaryResult);
		}
		else
		{
			System.out.println("Database is empty");
		}
	   inventoryQuery.closeConnection();
	}
	
	/**
	 * Uses the constructor that takes args[0], args[1] and args[4]; args[2] and args[3] are not
	 * read here. Runs each filter string in turn and writes its block to query.txt through the
	 * shared writer.
	 */
	public static void unitTestInvQuery(String[] args) throws Exception
    {
	    System.out.println("\nUnit testing Inventory Query...");
		KyotoInventoryQuery inventoryQuery = null;
	      
	    if(args[5].equals("1"))
      		inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],1,null);	    		    
      	else
	   		inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],2,null);	   

      	String[] vctQueryResult=null;
        
        // Filters use the Class.Attribute form combined with and/or, ranging from single
        // comparisons to multi-clause mixes.
        String SQueries[]={
        
        "(IRQ.IRQNumber>0)",
        "(Processor.family!=0)",
        "(BIOS.Caption!='AMD')",
        "(PointingDeviceDeviceDriver.name='Mouse Driver')",
        "(Bus.ProtocolSupported=4)",
        "(SerialPort.MaxBaudRate=0)",
        "(ParallelPort.DMASupport=0)",
        "(ZENkeyboard.layout='Querty')",
        
        "(VideoBIOSElement.Manufacturer='Videomanufacturer707' or ZENkeyboard.layout='12' and VideoAdapter.CurrentHorizontalResolution=640) and (VirtualMemory.TotalVirtualMemorySize>320051)",
        "(VideoAdapter.CurrentHorizontalResolution=0)",
        "(ZENOperatingSystem.Name='Windows 95')",
        "(VirtualMemory.TotalVirtualMemorySize=676767)",
        "(Memory.NumberOfBlocks=640)",  
        "(InventoryScanner.InventoryServer='invserver.example')",  
        "(NetwareClient.version='4.5.6.7')",
        "(Product.Vendor='Novell')",
        
        "(Product.Name='Palomar')",
        "(EthernetAdapter.speed=10)",
        "(NetworkAdapterDriver.Name='IBM 10/100 driver')",
        "(MSDomainName.Label='NTDOMAIN')",
        "(DNSName.label='homepc.corp.example')",
        "(Potsmodem.Name='')",
        "(SoundCard.Description='Crystal Sound Blaster')",
        "(LanEndpoint.MACAddress='0000F8052F')",
        "(IPXProtocolendpoint.Address='010144DE:3434ABF5567654')",
        "(IPProtocolendpoint.address='203.0.113.111')",
        "(DMA.Description='Serial Controller')",
        "(SerialPort.IRQNumber=2)",
        "(Motherboard.Description='5')" ,
        
        "(powersupply.TotalOutputPower=0)",
        "(CacheMemory.\"Level\"=98)",
        "(CacheMemory.speed=200)",
        "(Battery.name='MyBattery')",
        "(Battery.Manufacturer='Tata')",
        "(Battery.SerialNumber='675TV7A')",
        "(Card.Description='82557 Ethernet card')",
        "(PhysicalDiskDrive.Description='HardDisk Description')",
        "(LogicalDiskDrive.VolumeSerialNumber=null)",
        "(LocalFileSystem.FileSystemSize<=2105344000)",
        "(PhysicalDiskette.PhysicalCylinders=2)",
        "(LogicalDiskette.DeviceID='K:')",
        "(PhysicalCDROM.Description=null)",
        "(LogicalCDROM.DeviceID='O:')",
        "(SCSIDrive.Name='Jazz Disk')",
        "(logicalscsidrive.deviceid='j:')",
        "(Processor.Deviceid='345T67')",
        
        "(Processor.Deviceid='345T67') or (PointingDevice.NumberOfButtons!=3) and (Product.Vendor='Microsoft Corporation' or Product.Vendor='Others') and (SerialPort.IRQNumber=2) and (Card.Description='82557 Ethernet card') and (CacheMemory.speed=200) and (Battery.Manufacturer='Tata')",
        "(PointingDevice.NumberOfButtons>0)"
		};
      
     
	  	try
	  	{
	  		out = new PrintWriter(new BufferedWriter( new FileWriter(".\\UnitTestingResults\\query.txt",false)));
	  	}
         catch(IOException e)
         {
		   System.out.println("Unable to open summary output file");
		   throw new SQLException();
	     }	
    	   
	    System.out.println("Generating Inventory Query results...");        
          
        try
        {
        // Each pass executes one filter, then reads bucket 0 and the generated query text, which
        // QuerySummaryReport writes next to the original filter.
        for(int i=0; i<SQueries.length; i++)
        {
         
            inventoryQuery.executeQuery(SQueries[i],null);
 
            vctQueryResult = inventoryQuery.getQueryResult(0);
            String query = inventoryQuery.getRunningQuery();
            
            QuerySummaryReport(vctQueryResult,SQueries[i],query, out); 

        }
        }
        catch(Exception e)
        {
            // Any failure closes both the file and the connection before the exception propagates,
            // so no later queries run.
            out.close();
            inventoryQuery.closeConnection();
            throw e;
        }
        out.close();
        System.out.println("Output Query report is in Query.txt");

        // close connection
	    inventoryQuery.closeConnection();
   
    }	

	/**
	 * Executes one fixed filter, prints the generated query, then prints buckets 0 to 2 from
	 * getQueryResult.
	 */
	public static void runOneQuery(String[] args) throws Exception
    {
	    KyotoInventoryQuery inventoryQuery = null;
	      
	    if(args[5].equals("1"))
      		inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],1,null);	    		    
      	else
	   		inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],2,null);	   

      	String[] vctQueryResult=null;
        
        String SQueries[]={
	       	"(NDSName.tree='zentree' and Processor.family!=0)"
        };
        
	  	inventoryQuery.executeQuery(SQueries[0],null);
	  	System.out.println(inventoryQuery.getRunningQuery());
	    for (int j = 0; j < 3; j++)
	    {
	    	System.out.println("Bucket "+j);
	    	System.out.println("--------------");
	    	
	    	vctQueryResult = inventoryQuery.getQueryResult(j);
	    	// The loop condition handles a null bucket, which prints only its heading, and stops
	    	// at the first null name or at the end of the array.
	    	for(int i=0;vctQueryResult != null && i< vctQueryResult.length && vctQueryResult[i] != null; i++ )
	    		System.out.println(vctQueryResult[i]);
     	}
				        
		inventoryQuery.closeConnection();
   
    }		

	/**
	 * Prints the text that the static generateReportingQuery builds for one filter; no connection
	 * is opened here.
	 */
	public static void unitTestReportingQuery() throws SQLException
	{
		String reportingQuery;
	    System.out.println("\nUnit testing Reporting Query...");
	    reportingQuery = KyotoInventoryQuery.generateReportingQuery("(ParallelPort.IRQNumber>0)", null, 1);
	    System.out.println(reportingQuery);   
	}
	
	/**
	 * Builds a mode-1 query object and fetches the field names for Processor, then blocks until
	 * one byte can be read from standard input. The field names are never printed.
	 */
	public static void unitTestReportingAttribs() throws IOException
	{
	   KyotoInventoryQuery inventoryQuery = null;
	   Vector attributes1;
	   System.out.println("\nUnit testing Reporting Attributes Buffering...");
	   inventoryQuery = new KyotoInventoryQuery(1);	   
	   
	   attributes1 = inventoryQuery.getFieldNames("Processor");
	   System.in.read();
	}
	
	public static void unitTestColumnValues(String[] args) throws SQLException
	{
	   KyotoInventoryQuery inventoryQuery = null;
	   Vector columnNames;
	   System.out.println("\nUnit testing Column Values...");
	   
      	if(args[5].equals("1"))
	   		inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],1,null);
      	else
	   		inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],2,null);	   

	    columnNames = inventoryQuery.getColumnNames("Processor");
	    displayColumnNames(columnNames);
     	  
	    inventoryQuery.closeConnection();
	}
	
	/**
	 * Prints only the attribute name of each MWDTTypeValue, one per line after a leading blank
	 * line; vctResults must not be null.
	 */
	public static void displayColumnNames(Vector vctResults)
	{
	  int m_Size = vctResults.size();
	  MWDTTypeValue dtObject;
	  System.out.println("");
	  
	  for ( int i=0; i < vctResults.size(); i++)
	  {
	 	  dtObject = new MWDTTypeValue();
	      dtObject = (MWDTTypeValue) vctResults.elementAt(i);
	      System.out.println(dtObject.getAttrName());
	  }
	}

	/**
	 * Prints every site name from getAllSiteNames; a null array would throw NullPointerException
	 * at the length check.
	 */
	public static void unitTestMiscl(String[] args) throws SQLException
	{
		KyotoInventoryQuery inventoryQuery=null;
	    if(args[5].equals("1"))
	    	inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],1,null);
	    else
	    	inventoryQuery = new KyotoInventoryQuery(args[0],args[1],args[4],2,null);
	    
	    String[] siteNames = inventoryQuery.getAllSiteNames();
	    
	    for(int i=0;i < siteNames.length ;i++)
	    {
	    	System.out.println(siteNames[i]);
	    }

	    inventoryQuery.closeConnection();
	}		

/**
 * Builds the query object with the mode-only constructor and supplies the connection itself
 * through setJDBCConnection, with args[4] as the database host in the JDBC URL. Only args[4] and
 * args[5] are read.
 */
public static void runSnapinQuery(String[] args) throws Exception
    {
	    KyotoInventoryQuery inventoryQuery = null;
	      
	   	String[] vctQueryResult=null;
	        
        String SQueries[] = {
	        "(Processor.Family!=0)"
        };

		// The loop runs exactly once, so exactly one query object is created and closed.
		for (int i = 0; i < 1  ; i++)
		{	    
		   		    
		      	if(args[5].equals("1"))
		      	{			
					inventoryQuery = new KyotoInventoryQuery(1);
			   	}
		       	else
			   	{
					inventoryQuery = new KyotoInventoryQuery(2);
			   	}

		      	inventoryQuery.setJDBCConnection("com.sybase.jdbc.SybDriver",
		    		"jdbc:sybase:Tds:"+args[4]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", "mw_dba","<password>");
		       
		       	//Passing only the query here
		        inventoryQuery.executeQuery(SQueries[0],null);
		        
		        
				for (int j = 0; j < 3; j++)
				{
				    	System.out.println("Bucket "+j);
				    	System.out.println("--------------");
    	
				    	vctQueryResult = inventoryQuery.getQueryResult(j);
				    	// Unlike runOneQuery, a null bucket ends the listing here, so later
				    	// buckets are never requested.
				    	if(vctQueryResult == null)
				    		break;

	    				for(int k=0; vctQueryResult != null && k< vctQueryResult.length && vctQueryResult[k] != null; k++ )
	    					System.out.println(vctQueryResult[k]);
		     	}
		     	inventoryQuery.closeConnection();
		    }
   
    }
    
    /**
     * Connects the same way as runSnapinQuery and sets the UCS object name from args[2] and
     * args[3] joined by a dot ("x" and "y" give "x.y"). It then prints the processor summary; any
     * exception closes the connection before the rethrow.
     */
    public static void runSnapinSummary(String[] args) throws Exception
    {
		KyotoInventoryQuery inventoryQuery = null;
		Vector vctSummaryResult = null;	  

	    if(args[5].equals("1"))
	    {			
			inventoryQuery = new KyotoInventoryQuery(1);
		}
	    else
	    {
			inventoryQuery = new KyotoInventoryQuery(2);
	    }
	    
	    inventoryQuery.setJDBCConnection("com.sybase.jdbc.SybDriver",
    		"jdbc:sybase:Tds:"+args[4]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", "mw_dba","<password>");
		try
		{
		inventoryQuery.setUCSObjectName(args[2]+"."+args[3]);
		vctSummaryResult=inventoryQuery.getProcessorSummary();
	  	SummaryReport(vctSummaryResult);
		}
		catch(Exception e)
		{
			inventoryQuery.closeConnection();
			throw e;
		}
	  	
		inventoryQuery.closeConnection();
    }

	/**
	 * Runs the attribute test, which waits for a byte on standard input, and then the snapin
	 * summary. Any exception is printed and main returns normally.
	 */
	public static void main(String[] args) throws Exception
	{
		try
		{
			unitTestReportingAttribs();
			runSnapinSummary(args);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
