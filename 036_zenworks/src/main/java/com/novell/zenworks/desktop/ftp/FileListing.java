/*
 * Keeps one directory view as an array of FileIfc entries with per-entry selection flags, and runs
 * the user's file operations on it through confirmation and name-entry dialogs. Concrete
 * subclasses supply the storage-specific steps (cd, mkd, del, ren, receive and so on), while this
 * class decides which entries they act on and in what order. Cut and copy put the selected entries
 * into one clipboard that every listing reads. Paste pulls those entries into a listing whose
 * getLocation() differs, resolves name clashes, and deletes cut sources that arrived. After
 * directory changes and pastes, changeDirectory puts directories ahead of files and sorts each
 * group.
 */
package com.novell.zenworks.desktop.ftp;

import com.novell.zenworks.desktop.zfd4.zencomm.JNIZENUtil;
import com.objectspace.jgl.Deque;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Cursor;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

abstract class FileListing{

    /**
     * Result of displayInputDialog: the typed text, which may be null, and whether the user
     * cancelled or closed the dialog. getNameFromUser checks cancel before it reads input.
     */
    private class UserInput
    {
	String input = null;
	boolean cancel = false;
    }

    /**
     * delete shows this on frameRef while each del call runs, then switches back to
     * default_cursor.
     */
    Cursor wait_cursor = new Cursor(Frame.WAIT_CURSOR);
    Cursor default_cursor = new Cursor(Frame.DEFAULT_CURSOR);

    /**
     * Must be set through setFrameReference before delete is called, since delete changes this
     * frame's cursor without a null check.
     */
    protected Frame frameRef; 

    /**
     * True if the file has been cut, false if the file has been copied.
     */
    boolean isCut;

    /**
     * Current directory. It stays null when the constructor gets null, and then changeDirectory
     * passes names to cd without resolving them.
     */
    protected String path;
    /**
     * Single-character path comparisons use only its first character, while name validation
     * rejects any occurrence of the whole string.
     */
    protected String pathSeparator;
    /**
     * Entries of the listing. Only indices below nfiles are valid, since delete moves surviving
     * entries down without shrinking the array.
     */
    protected FileIfc[] f;

    /**
     * Clipboard is static so that it is shared by all listings.
     */
    private static Clipboard cb;

    /***
     *
     * selected[] is an array of boolean which maintains the user selections,
     * one entry per file in f[].
     *
     * The selections are kept here because they are needed for clipboard
     * cutting and copying.
     */
    protected boolean[] selected;

    /**
     * Count of live entries in f. delete lowers it by the number of entries actually deleted.
     */
    protected int nfiles;
    /**
     * Kept up to date by select, deselect, setSelectedIndices, selectAll and deselectAll.
     * displayDeleteConfirmDialog offers Yes For All only when this is more than one.
     */
    protected int numSelected = 0;
    protected boolean brief, canDetail;

    /**
     * Subclass contract. Index arguments are positions in f, and pasteFilesFromClipboard treats a
     * false return from the receive methods as a failed transfer.
     */
    protected abstract void cd(String s) throws FileTransferException;
    protected abstract void mkd(String s) throws FileTransferException;
    protected abstract int getLocation();
    protected abstract String getCompatibleName(String filename);
    protected abstract boolean exists(String s) throws FtpException;
    protected abstract void del(int n) throws FileTransferException;
    protected abstract void dirdel(int n) throws FileTransferException;
    protected abstract void ren(int n, String s) throws FileTransferException;
    protected abstract boolean receive(FileIfc f, String s) throws FileTransferException;
    protected abstract boolean receiveDir(FileIfc f, String s) throws FileTransferException;
    protected abstract boolean receiveExDir(FileIfc f, String s) throws FileTransferException;
    protected abstract void setHasUserPressedCancel(boolean value);
    protected abstract String[] getRelevantDirectories() throws FileTransferException;

    /***
     *
     * Constructor for basic FileListing object.
     */
    protected FileListing(String path, String pathSeparator, boolean canDetail, boolean brief){
	// A null path is left null instead of being copied. pathSeparator has no such guard, so a null
	// separator makes new String throw NullPointerException.
	if(path != null)
	    this.path = new String(path);

	this.pathSeparator = new String(pathSeparator);
	this.canDetail = canDetail;
	this.brief = brief;
	Debug.myPrint("FileListing","FileListing constructor", "Path ->"+path+
		      "\nPathSeparator ->"+pathSeparator+"canDetail "+canDetail+"brief "+brief+"\n"); 
    }

