package com.novell.zenworks.desktop.inventory.selector;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.utility.NDSUpdates;
import com.novell.zenworks.desktop.inventory.utility.StringHash;
import com.novell.zenworks.desktop.inventory.utility.ZenRandomAccessFile;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

/**
* Public Interface to STR File Objects.<P>
*/

public class  FileData 
{
    private int sizeofAuditData = 0;

    //STR File Data Attributes
    private String fileName;
    private long storedFileLength;
    private long actualLength;
    private String validatedStrFileVersion;
    private long intStrFileVersion;
    private long baseOffset;
    private String strFileSystemType;
    private String strFileSystemIdentifier;
    /* File Headers */
    private boolean[] bitmap;    				//Bit map array for the Sections in the File
    private long[] sectionOffset;			//offset for all the sections in the File
    private String szMagicNumber;			//Hash Code representing the Windows Long File Name
    private String szBitmap;				//bitmap string
    private String szsectionOffset;		//section Offset string 
    private String sectionName;
    private String workStationDN;
    private String treeName;
    private int numMACAddress;
    private String[] macAddresses;
    private String typeOfScan;
    private long scanTime;
    private long sequenceNumber;
    private String serverName;
    private String line;
    private int numCIMSection;
    private ZenRandomAccessFile random;
    private boolean bAuditObjectFoundinFile = false;
      private boolean b30SP1EP1StrID = false;
	private boolean b30SP1EP1StrVer = false;
    private String fullFileName;
    private  String errorString;
    private File fileObject;	
    private static Tracer tracer;
	private boolean bNDSUpdate = true;
	private boolean forceFullScanFlag;
	private boolean deleteFlag;
	private int ndsSequenceNumber;
	private long attrModificationTime;
	
    /**************************************************************************
	  * Constructs a FileData object, given full name of the STR File
	  * The File is opened in requested mode
	  * Validates the Magic Number in the STR File
	  * 
   **************************************************************************/
    public FileData(String fullFileName, String accessMode, boolean validate, boolean profileStatusFlag) throws SelectorException 
    {
	    tracer = Tracer.getTracer("Z_Selector", "ZENInv - Selector", Tracer.BACKGROUND);
    
    	this.fullFileName = fullFileName;
    	fileObject = new File(this.fullFileName);
    	this.fileName = fileObject.getName();
	    try 
	    {	
	      	storedFileLength = 0;
	      	baseOffset=0;
			random = new ZenRandomAccessFile(fullFileName, accessMode);
			tracer.out(ServerConstants.SUPPORT,"Opened File" +fullFileName);
			//read the actual length of the selected File
			tracer.out(ServerConstants.SUPPORT,"Checking Length of STR");
			this.actualLength = random.length();
			
			// validate the selected File's Magic Number for the file
			isFileValid(validate);
			
			// Bitmap, offsets and identification must follow the magic line in this order. Each
			// read starts where the previous one stopped, and readSectionOffsets needs the section
			// count from readBitMap.
			tracer.out(ServerConstants.SUPPORT,"Checking Bitmap of STR");
			// read the bit map
			readBitMap();
			
			tracer.out(ServerConstants.SUPPORT,"Checking SectionOffsets of STR");
			// read the section offsets			
			readSectionOffsets();
			
			tracer.out(ServerConstants.SUPPORT,"Checking Identification of STR");
			// read the identification section
			readIdentificationSection();
			
			//This is a Common Check for all modes - For DELTA. Works for FULL as well.
			
			tracer.out(ServerConstants.SUPPORT,"Entering isInventoryScannerValid()");
			// 3.x files (version 132 with [IDENTIFICATION] at the first offset) skip the scanner
			// section check.
			if(!isFile30SP1EP1STR())
			{
			  if(!isInventoryScannerValid())
			 {
			 	tracer.out(ServerConstants.DEVELOPER, "Multiple Instance in InventoryScanners.Deleting the File ");
			 	// forceFullScanFlag makes setNdsSequenceNumber write -1 to NDS before the file is
			 	// rejected with 402.
			 	forceFullScanFlag = true;
			 	tracer.out(ServerConstants.DEVELOPER, "Multiple Instance- Forcing Full Scan ");
			 	setNdsSequenceNumber(profileStatusFlag);
				closeFileHandle();
				throw new SelectorException(402);
			 }
			}
			else
			{
			  tracer.out(ServerConstants.SUPPORT,"Skipping  InventoryScanner Check since this is a 3.x STR File");
			}
			
  				if(getTypeofScan().equals("SCHEDFULL"))
				{
				  // Without validation the DELTA part of a SCHEDFULL file is never read, and the
				  // fields keep the FULL part's values.
				  if(!validate)
					return;
				  	// The DELTA part starts where the FULL part's first offset says it ends.
				  	// baseOffset makes later section seeks relative to that start.
				  	baseOffset = this.getStoredFileLength();
				  	random.seek(this.getStoredFileLength());
					tracer.out(ServerConstants.SUPPORT,"Validating the DELTA part of ScheduledFullScan File" +fullFileName);
					isFileValid(validate);
					readBitMap();
					readSectionOffsets();
					// This second pass overwrites the identification fields. From here on
					// typeOfScan, sequenceNumber and the rest describe the DELTA part, not the
					// SCHEDFULL part.
					readIdentificationSection();
					tracer.out(ServerConstants.SUPPORT,"Total SFS StoredFileLength="+this.getStoredFileLength());
					
				tracer.out(ServerConstants.SUPPORT,"Entering SFS DELTA isInventoryScannerValid()");
				if(!isInventoryScannerValid())
				  {
			 	    tracer.out(ServerConstants.DEVELOPER, "Multiple Instance in InventoryScanners.Deleting the File ");
			 	    forceFullScanFlag = true;
			 	    tracer.out(ServerConstants.DEVELOPER, "Multiple Instance- Forcing Full Scan ");
			 	    setNdsSequenceNumber(profileStatusFlag);
				    closeFileHandle();
				    throw new SelectorException(402);
			    }
				}// end of the SFS
			
	    } 
	    catch(SelectorException e) 
	    {	    	
			this.closeFileHandle();
	      	throw e;
	    } 
	    catch(IOException ioex) 
	    {	    	
			this.closeFileHandle();
	    	// Codes used here: 401 for I/O failures, 402 for invalid file content, 403 for a
	    	// failed NDS update.
	    	throw new SelectorException(401);
	    }
		catch(MissingResourceException mex) 
		{
		tracer.out(ServerConstants.DEVELOPER, "Missing Resource "+mex.getKey()+
																	"Class "+mex.getClassName());
		}
	    catch(Exception ex) 
	    {	    	
			tracer.out(ServerConstants.DEVELOPER, "File Data Exception "+ ex.toString());
			this.closeFileHandle();
	    	throw new SelectorException(402);	    	
	    }
    }

