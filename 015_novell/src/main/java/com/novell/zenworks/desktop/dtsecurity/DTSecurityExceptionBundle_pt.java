/*
 * Gives Portuguese wording for the desktop security failure and progress messages.
 * ResourceBundle.getBundle chooses this class for Portuguese locales such as pt_BR through its _pt
 * suffix. Values come from the pairs returned by getContents, looked up with getString. Keys such
 * as TERMINATE_SESSION_FAILED map to one complete text each, including texts joined from two
 * literals with +.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * This class contains the resources that need to be localized.
 */
 public class DTSecurityExceptionBundle_pt extends ListResourceBundle
 {
	 /**
	  * Supplies the raw table to ListResourceBundle, which reads the first element of each row as
	  * the key and the second as the Portuguese text.
	  */
	 public Object[][] getContents()
	 {
		 // Returns the single static array shared by all calls. Unlike the escaped texts
		 // elsewhere, these strings contain accented letters written directly, such as ã and ç.
		 // The compiler must therefore read this source in the encoding it was saved in for the
		 // texts to come out as written.
		 return exceptionMsg;
	 }
	 
	 /**
	  * The data
	  */
	 static final Object[][] exceptionMsg =
	 {
		 {"WS_NOT_FOUND", "Impossível encontrar objeto Estação de Trabalho"},
		{"SERVER_NOT_FOUND", "Impossível encontrar objeto Servidor"},
		{"WS_ADDRESS_READ_FAILED", "Impossível ler endereço do objeto Estação de Trabalho. \n"
		+ "Verifique se o usuário do console tem direitos de gerenciamento remoto na estação de trabalho alvo."},
		{"MAC_ADDRESS_READ_FAILED", "Não é possível ler o endereço Mac no objeto Estação de Trabalho. \n"
        + "Verifique se a estação de trabalho foi explorada e se o usuário do console possui direitos de gerenciamento remoto."},
        {"SUBNET_ADDRESS_READ_FAILED", "Não é possível ler a Máscara de sub-rede no objeto Estação de Trabalho. \n"
        + "Verifique se a estação de trabalho foi explorada e se o usuário do console possui direitos de gerenciamento remoto."},
        {"IP_ADDRESS_READ_FAILED", "Não é possível ler o endereço IP no objeto Estação de Trabalho. \n"
        + "Verifique se a estação de trabalho foi explorada e se o usuário do console possui direitos de gerenciamento remoto."},
		{"SERVER_ADDRESS_READ_FAILED", "Impossível ler endereço do objeto Servidor. \n"
		+ "Verifique se o usuário do console tem direitos no servidor especificado"},
		{"SERVER_DNS_READ_FAILED", "Impossível ler endereço IP do servidor. \n"
		+ "Verifique se ele tem a entrada do DNS correta"},
		{"WS_PING_FAILED", "Impossível entrar em contato com agente de gerenciamento remoto"},
		{"WHOAMI_FAILED", "Impossível determinar usuário logado atual"},
		{"TREENAME_NULL", "Nome da árvore não especificado"},
		{"WS_OS_FAILED", "Impossível determinar sistema operacional na estação de trabalho"},
		{"COMPLETE_AUTHENTICATE", "Chame o método de autenticação para obter informações do agente do usuário"},
		{"UNABLE_EXEC_PROGRAM", "Falha ao disparar servidor na estação de trabalho alvo"},
		{"NULL_ADDRESS", "endereço não especificado"},
		{"NULL_SECURITY_OBJECT", "Objeto de segurança nulo"},
		{"VERIFY_FAILED", "Impossível entrar em contato com agente de gerenciamento remoto"},
        {"WRITE_NDS_FAILED", "Falha ao gravar informações de autenticação"},
		{"PERMISSION_DENIED", "Usuário não tem permissão para gerenciar remotamente a estação de trabalho"},
        {"TERMINATE_SESSION_FAILED", "Falha ao terminar sessão"},
		{"STOP_FAILED", "Impossível interromper comunicação"},
        {"INTERRUPTED_EXCEPTION", "Erro - processo de segurança interrompido"},
        {"VERIFY_STATE", "Entrando em contato com agente de gerenciamento remoto..."},
        {"SECURITY_STATE", "Autenticando usuário do console..."},
        {"PERMISSION_STATE", "Pedindo permissão do usuário..."},
		{"LAUNCH_SERVER_STATE", "Disparando servidor na estação de trabalho alvo..."},
		{"READING_ADDRESS_STATE", "Lendo endereço de rede da estação de trabalho alvo do NDS..."},
		{"GETTING_CONSOLEDN_STATE", "Encontrando DN do console..."},
		{"AGENT_OLD_VERSION", "Operação não suportada pelo Agente de Gerenciamento Remoto. "
		+ "\nAtualize o Agente de Gerenciamento Remoto na estação de trabalho para o Agente de Gerenciamento Remoto do ZENworks 2.0 ou posterior"}
	 };
 }
