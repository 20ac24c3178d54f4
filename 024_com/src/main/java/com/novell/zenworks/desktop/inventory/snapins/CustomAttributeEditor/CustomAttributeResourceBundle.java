/*
 * Supplies the editor's labels, mnemonics, titles and error messages as key-value pairs, loaded
 * through ResourceBundle.getBundle with the default locale. CustomAttributeData starts its
 * exception messages with the INVALID_* entries, then adds a reason text and sometimes a class
 * name or exception message.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its key lookup; getString throws
     * MissingResourceException for a key not listed here.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its text; every *_MNEMONIC letter pairs with the label of the
     * same prefix. The two INVALID_CIM_CLASS_NAME and INVALID_CUSTOM_ATTR_NAME texts end in a
     * colon because the class name is appended directly after them, and INVALID_ATTRIBUTE_LENGTH
     * states the 253-character limit that validAttributeLength checks.
     */
    static final Object[][] contents = {
        {"CLASS_NAMES",         "Class Names"},
        {"ATTR_NAMES",          "Custom Attribute Names"},
        {"CLASS_NAME",          "Class Name :"},
        {"ATTR_NAME",           "Attribute Name :"},
        {"ATTR_LIST",           "Custom Attribute List :"},
        {"OK",                  "OK"                  },
        {"OK_MNEMONIC",         "O"                   },
        {"CANCEL",              "Cancel"              },
        {"CANCEL_MNEMONIC",     "C"                   },
        {"REMOVE",              "Remove"              },
        {"REMOVE_MNEMONIC",     "R"                   },
        {"IMPORT",              "Import"               },
        {"IMPORT_MNEMONIC",     "I"                  },
        {"EXPORT",              "Export"            },
        {"EXPORT_MNEMONIC",     "E"                   },
        {"HELP",                "Help"                },
        {"HELP_MNEMONIC",       "H"                   },
        {"ADD",                 "Add"      },
        {"ADD_MNEMONIC",        "A"                  },
        {"CLEAR",               "Clear"         },
        {"CLEAR_MNEMONIC",      "L"                  },
        {"MODIFY",              "Modify"   },
        {"MODIFY_MNEMONIC",     "M"                  },
        {"CUSTOM_ATTR_DLG_TITLE", "Custom Attribute Editor"},
        {"INVALID_FILE",        "File is invalid or corrupt"},
        {"INVALID_FILE_DATA",   "Invalid data format" },
        {"INVALID_CIM_CLASS_NAME",  "Invalid CIM Class Name :" },
        {"INVALID_CUSTOM_ATTR_NAME",  "Invalid Custom attribute Name in ClassName :"},
        {"INVALID_ATTR_NAME",  "This Attribute is a Regular Attribute" },
        {"RESERVED_NAME", "This is a Reserved Name" },
        {"ERRTITLE","Workstation Inventory Policy"},
        {"ATTR_EXISTING","This Custom Attribute already EXISTS in the Class" },
        {"NDS_WRITE_ERROR","Error in Writing To NDS" },
        {"INVALID_FORMAT", "The Attribute has an INVALID Format"},
        {"INVALID_ATTRIBUTE_LENGTH", "The length of the attribute should not exceed 253 characters"},
        {"ADDED_SUCCESS","is Added SUCCESSFULLY !!!"}
    };
}
