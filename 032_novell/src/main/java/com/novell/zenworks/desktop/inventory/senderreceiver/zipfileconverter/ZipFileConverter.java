package com.novell.zenworks.desktop.inventory.senderreceiver.zipfileconverter;

import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.property.PropertyOutput;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.UnZip;
import com.novell.zenworks.desktop.inventory.strconverter.STRParseTest;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks3x.desktop.inventory.senderreceiver.property.PropertyInput;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Properties;
import java.util.StringTokenizer;

/** 
 * The ZipFileConverter class is used to convert 3.x zip files to 4.x zip files.
 * The 3.x File is of the form:-<BR><BR>
 *		schedule-time_server_name_site-id_site_name.zip<BR><BR>
 * A call to <B><I>convertZip(File, int)</I></B> with code 0 marks the zip file to be run forever,
 * with code 1 the zip file is converted as a stored file.
 *
 * @see  ZipFileConversionConstants
 */

public class ZipFileConverter implements ZipFileConversionConstants {
	private boolean fromDBDir = false;
	private boolean runForever = false;
	private String scheduleTime, serverName, siteID, siteName, treeName, currentSiteID, currentSiteName;
	private String storedStatus;
	private String prpFileName;
	private Tracer tracer = null;
	private CompressFiles cf;
	
	/**
	 * The default constructor
	 */
	public ZipFileConverter() {
	}
	
	/**
	 * The alternative constructor
	 * @param	t	- 	The tracer to be used for trace log
	 */
	public ZipFileConverter(Tracer t) {
		tracer = t;
		treeName = SenderReceiverUtility.getTreeName();
		log(ServerConstants.DEVELOPER, "Tree name : "+treeName);
	}
	
	/**
	 * The alternative constructor
	 * @param	p	- The properties to be used
	 */
	public ZipFileConverter(Properties p) {
		this(p, null);
	}
	
	/**
	 * The alternative constructor
	 * @param	p	- 	The properties to be used
	 * @param	t	-	The tracer to be used
	 */
	public ZipFileConverter(Properties p, Tracer t) {
		tracer = t;
		if (p == null) {
			log(ServerConstants.DEVELOPER, "Properties not set");
		}
		treeName = p.getProperty("TREE_NAME");
		if (treeName == null) {
			log(ServerConstants.DEVELOPER, "Tree name is empty");
		}
		currentSiteID = p.getProperty("SITE_ID");
		if (currentSiteID == null) {
			log(ServerConstants.DEVELOPER, "Site id is empty");
		}
		currentSiteName = p.getProperty("SITE_NAME");
		if (currentSiteName == null) {
			log(ServerConstants.DEVELOPER, "Site name is empty");
		}
	}
	
	/**
	 * Compresses the files in <CODE>outputDir</CODE> together with a property set built from the given values.
	 * @param	schedTime	- the schedule time.
	 * @param	sName	- the server name.
	 * @param	prpName	- the name of the property file.
	 * @param	tree	- the tree name.
	 * @param	sStatus	- the stored status.
	 * @param	outputDir	- the directory whose files are compressed.
	 * @exception ZipFileConversionException
	 * @return	A File object pointing to the zip file created.
	 */
	private File compressFiles(String schedTime, String sName, String prpName, String tree, String sStatus,
											String outputDir) 
							throws ZipFileConversionException {
		Properties p = new Properties();
		p.setProperty("SCHEDULE_TIME", schedTime);
		p.setProperty("SERVER_NAME", sName);
		p.setProperty("PRP_NAME", prpName);
		if (tree != null) {
			p.setProperty("TREE_NAME", tree);
		}
		p.setProperty("STORED_STATUS", extractStoredStatus());
		cf = new CompressFiles(outputDir);
		cf.setTracer(tracer);
		cf.setProperties(p);
		File f = cf.compressFiles();
		if (f == null) {
			throw new ZipFileConversionException(2660, "Error compressing zip files in "+outputDir, null, outputDir);
		}
		return f;
	}
	
	/**
	 * The method <B><I>convertZip()</I></B> is used to convert a 3.x zip file to a 4.x one
	 * @param	f			-	A File object representing the 3.x zip file
	 * @exception   ZipFileConversionException  -   If a error occurs during conversion.
	 */
	public File convertZip(File f) throws ZipFileConversionException {
		runForever = false;
		return convertZip(f, false);
	}
	
