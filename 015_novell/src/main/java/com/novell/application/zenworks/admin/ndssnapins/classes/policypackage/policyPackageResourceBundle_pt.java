/*
 * Supplies the Portuguese texts, plus one dialog font, for the policy package snap-ins as a
 * ListResourceBundle: each table row pairs a String key with the value shown for that key.
 * ResourceBundle.getBundle picks this class by its _pt suffix for a Portuguese locale, then calls
 * getContents once and caches the pairs in its own map. Keys not found here fall through to
 * whatever parent bundle getBundle links. Most values are Strings, but DIALOG_FONT holds an AWT
 * Font, so a caller must read that key with getObject rather than getString.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, since getBundle creates the class by
 * reflection from its name; the name itself is the lookup key, so renaming it or dropping the _pt
 * suffix stops the bundle from being found for Portuguese.
 */
public class policyPackageResourceBundle_pt extends ListResourceBundle {
    /**
     * Hands back the shared static table itself, not a copy. ListResourceBundle reads it the first
     * time any key is looked up and builds its own lookup map from it, so later edits to the array
     * are not seen by lookups that already ran.
     */
    public java.lang.Object[][] getContents() {
        return contents;
    }

    private static final java.lang.Object[][] contents = {
               { "ADD",			"A&dicionar..."},
               { "REMOVE",			"Re&mover..."},
               { "RESET",			"&Limpar..."},
               { "DELETE",			"Apagar"},

               { "DETAILS",			"&Propriedades..."},

               { "PACKAGE_DETAILS",		"Propriedades do &Pacote..."},
               { "EFFECTIVE_BUTTON",		"Diretivas &Efetivas"},

               { "ERROR",			"Erro"},
               { "WARNING",			"Aviso"},
               { "INFORMATION",			"Informa\u00E7\u00F5es"},

               { "CANCEL",			"Cancelar"},
               { "CLOSE",			"Fechar"},
               { "CREATE",			"Criar"},
               { "DEFINE_ADDITIONAL_P",	"Definir Propriedades Adicionais"},
               { "HELP",			"Ajuda"},
               { "OK",				"OK"},

               { "CRT_SNAPIN_LABEL",		"&Pacote de Diretivas"},
               { "CRT_SNAPIN_TOOLTIP",		"Criar Pacote de Diretivas"},
               { "CRT_SNAPIN_NAME",		"Criar Pacote de Diretivas"},
               { "CRT_SNAPIN_DESC",		"Cria o pacote de diretivas"},
               { "CRT_SNAPIN_RIGHTS",		"Imposs\u00EDvel criar objeto. Voc\u00EA precisa ter direitos de adicionar."},

               { "SNAPIN_POPUP_NAME",		"Menu Popup Pacote de Diretivas"},
               { "SNAPIN_POPUP_DESCRIPTION",	"Criar Pacote de Diretivas"},
               { "POPUP_NAME",			"&Pacote de Diretivas"},

               { "CREATE_PACKAGE_MAIN_TITLE",	"Escolha um pacote de diretivas para criar ou modificar. "
                                         	+ "As diretivas contidas no pacote de diretivas selecionado "
                                         	+ "s\u00E3o mostradas na lista de diretivas."},

               { "CREATE_TITLE",		"Novo Pacote de Diretivas"},
               { "NAME_TEXT",			"Nome do Pacote de Diretivas:"},
               { "CONTAINER_TEXT",		"Container:"},
               { "PACKAGE_TEXT",		"Pa&cotes de Diretivas:"},
               { "POLICY_TEXT",			"Diretivas:"},
               { "DESCRIPTION_TEXT",		"Descri\u00E7\u00E3o"},
               { "SUMMARY_TEXT",		"Resumo:"},
               { "CREATE_ANOTHER",		"Criar Outro Pacote de Diretivas"},

               { "INVALID_CON",  		"Imposs\u00EDvel criar objeto. Pacote de Diretivas pode ser "
                                 	+ "criado apenas no container Organiza\u00E7\u00E3o ou Unidade Organizacional."},
               { "CRT_FAIL",			"Falha na cria\u00E7\u00E3o do pacote de diretivas."},
               { "CRT_DLG_FAIL",		"O aplicativo n\u00E3o disparou a caixa de di\u00E1logo Novo Pacote "
                                 	+ "de Diretivas."},
               { "OBJ_ALREADY_EXISTS",		"J\u00E1 existe um objeto com esse nome. Use outro nome."},
               { "PACKAGE_WIZARD_TITLE",	"Assistente de Pacotes de Diretrizes"},
               { "PACKAGE_CREATE_TEXT",		"Criar {0} chamado {1} em {2}."},

               { "CONTAINER_PACKAGE_DESCRIPTION"," - \u00E9 um objeto do NDS que cont\u00E9m um conjunto de "
                                         	+ "diretivas relacionadas a containers. Esse pacote de diretivas "
                                         	+ "pode ser associado apenas a objetos Container."},
               { "SERVER_PACKAGE_DESCRIPTION",	" - \u00E9 um objeto do NDS que cont\u00E9m um conjunto de "
                                         	+ "diretivas relacionadas a servidores. Esse pacote de diretivas "
                                         	+ "pode ser associado apenas a servidores, grupos de servidores "
                                         	+ "e objetos Container."},
               { "SERVICE_LOCATION_PACKAGE_DESCRIPTION",
						" - \u00E9 um objeto do NDS que cont\u00E9m um conjunto de "
				                + "diretivas relacionadas a servi\u00E7os. Esse pacote de diretivas "
				                + "pode ser associado apenas a objetos Container"},
               { "USER_PACKAGE_DESCRIPTION",	" - \u00E9 um objeto do NDS que cont\u00E9m um conjunto de "
                                        	+ "diretivas relacionadas a usu\u00E1rios. Esse pacote de diretivas "
                                        	+ "pode ser associados apenas a usu\u00E1rios, grupos de usu\u00E1rio "
                                        	+ "e objetos Container."},
               { "WORKSTATION_PACKAGE_DESCRIPTION",
						" - \u00E9 um objeto do NDS que cont\u00E9m um conjunto de "
				                + "diretivas relacionadas a esta\u00E7\u00F5es de trabalho. Esse pacote de diretivas "
				                + "pode ser associado apenas a esta\u00E7\u00F5es de trabalho, grupos de esta\u00E7\u00F5es "
				                + "de trabalho e objetos Container."},
               { "EMPTY_PACKAGE_DESCRIPTION",	" - \u00E9 um objeto do NDS que cont\u00E9m um conjunto de diretivas."},

               { "ASSOCIATION_PAGE_TAB",	"Associa\u00E7\u00F5es"},
               { "ASSOCIATION_PAGE_MENU",	"Associa\u00E7\u00F5es"},
               { "ASSOCIATION_PAGE_NAME",	"P\u00E1gina de Associa\u00E7\u00F5es"},
               { "ASSOCIATION_PAGE_DESCRIPTION","Mostra as associa\u00E7\u00F5es de um pacote de diretivas."},
               { "ASSOCIATIONS",		"Associa\u00E7\u00F5es:"},

               { "ZENWORKS_PAGE_TAB",		"ZENworks"},

               { "ASSOCIATED_PACKAGES_PAGE_TAB","Associa\u00E7\u00F5es"},
               { "ASSOCIATED_PACKAGES_PAGE_MENU","Pacotes de Diretivas Associadas"},
               { "ASSOCIATED_PACKAGES_PAGE_NAME","P\u00E1gina de Pacotes de Diretivas Associadas"},
               { "ASSOCIATED_PACKAGES_PAGE_DESCRIPTION","Mostra os pacotes de diretivas associado a este objeto."},
               { "ASSOCIATED_PACKAGES",		"Pacotes de Diretivas Associadas:"},

               { "REPLACE_PACKAGE_PROMPT",	"J\u00E1 h\u00E1 um pacote de diretivas desse tipo associado. "
                                       	+ "Substituir o pacote de diretivas atual?"},
               { "NO_ASSOCIATION_RIGHTS",       "Voc\u00EA n\u00E3o tem direitos suficientes para adicionar uma entrada na lista. "
                                          + "Voc\u00EA precisa de direitos de grava\u00E7\u00E3o sobre o objeto."},

// External String Constants - Policy Package Page
     { "POLICY_PAGE_TAB", "Diretivas" },		// External
     { "POLICY_PAGE_MENU", "Diretivas" },		// Internal
     { "POLICY_PAGE_NAME", "P\u00E1ginas de Diretivas" },		// Internal
     { "POLICY_PAGE_DESCRIPTION", "Mostra as diretivas de um pacote de diretivas." },  // Internal
     { "POLICIES", "Diretivas:" },
     { "GENERAL_PAGE_MENU", "Geral" },
     { "CONTAINER_POLICY_PAGE_TAB", "Diretivas do Container" },		// External
     { "CONTAINER_POLICY_PAGE_MENU", "Container" },		// Internal
     { "CONTAINER_POLICY_PAGE_NAME", "Pacote de Diretivas do Container" },		// Internal
     { "CONTAINER_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas de container de um pacote de diretivas." },  // Internal
     { "CONTAINER_POLICIES", "Diretivas de Container:" },
     { "SERVER_POLICY_PAGE_TAB", "Diretivas de Servidor" },		// External
     { "SERVER_POLICY_PAGE_MENU", "Servidor" },		// Internal
     { "SERVER_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas de Servidor" },		// Internal
     { "SERVER_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas de servidor de um pacote de diretivas." },  // Internal
     { "SERVER_POLICIES", "Diretivas de Servidor:" },
     { "NETWARE_SERVER_POLICY_PAGE_TAB", "Diretivas do Servidor NetWare" }, // External
     { "NETWARE_SERVER_POLICY_PAGE_MENU", "NetWare" }, 		// Internal
     { "NETWARE_SERVER_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas do Servidor NetWare" },// Internal
     { "NETWARE_SERVER_POLICY_PAGE_DESCRIPTION",
       "Mostra as diretivas do servidor NetWare de um pacote de diretivas." },// Internal
     { "NETWARE_SERVER_POLICIES", "Diretivas do Servidor NetWare:" },

     { "SERVICE_LOCATION_POLICY_PAGE_TAB", "Diretivas de Localiza\u00E7\u00E3o do Servi\u00E7o" },		// External
     { "SERVICE_LOCATION_POLICY_PAGE_MENU", "Localiza\u00E7\u00E3o do Servi\u00E7o" },		// Internal
     { "SERVICE_LOCATION_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas de Localiza\u00E7\u00E3o do Servi\u00E7o" },		// Internal
     { "SERVICE_LOCATION_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas de Localiza\u00E7\u00E3o do Servi\u00E7o de um pacote de diretivas." },// Internal
     { "SERVICE_LOCATION_POLICIES", "Diretivas de Localiza\u00E7\u00E3o do Servi\u00E7o:" },
     { "USER_POLICY_PAGE_TAB", "Diretivas do Usu\u00E1rio" },		// External
     { "USER_POLICY_PAGE_MENU", "Usu\u00E1rio" },		// Internal
     { "USER_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas do Usu\u00E1rio" },		// Internal
     { "USER_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas do usu\u00E1rio de um pacote de diretivas." },// Internal
     { "USER_POLICIES", "Diretivas do Usu\u00E1rio:" },
     { "WINNT_USER_POLICY_PAGE_TAB", "Diretivas do Usu\u00E1rio do WinNT-2000" },		// External
     { "WINNT_USER_POLICY_PAGE_MENU", "WinNT-2000" },		// Internal
     { "WINNT_USER_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas do Usu\u00E1rio WinNT-2000" },		// Internal
     { "WINNT_USER_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas do usu\u00E1rio WinNT-2000 de um pacote de diretivas." },  // Internal
     { "WINNT_USER_POLICIES", "Diretivas do Usu\u00E1rio do WinNT-2000:" },
     { "WIN95_USER_POLICY_PAGE_TAB", "Diretivas do Usu\u00E1rio Win95-98" },		// External
     { "WIN95_USER_POLICY_PAGE_MENU", "Win95-98" },		// Internal
     { "WIN95_USER_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas do Usu\u00E1rio Win95-98" },		// Internal
     { "WIN95_USER_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas do usu\u00E1rio Win95-98 de um pacote de diretivas." },  // Internal
     { "WIN95_USER_POLICIES", "Diretivas do Usu\u00E1rio Win95-98:" },
     { "WIN31_USER_POLICY_PAGE_TAB", "Diretivas do Usu\u00E1rio Win3x" },		// External
     { "WIN31_USER_POLICY_PAGE_MENU", "Win3x" },		// Internal
     { "WIN31_USER_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas do Win3x" },		// Internal
     { "WIN31_USER_POLICY_PAGE_DESCRIPTION", "Mostra os pacotes do usu\u00E1rio Win3x de um pacote de diretivas." },	// Internal
     { "WIN31_USER_POLICIES", "Diretivas do Usu\u00E1rio Win3x:" },
     { "WORKSTATION_POLICY_PAGE_TAB", "Diretivas da Esta\u00E7\u00E3o de Trabalho" },		// External
     { "WORKSTATION_POLICY_PAGE_MENU", "Esta\u00E7\u00E3o de Trabalho" },		// Internal
     { "WORKSTATION_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas da Esta\u00E7\u00E3o de Trabalho" },		// Internal
     { "WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas da esta\u00E7\u00E3o de trabalho de um pacote de diretivas." },	// Internal
     { "WORKSTATION_POLICIES", "Diretivas da Esta\u00E7\u00E3o de Trabalho:" },
     { "WINNT_WORKSTATION_POLICY_PAGE_TAB", "Diretivas da Esta\u00E7\u00E3o de Trabalho WinNT-2000" },		// External
     { "WINNT_WORKSTATION_POLICY_PAGE_MENU", "WinNT-2000" },		// Internal
     { "WINNT_WORKSTATION_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas da Esta\u00E7\u00E3o de Trabalho WinNT-2000" },		// Internal
     { "WINNT_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas da esta\u00E7\u00E3o de trabalho WinNT-2000 de um pacote de diretivas." },  // Internal
     { "WINNT_WORKSTATION_POLICIES", "Diretivas da Esta\u00E7\u00E3o de Trabalho WinNT-2000:" },
     { "WIN95_WORKSTATION_POLICY_PAGE_TAB", "Diretivas da Esta\u00E7\u00E3o de Trabalho Win95-98" },		// External
     { "WIN95_WORKSTATION_POLICY_PAGE_MENU", "Win95-98" },		// Internal
     { "WIN95_WORKSTATION_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas da Esta\u00E7\u00E3o de Trabalho Win95-98" },		// Internal
     { "WIN95_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas da esta\u00E7\u00E3o de trabalho Win95-98 de um pacote de diretivas." },		// Internal
     { "WIN95_WORKSTATION_POLICIES", "Diretivas da Esta\u00E7\u00E3o de Trabalho Win95-98:" },
     { "WIN31_WORKSTATION_POLICY_PAGE_TAB", "Diretivas da Esta\u00E7\u00E3o de Trabalho Win3x" },		// External
     { "WIN31_WORKSTATION_POLICY_PAGE_MENU", "Win3x" },		// Internal
     { "WIN31_WORKSTATION_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas da Esta\u00E7\u00E3o de Trabalho Win3x" },		// Internal
     { "WIN31_WORKSTATION_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas da esta\u00E7\u00E3o de trabalho Win3x de um pacote de diretivas." },    // Internal
     { "WIN31_WORKSTATION_POLICIES", "Diretivas da Esta\u00E7\u00E3o de Trabalho Win3x:" },
     { "WINNT_SERVER_POLICY_PAGE_TAB", "Diretivas do Servidor WinNT-2000" },            // External
     { "WINNT_SERVER_POLICY_PAGE_MENU", "WinNT-2000" },              // Internal
     { "WINNT_SERVER_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas do Servidor WinNT-2000" },             // Internal
     { "WINNT_SERVER_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas do servidor WinNT-2000 de um pacote de diretivas." },  // Internal
     { "WINNT_SERVER_POLICIES", "Diretivas do Servidor WinNT-2000:" },
     { "ENABLED_TITLE", "Habilitado" },			// External
     { "IMAGE_TITLE", "" },			// External
     { "POLICY_TITLE", "Diretiva" },				// External
     { "SCHEDULE_TITLE", "Programar" },					// External

     { "ADD_POLICY_TITLE", "Adicionar Diretiva" },	// External
     { "ADD_POLICY_LABEL", "Tipo de Diretiva:" },	// External
     { "ADD_POLICY_NAME", "Nome da Diretiva:" },	// External

     { "RESET_POLICY", "Reinicializar a diretiva selecionada para os valores padr\u00E3o?" },// External
     { "REMOVE_POLICY", "Remover a diretiva selecionada?" },// External

     { "SCHED_NOT_APPLICABLE", "N/A" },		// External - means not applicable
     { "SCHED_NOT_ENABLED", "Diretiva n\u00E3o habilitada" },		// External
     { "SCHED_DEFAULT_SCHEDULE", "Programa\u00E7\u00E3o Padr\u00E3o" },	// External
     { "SCHED_POLICY_SCHEDULE", "Programa\u00E7\u00E3o de Diretivas" },	// External

     { "ADD_ASSOCIATION", "Este pacote de diretivas n\u00E3o est\u00E1 associado a qualquer objeto na \u00E1rvore. Associar o pacote de diretivas agora?" }, // External
     { "POPUP_ENABLE", "&Habilitar" },					// External
     { "POPUP_DISABLE", "De&sabilitar" },			// External
     { "POPUP_USE_POLICY_SCHEDULE", "&Usar Programa\u00E7\u00E3o da Diretiva" },		// External
     { "POPUP_USE_PACKAGE_SCHEDULE", "&Usar Programa\u00E7\u00E3o Padr\u00E3o" },	// External
     { "POPUP_EDIT_SCHEDULE", "&Editar Programa\u00E7\u00E3o" },		// External

     { "PACKAGE_SCHEDULE_TITLE", "Programa\u00E7\u00E3o de pacote padr\u00E3o" },	// External
     { "PACKAGE_EDIT_SCHEDULE", "Edi&tar..." },				// External

     { "EDIT_PACKAGE_SCHEDULE_DIALOG", "Editar Programa\u00E7\u00E3o de Pacote de Diretivas" },	// External
     { "EDIT_POLICY_SCHEDULE_DIALOG", "Editar Programa\u00E7\u00E3o de Diretivas" },	// External
     { "EFFECTIVE_POLICY_PAGE_MENU", "Diretivas Efetivas" },

     { "EFFECTIVE_POLICY_PAGE_NAME", "P\u00E1gina de Diretivas Efetivas" },
     { "EFFECTIVE_POLICY_PAGE_DESCRIPTION", "Mostra as diretivas efetivas para este objeto." },
     { "EFFECTIVE_POLICY", "Diretivas Efetivas:" },

     { "POLICY_PACKAGE_TITLE", "Pacote de Diretivas" },				// External
     { "ASSOCIATION_TITLE", "Associa\u00E7\u00E3o" },			// External
     { "PLATFORM_TITLE", "Plataforma" }, //External
     { "PLATFORM_TEXT", "Plataformas:" }, //Internal
     { "DELETE_PACKAGE_SNAPIN_DESCRIPTION", "Apagar Snap-in de Pacote de Diretivas" },	// External
     { "DELETE_PACKAGE_SNAPIN_NAME", "Apagar Pacote de Diretivas & Diretivas Internas" },				// External
     { "DELETE_FAILED", "Erro inesperado.\nTalvez alguns itens n\u00E3o tenham sido apagados com sucesso." },		// External
     { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da p\u00E1gina n\u00E3o sejam v\u00E1lidos." },	// External
     { "INVALID_ENTRY_ERROR", "Encontrada uma entrada inv\u00E1lida. Os dados mostrados podem estar incompletos." }, 	// External
     { "CAN_ONLY_ADD_SELF", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto usu\u00E1rio. Adicion\u00E1-lo \u00E0 lista?" },  // External
     { "SELF_EXISTS", "Voc\u00EA s\u00F3 tem direitos para adicionar seu pr\u00F3prio objeto usu\u00E1rio e ele j\u00E1 est\u00E1 na lista." },	// External
     { "ADD_FAILED", "Erro inesperado.\nAlguns itens podem n\u00E3o ter sido adicionados." },		// External
     { "SOME_NOT_ADDED", "Alguns itens podem n\u00E3o ter sido adicionados \u00E0 lista." },		// External
     { "DATA_NOT_SAVED", "Alguns dados n\u00E3o foram gravados corretamente." },	// External
     { "CAN_ONLY_DELETE_SELF", "Voc\u00EA s\u00F3 tem direitos para apagar seu pr\u00F3prio objeto usu\u00E1rio." },	// External
     { "PROFILE_NOT_ADDED", "Perfil n\u00E3o adicionado." },			// External
     { "INVALID_PROFILE", "O objeto Perfil digitado n\u00E3o \u00E9 v\u00E1lido.\nDigite um objeto Perfil v\u00E1lido." }, 	// External
     { "INVALID_DATE_OR_TIME","Data ou hor\u00E1rio digitado inv\u00E1lido." },		// External
     { "OPERATION_VETOED","Esta opera\u00E7\u00E3o foi vetada por outro snapin.\nAlguns relacionamentos podem n\u00E3o ter sido configurados corretamente." }, 	// External
     { "RELATIONS_NOT_CORRECT","Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem n\u00E3o ter sido configurados corretamente e ter\u00E3o que ser feitos manualmente." }, // External

     { "DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12) }, // External

     { "ZENUTILS_SNAPIN_LABEL",         "Utilit\u00E1rios do &ZENworks" },
     { "ZENUTILS_SNAPIN_NAME",          "Utilit\u00E1rios do &ZENworks" },
     { "ZENUTILS_SNAPIN_DESCRIPTION",   "Utilit\u00E1rios do &ZENworks" },
     { "MIGRATION_SNAPIN_LABEL",        "Migrar Pacotes de Diretivas Pree&xistentes" },
     { "MIGRATION_SNAPIN_NAME",         "Migrar Pacotes de Diretivas" },
     { "MIGRATION_SNAPIN_DESCRIPTION",  "Migrar Pacotes de Diretivas" },
     { "MIGRATION_DLG_TITLE",           "Migrar Pacotes de Diretivas" },
     { "MIGRATION_CONTAINER_TEXT",      "Migrar de:" },
     { "MIGRATION_SUBCONTAINER_LABEL",  "Incluir subcontainers" },
     { "MIGRATION_PREVIEW_LABEL",       "Visualizar Apenas" },

     { "REPORTPOL_SNAPIN_LABEL",        "&Relat\u00F3rio de Diretivas e Pacotes" },
     { "REPORTPOL_SNAPIN_NAME",         "Relat\u00F3rio de Diretivas e Pacotes" },
     { "REPORTPOL_SNAPIN_DESCRIPTION",  "Relat\u00F3rio de Diretivas e Pacotes" },
     { "REPORTPOL_DLG_TITLE",           "Relat\u00F3rio de Diretivas e Pacotes" },
     { "REPORTPOL_CONTAINER_TEXT",      "Reportar de:" },
     { "REPORTPOL_SUBCONTAINER_LABEL",  "Incluir subcontainers" },
     { "REPORTPOL_EFFECTIVE_POLICIES",  "Relat\u00F3rio de Diretivas Efetivas" },
     { "REPORTPOL_PACKAGE_ASSOCIATION", "Relat\u00F3rio de Associa\u00E7\u00E3o de Pacotes" },

    };
}