    /***
     *
     * Delete the files that are currently selected.  Exceptions from del()
     * propagate; the files deleted so far are removed from the list.
     */
    void delete() throws FileTransferException
    {
        int i = 0;
	boolean delete_for_all = false;
	String deleteConfirmDialogMessage = "";
	// delMap[k] becomes true only after del(k) returns, so an entry whose del throws stays in the
	// list when the finally block compacts it.
	boolean[] delMap = new boolean[nfiles];

        for(int k=0 ; k<nfiles ; k++)
	    delMap[k] = false;
    
	try
	{
	    for(i=0; i<nfiles; i++){
		if(selected[i] == true){
		    // Once Yes For All is chosen, every later selected entry is deleted without asking.
		    if(delete_for_all == false){
			// getType() false marks a plain file and true a directory, so the dialog wording
			// matches the entry.
			if(f[i].getType() == false){
			    deleteConfirmDialogMessage = displayDeleteConfirmDialog(
				Bundle.getStrValue("Key_String_DeletingFile")+" '"+f[i].getName()+"'",Bundle.getStrValue("Key_String_Do_You_Want_To_Delete_File"));

			}else{
			    deleteConfirmDialogMessage = displayDeleteConfirmDialog(
				Bundle.getStrValue("Key_String_DeletingDirectory")+" '"+f[i].getName()+" '",Bundle.getStrValue("Key_String_Do_You_Want_To_Delete_Directory")); 
			}

			// The returned label is compared with the same bundle strings that built the buttons.
			// If the dialog is closed without a choice, displayDeleteConfirmDialog returns
			// JOptionPane.UNINITIALIZED_VALUE, which matches none of them and ends the loop in the
			// last else.
			if(deleteConfirmDialogMessage.equals(
			       Bundle.getStrValue("Key_String_Permission_Cancel"))){
			    // Cancel button pressed
			    break; // Exit deletion procedure
			}else if(deleteConfirmDialogMessage.equals(
				     Bundle.getStrValue("Key_String_Permission_YesForAll"))){
			    // Yes For all button pressed, delete this and all subsequent
			    delete_for_all = true;
			}
			if((deleteConfirmDialogMessage.equals(
				Bundle.getStrValue("Key_String_Permission_YesForAll")))||
			   deleteConfirmDialogMessage.equals(
				Bundle.getStrValue("Key_String_Permission_Yes"))){ 
			    // Yes button pressed, delete this file
			    frameRef.setCursor(wait_cursor);
			    del(i);
                            delMap[i] = true;
			    frameRef.setCursor(default_cursor);
			}else if(deleteConfirmDialogMessage.equals(
				     Bundle.getStrValue("Key_String_Permission_No"))){ 
			    // No button pressed, do not delete this file
			}else{
			    // User has pressed the close button 
			    break;
			}
		    }else{ // delete for all is true
			frameRef.setCursor(wait_cursor);
			del(i);
                        delMap[i] = true;
			frameRef.setCursor(default_cursor);
		    }
		}
	    }
        }
	finally
	{
	    // n counts the deleted entries; the remaining ones are moved down
	    int n = 0;
	    i = 0;

	    // Each kept entry moves down by the number of deleted entries before it, and each run of
	    // deleted entries is skipped in one step. Example: nfiles 5 with delMap F,T,T,F,T keeps
	    // f[0], skips indices 1 and 2 (n=2), moves f[3] to f[1], then skips index 4 (n=3), which
	    // leaves nfiles at 2.
	    while(i < nfiles)
	    {
		if (!delMap[i])
		{
		    f[i-n] = f[i];
		    i++;
		}
		else
		{
		    int j;
		    for(j = i+1; j < nfiles; j++)
			if (!delMap[j])
			    break;
		    n += (j-i);
		    i = j;
		}
	    }
            nfiles -= n;
	}
    }

    /***
     *
     * Rename the files currently selected.
     */
    void rename() throws FileTransferException{
	// Each selected entry is offered for renaming in index order. A cancelled dialog gives null,
	// which leaves that entry unchanged, and the loop goes on to the next entry.
	for(int i=0; i<nfiles; i++){
	    if(selected[i] == true){ /* check to see that file is selected */
		String str = getFile(i).getName();
		String str1 = getPath();
		
		// Only the dialog title differs between directories and files. Both pass the validated,
		// compatible name to ren.
		if(getFile(i).getType() == true){
		    if((str1=getNameFromUser(Bundle.getStrValue("Key_String_RenamingDirectory")+" "+"'"+str+"'",
				       Bundle.getStrValue("Key_String_Enter_NewName")+"'"+str+
						"'")) !=null)
		    ren(i, str1);
		}else{
		    if((str1=getNameFromUser(Bundle.getStrValue("Key_String_RenamingFile")+" "+"'"+str+"'",
				       Bundle.getStrValue("Key_String_Enter_NewName")+"'"+str+
				       "'")) !=null)
		    ren(i, str1);
		}
	    }
	} 
    }

