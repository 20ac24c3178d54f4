/*
 * Gives French values for all 21 keys in zenimgNCPServer, so under a French default locale no
 * lookup reaches the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

/**
 * getBundle finds this class by the _fr suffix on the base name from zenimgNCPServer, so the class
 * name must keep that form.
 */
public class zenimgNCPServerResBundle_fr extends java.util.ListResourceBundle {
    
    /**
     * Returns the shared array, which ListResourceBundle copies into its lookup map on first use.
     */
    public Object[][] getContents(){ return contents; }
    
    /**
     * Unlike the German and Spanish bundles, the page tab text is translated here, while RES_OK
     * stays OK. Labels ending in a colon put a space before it, and ampersands move to letters of
     * the French words, as in A&jouter. Accented letters are Unicode escapes. The font row asks
     * for the family Dialogue instead of Dialog, in bold 12 point.
     */
    private static final Object[][] contents = {
        {zenimgNCPServer.RES_MCAST_PAGE_TAB, "Cr\u00E9ation d'image ZENworks"},
        {zenimgNCPServer.RES_MCAST_PAGE_MENU, "Sessions multidiffusion"},
        {zenimgNCPServer.RES_MCAST_PAGE_NAME, "Sessions multidiffusion"},
        {zenimgNCPServer.RES_MCAST_PAGE_DESCRIPTION, "Configurer des sessions multidiffusion que ce serveur de cr\u00E9ation d'image pourra g\u00E9rer"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_LABEL, "&Sessions multidiffusion configur\u00E9es pour ce serveur de cr\u00E9ation d'image :"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_ADD_BUTTON, "A&jouter..."},
        {zenimgNCPServer.RES_MCAST_SESSIONS_REMOVE_BUTTON, "&Retirer"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_PROPERTIES_BUTTON, "Propri\u00E9&t\u00E9s"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEUP_BUTTON, "Vers le &haut"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEDOWN_BUTTON, "&Vers le bas"},
        {zenimgNCPServer.RES_MCAST_CREATE_LABEL, "Entrez un &nom pour identifier votre session multidiffusion :"},
        {zenimgNCPServer.RES_MCAST_CREATE_TITLE, "Cr\u00E9er une session multidiffusion"},
        {zenimgNCPServer.OBJ_ALREADY_EXISTS, "Impossible de cr\u00E9er l'objet Session multidiffusion car un objet " +
                "de ce nom existe d\u00E9j\u00E0 dans le m\u00EAme conteneur que le serveur. " +
                "Essayez un autre nom."},
        {zenimgNCPServer.RES_OK, "OK"},
        {zenimgNCPServer.RES_CANCEL, "Annuler"},
        {zenimgNCPServer.RES_HELP, "Aide"},        
        {zenimgNCPServer.INFORMATION, "Informations"},
        {zenimgNCPServer.RES_DATA_NOT_SAVED, "Certaines donn\u00E9es n'ont peut-\u00EAtre pas \u00E9t\u00E9 enregistr\u00E9es correctement."},
        {zenimgNCPServer.OPERATION_VETOED, "Un autre snap-in a oppos\u00E9 son veto \u00E0 cette op\u00E9ration.\n" +
                "Certaines relations n'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement."},
        {zenimgNCPServer.RELATIONS_NOT_CORRECT, "Certaines relations entre les objets ajout\u00E9s ou supprim\u00E9s et cet objet\n" +
                "n'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement et devront \u00EAtre configur\u00E9es manuellement."},
		{zenimgNCPServer.DIALOG_FONT, new java.awt.Font("Dialogue", java.awt.Font.BOLD, 12)} 
	};
}
