package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryFileReader;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryFileWriter;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.awt.Frame;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * This class is used to upload/download dictionary files to/from the server.
 * It maintains the status of the files (is the dictionary loaded or not).
 * <p>
 */
public class SWDictionaryFilesHandler implements SWDictionarySnapinConstants
{

	/** Resource bundle instance.*/
	private static ResourceBundle resource = 
								SWDictionaryUtilities.getSWDictionaryResourceBundle();

	/**
	 * Keeps track of the current status of the loading/unloading of the dictionary:
	 * 1 loaded, 2 not loaded, 3 and above load errors
	 */
	private int dictionaryLoadStatus = 2;
	

	/** 
	 * The object representation of the various tables in the dictionary
	 */
	private SWDictionaryTables swtables;

	/**
	 	Points to the Department,Server;User.. etc.. which is launched..
	 */
	private final NSObject nsObj;

	
	/** Creates a new instance of SWDictionaryFilesHandler */

	public SWDictionaryFilesHandler(NSObject startPoint)
	{
		nsObj = startPoint;		
	}
	
	/** 
	 * Sets the current state of the status of dictionary
	 * @param status current state of the dictionary
	 */
	public void setDictionaryLoadStatus(int status)
	{
		dictionaryLoadStatus = status;
	}

	/**
	 * Returns the current state of the dictionary
	 * @return current state of the dictionary
	 */
	public int getDictionaryLoadStatus()
	{
		return dictionaryLoadStatus;
	}

	/**
	 * This function does the following:
	 * <ul>
	 * 		<li> Read Dictionary and serverDN from NDS
	 * 		<li> Get Temp Directory Path where dictionary files can be kept.
	 * 		<li>Create Temp XML Files
	 * 		<li>Download the dictionary files from server
	 * 		<li>Populate the tables with the data parsed from the dictionary files
	 * 
	 * <p>
	 * @return dictionary tables object
	 */
	public SWDictionaryTables loadDictionary()
	{
		
		System.out.println("SWDictionaryFilesHandler:loadDictionary:....");
		// Status 1 returns the cached tables. Status 3 or above returns null with no retry until
		// unloadDictionary or setDictionaryLoadStatus resets it to 2.
		if( getDictionaryLoadStatus() == 1 )
			return swtables; //already loaded

		if( getDictionaryLoadStatus() >= 3 )
			return null; 
		
		System.out.println("SWDictionaryFilesHandler:loadDictionary: Loading Dictionary......");

		String dictionaryNDSPath = null;
		String serverDN = null;
		String tempUnzipPath = null;
		SWDictionaryFileReader filereader = new SWDictionaryFileReader();
        	
		System.out.println("SWDictionaryFilesHandler:Read Dictionary path from ISO");
		// Each failing step leaves its own status code: 4 no dictionary path, 5 no server DN, 7 no
		// temp directory, 6 files missing on the server, 8 temp XML not created, 9 parse failed.
		dictionaryNDSPath =SWDictionaryUtilities.readDictionaryPathFromNDS(nsObj);

		if( dictionaryNDSPath == null || dictionaryNDSPath.length() == 0)
		{
			setDictionaryLoadStatus( 4 );
			return null;
		}

		System.out.println("SWDictionaryFilesHandler:Reading ServerDN from NDS....");
		serverDN = SWDictionaryUtilities.readServerDNFromNDS(nsObj);
		if(serverDN == null || serverDN.length() == 0)
		{
			setDictionaryLoadStatus( 5 );
			return null;
		}

		tempUnzipPath = getTempDirectoryPath();
		if(tempUnzipPath == null || tempUnzipPath.length() == 0)
		{
			setDictionaryLoadStatus( 7 );
			return null;
		
		}
		
		System.out.println("SWDictionaryFilesHandler:tempLoadPath:"+tempUnzipPath);
		
		NDSNamespace defaultNamespace = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		
		//create a tables object to store all the dictionary data
		swtables = new SWDictionaryTables(serverDN, dictionaryNDSPath, tempUnzipPath,
        
				defaultNamespace);
		//Check the dictionary files on the server, then create Temp XML Files
        if(swtables.checkDictionaryFilesPresenceOnInvServer() == false)
        {
           setDictionaryLoadStatus( 6 );
           return null;
        }	    
        if(swtables.createTempXMLfiles() == false)
        {
           setDictionaryLoadStatus( 8 );
           return null;
        }	    
		// The private dictionary path is passed first, the general one second.
		String[] dictionarypaths = new String[2];
		dictionarypaths[0] = swtables.getLocalPrivateDictionaryPath();
		dictionarypaths[1] = swtables.getLocalGeneralDictionaryPath();
	
		if( !filereader.parseNow( swtables, dictionarypaths) )
		{
			setDictionaryLoadStatus( 9 );
			return null;
		}
		
		System.out.println("SWDictionaryFilesHandler:loadDictionary:Finished...Do Post Load Dict operations");
		setDictionaryLoadStatus( 1 );
		return swtables;
	}

	
	/**
	 * Saves the dictionary if it is loaded and has unsaved changes:
	 * the tables are written to the local private dictionary file
	 * and the dictionary files are copied to the Inventory Server.
	 * An error message is shown if saving fails.
	 * <p>
	 @param parent  parent Frame
	 @return true if there was nothing to save or all changes were saved, else false
	 */
	public boolean saveDictionary(Frame parent)
	{
		int status;

		System.out.println("SWDictionaryFilesHandler:saveDictionary:....");
		// Saves only when loaded, tables exist and the dirty flag is set. Otherwise returns true.
		if( getDictionaryLoadStatus() == 1 && swtables != null && swtables.getDirtyFlag() == true)
        {
           if((status = saveAndCopyDictionaryToInvServer(parent)) != 0)
           {
               // The message key is built from the status, e.g. a failed local write returns 1 and
               // shows SWDICTIONARY_UPDATEERROR_1.
               String errorKey = "SWDICTIONARY_UPDATEERROR_" + status;
               JOptionPane.showMessageDialog(parent,
                                                resource.getString(errorKey),
                                                resource.getString("SOFTWARE_DICTIONARY"),
                                                JOptionPane.ERROR_MESSAGE);
                return false;
            }
            // If the user declined to overwrite, the status is 0 but the dirty flag stays set.
            // This then returns false with no message.
            return !swtables.getDirtyFlag();
        }
        else
        {
             System.out.println("SWDictionaryTables:Not saving dictionary as there are no new changes");
        }
		return true;
	}
	
