package com.novell.application.zenworks.nalted.tedagent;

import java.util.ListResourceBundle;

/**
 * The English texts of the launcher's distribution agent (TEDAgentRes), one for each of its keys.
 */
public class TEDAgentResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"AGENT_DISPLAY_NAME", "Desktop Application"},
		{"NAL_APP_TABLE_TITLE", "Applications"},
		{"UP", "&Up"},
		{"DOWN", "&Down"},
		{"ADD", "&Add..."},
		{"DELETE", "D&elete"},
		{"DETAILS", "De&tails..."},
		{"MODIFY", "&Modify..."},
		{"VERIFY", "&Verify"},
		{"INVALID_ENTRY_ERROR", "The entry is not valid."},
		{"DATA_NOT_SAVED", "The data was not saved."},
		{"PLEASE_WAIT", "Please wait..."},
		{"ERROR", "Error"},
		{"ADD_APPLICATION_TO_DISTRIBUTION", "Add Application to Distribution"},
		{"READ_RIGHTS_TO_APPLICATION_OBJ", "You need Read rights to the Application object."},
		{"WRITE_RIGHTS_TO_APPLICATION_OBJ", "You need Write rights to the Application object."},
		{"LOGIN_ERROR_NO_USER_ATTRIBUTE_SET", "Unable to log in: no user is set for the subscriber."},
		{"LOGIN_ERROR_USER_NOT_FOUND", "Unable to log in: the user was not found."},
		{"LOGIN_ERROR_NAMING_EXCEPTION", "Unable to log in: the directory name could not be resolved."},
		{"LOGIN_ERROR_KEY_MANAGEMENT_EXCEPTION", "Unable to log in: the credentials could not be read."},
		{"LOGIN_ERROR_SPI_EXCEPTION", "Unable to log in: the directory reported an error."},
		{"TARGETS_SOURCE_PATH", "The target is the source path of the application."},
		{"CORRECT_DISTRIBUTION", "Correct the distribution and try again."},
		{"NO_CHANNEL", "The distribution is in no channel."},
		{"NO_VALID_SUBSCRIBER", "The distribution has no valid subscriber."},
		{"UNDEFINED_DESTINATION_CONTAINER", "The destination container is not defined."},
		{"CONFIG_TITLE", "Desktop Application Distribution"},
		{"CONFIG_APPS", "Applications:"},
		{"CONFIG_MAINTAIN_SOURCE_TREE", "Maintain source tree structure:"},
		{"CONFIG_MAINTAIN_ASSOCIATIONS", "Maintain associations:"},
		{"CONFIG_SOURCE_ROOT_CONTEXT", "Source root context:"},
		{"CONFIG_VOLUMES", "Target volume:"},
		{"CONFIG_EMPTY", "The distribution is not set up. Click Modify to choose the applications to distribute."},
		{"CONFIG_NOT_EMPTY", "Click Details to see or Modify to change the applications and the settings of the distribution."},
		{"SETUP_NAL_AGENT", "Choose at least one application to distribute (Modify) before saving."},
	};
}
