package com.novell.application.zenworks.ted.agents.file;

import java.util.ListResourceBundle;

/**
 * Texts of the file agent's pages and dialogs (TEDFileAgentRes).
 */
public class TEDFileAgentResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"fileAgentNameKey", "File"},
		{"addFilesKey", "Add &Files..."},
		{"addFolderKey", "Add F&older..."},
		{"newFolderKey", "&New Folder"},
		{"newGroupKey", "New &Group"},
		{"deleteKey", "&Delete"},
		{"deleteItemsKey", "Delete the selected items?"},
		{"destVolumeKey", "Destination volume or directory"},
		{"groupsToDistributeKey", "Groups to distribute:"},
		{"synchDirKey", "&Synchronize directory"},
		{"desynchDirKey", "Do not s&ynchronize directory"},
		{"verificationDistKey", "&Verify the distribution on every extraction"},
		{"errorHandlingKey", "Error handling"},
		{"continueOnErrorKey", "&Continue on error"},
		{"failOnErrorKey", "&Fail on error"},
		{"retryKey", "&Retry"},
		{"timesKey", "times"},
		{"killConnKey", "&Kill connections to open files"},
		{"maintainTrusteesKey", "&Maintain trustees"},
		{"yesKey", "&Yes"},
		{"noKey", "&No"},
		{"agentSpecifiedWithNothingInIt", "The file agent has no groups, folders or files to distribute."},
		{"groupRootSpecifiedWithNothingInIt", "A group has a destination but no folders or files to distribute."},
		{"folderSpecifiedWithNothingInIt", "A folder has no files to distribute."},
		{"invalidPathSpecified", " is not a valid path. "},
		{"invalidPathRelative", "The path must be a full path, not a relative one."},
		{"invalidFolderNameSpecified", " is not a valid folder name. "},
		{"invalidFolderNameDot", "A folder name cannot be \".\" or \"..\"."},
		{"invalidFolderNameContainsWildcard", "A folder name cannot contain the wildcard characters * or ?."},
		{"invalidFolderNameExistsAlready", "A folder with this name exists already."},
		{"invalidGroupRootSpecified", "Invalid group destination"},
		{"invalidGroupRootExistsAlready", "A group with this destination exists already."},
		{"unableToReadAgentData", "Unable to read the file agent's data of the distribution."},
		{"unableToWriteAgentData", "Unable to write the file agent's data of the distribution."},
		{"unableToWriteIOExceptionKey", "Unable to write the file agent's data: "},
		{"unableToBrowseDistributorCaptionKey", "Error browsing Distributor"},
		{"unableToBrowseKey", "Unable to browse the Distributor file system for the following reason:"},
		{"xmlrpcURLNotDefinedInDistributorKey", "The network address for the Distributor is not defined correctly in the directory."},
		{"warningAboutDirSynch1", "Synchronizing a directory deletes every file in the destination directory"},
		{"warningAboutDirSynch2", "that is not in the distribution."},
		{"warningAboutDirSynch3", "Do you want to synchronize this directory?"},
		{"warningAboutDirSynchRefresh", "The directory is synchronized: files not in the distribution are deleted on the subscribers."},
	};
}