	/**
	 * The method <B><I>convertZip()</I></B> is used to convert a 3.x zip file to a 4.x one, with a code
	 * that decides how the converted file is to be handled.
	 * @param	f			-	A File object representing the 3.x zip file
	 * @param   errorCode   -   0 to run the file forever, 1 to convert it as a stored file.
	 * @exception   ZipFileConversionException  -   If a error occurs during conversion.
	 */

	public File convertZip(File f, int errorCode) throws ZipFileConversionException {
		// Set flags
		runForever = false;
		switch (errorCode) {
			case 1:
				return convertZip(f, true);
			case 0:
				runForever = true;
				break;
			default:
				break;
		}
		return convertZip(f, false);		
	}
	
	/**
	 * This method is invoked to convert a 3.x zip file to a 4.x zip file,
	 * using <B><I>dir1</I></B> to unzip into and <B><I>dir2</I></B> to convert into.
	 */
	public File convertZip(File zipFile, String dir1, String dir2)
							throws ZipFileConversionException {
		String zipFileName = zipFile.getName();
		try {
			deleteFiles(dir1, ".prp");
			deleteFiles(dir1, ".STR");
			deleteFiles(dir2, ".prp");
			deleteFiles(dir2, ".STR");
			/* Extract Schedule time, Server Name, Site ID and Site Name from zip file name */
			extractDetails(zipFileName);
			/* 1. Decompress Files to the UnZip Directory */
			unzipFiles(zipFile, dir1, dir1);
			/* 2. Convert all STR files in the UnZip Directory to P1/INDY format
  						  in the Process Directory */
			strConvert(dir1, dir2);
			/* 3. Copy .prp file from <UnZip Directory> to <Process Directory> with
  						new .prp file name */
			prpConvert(fromDBDir, dir1, dir2);
			return compressFiles(scheduleTime, serverName, prpFileName, treeName, storedStatus, dir2);
		} finally {
			deleteFiles(dir1, ".prp");
			deleteFiles(dir1, ".STR");
			deleteFiles(dir2, ".prp");
			deleteFiles(dir2, ".STR");
			deleteDirectory(dir1);
		}
	}
	public File convertZip(File f, boolean dbStored) throws ZipFileConversionException {
		/* Decompresses the files from the Zip file to a folder <UnZip Directory>
  					and convert and copy the files to a folder <Process Directory>. */
		fromDBDir = dbStored;
		String parent = f.getParent();
		log(ServerConstants.DEVELOPER, "Zip file name : "+f.getName());
		File unzip = new File(parent, "UnZipDir");
		if (!unzip.exists()) {
			if (!unzip.mkdirs()) {
				log(ServerConstants.DEVELOPER, "Could not create "+unzip.getPath());
				throw new ZipFileConversionException(2664, "Could not create "+unzip.getPath(), null, unzip.getPath());
			}
		}
		File process = new File(parent, "ProcessDir");
		if (!process.exists()) {
			if (!process.mkdirs()) {
				log(ServerConstants.DEVELOPER, "Could not create "+process.getPath());
				throw new ZipFileConversionException(2664, "Could not create "+process.getPath(), null, process.getPath());
			}
		}
		File resultFile = convertZip(f, unzip.getPath(), process.getPath());
		log(ServerConstants.DEVELOPER, "Result file path : "+resultFile.getParent());
		log(ServerConstants.DEVELOPER, "Result file name : "+resultFile.getName());
		return resultFile;
	}
	
	/**
	 * The method is used to create a zip file out of the files in the given directory.
	 * The given directory contains the *.prp, *.STR files.
	 * @param	recvDir	-	the path to the directory containing the files
	 * @param	zipFileName	-	the name of the zip file to be created.
	 * @exception ZipFileConversionException	-	If any occurs during the creation.
 	 */
	public File createZipFile(String recvDir, String zipFileName) 
						 	throws ZipFileConversionException {
		serverName = extractServerName(zipFileName);
		scheduleTime = extractScheduleTime(zipFileName);
		String[] strFiles = (new File(recvDir)).list(new SRFilenameFilter(".STR"));
		try {
			prpConvert(true, recvDir, recvDir);
		} catch (ZipFileConversionException zfce) {
			if (strFiles.length == 0 && zfce.getErrorCode() == 2657) {
				log(ServerConstants.DEVELOPER, "No files to process in "+recvDir);
				return null;
			}
			throw zfce;
		}
		fromDBDir = true;
		return compressFiles(scheduleTime, serverName, prpFileName, treeName, storedStatus, recvDir);
	}
	
