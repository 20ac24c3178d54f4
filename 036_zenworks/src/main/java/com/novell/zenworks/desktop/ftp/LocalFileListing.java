/*
 * Lists a local directory, runs local file operations on it, and copies remote directory trees
 * into local folders. The constructor calls the inherited changeDirectory with the start path, and
 * cd fills the inherited f, nfiles, selected and path fields that ren and del later index into.
 * receiveDir and receiveExDir fetch a server listing into listingBuffer, parse it into parallel
 * arrays, fetch plain files through receive and recurse into subdirectories. bHasUserPressedCancel
 * is set when a step fails or the user declines to go on, and later walker calls return false at
 * once until setHasUserPressedCancel clears it.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.zfd4.zencomm.JNIZENUtil;

import java.io.File;

import javax.swing.JOptionPane;

/**
 * <p>Represents a listing of the local file system.</p>
 **/
abstract class LocalFileListing extends FileListing
{
    /**
     * Static, so shared by every listing; when true, cd skips its exists/isDirectory check and
     * relies only on the null result of File.list.
     */
    static boolean isUNCPath;
	private ServerCommunication sc;
	private boolean bHasUserPressedCancel; 
	/**
	 * One-slot holder passed to GetServerFileListing; slot 0 is then read by GetNumberofFiles and
	 * parseDirListing. Recursive walker calls overwrite slot 0, which is harmless because each
	 * level has already parsed it into its own arrays before its loop starts.
	 */
	byte [][] listingBuffer = new byte[1][];
	
	protected LocalFileListing(String path, String pathSeparator, boolean canConnect) throws FileTransferException
	{
		super(path, pathSeparator, true, canConnect);
		bHasUserPressedCancel = false;
		// The listing is loaded during construction, so a bad start path surfaces as an exception
		// from the constructor rather than as an empty listing.
		changeDirectory(path);
	}
	
