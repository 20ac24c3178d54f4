/*
 * Supplies the Portuguese texts for the desktop launcher's error messages and captions as a
 * ListResourceBundle. Each row maps one key to its text, and getContents passes the table to the
 * base class, which turns it into a key lookup. Errors carry placeholders {0} and {1} that the
 * caller fills in, and captions are fixed labels.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Portuguese locales by its _pt suffix and creates
 * it by reflection, so it stays public with the implicit no-argument constructor; a key that is
 * not found here goes on to the parent bundle.
 */
public class DesktopResourceBundle_pt extends ListResourceBundle
{

    /**
     * Every row is {String key, text}, and a null key or value makes ListResourceBundle throw
     * NullPointerException. Keys must match the other locales exactly, OPEARATION_NOT_SUPPORTED
     * included, or lookups fall through to the parent. The \" sequences put literal quotes around
     * {0}, so INVALID_OPERATIONCODE with argument "X" formats to A operação especificada, "X" é
     * inválida. The \n splits a message into two lines.
     */
    Object[][] contents = 
    {
		{			
		"INVALID_DB_TYPE", 
		"O tipo de banco de dados especificado \"{0}\" é inválido.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{
		"INVALID_DB_USER", 
		"O nome de usuário do banco de dados não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{
		"INVALID_DB_PASSWORD",
		"A senha do banco de dados não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{
		"INVALID_DB_IPADDRESS",
		"O endereço IP do banco de dados não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		}, 
		{	
		"INVALID_DB_PORT", 
		"O número da porta do banco de dados não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{
		"INVALID_PRODUCT_SCOPE", 
		"O escopo do produto não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{
		"INVALID_RM_PASSWORD", 
		"A senha do Agente de Gerenciamento Remoto não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{	
		"INVALID_RM_IPADDRESS", 
		"O endereço IP do Agente de Gerenciamento Remoto não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{	
		"INVALID_RM_AUTHENTICATIONMODE", 
		"O modo de Autenticação do Agente de Gerenciamento Remoto não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{		
		"INVALID_RM_PROTOCOL", 
		"O Protocolo do Agente de Gerenciamento Remoto não foi especificado em {0}.\nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},
		{
		"ERROR_EDIR_WS_IPADDRESS",
		"Não é possível obter o endereço IP de {0} do Novell eDirectory. \nPara obter informações adicionais, consulte a documentação das mensagens de erros."
		},	
		{
		"ERROR_RM_VERSION",
		"{0}: Não é possível conectar-se à estação de trabalho gerenciada. \nVerifique se o Agente de Gerenciamento Remoto está ativado e sendo executado na estação de trabalho gerenciada."
		},
		{
		"ERROR_EDIR_AUTHENTICATION_FAILED", 
		"Permissão negada para executar a operação {1} em {0}."
		},
		{
		"DB_VERSION", 
		"{0}: Não é possível obter a versão do banco de dados. Verifique se o banco de dados está ativado e sendo executado."
		},
		{
		"CAPTION", 
		"Desktop Management"
		},
		{
		"FTP_CAPTION",
		"Transferência de Arquivos"
		},
		{
		"DIAGNOSTICS_CAPTION", 
		"Diagnóstico"
		},
		{
		"EXECUTE_CAPTION", 
		"Execução Remota"
		},
		{
		"CHAT",
		"Chat"
		},
		{
		"OPEARATION_NOT_SUPPORTED", 
		"A operação especificada, \"{0}\" não é suportada."
		},
		{
		"INVALID_OPERATIONCODE", 
		"A operação especificada, \"{0}\" é inválida."
		},
		{
		"ERROR_REMOTE",
		"{0}: Não é possível iniciar a operação Controle Remoto ou Tela Remota."
		},
		{
		"REMOTE_WAKEUP", 
		"A operação Ativação Remota não é suportada para o modo de autenticação com base em Senha."
		}
    	};

  	/**
  	 * ListResourceBundle calls this on the first lookup and copies the rows into its own map; the
  	 * array is returned as is, not copied.
  	 */
  	public Object[][] getContents()
  	{
    		return contents;
  	}

}
