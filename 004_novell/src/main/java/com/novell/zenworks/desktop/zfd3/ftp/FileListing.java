package com.novell.zenworks.desktop.zfd3.ftp;

import com.objectspace.jgl.Deque;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Base for one side of a two-pane file transfer. Subclasses fill f and nfiles through cd() and
 * supply the transfer, delete and rename primitives. Positions in f and selected refer to the same
 * entries.
 */
abstract class FileListing
{
	Cursor wait_cursor=new Cursor(Cursor.WAIT_CURSOR);
	Cursor default_cursor=new Cursor(Cursor.DEFAULT_CURSOR);
    protected Frame frameRef;
    private static Clipboard cb;      // Static, so all FileListing objects
// can share the clipboard.
    protected FileIfc[] f;
    protected String path;
    protected String pathSeparator;
    protected boolean canDetail;      // Can this FileListing provide a detailed
// (multi-column) view of the listing?
    protected boolean brief;          // Current state -- is the file listing displaying
// in brief mode or not?
    protected int numSelected=0;      // Number of files selected in the list
    /**
     * Parallel to f: selected[i] flags f[i]. It must hold at least nfiles entries before any
     * select, delete or paste runs.
     */
    protected boolean[] selected;
    /**
     * Only the first nfiles slots of f are meaningful. After delete() compacts the array, stale
     * references may remain past this count.
     */
    protected int nfiles;
    boolean isCut;
    
    /**
     * Result of an input dialog. cancel is true when the user pressed Cancel or closed the dialog.
     * input is only meaningful when cancel is false.
     */
    private class UserInput
    {
        String input=null;
        boolean cancel=false;
    }

// Constructor.  Just initializes members; listings are built by calls to changeDirectory().
    protected FileListing(String iPath, 
			   		      String pathsep,           
                		      boolean can_detail,                
                		      //Can this file listing detail?
                		      boolean brief_view)
    {	
        // path may stay null until the first changeDirectory(). pathsep must not be null, and only
        // its first character is used in path checks.
        if(iPath!=null)
            path=new String(iPath);
        pathSeparator=new String(pathsep);
        canDetail=can_detail;
        brief=brief_view;

        Debug.myPrint("FileListing","FileListing constructor","Path ->"+ iPath +"\n" + "PathSeparator ->" + pathsep + "canDetail " + canDetail + "brief "+ brief + "\n");
    }

    boolean canViewDetails()   // Can this file listing detail?
    {
        return(canDetail);
    }

/*
    Returns the number of files contained in the file listing's file set,
    according to the last call to changeDirectory().
*/
    int getNumFiles()
    {
        return(nfiles);
    }

/*
    Returns the number of files currently selected in the file listing.
    numSelected variable is modified by select()/deselect() to test if numSelected==0
    before copy/cut/delete operations are enabled.
*/
    int getNumSelected()
    {
        return(numSelected);
    }

    /**
     * numSelected becomes indices.length, so a duplicate index is counted twice. An index at or
     * beyond selected.length throws.
     */
    void setSelectedIndices(int[] indices)
    {
        deselectAll();

        if(indices!=null)
        {
            for(int i=0;i<indices.length;i++)
                selected[indices[i]]=true;
            numSelected=indices.length;
        }
    }

/*
    Returns the current path of the file listing
*/
    String getPath()
    {
        return(path);
    }

/*
	Returns the parent directory of the file listing
*/
	String getParentPath()
	{
		// Scanning starts one before the end so a trailing separator is ignored. With '\',
		// "C:\dir\sub" gives "C:\dir", "C:\dir" gives "C:\", and "C:\" or anything shorter gives
		// null.
		char[] carr=path.toCharArray();
		int i=carr.length-2;	
		while(i>=2 && carr[i]!=pathSeparator.charAt(0))
			i--;
		// i==2 means the only separator left is the root one after the drive, so it is kept in the
		// result.
		if(i>2)
			return(new String(carr,0,i));
		else
		if(i==2)
			return(new String(carr,0,i+1));
		else
			return(null);
	}

/*
    Sets the current path of the file listing.  BE CAREFUL *NOT* to sully
    file listing consistency!
*/
    void setPath(String p)
    {
        path=p;
    }

/*
    Returns a reference to the i-th file in the current file listing.  Can be null!
*/
    FileIfc getFile(int i)
    {
        return(f[i]);
    }

/*
    Returns whether or not the i-th file in the current file listing is selected.
*/
    boolean isSelected(int i)
    {
        return(selected[i]);
    }

/*
    Returns whether or not the current file listing is showing in brief mode.
*/
    boolean isBrief()
    {
        return(brief);
    }

/*
    Set the status of the file listing to brief (true) or detailed (false)
    after the appropriate action has been chosen by user interface.  Good
    to re-build the file listing to manifest the change in its view.
*/
    void setBrief(boolean b)
    {
        brief=b;
    }

