/*
 * Supplies default text and the dialog font for the keys declared in zenimgNCPServer. getBundle
 * falls back to this class when no locale-specific class matches, and chains it as the parent of
 * the locale bundles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

public class zenimgNCPServerResBundle extends java.util.ListResourceBundle {
    
    /**
     * ListResourceBundle calls this on first lookup and copies the rows into its own map; a null
     * key or value makes that step throw NullPointerException.
     */
    public Object[][] getContents(){ return contents; }
    
    /**
     * One row for each of the 21 key constants, and every value except the font is a String, as
     * getString requires. The Font is built when this class initializes. Only the two relation
     * messages contain a \n line break, and each translation keeps it.
     */
    private static final Object[][] contents = {
        {zenimgNCPServer.RES_MCAST_PAGE_TAB, "ZENworks Imaging"},
        {zenimgNCPServer.RES_MCAST_PAGE_MENU, "Multicast Sessions"},
        {zenimgNCPServer.RES_MCAST_PAGE_NAME, "Multicast Sessions"},
        {zenimgNCPServer.RES_MCAST_PAGE_DESCRIPTION, "Configure multicast sessions for this Imaging Server to govern"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_LABEL, "Multicast &Sessions Configured for this Imaging Server:"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_ADD_BUTTON, "A&dd..."},
        {zenimgNCPServer.RES_MCAST_SESSIONS_REMOVE_BUTTON, "&Remove"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_PROPERTIES_BUTTON, "Proper&ties"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEUP_BUTTON, "Move &Up"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEDOWN_BUTTON, "&Move Down"},
        {zenimgNCPServer.RES_MCAST_CREATE_LABEL, "Please enter a &name to identify your multicast session:"},
        {zenimgNCPServer.RES_MCAST_CREATE_TITLE, "Create Multicast Session"},
        {zenimgNCPServer.OBJ_ALREADY_EXISTS, "The multicast session object could not be created because an object " +
                                             "with the same name already exists in the same container as this " + 
                                             "server.  Please try a different name."},
        {zenimgNCPServer.RES_OK, "OK"},
        {zenimgNCPServer.RES_CANCEL, "Cancel"},
        {zenimgNCPServer.RES_HELP, "Help"},
        {zenimgNCPServer.INFORMATION, "Information"},
        {zenimgNCPServer.RES_DATA_NOT_SAVED, "Some data may not have been saved correctly."},
        {zenimgNCPServer.OPERATION_VETOED, "Another snapin has vetoed this operation.\n" +
                "Some relationships may not have been set up correctly."},
        {zenimgNCPServer.RELATIONS_NOT_CORRECT, "Some relationships between the added or deleted objects and this object\n" +
                "may not have been set up correctly and will have to be done manually."},
		{zenimgNCPServer.DIALOG_FONT, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12)} 
	};
}