	/**
	 * Deletes the directory <I>dirName</I>
	 * @param	dirName	-	The directory to be removed.
	 */
	private void deleteDirectory(String dirName) {
		File dir = new File(dirName);
		if(!dir.delete())
			log(ServerConstants.DEVELOPER, "deleteDirectory() : Could not delete directory : "+dirName);
	}
	
	/**
	 * Deletes files from the directory <I>dirName</I> which have the extension <I>extension</I>
	 * @param	dirName	-	the Directory
	 * @param	extension	-	the file extension.
	 */
	private void deleteFiles(String dirName, String extension) throws ZipFileConversionException {
		File dir = new File(dirName);
		String[] list = dir.list(new SRFilenameFilter(extension));
		if (list == null || list.length == 0) {
			return;
		}
		for (int i = 0; i < list.length; i++) {
			File f = new File(dir, list[i]);
			if (!f.delete()) {
				log(ServerConstants.DEVELOPER, "Failed to delete file : "+list[i]);
				throw new ZipFileConversionException(2661, "Deletion of "+list[i]+" in "+dirName+" failed", null, list[i], dirName);
			}
		}
		log(ServerConstants.DEVELOPER, "deleteFiles() : Deleted files from "+dirName+" with extension "+extension);		
	}
	
	/**
	 * The method <CODE>extractDetails()</CODE> extracts the serverName, scheduleTime, siteID and siteName from the name.
	 * @param	zipFileName	-	The name of the zip file.
	 */
	private void extractDetails(String zipFileName) throws ZipFileConversionException {
		StringTokenizer st = new StringTokenizer(zipFileName, "_");
		int count = st.countTokens();
		if (count == 0) {
			throw new ZipFileConversionException(2652, "Erroneous 3.x Zip File Name : "+zipFileName, null, zipFileName);
		}
		/* There must be at least 4 Tokens in the string:
		    schedule-time, svr name, site-id and site name are mandatory tokens. */
		if (count < 4) {
			throw new ZipFileConversionException(2652, "Erroneous 3.x Zip File Name : "+zipFileName, null, zipFileName);
		}
		scheduleTime = st.nextToken();
		/* Check for scheduleTime */
		try {
			(new Long(scheduleTime)).longValue();
		} catch (NumberFormatException unfe) {
			throw new ZipFileConversionException(2651, "Error extracting schedule time : "+zipFileName, null, zipFileName);			
		} 
		int i = count - 4;
		serverName = st.nextToken();
		//Get Server Name, handling _ in server names
		for (int j = 0; j < i; j++) {
			serverName += ("_" + st.nextToken());
		}
		siteID = st.nextToken();
		siteName = st.nextToken();
		/* Further validation for extension .zip */
		if (!siteName.endsWith(".zip")) {
			throw new ZipFileConversionException(2652, "Erroneous 3.x Zip File Name : "+zipFileName, null, zipFileName);
		}
		siteName = siteName.substring(0, siteName.lastIndexOf("."));
		log(ServerConstants.DEVELOPER, "Schedule Time : "+scheduleTime);
		log(ServerConstants.DEVELOPER, "Server Name : "+serverName);
		log(ServerConstants.DEVELOPER, "Site ID : "+siteID);
		log(ServerConstants.DEVELOPER, "Site Name : "+siteName);
		return;
	}
	
	/**
	 * The method <CODE>extractScheduleTime</CODE> extracts the scheduleTime from the given String
	 * <I>zipName</I>
	 * @param zipName  - the String from which schedule time is to be extracted
	 * @return A String containing schedule Time.
	 */
	private String extractScheduleTime(String zipName) throws ZipFileConversionException {
		int index = zipName.indexOf("_");
		String retVal  =  zipName.substring(0, index);
		if (retVal == null) {
			throw new ZipFileConversionException(2651, "Error extracting schedule time : "+zipName, null, zipName);
		}
		/* Further check for Long */
		try {
			(new Long(retVal)).longValue();
		} catch(NumberFormatException nfe) {
			throw new ZipFileConversionException(2651, "Error extracting schedule time : "+zipName, null, zipName);
		}
		return retVal;
	}