    /***
     *
     * view the files currently selected.
     */
    void view() throws FileTransferException
    {
	for(int i=0; i<nfiles; i++){
	    if(selected[i] == true){ /* check to see that file is selected */
		// The tilde-prefixed name is the local copy's name under c:\, so the recv target and the
		// path given to ZENPopupOpenWithDialog name the same file. Example: entry report.txt is
		// received to c:\~report.txt.
		String fileName = new String("~"+getFile(i).getName());
		String path=getPath();
		Debug.myPrint("FileListing","view","fileName "+fileName);
		Debug.myPrint("FileListing","view", "location "+path);
		String fileLocation=getFile(i).getPathName();
		Debug.myPrint("FileListing","view", "fileLocation "+fileLocation);
		    // An entry with server communication is first fetched into the local copy through
		    // FileTransferUI.sc, and the assignment leaves that connection in the shared field. An
		    // entry without one is opened from its own path name.
		    if((FileTransferUI.sc = getFile(i).GetServerCommunication()) != null){
		    TransferStatus tss = new TransferStatus(fileLocation,"c:\\"+ fileName,
			    Bundle.getStrValue("Key_String_OperatorStation"),getFile(i).getSize(), true);
		    FileTransferUI.sc.recv(tss);
		    Debug.myPrint("FileListing","view", "ZENPopupOpenWithDialog with "+fileName);
		    JNIZENUtil.ZENPopupOpenWithDialog("c:\\~"+getFile(i).getName());
		}
		else
		{
		    Debug.myPrint("FileListing","view", "ZENPopupOpenWithDialog "+fileLocation);
	    	    JNIZENUtil.ZENPopupOpenWithDialog(fileLocation);
		}
	    }
	} 
    }

    /***
     *
     * Create a Directory in the list with the name specified by the User.
     */
    void makeDirectory() throws FileTransferException{
	String newDirectoryName=null;
	newDirectoryName=getNameFromUser(
	    Bundle.getStrValue("Key_String_Creating_Directory"),
	    Bundle.getStrValue("Key_String_Enter_Directory_Name"));
	
        // A null name means the user cancelled, so nothing is created.
        if(newDirectoryName !=null) {
	    mkd(newDirectoryName);
	    // Re-reading the current path refreshes and re-sorts the listing so the new directory
	    // appears. A path with a drive letter and separator, such as c:\data, comes back unchanged
	    // from getFullPathName.
	    changeDirectory(path);
	}	
    }

    /***
     *
     * change the Directory in the list as per the name specified by the User.
     */
    void changeDirectory(String newDirectoryName) throws FileTransferException
    {
	if(path != null)
	{
	    Debug.myPrint("FileListing","changeDirectoryPathName->" + newDirectoryName +"isUNCPath "+LocalFileListing.isUNCPath+"\n");
	    // selectedList 1 always resolves through getFullPathName. For other lists, a UNC listing
	    // sends names starting with \\ to getFullUNCPathName, which returns them as they are, and
	    // resolves the rest. A non-UNC listing resolves only when selectedList is 0, otherwise the
	    // name reaches cd unchanged.
	    if(FileTransferUI.selectedList == 1){
		newDirectoryName = getFullPathName(newDirectoryName);
	    }
    	    else if(LocalFileListing.isUNCPath){
	        if(newDirectoryName.startsWith("\\\\")){
		  newDirectoryName = getFullUNCPathName(newDirectoryName);
	        }
	        else{
		  newDirectoryName=getFullPathName(newDirectoryName);
	        }
    	    }
	    else if(!LocalFileListing.isUNCPath)
	    {
		if(FileTransferUI.selectedList == 0){
		  newDirectoryName = getFullPathName(newDirectoryName);
	        }
	    }
	    Debug.myPrint("FileListing","changeDirectoryreturn Value from getFullPathName ->"+newDirectoryName+"\n"); 
	}
	// cd runs first, so the partition and sorts below act on whatever f and nfiles hold after the
	// change.
	cd(newDirectoryName);
        int i, n;

	/* move all the directories to the beginning of the list */
	n=0;
	// Each directory is swapped into slot n, so afterwards slots 0..n-1 hold directories and the
	// rest hold files, in no set order. Example: file A, dir B, file C, dir D becomes B, D, C, A
	// with n=2.
	for(i=0;i<nfiles;i++)
	    if(f[i].getType() == true)
		{
		    FileIfc temp=f[n];
		    f[n]=f[i];
		    f[i]=temp;
		    n = n+1;
		}

	// The two groups are sorted separately with LessFileIfc in JGL Deques and copied back by
	// position, so directories stay ahead of files whatever the comparator does across types.
	Deque dirs=new Deque();

	// Sort the directories into alphabetical order
	for (i=0;i<n;i++)
	    dirs.add(f[i]);

	Sorting.sort(dirs,new LessFileIfc());

	for (i=0;i<n;i++)
	    f[i]=(FileIfc)dirs.at(i);

	Deque files =new Deque();

	for (i=n;i<nfiles;i++)
	    files.add(f[i]);

	/* sort all the files in alphabetical order */
	Sorting.sort(files,new LessFileIfc());

	// files.at(i-n) maps the deque's zero-based positions back onto slots n..nfiles-1.
	for(i=n;i<nfiles;i++)
    	    f[i]=(FileIfc)files.at(i-n);
    }

