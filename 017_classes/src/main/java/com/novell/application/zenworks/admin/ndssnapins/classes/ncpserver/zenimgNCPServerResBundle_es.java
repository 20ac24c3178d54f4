/*
 * Gives Spanish values for all 21 keys in zenimgNCPServer, so under a Spanish default locale no
 * lookup reaches the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

/**
 * getBundle finds this class by the _es suffix on the base name from zenimgNCPServer, so the class
 * name must keep that form.
 */
public class zenimgNCPServerResBundle_es extends java.util.ListResourceBundle {
    
    /**
     * Returns the shared array, which ListResourceBundle copies into its lookup map on first use.
     */
    public Object[][] getContents(){ return contents; }
    
    /**
     * Accented letters are written as Unicode escapes, so the file holds only ASCII. Unlike every
     * other bundle, RES_OK is translated here, as Aceptar, while the page tab keeps the base text.
     * Ampersands move to letters of the Spanish words, as in &Eliminar. The font row uses a family
     * name other than the base bundle's Dialog but keeps the same bold 12 point style.
     */
    private static final Object[][] contents = {
        {zenimgNCPServer.RES_MCAST_PAGE_TAB, "ZENworks Imaging"},
        {zenimgNCPServer.RES_MCAST_PAGE_MENU, "Sesiones multidifusi\u00F3n"},
        {zenimgNCPServer.RES_MCAST_PAGE_NAME, "Sesiones multidifusi\u00F3n"},
        {zenimgNCPServer.RES_MCAST_PAGE_DESCRIPTION, "Configurar sesiones de multidifusi\u00F3n en las que este Servidor de im\u00E1genes regir\u00E1"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_LABEL, "Sesi&ones de multidifusi\u00F3n configuradas para este Servidor generador de im\u00E1genes:"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_ADD_BUTTON, "A\u00F1a&dir..."},
        {zenimgNCPServer.RES_MCAST_SESSIONS_REMOVE_BUTTON, "&Eliminar"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_PROPERTIES_BUTTON, "P&ropiedades"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEUP_BUTTON, "&Subir"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEDOWN_BUTTON, "Ba&jar"},
        {zenimgNCPServer.RES_MCAST_CREATE_LABEL, "Introduzca un &nombre para identificar la sesi\u00F3n de multidifusi\u00F3n:"},
        {zenimgNCPServer.RES_MCAST_CREATE_TITLE, "Crear sesi\u00F3n de multidifusi\u00F3n"},
        {zenimgNCPServer.OBJ_ALREADY_EXISTS, "No es posible crear el objeto de sesi\u00F3n de multidifusi\u00F3n " +
                "porque ya existe un objeto con ese nombre en el mismo contenedor que este servidor. " +
                "Pruebe con otro nombre."},
        {zenimgNCPServer.RES_OK, "Aceptar"},
        {zenimgNCPServer.RES_CANCEL, "Cancelar"},
        {zenimgNCPServer.RES_HELP, "Ayuda"},        
        {zenimgNCPServer.INFORMATION, "Informaci\u00F3n"},
        {zenimgNCPServer.RES_DATA_NOT_SAVED, "Quiz\u00E1s no se guardaron algunos datos correctamente."},
        {zenimgNCPServer.OPERATION_VETOED, "Otro integrable vet\u00F3 est\u00E1 operaci\u00F3n.\n" +
                "Quiz\u00E1 no se configuraron correctamente algunas de las relaciones."},
        {zenimgNCPServer.RELATIONS_NOT_CORRECT, "Quiz\u00E1 no se configuraron correctamente algunas de las relaciones entre los\n" +
                "objetos a\u00F1adidos o suprimidos y este objeto, y lo tendr\u00E1 que hacer manualmente."},
		{zenimgNCPServer.DIALOG_FONT, new java.awt.Font("Di\u00E1logo", java.awt.Font.BOLD, 12)} 
	};
}
