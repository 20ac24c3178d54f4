/*
 * Strings of the console host's widget stand-ins (package com.novell.application.console.widgets);
 * widgets.getBundleName() names this bundle.
 */
package com.novell.application.console.widgets;

import java.util.ListResourceBundle;

public class WidgetsResources extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        return new Object[][] {
            {"okKey", "OK"},
            {"cancelKey", "Cancel"},
            {"yesKey", "Yes"},
            {"noKey", "No"},
            {"helpKey", "Help"},
            {"backKey", "< Back"},
            {"nextKey", "Next >"},
            {"finishKey", "Finish"},
            {"addKey", "Add"},
            {"deleteKey", "Delete"},
            {"modifyKey", "Modify"},
            {"upKey", "Up"},
            {"downKey", "Down"},
            {"invalidEntryKey", "Invalid Entry"},
            {"invalidEntryPatternKey", "Enter a value from {0} to {1}."},
            {"invalidHexEntryPatternKey", "Enter a hexadecimal value from {0} to {1}."},
            {"dateTimeKey", "Date and Time"},
            {"informationKey", "Information"},
            {"pleaseWaitKey", "Please wait..."},
        };
    }
}
