/*
 * Supplies Spanish strings for the remote management connection dialog, chosen by getBundle
 * through the _es suffix when the locale is Spanish. These twelve rows are the whole bundle, and a
 * key not listed here is looked up in the parent bundle if the base-name chain has one.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_es extends ListResourceBundle {

public Object[][] getContents() {
	return contents;
}

/**
 * Each row pairs a lookup key with its text; if a key appeared twice, the later row would replace
 * the earlier one in the map.
 */
static final Object[][] contents = {
	{"Key_String_Title", "Gestión remota"},
	{"Key_String_Cancel_Button_Label", "Cancelar"},
	{"Key_String_DisplayMessageForOperation", "Conectando al Agente de gestión remota para "}, // Operation name will follow
	{"Key_String_DisplayMessageForFTP", "Conectando al Agente de gestión remota para Transferencia de archivos..."},
	{"Key_String_DisplayMessageForDiagnostics", "Conectando al Agente de gestión remota para Diagnóstico..."},
	{"Key_String_DisplayMessageForRemoteExecute", "Conectando al Agente de gestión remota para Ejecución remota..."},
	{"Key_String_DisplayMessageForCancelOperation", "Haga clic en Cancelar para abortar la operación."},
	{"Key_String_DisplayMessageForVersionCompatibilityCheck", "Comprobando la compatibilidad del Agente de gestión remota..."},
	{"Key_String_DisplayMessageForHandshake", "Realizando el acuerdo con el Agente de gestión remota..."},
	{"Key_String_DisplayMessageForAuthentication", "Autenticando..."},
	{"Key_String_DisplayMessageForAuthorization", "Esperando que el usuario acepte la petición..."},
	{"Key_String_DisplayMessageForAlternativePort", "Intentando conectarse a un puerto alternativo... "}
	
};

}