    /***
     *
     * cut the files currently selected to the clipboard
     */
    void cutFilesToClipboard()
    {
	// isCut is also stored in the clipboard, and paste reads the clipboard's copy. A paste into
	// another listing therefore still knows whether to delete the sources.
	isCut=true;
	boolean sendDirectoryFilter = false;
	/* refresh the clip board */
	cb=new Clipboard(path, numSelected,isCut, getLocation());
	
	for(int i=0; i<nfiles; i++){
	    if(selected[i] == true){ /* check to see that file is selected */
		// sendDirectoryFilter stays false, so every selected entry, file or directory, goes onto
		// the clipboard.
		if(sendDirectoryFilter == false)
		    cb.insert(f[i]);
	    }
	} 
    }

    /***
     *
     * copy the files currently selected to the clipboard
     */
    void copyFilesToClipboard()
    {
	// Same as cut except that isCut is false, so pasting leaves the source entries in place.
	isCut=false;
	boolean sendDirectoryFilter = false;
	/* refresh the clip board */
	cb=new Clipboard(path, numSelected,isCut, getLocation());
	for(int i=0; i<nfiles; i++){
	    if(selected[i] == true){ /* check to see that file is selected */
		if(sendDirectoryFilter==false){
		    cb.insert(f[i]);
		}
	    }
	}

    }

