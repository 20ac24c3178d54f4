/*
 * Drives a native file or folder dialog in zsnaplib and keeps the user's choices. Setters fill
 * fields: dialog type, selection mode, a flags bitmask, title, default extension, dialog class,
 * initial file and directory strings, and a vector of filter pairs. showDialog flattens the
 * filters into one pipe-separated string and falls back to initFile when no initial strings are
 * set. It then passes everything to the native showDialog and keeps the returned paths in
 * selFiles, which the getSelected methods read. setDialogType derives two flags from the current
 * selection mode, so set the mode before the type.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

import java.io.File;
import java.util.Vector;

public class NalFileChooser
{
	static {
		// A load failure is only printed; the first native showDialog call then throws
		// UnsatisfiedLinkError.
		try
		{
			System.loadLibrary("zsnaplib");
		}
		catch (UnsatisfiedLinkError e)
		{
			System.out.println("Unable to load zsnaplib");
		}
    }

	// flags for folder descriptions
	public static String FOLDER_WINDIR						= "%*WINDIR%";
	/**
	 * Folder tokens meant to be joined with a path, as main does with FOLDER_WINSYSDIR. No method
	 * here expands them, so they reach the native dialog as plain text.
	 */
	public static String FOLDER_WINSYSDIR 					= "%*WINSYSDIR%";
	public static String FOLDER_WINDISK 					= "%*WINDISK%";
	public static String FOLDER_WINSYSDISK 					= "%*WINSYSDISK%";
	public static String FOLDER_WINSYS16DIR 				= "%*WINSYS16DIR%";
	public static String FOLDER_WINDESKTOP					= "%*WINDESKTOP%";
	public static String FOLDER_TEMPDIR						= "%*TEMPDIR%";
	public static String FOLDER_COMMONWINDESKTOP			= "%*COMMONWINDESKTOP%";
	public static String FOLDER_ZEN_INSTALL					= "ZENINSTALLDIR%";
	public static String FOLDER_START_MENU					= "%*STARTMENU%";
	public static String FOLDER_COMMON_START_MENU			= "%*COMMONSTARTMENU%";
	public static String FOLDER_DESKTOP						= "%*DESKTOP%";
	public static String FOLDER_COMMON_DESKTOP				= "%*COMMONDESKTOP%";
	public static String FOLDER_COMMON_PROGRAMS				= "%*COMMONPROGRAMS%";
	public static String FOLDER_PROGRAMS					= "%*PROGRAMS%";
	public static String FOLDER_COMMON_START_UP				= "%*COMMONSTARTUP%";
	public static String FOLDER_START_UP					= "%*STARTUP%";
	public static String FOLDER_FAVORITES					= "%*FAVORITES%";
	public static String FOLDER_FONTS						= "%*FONTS%";
	public static String FOLDER_NETHOOD						= "%*NETHOOD%";
	public static String FOLDER_PERSONAL					= "%*PERSONAL%";
	public static String FOLDER_RECENT						= "%*RECENT%";
	public static String FOLDER_SENDTO						= "%*SENDTO%";
	public static String FOLDER_TEMPLATES					= "%*TEMPLATES%";
	public static String FOLDER_APPDATA						= "%*APPDATA%";
	public static String FOLDER_PRINTHOOD					= "%*PRINTHOOD%";
	public static String FOLDER_COOKIES						= "%*COOKIES%";
	public static String FOLDER_HISTORY						= "%*HISTORY%";
	public static String FOLDER_COMMON_FAVORITES			= "%*COMMONFAVORITES%";
	public static String FOLDER_COMMON_TEMPLATES			= "%*COMMONTEMPLATES%";
	public static String FOLDER_COMMON_APPDATA				= "%*COMMONAPPDATA%";
	public static String FOLDER_PROGRAM_FILES				= "%*PROGRAMFILES%";
	public static String FOLDER_MY_PICTURES					= "%*MYPICTURES%";
	public static String FOLDER_PROFILE						= "%*USERPROFILE%";
	public static String FOLDER_COMMON_PROG_FILES			= "%*PROGRAMFILESCOMMON%";
	public static String FOLDER_COMMON_DOCUMENTS			= "%*COMMONDOCUMENTS%";
	public static String FOLDER_COMMON_ADMIN_TOOLS			= "%*COMMONADMINTOOLS%";
	public static String FOLDER_ADMIN_TOOLS					= "%*ADMINTOOLS%";
	public static String CLSID_NETWORK_PLACES				= "::{208D2C60-3AEA-1069-A2D7-08002B30309D}";
	public static String CLSID_RECYCLE_BIN					= "::{645FF040-5081-101B-9F08-00AA002F954E}";
	public static String CLSID_MY_COMPUTER					= "::{20D04FE0-3AEA-1069-A2D8-08002B30309D}";
	public static String CLSID_PRINTERS						= "::{2227A280-3AEA-1069-A2DE-08002B30309D}";
	public static String CLSID_MY_DOCUMENTS					= "::{450D8FBA-AD25-11D0-98A8-0800361B1103}";

	// native flags
	public static final int OPEN_DIALOG						= 0;
	/**
	 * SAVE_DIALOG and CANCEL_OPTION share the value 1 but belong to different domains: one is a
	 * dialog type, the other a showDialog result.
	 */
	public static final int SAVE_DIALOG						= 1;
	public static final int CANCEL_OPTION 					= 1;
	public static final int APPROVE_OPTION					= 0;
	public static final int ERROR_OPTION					= -1;
	public static final int FILES_ONLY						= 0;
	public static final int DIRECTORIES_ONLY 				= 1;
	public static final int FILES_AND_DIRECTORIES 			= 2;
	/**
	 * Passed straight to the native call. USE_CFS_BROWSER_DIALOG also makes getSelectedFile and
	 * getSelectedFiles throw, which leaves only the path getters.
	 */
	public static final int USE_DEFAULT						= 0;
	public static final int USE_CFILE_DIALOG				= 1;
	public static final int USE_CFS_BROWSER_DIALOG			= 2;
	public static final int USE_CDIR_BROWSER_DIALOG			= 3;
	
	/**
	 * FILE FLAGS
	 */
	private static final int ALLOW_MULTI_SELECT = 0x0000001;
	/**
	 * Each flag is a separate bit, so any mix fits in the single flags int that the native call
	 * receives.
	 */
	private static final int FILE_MUST_EXIST	= 0x0000002;
	private static final int HIDE_READ_ONLY		= 0x0000004;	
	private static final int NO_CHANGE_DIR		= 0x0000008;
	private static final int NO_VALIDATE		= 0x0000010;
	private static final int OVERWRITE_PROMPT	= 0x0000020;
	private static final int PATH_MUST_EXIST	= 0x0000040;
	private static final int READ_ONLY			= 0x0000080;
	private static final int SHOW_HELP			= 0x0000100;
	
	// variables
	private Vector fileFiltersVec = new Vector(5);
	private int dialogType;
	// preset the return value to error
	private int returnValue = ERROR_OPTION;
	private int fileSelectionMode;
	/**
	 * Consulted only when initFileString and initDirString are both null at showDialog time.
	 */
	private File initFile = new File(System.getProperty("user.dir"));
	private String dialogTitle = null;
	private int flags;
	private String defaultExtension = null;
	private String fileFiltersString = null;
	/**
	 * Holds the paths from the last dialog; it is null before any dialog and is replaced on each
	 * call.
	 */
	private String[] selFiles = null;
	private int dialogClass = USE_DEFAULT;

	//Alternate init file/directory strings
	private String initFileString = null;
	private String initDirString = null;
	private boolean bShowAllFilter;
	
	// native methods
	private native String[] showDialog(int dialogType, int fileSelctionMode, String initFileString, String initDirString, String title, int flags, String defaultExt, String filters, int dialogClass);

	// constructors
	public NalFileChooser() 
	{
		// The mode is set before the dialog type because setDialogType reads it. With FILES_ONLY
		// and OPEN_DIALOG the flags come out as FILE_MUST_EXIST 0x2, HIDE_READ_ONLY 0x4 and
		// NO_CHANGE_DIR 0x8, so the mask starts at 0x0E.
		setFileSelectionMode(FILES_ONLY);
		setDialogType(OPEN_DIALOG);
		setHideReadOnlyEnabled(true);
		setMultiSelectionEnabled(false);
		setNoChangeDirEnabled(true);
		
		bShowAllFilter = true;
	}

	public NalFileChooser(String initFileInfo)
	{
		// The string is taken literally as a path; one that does not exist as written, such as
		// main's token path, ends up unchanged in initDirString.
		this(new File(initFileInfo));
	}

	public NalFileChooser(File f)
	{
		this();

		// Apart from a path that exists but is neither a file nor a directory, every branch leaves
		// at least one init string set, so showDialog then skips the initFile fallback.
		if (f.exists())
		{
			// if f is a file, get the filename and initial directory
			if (f.isFile())
			{
				initFileString = f.getName();
				initDirString = f.getParent();
			}
			// if f is a directory, get the directory and set initFileString to null
			else if (f.isDirectory())
			{
				initFileString = null;
				initDirString = f.getPath();
			}
		}
		else
		{
			initDirString = f.toString();
		}
    }

	public NalFileChooser(String initDir, String initFile)
	{
		// Both strings are taken as given; passing two nulls leaves showDialog to derive them from
		// initFile.
		this();
		initDirString = initDir;
		initFileString = initFile;
	}

	public static void main(String args[])
	{
		// Sample run with a token-based initial folder, one filter and no extra all-files entry.
		NalFileChooser n = new NalFileChooser(FOLDER_WINSYSDIR + "\\IME");
		n.addChoosableFileFilter(NALFileFilter.EXEDLLICO);
		n.setShowAllFilter(false);

		n.showOpenDialog();
		n = null;
	}

	// dialog box methods
	public int showDialog()
	{
		// The ALL filter is appended only while the string is built and is then removed from the
		// end, so the vector is back as it was for the next call.
		if (bShowAllFilter)
			addChoosableFileFilter(NALFileFilter.ALL);
		
		fileFiltersString = buildFilterString();
		
		if (bShowAllFilter)
			fileFiltersVec.removeElementAt(fileFiltersVec.size() - 1);
		
		// Fallback to initFile; if that file does not exist, both strings stay null for the native
		// call.
		if ( initFileString == null && initDirString == null)
			setInitFileInfoStrings();
				 
		selFiles = showDialog(dialogType, fileSelectionMode, initFileString, initDirString, dialogTitle, flags, defaultExtension, fileFiltersString, dialogClass);
	
		// ERROR_OPTION is never returned here: a null or empty native result, whatever its cause,
		// reads as CANCEL_OPTION.
		return (selFiles == null || selFiles.length <= 0) ? CANCEL_OPTION : APPROVE_OPTION;
	}
	
	public int showOpenDialog()
	{
		setDialogType(OPEN_DIALOG);		
		return showDialog();
	}

	public int showSaveDialog()
	{
		setDialogType(SAVE_DIALOG);	
		return showDialog();
	}

	// selected files  methods
	public File getSelectedFile()
	{
		// With the CFS browser class the results must be read as strings, so the File form is
		// refused.
		if (dialogClass == USE_CFS_BROWSER_DIALOG)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("You must use the getSelectedFilePath() to access file information ");
			sb.append("when using the CFSBrowser native class.");
			throw new RuntimeException(sb.toString());
		}
		
		// Only the first path is returned even when multi-select is on; the result is null before
		// any dialog or after a cancel that returned nothing.
		if (selFiles != null && selFiles.length > 0)
		{
			return new File(selFiles[0]);
		}
		else
		{
			return null;
		}
	}

	public String getSelectedFilePath()
	{
		// Precondition: showDialog returned APPROVE_OPTION. Otherwise selFiles is null or empty
		// and this call throws.
		return selFiles[0];
	}

	public File[] getSelectedFiles()
	{
		if (dialogClass == USE_CFS_BROWSER_DIALOG)
		{
			StringBuffer sb = new StringBuffer();
			sb.append("You must use the getSelectedFilePaths() to access file information ");
			sb.append("when using the CFSBrowser native class.");
			throw new RuntimeException(sb.toString());
		}
		
		// Unlike getSelectedFile there is no null check here, so this also needs a prior approved
		// dialog.
		File[] files = new File[selFiles.length];

		for (int i = 0; i < selFiles.length; i++)
			files[i] = new File(selFiles[i]);

		return files;
	}

	public String[] getSelectedFilePaths()
	{
		// Returns the stored array itself, so changes made by the caller show up in later getter
		// calls.
		return selFiles;
	}

	// initial file methods
	public File getInitFile()
	{
		return initFile;
	}

	public void setInitFile(File f)
	{
		// A nonexistent file is ignored and the previous initFile is kept. The value matters only
		// when no init strings are set, as after the no-argument constructor.
		if (f.exists())
			initFile = f;
	}

	public void setInitFile(String filePath)
	{
		File f = new File(filePath);

		if (f.exists())
			initFile = f;
	}

	// dialog type methods
	public void setDialogType(int dialogType)
	{
		// Worked cases: SAVE_DIALOG sets OVERWRITE_PROMPT and clears FILE_MUST_EXIST, and
		// OPEN_DIALOG with DIRECTORIES_ONLY clears both. Changing the mode later does not update
		// these bits until this runs again, which showOpenDialog and showSaveDialog both do.
		setOverwritePromptEnabled(dialogType == SAVE_DIALOG);
		setFileMustExistEnabled(dialogType == OPEN_DIALOG && fileSelectionMode == FILES_ONLY);
		this.dialogType = dialogType;	
	}
	
	public void setShowAllFilter(boolean show)
	{
		bShowAllFilter = show;
	}
	
	public boolean isShowAllFilter()
	{
		return bShowAllFilter;
	}	
	
	public int getDialogType()
	{
		return dialogType;
	}

	public void setDialogClass(int dialogClass)
	{
		this.dialogClass = dialogClass;
	}

	public int getDialogClass()
	{
		return dialogClass;
	}

	public void setDialogTitle(String dialogTitle)
	{
		this.dialogTitle = dialogTitle;
	}

	public String getDialogTitle()
	{
		return dialogTitle;
	}

	// file selection mode methods
	public void setFileSelectionMode(int mode)
	{
		fileSelectionMode = mode;		
	}

	public int getFileSelectionMode()
	{
		return fileSelectionMode;
	}

	public boolean isFileSelectionEnabled()
	{
		return (fileSelectionMode == FILES_ONLY || fileSelectionMode == FILES_AND_DIRECTORIES);
	}

	public boolean isDirectorySelectionEnabled()
	{
		// DIRECTORIES_ONLY 1 and FILES_AND_DIRECTORIES 2 both give true, and FILES_ONLY 0 gives
		// false.
		return ((fileSelectionMode & 3)> 0);
	}

	// file filter methods
	public void setFileFilters(Vector filters)
	{
		// The old vector is emptied before the caller's is adopted, so passing back the vector
		// from getFileFilters empties it. Afterwards this object shares the caller's vector, and
		// showDialog appends to it and removes from it.
		fileFiltersVec.removeAllElements();
		fileFiltersVec = filters;
	}

	public void addFileFilter(String[] filderArray)
	{
		fileFiltersVec.addElement(filderArray);
	}

	public Vector getFileFilters()
	{
		// Returns the live vector, not a copy.
		return fileFiltersVec;
	}

	public void clearFileFilters()
	{
		fileFiltersVec.removeAllElements();
	}

	public void addChoosableFileFilter(NALFileFilter nalFilter)
	{
		// Every vector element must be a String[2] in this order, because buildFilterString casts
		// each element to that shape and reads index 0 then 1.
		String[] filter = new String[2];
		filter[0] = nalFilter.getDescription();
		filter[1] = nalFilter.getExtension();
		
		addFileFilter(filter);
	}
	
	// file flags methods
	public int getFileFlags()
	{
		return flags;
	}

	public void setFileFlags(int flags)
	{
		// Replaces the whole mask, including the two bits setDialogType derives; a later
		// showOpenDialog or showSaveDialog recomputes those two.
		this.flags = flags;
	}

	// default extension methods
	public String getDefaultExtension()
	{
		return defaultExtension;
	}

	public void setDefaultExtension(String ext)
	{
		defaultExtension = ext;
	}

	// native string builder methods
	private String buildFilterString()
	{
		// No filters sends null to the native call, not an empty string; with bShowAllFilter on,
		// the vector is never empty here.
		if (fileFiltersVec.size() == 0)
			return null;

		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < fileFiltersVec.size(); i++)
		{
			String[] filter = (String[])fileFiltersVec.elementAt(i);
			buf.append(filter[0]);
			buf.append("|");
			buf.append(filter[1]);
			buf.append("|");
		}

		//  append extra "|" to end for native implementation
		buf.append("|");
		
		// Example: filters {A, a} and {B, b} give A|a|B|b||, where each pair ends with a pipe and
		// one more closes the list.
		return buf.toString();
	}
	
	/**
	 * If initFile does not exist, neither branch runs and both strings keep their current values.
	 */
	private void setInitFileInfoStrings()
	{
		// if initFile exists, get the filename and path from it.
		if (initFile.exists())
		{
			// if f is a file, get the filename and initial directory
			if (initFile.isFile())
			{
				initFileString = initFile.getName();
				initDirString = initFile.getParent();
			}
			// if f is a directory, get the directory and set initFileString to null
			else if (initFile.isDirectory())
			{
				initFileString = null;
				initDirString = initFile.getPath();
			}
		}
	}
	
	/**
	 * set the ALLOW_MULTI_SELECT flag
	 */
	public void setMultiSelectionEnabled(boolean b)
	{
		// Clears the bit, then ORs it back when b is true: from 0x0E, true gives 0x0F and false
		// gives 0x0E again. The other flag setters follow the same pattern.
		flags =  ((flags & ~ALLOW_MULTI_SELECT) | (b ? ALLOW_MULTI_SELECT:0));
	}
	
	/**
	 * set the FILE_MUST_EXIST flag
	 */
	public void setFileMustExistEnabled(boolean b)
	{
		flags =  ((flags & ~FILE_MUST_EXIST) | (b ? FILE_MUST_EXIST:0));
	}	


	/**
	 * set the HIDE_READONLY flag
	 */
	public void setHideReadOnlyEnabled(boolean b)
	{
		flags =  ((flags & ~HIDE_READ_ONLY) | (b ? HIDE_READ_ONLY:0));
	}	
	
	
	/**
	 * set the NO_CHANGE_DIR flag
	 */
	private void setNoChangeDirEnabled(boolean b)
	{
		// This setter is private, so outside this class NO_CHANGE_DIR can change only through
		// setFileFlags.
		flags =  ((flags & ~NO_CHANGE_DIR) | (b ? NO_CHANGE_DIR:0));
	}	

	/**
	 * set the OVERWRITE_PROMPT flag
	 */
	public void setOverwritePromptEnabled(boolean b)
	{
		flags =  ((flags & ~OVERWRITE_PROMPT) | (b ? OVERWRITE_PROMPT:0));
	}	

	
	
	/**
	 * set the PATH_MUST_EXIST flag
	 */
	public void setPathMustExistEnabled(boolean b)
	{
		flags =  ((flags & ~PATH_MUST_EXIST) | (b ? PATH_MUST_EXIST:0));
	}	
	
	
	/**
	 * set the READONLY flag
	 */
	public void setReadOnlyEnabled(boolean b)
	{
		flags =  ((flags & ~READ_ONLY) | (b ? READ_ONLY:0));
	}	
	

	/**
	 * set the SHOW_HELP flag
	 */
	public void setShowHelpEnabled(boolean b)
	{
		flags =  ((flags & ~SHOW_HELP) | (b ? SHOW_HELP:0));
	}	
	
	
	/**
	 * check the ALLOW_MULTI_SELECT flag
	 */
	public boolean isMultiSelectionEnabled()
	{
		// A test of > 0 is enough because every flag bit sits well below the sign bit; the other
		// flag getters rely on the same fact.
		return ((flags & ALLOW_MULTI_SELECT) > 0);
	}
	
	/**
	 * check the FILE_MUST_EXIST flag
	 */
	public boolean isFileMustExistEnabled()
	{
		return ((flags & FILE_MUST_EXIST) > 0);
	}	


	/**
	 * check the HIDE_READONLY flag
	 */
	public boolean isHideReadOnlyEnabled()
	{
		return ((flags & HIDE_READ_ONLY) > 0);
	}	
	
	/**
	 * check the NO_CHANGE_DIR flag
	 */
	public boolean isNoChangeDirEnabled()
	{
		return ((flags & NO_CHANGE_DIR) > 0);
	}	

	/**
	 * check the OVERWRITE_PROMPT flag
	 */
	public boolean isOverwritePromptEnabled()
	{
		return ((flags & OVERWRITE_PROMPT) > 0);
	}	

	
	
	/**
	 * check the PATH_MUST_EXIST flag
	 */
	public boolean isPathMustExistEnabled()
	{
		return ((flags & PATH_MUST_EXIST) > 0);
	}	
	
	
	/**
	 * check the READONLY flag
	 */
	public boolean isReadOnlyEnabled()
	{
		return ((flags & READ_ONLY) > 0);
	}	
	

	/**
	 * check the SHOW_HELP flag
	 */
	public boolean isShowHelpEnabled()
	{
		return ((flags & SHOW_HELP) > 0);
	}	
}
