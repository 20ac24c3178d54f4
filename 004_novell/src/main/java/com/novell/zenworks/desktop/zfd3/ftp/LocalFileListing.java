/*
 * Lists and changes the local disk side of a file transfer. A factory picks a Windows listing
 * class from the os.name property and the working directory. cd reads a folder into the inherited
 * f, nfiles, selected and path fields, and the other methods act on entries by their index in that
 * array. receiveDir and receiveExDir walk a remote folder tree through FileIfc calls, creating
 * local folders and passing each plain file to receive. Both walks share the arr buffer and the
 * cancel flag, so a false result at any level stops the whole download until
 * setHasUserPressedCancel resets the flag.
 */
package com.novell.zenworks.desktop.zfd3.ftp;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

/**
 * Local implementation of FileListing
 */

abstract class LocalFileListing extends FileListing
{
	private ServerCommunication sc;
	
	/**
	 * Static, so it is shared by every instance. When it is true, cd skips the existence and
	 * directory test for the folder.
	 */
	static boolean isUNCPath = false;
	/**
	 * Once true, receiveDir and receiveExDir return false on entry, so one failed or cancelled
	 * step stops all the remaining recursion. The walks only ever set it to true, whenever a
	 * nested transfer returns false.
	 */
	private boolean bHasUserPressedCancel = false;
	
	// holds the listing returned by GetServerFileListing
	byte [][] arr = new byte[1][];	
	
    /**
     * Passes true as the third base-class argument and then calls changeDirectory with the
     * starting path. Any failure there comes out as this constructor's FileTransferException.
     */
    protected LocalFileListing (String path, String psep, boolean showHidden)
        throws FileTransferException
    {
        super(path, psep,true,showHidden);
        changeDirectory(path);
    }

    /**
     * Replaces the whole listing with the contents of folder: one LocalFile per name, every
     * selection flag cleared and path set last. Every FtpException is thrown before super.f is
     * assigned, so a failed cd leaves the previous listing as it was.
     */
    protected void cd (String folder)
        throws FtpException
    {
        File f;
        int i;
        
        f = new File (folder);

		
		Debug.myPrint("LocalFileListing","cd - newPath",folder);
		
		// With isUNCPath set, the existence test is skipped, and only the null check on f.list
		// below catches a missing folder.
		if(isUNCPath == true)
		{
			Debug.myPrint("LocalFileListing","cd - UNCPath",folder);
		}
		else
		{
	        if (f.exists() == false || f.isDirectory() == false)
	        {
	            throw new FtpException (Bundle.getStrValue("Key_String_The_Directory") + 
					folder + Bundle.getStrValue("Key_String_Not_Exist_On_Console"));
	        }
		}
        String names[];
        
        try
        {
            names = f.list();
        }
        catch (SecurityException e)
        {
            throw new FtpException (Bundle.getStrValue("Key_String_Security_Violation_InGetting_ListOfFiles") + folder);
        }
        
        // File.list returns null rather than throwing when the path is not a readable directory.
        if (names == null)
        {
            throw new FtpException (Bundle.getStrValue("Key_String_Permission_Denied_To_MoveTo_Directory") + folder + "\n" +
				Bundle.getStrValue("Key_String_Or_Directory_Not_Exist"));
        }

        super.f = new LocalFile [names.length];
        for (i = 0; i < names.length; i ++)
		{
			// A three-character folder such as C:\ already ends in its separator, so the name is
			// appended directly. For example, C:\ plus a.bat gives C:\a.bat, while C:\temp plus
			// a.txt gives C:\temp\a.txt.
			if(folder.length() == 3)
			{
				super.f[i] = new LocalFile (folder + names[i]);	
			}
			else 
			{
            		super.f[i] = new LocalFile (folder + pathSeparator + names[i]);	
			}
        }

        super.nfiles = names.length;

        // selected runs parallel to f, one flag per entry, and every flag starts false.
        super.selected = new boolean [names.length];
        for (i = 0; i < names.length; i ++)
        {
            super.selected [i] = false;
        }

        super.path = new String (folder);
    }

