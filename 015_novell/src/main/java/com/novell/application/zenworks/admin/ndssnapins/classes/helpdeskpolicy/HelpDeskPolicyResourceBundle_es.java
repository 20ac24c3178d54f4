/*
 * Supplies the Spanish text for the same help desk policy screens, as a ListResourceBundle that
 * maps fixed keys to translated strings and one dialog Font. ResourceBundle.getBundle picks this
 * class for a Spanish locale by its _es suffix. Keys absent here are resolved through the parent
 * bundles in the chain that getBundle sets up. The static table is created when the class is
 * initialised and is handed to the bundle machinery through getContents, which has to run before
 * any key can be served.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The keys match those of the German and French bundles entry for entry, so the calling code never
 * changes with the language. Only the values differ, for example the "OK" key maps to "Aceptar"
 * here.
 */
public class HelpDeskPolicyResourceBundle_es extends ListResourceBundle {

   private static final Object[][] contents = {

		{"ADD", "A\u00F1adir"},
		{"DELETE", "Suprimir"},
		{"ERROR", "Error"},
		{"WARNING", "Advertencia"},
		{"INFORMATION", "Informaci\u00F3n"},
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},




		// --- Help Desk Policy Info Page attributes start here  ---

		{"HELP_DESK_POLICY_INFO", "Informaci\u00F3n"},
		{"HELP_DESK_POLICY_INFO_PAGE_TAB", "Informaci\u00F3n"},
		{"HELP_DESK_POLICY_INFO_PAGE_MENU", "Informaci\u00F3n"},
		{"HELP_DESK_POLICY_INFO_PAGE_NAME", "Informaci\u00F3n"},
		{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "P\u00E1gina de informaci\u00F3n de la directiva de Ayuda t\u00E9cnica"},


		// --- Labels start here ---
		{"LABEL_HELP_DESK_INFO_DES", "Introduzca la informaci\u00F3n de ayuda t\u00E9cnica que desea mostrar al usuario en la aplicaci\u00F3n Peticionador de ayuda."},
		{"LABEL_HELP_DESK_INFO_CONTACT_NAME", "Nombre del &contacto:"},
		{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "Direcci&\u00F3n de correo electr\u00F3nico:"},
		{"LABEL_HELP_DESK_INFO_PHONE_NUMBER", "N\u00BA de &tel\u00E9fono:"},


		// --- Help Desk Policy Configuration page attributes start here  ---
		{"HELP_DESK_POLICY_CONFIG", "Configuraci\u00F3n"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_TAB", "Configuraci\u00F3n"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_MENU", "Configuraci\u00F3n"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_NAME", "Configuraci\u00F3n"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "P\u00E1gina de configuraci\u00F3n de la directiva de Ayuda t\u00E9cnica"},

		//-- Labels start here -
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "Permitir al usuario &lanzar el Peticionador de ayuda"},
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "Permitir al usuario enviar &mensajes de problemas desde el Peticionador de ayuda"},
		{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "Modo de &entrega de los mensajes de problemas:"},
		{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "L\u00EDneas de &tema de los mensajes de problemas:"},
		{"IDS_GROUPWISE", "GroupWise 5.0"},
		{"IDS_MAPI", "MAPI"},


		// --- Help Desk trouble ticket Configuration page attributes start here  ---
		{"HELP_DESK_POLICY_TT_CONFIG", "Configurar mensaje de problema"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "Configurar mensaje de problema"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "Configurar mensaje de problema"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "Configurar mensaje de problema"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "P\u00E1gina de configuraci\u00F3n de mensaje de problema de la directiva de Ayuda t\u00E9cnica"},

		//-- labels start here -
		{"CHECK_ITEMS_LABEL", "Comprobar los elementos que desea enviar con mensajes de problemas."},
		{"USER_INFORMATION", "Informaci\u00F3n del usuario"},
		{"USER_CONTEXT", "&Contexto del usuario"},
		{"USER_TREE", "\u00c1rbol &del usuario"},
		{"USER_LOCATION", "&Ubicaci\u00F3n de usuario"},
		{"USER_PHONE", "&Tel\u00E9fono del usuario"},
		
		
		{"WORKSTATION_INFORMATION", "Informaci\u00F3n de la estaci\u00F3n de trabajo"},
		{"WORKSTATION_ID", "ID de la &estaci\u00F3n:"},
		{"WORKSTATION_TREE", "\u00C1&rbol de la estaci\u00F3n de trabajo"},
		{"WORKSTATION_INVENTORY", "&Inventario de la estaci\u00F3n de trabajo"},
		
		

		// ----------------------------------------------
		// --- Miscellaneous Messages ---
		// ----------------------------------------------
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quiz\u00E1s algunos datos de la p\u00E1gina no son v\u00E1lidos."},
		{"INVALID_ENTRY_ERROR", "Se encontr\u00F3 una entrada no v\u00E1lida. Quiz\u00E1s los datos desplegados no est\u00E9n completos."},
		{"CAN_ONLY_ADD_SELF", "Solamente tiene derechos para a\u00F1adir su propio objeto Usuario. \u00BFLe gustar\u00EDa a\u00F1adirlo a la lista?"},
		{"SELF_EXISTS", "Solamente tiene derechos para a\u00F1adir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
		{"ADD_FAILED", "Error inesperado.\nPuede que no se hayan a\u00F1adido algunos elementos."},
		{"SOME_NOT_ADDED", "Quiz\u00E1s no se a\u00F1adieron algunos de los elementos a la lista."},
		{"DATA_NOT_SAVED", "Quiz\u00E1s no se guardaron algunos datos correctamente."},
		{"CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresi\u00F3n de su propio objeto Usuario."},
		{"PROFILE_NOT_ADDED", "No se a\u00F1adi\u00F3 el perfil."},
		{"INVALID_PROFILE", "El objeto Perfil introducido no es v\u00E1lido.\nIntroduzca un objeto Perfil v\u00E1lido."},
		{"INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es v\u00E1lida."},		
		{"OPERATION_VETOED", "Otro integrable vet\u00F3 est\u00E1 operaci\u00F3n.\nQuiz\u00E1 no se configuraron correctamente algunas de las relaciones."},		
		{"RELATIONS_NOT_CORRECT", "Quiz\u00E1 no se configur\u00F3 correctamente algunas de las relaciones entre los\nobjetos a\u00F1adidos y suprimidos y este objeto y se lo debe hacer manualmente."},
		{"IO_EXCEPTION_ERROR", "Error de excepci\u00F3n de ES"},
		{"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
};

   /**
    * ListResourceBundle invokes this lazily, on the first key lookup or key listing, to copy the
    * pairs into a lookup map. Duplicate keys would resolve to the last row, and a null key or
    * value would make that step throw NullPointerException.
    */
   public Object[][] getContents()
   {
	 // Returns the static array directly rather than building a new one for each call.
	 return contents;
     }

}