	/**
	 * The method <CODE>extractServerName()</CODE> extracts the serverName from the string <I>zipName</I>.
	 * @param	zipName	-	A String of the form scheduletime_servername.ext
	 * @return the server name.
	 */
	private String extractServerName(String zipName) throws ZipFileConversionException {
		String retVal = zipName.substring(zipName.indexOf("_")+1, zipName.lastIndexOf("."));
		if (retVal == null) {
			throw new ZipFileConversionException(2651, "Error extracting server name : "+zipName, null, zipName);
		}
		return retVal;
	}

	/**
	 * The method <B><I>extractStoredStatus()</I></B> extracts the <I>storedStatus</I> from the
	 * fields <I>fromDBDir</I>, <I>runForever</I>, <I>siteName</I> and <I>siteID</I>.
	 */
	private String extractStoredStatus() {
		String ret = null;
		if (fromDBDir) {
			ret = "1";
		} else {
			if (runForever) {
				ret = "0";
			} else {
				if (siteName != null && siteID != null) {
					if (siteName.equals("Null") && siteID.equals("NotStoredInDataBaseTillNow")) {
						ret = "0";
					} else {
						ret = "1";
					}
				} else {
					ret = "1";
				} 
			}
		}
		return ret;
	}	
	
	/**
	 * This method is invoked to check whether a given file conforms to the 3.x file name specification.
	 * @param	fileName	-	The name of the file.
	 * @return	A boolean stating whether the file is a 3.x zip file.
	 */
	public boolean is3xZipFile(String fileName) {
		boolean is3xZip = false;
		try {
			extractDetails(fileName);
			is3xZip = true;
		} catch (ZipFileConversionException zfce) {
			is3xZip = false;
		}
		return is3xZip;
	}

	private void log(TraceLevel tl, String s) {
		if (tracer != null)
			tracer.out(tl, s);
		else System.out.println("ZFConverter -> "+s);
	}
	
	private void log(TraceLevel tl, String s, Exception e) {
		if (tracer != null)
			tracer.out(tl, s, e);
		else System.out.println("ZFConverter -> "+s);
	}
	
	// TEST SUITE
	
	public static void main(String[] args) {
		Properties p = new Properties();
		p.setProperty("TREE_NAME", "INVTEST");
		p.setProperty("SITE_ID", "100");
		p.setProperty("SITE_NAME", "India");
		try {
			ZipFileConverter zfc = new ZipFileConverter(p);
			File f = new File("e:\\inventory\\zipfileconverter\\RecvDir\\1004969068647_TESTSERVER_100_INDIA.zip");
			zfc.convertZip(f);
			System.out.println("Conversion completed successfully");
		} catch (Exception e) {
			System.out.println("Error converting Zip file : "+e.getMessage());
		}
	}

	private String parse(String prpFileName) {
		int index = prpFileName.indexOf("_");
		return prpFileName.substring(0, index)+"#"+prpFileName.substring(index+1);
	}
	
