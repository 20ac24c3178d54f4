/*
 * Maps each failure, instruction and progress key of the remote management connection steps to a
 * Portuguese message. ResourceBundle.getBundle returns this class for Portuguese locales. The
 * ListResourceBundle base turns the rows into a map the first time a key is looked up, so the
 * array is read once.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

/**
 * Lookup, caching and parent fallback come from ListResourceBundle; a key missing here and from
 * every parent makes getString throw MissingResourceException.
 */
public class DTSecurityExceptionBundle_pt extends ListResourceBundle
{
	/**
	 * Reflective creation by getBundle needs this public no-argument constructor.
	 */
	public DTSecurityExceptionBundle_pt() {}
	
	/**
	 * Returns the static table itself.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}
	
	/**
	 * Twenty-nine rows of key and text, with the same keys as the German, Spanish and French
	 * bundles. WS_PING_FAILED and VERIFY_FAILED share one text yet remain distinct keys. The six
	 * _STATE texts end in an ellipsis, and \n splits the longer messages before the advice they
	 * give.
	 */
	static final Object[][] exceptionMsg = 
	{
		{ "WS_NOT_FOUND", "Não é possível encontrar objeto Estação de Trabalho" },
		{ "SERVER_NOT_FOUND", "Não é possível encontrar objeto Servidor" },
		{ "WS_ADDRESS_READ_FAILED", "Não é possível ler endereço do objeto Estação de Trabalho. \nVerifique se o usuário do console possui direitos de gerenciamento remoto na estação de trabalho de destino." },
		{ "MAC_ADDRESS_READ_FAILED", "Não é possível ler o endereço Mac no objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada e se o usuário do console possui direitos de gerenciamento remoto." },
		{ "SUBNET_ADDRESS_READ_FAILED", "Não é possível ler a Máscara de sub-rede no objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada e se o usuário do console possui direitos de gerenciamento remoto." },
		{ "IP_ADDRESS_READ_FAILED", "Não é possível ler endereço IP do objeto Estação de Trabalho. \nVerifique se a estação de trabalho foi explorada." },
		{ "SERVER_ADDRESS_READ_FAILED", "Não é possível ler endereço do objeto Servidor. \nVerifique se o usuário do console possui direitos no servidor especificado" },
		{ "SERVER_DNS_READ_FAILED", "Não é possível ler endereço IP do servidor. \nVerifique se ele tem a entrada do DNS correta" },
		{ "WS_PING_FAILED", "Não é possível contatar agente de gerenciamento remoto" }, 
		{ "WHOAMI_FAILED", "Não é possível determinar usuário que efetuou login" },
		{ "TREENAME_NULL", "Nome da árvore não especificado" }, 
		{ "WS_OS_FAILED" , "Não é possível determinar sistema operacional na estação de trabalho" },
		{ "COMPLETE_AUTHENTICATE", "Chame o método de autenticação para obter informações do agente do usuário" },
		{ "UNABLE_EXEC_PROGRAM", "Falha ao disparar servidor na estação de trabalho de destino" },
		{ "NULL_ADDRESS", "endereço não especificado" },
		{ "NULL_SECURITY_OBJECT", "Objeto de segurança nulo" },
		{ "VERIFY_FAILED", "Não é possível contatar agente de gerenciamento remoto" },
		{ "WRITE_NDS_FAILED", "Falha ao gravar informações de autenticação" },
		{ "PERMISSION_DENIED", "Usuário não tem permissão para gerenciar remotamente a estação de trabalho" },
		{ "TERMINATE_SESSION_FAILED", "Falha ao encerrar sessão" },
		{ "STOP_FAILED", "Não é possível interromper comunicação" },
		{ "INTERRUPTED_EXCEPTION", "Erro - processo de segurança interrompido" },
		{ "VERIFY_STATE", "Contatando agente de gerenciamento remoto..." },
		{ "SECURITY_STATE", "Autenticando usuário do console..." },
		{ "PERMISSION_STATE", "Pedindo permissão do usuário..." },
		{ "LAUNCH_SERVER_STATE", "Disparando servidor na estação de trabalho de destino..." },
		{ "READING_ADDRESS_STATE", "Lendo endereço de rede da estação de trabalho de destino do NDS..." },
		{ "GETTING_CONSOLEDN_STATE", "Encontrando DN do console..." },
		{ "AGENT_OLD_VERSION", "Operação não suportada pelo agente de gerenciamento remoto. \nAtualize-o na estação de trabalho para o Agente de Gerenciamento Remoto do ZENworks 2.0 ou posterior" }
	};
}