    protected abstract void cd(String remotePath)
        throws FileTransferException;

    protected abstract String[] getRelevantDirectories()
        throws FileTransferException;
/*
    Build the file set for the specified directory, returning void.
    Raise exception if error occurs, e.g., user provides invalid path.
*/
    void changeDirectory(String dir)
        throws FileTransferException
    {
        String fullname = dir;
        System.out.println("Casey - changeDirectory got the path name as "+dir);
        if(path!=null)
        {
        	 Debug.myPrint("FileListing","changeDirectoryPathName->"
											+ dir
											+ "isUNCPath "
											+ LocalFileListing.isUNCPath + "\n");
            // The order matters. When selectedList is 1 the name is always resolved as a drive
            // path, even if isUNCPath is set. If no branch matches, dir is used unchanged.
            if(FileTransferUI.selectedList==1)
            	fullname = getFullPathName(dir);
            	 
            else
            if(LocalFileListing.isUNCPath)
            	fullname = getFullUNCPathName(dir);

            else	
            if(!LocalFileListing.isUNCPath && FileTransferUI.selectedList==0 )
            	fullname = getFullPathName(dir);

            dir = fullname;
            Debug.myPrint("FileListing","changeDirectoryreturn Value from getFullPathName ->"
											+ dir
											+ "\n");
  
        }
        // The loops below read f and nfiles straight after cd(), so cd() must leave them filled
        // with non-null entries.
        cd(dir);

        // Show dir first and the Files at last
        int i,k=0;
        // Swaps every directory (getType() true) to the front, and k ends as the directory count.
        // For example, [a.txt, dirB, dirA] becomes [dirB, dirA, a.txt] with k=2. This swap does
        // not keep order, which is why both groups are sorted next.
        for(i=0;i<nfiles;i++)  
        {
       
        	if(f[i].getType())
        	{
            FileIfc temp = f[k];
            f[k] = f[i];
            f[i] = temp;
            k++;
        	}
        }
        
	// Sorts the directories f[0..k) and the files f[k..nfiles) separately with LessFileIfc, so
	// directories always stay ahead of files.
	Deque objDirnames = new Deque();
        for(i=0;i<k;i++)
        	objDirnames.add(f[i]);
        Sorting.sort(objDirnames,new LessFileIfc());
        for(i=0;i<k;i++)
        {
        	f[i] = (FileIfc) objDirnames.at(i);
        }
	
        Deque objFilenames = new Deque();
        for(i=k;i<nfiles;i++)
        	objFilenames.add(f[i]);
        	Sorting.sort(objFilenames,new LessFileIfc());
        for(i=k;i<nfiles;i++)
        	f[i] = (FileIfc)objFilenames.at(i-k);
     }

/*
    Builds the full path for a name relative to the current path.  Names
    carrying a drive letter are returned as absolute paths, or null if malformed.
*/
    String getFullPathName(String name)
    {
        // An empty name gives null. path must be non-null and non-empty because its last character
        // is read.
        if(name==null)
            return(null);
        Debug.myPrint("FileListing","getFullPathName","Path ->"+path+" PathName -> "+name);
        char[] carr=name.toCharArray();
        if(carr.length>0)
        {
            StringBuffer current=new StringBuffer(path);
            // A name without ':' is relative. "C:\dir" + "a" gives "C:\dir\a", and "C:\" + "a"
            // gives "C:\a" with no doubled separator.
            if(name.indexOf(":")==-1)
            {
                if(current.charAt(current.length()-1)!=pathSeparator.charAt(0))
                    return(path+pathSeparator+name);
                return(path+name);
            }
            // A bare drive such as "D:" becomes its root "D:\". A longer name must have the
            // separator at index 2 ("D:\x"); otherwise it gives null, as "D:x" does.
            if(carr.length==2)
                return(name+pathSeparator);
            if(carr.length>2)
            {
                if(carr[2]==pathSeparator.charAt(0))
                    return(name);
                return(null);
            }
        }
        return(null);
    }

/*
    Builds the full path for a name relative to the current path; names that
    are already UNC paths are returned unchanged.
*/
    String getFullUNCPathName(String name)
    {
        if(name==null)
            return(null);
        StringBuffer current=new StringBuffer(path);
        Debug.myPrint("FileListing","getFullUNCPathName","Path ->"+path+" PathName -> "+name);
        // The literal is two backslashes. A name that already starts a UNC path is returned as
        // given, and anything else is joined to path.
        if(!name.startsWith("\\\\"))
        {
            if(current.charAt(current.length()-1)!=pathSeparator.charAt(0))
                return(path+pathSeparator+name);
            return(path+name);
        }
        return(name);
    }

/*
    Deletes the selected files, asking for confirmation first.
    Performs no domain checking; all files are treated the same.
*/
    protected abstract void del(int i)
        throws FileTransferException;
    protected abstract void dirdel(int i)
        throws FileTransferException;
    
