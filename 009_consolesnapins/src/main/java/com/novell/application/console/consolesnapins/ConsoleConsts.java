package com.novell.application.console.consolesnapins;

/**********************************************************************
<p>This class contains constant values for use within the Shell.</p>
 **********************************************************************/
public final class ConsoleConsts
{
    /**
    <p>Link for product documentation.</p>
    */
    public final static String HelpProductDocumentationUrl = "http://www.vendor.example/documentation";

    /**
    <p>Link for support.</p>
    */
    public final static String HelpSupportUrl = "http://support.vendor.example";

    /**
    <p>Link for the vendor home page.</p>
    */
    public final static String HelpNovellHomeUrl = "http://www.vendor.example";

    /**
    <p>Resource directory containing the images.</p>
    */
    public final static String GlobalImageDirectoryKey =
        "/com/novell/application/console/consolesnapins/resources/images/";

    /**
    <p>Name of the shell properties file.</p>
    */
    public final static String GlobalPropertiesFileNameKey = "shell.properties";

    /**
    <p>Base name for finding help files.</p>
    */
    public final static String GlobalHelpContentsBasePathKey = "Novell_SharedHelp";

    /**
    <p>Main help file.</p>
    */
    public final static String GlobalHelpContentsStartFileKey = "novellconsoleone";

    /**
    <p>Base name for finding help files.</p>
    */
    public final static String GlobalHelpTroubleshootingBasePathKey = "Novell_SharedHelp";

    /**
    <p>Main help file.</p>
    */
    public final static String GlobalHelpTroubleshootingStartFileKey = "Troubleshooting.html";

    /**
    <p>Offset for popup menu from current mouse X position.</p>
    */
    public final static int PopupMenuXOffsetKey = 2;

    /**
    <p>Offset for popup menu from current mouse Y position.</p>
    */
    public final static int PopupMenuYOffsetKey = 0;

    /**
    <p>Width for each toolbar button.</p>
    */
    public final static int GlobalToolBarButtonWidthKey = 28;

    /**
    <p>Height for each toolbar button.</p>
    */
    public final static int GlobalToolBarButtonHeightKey = 28;

    /**
    <p>Width Insets for tree nodes.</p>
    */
    public final static int GlobalViewNodeBorderLeftKey = 1;

    /**
    <p>Width Insets for tree nodes.</p>
    */
    public final static int GlobalViewNodeBorderRightKey = 1;

    /**
    <p>Height Insets for tree nodes.</p>
    */
    public final static int GlobalViewNodeBorderTopKey = 0;

    /**
    <p>Height Insets for tree nodes.</p>
    */
    public final static int GlobalViewNodeBorderBottomKey = 1;

    /**
    <p>Delay length for the selection updater.</p>
    */
    public final static int SelectionUpdaterDelayLengthKey = 300;

    /**
    <p>Unique ID key for the replica view.</p>
    */
    public final static String ReplicaViewUniqueIDKey = "Replica View";

    /**
    <p>Name to use for query 'Default' objects.</p>
    */
    public final static String DefaultName = "Default";

    /**
    <p>The name of the help set file.</p>
    */
    public final static String HelpSetNameKey = "novellconsoleone.hs";

    /**
    <p>Map ID values.</p>
    */
    public final static String FindNameIDKey = "findname";
    /**
     * These are compile-time constant strings, so any class that reads them gets the literal
     * copied in when it is compiled. A changed value takes effect elsewhere only after those
     * classes are recompiled too.
     */
    public final static String FindSortIDKey = "findsort";
    /**
     * The filter IDs follow the same name-then-sort pairing as the find IDs, each an all-lowercase
     * word. Every ID here is distinct; two keys sharing one value could not be told apart by a
     * lookup keyed on the string.
     */
    public final static String FilterNameIDKey = "filtername";
    /**
     * The sort counterpart of "filtername", as "findsort" is to "findname".
     */
    public final static String FilterSortIDKey = "filtersort";
}
