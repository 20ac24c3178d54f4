package com.novell.application.zenworks.invagent;

import com.novell.application.zenworks.services.utils.ZWSConfig;
import com.novell.zenworks.common.inventory.ifs.client.FileTransferClientImpl;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;

/**
* This class contains the necessary methods for interfacing the LibIFS file transfer client.
*/
public class InvAgentXmlRpcClient
{
	boolean				  	m_debug = false;			//does caller want debug info

	String				  	m_xmlRpcURL = null;			//inventory server URL 

	String					m_polFile = null;			//name of temp policy file
	String					m_polHashKey1 = null;		//key value to server address info
	String					m_polHashKey2 = null;		//key value to service name info
	String					m_polHashKey3 = null;		//key value to firewall info
	String					m_polHashKey4 = null;	    //key value to firewall info

	String					m_xmlRpcPort = null;		    //port value for inventory server
	String					m_xmlRpcSecurityDir = null;	//local security directory used as credentials for inventory server
	String					m_xmlRpcServerDN = null;	//distinguished server name for inventory server
	String					m_xmlRpcServiceName = null;	//service for inventory server
	String					m_xmlRpcProxyServer = null;	//firewall ip address or computer name for inventory server
	String					m_xmlRpcProxyPort = null;	//firewall port for inventory server

    /**
     * Static and shared by all instances. It stays null until writeScanOutput takes it from the
     * path of a transferred file. Until then LogStatus writes to a relative path in the working
     * directory.
     */
    private static String 	m_xmlRpcLogDir = null;	    //local directory information required for logging the status to file

	private static String 	recordSeparator = "+++++++++++++++++++++++++++++++++++++++";
	/**
	 * Shared by every LogStatus call, and overwritten on each call just before that call writes
	 * its record.
	 */
	private static String   AlarmTime = null;
	private static String   AlarmType = null;
	private static String   AlarmSummary = null;
	private static String   AlarmSeverity = null;
	private static String   AlarmState = null;

  /**
   * All fields stay null here, including the port and security directory, so writeScanOutput on
   * this instance always returns false.
   */
  public InvAgentXmlRpcClient()
	{
	}

  /**
   * Constructor passing in XMLRPC Server URL
   */
  
  public InvAgentXmlRpcClient(String strURL)
	{
		// Only the URL is set. The port and security directory stay null, so writeScanOutput
		// cannot transfer with this instance.
		m_xmlRpcURL = strURL;
	}

  /**
   * Constructor passing in signature info 
   * @param String which contains the policy file name.
   * @param String which contains the first policy key to give the inventory server address.
   * @param String which contains the second policy key to give the inventory service name.
   * @param String which contains the third policy key to give the firewall host name.
   * @param String which contains the fourth policy key to give the firewall host port.
   * @param boolean which contains if the debugging should be enabled.
   */
  public InvAgentXmlRpcClient(String sPolFile,
								String StrServerSectionKey1,
								String StrServerSectionKey2,
								String StrProxySectionKey1,
								String StrProxySectionKey2,
								boolean debug)
	{
		m_polFile = sPolFile;
		m_polHashKey1 = StrServerSectionKey1;
		m_polHashKey2 = StrServerSectionKey2;
		m_polHashKey3 = StrProxySectionKey1;
		m_polHashKey4 = StrProxySectionKey2;
		m_debug = debug;

		// Read once here. If either value is null, every later writeScanOutput aborts and returns
		// false.
		m_xmlRpcSecurityDir = ZWSConfig.getSecurityDir();
		m_xmlRpcPort = ZWSConfig.getZWSPort();
		// The server address, service name and proxy fields are filled later by writeScanOutput
		// from the policy file.
		m_xmlRpcURL = null;						
		m_xmlRpcServerDN = null;
		m_xmlRpcServiceName = null;
		m_xmlRpcProxyServer = null;
		m_xmlRpcProxyPort = null;
	}
	
