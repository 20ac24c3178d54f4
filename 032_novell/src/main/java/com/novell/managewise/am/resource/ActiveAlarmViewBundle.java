/*
 * Supplies the English display strings for the active alarm view: column headings, menu and popup
 * labels, progress messages, toolbar snap-in names, descriptions and tooltips, printing prompts
 * and severity names. A caller asks for a key through the standard ResourceBundle mechanism and
 * gets back the paired value; nothing here formats, checks or combines the strings. The class name
 * carries no locale suffix, so ResourceBundle.getBundle treats it as the base bundle, the last
 * fallback for any locale-specific variant of the same base name.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written, because the superclass
 * builds the key lookup from it and answers getString and getObject. A key that is absent here and
 * in every parent bundle makes getString throw MissingResourceException rather than return null,
 * so a key renamed in this table must be renamed at every lookup site too.
 */
public class ActiveAlarmViewBundle extends ListResourceBundle {
    /**
     * Each inner array is one pair: element 0 is the String key that callers pass in, and element
     * 1 is the value they receive, which is always a String in this table.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy, so every instance and
        // every call sees the same pairs.
        return contents;
    }

    /**
     * Keys must match exactly, including case and spaces. Several values end in a space (Severity,
     * Owner, Handling alarm), and Of is padded on both sides, so joined with numbers they need no
     * extra spacing: "Deleting alarm " + 2 + " of " + 5 gives "Deleting alarm 2 of 5". Menu values
     * put an & before one letter while their keys do not, so a lookup of Delete returns &Delete.
     * Cancel appears twice with identical text, so callers get the same string whichever pair the
     * lookup keeps. Each toolbar snap-in has Name, Description and Tooltip keys.
     */
    static final Object[][] contents = {{"Severity", "Severity "},
                                        {"Affected Object", "Affected Object "},
                                        {"Summary", "Summary"},
                                        {"Owner", "Owner "},
                                        {"Received Time", "Received Time"},
                                        {"Type", "Type"},
                                        {"Category", "Category"},
                                        {"ActiveAlarmViewName", "Active Alarm View"},
                                        {"ActiveAlarmViewDescription", "Displays active alarms"},

                                        // ActiveAlarmViewMenuSnapin
                                        {"ActiveAlarmMenuName", "Acti&ve Alarms"},
                                        {"NoSummary", "No summary available"},

                                        // PopUp & Drop Down Menu Items
                                        {"Jump", "&Jump"},
                                        {"Handle", "&Handle"},
                                        {"Own", "O&wn"},
                                        {"Delete", "&Delete"},
                                        {"Assign...", "A&ssign..."},
                                        {"Note", "&Note"},
                                        {"Refresh", "&Refresh"},
                                        {"Filter...", "&Filter..."},
                                        {"Sort...", "S&ort..."},
                                        {"Legend", "&Legend"},
                                        {"Segment alarms", "Seg&ment alarms"},
                                        {"Node alarms", "&Node alarms"},
                                        {"Segment and Node alarms" , "Segment and Node alarms"},

                                        // Status Values
                                        {"Handling alarm", "Handling alarm "},
                                        {"Deleting alarm", "Deleting alarm "},
                                        {"Assigning alarm", "Assigning alarm "},
                                        {"Owning alarm", "Owning alarm "},
                                        {"Putting Note", "Putting Note on Alarm "},
                                        {"Of", " of "},
                                        {"Nothing", "Nothing"},

                                        // Toolbar Snapin definitions
                                        {"HandleMenuToolbarSnapin Name", "HandleMenuToolbarSnapin"},
                                        {"HandleMenuToolbarSnapin Description", "HandleMenuToolbarSnapin Description"},
                                        {"HandleMenuToolbarSnapin Tooltip", "Handle alarm"},

                                        {"OwnMenuToolbarSnapin Name", "OwnMenuToolbarSnapin"},
                                        {"OwnMenuToolbarSnapin Description", "OwnMenuToolbarSnapin Description"},
                                        {"OwnMenuToolbarSnapin Tooltip", "Own alarm"},

                                        {"JumpMenuToolbarSnapin Name", "JumpMenuToolbarSnapin"},
                                        {"JumpMenuToolbarSnapin Description", "JumpMenuToolbarSnapin Description"},
                                        {"JumpMenuToolbarSnapin Tooltip", "Jump To Node"},

                                        {"DeleteMenuToolbarSnapin Name", "DeleteMenuToolbarSnapin"},
                                        {"DeleteMenuToolbarSnapin Description", "DeleteMenuToolbarSnapin Description"},
                                        {"DeleteMenuToolbarSnapin Tooltip", "Delete alarm"},

                                        {"AssignMenuToolbarSnapin Name", "AssignMenuToolbarSnapin"},
                                        {"AssignMenuToolbarSnapin Description", "AssignMenuToolbarSnapin Description"},
                                        {"AssignMenuToolbarSnapin Tooltip", "Assign alarm"},

                                        {"NoteMenuToolbarSnapin Name", "NoteMenuToolbarSnapin"},
                                        {"NoteMenuToolbarSnapin Description", "NoteMenuToolbarSnapin Description"},
                                        {"NoteMenuToolbarSnapin Tooltip", "Note"},

                                        {"RefreshMenuToolbarSnapin Name", "RefreshMenuToolbarSnapin"},
                                        {"RefreshMenuToolbarSnapin Description", "RefreshMenuToolbarSnapin Description"},
                                        {"RefreshMenuToolbarSnapin Tooltip", "Refresh"},

                                        {"FilterMenuToolbarSnapin Name", "FilterMenuToolbarSnapin"},
                                        {"FilterMenuToolbarSnapin Description", "FilterMenuToolbarSnapin Description"},
                                        {"FilterMenuToolbarSnapin Tooltip", "Filter"},
                                        {"SortMenuToolbarSnapin Name", "SortMenuToolbarSnapin"},
                                        {"SortMenuToolbarSnapin Description", "SortMenuToolbarSnapin Description"},
                                        {"SortMenuToolbarSnapin Tooltip", "Sort"},
                                        {"LegendMenuToolbarSnapin Name", "LegendMenuToolbarSnapin"},
                                        {"LegendMenuToolbarSnapin Description",
                                                        "LegendMenuToolbarSnapin Description"},
                                        {"LegendMenuToolbarSnapin Tooltip", "Legend"},

                                        {"Alarm", "Alarm"},

                                        // ActiveAlarmPanel
                                        {"PrinterWarningTitle", "Printer Warning"},
                                        {"Printer object creation problem", "Printer object creation problem"},
                                        {"Print", "Print"},
                                        {"Cancel", "Cancel"},
                                        {"Cancel", "Cancel"},
                                        {"No data", "No data"},
                                        {"Informational", "Informational"},
                                        {"Minor", "Minor"},
                                        {"Major", "Major"},
                                        {"Severe", "Severe"},
                                        {"Unknown", "Unknown"},

                                        // Resource error message
                                        {"ResourceError", "Failed loading resource"},

                                       };
}
