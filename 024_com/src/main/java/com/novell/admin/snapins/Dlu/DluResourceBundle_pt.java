/*
 * Supplies the Portuguese values for the Dlu snap-in's interface keys through the standard
 * ListResourceBundle lookup. ResourceBundle.getBundle picks this class when the Portuguese locale
 * is requested, and the first key lookup calls getContents. ListResourceBundle then builds its key
 * map from the static contents table. After that, getString or getObject calls resolve against
 * that map. Most values are label or message strings, but two are Integer objects. Callers must
 * fetch those two with getObject and cast them, because getString on them throws
 * ClassCastException.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * ResourceBundle returns the appropriate values for an identifier for portuguese.
 */
public class DluResourceBundle_pt extends ListResourceBundle
{
	/**
	 * The body is empty, so calling this method has no effect. ListResourceBundle never calls it,
	 * and the key lookup does not depend on it in any way.
	 */
	public void vcInit()
	{
		// place all the vc initialize code in this call back
	}

	/**
	 * ListResourceBundle calls this lazily, on the first lookup rather than at construction. It
	 * copies each key/value pair into its own map, and a null key or null value in any row makes
	 * that load fail with NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. A caller that changed a row
		// before the first lookup would change what every instance of this bundle loads.
		return contents;
	}

	static final private Object[][] contents = 
	{
		{ "ENABLE_DLU", "&Habilitar Usu\u00e1rio Local Din\u00e2mico" },
		{ "RESTRICT_LOGIN", "Restringir &Login..." },
		{
			"CONFIGURE_USER_TEXT",
			"Configura usu\u00e1rio em esta\u00e7\u00e3o de trabalho Windows ap\u00f3s login bem-sucedido na esta\u00e7\u00e3o de trabalho"
		},
		
		{ "MANAGE_EXISTING_NT_ACCOUNTS", "&Gerenciar conta de usu\u00e1rio existente (se houver)" },
		
		{ "USE_NW_CREDENTIALS", "&Usar credenciais do eDirectory" },
		{ "VOLATILE_USER", "Usu\u00e1rio &vol\u00e1til (Remover usu\u00e1rio ap\u00f3s logout)" },
		{ "NT_USER_NAME", "&Nome do usu\u00e1rio:" },
		{ "FULL_NAME", "N&ome Completo:" },
		{ "DESCRIPTION", "&Descri\u00e7\u00e3o:" },
		{ "MEMBER_OF", "Mem&bro de:" },
		{ "ADD", "<< &Adicionar" },
		{ "REMOVE", "&Remover >>" },
		{ "NOT_MEMBER_OF", "N\u00e3o m&embro de:" },
		{ "CUSTOM", "Per&sonalizar..." },

		// dlu - restrict login page
		{ "DLU_MENU", "Usu\u00e1rio Local Din\u00e2mico" },
		{ "DLU_DESCRIPTION", "Snap-in para configurar o Usu\u00e1rio Local Din\u00e2mico" },
		{ "DLU_RESTRICT_LOGIN_MENU", "Restri\u00e7\u00f5es de Login" },
		{
			"DLU_RESTRICT_LOGIN_DESCRIPTION",
			"Snap-in para configurar restri\u00e7\u00f5es de login do Usu\u00e1rio Local Din\u00e2mico"
		},
		{ "DLU_PAGE", "Usu\u00e1rio Local Din\u00e2mico" },
		{ "NEW", "&Novo" },
		{ "PROPERTIES", "&Propriedades..." },
		{ "DELETE", "Apa&gar" },
		{ "CUSTOM_GROUPS", "G&rupos Personalizados" },
		{ "NAME", "&Nome:" },
		{ "OK", "O&K" },
		{ "CANCEL", "&Cancelar" },
		{ "HELP", "Aj&uda" },
		{ "PRIVILEDGE_OF", "&Privil\u00e9gio de:" },
		{ "NOT_PRIVILEDGE_OF", "N\u00e3o \u00e9 pri&vil\u00e9gio de:" },
		{ "INVALID_NAME", "Nome inv\u00e1lido" },
		{
			"INCORRECT_NAME_SYNTAX",
			"O campo de nome n\u00e3o precisar\u00e1 conter os seguintes caracteres:\n" +
			"\t\"\\/[]:;|=,+*?<>@"
		},
		{ "LOCAL_NAME_OVERFLOW", "O nome do usu\u00e1rio local tem extens\u00e3o m\u00e1xima de " },
		{ "FULL_NAME_OVERFLOW", "O nome completo tem extens\u00e3o m\u00e1xima de " },
		{ "DESCRIPTION_OVERFLOW", "A descri\u00e7\u00e3o tem extens\u00e3o m\u00e1xima de " },
		{ "TEXT_WIDTH", new Integer( 350 ) },
		{ "TEXT_HEIGHT", new Integer( 20 ) },
		{ "ADMINISTRATOR", "Administradores" },
		{ "BACKUP_OPERATORS", "Operadores de C\u00f3pia" },
		{ "GUESTS", "Convidados" },
		{ "POWER_USER", "Usu\u00e1rios Avan\u00e7ados" },
		{ "REPLICATOR", "Duplicadores" },
		{ "USERS", "Usu\u00e1rios" },
		{ "REMOTE_DESKTOP_USERS", "Usu\u00e1rios do Desktop Remoto" },
		{ "NETWORK_CONFIG_OP", "Operadores de Configura\u00e7\u00e3o de Rede" },
		{ "ACCESS_FROM_NETOWRK", "Acessar esse computador a partir da rede" },
		{ "ACT_AS_OS", "Agir como parte do sistema operacional" },
		{ "ADD_WKSTN_TO_DOMAIN", "Adicionar esta\u00e7\u00f5es de trabalho ao dom\u00ednio" },
		{ "BACKUP_FILES_DIRS", "Fazer backup de arquivos e diret\u00f3rios" },
		{ "BYPASS_TRAVERSE_CHECK", "Pular verifica\u00e7\u00e3o cruzada" },
		{ "CHANGE_SYSTEM_TIME", "Mudar hor\u00e1rio do sistema" },
		{ "CREATE_PAGEFILE", "Criar arquivo de p\u00e1gina" },
		{ "CREATE_TOKEN_OBJECT", "Criar Objeto S\u00edmbolo" },
		{ "CREATE_PERM_SHARED_OBJ", "Criar objetos compartilhados permanentes" },
		{ "DEBUG_PROGRAM", "Programas depuradores" },
		{ "FORCE_SHUTDOWN_REMOTE", "For\u00e7ar encerramento a partir de sistema remoto" },
		{ "GENERATE_SECURITY_AUDIT", "Gerar auditorias de seguran\u00e7a" },
		{ "INCREASE_QUOTAS", "Aumentar cotas" },
		{ "INCREASE_SCHED_PRIORITY", "Aumentar prioridade de programa\u00e7\u00e3o" },
		{ "LOAD_UNLOAD_DEVICE_DRIVERS", "Carregar e descarregar drivers de dispositivos" },
		{ "LOCK_PAGES_IN_MEM", "Bloquear p\u00e1ginas na mem\u00f3ria" },
		{ "LOG_ON_BATCH_JOB", "Efetuar login como trabalho de lote" },
		{ "LOG_ON_SERVICE", "Efetuar login como servi\u00e7o" },
		{ "LOG_ON_LOCALLY", "Efetuar logon localmente" },
		{ "MANAGE_AUDIT_SECURITY_LOG", "Gerenciar auditoria e registro de seguran\u00e7a" },
		{ "MODIFY_FIRMWARE", "Modificar vari\u00e1veis de ambiente do firmware" },
		{ "PROFILE_SINGLE_PROCESS", "Processo \u00fanico de perfil" },
		{ "PROFILE_SYSTEM_PERF", "Perfil do desempenho do sistema" },
		{ "REPLACE_PROCESS_TOKEN", "Substituir s\u00edmbolo de n\u00edvel de processo" },
		{ "RESTORE_FILES_DIRECTORIES", "Restaurar arquivos e diret\u00f3rios" },
		{ "SHUT_DOWN_SYSTEM", "Desligar o sistema" },
		{ "TAKE_OWNERSHIP_OF_OBJECTS", "Assumir propriedade de arquivos ou outros objetos" },

		{ "CUSTOM_GROUPS_TITLE", "Grupos Personalizados" },
		{ "CUSTOM_GROUP_PROPERTIES_TITLE", "Propriedades de Grupos Personalizados" },

		// restrict login page
		{ "RESTRICT_LOGIN_TITLE", "Restringir Login" },
		{ "ENABLE_LOGIN_RESTRICTIONS", "&Habilitar Restri\u00e7\u00f5es de Login" },
		{ "RESTRICT_UNREGISTERED", "Restringir Acesso de Esta\u00e7\u00f5es de Trabalho &N\u00e3o-Registradas" },
		{ "EXCLUDE_LIST_TITLE", "Esta\u00e7\u00f5es de trabalho exclu\u00eddas" },
		{ "INCLUDE_LIST_TITLE", "Esta\u00e7\u00f5es de trabalho inclu\u00eddas" },
		{ "INCLUDE_ADD", "&Adicionar..." },
		{ "INCLUDE_DELETE", "Apa&gar" },
		{ "EXCLUDE_ADD", "A&dicionar..." },
		{ "EXCLUDE_DELETE", "Apaga&r" },

		// windows file rights page
		{ "DLU_WIN_FILE_RIGHTS_MENU", "Direitos de Arquivos" },
		{ "DLU_WIN_FILE_RIGHTS_DESC", "Alterar direitos do usu\u00e1rio din\u00e2mico aos arquivos do sistema" },
		{ "FILE_RIGHTS", "Direitos de &Arquivos" },
		{ "FILE_RIGHTS_ADD", "&Adicionar" },
		{ "FILE_RIGHTS_MOD", "&Editar" },
		{ "FILE_RIGHTS_DEL", "Apa&gar" },
		{ "FILE_RIGHTS_FULL", "&Controle Total" },
		{ "FILE_RIGHTS_EXE", "E&xecutar" },
		{ "FILE_RIGHTS_WRITE", "&Gravar" },
		{ "FILE_RIGHTS_READ", "&Ler" },
		{ "FILE_RIGHTS_PER", "Conceder Per&miss\u00f5es" },
		{ "FILE_RIGHTS_OWN", "Tomar &Posse" },
		{ "ADD_NEW_FILE", "Adicionar" },
		{ "MODIFY_FILE", "Editar" },
		{ "FILE_PATH", "Camin&ho:" },

		// warning values on delete rights
		{ "CONFIRM_DELETE", "Confirmar Exclus\u00e3o" },
		{
			"DEL_PERMISSION_MSG",
			"Tem certeza que deseja remover as permiss\u00f5es de acesso ao sistema de arquivo \n" +
			"selecionadas?"
		},

		// browse tool tip
		{ "BROWSE_TOOL_TIP", "Procurar" },

		// Modify Button failure messages
		{
			"NO_PER_SET_ERROR",
			"Um ou mais caminhos n\u00e3o possui permiss\u00f5es configuradas. \n\n" +
			"Apague o(s) caminho(s) ou adicione as permiss\u00f5es apropriadas."
		},

		// dialog titles
		{ "ERROR", "Erro" },
		{ "OK_NO_MNEMONIC", "OK" },
		{ "CANCEL_NO_MNEMONIC", "Cancelar" },

		// general values
		{ "Snapin-Collection-Name", "Snap-in Pol\u00edtica Acme Software de Usu\u00e1rios Locais Din\u00e2micos" },
		{ "Snapin-Collection-Description", "Snap-in para configurar o Usu\u00e1rio Local Din\u00e2mico" },
		{ "Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Acme Software, Inc. Todos os direitos reservados." },
		{ "Snapin-Collection-Vendor-Name", "Acme Software, Inc." },
		{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.acme.example/support" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
	};

}