  /**
   * Log additional information to a file in the same directory as the .STR files, 
   * this method should be used if there is any information about an operation has to
   * be recorded.
   *
	 * @param status after a particular operation
	 * @param summary is the about a particular operation
	 * @param severity of the operation i.e. Critical, Information etc
	 * @param state of the operation i.e. Success, Fail or just the session value operation details
	 * @param keepLogFile to indicate if the log file needs to be kept(true) or the old log file
     *        needs to be deleted(false).
	 */
	public static boolean  LogStatus(String status, String summary, String severity, String state, boolean keepLogFile)
	{
		FileWriter 		fileWriter = null;
		BufferedWriter 	BufwriteStream = null;	
		File			errorLogFile = null;	
		
		// The file is appended to when it already exists, unless keepLogFile is false and the
		// delete succeeds.
		int		    	iAppendFlag = 0;	//0 false - means a new file needs to be created, 1 means an existing file needs to be appended.
		String			FiletoVerify = "INVAGENTSTRTRANSFER.LOG";

		String			LogFilePath = null;	//path of the status log file
		
		Date		    date = new Date(System.currentTimeMillis());
	
		AlarmTime = "TimeStamp: "+DateFormat.getDateTimeInstance().format(date);
		AlarmType = "Status: "+status;
		AlarmSummary = "Summary: "+summary;
		AlarmSeverity = "Severity: "+severity;
		AlarmState = "State: "+state;

		String pathSeparator = getPathSeparator();
		
		if(pathSeparator == null)
		{
			pathSeparator = "\\";
		}
	
		try
		{
			//first make sure any previous file is cleaned up
			if(m_xmlRpcLogDir != null)
			{	
				// For example, log dir "C:\scan" gives "C:\scan\INVAGENTSTRTRANSFER.LOG".
				LogFilePath = (new StringBuffer(m_xmlRpcLogDir)).append(pathSeparator).append(FiletoVerify).toString();
			}
			else
			{
				LogFilePath = FiletoVerify;
			}

			errorLogFile = new File(LogFilePath);
	
			if( errorLogFile != null)
			{		
					if(errorLogFile.exists() == true)
					{	
						iAppendFlag = 1;
						
						// If the delete fails, the flag stays 1 and the new record is appended to
						// the old file.
						if(keepLogFile != true)
						{
							if(errorLogFile.delete() == true)
							{
								iAppendFlag = 0; //new log file needed
							}
						}
					}
			}		
		}
		catch(SecurityException se)
		{
			System.out.println("Inventory Agent: Error verifying presence of log file(INVAGENTSTRTRANSFER.LOG) "+se.toString());
			// Returns false only when checking or deleting the existing file throws.
			return false;
		}
		catch(Exception e)
		{
			System.out.println("Inventory Agent: Error verifying presence of log file(INVAGENTSTRTRANSFER.LOG) "+e.toString());
			return false;
		}	

		//now write out the new log file contents
		try
		{			
			if(iAppendFlag == 1)
			{				
				fileWriter = new FileWriter(LogFilePath, true);
				BufwriteStream = new BufferedWriter(fileWriter);
			}
			else
			{

				fileWriter = new FileWriter(LogFilePath);
				BufwriteStream = new BufferedWriter(fileWriter);
			}		
			
			//write in the contents
			if(iAppendFlag == 1)
			{
				// The separator line only goes between records, never at the top of a new file.
				BufwriteStream.write(recordSeparator, 0, recordSeparator.length());				
				BufwriteStream.newLine();
			}
			
			BufwriteStream.write(AlarmTime, 0, AlarmTime.length());			
			BufwriteStream.newLine();
			
			BufwriteStream.write(AlarmType, 0, AlarmType.length());			
			BufwriteStream.newLine();

			BufwriteStream.write(AlarmSummary, 0,AlarmSummary.length());			
			BufwriteStream.newLine();
			
			BufwriteStream.write(AlarmSeverity, 0, AlarmSeverity.length());			
			BufwriteStream.newLine();

			BufwriteStream.write(AlarmState, 0, AlarmState.length());			
			BufwriteStream.newLine();
			
			BufwriteStream.close();
		}
		catch(IOException e2)
		{
			System.out.println("Inventory Agent: Error writing error information into INVAGENTSTRTRANSFER.LOG, "+e2.toString());
		}
		catch(Exception e3)
		{
			System.out.println("Inventory Agent: Error writing error information into INVAGENTSTRTRANSFER.LOG, "+e3.toString());
		}
		finally
		{
			try
			{
				if(BufwriteStream != null)
				{
					BufwriteStream.close();
				}
			}
			catch(IOException e4)
			{
			}

			try
			{
				if(fileWriter != null)
				{
					fileWriter.close();
				}
			}
			catch(IOException e5)
			{
			}
		}
	  	
		// Also returns true when writing failed; write errors are only printed.
		return true;
	}