	/**
	 * <p>Creates a local file listing.</p>
	 *
	 * @return A local file listing.
	 */
	static LocalFileListing createLocalFileListing() throws FileTransferException
	{
		String os = System.getProperty("os.name");
		
		// Only these five os.name values, compared ignoring case, get the W95 listing; any other
		// value, such as "Windows Vista" or "Linux", takes the W3x branch.
		if(os.equalsIgnoreCase("Windows 95") || 
		   os.equalsIgnoreCase("Windows 98") || 
		   os.equalsIgnoreCase("Windows NT") || 
		   os.equalsIgnoreCase("Windows 2000")||
		   os.equalsIgnoreCase("Windows XP") )
		{
		   Debug.myPrint("LocalFileListing", "createLocalFileListing","Operating System is "+os );
		   String path = System.getProperty("user.dir");
		   Debug.myPrint("LocalFileListing", "createLocalFileListing", "path "+path);
		   // A working directory on a network share (leading double backslash) is replaced with
		   // the c:\ root as the start path.
		   if(path.startsWith("\\\\"))
		   {
			   path = new String("c:\\");
   			Debug.myPrint("LocalFileListing", "createLocalFileListing", "isUNCPath ->rootdrive");

		   }
		   return new LocalW95FileListing(path, false);
		} else
		{
		    isUNCPath = false;
		    return new LocalW3xFileListing(System.getProperty("user.dir"), false);
		}
	}
	/**
	 * File.mkdir returns false when the folder already exists, the parent is missing or the create
	 * fails, and all of these map to the same permission-or-disk-full message.
	 */
	protected void mkd(String subdirectory) throws FileTransferException
	{
		File newDir = new File(path + pathSeparator + subdirectory);
		boolean created;
		
		try {
			created = newDir.mkdir();
		} catch(SecurityException se) {
			throw new FtpException(se.getMessage());
		}
		
		if(created != true) {
			throw new FtpException(Bundle.getStrValue("Key_String_PermissionDenied_Or_DiskFull"));
		}
	}
	protected void setHasUserPressedCancel(boolean hasUsePressedCancel)
	{ 
	  	bHasUserPressedCancel = hasUsePressedCancel;
	}
	protected void cd(String newPath) throws FtpException
	{
		File dir;
		String[] list;
		int i;
		dir = new File(newPath);
		Debug.myPrint("LocalFileListing", "cd - newPath", newPath);
		String listFileError;
		
		if (isUNCPath)
		{
	  		Debug.myPrint("LocalFileListing", "cd - UNCPath", newPath);
		}
		else
		{
			// Reached only when isUNCPath is false.
			if (!dir.exists() || !dir.isDirectory()) {
				throw new FtpException(Bundle.getStrValue("Key_String_The_Directory")+
							newPath+Bundle.getStrValue("Key_String_Not_Exist_On_Console"));
			}
		}
		
		try {
			list = dir.list();
		} catch(SecurityException se) {
			throw new FtpException(Bundle.getStrValue("Key_String_Security_Violation_InGetting_ListOfFiles")
									+ newPath);
		}
		
		// File.list returns null when the path is not a readable directory, which is the only
		// check left on the UNC path.
		if(list == null)
		{
			listFileError = Bundle.getStrValue("Key_String_Permission_Denied_To_MoveTo_Directory") + newPath +
							"\n" + Bundle.getStrValue("Key_String_Or_Directory_Not_Exist");
			throw new FtpException(listFileError);
		}

		f = new LocalFile[list.length];
		
		for(i = 0; i < list.length; i++)
		{
			LocalFile lf;
			
			// A three-character path is taken as a drive root that already ends in a separator:
			// "C:\" + "boot.ini" gives "C:\boot.ini", while "C:\tmp" gets "\" inserted to give
			// "C:\tmp\a.txt".
			if(newPath.length() == 3) {
				lf = new LocalFile(newPath + list[i]);
			} else {
				lf = new LocalFile(newPath + pathSeparator + list[i]);
			}
			
			f[i] = lf;
		}
		
		// The three checks that can throw all run before f is replaced, so a failed cd leaves the
		// previous listing and path in place.
		nfiles = list.length;
		selected = new boolean[list.length];
		
		for(i = 0; i < list.length; i++) {
			selected[i] = false;
		}
		
		path = new String(newPath);
	}	
	
	/**
	 * fileNumber indexes f from the last cd, and the new full path is built from the current path;
	 * a number outside 0..nfiles-1 throws ArrayIndexOutOfBoundsException.
	 */
	protected void ren(int fileNumber, String newName) throws FileTransferException
	{
		f[fileNumber].rename(newName, path + pathSeparator + newName);
	}
	
	protected void del(int fileNumber) throws FileTransferException
	{
		f[fileNumber].delete();
	}
	
	protected void dirdel(int fileNumber)
	{			
	}
			
	/**
	 * Same walk as receiveDir, but an existing local target folder is reused, and the user is
	 * asked before descending into a subdirectory that already exists locally.
	 */
	protected boolean receiveExDir(FileIfc src, String newPathname) throws FileTransferException
	{
		String[]FileNames;
		long[]FileSizes;
		boolean[] IsDirEntry;
		File f;
		
	  	if(bHasUserPressedCancel)
			return false;
	  	// The error names only the text after the last backslash of the target, so "D:\dl\logs"
	  	// shows "logs".
	  	if(src.SendCommandAndGetReply("cwd", src.getPathName()) == false)
	  	{
	  	    String strErr = null;
	  	    strErr = Bundle.getStrValue("Key_String_Directory_Name") +
					":" + newPathname.substring(newPathname.lastIndexOf('\\')+1) +
					"\n" + Bundle.getStrValue("Key_String_Access_Denied");
            JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
										  strErr ,Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                          JOptionPane.ERROR_MESSAGE);
			return false;
	  	}
	  	f =new File(newPathname);
	  	System.out.println(	"FTP : the remotefile and newpathname are : " +
	  			src.getPathName() + " : " + newPathname);
	  	if(!f.exists()) {
	  	    if(!f.mkdir()) {
				return false;
			}
        }
		// Lists the remote directory that the cwd above just selected.
		src.GetServerFileListing("list", listingBuffer);
		int numFiles = src.GetNumberofFiles(listingBuffer[0]);
		