    /**
    * Accept this File For Registration
    * @return boolValue
    */
    private boolean accept()
    {
    	//assume all is OK
    	return true;
	}

    /**
    * Close File Handle
    */
    public void closeFileHandle() throws SelectorException 
    {
    	try 
    	{
    		if(random != null)
    			random.close();
    	}
    	catch(IOException e) 
    	{
			throw new SelectorException(401);
  		}
    }

    /**
    * Closes the File Handle; the file itself is kept on the disk
    * @return boolValue
    */
    private boolean delete() throws SelectorException 
    {
		this.closeFileHandle();
		// Same contract as triggerFullScanAndDelete without forcing a full scan: it returns false,
		// closes the handle and leaves the file on disk.
		return false;
    }

    /**
    * Checks to see if the File's Audit Object Exists 
    * @return boolValue
    */
    private boolean doesAuditObjectExist() throws SelectorException
    {
		String line = null;
		StringTokenizer strTkn = null;
		StringTokenizer strSec = null;
		long offSet;
		try
		{			
			// A bitmap shorter than 63 entries throws here and is caught below, so the result is
			// false.
			if(bitmap[62])
			{
				this.sizeofAuditData = 4;
				random.seek(sectionOffset[62]);
				line = random.readZenLine();
				
				// The size counts 4 bytes plus 2 per character of each line read, and 6 more per
				// instance. E.g. header "260" gives 10, count "1" gives 12, then one instance with
				// a 4-character reference and two 10-character lines gives 12 + 6 + 8 + 40 = 66.
				this.sizeofAuditData += line.length()*2;
				strTkn = new StringTokenizer(line,",");
				String secID = strTkn.nextToken().trim();

				int secIDLong = (int)(Long.parseLong(secID, 10));
				int numberOfLines = 2; //attribute lines per instance
				if (secIDLong != 260)
					return false;//this is invalid Audit Object
				line = random.readZenLine();
				this.sizeofAuditData += line.length()*2;
				// The instance count is hex. Each instance is a reference line followed by
				// numberOfLines attribute lines.
				long numInstance = Long.parseLong(line.trim(), 16);
				tracer.out(ServerConstants.DEVELOPER,"numInstance"+numInstance);
				for (int i = 0; i < numInstance; i++)
				{
					this.sizeofAuditData += 6;
					line = random.readZenLine(); // Instance Reference Number
					this.sizeofAuditData += line.length()*2;
					for (int j = 0; j < numberOfLines; j++)
					{
						line = random.readZenLine();
						this.sizeofAuditData += line.length()*2;
					}
				}
			}
			else
			{
				tracer.out(ServerConstants.DEVELOPER,"Audit Object bitmap Not Set");
				return false;				
			}
		}
		catch(Exception e)
		{
			// Any parse or read failure means no usable Audit Object, not an error.
			return false;
		}
		return true;
    }
    