 /**
  * @return String which contains the path separator character used by the platform.
  */
	public static String  getPathSeparator()
	  {
		String 	PathSeparator = null;  //platform path separator; i.e. Linux=/ Win32\Netware=\
															 
				try
				{		
					//determine platform path separator
					PathSeparator = new String(System.getProperty("file.separator"));					
				}
				catch(SecurityException se)
				{
									
				}
				catch(Exception  e1)
				{
		
				}
	
		return PathSeparator;
	  }
	
 /**
  * Reads the policy temporary file contents and returns
  * the value associated with the key as the return value.
  * @param String value which contains the key to an entry in the policy file.  Should be the full key
  * @return String value which contains the value from the key given in the policy file.
  */
	public String readIntermediatePolicyFile(String StrKey)
	{		
		String 			m_polHashValue = null;

		FileInputStream	fileInputStream = null;
		BufferedReader 	BufreaderStream = null;
		InputStreamReader inputStreamReader = null;

		File			ERBTempPolicyFile = null;

		String 			record=null;

		String			m_FiletoVerify = m_polFile;
		
		// m_polFile must be non-null; writeScanOutput only calls this after checking that.
		ERBTempPolicyFile = new File(m_FiletoVerify);							
	
		if(ERBTempPolicyFile != null)
		{		
			try
			{
				// A missing file returns null, the same result as a key that is not found.
				if(ERBTempPolicyFile.exists() == true)
				{	
					//now attempt to read policy info from file
					try
					{
						fileInputStream = new FileInputStream(ERBTempPolicyFile);
					}
					catch(FileNotFoundException fe)
					{
						if(m_debug == true)
						{
							System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+fe.toString());
						}
	
						return m_polHashValue;
					}
					catch(IOException ie)
					{
						if(m_debug == true)
						{
							System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+ie.toString());
						}
	
						return m_polHashValue;
					}
					catch(Exception e)
					{
						if(m_debug == true)
						{
							System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+e.toString());
						}	
	
						return m_polHashValue;
					}
					
					//Construct a BufferedReader using an InputStreamReader
					try
					{
						inputStreamReader = new InputStreamReader(fileInputStream);
						BufreaderStream = new BufferedReader(inputStreamReader);
					}
					catch(Exception e)
					{
						if(m_debug == true)
						{
							System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+e.toString());
						}
						
						return m_polHashValue;
					}
						  