    /**
     * Windows 95, 98, NT and 2000 get a LocalW95FileListing. Any other os.name value, compared
     * ignoring case, gets a LocalW3xFileListing. Both start at user.dir with hidden files off.
     */
    static LocalFileListing createLocalFileListing()
        throws FileTransferException
    {
        String operatingSystem;
        String path;
		String rootpath = null;
        
        operatingSystem = System.getProperty("os.name");
        
        if (operatingSystem.equalsIgnoreCase("Windows 95") ||
            operatingSystem.equalsIgnoreCase("Windows 98") ||//for win98
            operatingSystem.equalsIgnoreCase("Windows NT"))
        {
			Debug.myPrint("LocalFileListing","createLocalFileListing","Operating System is " +operatingSystem);
			path = System.getProperty("user.dir");
			Debug.myPrint("LocalFileListing","createLocalFileListing","path "+ path);
			// A working directory that starts with two backslashes is a UNC share path, so the
			// listing starts at c:\ instead.
			if(path.startsWith("\\\\"))
			{
				rootpath = new String("c:\\");
				Debug.myPrint("LocalFileListing","createLocalFileListing","rootpath "+ rootpath);
				path = rootpath;
			}
			  return new LocalW95FileListing (path,false);
			
			
            
        }

	    else if (operatingSystem.equalsIgnoreCase("Windows 2000"))
        {
			Debug.myPrint("LocalFileListing","createLocalFileListing","Operating System is " +operatingSystem);
			path = System.getProperty("user.dir");
			Debug.myPrint("LocalFileListing","createLocalFileListing","path "+ path);
			if(path.startsWith("\\\\"))
			{
				rootpath = new String("c:\\");
				Debug.myPrint("LocalFileListing","createLocalFileListing","rootpath "+ rootpath);
				path = rootpath;
			}
			return new LocalW95FileListing (path,false);
        }


        
        // Cleared so that cd applies its existence test for this listing.
        isUNCPath = false;    
        
        return new LocalW3xFileListing (System.getProperty ("user.dir"),false);

    }

    /**
     * i indexes the current listing. The cast to LocalFile holds for entries built by cd.
     */
    protected void del (int i)
        throws FileTransferException
    {
        ((LocalFile)f [i]).delete ();
    }

    protected void dirdel(int i)
    {

    }

    /**
     * Returns File.exists for the given path. A SecurityException becomes an FtpException that
     * carries its message.
     */
    protected boolean exists (String folder)
        throws FtpException
    {
        File f;

        f = new File (folder);
		try
        {
        	return f . exists ();
        }
        catch (SecurityException e)
		{
			throw new FtpException ("A security violation occurred when checking " +
									"if " + folder + " exists.\n" +
									e.getMessage ());
		}
    }

    protected int getLocation ()
    {
        return 0;
    }

    /**
     * Tries the letters B through Z (the loop starts at 1, so A is never tried) by testing whether
     * X: exists, and records each hit's index in valid. It then builds an array of exactly idx
     * entries. With C and D present, valid starts {2, 3} and the result is {"C:", "D:"}.
     */
    protected String [] getRelevantDirectories ()
        throws FileTransferException
    {
        String [] drives;
        String s;
        char c;
        int j;
        int [] valid;
        int idx;
        int i;

        // We don't know how many drives there are. We just have to check.
        valid = new int [26];
        idx = 0;
        drives = null;
        for (i = 1; i < 26; i ++)
        {
            c = (char)((int)'A' + i);
            s = c + ":";
            if (new File (s) . exists () == true)
            {
                valid [idx ++] = i;
            }
        }

        drives = new String [idx];
        for (i = 0; i < idx; i ++)
        {
            j = valid [i];
            drives [i] = ((char)((int)'A' + j)) + ":";
        }

        return drives;
    }

    /**
     * Creates folder inside the current path. mkdir returns false when the folder already exists,
     * its parent is missing or the write fails, and all of these are reported with one
     * permission-or-disk-full message.
     */
    protected void mkd (String folder)
        throws FileTransferException
    {
        File f;
        boolean created;

        f = new File (path + pathSeparator + folder);

        try
        {
            // Should throw SecurityException or return false
            created = f . mkdir ();
        }
        catch (SecurityException e)
        {
            throw new FtpException (e . getMessage ());
        }
        if (created == false)
        {
            throw new FtpException (Bundle.getStrValue("Key_String_PermissionDenied_Or_DiskFull"));
        }
    }

