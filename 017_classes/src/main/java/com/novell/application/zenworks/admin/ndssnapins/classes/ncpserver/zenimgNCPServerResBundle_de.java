/*
 * Gives German values for all 21 keys in zenimgNCPServer, so under a German default locale no
 * lookup reaches the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

/**
 * getBundle finds this class by the _de suffix on the base name built in zenimgNCPServer, so
 * renaming it sends German lookups to the base bundle.
 */
public class zenimgNCPServerResBundle_de extends java.util.ListResourceBundle {
    
    /**
     * Returns the shared array, which ListResourceBundle reads once per bundle instance.
     */
    public Object[][] getContents(){ return contents; }
    
    /**
     * Keys are the zenimgNCPServer constants, so they cannot drift from the base bundle.
     * Ampersands sit on letters of the German words, as in Entfe&rnen, while the page tab and OK
     * keep the base text. The font row asks for the family Dialogfeld rather than the base
     * bundle's Dialog, with the same bold 12 point style.
     */
    private static final Object[][] contents = {
        {zenimgNCPServer.RES_MCAST_PAGE_TAB, "ZENworks Imaging"},
        {zenimgNCPServer.RES_MCAST_PAGE_MENU, "Multicast-Sitzungen"},
        {zenimgNCPServer.RES_MCAST_PAGE_NAME, "Multicast-Sitzungen"},
        {zenimgNCPServer.RES_MCAST_PAGE_DESCRIPTION, "Multicast-Sitzungen f\u00fcr diesen Imaging-Server konfigurieren"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_LABEL, "&F\u00fcr diesen Imaging-Server konfigurierte Multicast-Sitzungen:"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_ADD_BUTTON, "Hin&zuf\u00fcgen..."},
        {zenimgNCPServer.RES_MCAST_SESSIONS_REMOVE_BUTTON, "Entfe&rnen"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_PROPERTIES_BUTTON, "Ei&genschaften"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEUP_BUTTON, "Nach &oben"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEDOWN_BUTTON, "Nach &unten"},
        {zenimgNCPServer.RES_MCAST_CREATE_LABEL, "Geben Sie einen &Namen f\u00fcr Ihre Multicast-Sitzung an:"},
        {zenimgNCPServer.RES_MCAST_CREATE_TITLE, "Multicast-Sitzung erstellen"},
        {zenimgNCPServer.OBJ_ALREADY_EXISTS, "Das Objekt f\u00fcr die Multicast-Sitzung konnte nicht erstellt " + 
                                             "werden, da bereits ein gleichnamiges Objekt im selben Container wie " +
                                             "dieser Server vorhanden ist. Einen anderen Namen angeben."},
        {zenimgNCPServer.RES_OK, "OK"},
        {zenimgNCPServer.RES_CANCEL, "Abbrechen"},
        {zenimgNCPServer.RES_HELP, "Hilfe"},        
        {zenimgNCPServer.INFORMATION, "Informationen"},
        {zenimgNCPServer.RES_DATA_NOT_SAVED, "Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert."},
        {zenimgNCPServer.OPERATION_VETOED, "Ein anderes Snapin hat diese Operation verhindert.\n" +
                "Manche Beziehungen wurden nicht ordnungsgem\u00e4\u00df erstellt."},
        {zenimgNCPServer.RELATIONS_NOT_CORRECT, "Einzelne Beziehungen zwischen den hinzugef\u00fcgten oder gel\u00f6schten Objekten und diesem Objekt\n" +
                "wurden evtl. nicht ordnungsgem\u00e4\u00df eingerichtet und m\u00fcssen manuell ausgef\u00fchrt werden."},
		{zenimgNCPServer.DIALOG_FONT, new java.awt.Font("Dialogfeld", java.awt.Font.BOLD, 12)} 
	};
}
