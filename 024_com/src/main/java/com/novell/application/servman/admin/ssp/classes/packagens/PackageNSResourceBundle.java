/*
 * Supplies the English text for the server software package snap-ins as a Java resource bundle,
 * each value reached by a string key: snap-in names and descriptions, menu captions, wizard and
 * dialog wording, and error and prompt messages. The keys match those the snap-in classes pass to
 * Res.getString, for example PACKAGES_NAMESPACE_NAME in the namespace and display snap-ins and
 * ALT_INSERT_SSP in the File Actions menu. Some values are patterns whose numbered placeholders
 * the calling code fills in, and some mark a mnemonic letter with an ampersand.
 */
package com.novell.application.servman.admin.ssp.classes.packagens;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the whole table comes from getContents; looking up a key that
 * is in neither this table nor a parent bundle throws MissingResourceException rather than
 * returning null, so a key used in code needs a row here.
 */
public class PackageNSResourceBundle extends java.util.ListResourceBundle
{
    /**
     * Returns the static array itself, not a copy, so a caller that changed a row would change it
     * for every later lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, value} pair; a repeated key would leave only one of its values
     * reachable. Values with {0} or {1} are MessageFormat-style patterns: with PACKAGE as the
     * argument, ERROR_NO_PACKAGE_OR_FILE_NAME_DES gives "Please provide a package name", and with
     * PACKAGE and FILE, ERROR_NO_PACKAGE_AND_FILE_NAME_DES gives "Please provide a package and
     * file name". NO_FILE_EXTENSION uses {0} twice, so one argument fills both places. An
     * ampersand, as in "Package &Name: ", precedes the letter meant as the keyboard mnemonic. Long
     * texts are joined with + and carry their paragraph breaks as \n.
     */
    private static final Object[][] contents =
    {
        {"PACKAGES_NAMESPACE_NAME", "Server Software Packages"},
        {"PACKAGES_NAMESPACE_DESC", "Novell Software Packaged Collection"},
        {"FILE_NEW_MENU_NAME", "SSP Namespace File New Menu Name"},
        {"FILE_NEW_MENU_DESC", "SSP Namespace File New Menu Description"},
        {"FILE_ACTIONS_MENU_NAME", "SSP Namespace File Action Menu Name"},
        {"FILE_ACTIONS_MENU_DESC", "SSP Namespace File Action Menu Description"},
        {"POPUP_MENU_NAME", "SSP Namespace Contextual Menu Name"},
        {"POPUP_MENU_DESC", "SSP Namespace Contextual Menu Description"},
        {"PACKAGES_DISPLAY_NAME", "Test DisplayIcon and DisplayName Name"},
        {"PACKAGES_DISPLAY_DESC", "Test DisplayIcon and DisplayName Description"},
        {"PACKAGES_PAGE_NAME", "Test Page Name"},
        {"PACKAGES_PAGE_DESC", "Test Page Description"},
        {"ALT_SOFTWARE_PACKAGE", "&Software Package..."},
        {"ALT_INSERT_SSP", "&Insert Software Package..."},
        {"ALT_NEW_SSP", "&New Package..."},
        {"SNAPIN_COLLECTION_NAME", "ZENworks Server Management"},
        {"SNAPIN_COLLECTION_DESC", "Snapins for administering ZENworks Server Management"},
        {"SNAPIN_COLLECTION_COPYRIGHT", "Copyright (c) 1997-2006 Novell, Inc.  All Rights Reserved."},
        {"SNAPIN_COLLECTION_VENDOR_NAME", "Novell, Inc."},
        {"SNAPIN_COLLECTION_VENDOR_ADDRESS", "100 Example Street, Anytown, ST  00000-0000"},
        {"SNAPIN_COLLECTION_VENDOR_SUPPORT_URL", "www.vendor.example/products/zenworks"},
        {"SNAPIN_COLLECTION_VENDOR_SUPPORT_PHONE", "1-800-555-0100"},
                
        // don't localize SPK
        {"SPK_FILE_TYPE_DESCRIPTION", "Server Software Package Files"},

        {"INTRODUCTION_TITLE", "Introduction" },

        // string for introduction page
        {"PACKAGE_WIZARD_INTRO_DES",
"ZENworks Server Management Software Package Wizard.\n\n"+
"This wizard will help you create a software package "+
"to install software on a Server.\n\n"+
"A software package is a collection of instructions to "+
"install a software product to a server.  There are two types "+
"of software packages.  The first type of "+
"software package is used during the design phase and "+
"contains instructions only.  The second type is "+
"a compiled software package, which contains all the "+    
"files and instructions needed to install the product. "+
"Only a compiled package is ready to distribute.\n\n"+
"This wizard will assist you in creating a software "+
"package for the design phase.\n\n"+
"Click \"Next\" to continue..."},

        // string for wizard pane title
        {"PACKAGE_WIZARD_TITLE", "Create New Server Software Packages"},

        {"CREATE_NEW_DES",
"Enter a package name. ConsoleOne will use this name "+
"when displaying the new software package.\n\n"+          
"Enter a file name with the full path. Information "+
"about this software package will be stored in "+ 
"the file specified.\n\n"+          
"Software packages are usually denoted with the \".SPK\" "+
"extension. Compiled software packages are denoted "+ 
"with the \".CPK\" extension.\n\n"+
"Click \"Finish\" to create the software package..."},

        {"PACKAGE_NAME_LABEL", "Package &Name: "},
        {"FILE_NAME_LABEL", "&File Name: "},
        {"BROWSE", "B&rowse..."},
        {"ERROR_NO_PACKAGE_OR_FILE_NAME_DES", "Please provide a {0} name"},
        {"ERROR_NO_PACKAGE_AND_FILE_NAME_DES", 
                   "Please provide a {0} and {1} name"},

        // {0} string id for ERROR_NO_PACKAGE_OR_FILE_NAME_DES, ERROR_NO_PACKAGE_AND_FILE_NAME_DES
        {"PACKAGE", "package"},       
        {"FILE", "file"},                

        {"DESCRIPTION", "Description"},

        {"INVALID_FILE_NAME", "\"{0}\" is not a valid file name"},

        {"INVALID_FILE_DIR", "\"{0}\" is not a valid file directory"},

        {"FILE_NAME_ALREADY_EXIST", 
                  "A file with the same name \"{0}\" already exists!\n"+
                  "Do you really want to overwrite the file?"},

        {"NO_WRITE_RIGHTS",
                  "You do not have the write rights to the directory:\n"+
                  "{0} !"},

        {"INVALID_FILE_EXTENSION",
                  "Do you really want to name the software package "+
                  "with \".{0}\" instead of \"{1}\" extension?"},

        {"NO_FILE_EXTENSION",
                  "This Software Package should have the extension "+
                  "\"{0}\".  Do you want to append \"{0}\" "+
                   "to the end of {1} ?"},

        {"IS_A_DIRECTORY", 
                  "\"{0}\" is a directory"},

        {"INVALID_PACKAGE", "Unable to add package"},
              
        {"NO_FILE_SELECTED", "No file selected"},   

        {"MAY_NOT_A_VALID_SOFTWARE_PACKAGE", 
                  "\"{0}\" is not a valid Server Software Pakcage file."},   

        {"VERSION_2_OR_OLDER_SOFTWARE_PACKAGE",
                  "\"{0}\" is a ZfS 2 or older Server Software Package file. "+
                  "To use it, you must convert it to a ZENworks 6.5 Server "+
                  "Software Package. Go to support.vendor.example and search for "+
                  "TID 2962260 for instructions."},  
    };
}