    /**
	* Does the DCM file contain an Audit Object?
	*	   <br><br>
	* @return		<code>true</code> - Contains Audit Object
	*				<code>false</code> - Does not contain Audit Object
	*/
	public boolean doesFileContainAuditObject()
	{
	    return bAuditObjectFoundinFile;
	}
    
    /**
    * Gets the actual file length . The file length obtained while 
    * parsing the file 
    * @return  fileLength (long value)
    */

   public long getActualFileLength()
   {
   	return this.actualLength;
   }

   /**
   * Gets the size of the Audit Object data
   * @return  sizeofAuditData (int value)
   */
  public int getAuditObjectSize() 
  {	  
	  return this.sizeofAuditData;
  }
    
    /**
    * Gets the bit map corresponding to the sections in the file 
    * @return  bitmap (boolean array)
    */
    public boolean[] getBitMap()
    {	
    	return this.bitmap;
    }

    /**
    * Gets the bit map string corresponding to the sections in the file
    * @return  szBitmap (String)
    */
    public String getBitMapString()
    {	
		return this.szBitmap;
    }
    
    /**
    * Gets the current file handle
    * @return  random (ZenRandomAccessFile)
    */
    public ZenRandomAccessFile getFileHandle()
    {	
    	return this.random;
    }
    
    /**
    * Gets the Long File Name 
    * @return  fileName (String)
    */
    public String getFileName() 
    {
    	return this.fileName;
	}

    /**
    * Gets the MAC Addresses
    * @return  macAddresses (String array)
    */
    public String[] getMacAddresses() 
    {
    	return this.macAddresses;
    }

    /**
    * Gets the Magic Number 
    * @return  szMagicNumber (String)
    */
    public String getMagicNumber() 
    {
    	return this.szMagicNumber;
    }

    /**
    * Gets the NDS Sequence Number
    * @return boolValue
    */
    public boolean getNdsSequenceNumber(boolean profileStatusFlag) throws SelectorException
    {
		//Return true if we are doing a Profile Scan
		if(profileStatusFlag)
			return true;
			
		//Return true if we are not doing an NDS Update
		if(!bNDSUpdate)
			return true;	
		
		if(this.typeOfScan.equals("AUDIT"))
	      return true;
	  
	  	if(this.typeOfScan.equals("DELETE"))
	  		return accept();
	  		
	    // Cleared on every call so flags from an earlier check do not carry into
	    // setNdsSequenceNumber.
	    forceFullScanFlag = false;
	    deleteFlag = false;
	    
	        tracer.out(ServerConstants.SUPPORT,"Reading NDS ScanNumber");
	        NDSUpdates.ScanNumberInfo scannumberinfo = NDSUpdates.getScanNumberInfo(workStationDN, treeName ,tracer);
	        
	        // With no NDS information the file is accepted without sequence checks.
	        if(scannumberinfo == null)
		  return accept();
		  
		ndsSequenceNumber = scannumberinfo.seqNum;    
		this.attrModificationTime = scannumberinfo.modificationTime;
		tracer.out(ServerConstants.SUPPORT,"NDS ScanNumber Read "+ scannumberinfo.seqNum);
		tracer.out(ServerConstants.SUPPORT,"NDS attrModificationTime Read "+ scannumberinfo.modificationTime);
	    
	    if(this.typeOfScan.equals("FULL"))
	    {
		if(ndsSequenceNumber == -1)
		{
		    // With NDS at -1, a FULL file is accepted only if it was scanned after the NDS
		    // attribute last changed. Otherwise the file is rejected and a full scan forced.
		    if(this.scanTime > this.attrModificationTime)
		    {
			tracer.out(ServerConstants.DEVELOPER, "FULL SCAN (NDS -1) scanTime > attrModificationTime - Accepting ");
			return accept();
		    }
		    else
		    {
			tracer.out(ServerConstants.DEVELOPER, "FULL SCAN scanTime < attrModificationTime - deleting");
			deleteFlag = true;
			return triggerFullScanAndDelete();
		    }
		}
		else  // Sequence Number != -1
		{
		    tracer.out(ServerConstants.DEVELOPER, "FULL SCAN (NDS NOT -1)  Accepting ");
		    return accept();
		}
	    }// end of FULL
	    else if(this.typeOfScan.equals("DELTA"))
	    {
		//DELTA
		if(ndsSequenceNumber == -1)
		{
		    deleteFlag = true;
		    return triggerFullScanAndDelete();
		}
		else
		{
		    // A DELTA file must follow the stored NDS number by exactly one. NDS 41 accepts DELTA
		    // 42, while DELTA 44 forces a full scan.
		    if(this.sequenceNumber == (ndsSequenceNumber+1))
		    {
			tracer.out(ServerConstants.DEVELOPER, " X+1 - Accepting");
			return accept();
		    }
		    else  if(this.sequenceNumber == 0)   /* File Rolls Over */
		    {
			tracer.out(ServerConstants.DEVELOPER, "Str File - 0");
			// A DELTA numbered 0 is accepted only when NDS holds 65535, the rollover point.
			if(ndsSequenceNumber == 65535)
			{
			    tracer.out(ServerConstants.DEVELOPER, "NDS - MAX Sequence NO - Accept");
			    return accept();
			}
		    }
		    /* The following Lines are catch ALL */
		    tracer.out(ServerConstants.DEVELOPER, "X+N - Delete and full Scan");
		    return triggerFullScanAndDelete();   /* Since X+N */
		}
	    }
	// Scan types other than AUDIT, DELETE, FULL and DELTA end here as not accepted.
	return false;
    }//end of getNdsSequenceNumber