    /**
     * Accepts every path without examining the argument.
     */
    public boolean isDirpathValid(String dirPath)
    {
        return true;
    }
    /***
     *
     * paste the files on the clipboard into this listing
     */
    void pasteFilesFromClipboard() throws FileTransferException
    {
        // If replaceAll is true, existing files are replaced without asking,
        // otherwise the user is asked for a new filename
        boolean replaceAll = false;
        // Set when the user picks Replace, not Replace All, for a clash. Directories then go
        // through receiveExDir instead of receiveDir, and since the flag is never cleared inside
        // this call it also applies to later entries.
        boolean exdir_transfer = false;
        Debug.myPrint("FileListing","pasteFilesFromClipboard","\n"); 
	// Nothing has been cut or copied, so there is nothing to paste.
	if(cb==null) return;

        // Source and destination must be at different locations, and this check runs before any
        // dialog or transfer.
        if (cb.getLocation() == getLocation())
            throw new FtpException(Bundle.getStrValue("Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine"));

        try
        {
            int i;
            for(i=0; i<cb.numFiles(); i++) {
                FileIfc fifc = cb.getFile(i);
                String filename = fifc.getName();
                // The name is converted for this side before the existence test, so the clash
                // check uses the name that would actually be written.
                filename = getCompatibleName(filename);
                Debug.myPrint("FileListing","pasting FilesFromClipboard",fifc.getName() +"\n"); 
                boolean cancel = false; 
                boolean errorOccurred = false;
                boolean skipFile = false;
                
                if (exists(path+pathSeparator+filename))
                {
                    String entryType;
                    
                    // Until Replace All is chosen, each clash opens the exists dialog. After that,
                    // the else branch deletes the existing entry without asking.
                    if (!replaceAll)
                    {
                        boolean recallDialog = false;

	                if (fifc.getType() == true)
	                    entryType = Bundle.getStrValue("Key_String_Directory_Already_Exists");
                        else
                            entryType = Bundle.getStrValue("Key_String_File_Already_Exists");

	                String s1 = Bundle.getStrValue("Key_String_Enter_NewName")+ " '"+filename+"'";

                        // Repeats until a usable new name is accepted. Cancel, Replace, Replace
                        // All and Skip each leave the loop with break.
                        while (!recallDialog)
                        {
                            ExistsDialog ched = displayExistsDialog(entryType,s1);
                            cancel = ched.isCancel();
                            if (cancel)
                                break;
                            if (ched.isReplace() || ched.isReplaceAll())
                            {
                                // Replace drops any name typed earlier and goes back to the source
                                // entry's compatible name, so the transfer overwrites the existing
                                // target.
                                filename = getCompatibleName(fifc.getName());

                                if(ched.isReplaceAll())
                                {
                                    try 
                                    {
                                        System.out.println("User pressed replace all");
                                        replaceAll=true;
                                        // The clashing entry is looked up in this listing by
                                        // case-insensitive name and deleted before the transfer.
                                        FileIfc tifc = getExistingFile(filename);
                                        tifc.delete();
                                        break;
                                    }
                                    catch(FtpException ex) 
                                    {
                                        throw new FtpException(Bundle.getStrValue("Key_String_Could_Not_Delete_File")+"\n"+ex.getMessage());
                                    }
                                }
                                exdir_transfer =true;
                                break;
                            }

                            if (ched.isSkip())
                            {
                                skipFile = true; // Do not perform any copy or delete operations for this file. Continue with next file.
                                break;
                            }
                            else
                            {
                                String s = ched.getText();
                                // Same rule as getNameFromUser: non-empty, at most 200 characters,
                                // and none of the separator or / ? " > < : * |. Example: new:name
                                // contains ':', so the error dialog appears and then the exists
                                // dialog reappears.
                                if ((s != null) && !s.equals("") && (s.length() <= 200) && 
                                    (s.indexOf(pathSeparator) == -1) && (s.indexOf('/') == -1) && (s.indexOf('?') == -1) &&
                                    (s.indexOf('"') == -1) && (s.indexOf('>') == -1) && (s.indexOf('<') == -1) &&
                                    (s.indexOf(':') == -1) && (s.indexOf('*') == -1) && (s.indexOf('|') == -1))
                                {
                                    filename = s;

                                    // The typed name is checked both as typed and after
                                    // getCompatibleName, since conversion can map it onto an
                                    // existing entry. Either clash changes the message and asks
                                    // again.
                                    if (exists(path+pathSeparator+filename))
                                    {
                                        // Force re-ask...
                                        entryType = Bundle.getStrValue("Key_String_File_Already_Exists");
                                    }
                                    else
                                    {
                                        filename = getCompatibleName(filename);
                                   
                                        if (exists(path+pathSeparator+filename))
                                        {
                                            // Force re-ask...
                                            entryType = Bundle.getStrValue("Key_String_Equivalent_File_Exists");
                                        }
                                        else
                                            recallDialog = true;
                                    }
                                }
                                else
                                {
                                    // re-ask
                                    displayError(Bundle.getStrValue("Key_String_Name_CanNot_Contain_More_Than_200Chars"));
                                }
                            }
                        }
                    }
                    else
                    {
                        try
                        {
                            // The clash is removed before the transfer. A delete failure aborts
                            // the whole paste with the filename in the message, and the finally
                            // block still refreshes.
                            FileIfc tifc = getExistingFile(filename);
                            tifc.delete();
                        }
                        catch(FtpException ex)
                        {
                            throw new FtpException(Bundle.getStrValue("Key_String_Could_Not_Delete_File")+"'"+filename+"':\n"+ex.getMessage());
                        };
                    }

                    // Cancel stops the whole paste, not just this entry. Entries already pasted
                    // stay, and for a cut their sources are already deleted.
                    if (cancel) // Cancel has been pressed
                        return;

                }//end of if Exists
                // a path of length 3 is a drive root, which already ends with the separator
                if(((path.length() == 3)&& !skipFile))
                {
                    if(fifc.getType() == true)
                    {
                      if(exdir_transfer == true){
                        System.out.println(path+filename+" Is a Ex directory");
                        if(!receiveExDir(fifc,path+filename))
                            errorOccurred = true;
                        // Resets the subclass's cancel flag after each directory transfer, so the
                        // next entry starts with it false.
                        setHasUserPressedCancel(false);
                      }else
                      {
                        System.out.println(path+filename+" Is a directory");
                        if(!receiveDir(fifc,path+filename))
                            errorOccurred = true;
                        setHasUserPressedCancel(false);
                      }
                    }
                    else
                    {
                        // A false return marks this entry as failed, which keeps a cut source from
                        // being deleted below.
                        if (!receive(fifc,path+filename))
                            errorOccurred = true;
                    }
                }
                else if(!skipFile)
                {
                    // Other paths get pathSeparator between path and name. Example: path c:\data
                    // and name a.txt give c:\data\a.txt, while root c:\ gives c:\a.txt above.
                    if(fifc.getType() == true)	
                    {
                      if(exdir_transfer == true){
                        System.out.println(path+filename+" Is a EXdirectory");
                       if(!receiveExDir(fifc,path+pathSeparator+filename))
                            errorOccurred = true;
                        setHasUserPressedCancel(false);
                      }else
                      {
                        System.out.println(path+filename+" Is a directory");
                        if(!receiveDir(fifc,path+pathSeparator+filename))  			
                            errorOccurred = true;
                        setHasUserPressedCancel(false);
                      }
                    }else 	
                    {
                      if (!receive(fifc,path+pathSeparator+filename))
                            errorOccurred = true;
                    }
                }

                // For a cut, the source entry is deleted unless the user chose Skip or its copy failed.
                if (cb.isCut())
                {
                    if (skipFile)
                    {
                        System.out.println("User has CUT but skipped file ' "+ fifc.getName()+" ' from deletion");
                    }
                    else if (!errorOccurred)
                        fifc.delete();
                }

                // After a failed entry that is not the last, the user may stop the remaining
                // transfers. A failure on the last entry asks nothing.
                if (errorOccurred && (i < cb.numFiles()-1))
                {
                    int pauseFlag = JOptionPane.showConfirmDialog(FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Cancel_Entire_Transfer"),
                                        Bundle.getStrValue("Key_String_StatusMessage"), JOptionPane.YES_NO_OPTION);
                    if (pauseFlag == JOptionPane.YES_OPTION)
                        return;
                    // OK to continue
                    errorOccurred = false;
                }

            }
        }
        finally
        {
            // Runs on normal completion, early return and exceptions alike, refreshing and
            // re-sorting the listing so pasted entries show.
            changeDirectory(path);
        }
      
    }