    /**
     * This method writes the tables to the local private XML file
     * and copies the dictionary files to the inventory server.
     * If the private dictionary on the server has changed, the user
     * is asked whether to overwrite it.
     * 
     */
   private int saveAndCopyDictionaryToInvServer(Frame parent)
   {
       int status;
      
       SWDictionaryFileWriter filewriter = new SWDictionaryFileWriter();
       if (filewriter.writeToXMLFile(swtables, swtables.getLocalPrivateDictionaryPath()) == false)
       {
	       System.out.println("SWDictionaryFileReader:writeToXMLFile failed");
		   return 1;
	   }
	   if(swtables.hasPvtDictionaryOnServerChanged())
	   {
	   	   // Answering No returns 0 without copying to the server and without clearing the dirty
	   	   // flag.
	   	   if( JOptionPane.NO_OPTION == 
								SWDictionaryUtilities.showConfirmDialog( parent, 
																 resource.getString( "SWDICTIONARY_UPDATEERROR_4" ), //$NON-NLS-1$
																 resource.getString( "SOFTWARE_DICTIONARY" ),
																 JOptionPane.YES_NO_OPTION, 
																 JOptionPane.QUESTION_MESSAGE ) )
					return 0;
	   }	   
	   if( (status = swtables.saveDictionaryFilesToInvServer()) != 0)
           return status;
       // Cleared only after the server copy reports 0.
       swtables.setDirtyFlag(false);
       return 0;
   }
   
  	/**
	 * This functions clears all the data accumulated in the tables and
	 * removes the unzipped files.
	 * <p>
	 */
	public void unloadDictionary()
	{
		// In any state other than loaded, including the error states, only the status is reset to
		// 2. This lets the next loadDictionary try again.
		if( getDictionaryLoadStatus() != 1 )
		{
			setDictionaryLoadStatus( 2 );	//not loaded
			return;
		}
		if( swtables != null )
		{
			swtables.clearTables();
			//remove the temporary directory holding the dictionary files
			File dir = new File(swtables.getTempDirectoryPath());
			//delete the different directories and files...
			SWDictionaryUtilities.deleteFileOrDirectory(dir);
			swtables = null;
		}
		setDictionaryLoadStatus( 2 );
		System.gc();
		return;
	}


	/**
	 * This method returns the directory where the file downloaded from the server is to be unzipped.
	 * It is
	 * %temp%/dictionary+hashCode of the nsobject
	 * %temp% can be retrieved by finding the system property java.io.tmpdir
	 * Incase creating a directory in this path fails, it is created
	 * user.dir/dictionary+hashCode of nsobject.
	 * <p>
     * @return the directory where dictionary files can be stored.
    */
	private String getTempDirectoryPath()
	{
		// The name includes the start object's hash code, e.g. 12345 gives "dictionary12345" and
		// -42 gives "dictionary-42".
		String dictionaryDirname = "dictionary" + nsObj.hashCode();//$NON-NLS-1$
		String atstr = SWDictionaryUtilities.getFileSeparator();
		
		String sysTmpdir = System.getProperty("java.io.tmpdir");//$NON-NLS-1$

		//decide the path
		String unzipPath = null;
		
		//build the path under the temp directory
		if(sysTmpdir.endsWith(atstr) == true) 
		{
			unzipPath = sysTmpdir + dictionaryDirname;
		}
		else
		{
			unzipPath = sysTmpdir + atstr + dictionaryDirname;
		}
		if(SWDictionaryUtilities.makeDirectory(new File(unzipPath)) == true )
		{
			return unzipPath; 
		}			
		else
		{
			// Falls back to user.dir. If both directories fail, null is returned, which
			// loadDictionary records as status 7.
			String userDir = System.getProperty("user.dir");//$NON-NLS-1$
			//build the path under the user directory
			if(userDir.endsWith(atstr) == true)
			{
				unzipPath = userDir + dictionaryDirname;
			}
			else
			{
				unzipPath = userDir + atstr + dictionaryDirname;
			}
			if(SWDictionaryUtilities.makeDirectory(new File(unzipPath)) == true )
					return unzipPath; 
		}
		return null;
	}
}
