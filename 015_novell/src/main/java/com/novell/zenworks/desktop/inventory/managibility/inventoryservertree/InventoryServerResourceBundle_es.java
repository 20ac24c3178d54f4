/*
 * Holds the Spanish text for the inventory server tree views, under the same keys as the other
 * locale bundles. ResourceBundle.getBundle selects it for Spanish locales. A key missing here is
 * looked up in the parent bundle of the lookup chain, and getString throws
 * MissingResourceException only when no bundle in that chain has the key.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

public class InventoryServerResourceBundle_es extends ListResourceBundle{

    /**
     * Called by ListResourceBundle only while building its lookup map, not on every getString
     * call.
     */
    public Object [][] getContents() {
        return contents;
    }
    
/**
 * The ampersand in each menu name is part of the value. It sits before a different letter in each
 * language, so it has to be placed again in every translation.
 */
public Object[][] contents = {

        {"INVENTORY_SERVER_SEARCH_SNAPIN_NAME","InventoryServerSearch"},
        {"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", 
			      "Utilizado para determinar si se debe integrar en el contenedor para mostrar la vista de árbol completa"},
        
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME","CompleteInventoryServerTree"},
        {"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION","Muestra el árbol completo de los servidores de inventario dentro de este contenedor"},
        {"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME","Vista de &árbol completa"},
           
        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME","UpwardInventoryServerTree"},
        {"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION","Muestra el árbol hacia arriba de los servidores de inventario con este servidor como hoja"},
        {"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME","Vista de &árbol hacia arriba"},

        {"ERROR_CONTEXT_CREATION", "No es posible crear contexto para el árbol"},
        {"ERROR_SERVER_MISSING","No se ha instalado el servidor de inventario"},

        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME","LegendForInventoryTree"},
        {"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION",
                    "Muestra la leyenda para los iconos utilizados en las vistas de árbol de inventario"},
        {"LEGEND_STRING", "Leyenda"},
        {"ROLE_CORRUPTED","Función corrupta"},
        {"DATABASE_OBJECT","Objeto Base de datos"},
        {"USAGENOTE_1","Haga clic en un objeto Base de datos para visualizar el servidor"},
        {"USAGENOTE_2","al que se encuentra adjunto la base de datos. Haga clic de nuevo para"},
        {"USAGENOTE_3","conmutar hacia atrás."},
    };				    
}