    void delete()
        throws FileTransferException
    {
        String giveReason;
		int oneDelete = 0;
        // Records which slots were actually deleted, so the finally block can drop them from f
        // even if a later del() throws.
        boolean[] deletes=new boolean[nfiles];
        for(int i=0;i<nfiles;i++)
            deletes[i]=false;
        
        try
        {
	        for(int i=0;i<nfiles;i++)
	        {
	            if(selected[i])
	            {
					// List every selected entry?
					if(oneDelete == 0)  
					{
						// Asks for each selected entry until "Yes for all" is chosen. After that,
						// oneDelete is 1 and the rest are deleted without asking.
						if(f[i].getType()==false)
						{
							giveReason = 
							displayDeleteConfirmDialog(Bundle.getStrValue("Key_String_DeletingFile") + " '" + f[i].getName() + "'",
														Bundle.getStrValue("Key_String_Do_You_Want_To_Delete_File"));
						}
						else
						{
	
							giveReason = 
							displayDeleteConfirmDialog(Bundle.getStrValue("Key_String_DeletingDirectory") + " '" + f[i].getName() + " '",
													   Bundle.getStrValue("Key_String_Do_You_Want_To_Delete_Directory"));
						}
						// Choices are compared by their localized labels, the same strings
						// displayDeleteConfirmDialog puts on its buttons. Cancel stops at this
						// entry, and earlier deletions stand.
						if(giveReason.equals(Bundle.getStrValue("Key_String_Permission_Cancel")))
						{
							break; 
						}
						
						if (giveReason.equals(Bundle.getStrValue("Key_String_Permission_YesForAll")))
						{
							oneDelete=1;
						}
						if ((giveReason.equals(Bundle.getStrValue("Key_String_Permission_YesForAll")))||(giveReason.equals(Bundle.getStrValue("Key_String_Permission_Yes"))))
						{
							// frameRef must be set through setFrameReference() before delete()
							// runs.
							frameRef.setCursor(wait_cursor);
							del(i);
							deletes[i]=true;
							frameRef.setCursor(default_cursor);
						}
						else if (!giveReason.equals(Bundle.getStrValue("Key_String_Permission_No")))
						{
							// Dialog closed without an answer
							break;
						}
					} 
					else
					{
						frameRef.setCursor(wait_cursor);
						del(i);
						deletes[i]=true;
						frameRef.setCursor(default_cursor);
					}
	            }
	        }
        }
        finally
        {
	        // Slides kept entries down over deleted ones. For deletes [F,T,T,F], f[3] moves to
	        // slot 1 and nfiles goes from 4 to 2. The i+=-1 makes the same slot be checked again
	        // with the larger offset.
	        int offset=0;
	        for(int i=0;(i+offset)<nfiles;i++)
	        {
	            if(deletes[i+offset])
	            {
	                while((i+offset)<nfiles && deletes[i+offset])
	                    offset++;
	                i+=-1;
	            }
	            else
	            {
	                f[i]=f[i+offset];
	                selected[i]=selected[i+offset];
	            }
	        }
	        for(int i=nfiles-offset;i<nfiles;i++)
	            selected[i]=false;
	        numSelected-=offset;
	        nfiles-=offset;
	        frameRef.setCursor(default_cursor);
        }
    }

/*
    Asks the user to confirm a deletion and returns the label of the chosen
    option, or JOptionPane.UNINITIALIZED_VALUE if the dialog was closed.
*/
    String displayDeleteConfirmDialog(String title, String message)
    {
        JLabel[] labels={GUIUtils.createBoldLabel(title),new JLabel(" "),new JLabel(message)};
        String[] options={Bundle.getStrValue("Key_String_Permission_Yes"),
                          Bundle.getStrValue("Key_String_Permission_YesForAll"),
                          Bundle.getStrValue("Key_String_Permission_No"),
                          Bundle.getStrValue("Key_String_Permission_Cancel")};
        JOptionPane pane=new JOptionPane(labels,JOptionPane.WARNING_MESSAGE);
        pane.setOptions(options);
        pane.createDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Title_RemoteManagement")).setVisible(true);
        String value=(String)pane.getValue();
        // A closed dialog yields null, which is mapped to a non-null value so callers can call
        // equals() directly. It matches none of the option labels.
        return(value==null ? (String)JOptionPane.UNINITIALIZED_VALUE : value);
    }

