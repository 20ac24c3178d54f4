/*
 * Supplies Portuguese strings for the remote management connection dialog, selected by getBundle
 * through the _pt suffix for a Portuguese locale that has no more specific bundle. Each row maps a
 * key shared with the other locale bundles to its translated text, and ListResourceBundle builds
 * its lookup map from these rows on first use.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle_pt extends ListResourceBundle {

/**
 * Returns the array itself, not a copy.
 */
public Object[][] getContents() {
	return contents;
}

static final Object[][] contents = {
	{"Key_String_Title", "Gerenciamento Remoto"},
	{"Key_String_Cancel_Button_Label", "Cancelar"},  
	{"Key_String_DisplayMessageForOperation", "Conectando-se ao Agente de Gerenciamento Remoto para "}, // Operation name will follow
	{"Key_String_DisplayMessageForFTP", "Conectando-se ao Agente de Gerenciamento Remoto para Transferência de Arquivos..."},
	{"Key_String_DisplayMessageForDiagnostics", "Conectando-se ao Agente de Gerenciamento Remoto para Diagnóstico..."},
	{"Key_String_DisplayMessageForRemoteExecute", "Conectando-se ao Agente de Gerenciamento Remoto para Execução Remota..."},
	{"Key_String_DisplayMessageForCancelOperation", "Clique em Cancelar para interromper a operação."},
	{"Key_String_DisplayMessageForVersionCompatibilityCheck", "Verificando a compatibilidade do Agente de Gerenciamento Remoto..."},
	{"Key_String_DisplayMessageForHandshake", "Estabelecendo comunicação com o Agente de Gerenciamento Remoto..."},
	{"Key_String_DisplayMessageForAuthentication", "Autenticando..."},
	{"Key_String_DisplayMessageForAuthorization", "Aguardando o usuário aceitar a solicitação..."},
	{"Key_String_DisplayMessageForAlternativePort", "Tentando conectar-se em uma porta alternativa... "}
	
};

}
