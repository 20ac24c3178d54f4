/*
 * Supplies the Portuguese text for an installation wizard's inventory and remote-management
 * screens. That text covers column headings, tooltips, page titles, path and port labels,
 * validation messages, warnings and install summaries. The class is a ListResourceBundle, so
 * java.util.ResourceBundle lookups for a Portuguese locale can load it and fetch a value by key.
 * Its only data is the static key/value table, which getContents hands to the ListResourceBundle
 * base class; that base class builds its own lookup map from the table the first time a key is
 * requested. Nothing here formats, trims or validates the values, so callers receive each string
 * exactly as written.
 */
package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**
 * The _pt suffix lets ResourceBundle.getBundle pick this class for locales whose language is
 * Portuguese, including country variants that have no bundle of their own. When a base bundle of
 * the same family is found, getBundle sets it as this bundle's parent, and a key absent here is
 * then looked up in that parent. If no bundle in the chain has the key, getString throws
 * MissingResourceException rather than returning null. The class keeps no instance state, so every
 * instance answers every key with the same string.
 */
public class InstallWizardInvRCResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this method itself, rather than wizard code calling it. The base
	 * class reads the returned array once, on the first key lookup or key enumeration, and puts
	 * each pair into an internal map that serves all later lookups. Each row must be a two-element
	 * array with a String key at index 0 and a non-null value at index 1. A null key or value
	 * makes that first lookup throw NullPointerException. If a key appeared twice, the later row
	 * would win, because the pairs are put into the map in array order.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself, not a copy, so each call yields the same array
		// reference. The field is set when the class is initialised, which happens before any
		// instance exists. It is therefore never null by the time this method runs, even though
		// its declaration comes after the method in the source.
		return contents;
	}

	private static final Object[][] contents = {
		{ "LOCAL_MACHINE", "M\u00E1quina Local" },
		{ "SERVER_NAME_COL_NAME", "Nome do Servidor" },
		{ "CONSOLEONE_COL_NAME", "Snap-ins do ConsoleOne" },
		{ "DATABASE_COL_NAME", "Banco de Dados" },
		{ "INVSERVER_COL_NAME", "Servidor de Invent\u00E1rio" },
		{ "INVAGENT_COL_NAME", "Agente de Invent\u00E1rio" },
		{ "PROXYSERVICE_COL_NAME", "Servi\u00E7o de Proxy do Invent\u00E1rio" },
		{ "REMOTEAGENT_COL_NAME", "Agente do Gerenciamento Remoto" },

		{ "TOOL_TIP_INVSERVER", "Instalar Servidor de Invent\u00E1rio" },
		{ "TOOL_TIP_INVAGENT", "Instalar Agente de Invent\u00E1rio" },
		{ "TOOL_TIP_RCAGENT", "Instalar Agente do Gerenciamento Remoto" },
		{ "TOOL_TIP_PROXYSERVICE", "Instalar servi\u00E7o de Proxy do Invent\u00E1rio" },

		{ "INVCOMP_PAGE_TITLE", "Instalar os Servi\u00E7os de Invent\u00E1rio do Novell\u00AE ZENworks\u00AE Server Management" },
		{ "RCCOMP_PAGE_TITLE", "Instalar os Servi\u00E7os de Gerenciamento Remoto do Novell\u00AE ZENworks\u00AE Server Management" },

		{ "PROXYSERVICE_PATH", "Ca&minho do proxy:" },
		{ "PROXYSERVICE_PORT", "P&orta do proxy:" },
		{ "PROXYSERVICE_DESCRIPTION", "Configura\u00E7\u00E3o do servi\u00E7o de Proxy do Invent\u00E1rio" },
		{ "INVPATH_DESCRIPTION", "Configura\u00E7\u00E3o do Caminho do Invent\u00E1rio" },
		{ "DBPATH_DESCRIPTION", "Configura\u00E7\u00E3o do Caminho do Banco de Dados de Invent\u00E1rio" },
		{ "DATABASE_PATH", "Caminho do banco de &dados:" },

		{ "LAUNCH_DATABASE", "Disparar banco de dados na inicia&liza\u00E7\u00E3o" },
		{ "INV_SERVER_DESCRIPTION", "Configura\u00E7\u00E3o do Servidor de Invent\u00E1rio" },
		{ "INV_SERVER_BORDER", "Op\u00E7\u00F5es do Servidor de Invent\u00E1rio" },

		{ "INV_SRV_ROLE_LABEL", "Fun\u00E7\u00E3o:" },
		{ "INV_STANDALONE", "Standalone" },
		{ "INV_LEAF", "Folha" },
		{ "INV_ROOT", "Raiz" },
		{ "INV_INTERMEDIATE", "Intermedi\u00E1rio" },
		{ "INV_SCANDIR", "Caminho do Diret\u00F3rio de E&xplora\u00E7\u00E3o:" },
		{ "INV_INSPATH", "&Caminho da Instala\u00E7\u00E3o do Servidor de Invent\u00E1rio:" },
		{ "INV_SERVER_INSPATH", "&Caminho da Instala\u00E7\u00E3o do Servidor de Invent\u00E1rio:      " },
		{ "INV_DB_INSPATH", "&Caminho da Instala\u00E7\u00E3o do Banco de Dados de Invent\u00E1rio:" },
		{ "INV_AGENT_INSPATH", "&Caminho da Instala\u00E7\u00E3o do Agente de Invent\u00E1rio:       " },
		{ "XML_PROXY_INSPATH", "Caminho da &Instala\u00E7\u00E3o do servi\u00E7o de Proxy do Invent\u00E1rio:       " },

		{ "INV_ATTACHED_SRV", "Servidores &Anexados" },
		{ "INV_ATTACHED_DB", "Banco de &Dados" },

		{ "SSL_CERTIFICATION", "Arq. de cert. do &SSL:" },
		{ "CONFIGURE_SSL", "&Configurar SSL" },
		{ "CONFIGURE_STANDALONE", "&Configurar Standalone" },
		{ "STANDALONE_WARNING", "Nota: Se voc\u00EA tiver configurado suas pol\u00EDticas, n\u00E3o opte pela Configura\u00E7\u00E3o Standalone. \u00C9 poss\u00EDvel configurar manualmente a pol\u00EDtica para agir como um recurso Standalone sempre que aplic\u00E1vel." },
		{ "STANDALONE_CONTAINER", "C&ontainer" },

		{ "INV_PROXYPORT", "Porta:" },

		{ "REMOTE_AGENT_DESCRIPTION", "Configura\u00E7\u00E3o do Agente de Gerenciamento Remoto" },
		{ "REMOTE_AGENT_OPTIONS", "Op\u00E7\u00F5es do Agente de Gerenciamento Remoto" },
		{ "REMOTE_AGENT_PATH", "Caminho do Agente do Gerenciamento &Remoto:" },
		{ "REMOTE_AGENT_PWD", "&Senha:" },
		{ "REMOTE_AGENT_DEF_PWD", "&Usar Senha Padr\u00E3o" },

		{ "INSTALL_MIRROR_DRIVER", "&Instalar Driver Espelhado" },
		{ "MIRROR_DRIVER_LEGAL_NOTE", "Driver espelhado (recomendado) fornece independ\u00EAncia de adaptadores e co-exist\u00EAncia com outras solu\u00E7\u00F5es de Controle Remoto. Ainda n\u00E3o validado pela Microsoft*. A instala\u00E7\u00E3o sobregravar\u00E1 qualquer verifica\u00E7\u00E3o disso e eliminar\u00E1 qualquer mensagem do Windows*. Se voc\u00EA n\u00E3o deseja que isso ocorra, desmarque a op\u00E7\u00E3o de driver espelhado." },

		{ "REMOTE_SERVER_DESCRIPTION", "Configura\u00E7\u00E3o do Gerenciamento Remoto" },
		{ "REMOTE_SERVER_OPTIONS", "Op\u00E7\u00F5es do Gerenciamento Remoto" },
		{ "REMOTE_SERVER_PATH", "Caminho do Gerenciamento &Remoto:" },
		{ "PSSWD_FILE_DETECTED", "Foi definida uma Senha no servidor. \n" },

		{ "INSTALL_ZFS_INVENTORY_TITLE", "Sele\u00E7\u00E3o do Servidor para Servi\u00E7os de Invent\u00E1rio" },
		{ "INSTALL_ZFS_INVENTORY_DESCRIPTION", "Adicione os servidores ao local onde voc\u00EA deseja instalar os snap-ins do ConsoleOne, o banco de dados do Invent\u00E1rio, o Servidor do Invent\u00E1rio, o Agente do Invent\u00E1rio e\n" +
		"o servi\u00E7o de Proxy do Invent\u00E1rio. Selecione as op\u00E7\u00F5es a serem instaladas em cada servidor selecionado." },
		{ "INSTALL_ZFS_REMOTE_TITLE", "Sele\u00E7\u00E3o do Servidor para Servi\u00E7os de Gerenciamento Remoto" },
		{ "INSTALL_ZFS_REMOTE_DESCRIPTION", "Adicione os servidores onde devem ser instalados os snap-ins do ConsoleOne e o Agente do Gerenciamento Remoto.\n" +
		"Selecione as op\u00E7\u00F5es a serem instaladas em cada servidor de destino." },
		{ "INV_PATH_MAIN_LABEL", "Caminhos de Instala\u00E7\u00E3o do Arquivo de Invent\u00E1rio" },
		{ "DB_PATH_MAIN_LABEL", "Caminhos de Instala\u00E7\u00E3o do Arquivo de Banco de Dados" },
		{ "INVDB_PATH_MAIN_LABEL", "Caminhos de Instala\u00E7\u00E3o do Arquivo de Banco de Dados/Invent\u00E1rio" },
		{ "INV_STANDALONE_MAIN_LABEL", "Configura\u00E7\u00E3o de Standalone de Invent\u00E1rio" },
		{ "RM_PATH_MAIN_LABEL", "Caminhos de Instala\u00E7\u00E3o do Arquivo de Gerenciamento Remoto" },
		{ "PROXY_PATH_MAIN_LABEL", "Caminhos e configura\u00E7\u00E3o de porta da Instala\u00E7\u00E3o do servi\u00E7o de Proxy do Invent\u00E1rio" },
		{ "INV_PATH_DESCRIPTION", "Digite o caminho onde deve ser instalado o software de invent\u00E1rio." },
		{ "DB_PATH_DESCRIPTION", "Digite o caminho onde o software de banco de dados ser\u00E1 instalado." },
		{ "INVDB_PATH_DESCRIPTION", "Digite o caminho onde os softwares de banco de dados e de invent\u00E1rio \n" +
		"ser\u00E3o instalados." },
		{ "INV_STANDALONE_DESCRIPTION", "Digite o container em que o Pacote de Servidores ser\u00E1 instalado." },
		{ "PROXY_PATH_DESCRIPTION", "Digite o caminho onde o software do servi\u00E7o de Proxy do Invent\u00E1rio ser\u00E1 instalado." },
		{ "RM_PATH_DESCRIPTION", "Digite o caminho onde deve ser instal. o softw. de gerenc. remoto." },
		{ "PATH_PANEL_HEADING", " Caminho de Instala\u00E7\u00E3o" },
		{ "INVENTORY_SERVER_HEADING", "Servidores de Invent\u00E1rio" },
		{ "PROXY_SERVER_HEADING", "Servidores Proxy XML" },
		{ "RM_SERVER_HEADING", "Servidores de Gerenciamento Remoto" },

		{ "INSTALLATION_PATH_NEED", " precisa de um caminho de instala\u00E7\u00E3o." },
		{ "SSL_CERTIFICATE_PATH_NEED", " precisa de um arquivo de certificado do SSL." },
		{ "SSL_CERTIFICATE_PATH_INCORRECT", " arquivo incorreto especificado para certificado do SSL" },

		{ "SSL_NOTCONFIGURED_WARNING", "Aviso! Se a sele\u00E7\u00E3o da op\u00E7\u00E3o a seguir for anulada, pode haver risco de seguran\u00E7a, pois\n" +
		"permite que clientes LDAP usem conex\u00F5es n\u00E3o criptografadas para enviar dados (inclusive\n" +
		"senhas) para o servidor LDAP em formato texto sem criptografia." },

		{ "MISSING_OR_INCORRECT_PATH", ": O caminho de instala\u00E7\u00E3o n\u00E3o foi especificado ou o caminho especificado est\u00E1 incorreto." },
		{ "MISSING_OR_INCORRECT_PASSWORD", ": cont\u00E9m uma senha incorreta.\nUse uma senha de dez ou menos caracteres alfanum\u00E9ricos." },
		{ "INVALID_INSTALL_PATH", ": O caminho de instala\u00E7\u00E3o n\u00E3o pode conter nenhum dos seguintes caracteres: \n" +
		"                               * ? \" < > | : (espa\u00E7o) " },
		{ "INSTALL_PATH_TOOLONG", ": O caminho de instala\u00E7\u00E3o \u00E9 muito longo." },

		{ "READ_ZENWORKSPATH", "Lendo o caminho do ZENworks em {0}. Isso pode levar alguns minutos. Aguarde..." },
		{ "READ_REGISTRY", "Lendo o Registro de {0}. Isto pode levar alguns minutos. Aguarde..." },

		{ "INVALID_PROXY_PORT", ": cont\u00E9m uma porta de Proxy XML incorreta.\nO intervalo de porta de Proxy XML v\u00E1lida varia entre 1 e 65535." },
		{ "INCORRECT_FILE", "O arquivo n\u00E3o foi encontrado.\nVerifique se o nome de arquivo est\u00E1 correto." },
		{ "ZFD_INVENTORY_WARNING", "Certifique-se de que os servidores selecionados n\u00E3o possuem componentes instalados do Invent\u00E1rio do\n" +
		"ZENworks for Desktops 3.x ou vers\u00E3o mais antiga. Para obter mais informa\u00E7\u00F5es, consulte a documenta\u00E7\u00E3o online do\n" +
		"Novell\u00AE ZENworks\u00AE Servers Management no site http:\\\\www.vendor.example\\documentation.\n\n" +
		"Clique em 'Sim' para continuar." },
		{ "ZFD_RM_WARNING", "Certifique-se de que os servidores selecionados n\u00E3o possuem componentes instalados do Gerenciamento Remoto do\n" +
		"ZENworks for Desktops 3.x ou vers\u00E3o mais antiga. Para obter mais informa\u00E7\u00F5es, consulte a documenta\u00E7\u00E3o online do\n" +
		"Novell\u00AE ZENworks\u00AE Servers Management no site http:\\\\www.vendor.example\\documentation.\n\n" +
		"Clique em 'Sim' para continuar." },
		{ "INVALID_VOLUME", "{0}: Volume inv\u00E1lido no caminho de instala\u00E7\u00E3o." },
		{ "INVALID_DRIVE", "{0}: Unidade inv\u00E1lida no caminho de instala\u00E7\u00E3o." },
		{ "INVALID_SHARE", "Falha ao criar compartilhamento {0} em {1} \u00E0s {2}" },
		{ "WARNING", "Aviso" },
		{ "INFORMATION", "Informa\u00E7\u00F5es" },
		{ "DBVOLUME_WARNING", ": Voc\u00EA selecionou o Volume \"SYS\" como volume do banco de dados.\n" +
		"Como o arquivo de banco de dados pode ficar grande, recomendamos que voc\u00EA coloque o\n" +
		"banco de dados em um volume que n\u00E3o seja o \"SYS\"." },
		{ "INSUFFICIENT_DISKSPACE", ": Espa\u00E7o insuficiente em disco em {0}.\n" +
		"Espa\u00E7o dispon\u00EDvel: {1} MB.\n" +
		"Espa\u00E7o necess\u00E1rio: {2} MB.\n\n" +
		"Apague os arquivos desnecess\u00E1rios para liberar espa\u00E7o em disco e clique em OK." },

		{ "INV_C1_SUMMARY", "Os snap-ins do ConsoleOne do Invent\u00E1rio ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "INVENTORY_SUMMARY", "O servidor de Invent\u00E1rio ser\u00E1 instalado na(s) seguinte(s) m\u00E1quina(s):" },
		{ "NO_INVENTORY_SUMMARY", "O servidor de Invent\u00E1rio N\u00C3O ser\u00E1 instalado na(s) seguinte(s) m\u00E1quina(s):" },
		{ "INVENTORY_AGENT_SUMMARY", "O Agente de Invent\u00E1rio ser\u00E1 instalado na(s) seguinte(s) m\u00E1quina(s):" },
		{ "NO_INVENTORY_AGENT_SUMMARY", "O Agente de Invent\u00E1rio N\u00C3O ser\u00E1 instalado na(s) seguinte(s) m\u00E1quina(s):" },
		{ "DATABASE_SUMMARY", "Servi\u00E7os de banco de dados ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "NO_DATABASE_SUMMARY", "Os servi\u00E7os de banco de dados N\u00C3O ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "PROXY_SUMMARY", "Os servi\u00E7os de Proxy do Invent\u00E1rio ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "NO_PROXY_SUMMARY", "Os servi\u00E7os de Proxy do Invent\u00E1rio N\u00C3O ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "RM_C1_SUMMARY", "Os snap-ins do ConsoleOne do Gerenciamento Remoto ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "RM_SUMMARY", "Servi\u00E7os de Gerenciamento Remoto ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "NO_RM_SUMMARY", "Os servi\u00E7os do Gerenciamento Remoto N\u00C3O ser\u00E3o instalados na(s) seguinte(s) m\u00E1quina(s):" },
		{ "REASON_HERCULES_DETECTED", " (Motivo: Instala\u00E7\u00E3o do Novell\u00AE ZENworks\u00AE for Desktops 4.0.1 detectada)" },
		{ "REASON_NOT_DETECTED", " (Motivo: Nenhuma instala\u00E7\u00E3o anterior detectada)" },
		{ "INSTALL_PATH", " Caminho de Instala\u00E7\u00E3o: " },
	};
}