    /**
     * Example: path \\srv\share and name docs give \\srv\share\docs. A name that begins with \\ is
     * already a full UNC path and is returned untouched. Only the first character of pathSeparator
     * is compared with the last character of path.
     */
    String getFullUNCPathName(String PathName){

      if(PathName==null)
	return null;

      StringBuffer pathB=new StringBuffer(path);
      Debug.myPrint("FileListing","getFullUNCPathName","Path ->" + path + " PathName -> " + PathName);
      if(!PathName.startsWith("\\\\")){ 
	// if path does not start with "\\" as in the case of \\server\share\sample.txt
	if(pathB.charAt(pathB.length()-1)!=pathSeparator.charAt(0))
	  return(path+pathSeparator+PathName);
	else
	  return(path+PathName);
      }else
	return PathName;
    }

    /**
     * there are few cases wherein pathname is returned 
     * case1 if pathname contains no ':' (e.g. test\sample.txt) it returns the
     *        concatenated path+pathName
     *	     path=c:\
     *	     returns c:\test\sample.txt
     * case2 if pathname = e:\test\sample.txt, i.e. the third character is the
     *       path separator, it returns the pathname as it is
     * case3 if pathname=c: then it appends the path separator
     *	     returns c:\
     *
     * otherwise (e.g. u://abc or an empty pathname) null is returned
     */

     String getFullPathName(String PathName){
      char[] pathNamechar=null;
      int len = 0;
      if(PathName==null)
	return null;
      Debug.myPrint("FileListing","getFullPathName","Path ->" + path + " PathName -> " + PathName);
      pathNamechar=PathName.toCharArray();
      len = pathNamechar.length;

      if(len > 0){
	StringBuffer pathB=new StringBuffer(path);
	// A colon anywhere selects the drive cases. Example: ab:c has length 4 and ':' at index 2, not
	// the separator, so it returns null. Without a colon, path c:\data and name sub give
	// c:\data\sub with the separator added.
	if(PathName.indexOf(":")==-1){
    	  if(pathB.charAt(pathB.length()-1)!=pathSeparator.charAt(0))
	    return(path+pathSeparator+PathName);
	  else
	    return(path+PathName);
      }else if(len==2)
	return (PathName+pathSeparator);
      else if(len>2){
	if(pathNamechar[2]==pathSeparator.charAt(0))
	  return PathName;
	else
	  return null;
     }
     
     }
     return null;    
    }
    String getParentPath(){
	char[] pathChar=path.toCharArray();
	int lastFSPos;

	// The scan starts one before the last character, so a trailing separator is ignored, and stops
	// at index 2, just after a drive letter and colon. Examples: c:\a\b gives c:\a; c:\a finds the
	// separator at 2 and keeps it, giving c:\; c:\ gives null.
	for(lastFSPos=pathChar.length-2; lastFSPos>=2; lastFSPos--)
	    if(pathChar[lastFSPos] == pathSeparator.charAt(0))
		break;
	
	if(lastFSPos > 2)
	    return new String(pathChar, 0, lastFSPos);
	else if(lastFSPos == 2)
	    return new String(pathChar, 0, lastFSPos+1);
	else
	    return null;
    }