	private void prpConvert(boolean fromDBDir, String fromDir, String toDir) 
			throws ZipFileConversionException {
		String prp2Name = "";
		String prp2Path = "";
		File fromDirFile = new File(fromDir);
		String[] prp2Names = fromDirFile.list(new SRFilenameFilter(".prp"));
		if (prp2Names.length > 1) {
			throw new ZipFileConversionException(2657, "Erroneous PRP file. Number found : "+prp2Names.length, null, String.valueOf(prp2Names.length));
		} else if (prp2Names.length == 0) {
			throw new ZipFileConversionException(2657, "Erroneous PRP file. Number found : "+prp2Names.length, null, String.valueOf(prp2Names.length));
		}
		prp2Name = prp2Names[0];
		prp2Path = fromDir+File.separator+prp2Name;
		
		//Create the new file name
		prpFileName = parse(prp2Name);
		String prp3Path = toDir+File.separator+prpFileName;
		log(ServerConstants.DEVELOPER, "Creating new property file name "+prp3Path+" from "+prp2Path);
		try {
			PropertyInput pi = new PropertyInput(prp2Path);
			log(ServerConstants.DEVELOPER, "Schedule Time : "+pi.getScheduleTime());
			log(ServerConstants.DEVELOPER, "Server Name : "+serverName);
			log(ServerConstants.DEVELOPER, "Server DN : "+pi.getServiceDN());	
			log(ServerConstants.DEVELOPER, "Signature : "+pi.getSignature());
			new PropertyOutput(serverName, pi.getServiceDN(), pi.getScheduleTime(), prpFileName, prp3Path);
		} catch (SenderReceiverException sre) {
			log(ServerConstants.DEVELOPER, "Error converting "+prp2Path+" to "+prp3Path);
			throw new ZipFileConversionException(2654, "Error converting "+prp2Path+" to "+prp3Path, sre, prp2Path, prp3Path);
		}
		log(ServerConstants.DEVELOPER, "Deleting old property file : "+prp2Path);
		File prpFile = new File(prp2Path);
		if (!prpFile.delete()) {
			log(ServerConstants.DEVELOPER, "Failed to delete the prp file : "+prp2Path);
		}
	}

	public void strConvert(String fromDir, String toDir) 
						throws ZipFileConversionException {
		File fromDirFile = new File(fromDir);
		String[] strList = fromDirFile.list(new SRFilenameFilter(".STR"));
		if (strList.length == 0) {
			return;
		}
		log(ServerConstants.DEVELOPER, "Converting STR files from "+fromDir+" to "+toDir);
		int convCount = 0;	//Number of files converted
		STRParseTest strCnv = null;
		int retVal = -1;
		try {
			strCnv = new STRParseTest();
		} catch (Exception e) {
			log(ServerConstants.DEVELOPER, "strConvert() : Could not instantiate STRFileConverter");
			throw new ZipFileConversionException(2658, "strConvert() : Could not instantiate STRFileConverter", e);
		}
		File source = new File(fromDir);
		File dest;
		String[] strFileList = source.list(
			new FilenameFilter() {
				int index = 0;
				final int MAX_FILE_COUNT = 1000;
					
				public boolean accept(File dir, String name) {
					index++;
					if (index < MAX_FILE_COUNT) {
						if (name.endsWith(".str") || name.endsWith(".STR"))
							return true;
					}
					return false;
				}
			}
		);
		for (int i = 0; i < strFileList.length; i++) {
			source = new File(fromDir, strFileList[i]);
			dest = new File(toDir, source.getName());
			retVal = strCnv.parse(dest, source);
			if (retVal == 0) {
				//Successful Conversion
				convCount++;
				log(ServerConstants.DEVELOPER, "strConvert() : Successfully converted "+source.getName()+" to "+dest.getName());
			} else if (retVal == 10) {
				//Already in P1/Indy format
				convCount++;
				log(ServerConstants.DEVELOPER, "strConvert() : Already P1/Indy format "+source.getName());
			} else {
				log(ServerConstants.DEVELOPER, "strConvert() : Error code : "+retVal+" converting "+source.getName()+" to "+dest.getName());
			}
		}
		if (strFileList.length > 0 && convCount == 0) {
			throw new ZipFileConversionException(2659, "No STR files were converted in "+fromDir, null, fromDir);
		}
	}

	private void unzipFiles(File zipFile, String processDir, String newPath)
		throws ZipFileConversionException {
		/* Uncompress the 3.x zip file */	
		String zipFileName = zipFile.toString();
		log(ServerConstants.DEVELOPER, "Uncompressing " +zipFileName+ " to " +newPath);
		UnZip deCompressor = new UnZip(zipFileName);
		try {
			deCompressor.unZipAllFiles(newPath);
			log(ServerConstants.SUPPORT, "Uncompressed " +zipFileName+ " to " +newPath);
		} catch (SenderReceiverException sre) {
			log(ServerConstants.DEVELOPER, "Error uncompressing " +zipFileName+ " to " +newPath);
			throw new ZipFileConversionException(2653, "Error uncompressing " +zipFileName+ " to " +newPath, sre, zipFileName, newPath);
		}
	}
}
