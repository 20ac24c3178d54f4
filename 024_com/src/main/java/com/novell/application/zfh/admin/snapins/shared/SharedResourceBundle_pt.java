/*
 * Holds Portuguese text for the SharedRes keys. ResourceBundle.getBundle picks it when the default
 * locale's language is Portuguese as SharedRes initializes. For a locale such as pt_BR, the loader
 * tries pt_BR, then this pt class, then the base SharedResourceBundle, which also serves as parent
 * for any key missing here. The bundle is looked up once and reused for every SharedRes.getString
 * call.
 */
package com.novell.application.zfh.admin.snapins.shared;

import java.util.ListResourceBundle;

/**
 * The "_pt" suffix ties this class to the Portuguese language code. It must remain public with a
 * no-argument constructor for the loader to create it.
 */
public class SharedResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Keys are SharedRes constants and values are the Portuguese display text. For example,
	 * SharedRes.getString(SharedRes.STRING_NO) yields "Não" and SharedRes.STRING_YES yields "Sim".
	 * Several keys share a value, such as POLICY_STATE_DISABLED and APP_STATUS_DELETED, which both
	 * give "Inativo", yet they remain separate keys. Characters like "ç" and "ã" depend on
	 * compiling the source with its saved encoding.
	 */
	private static final Object[][] contents =
	{
		{ SharedRes.STRING_ON,						"Ativo" },
		{ SharedRes.STRING_OFF,						"Inativo" },
		{ SharedRes.STRING_TRUE,					"Verdadeiro" },
		{ SharedRes.STRING_FALSE,					"Falso" },
		{ SharedRes.STRING_YES,						"Sim" },
		{ SharedRes.STRING_NO,						"Não" },
		{ SharedRes.EMPTY_ATTR_STRING,				"<Nenhum>" },
		{ SharedRes.HANDHELD_SERVICE_LABEL,			"&Serviço:" },
		{ SharedRes.PALM_APP_LABEL,					"&Aplicativo:" },
		{ SharedRes.CREATOR_ID_LABEL,				"ID do Criador:" },
		{ SharedRes.PALM_DATABASE_LABEL,			"&Banco de dados:" },
		{ SharedRes.WIN_CE_APPLICATION_LABEL,		"&TODO: I18N" },
		{ SharedRes.GUID_LABEL,						"GUID:" },
		{ SharedRes.NAME_LABEL,						"Nome:" },
		{ SharedRes.DESCRIPTION_LABEL,				"Descrição:" },
		{ SharedRes.SERVER_TYPE_UNKNOWN,			"Desconhecido" },
		{ SharedRes.SERVER_TYPE_HOTSYNC,			"HotSync" },
		{ SharedRes.SERVER_TYPE_PALMSERVER,			"ScoutSync" },
		{ SharedRes.SERVER_TYPE_XTNDCONNECT,		"XTNDConnect" },
		{ SharedRes.SERVER_TYPE_ACTIVESYNC,			"ActiveSync" },
		{ SharedRes.SERVER_TYPE_IPSERVER,			"Condutor IP" },
		{ SharedRes.RIM_DEVICE_TYPE_PAGER,			"Pager" },
		{ SharedRes.RIM_DEVICE_TYPE_OEM,			"OEM" },
		{ SharedRes.RIM_DEVICE_TYPE_PALM,			"Palm" },
		{ SharedRes.POLICY_STATE_UNKNOWN,			"Desconhecido" },
		{ SharedRes.POLICY_STATE_PENDING,			"Pendente" },
		{ SharedRes.POLICY_STATE_ENFORCED,			"Forçado" },
		{ SharedRes.POLICY_STATE_ENFORCE_ERR,		"Erro" },
		{ SharedRes.POLICY_STATE_DISABLED,			"Inativo" },
		{ SharedRes.APP_STATUS_DELETED,				"Inativo" },
		{ SharedRes.APP_STATUS_INSTALLED,			"Instalado" },
		{ SharedRes.APP_STATUS_PENDING,				"Pendente" },
		{ SharedRes.APP_STATUS_FAILED,				"Falhou" },
		{ SharedRes.APP_STATUS_NEW,					"Novo" },
		{ SharedRes.APP_STATUS_REQUESTED,			"Solicitados" },
		{ SharedRes.APP_STATUS_SUSPENDED,			"Suspenso" },
		{ SharedRes.APP_STATUS_POSTPONED,			"Adiado" },
		{ SharedRes.APP_STATUS_CANCELLED,			"Cancelado" },
		{ SharedRes.APP_STATUS_UNKNOWN,				"Desconhecido" },
		{ SharedRes.IVIEWER_ERROR_TITLE,			"Aplicativo de Inventário - Dados Ausentes" },
		{ SharedRes.IVIEWER_ERROR_SERVER_HISTORY,	"ERRO ao tentar obter o histórico do Serviço do Servidor de Gerenciamento de Dispositivos Portáteis." },
		{ SharedRes.IVIEWER_ERROR_DB_LOCATION,		"ERRO ao tentar determinar a localização da fonte de dados do Gerenciamento de Dispositivos Portáteis." },
		{ SharedRes.IVIEWER_ERROR_REMOTE_PATH,		"ERRO ao tentar determinar a localização da instalação do Servidor de Gerenciamento de Dispositivos Portáteis.\n\nVerifique se o caminho remoto está configurado para o objeto Serviço de Gerenciamento de Dispositivos Portáteis." },
		{ SharedRes.IVIEWER_ERROR_GUID,				"ERRO ao tentar determinar o GUID do dispositivo." },
		{ SharedRes.IVIEWER_ERROR_EXEC_COMMAND,		"ERRO ao tentar executar o comando:" },
	};

	/**
	 * Gives ListResourceBundle the table once; its cached copy then answers all lookups for this
	 * locale.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