    /**
     * Matches names case-insensitively over the live entries only, and returns null when nothing
     * matches.
     */
    private FileIfc getExistingFile(String filename)
    {
        int i;
        for (i=0; i<nfiles; i++)
            if (f[i].getName().equalsIgnoreCase(filename))
                return f[i];
        return null;
    }
    
    /***
     *
     * Get a new file or directory name from the user.  If the user presses
     * cancel, return null.
     */
    private	String getNameFromUser(String message1, String message2) throws FtpException{
	String input = null;
	UserInput userinput;

        // keep asking until user cancel or valid name is entered
	while(true)
	{
            // Each pass shows the dialog again. message1 may have been replaced by a clash message
            // on the previous pass.
            userinput = displayInputDialog(message1,message2);
            if (userinput.cancel)
                break;

	    input = userinput.input;
	    
	    // Invalid input shows an error and the loop asks again with the same messages.
	    if((input==null)||(input.equals(""))||(input.length()>200)||(input.indexOf(pathSeparator)!=-1) ||
		(input.indexOf('/')!=-1) ||(input.indexOf('?')!=-1) ||(input.indexOf('"')!=-1) ||
		(input.indexOf('>')!=-1) ||(input.indexOf('<')!=-1) ||(input.indexOf(':')!=-1) ||
		(input.indexOf('*')!=-1) ||(input.indexOf('|')!=-1)){
		displayError(Bundle.getStrValue("Key_String_Name_CanNot_Contain_More_Than_200Chars"));
	    }
	    else
	    {

		if(exists(path+pathSeparator+input)){
		    message1=Bundle.getStrValue("Key_String_File")+"/"+Bundle.getStrValue("Key_String_Directory")
			+"'"+input+"'"+Bundle.getStrValue("Key_String_Already_Exists");
		    continue;
		}
		    

		// The name returned is this compatible form, which may differ from what the user typed.
		input = getCompatibleName(input);

		if(exists(path+pathSeparator+input)){
		    message1=Bundle.getStrValue("Key_String_FileName_Equivalent_To")+"'"+input+"'"
			+Bundle.getStrValue("Key_String_Already_Exists");
		    continue;
		}
            

		break;
	    }
	}   
	// A cancelled dialog gives null even if text was typed.
	return(userinput.cancel?null:input);
    }

    protected void displayError(String message)
    {
        JOptionPane.showMessageDialog(FileTransferUI.fileTransferUIRef,
                                       message, Bundle.getStrValue("Key_String_Title_RemoteManagement"), JOptionPane.ERROR_MESSAGE);
    }

