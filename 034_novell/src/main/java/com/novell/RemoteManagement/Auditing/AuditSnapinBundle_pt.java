/*
 * Returns Portuguese text for the audit snapin by key. ResourceBundle.getBundle picks this class
 * for a Portuguese locale from its _pt suffix. A key absent here would be sought in the parent
 * bundle that getBundle links, and the lookup fails with MissingResourceException when none has
 * it.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the key table alone defines this bundle.
 */
public class AuditSnapinBundle_pt extends ListResourceBundle
{ 
  /**
   * Gives back the static array directly. The superclass reads it lazily on the first lookup and
   * keeps its own map of the pairs.
   */
  public Object[][] getContents() { return contents; } 

  /**
   * Twenty-five rows, each with one String key and one text. Labels keep their '&', and error
   * texts keep their numbers and '\n' breaks. Msg_1 and Msg_6 share a message apart from capital
   * letters.
   */
  static final Object[][] contents = {
	 {"Key_String_SnapinName","RMAudit"},
	 {"Key_String_SnapinDescription","Página RMAudit do Banco de Dados"},
	 {"Key_String_TabID","Guia Configuração de Banco de Dados do RMAudit"},
	 {"Key_String_Title"," Use estas configurações para determinar o número de registros de auditoria que podem ser armazenados no banco de dados Inventário."},
	 {"Key_String_TabName","RM Audit"},
	 {"Key_String_MenuName","RM Audit"},
	 {"Key_String_expiryTime","&Vencimento (em dias):"},
	 {"Key_String_size","Nº de &registros por estação de trabalho:"},
	 {"Key_String_ErrorTitle","Erro no RMAudit"},
	 {"Key_String_Msg_1","Erro 1703: não é possível recuperar informações do banco de dados."},
	 {"Key_String_Msg_2","Erro 1707: Não é possível estabelecer conexão com o banco de dados. Verifique se o banco de dados está em execução."},
	 {"Key_String_Msg_3","Erro 1705: não é possível gravar dados de configuração no banco de dados."},
	 {"Key_String_Msg_4","Erro 1704: erro ao analisar dados. Verifique os valores."},
	 {"Key_String_Msg_5","Erro 1702: banco de dados não está pronto."},
	 {"Key_String_Msg_6","Erro 1703: Não é possível recuperar informações do banco de dados."},
	 {"Key_String_Msg_7","Erro 1709: Upgrade não executado no banco de dados Inventário para o ZENworks for Desktops 4. \nFaça a migração das informações de inventário existentes de um \nbanco de dados do ZENworks for Desktops 3.x para um banco de dados do ZENworks for Desktops 4."},
	 {"Key_String_Msg_8","Erro 1710: Banco de dados em processo de upgrade. Tente mais tarde."},
	 {"Key_String_Msg_9","Erro 1711: O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais antiga do banco de dados do ZENworks."},
	 {"Key_String_Msg_10","Erro 1712: O banco de dados configurado não é compatível. \nVocê está tentando acessar a versão mais recente do banco de dados do ZENworks."},
	 {"TXTFLD_1_NAME","Nº máximo de registros de auditoria por estação de trabalho."},
	 {"TXTFLD_1_DESC","Definir número máximo de registros de auditoria por estação de trabalho."},
	 {"TXTFLD_2_NAME","Vencimento dos registros de auditoria em dias."},
	 {"TXTFLD_2_DESC","Definir vencimento de registros de auditoria em dias."},
         {"Key_Successful","Com Êxito"},
         {"Key_Unsuccessful","Falha"}
	};
}
