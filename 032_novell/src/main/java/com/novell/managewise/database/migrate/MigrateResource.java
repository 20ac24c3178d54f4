/*
 * List resource bundle that getBundle loads for Migrate's RESOURCE_BUNDLE_NAME, mapping each
 * message key to a short code.
 */
package com.novell.managewise.database.migrate;

import java.util.ListResourceBundle;

public class MigrateResource extends ListResourceBundle {

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values are numeric strings, so Resource.getString("Migrate Database is not Empty") returns
     * "3", and that code becomes the MigrateException message. Any key Migrate asks for must
     * appear here character for character, or getString throws MissingResourceException.
     */
    static final Object[][] contents = 
    {

        { "Migrate Error Opening Database", "1" }, 
        { "Migrate ManageWise NDS Context String is Invalid", "2" }, 
        { "Migrate Database is not Empty", "3" },
        { "Migrate Could not connect to Migration's Windows client", "4" },
        { "Migrate Error running Migration's Windows client", "5" },
        { "Migrate Error in closing input stream", "6" },
        { "Migrate Error in closing socket connection", "7" },
        { "Migrate Error in closing Database", "8" },       
        { "Migrate Error in creating Database Statement", "9" },       
        { "Migrate Error in Setting up Stored Procedure Calls", "10" },
        { "Migrate Error in Communicating with Migration's Windows Client", "11" },               
        { "Migrate Error in reading Database Export Statement", "12" },
        { "Migrate Error in Invoking Stored Procedure Calls", "13" },
        { "Migrate Error in Commiting Database Transaction", "14" },
        { "Migrate Betrieve Database Initialization Error", "15"},
        { "Migrate Betrieve Database Access Failed", "16"},
        { "Migrate Windows Client ran out of Memory","17"},
        { "Migrate Could not open Control File","18"}
    };
}
