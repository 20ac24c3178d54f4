/*
 * Supplies Spanish texts for the status report screens as key and value pairs that
 * java.util.ResourceBundle reads. The one method hands back a single static table. The bundle
 * framework reads that table on the first lookup and answers every later getString call from its
 * own map. Keys here must therefore match the callers' keys exactly, case and punctuation
 * included.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because its name is the base name
 * plus _es. A key that is not in the table is then sought in the parent bundle, if one exists, and
 * getString throws MissingResourceException when no bundle in the chain has it.
 */
public class StatusReportUIBundle508_es extends ListResourceBundle
{

  /**
   *  @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Hands out the static array itself. ListResourceBundle calls this once and copies the rows
    // into a map, so the array is not consulted again for a bundle that is already loaded.
    return contents;
  }
  
  /**
   * In each row the key comes first and the text second. A null in either slot makes the first
   * lookup throw NullPointerException, and a repeated key keeps the later row. Both spellings of
   * the last-store-time key, with and without hyphens, give the same text. The count 50 is written
   * into the paging texts, so a different page size means editing them in every language.
   */
  static final Object[][]contents=
  {
    { "OK508_Button_Name", "Botón Aceptar"},
    { "OK508_Button_Description", "Aceptar"},
  	{ "Cancel508_Button_Name", "Botón Cancelar"},
  	{ "Cancel508_Button_Description", "Cancelar"},
  	{ "Help508_Button_Name", "Botón Ayuda"},
  	{ "Help508_Button_Description", "Muestra la Ayuda."},
    { "Next508_Button_Name", "Botón Siguiente que muestra los 50 mensajes siguientes"},
  	{ "Next508_Button_Description", "Muestra los 50 mensajes siguientes."},
  	{ "Previous508_Button_Name", "Botón Anterior que muestra los 50 mensajes anteriores"},
  	{ "Previous508_Button_Description", "Muestra los 50 mensajes anteriores"},
  	{ "Export508_Name", "Botón Exportar"},
  	{ "Export508_Description", "Exportar detalles del estado mostrado."},
    { "Print508_Name", "Botón Imprimir"},
  	{ "Print508_Description", "Imprimir los detalles del estado mostrado."},
    { "Server_Status508_Name", "Estado del servidor"},
    { "Server_Status508_Description", "Estado del servidor"},
    { "ServerStatus_History508_Name", "Historial del estado del servidor:"},
    { "ServerStatus_History508_Description", "Historial del estado del servidor:"},
    { "ServerStatus_Table508_Name", "Tabla de estado del servidor"},
  	{ "ServerStatus_Table508_Description",  "Muestra el estado del servidor para el objeto Servicio de inventario."},
    { "StatusDetails508_Name", "Resumen de estado"},
  	{ "StatusDetails508_Description", "Detalles del resumen de estado de la fila seleccionada"},
    { "Close_Button508_Name", "Botón Cerrar resumen de estado"},
  	{ "Close_Button508_Description", "Recuadro de diálogo Cerrar resumen de estado."},
    { "RollupStatus_Table508_Name", "Tabla de estado del informe"},
  	{ "RollupStatus_Table508_Description", "Muestra el estado del informe para el objeto Servicio de inventario."},
    { "Last-Succ-CascadeTime508_Name", "Hora del último almacenamiento en el servidor raíz."},
    { "Last-Succ-CascadeTime508_Description", "Hora del último almacenamiento en el servidor raíz."},
    { "LastSuccCascadeTime508_Name", "Hora del último almacenamiento en el servidor raíz."},
    { "LastSuccCascadeTime508_Description", "Hora del último almacenamiento en el servidor raíz."},
    { "RollUP_History508_Name", "Historial de estado del informe"},
    { "RollUP_History508_Description", "Historial de estado del informe"},
    { "WSScanStatus_Table508_Name", "Tabla de estado de exploración la estación de trabajo"},
    { "WSScanStatus_Table508_Description", "Muestra el estado de exploración de la estación de trabajo para el objeto Servicio de inventario."},
    { "WS_Scan_History508_Name", "Historial de exploración de la estación de trabajo:"},
    { "WS_Scan_History508_Description", "Historial de exploración de la estación de trabajo:"},
    { "RollUpLogTool_MenuName_NAME", "Registro de informes"},
    { "RollUpLogTool_MenuName_DESCRIPTION", "Información del registro Estado del informe."},
    { "WSScanLogTool_MenuName_NAME", "Registro de exploración de la estación de trabajo..."},
    { "WSScanLogTool_MenuName_DESCRIPTION", "Información del registro Estado de exploración de la estación de trabajo."},
    { "RollupStatusLog_Table508_Name", "Tabla de estado del informe"},
    { "RollupStatusLog_Table508_Description", "Muestra el estado del informe."},
    { "WSScanStatusLog_Table508_Name", "Tabla de estado de exploración de la estación de trabajo"},
    { "WSScanStatusLog_Table508_Description", "Muestra el estado de exploración de la estación de trabajo."},
    { "InformationChkBox508_Name", "Opción Seleccionar información"}, 
    { "WarningChkBox508_Name", "Opción Seleccionar advertencia"},
    { "ErrorChkBox508_Name", "Opción Seleccionar error"}
  };
}