    protected void displayError(String message)
    {
        JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,message,
                                      Bundle.getStrValue("Key_String_Title_RemoteManagement"),
                                      JOptionPane.ERROR_MESSAGE);
    }

    protected ExistsDialog displayExistsDialog(String title, String message)
    {
        ExistsDialog dlgExist=new ExistsDialog(FileTransferUI.fileTransferUIRef,title,message);
        dlgExist.setVisible(true);
        return(dlgExist);
    }

    protected UserInput displayInputDialog(String title, String message)
    {
        JLabel[] labels={GUIUtils.createBoldLabel(title),new JLabel(" "),new JLabel(message)};
        JOptionPane pane=new JOptionPane(labels,JOptionPane.QUESTION_MESSAGE,JOptionPane.OK_CANCEL_OPTION);
        UserInput userInput=new UserInput();
        pane.setWantsInput(true);
        pane.createDialog(FileTransferUI.fileTransferUIRef,Bundle.getStrValue("Key_String_Title_RemoteManagement")).setVisible(true);
        // With OK_CANCEL_OPTION the value is an Integer option code. "-1" is the closed-window
        // code.
        Object value=pane.getValue();
        if(value!=null)
        {
            String option=value.toString();
            if(option.equals("-1"))
                userInput.cancel=true;
            userInput.input=(String)pane.getInputValue();
            // The parseInt guard skips UNINITIALIZED_VALUE, which is not numeric.
            if(!option.equals(JOptionPane.UNINITIALIZED_VALUE) && Integer.parseInt(option)==JOptionPane.CANCEL_OPTION)
                userInput.cancel=true;
        }
        else
            userInput.cancel=true;
        return(userInput);
    }
    
    void makeDirectory()
        throws FileTransferException
    {
        String newdirectory;
        System.out.println("Casey make new directory handlere");
        newdirectory=getNameFromUser(Bundle.getStrValue("Key_String_Creating_Directory"),Bundle.getStrValue("Key_String_Enter_Directory_Name"));
        
        if(newdirectory!=null)
        {
            mkd(newdirectory);
            // Rebuilds the listing so the new directory appears. Passing the current full path
            // makes it resolve to itself.
            changeDirectory(path);
        }
    }
    protected abstract void mkd(String dirName)
        throws FileTransferException;

