/*
 * Supplies the Portuguese text for the workstation import and removal policy pages, snap-in menus
 * and dialogs, as a Java resource bundle of key/value pairs. ResourceBundle.getBundle picks this
 * class when the requested locale is Portuguese and the base name is WSImportPolicyResourceBundle.
 * On first lookup, ListResourceBundle calls getContents and builds its key map from the returned
 * array. Callers then ask for a key such as "ADD" and get the localized value. Keys not found here
 * are searched for in the parent bundles that getBundle links for the same base name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the work of lookup, key enumeration and parent fallback, so this
 * subclass only has to supply the data through getContents. The "_pt" suffix in the class name is
 * what ties it to the Portuguese locale. It must stay public with a no-argument constructor, here
 * the implicit one, so that ResourceBundle.getBundle can instantiate it by reflection.
 */
public class WSImportPolicyResourceBundle_pt
    extends ListResourceBundle 
{

    /**
     * Each row is a two-element pair, key first and localized value second. When
     * ListResourceBundle loads the array, a null key or value throws NullPointerException, and a
     * repeated key keeps only the later row's value. Most values are Strings, and multi-part ones
     * are joined by + with no separator added. The spaces at the end of each piece, as in
     * "...Trabalho " + "no menu", are what separate the words. A "\n" inside a value, as in
     * ADD_FAILED, splits the message over two lines. The last row, DIALOG_FONT, holds a
     * java.awt.Font object, so it must be read with getObject and a cast, because getString on it
     * throws ClassCastException. That Font is built once when the class initializes and is shared
     * by every lookup. When the family name passed to the Font constructor does not match an
     * installed font, AWT falls back to its default Dialog family.
     */
    private static final Object[][] contents = 
    {
    	//////////////////////////////////////////////////////////
    	//
    	//  strings for buttons
    	//
    	//////////////////////////////////////////////////////////
    	
        { "ADD",                                    "A&dicionar..."            },
        { "DELETE",                                 "Apagar"                    },
        { "ERROR",                                  "Erro"                      },
        { "WARNING",                                "Aviso"                     },
        { "INFORMATION",                            "Informações"               },
        { "REMOVE",                                 "&Remover"                     },
        { "REMOVEALL",                              "Re&mover Tudo..."               },
        { "CANCEL",                                 "Cancelar"                    },
        { "CLOSE",                                  "Fechar"                     },
        { "HELP",                                   "Aj&uda"                       },
        { "OK",                                     "OK"                        },
        { "REMOVE_ITEMS",                           "Remover Itens"              },
        { "CONFIRM_DELETE",                         "Remover todos os itens desta lista?"},



	//////////////////////////////////////////////////////////////////////
	//
	//	workstation importation policy file
	// 	    workstation location page
	//
	/////////////////////////////////////////////////////////////////////
    	{ "WORKSTATION_LOCATION",                   "Localização da Estação de Trabalho"      },
    	{ "WORKSTATION_LOCATION_PAGE_TAB",          "Localização da Estação de Trabalho"  },
    	{ "WORKSTATION_LOCATION_PAGE_MENU",         "Localização da Estação de Trabalho"  },
    	{ "WORKSTATION_LOCATION_PAGE_NAME",         "Localização da Estação de Trabalho"  },
    	{ "WORKSTATION_LOCATION_PAGE_DESCRIPTION",  "Página de Localização da Estação de Trabalho para Diretiva de Importação de Estação de Trabalho" },
      	{ "ENABLE_PLATFORM_LABEL",                  "&Habilitar configurações de plataforma para substituir configurações gerais" } ,
	{ "ALLOW_IMPORT_LABEL",                     "&Permitir importação de estações de trabalho"       } ,
	{ "CREATE_WS_IN_LABEL",                     "&Criar objetos estação de trabalho em:"       },
	{ "IDS_RELATIVE_TO_ASSOCIATION",            "Container do Objeto Associado"     },
	{ "IDS_RELATIVE_TO_DN",                     "Container Selecionado"             },
	{ "IDS_RELATIVE_TO_USER",                   "Container do Usuário"              },
	{ "IDS_RELATIVE_TO_SERVER",                 "Container do Servidor"             },
	{ "PATH_LABEL",                             "Caminho:"             },
	{ "IDS_DESCRIPTION_TITLE",                  "&Descrição:"                             },
	{ "IDS_DESC_RELATIVE_TO_SERVER",            "A estação de trabalho será criada no mesmo container do servidor no qual o serviço de importação está sendo executado. O campo Caminho opcional especifica o caminho do NDS relativo a partir do container do servidor." },
	{ "IDS_DESC_RELATIVE_TO_USER",              "A estação será criada no mesmo container do usuário que a registrou. O campo opcional Caminho especifica um caminho relativo de NDS do container do usuário." },
	{ "IDS_DESC_RELATIVE_TO_DN",                "As estações serão criadas no container especificado no campo Caminho. Esse campo é um caminho absoluto de NDS." },
	{ "IDS_DESC_RELATIVE_TO_ASSOCIATION",       "Serão criadas estações no container onde a Diretiva de Estação de Trabalho está associada. O campo opcional Caminho especifica um caminho relativo de NDS do container associado." },

	{ "WS_LOCATION_OVERALL_DESCRIPTION",
	  "A importação de estações de trabalho é feita com o utilitário Importar Estações de Trabalho "
	  + "no menu Ferramentas. Se preferir, importe estações de trabalho da página Registro de "
	  + "Estações de Trabalho no container dos usuários."                   },

	{ "WS_LOCATION_PANEL_OVERALL_DESCRIPTION",
	  "A importação de estações de trabalho é feita através da diretiva Importação de Estações de "
	  + "Trabalho no Pacote do Servidor. Você também deve atualizar o cliente ZENworks para entrar em "
	  + "contato com o Serviço de Importação de Estações de Trabalho."              },

	{ "ADD_RELATIVE_PATH_TITLE",                  "Adicionar Caminho Relativo"    },
	{ "ADD_RELATIVE_PATH_DESCRIPTION",
	  "Digite um caminho relativo válido para o NDS. Cada "
	  + "ponto no final do caminho significa subir um nível no diretório."            },

	{ "ADD_RELATIVE_PATH_LABEL",                 "Caminho:"    },

	{ "ADD_RELATIVE_PATH_EXAPMPLE",              "Exemplos:"    },

	{ "ADD_RELATIVE_PATH_EXAPMPLE_LINE1",        "    Estações de Trabalho.. = subir 2 níveis"  },

	{ "ADD_RELATIVE_PATH_EXAPMPLE_LINE2",        "    Estações de TrabalhoNT = mesmo nível"  },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation importation policy file
	// 	    workstation name page
	//
	/////////////////////////////////////////////////////////////////////
	{ "WORKSTATION_NAMING",                   "Nomeação de Estações de Trabalho"      },
    	{ "WORKSTATION_NAMING_PAGE_TAB",          "Nomeação de Estações de Trabalho"  },
    	{ "WORKSTATION_NAMING_PAGE_MENU",         "Nomeação de Estações de Trabalho"  },
    	{ "WORKSTATION_NAMING_PAGE_NAME",         "Nomeação de Estações de Trabalho"  },
    	{ "WORKSTATION_NAMING_PAGE_DESCRIPTION",  "Página de Nomes de Estação de Trabalho para a Diretiva de Importação de Estações de Trabalho" },

	{ "LABEL_WS_NAME",                          "Nome da estação de trabalho:"         },

	{ "LABEL_WS_NAME_FIELD", "Adicionar campo de &nomes e colocá-los em ordem: "               },

	{ "LABEL_WS_NETWORK_ADDRESS",                   "&Endereço de rede preferencial:"            },


	{ "IDS_DESC_NETWORK_ADDRESS",                   "O endereço de rede "
	+"da estação de trabalho será a parte MAC do endereço IPX ou do endereço IP "
   	+"como especificado pelo endereço de rede preferencial."               },

	{ "IDS_DESC_COMPUTER","Nome do computador Windows para uma estação "
        + "Win95/98 ou WinNT."                      },      //Computer
	{ "IDS_DESC_DNS",
    	                                              "Nome do Sistema "
                                                    + "de Nome de Domínio (o nome lógico do endereço IP)."         },      //DNS
	{ "IDS_DESC_SERVER","Servidor preferencial da "
        + "estação de trabalho."                        },      //Server
	{ "IDS_DESC_CPU",                                "Tipo da Unidade Processamento Central na estação de trabalho (por "
                                                       + "exemplo 386, 486, Pentium)."                },      //CPU
	{ "IDS_DESC_OS",                                 "Sistema operacional da estação de trabalho (Windows 3.1, "
                                                       + "Windows 95 ou Windows NT)."                 },      //OS
	{ "IDS_DESC_USER_DEFINED","Digite seu nome aqui. "
        + "Use caracteres válidos no nome de objeto NDS."                   },      //User defined
	{ "IDS_DESC_USER",                               "Nome do usuário conectado."                   },      //User
	{ "IDS_DESC_USER_CONTAINER",                     "Container onde o objeto Usuário reside."      },      //User Container
	{ "IDS_DESC_MAC_ADDRESS",                        "O endereço MAC da estação de trabalho. Esse "
                                                       + "endereço é exclusivo da placa de rede da estação de trabalho." },
	{ "IDS_DESC_IP_ADDRESS",                         "O endereço IP (Protocolo da Internet) da estação de trabalho."        },      //Network
	{ "IDS_ADDRESS_IPX",                             "Endereço IPX"                  },
	{ "IDS_ADDRESS_IP",                              "Endereço IP"                   },
	{ "IDS_USER",                                    "Usuário"                          },
	{ "IDS_NAME_USER_CONTAINER",                     "Container"                },  //User Container
	{ "IDS_NETWORK_ADDRESS",                         "Endereço de Rede"                        },      //Network
	{ "IDS_NAME_COMPUTER",                           "Computador"                              },      //Computer
	{ "IDS_NAME_DNS",                                "DNS"                                    },      //DNS
	{ "IDS_NAME_SERVER",                             "Servidor"                                },      //Server
	{ "IDS_NAME_OS",                                 "OS"                               },    //OS
	{ "IDS_NAME_CPU",                                "CPU"                                 },      //CPU
	{ "IDS_NAME_USER_DEFINED",                       "<Definido pelo Usuário>"                     },      //User defined
	{ "IDS_MAC_ADDRESS",                             "Endereço MAC"        },      //MAC Address
	{ "IDS_IP_ADDRESS",                              "Endereço IP"        },      //IP Address

        { "ADD_NAME_FIELD_DLG_TITLE",                 "Adicionar Campo de Nome"         },
	{ "ADD_USER_DEFINED_DLG_TITLE",               "Adicionar String"            },
	{ "ADD_NAME_FIELD_DLG_LABEL",                 "&Campos de nome:"       },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation importation policy file
	// 	    workstation groups page
	//
	/////////////////////////////////////////////////////////////////////
	{ "WORKSTATION_GROUP",                   "Grupo de Estações de Trabalho"      },
    	{ "WORKSTATION_GROUP_PAGE_TAB",          "Grupo de Estações de Trabalho"  },
    	{ "WORKSTATION_GROUP_PAGE_MENU",         "Grupo de Estações de Trabalho"  },
    	{ "WORKSTATION_GROUP_PAGE_NAME",         "Grupo de Estações de Trabalho"  },
    	{ "WORKSTATION_GROUP_PAGE_DESCRIPTION",  "Página de Grupos de Estação de Trabalho para a Diretiva de Importação de Estações de Trabalho" },
	{ "WORKSTATION_GROUP_GENERAL_DES","A estação de trabalho será adicionada aos seguintes grupos de estação quando for importada."},
	{ "WORKSTATION_GROUP_LIST_LABEL","&Grupos de estações de trabalho:"},


	//////////////////////////////////////////////////////////////////////
	//
	//	workstation importation policy file
	// 	    workstation verification page
	//
	/////////////////////////////////////////////////////////////////////
	{ "WORKSTATION_VERIFICATION_PAGE_TAB", "Verificação da estação de trabalho"},
	{ "WORKSTATION_VERIFICATION_PAGE_MENU", "Verificação da estação de trabalho"},
    	{ "WORKSTATION_VERIFICATION_PAGE_NAME", "Verificação da estação de trabalho"},
    	{ "WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "Página de Verificação de Estação de Trabalho para Diretiva de Importação de Estações de Trabalho" },

	{ "REGISTER_WS", "Registrar estação de trabalho após"},
	{ "LOGINS", "logins."},

	{ "VERIFY_WS", "&Intervalo de tempo para verificar criação de estações de trabalho após registro:"},

	{ "MINUTES", "minutos."},

	{ "WS_VERIFICATION_EXPLANATION", "O cliente da estação de trabalho precisa verificar se o objeto " +
		"Estação de Trabalho foi criado no diretório após o registro da estação de trabalho no "+
		"Container do Usuário."},


	//////////////////////////////////////////////////////////////////////
	//
	//	workstation importation policy file
	// 	    common
	//
	/////////////////////////////////////////////////////////////////////
	{ "WS_LOCATION_PANEL_TITLE",                   "Localização"      },
	{ "WS_NAMING_PANEL_TITLE",                     "Nomeação"      },
	{ "WS_GROUP_PANEL_TITLE",                      "Grupos"      },
	{ "PLATFORM_PAGE_TAB",                         "Plataformas"},
	{ "GENERAL_PAGE_MENU",                         "Geral"},
	{ "WINNT_WS_IMPORT_PAGE_MENU",                 "WinNT/2000"},
    	{ "WINNT_WS_IMPORT_PAGE_NAME",                 "Plataforma WinNT/2000"},
    	{ "WINNT_WS_IMPORT_PAGE_DESCRIPTION",          "Plataforma WinNT/2000"},
    	{ "WIN9X_WS_IMPORT_PAGE_MENU",                 "WIN9x"},
    	{ "WIN9X_WS_IMPORT_PAGE_NAME",                 "Plataforma Win9x"},
    	{ "WIN9X_WS_IMPORT_PAGE_DESCRIPTION",          "Plataforma Win9x"},
    	{ "WIN3X_WS_IMPORT_PAGE_MENU",                 "WIN3x"},
    	{ "WIN3X_WS_IMPORT_PAGE_NAME",                 "Plataforma Win3x"},
    	{ "WIN3X_WS_IMPORT_PAGE_DESCRIPTION",          "Plataforma Win3x"},


	//////////////////////////////////////////////////////////////////////
	//
	//	workstation import policy file
	// 	    import container and limit pages
	//
	/////////////////////////////////////////////////////////////////////
	{ "WS_IMPORT_CONTAINER_PAGE_TAB", "Containers" },
	{ "WS_IMPORT_CONTAINER_PAGE_MENU",  "Containers"},
    	{ "WS_IMPORT_CONTAINER_PAGE_NAME",  "Containers" },
    	{ "WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "Containers" },

	{ "WS_IMPORT_LIMIT_PAGE_TAB", "Limites" },
	{ "WS_IMPORT_LIMIT_PAGE_MENU",  "Limites"},
    	{ "WS_IMPORT_LIMIT_PAGE_NAME",  "Limites" },
    	{ "WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "Limites" },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation remove policy file
	// 	    container and schedule pages
	//
	/////////////////////////////////////////////////////////////////////
	{ "WS_REMOVAL_CONTAINER_PAGE_TAB", "Containers" },
	{ "WS_REMOVAL_CONTAINER_PAGE_MENU",  "Containers"},
    	{ "WS_REMOVAL_CONTAINER_PAGE_NAME",  "Containers" },
    	{ "WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "Containers" },

    	{ "WS_REMOVAL_SCHEDULE_PAGE_TAB", "Programar" },
	{ "WS_REMOVAL_SCHEDULE_PAGE_MENU",  "Programar"},
    	{ "WS_REMOVAL_SCHEDULE_PAGE_NAME",  "Programar" },
    	{ "WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "Programar" },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation import policy file
	// 	    containers
	//
	/////////////////////////////////////////////////////////////////////
	{ "IMPORT_CONTAINER_LABEL", "Containers de es&tações de trabalho:" },
	{ "IMPORT_CONTAINER_DESCRIPTION_LABEL", "Containers ou containers pai onde os direitos são necessários para a criação de estações de trabalho" },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation remove policy file
	// 	    containers
	//
	/////////////////////////////////////////////////////////////////////
	{ "REMOVAL_CONTAINER_LABEL", "Containers de es&tações de trabalho:" },
	{ "REMOVAL_CONTAINER_DESCRIPTION_LABEL", "Containers ou containers pai de onde as estações de trabalho são removidas" },
	{ "REMOVAL_SUBCONTAINER_LABEL", "Remover estações de tra&balho de subcontainers" },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation import policy file
	// 	    limits
	//
	/////////////////////////////////////////////////////////////////////
	{ "IMPORT_LIMIT_CHECKBOX", "Número &limite de estações de trabalho importadas"},

	{ "IMPORT_LIMIT_LABEL", "&Estações de trabalho criadas por hora:" },

	{ "IMPORT_LIMIT_DESCRIPTION_LABEL", "Número máximo de estações de "
	  + "trabalho criadas por hora para cada serviço de importação" },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation remove policy file
	// 	    limits
	//
	/////////////////////////////////////////////////////////////////////
	{ "REMOVAL_LIMIT_CHECKBOX", "Número &limite de estações de trabalho removidas"},

	{ "REMOVAL_LIMIT_LABEL", "&Estações de trabalho removidas por sessão:" },

	{ "REMOVAL_LIMIT_DESCRIPTION_LABEL", "Número máximo de estações de "
	  + "trabalho removidas por sessão de remoção para cada serviço de remoção" },

	{ "DAYS_LIMIT_LABEL", "&Dias antes da remoção de estações de trabalho não usadas:" },

	{ "DAYS_LIMIT_DESCRIPTION_LABEL", "Número de dias em que a estação não fez o registro "
	  + "antes de ser removida" },

	{ "LOGIN_NUMBER_LABEL", "Número de logins do &usuário:" },

	{ "LOGIN_NUMBER_DESCRIPTION_LABEL", "Número de vezes que o usuário pode efetuar login "
	  + "antes da criação de uma estação de trabalho se a diretiva exigir informações de usuário" },

	//////////////////////////////////////////////////////////////////////
	//
	//	workstation remove policy file
	// 	    schedule
	//
	/////////////////////////////////////////////////////////////////////
	{ "BEGIN_YEAR_LABEL", "An&o:" },

	{ "BEGIN_YEAR_DESCRIPTION_LABEL", "O ano para iniciar a remoção da estação de trabalho "+
	  "(geralmente o ano atual)" },

	{ "REPEAT_INTERVAL_LABEL", "&Repetir intervalo em dias:" },

	{ "REPEAT_INTERVAL_DESCRIPTION_LABEL", "Repetir esta ação depois de um número de dias especificado "
	  + "(1 = Diariamente, 7 = Semanalmente)" },

        //////////////////////////////////////////////////////////
        //
        // Strings for the WS Import SnapIn Listener
        //
        //////////////////////////////////////////////////////////
    	{ "WS_IMPORT_SNAPIN_LISTENER_NAME",
    	                                  "Receptor de Snap-in de Importação da Estação de Trabalho"              },
    	{ "WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION",
    	                                  "Descrição do Receptor de Snap-in de Importação da Estação de Trabalho"             },

    	//////////////////////////////////////////////////////////
    	//
        //  Strings for the WSUtils SnapIn
        //
        //////////////////////////////////////////////////////////
    	{ "WSUTILS_SNAPIN_LABEL",                      "&Utilitários de Estações de Trabalho"        },
    	{ "WSUTILS_SNAPIN_NAME",                       "Utilitários de Estações de Trabalho"         },
    	{ "WSUTILS_SNAPIN_DESCRIPTION",                "Utilitários de Estações de Trabalho"         },

        //////////////////////////////////////////////////////////
        // 
        //  Strings for the WS Rights Tool
        //
        //////////////////////////////////////////////////////////
    	{ "WSRIGHTS_SNAPIN_LABEL",                         "&Preparar Registro da Estação de Trabalho..."   },
    	{ "WSRIGHTS_SNAPIN_NAME",                          "Preparar Registro da Estação de Trabalho"    },
    	{ "WSRIGHTS_SNAPIN_DESCRIPTION",                   "Preparar Registro da Estação de Trabalho"    },

        //////////////////////////////////////////////////////////
        //
        //  Strings for the WS Clear Registration Tool
        //
        //////////////////////////////////////////////////////////
    	{ "WSCLEAR_SNAPIN_LABEL",                      "&Limpar Registro da Estação de Trabalho..."  },
    	{ "WSCLEAR_SNAPIN_NAME",                       "Limpar Registro de Estação de Trabalho"   },
    	{ "WSCLEAR_SNAPIN_DESCRIPTION",                "Limpar Registro de Estação de Trabalho"   },

        //////////////////////////////////////////////////////////
        //
        //  Strings for the WS Import Tool
        //
        //////////////////////////////////////////////////////////
    	{ "WSIMPORT_SNAPIN_LABEL",
    	                                  "Importar Estações de Trabalho &Preexistentes..."        },
    	{ "WSIMPORT_SNAPIN_NAME",
    	                                  "Importar Estações de Trabalho"                  },
    	{ "WSIMPORT_SNAPIN_DESCRIPTION",
    	                                  "Importar Estações de Trabalho"                  },
    	{ "WSIMPORT_DLG_TITLE",            "Importar Estações de Trabalho"               },
    	{ "WSIMPORT_CONTAINER_TEXT",       "Importar de:"                           },
    	{ "WSIMPORT_SUBCONTAINER_LABEL",               "Incluir subcontainers"        },

        //////////////////////////////////////////////////////////
        //
        //  Strings for the WS Clear Tool
        //
        //////////////////////////////////////////////////////////
    	{ "WSCLEAR_DLG_TITLE",            "Limpar Registro de Estação de Trabalho"              },
    	{ "WSCLEAR_CONTAINER_TEXT",         "Limpar Registro de:"                           },
    	{ "WSCLEAR_SUBCONTAINER_LABEL",               "Incluir subcontainers"        },

        //////////////////////////////////////////////////////////
        //
        //  Common strings
        //
        //////////////////////////////////////////////////////////
        { "DATA_ON_PAGE_MAY_NOT_BE_VALID",
		    "Talvez alguns dados da página não sejam válidos." },
	{ "INVALID_ENTRY_ERROR","Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},

	{ "CAN_ONLY_ADD_SELF","Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?"},

	{ "SELF_EXISTS","Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista."},

	{ "ADD_FAILED","Erro inesperado.\nAlguns itens podem não ter sido adicionados."},

	{ "SOME_NOT_ADDED","Alguns itens podem não ter sido adicionados à lista."},

	{ "DATA_NOT_SAVED","Alguns dados não foram gravados corretamente."},

	{ "CAN_ONLY_DELETE_SELF","Você só tem direitos para apagar seu próprio objeto usuário."},
	
	{ "PROFILE_NOT_ADDED", "Perfil não adicionado."},

	{ "INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido."},


	{ "INVALID_DATE_OR_TIME", "Data ou horário digitado inválido."},

	{ "OPERATION_VETOED", "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente."},

	{ "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente."},

	{ "DIALOG_FONT",  new Font("Diálogo", Font.BOLD, 12)}

    };



    /**
     * ListResourceBundle calls this once, lazily, and copies the pairs into its own map. Changing
     * the array after the first lookup therefore does not change what the bundle returns.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. Every caller of getContents
        // sees the same rows.
        return contents;
    }

}