					try
					{
						//parse out the contents
						while (((record = BufreaderStream.readLine()) != null) )
						{
							int iStrLen = record.length();
		
							// Keys that appear after the first empty line are never found.
							if(iStrLen == 0)
							{
								break;  //an empty line ends the policy entries
							}			
							
							//the first line containing the key ends the search
							String temp = null;
							
							// The key is matched as a substring anywhere in the line, value
							// included, so a short key can match an earlier, unrelated line.
							if(record.indexOf(StrKey) != -1)
							{							
								int i = record.indexOf("=");						
							
								// A line with no '=', or one starting with '=', still stops the
								// search, and null is returned.
								if(i > 0)
								{	
									// Splits at the first '=', so the value itself may contain
									// '='. For example, "Server = a=b" returns "a=b".
									temp = record.substring((i+1), iStrLen);
									m_polHashValue = temp.trim();
								}

								break;
							}
						}
					}
					catch(IOException ie)
					{
						if(m_debug == true)
						{
							System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+ie.toString());
						}						
					}
					catch(Exception e)
					{
						if(m_debug == true)
						{
							System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+e.toString());
						}						
					}
					
					BufreaderStream.close();											
				}
				
			}
			catch(IOException ie)
			{
				if(m_debug == true)
				{
					System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+ie.toString());
				}	
							
			}
			catch(Exception e)
			{
				if(m_debug == true)
				{
					System.out.println("Inventory Agent: An internal error occurred in readIntermediatePolicyFile() "+e.toString());
				}			
			}
		}

		return m_polHashValue;
	}

 /**
  * Returns the scan input hashtable; no scan input information is read, so it is always empty.
  * @param String value which contains the policy file (not used).
  * @return Hashtable value which is empty.
  */
	public Hashtable readScanInputs(String sPolFile)
	{		
		Hashtable hashInventoryTable =new Hashtable(); 

		return hashInventoryTable;
	}

  /**
   * Sets up the call to the InventoryFileTransferClientImpl method depending on the
   * input data.
   * Calls InventoryFileTransferClientImpl with the server, port and path data to connect to
   * @param String which contains the path and file name to be transferred (sent) to the inventory server.
   * @return boolean which depends on the result of the transfer operation (true=success)
   */
	public Boolean writeScanOutput(String Sstr)
	{ 
		Boolean 			bResult = new Boolean(false);
		FileTransferClientImpl 	xmlRpcClient = null;

		String				sSourceFile = null;
		String 				sPathSeparator = null;
		String				filePathAndName = null;

		// Only an empty path is rejected here.
		if((Sstr != null)&&(Sstr.length()==0))
		{	
			if(m_debug == true)
			{
				System.out.println("Inventory Agent: no file to transfer.");			
			}
		
			return bResult;
		}

		sPathSeparator = getPathSeparator();

  		if(sPathSeparator == null)
  		{
  			if(m_debug == true)
  			{
  				System.out.println("Inventory Agent: An internal error occurred in getting System property (file.separator), using default path separator.");
  			}
  
  			sPathSeparator = "\\"; //default to Win32\NetWare path separator 
  		}
		
		filePathAndName = Sstr;

		int indx = filePathAndName.lastIndexOf(sPathSeparator);
		
		// A path with no separator, or one whose only separator is at index 0, has no source file
		// and returns false. For example, "C:\scan\a.str" gives log dir "C:\scan" and target name
		// "a.str".
		if(indx > 0)
		{
			// Sets the static log directory used by every later LogStatus call, from any instance.
			m_xmlRpcLogDir = filePathAndName.substring(0, indx); 
			sSourceFile = filePathAndName.substring((indx+1), filePathAndName.length());
		}

		if(sSourceFile == null)
		{
			if(m_debug == true)
			{
				System.out.println("Inventory Agent: Unable to identify .STR file to transfer.");			
			}
		
			return bResult;
		}
		
		if(m_debug == true)
		{
			System.out.println("Inventory Agent: initiate file transfer of "+filePathAndName+", target file name "+sSourceFile);
		}
		
		
		if(m_polFile != null)
		{	
			// Each key read reopens and rescans the policy file. When a key is null, the value
			// read on an earlier call stays in the field and is reused.
			if(m_polHashKey1 != null)
			{
				m_xmlRpcServerDN = readIntermediatePolicyFile(m_polHashKey1);			
				
				// The server address and service name are required and abort with false. The proxy
				// host and port are optional.
				if(m_xmlRpcServerDN == null)
				{
					if(m_debug == true)
					{
						System.out.println("Inventory Agent: An internal error occurred in reading policy information for <"+m_polHashKey1+">");
					}
					
					return bResult;
				}	
			}
			
			if(m_polHashKey2 != null)
			{
				m_xmlRpcServiceName = readIntermediatePolicyFile(m_polHashKey2);  

				if(m_xmlRpcServiceName == null)
				{
					if(m_debug == true)
					{
						System.out.println("Inventory Agent: An internal error occurred in reading policy information for <"+m_polHashKey2+">");
					}
					
					return bResult;
				}
			}
			
			if(m_polHashKey3 != null)
			{
				m_xmlRpcProxyServer = readIntermediatePolicyFile(m_polHashKey3);  			
			}			
			
			if(m_polHashKey4 != null)
			{
				m_xmlRpcProxyPort = readIntermediatePolicyFile(m_polHashKey4);			
	        }
      }
  		  		
		if((m_xmlRpcServerDN !=  null)&&(m_xmlRpcServiceName != null)&&(m_xmlRpcPort != null)&&(m_xmlRpcSecurityDir != null))
		{				
			try
			{
				Properties properties = new Properties();
				properties.setProperty("serverAddress",m_xmlRpcServerDN);
				properties.setProperty("serverPort",String.valueOf(m_xmlRpcPort));
				properties.setProperty("serviceName",m_xmlRpcServiceName);
				properties.setProperty("credentials",m_xmlRpcSecurityDir);
				// "Unknown", in any case, means no proxy. A proxy port is only sent when a proxy
				// host is set.
				if((m_xmlRpcProxyServer != null)&&(m_xmlRpcProxyServer.equalsIgnoreCase("Unknown")!= true))
				{
					properties.setProperty("firewallProxyHost",m_xmlRpcProxyServer);
				
					if((m_xmlRpcProxyPort!= null)&&(m_xmlRpcProxyPort.equalsIgnoreCase("Unknown")!= true))
					{
						properties.setProperty("firewallProxyPort",String.valueOf(m_xmlRpcProxyPort));
					}
				}

				if(m_debug == true)
				{			
					// keepLogFile is false here, so the log is restarted for each transfer, and
					// the completion or error record is appended below it.
					LogStatus("Initiating the transfer of "+sSourceFile, "Uses InventoryFileTransferClientImpl",  "Informational", "Operational", false);			
				}

				xmlRpcClient = new FileTransferClientImpl(properties);
				
				//copy the .STR file to the inventory server under the target file name
				boolean res = xmlRpcClient.copyFile(filePathAndName, sSourceFile);						

				if(res == true)
		        {	
					if(m_debug == true)
	                {
	                  System.out.println("Inventory Agent: "+filePathAndName+" file transfer successful.");	
					  
					}
					// True only when copyFile reports success. Any exception leaves the result
					// false.
					bResult =  new Boolean(true);
				}	

				if(m_debug == true)
				{
					LogStatus("Completed the transfer of "+sSourceFile+" result = "+res, "Uses InventoryFileTransferClientImpl", "Informational", "Operational", true);	
				}
			}
			catch(Exception e)
			{
				if(m_debug == true)
				{
					System.out.println("Inventory Agent: An exception was thrown by InventoryFileTransferClientImpl "+e.toString());					
					LogStatus("An error occurred in the transfer of "+sSourceFile, "Failure in InventoryFileTransferClientImpl, "+e.toString(), "Critical", "Failure", true);		
				}
			}
		}
		else
		{
			if(m_debug == true)
	 		{	
				// Failure messages are printed only in debug mode.
				if((m_xmlRpcPort == null)||(m_xmlRpcSecurityDir == null))
	  			{
	  				if(m_xmlRpcPort == null)
	  				{
	  					System.out.println("Inventory Agent: An internal error occurred in reading port information, will abort .STR transer.");
	  				}
	  
	  				if(m_xmlRpcSecurityDir == null)
	  				{
	  					System.out.println("Inventory Agent: An internal error occurred in reading security directory information, will abort .STR transer.");
	  				}
	  			}
				else
				{
					System.out.println("Inventory Agent: An internal error occurred in reading policy information, will abort .STR transer.");				
				}
			}
		}

		return bResult;
	}
}
