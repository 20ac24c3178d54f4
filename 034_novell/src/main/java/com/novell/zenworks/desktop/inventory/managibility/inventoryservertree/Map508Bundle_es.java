/*
 * Provides the Spanish accessible names and descriptions for the legend button, the legend and
 * description windows, the tree and the status panel. ResourceBundle looks them up by key when the
 * locale resolves to the "_es" suffix.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class Map508Bundle_es
    extends ListResourceBundle
{
    /**
     * Static and final, so the array exists once per class and is ready before getContents can
     * run. The eleven keys match the German, French and Portuguese variants, which lets a locale
     * switch change only the text.
     */
    static final Object[][] contents =
    {
        // Legend button
        { "MAP_LEGENDBTN_NAME" ,	    "Botón Leyenda" },
        { "MAP_LEGENDBTN_DESC" , 	 "Muestra la ventana Leyenda." },
        
        // Legend Window
        { "MAP_LEGENDWND_NAME" ,	     "Ventana Leyenda" },
        { "MAP_LEGENDWND_DESC" ,	     "Muestra la descripción de las leyendas utilizadas en la vista de árbol." },
        
        // Legend bottom label
        { "MAP_LEGENDBTMLBL_NAME" ,   "Uso" },
        
        // MAP window description
        { "MAP_DESCRIPTIONWND_NAME" , 	    "Ventana Descripción de consulta de servidores" },
        { "MAP_DESCRIPTIONWND_DESCRIPTION" , "Muestra la vista de árbol para los servidores y las bases de datos de inventario." },
        
        // MAP tree description
        { "MAP_DESCRIPTIONTREE_NAME", 	    "Árbol de descripción de consulta de servidores" },
        { "MAP_DESCRIPTIONTREE_DESCRIPTION", "Muestra todos los servidores de inventario y las bases de datos de inventario en el árbol." },
        
        // Server status panel
        { "MAP_DESCRIPTIONSTATUS_NAME" , "Estado" },
        { "MAP_DESCRIPTIONSTATUS_DESC" , "Muestra información sobre el servidor seleccionado." },
    };

    /**
     * Returns the class-wide array from which the inherited lookup builds its key table.
     */
    public Object[][] getContents() { return contents; }
}