    protected UserInput displayInputDialog(String s1,String s2)
    {
            JLabel [] msg =
            {
            GUIUtils.createBoldLabel(s1),
            new JLabel(" "),
            new JLabel(s2)
            };
            JOptionPane dlg = new JOptionPane(msg, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
            UserInput userinput = new UserInput();
            
            // For prompts other than the new-directory one, the text between the first and last
            // single quote of s2 becomes the preset input. Example: a prompt ending 'report.txt'
            // presets report.txt. Such an s2 must contain a quote, since without one substring
            // gets an end index of -1 and throws.
            if(s2.compareTo(Bundle.getStrValue("Key_String_Enter_Directory_Name"))!= 0)
            {
                dlg.setInitialSelectionValue(s2.substring(s2.indexOf("'")+1,s2.lastIndexOf("'")));
            }
            dlg.setWantsInput(true);
            
            JDialog jdlg = dlg.createDialog(FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Title_RemoteManagement"));
            jdlg.setVisible(true);
            // getValue is null when the window is closed. Otherwise its string is checked for -1,
            // which equals JOptionPane.CLOSED_OPTION, and then for CANCEL_OPTION, with
            // UNINITIALIZED_VALUE excluded before parseInt.
            Object intValue = dlg.getValue();
            if (intValue != null)
            {
                String s = intValue.toString();
                
                if (s.equals("-1")) //The dialog was closed.

                    userinput.cancel = true;
                userinput.input = (String) dlg.getInputValue();

                if (!s.equals(JOptionPane.UNINITIALIZED_VALUE) && Integer.parseInt(s) == JOptionPane.CANCEL_OPTION)
                    userinput.cancel = true;
            }
            else // An x might have been clicked
            {
                userinput.cancel = true;
            }

            return userinput;
    }
    

    protected ExistsDialog displayExistsDialog(String message,String name)
    {
        ExistsDialog ExDialog = null;
            
        // The boolean passed to ExistsDialog is true only when the clipboard holds more than one
        // entry. The caller reads the user's choice from the returned dialog.
        if(cb.numFiles() >1)
            ExDialog = new ExistsDialog(FileTransferUI.fileTransferUIRef, message, name,true);
        else
            ExDialog = new ExistsDialog(FileTransferUI.fileTransferUIRef, message, name,false);

        ExDialog.setVisible(true);

        return ExDialog;
    }
    
    String displayDeleteConfirmDialog(String MessageToUser,String MessageToUser1)
    {
            JLabel [] msg =
            {
                GUIUtils.createBoldLabel(MessageToUser),
                new JLabel(" "),
                new JLabel(MessageToUser1)
            };
            // Yes For All is offered only when more than one entry is selected. Both arrays use
            // the labels that delete compares against.
            String [] str = {Bundle.getStrValue("Key_String_Permission_Yes"),Bundle.getStrValue("Key_String_Permission_YesForAll"),Bundle.getStrValue("Key_String_Permission_No"),Bundle.getStrValue("Key_String_Permission_Cancel")};
            String [] strReduced = {Bundle.getStrValue("Key_String_Permission_Yes"),Bundle.getStrValue("Key_String_Permission_No"),Bundle.getStrValue("Key_String_Permission_Cancel")};
            JOptionPane dlg = new JOptionPane(msg, JOptionPane.WARNING_MESSAGE);
            if(numSelected > 1)
                dlg.setOptions(str);
            else
                dlg.setOptions(strReduced);

            JDialog jdlg = dlg.createDialog(FileTransferUI.fileTransferUIRef, Bundle.getStrValue("Key_String_Title_RemoteManagement"));
            jdlg.setVisible(true);
            
            // With string options, getValue returns the chosen label. A dialog closed without a
            // choice gives null, which is mapped to JOptionPane.UNINITIALIZED_VALUE.
            String okOption=(String)dlg.getValue();
            String option=null;
            
            option = (okOption!=null) ? okOption : (String)JOptionPane.UNINITIALIZED_VALUE;
            return option;

    }

    /**
     * numSelected rises without checking selected[fileIndex], so callers must select only
     * unselected entries or the count drifts.
     */
    void select(int fileIndex)
    {
        selected[fileIndex] = true;
        numSelected++;
    }

    /**
     * Every index must be below the length of selected. numSelected becomes the array length, so a
     * duplicate index is counted twice, and a null array leaves everything deselected.
     */
    void setSelectedIndices(int[] indices)
    {
        deselectAll();
        if(indices !=null){
            for(int i=0;i<indices.length;i++)
                selected[indices[i]]= true;
            numSelected = indices.length;
        }
    }

    /**
     * numSelected falls without checking the flag, so callers must deselect only selected entries.
     */
    void deselect(int fileIndex)
    {
        selected[fileIndex] = false;
        numSelected--;
    }

    /**
     * Clears only the first nfiles flags, the live entries.
     */
    void deselectAll()
    {
        int i;
        for(i=0; i<nfiles; i++)
            selected[i] = false;
        numSelected = 0;
    }

    void selectAll()
    {
        int i;
        for(i=0; i<nfiles; i++)
            selected[i] = true;
        // Every live entry is selected, so the count equals nfiles.
        numSelected = nfiles;
    }

    boolean isSelected(int fileIndex)
    {
        return selected[fileIndex];
    }

    int getNumFiles()
    {
        return nfiles;
    }

    int getNumSelected()
    {
        return numSelected;
    }

    FileIfc getFile(int fileIndex)
    {
        return f[fileIndex];
    }

    String getPath()
    {
        return path;
    }

    void setPath(String newPath)
    {
        path = newPath;
    }

    boolean isBrief()
    {
        return brief;
    }

    void setBrief(boolean brief)
    {
        this.brief = brief;
    }

    static Clipboard getClipboard()
    {
        return cb;
    }

    /**
     * Replaces the clipboard shared by all listings. Setting null makes pasteFilesFromClipboard
     * return without doing anything.
     */
    static void setClipboard(Clipboard iupcb)
    {
        cb = iupcb;
    }

    public void setFrameReference(Frame fr){
        frameRef = fr;
    }

    protected Frame getFrame(){
        return frameRef;
    }
    /**
     * Fixed at construction, and no setter is shown.
     */
    boolean canViewDetails(){
	return canDetail;
    }

}