    /**
     * Copies remote file r to local path opath through retrieveRemoteFile and returns its result.
     * Only SockException is rewrapped, with the network-error text put in front.
     */
    protected boolean receive (FileIfc r, String opath)
        throws FileTransferException
    {
        try
        {
		System.out.println("Alex : the remotefile and newpathname are : "+r.getPathName() +" : "+ opath);	
            return r . retrieveRemoteFile (opath);
        }
        catch (SockException e)
        {
            throw new FtpException (Bundle.getStrValue("Key_String_Network_Error") + "\n" + e . getMessage ());
        }
    }
    

   // Downloads a remote folder recursively into a newly created local folder
    protected boolean receiveDir (FileIfc r,String path)
		throws FileTransferException
    {

		boolean [] indir = null;
		String [] fileNames ;
		long [] size =null;
		// mkdir fails when path already exists, so receiveDir only downloads into a new folder.
		// receiveExDir is the variant that reuses an existing one.
		File tempFile = new File(path);
		  
		if(bHasUserPressedCancel) 
		{
			return false;
		}
		
		//create the folder with the known path
		if (!tempFile.mkdir())
		{
			return false;
		}
		
		//getPath and cwd into the folder
		String pathnames =  r.getPathName();
		// Makes the remote folder the server's working directory so that the list command below
		// describes it. A refused cwd ends this subtree with false.
		boolean b = r.SendCommandAndGetReply("cwd",pathnames);
		if (!b)
		{
			return false;
		}
		byte [] numFiles;
		int numberofFiles;
		// The listing lands in arr[0]. arr is shared by every level of the recursion, so its bytes
		// are parsed into local arrays before any nested call can overwrite them.
		r.GetServerFileListing("list",arr);	
		numFiles = arr[0];
		numberofFiles = r.GetNumberofFiles(numFiles);
		indir = new boolean [numberofFiles];
		fileNames = new String[numberofFiles] ; //This contains the fileNames
		size = new long[numberofFiles];				
		// Fills three parallel arrays, one slot per entry: the directory flag, the name and the
		// size. The loop below stops at the first null name.
		r.parseDirListing (numFiles, indir, fileNames ,size );
		RemoteFile f = null;
		//got the filenames, carry on recusive loop. ( if its a folder, or call receive as the case may be)
		for(int i=0;i<fileNames. length && fileNames[i] != null;i++)
		{
			// Skips any name that does not resolve to a direct child of path, such as .., ., an
			// empty name, or a name holding a backslash.
			if (!isEntryOfFolder(path, fileNames[i]))
			{
				continue;
			}
			//(String name,String absolutePath,long size,boolean isDir,String date,String time,ServerCommunication sc,FileLoc View3xFS)
			f = new RemoteFile(fileNames[i],r.getPathName()+"\\"+fileNames[i],size[i],indir[i],"date","time",r.GetServerCommunication(),null ); 
			// Plain files are copied with receive. A false result marks the walk as cancelled and
			// returns false. A FileTransferException only shows a message box, and the loop goes
			// on to the next entry.
			if(!(indir[i]))
			{
				// carry on on the same connection
				try
				{
					if(!(receive(f,path+"\\"+fileNames[i])))
					{	
						bHasUserPressedCancel =true;
						return false;		
					}
				}
				catch(FileTransferException fe)
				{
					JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Could_Not_Transfer_File") + "  "
				    + "\'"+fileNames[i]+"\'" + "\n" + Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.OK_OPTION);
								
				}
				
			}
			else
			{
				// Subfolders recurse with the local target path + \ + name. The remote path
				// travels inside the RemoteFile built above.
				if (!(receiveDir(f,path+"\\"+fileNames[i])))
				{
					bHasUserPressedCancel =true;
					return false;
				}
			}
		}		
		return true;
			
	
	}


   // Downloads a remote folder recursively, reusing the local folder if it already exists
	protected boolean receiveExDir (FileIfc r,String path)
			throws FileTransferException
		{
	
			boolean [] indir = null;
			String [] fileNames ;
			long [] size =null;
			// Unlike receiveDir, this keeps an existing local folder and only creates a missing
			// one.
			File tempFile = new File(path);
			System.out.println("LFL :Sam in receiveExDir with new pathName -> "+path);	  
			if(bHasUserPressedCancel) 
			{
				return false;
			}
			
			//create the folder with the known path
			if(!tempFile.exists())
			{
				System.out.println("No tempFile.exists already with pathName "+path);				
				if (!tempFile.mkdir())
				{
					return false;
				}
			}
			
			//getPath and cwd into the folder
			String pathnames =  r.getPathName();
			boolean b = r.SendCommandAndGetReply("cwd",pathnames);
			if (!b)
			{
				return false;
			}
			byte [] numFiles;
			int numberofFiles;
			r.GetServerFileListing("list",arr);	
			numFiles = arr[0];
			numberofFiles = r.GetNumberofFiles(numFiles);
			indir = new boolean [numberofFiles];
			fileNames = new String[numberofFiles] ; //This contains the fileNames
			size = new long[numberofFiles];				
			r.parseDirListing (numFiles, indir, fileNames ,size );
			RemoteFile f = null;
			//got the filenames, carry on recusive loop. ( if its a folder, or call receive as the case may be)
			for(int i=0;i<fileNames. length && fileNames[i] != null;i++)
			{
				if (!isEntryOfFolder(path, fileNames[i]))
				{
					continue;
				}
				//(String name,String absolutePath,long size,boolean isDir,String date,String time,ServerCommunication sc,FileLoc View3xFS)
				f = new RemoteFile(fileNames[i],r.getPathName()+"\\"+fileNames[i],size[i],indir[i],"date","time",r.GetServerCommunication(),null ); 
				if(!(indir[i]))
				{
					// carry on on the same connection
					try
					{	
						if(!(receive(f,path+"\\"+fileNames[i])))
						{	
							bHasUserPressedCancel =true;
							return false;		
						}
					}
					catch(FileTransferException fe)
					{
						JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Could_Not_Transfer_File") + "  "
						+ "\'"+fileNames[i]+"\'" + "\n" + Bundle.getStrValue("Key_String_Remote_File_Is_In_Use"),Bundle.getStrValue("Key_String_Title_RemoteManagement"),JOptionPane.OK_OPTION);
									
					}
				
				}
				else
				{
					// For a local subfolder that already exists, the user is asked first. Any
					// answer other than No, including closing the dialog, merges the remote
					// contents into it. No skips that subfolder and moves on to the next entry.
					File newPathFile = new File(path+"\\"+fileNames[i]);
					boolean direxists = newPathFile.exists();
					if(direxists)
					{
						int directory_overwritemsg = JOptionPane.showConfirmDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_replace_existingdirectory")+ "  "
				    	+ "\'"+fileNames[i]+"\'",Bundle.getStrValue("Key_String_StatusMessage"),JOptionPane.YES_NO_OPTION);
					
						if((directory_overwritemsg != JOptionPane.NO_OPTION))
						{
							if (!(receiveExDir(f,path+"\\"+fileNames[i])))
							{
									bHasUserPressedCancel =true;
									return false;
							}
						}
					} 
					else
					{
						if (!(receiveExDir(f,path+"\\"+fileNames[i])))
						{
							bHasUserPressedCancel =true;
							return false;
						}
					}	
					
				}
					
				
			}		
			return true;
				
		
	}

	// Checks that the name denotes an entry directly inside the given folder
	private static boolean isEntryOfFolder(String folder, String name)
	{
		// Resolves both folder and folder\name to canonical form and accepts name only when the
		// target's parent is folder itself. With folder C:\dl, the name a.txt passes, while .., .
		// and sub\x fail. A null or empty name, or an IOException while resolving, also gives
		// false.
		if (name == null || name.length() == 0)
		{
			return false;
		}
		try
		{
			File base = new File(folder).getCanonicalFile();
			File target = new File(folder + "\\" + name).getCanonicalFile();
			return base.equals(target.getParentFile());
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 * Renames entry i, passing both the bare new name and its full path under the current folder.
	 */
	protected void ren (int i, String newname)
        throws FileTransferException
    {
        ((LocalFile)f [i]) . rename(newname,path + pathSeparator + newname);
    }
    
    /**
     * Sets the flag that both download walks test on entry. It has to be set back to false before
     * another download can run after a failed or cancelled one.
     */
    protected void setHasUserPressedCancel(boolean bhasUserPressedCancel)
    {
    	this.bHasUserPressedCancel = bhasUserPressedCancel;
    }

}
