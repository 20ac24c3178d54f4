/*
 * Holds the default-locale user interface strings for the custom scan editor, served as key and
 * text pairs through the standard ListResourceBundle lookup. CSEUtility loads it under its full
 * class name.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class CSEResources extends ListResourceBundle
{
    /**
     * Each inner array is one key followed by its text. The error texts that end in a space leave
     * room for text joined after them.
     */
    static final private Object m_contents[][] = 
	{
		{	"VENDOR_NAME"				, "&Vendor Name"				},		
		{	"PRODUCT_NAME"				, "&Product Name"					},
		{	"PRODUCT_VERSION"			, "P&roduct Version"					},
		{	"FILE_NAME"					, "&File Name"						},
		{	"FILE_SIZE_IN_BYTES"		, "File &Size(Bytes)"		},
		{	"OK"						, "OK"							},
		{	"OK_MNEMONIC"				, "O"							},
		{	"CANCEL"					, "Cancel"						},
		{	"CANCEL_MNEMONIC"			, "C"							},
		{	"ADD..."					, "Add..."						},		
		{	"ADD_MNEMONIC"				, "A"							},
		{	"REMOVE"					, "Remove"						},
		{	"REMOVE_MNEMONIC"			, "R"							},
		{	"MODIFY"					, "Modify"						},
		{	"MODIFY_MNEMONIC"			, "M"							},
		{	"IMPORT"					, "Import..."					},	
		{	"IMPORT_MNEMONIC"			, "I"							},
		{	"EXPORT"					, "Export..."					},	
		{	"EXPORT_MNEMONIC"			, "E"							},	
		{	"HELP"						, "Help"						},	
		{	"HELP_MNEMONIC"				, "H"							},	
		{	"CUSTOM_SCAN_EDITOR_TITLE"	, "Custom Scan Editor"			},
		{	"ADD_APPLICATION_TITLE"		, "Add Application"				},
		{	"MODIFY_APPLICATION_TITLE"	, "Modify Application"			},
		{	"FILE_SIZE_MUST_BE_INTEGER"	, "File Size must be a valid positive integer between 1-9223372036854775807"},
		{	"INVALID_CHAR_IN_VENDOR_NAME"	, "The Vendor name cannot contain the character "	},
		{	"INVALID_CHAR_IN_PRODUCT_NAME"	, "The Product name cannot contain the character "	},
		{	"INVALID_CHAR_IN_PRODUCT_VERSION", "The Product Version cannot contain the character "	},
		{	"INVALID_CHAR_IN_FILE_NAME"	, "The File name cannot contain any of the characters "	},
		{	"SIMILAR_ENTRY_ALREADY_EXISTS"	, "This entry already exists."	},
		{	"DATA_CORRUPTED_FILE_SIZE_ZERO"	, "The data is corrupted. File size is zero bytes."	},
		{	"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Unable to import the Custom Scan file. This file is not a valid file for Custom Scan Editor."},
		{	"DATA_CORRUPTED_NO_NUM_ROWS"	, "Total number of application entries in the Custom Scan file is missing."},
		{	"DATA_CORRUPTED_NO_NUM_COLUMNS"	, "Total number of column entries in the Custom Scan file is missing."},
		{	"DATA_CORRUPTED"			, "The Custom Scan file is corrupted."	},
		{	"FILE_NOT_FOUND"			, "Unable to open the selected file. \nEnsure that the file is not in use by any other application."},
		{	"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE"	, "Unable to export the data to the selected file."},
		{	"NOT_ABLE_TO_EXPORT_TO_STREAM"	, "Unable to export the data."	},
		{	"NDS_GET_ERROR"				, "The Custom Scan Editor is unable to get the data from Novell eDirectory."},	
		{	"NDS_WRITE_ERROR"			, "The Custom Scan Editor is unable to write the data to Novell eDirectory."}

	};

    /**
     * The same static array is returned on every call. ListResourceBundle builds its lookup from
     * it and throws NullPointerException if any key or value is null.
     */
    protected Object[][] getContents() { return m_contents; }
}