/*
    Asks the user for a new name until a valid one that does not exist yet
    in the current path is given.  Returns null if the user cancels.
*/
    private String getNameFromUser(String title, String message)
        throws FtpException
    {
        UserInput userInput;
        while(!(userInput=displayInputDialog(title,message)).cancel)
        {
            String name=userInput.input;
            // Rejects empty names, names over 200 chars, and names containing the path separator
            // or any of / ? " > < : * |. The user is then asked again.
            if(name==null || name.equals("") ||
                name.length() > 200 || name.indexOf(pathSeparator)!= -1 ||
                name.indexOf('/')!=-1 || name.indexOf('?')!=-1 || name.indexOf('"')!=-1 ||
                name.indexOf('>')!=-1 || name.indexOf('<')!=-1 || name.indexOf(':')!=-1 ||
                name.indexOf('*')!=-1 || name.indexOf('|')!=-1)
            {
                displayError(Bundle.getStrValue("Key_String_Name_CanNot_Contain_More_Than_200Chars"));
                continue;
            }
            // On a clash, only the dialog heading changes, and the loop asks again.
            if(exists(path+pathSeparator+name))
            {
                title=Bundle.getStrValue("Key_String_File")+"'"+name+"'"+Bundle.getStrValue("Key_String_Already_Exists");
                continue;
            }
            // The name actually returned is the compatible form, so that form is also checked
            // against existing entries.
            String compatibleName=getCompatibleName(name);
            if(exists(path+pathSeparator+compatibleName))
            {
                title=Bundle.getStrValue("Key_String_FileName_Equivalent_To")+"'"+compatibleName+"'"+Bundle.getStrValue("Key_String_Already_Exists");
                continue;
            }
            return(compatibleName);
        }
        return(null);
    }

/*
    Copy the current listing's file selection set to the clipboard, flagging them
    as being "copied" in the clipboard.
*/
    void copyFilesToClipboard()
    {
        isCut=false;
        int filesCopied=0;
        // cb is shared by every listing, so a copy or cut here replaces whatever the other pane
        // put on it.
        cb=new Clipboard(path,numSelected,isCut,getLocation());

        for(int i=0;i<nfiles;i++)
            if(selected[i] && filesCopied==0)
                cb.insert(f[i]);
    }

/*
    Copy the current listing's file selection set to the clipboard, flagging them
    as being "cut" in the clipboard.
*/
    void cutFilesToClipboard()
    {
        isCut=true;
        int filesCut=0;
        cb=new Clipboard(path,numSelected,isCut,getLocation());

        for(int i=0;i<nfiles;i++)
            if(selected[i] && filesCut==0)
                cb.insert(f[i]);
    }

/*
    Replaces the clipboard shared by all file listings.
*/
    static void setClipboard(Clipboard clip)
    {
        cb=clip;
    }

/*
    Returns a reference to the clipboard.  If no files have been cut or copied
    from a file listing, the reference will be null!
*/
    static Clipboard getClipboard()
    {
        return(cb);
    }

/*
    Pastes all files on the clipboard, assuming that correctly formatted directories
    and names have been provided.  Each FileIfc within the structure denotes the
    source file, while an appropriate method call should be made out of the
    filename argument.  If files are being cut from the clipboard, the handle
    to the file should be deleted once its copied to its destination.
*/
    protected abstract String getCompatibleName(String name);

    protected abstract boolean exists(String name)
        throws FtpException;