    /**
    * Gets the Number of CIM Sections in the File
    * @return  numCIMSection (int)
    */
    public int getNumCIMSections() 
    {	
    	return this.numCIMSection;
    }
  
    /**
    * Gets the Scan Time
    * @return  scantime (long)
    */
    public long getScanTime() 
    {
    	return this.scanTime;
    }

    /**
    * Gets the Section Name
    * @return  sectionName (String)
    */
    public String getSectionName() 
    {
	    return this.sectionName;
    }        

    /**
    * Gets the section offsets
    * @return  sectionOffset (long array)
    */
    public long[] getSectionOffsets() 
    {
    	return this.sectionOffset;
    }

    /**
    * Gets the section offsets string
    * @return  szsectionOffset (String)
    */
    public String getSectionOffsetsString() 
    {
    	return this.szsectionOffset;
    }

    /**
    * Gets the Sequence Number
    * @return  sequenceNumber (long)
    */
    public long getSequenceNumber() 
    {
    	return this.sequenceNumber;
    }

    /**
    * Gets the Server Name
    * @return  ServerName (String)
    */
    public String getServerName() 
    {
    	return this.serverName;
    }

    /**
    * Gets the File Length
    * @return  storedFileLength (long)
    */
    public long getStoredFileLength() 
    {
    return this.storedFileLength;
  }

   /**
  * Gets the File System Identifier
  * @return  strFileSystemIdentified (String)
  */
  public String getStrFileSystemIdentifier() 
  {
    	return this.strFileSystemIdentifier;
  }

  /**
  * Gets the File System type
  * @return  strFileSystemType (String)
  */
  public String getStrFileSystemType() 
  {
    	return this.strFileSystemType;
  }

  /**
  * Gets the STR File Version
  * @return  StrFileVersion (String)
  */
  public String getStrFileVersion() 
  {
    	return this.validatedStrFileVersion;
  }
  
  /**
  * Gets the Tree Name
  * @return  treeName (String)
  */
  public String getTreeName() 
  {
    	return this.treeName;
  }
  /**
  * Gets the type of Scan
  * @return  typeOfScan(String)
  */
  public String getTypeofScan() 
  {
   return this.typeOfScan;
  }
  /**
  * Gets the Work Station Distiguished Name
  * @return  workStationDN (String)
  */
  public String getWorkStationDN()
  {
    return this.workStationDN;
  }

  /**
  * Gets the Number of MAC Addresses
  * @return  numMACAddress (int)
  */
  public int getnumMACAddress() 
  {
    	return this.numMACAddress;
  }
  
  /**
  * A STR is a 30SP1EP1 File only if that STR has both the 30SP1EP1
  * version and an [IDENTIFICATION] section at its first section offset.
  * <br><br>
  * @return		<code>true</code> - Is a 30SP1 STR
  *				<code>false</code> - Not a 30SP1 STR
  */
	public boolean isFile30SP1EP1STR()
	{
	  // Both signs are needed: a 132 or non-numeric version line, and an [IDENTIFICATION] line at
	  // the first section offset.
	  if(b30SP1EP1StrID && b30SP1EP1StrVer)
	  {
		tracer.out(ServerConstants.SUPPORT,"isFile30SP1EP1STR Confirms this file to be a 30SP1EP1STR");
		return true;
	  }
	else
	{
	  tracer.out(ServerConstants.SUPPORT,"isFile30SP1EP1STR Confirms this file is NOT a 30SP1EP1STR");
        return false;
	}
  }

