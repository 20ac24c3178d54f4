/*
 * Supplies the English text for the shared NAL user-interface strings as a ListResourceBundle:
 * dialog captions, field labels, button text and file-chooser filter descriptions, each looked up
 * by a string key. This table is the root of the family. NALCommonResourceBundle_de, _es and _fr
 * in the same package hold translated values under the same keys, and ResourceBundle.getBundle
 * picks the subclass whose suffix matches the requested locale. When a localized class lacks a
 * key, lookup continues here through the parent chain, so a key added only in this class is still
 * found in the other languages until it is translated.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle treats this class name as the base name. With Locale.FRANCE it tries
 * the _fr_FR name, which is not present among these classes, then the _fr class, and sets this
 * class as that bundle's parent. For a locale with no matching suffix class, such as Italian, it
 * tries the default locale's candidates before ending here.
 */
public class NALCommonResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value. ListResourceBundle builds its lookup map from these
	 * rows on first access, so a repeated key keeps only the later value, and a null key or value
	 * throws NullPointerException. Keys are matched exactly, including unusual ones such as
	 * "file:Key" and "(defaultKey)". The '&' inside a value is stored as part of the text, and it
	 * sits on a different letter in each translation.
	 */
	static public final Object[][] contents=
	{
	    //The following strings need to be localized	    
	    {"cancelKey" , "Cancel"},
		{"helpKey" , "Help"},
		{"okKey", "OK"},
		{"valueNameKey" , "Value &name:"},
		{"valueDataKey", "Value &data:"},
		{"editStringCaptionKey", "Edit String Value"},
		{"(defaultKey)", "(Default)"},
		{"editMVStringCaptionKey", "Edit Multi-String Value"},
		{"editBinaryCaptionKey", "Edit Binary Value"},
		{"valueDataTitleKey", "Value data"},
		{"editDWORDCaptionKey", "Edit DWORD Value"},
		{"baseKey", "Base"},
		{"hexKey", "&Hexadecimal"},
		{"decimalKey", "&Decimal"},
		{"ADD_TEXT", "Add text to the file"},
		{"DELETE_TEXT", "Delete text from the file"},
		{"FIND_AND_REPLACE", "Find and replace text in the file"},
		{"BEGINNING_FILE", "Beginning of the file"},		
		{"END_FILE", "End of the file"},		
		{"LINE_FILE", "A line in the file"},		
		{"STRING_FILE", "A text string in the file"},		
		{"editTextFilesCaption", "Edit Text File"},
		{"file:Key", "File: "},
		// there is a space after the last colon so that the text does not run into the next control
		{"modificationKey", "&Modification:"},
		{"addTextToKey", "&Add text to:"},
		{"addWhatKey", "Add &what:"},
		{"deleteWhatKey", "&Delete what:"},
		{"findWhatKey", "&Find what:"},
		{"replaceWithKey", "&Replace with:"},
		// dialog to search for text in a file
		{"searchForKey", "Search for:"},
		{"editFilesCaptionKey", "Edit Files"},
		{"sourceFileKey", "&Source file:"},
		{"targetFileKey", "&Target file:"},
		{"directoryToDeleteKey", "Directory to be &deleted"},
		{"fileToDeleteKey", "Target file to be &deleted"},
		{"editDirectoryKey", "Edit Directory"},
		{"nameKey", "&Name"},
		{"targetDir", "&Target Directory:"},
		{"sourceDir", "&Source Directory:"},
		{"createDir", "&Create Directory"},
		{"deleteDir", "&Delete Directory"},
		{"copyDir", "C&opy Directory"},
		{"includeSubDirectories", "&Include Subdirectories"},
		{"duplicateValueFound", "Duplicate entry found"},
		{"fileNameKey", "Value name:"},
		{"sourcePathKey", "New value:"},
		{"existingSourcePathKey", "Existing value:"},
		{"replaceChoice", " Do you want to... "},
		{"applyToAll", "&Apply to all duplicates"},
		{"ID_replaceValue", "&Replace this with new value?"},
		{"ID_leaveValue", "&Leave the value?"},
		{"ID_leaveDuplicates", "L&eave the duplicate values?"},
		{"imageChooserKey" , "Image Chooser"},
		{"detailsKey" , "Details"},
		{"browseKey" , "Browse..."},
		{"clearKey" , "Clear"},
		{"msiFilesKey", "Windows Installer Files (*.msi)"},
		{"mstFilesKey", "Windows Installer Transform Files (*.mst)"},
		{"mspFilesKey", "Windows Installer Patch Files (*.msp)"},
		{"applicationTemplatesKey", "Application Templates (*.aot)"},
		{"applicationTextTemplatesKey", "Application Text Templates (*.axt)"},
		{"iniFilesKey", "INI Files (*.ini)"},
		{"regFilesKey", "Registry Files (*.reg)"},
		{"allFilesKey", "All Files (*.*)"},
		{"exeFilesKey", "Executables (*.exe)"},
		{"exeDllFilesKey", "Executables (*.exe, *.dll)"},
		{"schFilesKey", "Schema Definition Files (*.sch)"},
		{"exeDllIcoFilesKey", "Executables (*.exe, *.dll, *.ico)"},
		{"logFilesKey", "Log Files (*.log)"},
		{"csvFilesKey", "CSV (Comma delimited) (*.csv)"},
		{"zmgFilesKey", "ZEN Imaging Files (*.zmg)"},
		{"axtAotRegFilesKey", "Registry Files (*.axt; *.aot; *.reg)"},
		{"searchKey", "Search"},
		{"dlgSearchForKey", "&Search for:"},
		{"matchCaseKey", "&Match case"}		
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() 
	{
		// Returns the static array itself rather than a copy. ListResourceBundle calls this once
		// per bundle instance, when it loads its lookup table.
		return contents;
	}
}