/*
    Returns the file of the current listing whose name matches, ignoring case,
    or null if there is none.
*/
    private FileIfc getExistingFile(String name)
    {
        // The match ignores case, and the result is null when nothing matches.
        for(int i=0;i<nfiles;i++)
            if(f[i].getName().equalsIgnoreCase(name))
                return(f[i]);
        return(null);
    }
    
    void pasteFilesFromClipboard()
        throws FileTransferException
    {
        int copyFile=0, copyAllFiles=0;
        Debug.myPrint("FileListing",
               			"pasteFilesFromClipboard",
               			"\n");
        if (cb == null)
        {   //Nothing on clipboard, so return.
            return;
        }
		// Check if name on clipboard is same as destination. if it matches, exception is raised.
        if (cb.getLocation()==getLocation()) //Can't paste from current directory to itself.
        {   // throw some error message saying that file transfer is not allowed on the same machine.
            // Locations are compared as ints. Pasting into a listing with the same location is
            // refused before anything is transferred.
            throw (new FtpException(Bundle.getStrValue("Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine")));
        }

	try
	{
         for(int i=0;i<cb.numFiles();i++)
         {
            FileIfc entry=cb.getFile(i);
			// Clashes are tested on the compatible form of the source name, not the raw name.
			String newname =  getCompatibleName(entry.getName());
			boolean cancelOperation = false;
			boolean copyFailed = false;
			int renameDest = 0;
			// check if the file that one is trying to copy exists in the file list of 
			// destination machine.
			// if it exists then copy not allowed otherwise
			// perform copy operation.
			// Check if the copy operation for all files is set to false.
			if(exists(path+pathSeparator+newname))
			{
				// Once Replace All is chosen, copyAllFiles stays 1, and later clashes delete the
				// existing entry without asking.
				if(copyAllFiles == 0)
				{
					// copy all files flag set to 0, so prompt for rename/replace action.
					// show the rename dialog. request for new name. and also request replace action.
					boolean renameDone = false;
					String msgstr1;
					if(entry.getType() == true)
					{
						// this is a directory
						msgstr1 = Bundle.getStrValue("Key_String_Directory_Already_Exists");
					}
					else
					{
						// this is a file.
						msgstr1 = Bundle.getStrValue("Key_String_File_Already_Exists");
					}
					String msgstr2 = Bundle.getStrValue("Key_String_Enter_NewName") + " '" + newname + "'";
					// Repeats until a usable new name is given, or Replace, Replace All, Skip or
					// Cancel is chosen. Each rejected name reopens the dialog with an updated
					// heading.
					while(renameDone == false)
					{	
						ExistsDialog dlgExist = displayExistsDialog(msgstr1, msgstr2);
						cancelOperation = dlgExist.isCancel();
						if(cancelOperation == true)
						{
							// cancelled button pressed. 
							break;
						}
						// get the reason and wheather to perform the option for entire set of operations.
						if(dlgExist.isReplace() == true || dlgExist.isReplaceAll() == true)
						{
							// get the parent name.
							newname =  getCompatibleName(entry.getName());
							if(dlgExist.isReplaceAll() == true)
							{
								// user has pressed the button saying replace all.
							    
								try
								{
									System.out.println("User pressed replace all");
								    copyAllFiles = 1;
								    FileIfc ffile = getExistingFile(newname);
									ffile.delete();
								    
								}
								catch(FtpException fe)
								{
									throw(new FtpException(Bundle.getStrValue("Key_String_Could_Not_Delete_File") + "\n" + fe.getMessage()));
								}
							}
							else
							{
								// user pressed only on replace. so set the file copy option to replace
								copyFile = 1;
							}
							// break out of the loop so that the copy operation can be carried out
							// further 
							break;
						}
						// get the text to check if user wants to skip or not.
						if(dlgExist.isSkip() == true)
						{
							renameDest = 1;
							// we should break out of the loop
							
							break;
						}

						// see what is the new name.
						String gotNameFromDlg;
						gotNameFromDlg = dlgExist.getText();
						// The same character and length rules as getNameFromUser().
						if(gotNameFromDlg == null || gotNameFromDlg.equals("") ||	// if name is empty or wrong length or null or contains illegal character pop dialog again.
							gotNameFromDlg.length() > 200 || gotNameFromDlg.indexOf(pathSeparator)!= -1 ||
							gotNameFromDlg.indexOf('/')!=-1 ||	gotNameFromDlg.indexOf('?')!=-1 ||	gotNameFromDlg.indexOf('"')!=-1 ||
							gotNameFromDlg.indexOf('>')!=-1 || gotNameFromDlg.indexOf('<')!=-1 || gotNameFromDlg.indexOf(':')!=-1 ||
							gotNameFromDlg.indexOf('*')!=-1 || gotNameFromDlg.indexOf('|')!=-1)
						{
							// display the error message box saying that the name is wrong.
							displayError(Bundle.getStrValue("Key_String_Name_CanNot_Contain_More_Than_200Chars"));
							continue;
						}
						// see if a file or directory exists in the destination file list with name same as this.
						newname = gotNameFromDlg;
						if(exists(path+pathSeparator+newname) == true)
						{
							// this acan be two situation either file with name same as user supplied exists
							// or a file with name equivalent to what user has entered exists.
							msgstr1 = Bundle.getStrValue("Key_String_File_Already_Exists");
							continue;
						}
						// Both the typed name and its compatible form must be free. The compatible
						// form is what gets used.
						newname = getCompatibleName(newname);
						if(exists(path+pathSeparator+newname) == true)
						{
							// file with equivalent name exists.
							msgstr1 = Bundle.getStrValue("Key_String_Equivalent_File_Exists"); // display message as "Equivalent file exists".
							continue;
						}

						// if we are here the it means that user has specified a different name for this file.
						renameDone = true;
					}
				}
				else
				{
					// copy all files.
					try
					{
						FileIfc ffile =	getExistingFile(newname);
						ffile.delete();
					}
					catch(FtpException fe)
					{
						throw(new FtpException(Bundle.getStrValue("Key_String_Could_Not_Delete_File") + "'" + newname + "':\n" + fe.getMessage()));
					}
				}
			}
            

			// Cancel ends the whole paste, and the finally block still refreshes the listing.
			if(cancelOperation == true)
				return;

    	    // now perform the copy functionality.
	        // We are trying to paste the file to root of drive no need to add slash in that case	
        	if(path.length()==3 && renameDest==0)
			{	
				// Reached only when path has 3 chars, a drive root such as "C:\" that already ends
				// in the separator. So "C:\" + "a.txt" needs no separator added.
				if(entry.getType())	//directory
				{
					// copyFile is never reset inside the loop, so after one Replace, every later
					// directory goes through receiveExDir().
					if(copyFile ==1)
					{
						System.out.println("Morgan "+path+newname+" Is a directory");
						if(!receiveExDir(entry,path+newname))
						{
							copyFailed	=	true; // this is will be true if some error has occured in receiving.
 						}
						// Resets the cancel flag after each directory transfer, before the next
						// entry.
						setHasUserPressedCancel(false);
						
					} 
					else
					{
						System.out.println("Morgan "+path+newname+" Is a Ex directory");
						if(!receiveDir(entry,path+newname))
						{
							copyFailed	=	true; // this is will be true if some error has occured in receiving.
 						}
						setHasUserPressedCancel(false);
					}
				}
				else	//file
					if(!receive(entry,path+newname))
					{
						copyFailed	=	true; // this is will be true if some error has occured in receiving.
 					}
			} 
			else
			{	// We need to access a directory that is not a root path so that we have to add the slash before going further
    	    	// For non-root paths the separator is inserted: "C:\dir" + "\" + "a.txt".
    	    	// renameDest==1 (Skip) transfers nothing.
    	    	if(renameDest==0)
				{
					if(entry.getType())	//directory
					{
						if(copyFile ==1)
						{
							System.out.println("Morgan "+path+newname+" Is a directory");
							if(!receiveExDir(entry,path+pathSeparator+newname))
							{
								copyFailed	=	true; // this is will be true if some error has occured in receiving.
 							}
							setHasUserPressedCancel(false);
						}
						else
						{
							System.out.println("Morgan "+path+newname+" Is a Ex directory");
							if(!receiveDir(entry,path+pathSeparator+newname))
							{
								copyFailed	=	true; // this is will be true if some error has occured in receiving.
 							}
							setHasUserPressedCancel(false);
						}
					}
	    	    else
	        	    if(!receive(entry,path+pathSeparator+newname))
					{
						copyFailed	=	true; // this is will be true if some error has occured in receiving.
 					}
				}
			}
            if(cb.isCut() && !copyFailed && renameDest==0)
                entry.delete();

		
		// After a failure, the user is offered the chance to abort only if more entries remain.
		// The last entry never prompts.
		if(copyFailed ==  true && i < cb.numFiles()-1)
		{
			int option = JOptionPane.showConfirmDialog(FileTransferUI.fileTransferUIRef,
														Bundle.getStrValue("Key_String_Cancel_Entire_Transfer"),
														Bundle.getStrValue("Key_String_StatusMessage"),
														JOptionPane.YES_NO_OPTION);
			if(option == JOptionPane.YES_OPTION)
			{
				return;
			}
			copyFailed = false;
		}
        }   // complete processing of pasting entire list of files on the clip board
	}
	finally
	{	
		// The listing is rebuilt even after an abort or exception. An exception thrown here
		// replaces any exception already propagating.
		changeDirectory(path);
	}
	
    }

    abstract protected boolean receive(FileIfc sourceFile,String q)
        throws FileTransferException;

	abstract protected boolean receiveExDir(FileIfc f, String q)
		throws FileTransferException;

    abstract protected boolean receiveDir(FileIfc srcDir, String destFile) throws FileTransferException;

    protected abstract void setHasUserPressedCancel(boolean cancelled);
