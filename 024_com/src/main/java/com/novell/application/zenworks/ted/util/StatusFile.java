package com.novell.application.zenworks.ted.util;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Keeps one record in distributionStatus.ted, written with DataOutputStream in this order: int
 * status, agent, network address, int port, distribution DN, tree name, routing IP, boolean clean
 * flag. Each writeUTF field is a 2-byte length followed by its bytes. Only status has a fixed
 * offset (0). Every other field is found by reading through the fields before it, so the field
 * order must not change.
 */
public class StatusFile
{
  private File statusFile;
  
  public static final String STATUS_FILENAME = "distributionStatus.ted";
  
  // Status values
  public static final int SUCCESSFULLY_RECEIVED = 1;     // File has been totally and successfully received
  public static final int EXTRACTION_BEGUN = 2;          // The file has been extracted but distribution hasn't completed
  public static final int EXTRACTION_COMPLETED = 3;      // The distribution has completed for this pod file
  public static final int PROXY_RECEIVED = 4;            // Proxy just received the file but hasn't decided anything yet
  public static final int ENCRYPTED = 5;                 // The file has been encrypted
  public static final int CLEAN_UP_BEGUN = 6;            // deletion of the file has started
  public static final int CLEAN_UP_COMPLETED = 7;        // The file has been deleted successfully
  public static final int CLEAN_UP_PARTIAL = 8;          // Partial deletion of the file has occured

  /**
  	This constructor is used only when 
  	the target agent and IP are unknown
  
  	@param file the File for which status should be maintained
  */
  public StatusFile(File file)
  {
    // An existing directory holds its own status file. A plain file or a missing path shares one
    // in its parent directory. With no parent, getParent() is null and the name resolves against
    // the working directory.
    if( !file.isFile() && file.exists() )
    {
    	statusFile = new File(file, STATUS_FILENAME);
    }
    else
    {
	    // file param is a file or doesn't exist
	    statusFile = new File(file.getParent(), STATUS_FILENAME);
    }
  }
  
  /**
	This constructor is used when the entire file is saved to the file system.
	The status, IP(s), and port(s) are considered to be a single entity and
	all are set if one is provided.  If the IP and port are not known at save 
	time, you must use the constructor that doesn't require IP and port and then
	use the setIP() method when the IP and port become known
	
	@param file the File for which status should be maintained (must be a file 
	       that does not currently exist)
  */
  public StatusFile(File file, int status, String targetAgent, String networkAddress, int ipPort, String distributionDN, String distributionTreeName, String routingIP)
  {
  	this(file, status, targetAgent, networkAddress, ipPort, distributionDN, distributionTreeName, routingIP, false);
  }
  
  /**
	This constructor is used when the entire file is saved to the file system.
	The status, IP(s), and port(s) are considered to be a single entity and
	all are set if one is provided.  If the IP and port are not known at save 
	time, you must use the constructor that doesn't require IP and port and then
	use the setIP() method when the IP and port become known
	
	@param file the File for which status should be maintained (must be a file 
	       that does not currently exist)
  */
  public StatusFile(File file, int status, String targetAgent, String networkAddress, int ipPort, String distributionDN, String distributionTreeName, String routingIP, boolean cleanFlag)
  {
  	this(file);

  	DataOutputStream statFile = null;

    try
    {
    	// writeUTF cannot take null, so missing values are stored as empty strings.
    	if (targetAgent == null)
    		targetAgent = "";
    
    	if (networkAddress == null)
    		networkAddress = "";
    
    	if( distributionDN == null )
    		distributionDN = "";
    	
    	if( distributionTreeName == null )
    		distributionTreeName = "";
    
    	if( routingIP == null )
    		routingIP = "";

        // Truncates any existing record. Any IOException is swallowed and can leave a partial
        // record; this includes a string whose encoding exceeds 65535 bytes.
        statFile = new DataOutputStream( new FileOutputStream( statusFile ) );
        statFile.writeInt(status);
        statFile.writeUTF(targetAgent);
        statFile.writeUTF(networkAddress);
        statFile.writeInt(ipPort);
        statFile.writeUTF(distributionDN);
        statFile.writeUTF(distributionTreeName);
        statFile.writeUTF(routingIP);
        statFile.writeBoolean(cleanFlag);
    }
    catch( IOException ioe )
    {
    	// Create failed
    }
    
    finally
    {
    	TEDUtil.close(statFile);
    }
    
  }