  /**
  * Reads the Magic Number and, if asked to validate, checks it against
  * the hash of the file name and checks the [EOF] marker at the end of the file
  */
  public void isFileValid(boolean validate) throws SelectorException 
  {
      try 
      {
      	line = random.readZenLine();
    	szMagicNumber = line; //validate magic number
    	
    	// Without validation the pointer is left right after the magic line, and no hash or [EOF]
    	// check is made.
    	if(!validate)
    		return;

        long fileHashCode;
	    long offsetPos = random.getFilePointer();
	    fileHashCode = StringHash.getHashCode(this.fileName);
	    // The magic line holds the file name's hash in hex, so a renamed file fails this check.
	    long lineHashCode = Long.parseLong(line.trim(), 16);
	    tracer.out(ServerConstants.DEVELOPER, "isFileValid fileHashCode"+fileHashCode+"lineHashCode"+
	    											lineHashCode);
	tracer.out(ServerConstants.SUPPORT,"HASH of FileName"+this.fileName+"IS="+fileHashCode);
		tracer.out(ServerConstants.SUPPORT,"HASH INSIDE FileName"+this.fileName+"IS="+lineHashCode);
	    if(fileHashCode != lineHashCode) 
	    {
			tracer.out(ServerConstants.SUPPORT,"Invalid Magic Number");
			errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_MAGIC_NUMBER");
			this.closeFileHandle();
			throw new SelectorException(402, errorString);
	    }
      
	    //if we are here then the HASH matches for fileName and str file name
	    random.seek(random.length()-10);
	    // Reads from 10 bytes before the end. The file must end with the line "[EOF]" within that
	    // span, with nothing after it.
	    line = random.readZenLine();
	    tracer.out(ServerConstants.SUPPORT,"End of File="+line);
	    if(!(line.equals("[EOF]"))) 
	    {
			tracer.out(ServerConstants.SUPPORT,"Invalid EOF-File");
			errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_EOF");
			this.closeFileHandle();
			throw new SelectorException(402, errorString);	
	    }      

	    	tracer.out(ServerConstants.SUPPORT,"Valid EOF Found");
	    	// Returns the pointer to just after the magic line, so readBitMap reads the next line.
	    	random.seek(offsetPos);		    	
		} 
		catch(EOFException e) 
		{		
	    	this.closeFileHandle();
			throw new SelectorException(402);
		}   
		catch(IOException e) 
		{	    	
	    	this.closeFileHandle();
	    	throw new SelectorException(401);
		}     
		catch(NumberFormatException nfe) 
		{
			this.closeFileHandle();
	    	errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_NUMBER_FORMAT");
	    	String incorrectString = "reading magic number";
	    	errorString = errorString + incorrectString;
	    	throw new SelectorException(402, errorString);	 
		}
		catch(NullPointerException nfe) 
		{
	    	throw new SelectorException(402);		
		}
	}

/**
  * Checks the InventoryScanner section of a DELTA file
  * and rejects INDY DELTA files
  */
  
    private boolean isInventoryScannerValid() throws SelectorException
    {
	long offSet;
	String line = null;
    	// An INDY ("2300") DELTA file is rejected before any section is read.
    	try
    	{
    	
    	  // As we cant process INDY Files we will Reject them in this case
    	  if("2300".equals(this.getStrFileVersion()) && this.typeOfScan.equals("DELTA"))
    	  {
    	  tracer.out(ServerConstants.SUPPORT,"Rejecting file since this is INDY-DELTA or DELETE");
    	   return false;
    	  }
    	  
		if(this.typeOfScan.equals("DELTA"))
		{
				tracer.out(ServerConstants.DEVELOPER, "Checking InventoryScanner Object");
				tracer.out(ServerConstants.DEVELOPER, "typeOfScan="+typeOfScan);
				
				// A bitmap shorter than 30 entries throws and is caught, so the file is rejected.
				if(bitmap[29])		
				{
					// baseOffset is 0 for a plain file and the start of the DELTA part on the
					// second SCHEDFULL pass.
					random.seek(baseOffset+sectionOffset[29]);
					line = random.readZenLine();
					tracer.out(ServerConstants.DEVELOPER, "Section ID "+line);
					StringTokenizer st = new StringTokenizer(line,",");
					String secID = st.nextToken().trim();

					int secIDLong = (int)(Long.parseLong(secID,10));
						tracer.out(ServerConstants.DEVELOPER, "secID="+secIDLong);
						if(secIDLong != 227)
						{
						return false;
						}

				line = random.readZenLine();
					// The count is hex and must be exactly 2.
					long numInstance = Long.parseLong(line.trim(), 16);
					tracer.out(ServerConstants.DEVELOPER,"numInstance"+numInstance);
					//There should be only 2 Instance of this class
					if(numInstance != 2)
					return false;
				
				   	line = random.readZenLine();
				   tracer.out(ServerConstants.DEVELOPER,"Read firstOperation"+line);
				   String firstOperation = line;
				   	line = random.readZenLine();
				   	line = random.readZenLine();
				   	line = random.readZenLine();
				   	line = random.readZenLine();
				   	line = random.readZenLine();
				   tracer.out(ServerConstants.DEVELOPER,"Read secondOperation"+line);
				   // The second operation is the fifth line after the first, so each instance here
				   // takes five lines.
				   String secondOperation = line;
				   if(!(firstOperation.equals(secondOperation)))
				   	return true; // this is the normal flow
				   return false;
				
				}	// end of bitmap			
				else
				{
					tracer.out(ServerConstants.DEVELOPER, "bitmap Not Set");
					return false;
				}
							
		}//end of DELTA	
		return true;
    	}
	    catch(Exception ioex) 
	    {	    	
	    	// Any read or parse failure rejects the file.
	    	return false;   		
	    }
    	
    }    

