package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ScheduledPolicyResourceBundle_es.java
 *
 * This is the resource bundle for spanish NLS
 * messages ( ie, Error , Warning )
 *       appropriate text for spanish NLS
 *
 */
public class ScheduledPolicyResourceBundle_es extends ListResourceBundle{
   /**
    * Hands back the same static array on every call with no copying, so all instances share one
    * set of rows, which ListResourceBundle indexes lazily.
    */
   public Object[][] getContents(){ return contents; }
   
   /**
    * Rows are {key, value} pairs with the same keys, in the same order, as the German and French
    * bundles, so each key must stay spelled exactly alike everywhere it is used. Values are
    * Spanish Strings except DIALOG_FONT, which holds a Font built from a family name, Font.BOLD
    * and a size of 12 points, and must be fetched with getObject rather than getString to avoid a
    * ClassCastException. A null key or value would make the first lookup fail with
    * NullPointerException.
    */
   static private final Object[][] contents = {
      { "ADD", "Añadir" },
      { "DELETE", "Suprimir" },
      { "ERROR", "Error" },
      { "WARNING", "Advertencia" },
      { "INFORMATION", "Información" },
      { "REMOVE", "Eliminar" },
      { "REMOVEALL", "Eliminar todos..." },
      { "CANCEL", "Cancelar" },
      { "CLOSE", "Cerrar" },
      { "HELP", "Ayuda" },
      { "OK", "Aceptar" },
      { "CONFIRM_DELETE", "¿Desea eliminar todos los elementos de esta lista?" },
      { "POLICY_SCHEDULE", "Programador de directivas" },
      { "POLICY_SCHEDULE_PAGE_TAB", "Programador de directivas" },
      { "POLICY_SCHEDULE_PAGE_MENU", "Programador de directivas" },
      { "POLICY_SCHEDULE_PAGE_NAME", "Programador de directivas" },
      { "POLICY_SCHEDULE_PAGE_DESCRIPTION", "Programación de directivas para directivas de usuario y de estación de trabajo" },
      { "POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Programación de directivas para directivas de servidor Netware" },
      { "LABEL_USE_DEFAULT_PACKAGE", "Usar la programación de paquetes por defecto:" },
      { "LABEL_USE_POLICY_PACKAGE", "Usar esta programación de directiva:" },
      { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos." },
      { "INVALID_ENTRY_ERROR", "Se encontró una entrada no válida. Quizás los datos desplegados no estén completos." },
      { "INVALID_ENTRY_ERROR_TITLE", "Entrada no válida" },
      { "CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?" },
      { "SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista." },
      { "ADD_FAILED", "Error inesperado.\nPuede no se hayan añadido algunos elementos." },
      { "SOME_NOT_ADDED", "Quizás no se añadieron algunos de los elementos a la lista." },
      { "DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente." },
      { "CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario." },
      { "PROFILE_NOT_ADDED", "No se añadió el perfil." },
      { "INVALID_PROFILE", "El objeto Perfil introducido no es válido.\nIntroduzca un objeto Perfil válido." },
      { "INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es válida." },
      { "OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones." },
      { "RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\nobjetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente." },
      { "NO_RIGHTS", "No dispone de derechos para acceder a este objeto" },
      { "NO_RIGHTS_TITLE", "Sin derechos" },
      
      { "MENU_NAME", "Programador..." },
      { "TAB_NAME", "Programador" },
      { "SNAPIN_DESC", "Programador" },
      { "SNAPIN_NAME", "Programador" },
      { "SCHEDULE_DESC", "Definir Programador de comandos" },

      { "DIALOG_FONT", new Font( "Diálogo", Font.BOLD, 12)},
   };
   
}
