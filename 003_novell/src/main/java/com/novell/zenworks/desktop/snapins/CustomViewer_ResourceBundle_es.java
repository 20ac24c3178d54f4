/*
 * Spanish texts for the same viewer keys as the German bundle, chosen by ResourceBundle.getBundle
 * for a Spanish locale through the _es class-name suffix. Each row pairs a key with its translated
 * text. The key set is kept in step with the other locales so that lookups resolve the same way in
 * each of them.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class CustomViewer_ResourceBundle_es extends ListResourceBundle 
{
   /** The contents of this string bundle. */
   static private final Object[][] m_contents = 
   {
      { "HELP",        "Ay&uda" },
      { "CLOSE",       "&Cerrar"  },
      { "NEXT",        "Siguie&nte"  },
      { "PREVIOUS",    "&Anterior" },
      { "SORT",        "Or&denar..." },
      { "EXPORT",      "&Exportar..." },
      { "QUERY_RESULTS_DLG_TITLE", "Resultados de la consulta" },
      
      { "CV_QRESULTS_NODATA_MSG", "No hay datos en esta vista" },
      { "OK",                       "Aceptar" },
      { "CANCEL",                   "Cancelar" },
      { "DBDOWN_MSG",
        "No es posible conectar con la base de datos" },
      { "SORT_DIALOG_TITLE",
        "Ordenar datos" },
      { "NONE",                      "(ninguno)" },
      { "ASCENDING_BUTTON_1",        "&Ascendente" },
      { "DESCENDING_BUTTON_1",       "&Descendente" },
      { "ASCENDING_BUTTON_2",        "As&cendente" },
      { "DESCENDING_BUTTON_2",       "Desc&endente" },
      { "ASCENDING_BUTTON_3",        "Asce&ndente" },
      { "DESCENDING_BUTTON_3",       "Descenden&te" },
      { "PANEL_HEADER1",             "Ordenar por" },
      { "PANEL_HEADER2",             "A continuación por" }, 
      { "COMBO_BOX_LABEL1",          "&Columna" },
      { "COMBO_BOX_LABEL2",          "C&olumna" },   
      { "COMBO_BOX_LABEL3",          "Col&umna" },
      { "WRONG_SELECTION",
        "Selección no válida. Compruebe los\nnombres de las columnas que ha elegido" },         
      { "EXPORT_DIALOG_TITLE", 
        "Exportar resultados" }, 
      { "EXPORT_DIALOG_XML_TYPE_DESC", 
        "Archivo XML (.xml)" }, 
        
      { "CV_EXP_STOP",                    "&Detener" },
      { "CV_CANCEL_EXP_MESSAGE", 
        "Operación de la vista de exportación en curso..." },
      { "CV_EXP_CANCELLING_MSG", "Cancelando exportación..." },
      { "CV_EXP_COMPLETED_MSG",  "Exportación realizada" },
      { "CV_EXP_FILE_EXIST_MSG", 
        "Ya existe el archivo. ¿Desea\nreemplazar la consulta existente?" },
      { "CV_EXP_FILE_NOT_XML_MSG", 
        "El archivo no tiene una extensión\nválida para la exportación" },

   }; //end of cv messages

   /**
    *  Returns the contents of this string bundle.
    *  
    *  @return  the key/value pairs of this bundle
    */
   protected Object[][] getContents() 
   {
      // Returns the shared static array directly, and ListResourceBundle builds its lookup from
      // it. Adding a text means adding one more key/value row to the array above.
      return m_contents;
   }
}