  /**
  * Function to read bitmap.
  */
  private void readBitMap() throws SelectorException 
  {     
	try 
	{ 	
	    line = random.readZenLine();
	    this.szBitmap = line;
	} 
	catch(EOFException e) 
	{
	    this.closeFileHandle();
	    throw new SelectorException(402);
	}   
	catch(IOException e) 
	{
	    this.closeFileHandle();
	    throw new SelectorException(401);
	}        
	
   	// The bitmap length sets the section count that readSectionOffsets must match. An empty line
   	// is rejected.
   	this.numCIMSection = line.length();
   	//check if the string is in correct format
   	if(this.numCIMSection == 0) 
   	{
		errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_CIM");
		this.closeFileHandle();
		throw new SelectorException(402, errorString);	  		    	
   	}
   	
   	bitmap = new boolean[this.numCIMSection];
   	tracer.out(ServerConstants.DEVELOPER, "numCIMSection" +numCIMSection);
   	for(int j = 0; j < this.numCIMSection; j++) 
   	{	
       	// Only '1' marks a present section. Any other character counts as absent.
       	if(line.charAt(j) == '1') 
	   	{	
		    bitmap[j] = true;
	    } 
	    else 
	    {
			bitmap[j] = false;
	    }
	}
  }

  /**
  * Function to read the identification section of the file.
  */
  public void readIdentificationSection() throws SelectorException 
  {
    long tmpOffset =0;	
    try 
    {
	    tracer.out(ServerConstants.SUPPORT,"Parsing for [Identification]");
	    line = random.readZenLine();

	    //check if the string is in correct format
	    StringTokenizer strTkn = new StringTokenizer(line, ",");
	    sectionName = strTkn.nextToken();
	
	    // The first comma-separated token must be bracketed, e.g. "[IDENTIFICATION]". The whole
	    // line is kept as the section name.
	    if( !(sectionName.startsWith("[") && sectionName.endsWith("]")) )
		{
		this.closeFileHandle();
		errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_IDENTIFICATION");
		throw new SelectorException(402, errorString);	
	    }

	    sectionName = line;  //store the actual identified name

	    //read Workstation DN
	    tracer.out(ServerConstants.SUPPORT,"Parsing workStationDN");
	    this.workStationDN = random.readZenLine();
		
	    //read TreeName in case of 4.x else it is servername
	    tracer.out(ServerConstants.SUPPORT,"Parsing treeName");
	    this.treeName = random.readZenLine();  //tree name
	    //read the number of MAC addresses
	    tracer.out(ServerConstants.SUPPORT,"Parsing and converting numMACAddress");
	    // Decimal count. Exactly this many MAC address lines follow, then the scan type.
	    this.numMACAddress = Integer.parseInt(random.readZenLine().trim(), 10);
		
	    //read each of the remaining MAC addresses
	    tracer.out(ServerConstants.SUPPORT,"Parsing macAddresses");
	    macAddresses = new String[this.numMACAddress];
	    for(int i=0; i<this.numMACAddress; i++) 
	    {
			macAddresses[i] = random.readZenLine();
	    }
	
	    //read type of Scan
	    tracer.out(ServerConstants.SUPPORT,"Parsing typeOfScan");
	    typeOfScan = random.readZenLine();
	    tracer.out(ServerConstants.SUPPORT,"typeOfScan="+typeOfScan);
		
	    tracer.out(ServerConstants.SUPPORT,"Parsing and converting scanTime");
	    scanTime = Long.parseLong(random.readZenLine().trim(), 10);

	    tracer.out(ServerConstants.SUPPORT,"Parsing and converting sequenceNumber");
	    sequenceNumber = Long.parseLong(random.readZenLine().trim(), 10);
	    

	    tracer.out(ServerConstants.SUPPORT,"Parsing serverName");
	    serverName = random.readZenLine();
	    
	    tmpOffset = this.random.getFilePointer();

	    tracer.out(ServerConstants.SUPPORT,"Parsing and converting StrFileVersion");
	    intStrFileVersion = Long.parseLong(random.readZenLine().trim(), 10);
	    
	    // Accepted ranges: 1400 to 1998 becomes "1400" and 2300 to 2998 becomes "2300"; e.g. 1450
	    // gives "1400". Any other value except 132 is rejected with 402.
	    tracer.out(ServerConstants.SUPPORT,"Checking StrFileVersion");
	    //have to validate for an explicit version numbers here
	    if( (intStrFileVersion >= 1400) && (intStrFileVersion < 1999) )
	    {	
		    validatedStrFileVersion = "1400";
	    }
	    else if( (intStrFileVersion >= 2300) &&  (intStrFileVersion < 2999))
	    {	
		    validatedStrFileVersion = "2300";
	    }
	    else
	    {
	      // Version 132 marks a 30SP1EP1 file. It returns before the file system lines and leaves
	      // bNDSUpdate true.
	      if(intStrFileVersion == 132L)
	      {
		   validatedStrFileVersion =  "0132";
		   b30SP1EP1StrVer = true;
		   tracer.out(ServerConstants.SUPPORT,"STR is EP1_VERSION"+intStrFileVersion);
		   return;
	      }
		validatedStrFileVersion = "0000";
		tracer.out(ServerConstants.SUPPORT,"Rejecting STR due to Unknown Version"+intStrFileVersion);
		throw new SelectorException(402,"Rejecting STR due to Unknown Version");
	    }
	    
	    // Compares references, not text. This works only because validatedStrFileVersion is only
	    // ever assigned string literals, which Java interns, so "1400" here is the same object as
	    // the one assigned above.
	    if( getStrFileVersion() == "1400")
	    {
		tracer.out(ServerConstants.SUPPORT,"P1 STR VERSION"+validatedStrFileVersion);
	    }
	    else if(getStrFileVersion() == "2300")
	    {
		// INDY files never read or write the NDS scan number.
		bNDSUpdate = false;
		tracer.out(ServerConstants.SUPPORT,"INDY STR VERSION"+validatedStrFileVersion);
	    }
	    else
	    {
	    		throw new SelectorException(402, errorString);	
	    }
	    
	    tracer.out(ServerConstants.SUPPORT,"Parsing strFileSystemType");
	    strFileSystemType = random.readZenLine();
	    
	    tracer.out(ServerConstants.SUPPORT,"Parsing strFileSystemIdentifier");
	    strFileSystemIdentifier = random.readZenLine(); 
	}
    catch(SelectorException selEx) 
    {
		throw selEx;   	
    }
    catch(EOFException e) 
    {
		this.closeFileHandle();
		throw new SelectorException(402);
    }
    catch(IOException e) 
    {
    	this.closeFileHandle();
    	throw new SelectorException(401);
    }
   	catch(NumberFormatException nfe)
   	{
   	   // A non-numeric number line is taken as a 3.0/SP1 file rather than an error. The pointer
   	   // goes back to before the version line, so the next read sees it again, and
   	   // strFileSystemType and strFileSystemIdentifier stay unread.
   	   b30SP1EP1StrVer = true;
   	   this.intStrFileVersion = 132;
   		tracer.out(ServerConstants.SUPPORT,"Caught a NumberFormatException -STR Could be 30orSP1 Hence Ignoring this");
		tracer.out(ServerConstants.SUPPORT,"Resetting File Pointer to Before Version Line.");
		try
		{
		 random.seek(tmpOffset);
		}
		catch(IOException ioEx)
		{
		tracer.out(ServerConstants.SUPPORT,"An IOException Occured.Hence This would be an Invalid File");
		throw new SelectorException(402);
		}
   	}
  }
  /**
  * Function to read section offsets.
  */
  private void readSectionOffsets() throws SelectorException 
  {
	    try 
	    {
	    	line = random.readZenLine();
	      	szsectionOffset = line;
	    } 
	    catch(EOFException e) 
	    {
	    	this.closeFileHandle();
	    	throw new SelectorException(402);
	    }   
	    catch(IOException e) 
	    {
	    	this.closeFileHandle();
	    	throw new SelectorException(401);
	    }        
	  
	    StringTokenizer strTkn = new StringTokenizer(line, ",");
	    int numTokens = strTkn.countTokens();
	    // Offsets are comma-separated hex, one per bitmap character. Bitmap "101" needs three
	    // tokens, such as "1A2F,0,3C".
	    if(numTokens == this.numCIMSection) 
	    {
	    	sectionOffset = new long[numTokens];
	    }
	    else 
	    {	    	
	    	this.closeFileHandle();    
	    	errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_CIM");
			throw new SelectorException(402, errorString);	    
	    }
	    
	try 
	{
	    for(int j = 0; j < numTokens; j++) 
	    {
	      	sectionOffset[j] = Long.parseLong(strTkn.nextToken().trim(), 16);
	    }
	      // Adds rather than assigns. For a SCHEDFULL file the second pass adds the DELTA part's
	      // first offset, so storedFileLength ends as FULL part plus DELTA part, e.g. 4000 + 1200
	      // = 5200.
	      storedFileLength+=sectionOffset[0];  //0th Offset is same as File Size taken.
	      long fileHashCode= 0;
	}    
    catch(NumberFormatException nfe) 
    {
    	this.closeFileHandle();    	
    	errorString = SelectorLocalBundle.getStrValue("ERROR_INVALID_NUMBER_FORMAT");
    	String incorrectString = "OFFSET";
    	errorString = errorString + incorrectString;
    	throw new SelectorException(402, errorString);	    
    }
    
   
    try
    {
      // When the first offset equals the file length, it marks the end of the file. Otherwise that
      // offset is probed for an [IDENTIFICATION] line, one of the two signs of a 30SP1EP1 file.
      // The pointer is restored so parsing continues at the identification section.
      if(!(this.random.length() == sectionOffset[0]))
      {
	long old_offset = random.getFilePointer();
	random.seek(sectionOffset[0]);
	line = random.readZenLine();
	if(line.toUpperCase().startsWith("[IDENTIFICATION]"))
	  {
	    tracer.out(ServerConstants.SUPPORT,"[IDENTIFICATION] Section Found This Could be a 30SP1EP1 File");
	    b30SP1EP1StrID = true;
	  }
	this.random.seek(old_offset);
       }
    }
    catch(IOException ioex)
    {
	tracer.out(ServerConstants.SUPPORT,"Invalid First Section Offset.Points to neither EP1 nor P1 location");
	this.closeFileHandle();
	
	throw new SelectorException(402);
    }  
  }      