  /**
   * Returns null when the file is missing or too short to read.
   */
  public String getAgentName()
  {
  	String agentName = null;

    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		raf = new RandomAccessFile( statusFile, "r" );
    		// First 4 bytes are status, next is agent
    		raf.seek(4);
    		agentName = raf.readUTF();
    	}
    	catch( Exception e )
    	{
    		;
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    return agentName;
  }
  
  public String getDistributionDN()
  {
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		raf = new RandomAccessFile( statusFile, "r" );
    		raf.seek(4);	// status
    		raf.readUTF();	// agent name
    		raf.readUTF();	// address
    		raf.skipBytes(4);// port
    		return raf.readUTF();
    	}
    	catch( Exception e )
    	{
			// do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    
    return null;
  }
  
  public String getRoutingIP()
  {
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		raf = new RandomAccessFile( statusFile, "r" );
    		raf.seek(4);	// status
    		raf.readUTF();	// agent name
    		raf.readUTF();	// address
    		raf.skipBytes(4);// port
    		raf.readUTF();	// Distribution DN
    		raf.readUTF();	// Distribution Tree Name
    		
    		return raf.readUTF();
    	}
    	catch( Exception e )
    	{
			// do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    
    return null;
  }
  
  public String getDistributionTree()
  {
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		raf = new RandomAccessFile( statusFile, "r" );
    		raf.seek(4);	// status
    		raf.readUTF();	// agent name
    		raf.readUTF();	// address
    		raf.skipBytes(4);// port
    		raf.readUTF();	// Distribution DN
    		
    		return raf.readUTF();
    	}
    	catch( Exception e )
    	{
			// do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    
    return null;
  }
  
  /**
  	Gets the IP address and port info in address:port format

  	@return the String containing IP:port or <b>null</b> if no IP
  	address and port have been saved to the status file
  */
  public String getIP()
  {
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		// Example: address "host" and port 8080 give "host:8080".
    		StringBuffer ipPort = new StringBuffer();
    		raf = new RandomAccessFile( statusFile, "r" );
    		raf.seek(4);	// status
    		raf.readUTF();	// agent name
    		ipPort.append( raf.readUTF() );
    		ipPort.append(':');
    		
    		ipPort.append( raf.readInt() );
    		
    		return ipPort.toString();
    	}
    	catch( Exception e )
    	{
			// do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    
    return null;
  }
  
  public String getIPAddress()
  {
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		raf = new RandomAccessFile( statusFile, "r" );
    		raf.seek(4);	// status
    		raf.readUTF();	// agent name
    		
    		return raf.readUTF();
    	}
    	catch( Exception e )
    	{
			// do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    
    return null;
  }
  
  /**
   * Returns 0 when the record cannot be read.
   */
  public int getIPPort()
  {
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		raf = new RandomAccessFile( statusFile, "r" );
    		raf.seek(4);	// status
    		raf.readUTF();	// agent name
    		raf.readUTF();	// ip address
    		
    		return raf.readInt();
    	}
    	catch( Exception e )
    	{
			// do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    
    return 0;
  }
  
