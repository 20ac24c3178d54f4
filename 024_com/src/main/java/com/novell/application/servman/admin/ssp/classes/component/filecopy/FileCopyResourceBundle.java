/*
 * Supplies the English display strings for the File Copy snapin as a ListResourceBundle.
 * getContents hands back a static table of key and text pairs, and ListResourceBundle looks
 * strings up by those keys. The {0} in NO_TARGET_PATH is a MessageFormat-style argument slot.
 */
package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import java.util.ListResourceBundle;

public class FileCopyResourceBundle extends ListResourceBundle
{
	public FileCopyResourceBundle()
	{
		super();
	}

	/**
	 * Returns the same static array on every call, and ListResourceBundle builds its lookup table
	 * from it. Each key must be a unique, non-null String, and ListResourceBundle rejects a null
	 * key or value with NullPointerException.
	 */
	public Object[][] getContents()
	{
		return( contents );
	}

	//The locale text for the File Copy snapin
	static private final Object[][] contents =
	{
		{ "FILE_COPY", "Copy File" },
		{ "FILE_COPY_NAME", "Server Software Component File Copy" },
		{ "FILE_COPY_DESC", "Server Software Component File Copy Settings" },
		{ "READING_FILE_GROUPS", "Reading file groups..." },
		{ "ADD_GROUP", "Add File Group" },
		{ "GROUP_NAME", "&File Group Name:" },
		{ "GROUP_PATH", "&Group Target Path:" },
		{ "ADDING_FILES", "Adding files..." },
		{ "ADD_FILE", "Add File" },
		{ "ADD_FOLDER", "Add Directory" },
		{ "FILE_GROUP", "File Group" },
		{ "FILE", "File" },
		{ "FOLDER", "Directory" },
		{ "RECURSE_DIRS", "&Directory Recursion" },
		{ "EXCLUDE_FOLDER", "E&xclude Selected Directory" },
		{ "RECURSE_DIRS1", "&Directory" }, 
		{ "RECURSE_DIRS2", "Recursion" }, 
		{ "EXCLUDE_FOLDER1", "E&xclude" },
		{ "EXCLUDE_FOLDER2", "Selected" }, 
		{ "EXCLUDE_FOLDER3", "Directory" },		
		{ "IN_PACKAGE", "Included in Package" },
		{ "MULTIPLE_SELECTIONS", "Multiple selections" },
		{ "TARGET_PATH", "&Target Path:" },
		{ "IF_LOCKED", "When a file in this group is locked," },
		{ "RETRY_COPY", "Retr&y" },
		{ "TIMES", "t&imes" },
		{ "CLOSE_CONNECTION", "&Kill connection of open files" },
		{ "FAIL_WITH_ERROR", "&Fail with error" },
		{ "ITEM_ONE_LABEL", "1." },
		{ "ITEM_TWO_LABEL", "2." },
		{ "ITEM_THREE_LABEL", "3." },
		{ "SOURCE_PATH", "Source Path:" },
		{ "COPY_MODE", "&Copy Mode:" },
		{ "COPY_ALWAYS", "Copy Always" },
		{ "COPY_EXISTS", "Copy if exists" },
		{ "COPY_NOT_EXISTS", "Copy if does not exist" },
		{ "COPY_NEWER", "Copy if newer" },
		{ "COPY_NEWER_EXISTS", "Copy if newer and exists" },
		{ "COPY_NEWER_VERSION", "Copy if newer version" },
		{ "ATTRIBUTES", "A&ttributes:" },
		{ "READ_ONLY", "Read Only" },
		{ "ARCHIVE", "Archive" },
		{ "HIDDEN", "Hidden" },
		{ "EXECUTE", "Execute" },
		{ "NO_TARGET_PATH", "\"{0}\" does not have a target path" }
	};
}
