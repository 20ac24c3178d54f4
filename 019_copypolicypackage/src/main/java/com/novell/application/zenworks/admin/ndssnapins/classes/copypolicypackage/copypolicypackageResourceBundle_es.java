/*
 * Provides the Spanish strings and the bold dialog font under the base bundle's keys. Lookups for
 * a Spanish locale end here when no country class exists: es_MX tries es_MX, then es, and matches
 * this class; a key missing here is taken from the base bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _es, since getBundle finds locale classes by that
 * exact name.
 */
public class copypolicypackageResourceBundle_es extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle on the first lookup; the pairs are then held in its map for the
     * life of the bundle instance.
     */
    public Object[][] getContents()
    {
        // Each row must be a two-element pair with a String key in the first slot.
        return contents;
    }

    /**
     * COPYPOL_DLG_DESCRIPTION ends mid-sentence at "Éstos", and COPYPOL_SRCCONTEXT_DESCRIPTION
     * finishes it. DIALOG_FONT is a Font, so getString on it throws ClassCastException. Its style
     * is Font.BOLD at 12 points.
     */
    private static final Object[][] contents = {
        { "ADD", "&Añadir" },
        { "DELETE", "&Suprimir" },
        { "ERROR", "Error" },
        { "WARNING", "Advertencia" },
        { "INFORMATION", "Información" },
        { "CANCEL", "Cancelar" },
        { "CLOSE", "Cerrar" },
        { "HELP", "Ayuda" },
        { "OK", "Aceptar" },
        { "COPYPOL_SNAPIN_LABEL", "&Copiar paquetes de directivas" },
        { "COPYPOL_SNAPIN_NAME", "Copiar paquetes de directivas" },
        { "COPYPOL_SNAPIN_DESCRIPTION", "Copiar paquetes de directivas" },
        { "COPYPOL_DLG_TITLE", "Copiar paquetes de directivas" },
        { "COPYPOL_DLG_DESCRIPTION", "Buscar un contenedor o un paquete de directivas que contenga paquetes de directivas. Éstos" },
        { "COPYPOL_SRCCONTEXT_DESCRIPTION", "se copiarán en los contenedores seleccionados." },
        { "COPYPOL_SRCCONTEXT_TEXT", "C&ontenedor o paquete de directivas:" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION", "Buscar un contenedor en el que desee copiar este paquete de directivas de ZENworks." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION2", "A continuación, puede añadir este nombre a la lista de contenedores seleccionados." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION3", "También puede suprimir un nombre de la lista de contenedores seleccionados." },
        { "COPYPOL_DESTCONTAINER_LIST", "Contenedores &seleccionados:" },
        { "COPYPOL_DESTCONTAINER_TEXT", "&Contenedor:" },
        { "COPYPOL_SUBCONTAINER_LABEL", "A subcontenedores" },
        { "COPYPOL_PREVIEW_LABEL", "Sólo vista previa" },
        { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
    };
}