  /**
	Gets the status currently stored in the status file;
	
	@return the status value
  */
  public int getStatus()
  {
	// Stays 0 when the file is missing or unreadable; 0 matches none of the status constants (1 to
	// 8).
	int ret_val = 0;
	
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	// Only getStatus and setStatus lock, and they lock this instance's File object. Another
    	// StatusFile for the same path is therefore not excluded.
    	synchronized( statusFile )
    	{
    
	    	try
	    	{
	    		raf = new RandomAccessFile( statusFile, "r" );
	    		ret_val = raf.readInt();
	    	}
	    	catch( Exception e )
	    	{
	    		; // do nothing
	    	}
	    	finally
	    	{
	    		TEDUtil.close(raf);
	    	}
    	} // end synchronized block
    } // end if( statusFile.exists() )
    
    return ret_val;
  }
  
  /**
   * Returns false when the record is missing or has no flag byte.
   */
  public boolean shouldCleanUp()
  {
    if( statusFile.exists() )
    {
    	RandomAccessFile raf = null;
    	
    	try
    	{
    		raf = new RandomAccessFile( statusFile, "r" );
    		raf.seek(4);	// status
    		raf.readUTF();	// agent name
    		raf.readUTF();	// ip address
    		raf.skipBytes(4);	// port
    		raf.readUTF();	// Distribution DN
    		raf.readUTF();	// Distribution Tree Name
    		raf.readUTF();	// Distribution proxy IP

    		return raf.readBoolean();
    	}
    	catch( Exception e )
    	{
			// do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
    
    return false;
  }
  
  
  
  /**
	Sets the status in the status file;
	
	@param status the new status value
  */
  public void setStatus( int status )
  {
    RandomAccessFile raf = null;
    
    synchronized( statusFile )
    {
    	try
    	{
    		// "rw" creates a missing file, leaving a 4-byte record that the other getters cannot
    		// read. An existing record is not truncated, so only its first 4 bytes change.
    		raf = new RandomAccessFile( statusFile, "rw" );
    		// The status is saved at offset 0
    		raf.writeInt(status);
    	}
    	catch( IOException ioe )
    	{
    		; // do nothing
    	}
    	finally
    	{
    		TEDUtil.close(raf);
    	}
    }
  } // end setStatus()

  /**
	Sets the IP address and port in the status file;
	
	@param ipAddress the new IP address
	@param ipPort the new port
  */
  public void setIP( String ipAddress, int ipPort )
  {
    RandomAccessFile raf = null;
    
    try
    {
    	// Rewrites the address and port and moves the later fields so they follow the new values. On a
    	// missing file, readUTF fails and an empty file is left behind.
    	raf = new RandomAccessFile( statusFile, "rw" );
    	// Skip status and agent
		raf.seek(4);
		raf.readUTF();
		long addressPos = raf.getFilePointer();
		raf.readUTF();	// old ip address
		raf.skipBytes(4);	// old port
		byte[] rest = new byte[(int)(raf.length() - raf.getFilePointer())];
		raf.readFully(rest);
		raf.seek(addressPos);
    	
    	raf.writeUTF(ipAddress);
		raf.writeInt(ipPort);
		raf.write(rest);
		raf.setLength(raf.getFilePointer());
    }
    catch( IOException ioe )
    {
    	; // do nothing
    }
    finally
    {
    	TEDUtil.close(raf);
    }
    
  } // end setIP()
  
  public void setShouldCleanUp(boolean cleanUpFlag)
  {
    RandomAccessFile raf = null;
    
    try
    {
    	raf = new RandomAccessFile( statusFile, "rw" );
    	// Skip status and agent
		raf.seek(4);
		raf.readUTF();
    	raf.readUTF();	// ip address
		raf.skipBytes(4);	// port
		raf.readUTF();	// Distribution DN
		raf.readUTF();	// Distribution Tree Name
		raf.readUTF(); // Distribution proxy IP
    	
		// The flag is the last field; writing it extends a record that lacked it.
		raf.writeBoolean(cleanUpFlag);
    }
    catch( IOException ioe )
    {
    	; // do nothing
    }
    finally
    {
    	TEDUtil.close(raf);
    }
    
  } // end setShouldCleanUp()
  
}