		IsDirEntry = new boolean[numFiles];
		FileNames = new String[numFiles];
		FileSizes = new long[numFiles];
		src.parseDirListing(
	  		listingBuffer[0],
	  		IsDirEntry,
	  		FileNames,
	  		FileSizes);
	  	int numFilesRemaining = numFiles;
	  	// The walk stops at the first null name, so slots that parseDirListing leaves unfilled end
	  	// the loop early.
	  	for (int i = 0; i < FileNames.length && FileNames[i] != null; i++) {
	  		// Counts entries after this one, skipped names included; with three entries the first
	  		// gets 2 and the last gets 0, and receive uses this count to choose between throwing
	  		// and returning false.
	  		numFilesRemaining--;
	  		RemoteFile zf = new RemoteFile(
	  				FileNames[i],
	  				src.getPathName() + "\\" + FileNames[i],
					FileSizes[i],
					IsDirEntry[i],
					"date",
					"time",
					src.GetServerCommunication(),
					null);
		    // Skipped names include ".", "..", and names holding a separator or colon, so every
		    // target path built below is a direct child of newPathname.
		    if(!isPlainFileName(FileNames[i])) {
		    	continue;
		    }
		    if(IsDirEntry[i] == false) {
		    	try {
		    		// A false result is treated as a cancel for the whole tree.
		    		if (receive(
		    				zf,
		    				newPathname + "\\" + FileNames[i],
							numFilesRemaining) != true) {
						bHasUserPressedCancel = true;
		    			return false;
		    		}
		    		continue;
		    	} catch(FileTransferException dwe) {
				    String expMsg = dwe.getMessage();
				    
				    // Matched by exact text against the bundle string; this path returns false
				    // without setting the cancel flag, but a parent level receiving that false
				    // sets it.
				    if(expMsg.compareTo(Bundle.getStrValue("Key_String_Insufficient_Storage_Space")) == 0){
				    System.out.println("LFL : Insufficient disk space ....");

			        JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
				    		expMsg,Bundle.getStrValue("Key_String_Title_RemoteManagement"),
							JOptionPane.ERROR_MESSAGE);
					return false;
				    }
                    else if(JOptionPane.showConfirmDialog(
						  	FileTransferUI.fileTransferUIRef,
							Bundle.getStrValue("Key_String_Continue_Transfer"),
							Bundle.getStrValue("Key_String_StatusMessage"),
                            JOptionPane.YES_NO_OPTION)==JOptionPane.NO_OPTION)
                    {
						// The user declined to continue after a failed file.
						bHasUserPressedCancel = true;
				        return false;
				    }
				}
	    	}
	    	else
	    	{
	    		String strFile = newPathname + "\\" + FileNames[i];
	    		File fp = new File(strFile);
	    		// Answering No skips this subdirectory and keeps the rest of the transfer
	    		// going.
	    		if(fp.exists()) {
	    		    String strMsg = Bundle.getStrValue("Key_String_replace_existingdirectory")+
					"  "+"'"+FileNames[i]+"'";
                    if(JOptionPane.showConfirmDialog(FileTransferUI.fileTransferUIRef,
	    										strMsg,
												Bundle.getStrValue("Key_String_StatusMessage"),
                                                JOptionPane.YES_NO_OPTION)==JOptionPane.NO_OPTION){
	    					continue;
						}
                }
		    	// A failed child sets the cancel flag and returns false, so the failure unwinds
		    	// through every level above it.
		    	if(receiveExDir(zf,newPathname + "\\" + FileNames[i]))
		    		continue;
				bHasUserPressedCancel = true;
		    	return false;
	    	}
	    }
        return true;
	}	

	/**
	 * Unlike receiveExDir, each target folder must be newly created: File.mkdir fails on an
	 * existing folder and the walk returns false.
	 */
	protected boolean receiveDir(FileIfc src, String newPathname) throws FileTransferException
	{
		String[]FileNames;
		long[]FileSizes;
		boolean[] IsDirEntry;
		File f;
		
	  	if(bHasUserPressedCancel)
			return false;
	  	if(src.SendCommandAndGetReply("cwd", src.getPathName()) == false)
	  	{
	  	    String strErr = null;
	  	    strErr = Bundle.getStrValue("Key_String_Directory_Name") +
					":" + newPathname.substring(newPathname.lastIndexOf('\\')+1) +
					"\n" + Bundle.getStrValue("Key_String_Access_Denied");
            JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
										  strErr ,Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                          JOptionPane.ERROR_MESSAGE);
			return false;
	  	}
	  	f =new File(newPathname);
	  	System.out.println(	"FTP : the remotefile and newpathname are : " +
	  			src.getPathName() + " : " + newPathname);
	  	if(!f.mkdir()) {
	  	    return false;
        }
		src.GetServerFileListing("list", listingBuffer);
		int numFiles = src.GetNumberofFiles(listingBuffer[0]);
		
		IsDirEntry = new boolean[numFiles];
		FileNames = new String[numFiles];
		FileSizes = new long[numFiles];
		src.parseDirListing(
	  		listingBuffer[0],
	  		IsDirEntry,
	  		FileNames,
	  		FileSizes);
	  	
	  	int numFilesRemaining = numFiles;
	  	for (int i = 0; i < FileNames.length && FileNames[i] != null; i++) {
	  		numFilesRemaining--;
	  		RemoteFile zf = new RemoteFile(
	  				FileNames[i],
	  				src.getPathName() + "\\" + FileNames[i],
					FileSizes[i],
					IsDirEntry[i],
					"date",
					"time",
					src.GetServerCommunication(),
					null);
		    if(!isPlainFileName(FileNames[i])) {
		    	continue;
		    }
		    if(IsDirEntry[i] == false)
		    {
		    	try{
		    	  if(receive(zf,newPathname + "\\" + FileNames[i],numFilesRemaining) != true ) {
						bHasUserPressedCancel = true;
		    			return false;
		    	  }
		    	  continue;
		    	}catch(FileTransferException dwe) {
		    	    String expMsg = dwe.getMessage();
					if(expMsg.compareTo(Bundle.getStrValue("Key_String_Insufficient_Storage_Space")) == 0) {
					    System.out.println("LFL : Insufficient disk space ....");

			    	    JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
				    									expMsg,Bundle.getStrValue("Key_String_Title_RemoteManagement"),
							                                        JOptionPane.ERROR_MESSAGE);
						return false;
				    }else if(JOptionPane.showConfirmDialog(
						  						FileTransferUI.fileTransferUIRef,
												Bundle.getStrValue("Key_String_Continue_Transfer"),
												Bundle.getStrValue("Key_String_StatusMessage"),
                                                JOptionPane.YES_NO_OPTION)==JOptionPane.NO_OPTION)
                    {
						bHasUserPressedCancel = true;
				        return false;
				    }
				}
	    	}
	    	else
	    	{
		    	// Recursing through receiveDir keeps the rule that nested target folders must not
		    	// already exist.
		    	if(receiveDir(zf,newPathname + "\\" + FileNames[i]))
		    		continue;
				bHasUserPressedCancel = true;
		    	return false;
	    	}
	    }
        return true;
	}

	/**
	 * A failed retrieve shows two error dialogs and returns false; a SockException becomes an
	 * FtpException prefixed with the network error text.
	 */
	protected boolean receive(FileIfc src, String newPathname) throws FileTransferException 
	{
		boolean rc = false;
		
		try 
		{
	    	System.out.println("FTP : the remotefile and newpathname are : " +
				   src.getPathName() + " : " + newPathname);
		  	rc = src.retrieveRemoteFile( newPathname);
		} catch(FtpException dwe) {

		    System.out.println("LFL : FtpException...."+ dwe.getMessage());
			JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
							  Bundle.getStrValue("Key_String_Could_Not_Transfer_File")+
							  "  "+"'"+src.getName()+"'",
							  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
							  JOptionPane.ERROR_MESSAGE);
			JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
							  Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"),
							  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
							  JOptionPane.ERROR_MESSAGE);
			return false; 
		}catch( SockException se) {
			throw new FtpException(Bundle.getStrValue("Key_String_Network_Error")+
									"\n" + se.getMessage());
		}
		
		return rc;
	}

	/**
	 * Used by the walkers; after a failed retrieve it shows one combined dialog, then throws if
	 * entries remain so the walker's catch can offer to continue.
	 */
	protected boolean receive(FileIfc src, String newPathname, int numFilesRemaining) throws FileTransferException 
	{
		boolean rc = false;
		
		try 
		{
	    	System.out.println("FTP : the remotefile and newpathname are : " +
				   src.getPathName() + " : " + newPathname);
		  	rc = src.retrieveRemoteFile(newPathname);
		} catch(FtpException dwe) {

		    System.out.println("LFL : FtpException...."+ dwe.getMessage());
				  JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
										  Bundle.getStrValue("Key_String_Could_Not_Transfer_File")+
										  "  "+"'"+src.getName()+"'" + "\n" +
										  Bundle.getStrValue("Key_String_Remote_File_Is_In_Use") ,
										  Bundle.getStrValue("Key_String_Title_RemoteManagement"),
										  JOptionPane.ERROR_MESSAGE);

	     	// On the last entry (count 0) it returns false instead, and the walker then sets the
	     	// cancel flag without asking.
	     	if(numFilesRemaining > 0)
			{
		    	throw new FileTransferException(Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"));
	     	}
	     	else{ 
			      return false;	
	    	}
		}catch(SockException se) {
			throw new FtpException(Bundle.getStrValue("Key_String_Network_Error")+
									"\n" + se.getMessage());
		}
		
		return rc;
	}
		
	protected boolean exists(String pathname) throws FtpException 
	{
		File file = new File(pathname);
		
		try {
			return file.exists();
		} catch(SecurityException se) {
			throw new FtpException("A security violation occurred when " +
			                       "checking if " + pathname + " exists.\n" +
			                       se.getMessage());
		}
	}
				
	/**
	 * Checks letters B through Z only: i runs from 1 to 25, and 65 + i gives 'B' to 'Z'.
	 */
	protected String[] getRelevantDirectories() throws FileTransferException
	{
		String[] drives;
		// Holds letter offsets of existing drives in order found; entries counts them and sizes
		// the result.
		int[] drivesAvailable = new int[26];
		int entries = 0;
		
		for(int i = 1; i < 26; i++) {
			String drive = String.valueOf((char) (i + 65));
			File file = new File(drive + ":");
			
			if(file.exists()) {
				drivesAvailable[entries++] = i;
			}
		}
		
		drives = new String[entries];
		
		for(int i = 0; i < drives.length; i++) {
			drives[i] = String.valueOf((char) (drivesAvailable[i] + 65)) + ":";
			// A drive with a UNC mapping is shown as the UNC name followed by the letter in
			// parentheses, such as "<unc name>(X:)"; others stay as "X:".
			if(JNIZENUtil.ZENGetUNCPathName(drives[i]) != null)
			{
			    drives[i] = JNIZENUtil.ZENGetUNCPathName(drives[i]) +
			    			"(" + drives[i] + ")";				
			}
			
		}
		
		return drives;
	}

	protected int getLocation() {
		return 0;
	}

	/**
	 * "a.txt" passes; null, "", ".", "..", "sub/x", "sub\x" and "C:x" are rejected.
	 */
	private static boolean isPlainFileName(String name)
	{
		return name != null && name.length() > 0
			&& !name.equals(".") && !name.equals("..")
			&& name.indexOf('\\') < 0 && name.indexOf('/') < 0
			&& name.indexOf(':') < 0;
	}
}