  /**
  * Updates the NDS sequence number that has been passed for the workstation 
  * denoted by the workStationDN and treeName.
  
  */
  
   public boolean setNdsSequenceNumber(boolean profileStatusFlag) throws SelectorException
   {
   
	//Return true if we are doing a Profile Scan
	if(profileStatusFlag)
	{
	tracer.out(ServerConstants.SUPPORT,"Not Setting Sequence Number because bprofileStatusFlag is true");
	return true;
	}
	//Return true if we are not doing an NDS Update
	if(!bNDSUpdate)
	{
	tracer.out(ServerConstants.SUPPORT,"Not Setting Sequence Number because bNDSUpdate is false");
	return true;
	}
	  
	//return true if the ScanType is AuditScan	
	if(typeOfScan.equals("AUDIT"))
	{
	tracer.out(ServerConstants.SUPPORT,"Not Setting Sequence Number because ScanType is AUDIT_SCAN");
	return true;
	}
	  
	if(deleteFlag)
	{
		tracer.out(ServerConstants.SUPPORT,"Setting Sequence Number to -1 because deleteFlag is TRUE");
	    // Overwrites this object's own sequenceNumber, so getSequenceNumber returns -1 afterwards.
	    sequenceNumber = -1;
	}
	tracer.out(ServerConstants.SUPPORT,"Modifying Attribute seqNo with "+sequenceNumber);
	int value = (int)sequenceNumber;
	tracer.out(ServerConstants.SUPPORT,"Entering forceFullScanFlag Loop ");
	if (forceFullScanFlag) 
	{
		 tracer.out(ServerConstants.SUPPORT,"Forcing FULL Scan in NDS (-1)");
		 // Writes -1 to NDS without changing sequenceNumber.
		 value = -1;
	}
	
          if(NDSUpdates.setScanNumber(this.workStationDN, this.treeName, value ,tracer))
            return true;
          else
          {
            this.closeFileHandle();
          // 403 means the NDS write failed. The file handle is closed first.
          throw new SelectorException(403);
          }
    }
/**
 * Returns false so callers treat the file as rejected. It closes the handle and sets
 * forceFullScanFlag, so a later setNdsSequenceNumber writes -1 to NDS. The file on disk is not
 * touched here.
 */
private boolean triggerFullScanAndDelete() throws SelectorException
{	
	forceFullScanFlag = true;
	this.closeFileHandle();
		return false;
}
}
