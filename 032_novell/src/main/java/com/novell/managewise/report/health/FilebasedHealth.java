/*
 * Loads an INI profile from a file, then turns one named report section into a FileHealth that
 * holds one FileHealthConfig per listed IP address that has its own section. loadConfigurationFile
 * must run first: it sets profile and resets both hash tables. getConfigVector reads profile and
 * caches its result in both tables under the section name, and getHealthConfigurations looks
 * results up there. The three instance methods are synchronized on the same object, so a load and
 * a read never interleave.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.report.ReportTracer;
import com.novell.utility.ini.IniProfile;
import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads health report configurations from an INI file.
 */
public class FilebasedHealth
{

    /**
     * Maps a section name to the vector from FileHealth.getHealthConfiguration, and is replaced
     * with an empty table on each load with a non-null file name.
     */
    public Hashtable configHash;

    /**
     * Maps a section name to its FileHealth, as read back by getHealthConfigurations.
     */
    public Hashtable displayNameHash;

	public IniProfile profile;

	public static final String DELIMITER = ",";

	public static final String NULL_STRING = "null";
  
	public static final String CONTAINER_NAME = "Container_name";

	public static final String REPORT_TYPE = "Report_Type";

	public static final String IP_ADD = "Ip_Add";

	public static final String DISPLAY_NAME = "Display_name";

	public static final String MAC_ADD = "Mac_Add";

	public static final String READ_COMMUNITY = "Read_Community";

	public static final String WRITE_COMMUNITY = "Write_Community";



	/**
	 * Loads the configuration file.
	 * 
	 * @param iniFile file name.
	 */
	public synchronized boolean loadConfigurationFile( String iniFile )
	{
		ReportTracer.Debug.out(Tracer.BRIEF, "Loading the configuration file "+iniFile);
		BufferedReader fileReader = null;

		// A null file name returns false and leaves profile and both tables as they were.
		if(iniFile != null)
		{

			// The tables are cleared before the file is opened, so even a failed load drops
			// earlier cached sections.
			configHash = new Hashtable();
			displayNameHash = new Hashtable();

			try
			{
				fileReader = new BufferedReader(new FileReader(iniFile));
				profile = new IniProfile(fileReader);

				//Closing the file
				fileReader.close();
			}
			catch(Exception exce)
			{
				ReportTracer.Debug.out(Tracer.BRIEF, "Exception in loading configuration file  ", exce);
				try
				{
					if(fileReader != null)
						fileReader.close();
				}
				catch(IOException e)
				{
					ReportTracer.Debug.out(Tracer.BRIEF, "IOException in closing   configuration file  ", e);
				}
				// Any exception while opening, parsing or closing the file makes the load report
				// false.
				return false;
			}

			return true;
		}

		return false;
	}






	/**
	 * Builds the configuration of a report section.
	 * 
	 * @param section section name
	 * @return Vector of FileHealthConfig objects.
	 */
	public synchronized Vector getConfigVector( String section )
	{

		FileHealth fileHealth = null; 

		String value;
    
    FileHealthConfig fileHealthConfig;
    
    String ipAddresses;
    
		try
		{    
		
			Enumeration iter = profile.listSectionNames(section);
			// A section with no entries returns null and caches nothing.
			if ( !iter.hasMoreElements() ) 
			{
				return null;
			}

			fileHealth = new FileHealth();
			fileHealth.setReportName( section );

 			
			// The report type defaults to "OS" and the container name to an empty string.
			value = profile.getStringValue(section, REPORT_TYPE, "OS");
			fileHealth.setReportType( value );
			value = profile.getStringValue(section, CONTAINER_NAME, "");
			fileHealth.setContainerName( value );
			
			ipAddresses = profile.getStringValue(section, IP_ADD, null);
			
			// The "Ip_Add" shouldn't be null to produce the report.
			if ( ipAddresses != null ) 
			{
			
				StringTokenizer stTokens = new StringTokenizer(ipAddresses, DELIMITER);
			
				while (stTokens.hasMoreTokens()) 
				{
					String ipAdr = stTokens.nextToken();
					iter = profile.listSectionNames(ipAdr);
					// An address without a section of its own is skipped without notice.
					if ( iter.hasMoreElements() ) 
					{
					
						fileHealthConfig = new FileHealthConfig();
						fileHealthConfig.setIpAddress(ipAdr);
						//
						// MAC Address
						//
						value = profile.getStringValue(ipAdr, MAC_ADD, null);
						fileHealthConfig.setMacAddress(value);
    
						//
						// Device name
						//
						value = profile.getStringValue(ipAdr, DISPLAY_NAME, ipAdr);
						fileHealthConfig.setNodeDisplayName(value);
    
						//
						// Read Community string
						//
						value = profile.getStringValue(ipAdr, READ_COMMUNITY, "");
						fileHealthConfig.setReadCommunity(value);
    
						//
						// Write Community string
						//
						value = profile.getStringValue(ipAdr, WRITE_COMMUNITY, "");
						fileHealthConfig.setWriteCommunity( value );

						fileHealth.addNodeConfiguration( fileHealthConfig );    
					}
    				
				}
        // Caching happens only when Ip_Add is present; without it the FileHealth is still built
        // and its configuration returned, but nothing is stored.
        configHash.put( section, fileHealth.getHealthConfiguration() );
        displayNameHash.put( section , fileHealth );

				
      
			}


		}
		catch( Exception exce )
		{
			System.out.println("Exception in getConfigVectory " + exce ); 
			exce.printStackTrace();
      
			// Any exception, including a call before profile has been loaded, yields null.
			return null;
		}
    

    return fileHealth.getHealthConfiguration();
    
	}



	public synchronized FileHealth getHealthConfigurations( String key )
	{
		// Returns null before any load with a non-null file name, or for a section never built.
		if (this.displayNameHash != null)
			return (FileHealth)this.displayNameHash.get( key );
		else
			return null;
	}



	/**
	 * 
	 * @param args
	 */
	public static void main(String[] args)
	{
		// Expects the INI path as the first argument and prints the nodes of the "LoggedInUser"
		// section.
		FilebasedHealth fileCool = new FilebasedHealth();
		fileCool.loadConfigurationFile(args[0]);
		Vector vec = fileCool.getConfigVector("LoggedInUser");
		if(vec != null)
		{
			for(int i = 0; i < vec.size(); i++)
			{
				System.out.println("Main .... Details " + (FileHealthConfig)vec.elementAt(i));
			}
		}
		else
		{
			System.out.println("Invalid Section Name ");
		}

	}
}
