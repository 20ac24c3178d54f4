/*
 * Supplies the text and size values for the Restrict Login snap-ins as a list resource bundle
 * keyed by the constants in RestrictLogin. RestrictLogin loads the bundle by class name and reads
 * it through getString and getObject. Most entries are strings, but the two size entries are
 * Integers. The last group uses literal keys that describe the snap-in collection.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginResourceBundle extends ListResourceBundle
{
  /*
   *  The mandatory method of the ListResourceBundle - returns the contents
   *
   * @return the contents of the resource
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy; ListResourceBundle builds its key lookup
    // from it.
    return contents;
  }

  /**
   * Each row pairs a key with its value, and the key text must equal the RestrictLogin constant
   * used to look it up. TEXT_WIDTH and TEXT_HEIGHT map to the Integers 350 and 20, so they must be
   * read with getObject; getString on them throws ClassCastException. None of the messages hold
   * MessageFormat placeholders, and the multi-line messages split their text with newline
   * characters. The collection entries at the end use literal key strings rather than constants.
   */
  private static final Object[][] contents =
  {

			{ RestrictLogin.ERROR,	                    "Error" },
			{ RestrictLogin.RESTRICT_LOGIN_PAGE,        "Restrict Login" },
			{ RestrictLogin.RESTRICT_LOGIN_PAGE_DESCRIPTION, "Restrict Login Settings" },
			{ RestrictLogin.RESTRICT_LOGIN_EXCLUSIONS_MENU, "Exclusions" },
			{ RestrictLogin.RESTRICT_LOGIN_EXCLUSIONS, "De&ny login from:" },
			{ RestrictLogin.RESTRICT_LOGIN_INCLUSIONS_MENU, "Inclusions" },
			{ RestrictLogin.RESTRICT_LOGIN_INCLUSIONS, "A&llow login from:" },
			{ RestrictLogin.TEXT_WIDTH, new Integer(350) },
			{ RestrictLogin.TEXT_HEIGHT, new Integer(20) },
			{ RestrictLogin.INCLUSIVE_ADD, "&Add" },
			{ RestrictLogin.INCLUSIVE_DELETE, "De&lete" },
			{ RestrictLogin.EXCLUSIVE_ADD, "A&dd" },
			{ RestrictLogin.EXCLUSIVE_DELETE, "D&elete" },

			// Dialog messages
			{ RestrictLogin.INFORMATION,	    "Information" },
			{ RestrictLogin.CAN_ONLY_ADD_SELF,  "You only have rights to add your own user object.  " +
										        "Would you like to add your user object to the list?" },
			{ RestrictLogin.SELF_EXISTS,		"You only have rights to add your own user object.  " +
										        "Your user object already exists in the list." },
			{ RestrictLogin.ADD_FAILED,			"An unexpected error has occured.\n" +
										        "Some items may not have been added successfully." },
			{ RestrictLogin.CAN_ONLY_DELETE_SELF,  "You only have rights to delete your own user object." },
			{ RestrictLogin.OPERATION_VETOED,  "Another snapin has vetoed this operation.\n" +
				                          "Some relationships may not have been set up correctly." },

      { RestrictLogin.RELATIONS_NOT_CORRECT, "Some relationships between the added or deleted objects and this object\n" +
	                                           "may not have been set up correctly and will have to be done manually." },


			{ RestrictLogin.INFORMATION,	    "Information" },
			{ RestrictLogin.CAN_ONLY_ADD_SELF,  "You only have rights to add your own user object.  " +
										        "Would you like to add your user object to the list?" },
			{ RestrictLogin.SELF_EXISTS,		"You only have rights to add your own user object.  " +
										        "Your user object already exists in the list." },
			{ RestrictLogin.ADD_FAILED,			"An unexpected error has occured.\n" +
										        "Some items may not have been added successfully." },
			{ RestrictLogin.CAN_ONLY_DELETE_SELF,  "You only have rights to delete your own user object." },

			// Object exists in both lists
			{ RestrictLogin.OBJECT_EXISTS_IN_OTHER_LISTS, "object cannot be added to both the inclusive and exclusive lists" },
  			{ RestrictLogin.EXCLUSION_LIST, "Excluded users" },
     		{ RestrictLogin.INCLUSION_LIST, "Included users" },

            { RestrictLogin.COMPATIBILITY, "NOTE: This policy will not function on workstations that have the ZFD 4 agent installed." },


        	// Snapin collection description
        	{ "Snapin-Collection-Name", 				"Example Restrict Login Policy Snapin" },
			{ "Snapin-Collection-Description" ,			"Snapins for configuring the Example Client" },
			{ "Snapin-Collection-Copyright",			"Copyright (c) Example Vendor, Inc.  All Rights Reserved."},
			{ "Snapin-Collection-Vendor-Name",			"Example Vendor, Inc." },
			{ "Snapin-Collection-Vendor-Address",		"100 Example Street, Example City" },
			{ "Snapin-Collection-Vendor-Support-URL",	"www.vendor.example/products" },
			{ "Snapin-Collection-Vendor-Support-Phone",	"555-0100" },
  };
}