/*
    Rename all of the selected files, asking the user for each new name and
    performing domain checking on it.
*/
    protected abstract void ren(int i,String name)
        throws FileTransferException;
        
    void rename()
        throws FileTransferException
    {
   
        for(int i=0;i<nfiles;i++)
        {
            if(selected[i])
            {
               	String name = getFile(i).getName();// Get the file or directory name
			  	String location = getPath();	// Get the location of the file or directory
               	if (getFile(i).getType() == true) // Directory
               	{
	               	String dirName=getNameFromUser(Bundle.getStrValue("Key_String_RenamingDirectory")+"'"+name+"'",Bundle.getStrValue("Key_String_Enter_NewName")+"'"+name+"'");
	               	if(dirName!=null)
    	           	{
        	       	    ren(i,dirName);
            	   	}
        	   	}
        	   	else
        	   	{	
               		String fileName=getNameFromUser(Bundle.getStrValue("Key_String_RenamingFile")+"'"+name+"'",Bundle.getStrValue("Key_String_Enter_NewName")+"'"+name+"'");
               		if(fileName!=null)
    	           	{	
        	       	    ren(i,fileName);
            	   	}
               	}
            }
        }
    }

/*
    Deselect the i-th file in the file listing.
*/
    void deselect(int i)
    {
        // The count is decremented unconditionally. Deselecting an index that was not selected
        // makes numSelected drift from selected[].
        selected[i]=false;
        numSelected--;
    }

