/*
 * Holds the English strings for this package's console screens as a ListResourceBundle, each under
 * a String key. The strings cover menu and tab names, wizard texts, progress labels and error
 * messages. PackageView, ProgressPage, RequirementsPage and PackageProgressPanel fetch them by key
 * through Res.getString. ProgressPage fills a placeholder through Res.getFormattedString. A key
 * missing from this table makes a ResourceBundle lookup throw MissingResourceException.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies the lookup, getString and getKeys; this subclass only provides the
 * data.
 */
public class SPackageResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a key and value pair; ListResourceBundle needs a String key and a non-null
	 * value. Values with {0} and {1} are patterns filled by position. With the file name pkg.cpk,
	 * PROCESS_COMPLETE_DETAILS ends with that name after two line breaks. COMPILE_STEPS with 2 and
	 * 5 reads Step 2 of 5. Quotes inside values are escaped with backslashes, and \n starts new
	 * lines in the longer wizard texts.
	 */
	private final static Object contents[][] = {
		{"PACKAGE_VIEW","Server Management Software &Package Summary View"},
		{"PACKAGE_VIEW_NAME","Novell's Sample Filesytem Namespace List View"},
		{"PACKAGE_VIEW_DESC","Novell's Sample Filesystem Namespace Listview"},
		{"FILE_NEW_MENU_NAME","Server Software Package File New Menu Name"},
		{"FILE_NEW_MENU_DESC","Server Software Package File New Menu Description"},
		{"FILE_ACTIONS_MENU_NAME","Server Software Package File Actions Menu Name"},
		{"FILE_ACTIONS_MENU_DESC","Server Software Package File Actions Menu Description"},
		{"EDIT_MENU_NAME","Server Software Package Edit Menu Name"},
		{"EDIT_MENU_DESC","Server Software Package Edit Menu Description"},
		{"POPUP_MENU_NAME","Server Software Package Contextual Menu Name"},
		{"POPUP_MENU_DESC","Server Software Package Contextual Menu Description"},
		{"ALT_COMPONENT", "&Component..."},
		{"ALT_COMPILE_PACKAGE", "&Compile Package..."},
		{"ALT_REMOVE_PACKAGE", "&Remove Package"},
		{"REMOVE_PACKAGE", "Remove Package"},
		{"ALT_NEW_COMPONENT", "&New Component..."},
		{"NEW_COMPONENT", "New Component"},
		{"ALT_COMPILE", "&Compile..."},
		{"COMPILE", "Compile"},
		{"ALT_COMPONENT_NAME", "&Component Name:"},
		{"COMPONENT_NAME", "Component Name:"},
		{"INVALID_COMPONENT_NAME", "\"{0}\" already exists. Please enter a different component name."},
		{"COMPILE_PROGRESS", "Package Compilation Progress..."},
		{"COMPILE_ADD_FILES", "Adding Files to Package..."},
		{"COMPILE_ADD_COMPONENT", "Adding Files for {0}..."},
		{"COMPILE_TITLE", "Compile As"},
		{"COMPILE_FILENAME", "Compile file name:"},
		{"COMPILE_STEPS", "Step {0} of {1}"},
		{"IDENTIFICATION", "Identification"},
		{"IDENT_NAME", "Server Software Package Identification"},
		{"IDENT_DESC", "Server Software Package Identification"},
		{"DISABLE_ROLLBACK", "Disable &rollback"},
		{"REQUIREMENTS", "Requirements"},
		{"REQ_NAME", "Server Software Package Requirements"},
		{"REQ_DESC", "Server Software Package Requirements"},
		{"VARIABLES", "Variables"},
		{"VARIABLES_NAME", "Server Software Package Variables"},
		{"VARIABLES_DESC", "Server Software Package Variables"},
		{"NAME","Name"},
		{"VALUE","Value"},
		{"NEW_VARIABLE", "New Variable #"},
		{"REMOVE_PACKAGE_MESSAGE", "Do you really want to remove software package \"{0}\"?"},
		{"COMPILE_WIZARD_TITLE","Compile Server Software Package"},
		{"COMPILE_WIZARD_INTRO_DES","ZENworks Server Management Software Package Wizard.\n\nThis wizard will help you create a software package to install software on a Server.\n\nA software package is a collection of instructions to install a software product to a server.  There are two types of software packages.  The first type of software package is used during the design phase and contains instructions only.  The second type is a compiled software package, which contains all the files and instructions needed to install the product. Only a compiled package is ready to distribute.\n\nThis wizard will assist you in creating a compiled software package.\n\nClick \"Next\" to continue..."},
		{"FILE_NAME_LABEL","&File:"},
		{"BROWSE","B&rowse..."},
		{"DESCRIPTION","Description"},
		{"SAVE_AS_DESCRIPTION","The software package selected to invoke this wizard will be processed to create a new, compiled software package.\n\nEnter or browse for the file name and full path of the compiled software package.\n\nSoftware packages are usually denoted with the \".SPK\" extension. Compiled software packages are denoted with the \".CPK\" extension.\n\nClick \"Next\" to compile the software package..."},
		{"PROCESS_COMPLETE_TITLE","Process Complete"},
		{"PROCESS_COMPLETE_DETAILS","The software package compilation is completed. The compiled package file is:\n\n{0}"},
		{"PROCESS_FAIL_TITLE","Process Fail"},
		{"PROCESS_FAIL_DETAILS","Due to some exceptions, the software package compilation is failed."},
		{"ERROR_NO_FILE_NAME", "Please provide a file name"},
		// shown when finishing the wizard while a compile is still running
		{"PACKAGE_COMPILATION_IN_PROGRESS", "A software package is currently being compiled. You will not be able to perform any other actions while this is in progress. If you would like to cancel, click the \"OK\" button and then click the \"Cancel\" button in the main dialog."},
		{"INVALID_PACKAGE_NAME", "Software Package does not have an ID"},
		{"NO_VARIABLE_NAME", "One or more variables do not have a name"}
	};


	/**
	 * ListResourceBundle calls this on the first lookup and builds its key table from the array.
	 * The array itself is returned, not a copy, and changing it after that table exists does not
	 * change lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