/*
    Select the i-th file in the file listing.  Since the path is not used
    for domain checking as in, say, World Wide Web browsing, no level of
    recursive selection is supported.
*/
    void select(int i)
    {
        // Selecting an already selected index counts it twice.
        selected[i]=true;
        numSelected++;
    }

/*
    Deselect all of the files in the current file listing.
*/
    void deselectAll()
    {
        for(int i=0;i<nfiles;i++)
            selected[i]=false;
        numSelected=0;
    }

/*
    Select all of the files in the current file listing.
*/
    void selectAll()
    {
        for(int i=0;i<nfiles;i++)
            selected[i]=true;
        numSelected=nfiles;
    }

    
    protected Frame getFrame()
    {
    	return frameRef;
    }

    public void setFrameReference(Frame frame)
    {
    	frameRef=frame;
    }

	abstract protected int getLocation();

    void view()
		throws FileTransferException
    {
       	String fileName = null;
		for(int i=0;i<nfiles;i++)
        {
            if(selected[i])
            {	
               	// The "~" prefix is the name the viewed file is stored under when it is fetched.
               	fileName = new String("~" + getFile(i).getName());
               	String location = getPath();	// Get the location of the file or directory
				Debug.myPrint("Casey : FileListing",
										"view",
					"fileName "+ fileName);
				Debug.myPrint("Casey : FileListing",
										"view",
										"location "+location);
               	
               
    	    	String fileLocation = getFile(i).getPathName();
    	    	Debug.myPrint("FileListing",
										"view",
										"fileLocation "
											+ fileLocation);
				Dialog vp=null;
				// FileTransferUI.sc is a shared static, overwritten for each viewed file. When it
				// is present, the file is fetched first and viewed under fileName; otherwise it is
				// opened from its own path.
				FileTransferUI.sc=getFile(i).GetServerCommunication(); 
				if(FileTransferUI.sc!=null)
				{
					// Fetch the remote file before viewing it.
					TransferStatus ts=new TransferStatus(fileLocation,fileName,Bundle.getStrValue("Key_String_OperatorStation"),getFile(i).getSize(),true);
					FileTransferUI.sc.recv(ts);
					vp=new ViewPanel(fileName);
				}
				else
				{
					vp = new ViewPanel(fileLocation);
					
				}
				vp.show();
            }
        }
        

    }

}
