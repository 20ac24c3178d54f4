/*
 * Supplies Portuguese text for an inventory server object's property pages as a key-to-string
 * resource bundle: help references, window titles, field labels, confirmation prompts and error or
 * warning messages. The private sentence constants are joined, with newlines, into the numbered
 * ERROR00 to ERROR88 messages at class initialisation, so one sentence can appear in many
 * messages. The finished two-column table is returned from getContents, and ListResourceBundle
 * turns it into the lookup that getString and getObject read. Callers look up by key, so every key
 * here must match the key the calling code asks for.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle looks a bundle up by base name plus locale suffix, so the "_pt" ending
 * is what makes this class load for a Portuguese locale; renaming it breaks that lookup.
 */
public class INV_SRV_OBJ_PolicyResources_Indy_pt extends ListResourceBundle {

    /**
     * The constants from here down are never exposed as keys themselves; they are only building
     * blocks for the ERRORxy values in the table, so editing one changes every message that uses
     * it.
     */
    private static final String ROLL_CHANGE_NOT_ALLOWED = "Mudança de função não permitida. Consulte a documentação online " +
                "para obter informações sobre as funções permitidas.";

    /**
     * Used alone by ERROR01, ERROR25 and ERROR34, and as the first line of combined messages such
     * as ERROR04 and ERROR05.
     */
    private static final String CONFIGURE_INVENTORY_POLICY = "Configurar Política de Inventário de modo que ocorra a " +
                "exploração das máquinas conectadas.";

    /**
     * Differs from CONFIGURE_INVENTORY_POLICY only in asking to reconfigure rather than configure;
     * ERROR43 and ERROR52 use this one.
     */
    private static final String RECONFIGURE_INVENTORY_POLICY = "Reconfigurar Política de Inventário de modo que " +
                "ocorra a exploração das máquinas conectadas.";

    /**
     * Appears both alone (ERROR03, ERROR13, ERROR84) and combined with other sentences.
     */
    private static final String CONFIGURE_ROOL_UP_POLICY = "Especifique o próximo servidor de destino na Política de " +
                "roll-up deste servidor.";

    private static final String CONFIGURE_DB_POLICY = "Configurar Política de Localização do Banco de Dados relativa " +
                "ao servidor.";

    /**
     * Unlike the other constants this one says no policy change is needed, and it is the whole
     * value of every key it is used for, such as ERROR10 and ERROR62.
     */
    private static final String ALLOWED = "Esta mudança de função não requer modificações de política.";

    private static final String REMOVE_DB_POLICY = "Remover a Política de Localização do Banco de Dados associada a " +
                "este servidor.";

    private static final String REMOVE_INVENTORY_POLICY = "Remover a Política de Inventário associada a este servidor.";

    private static final String REMOVE_ROLL_UP_POLICY = "Remover a Política de roll-up associada a este servidor.";

    /**
     * Separates the sentences of a combined message, so each sentence shows on its own line; for
     * example ERROR05 becomes three lines: configure inventory policy, configure roll-up policy,
     * remove database location policy.
     */
    private static final String NEW_LINE = "\n";

    /**
     * Each row is a {key, value} pair; ListResourceBundle needs String keys and non-null values,
     * and a later row with an already used key would replace the earlier one, so keys are kept
     * unique. "ERROR1" and "ERROR01" are different keys, as are "ERROR1", "ERROR101", "ERROR111"
     * and "ERROR1111". The numbered messages run in blocks of nine, ERROR00 to ERROR08, then
     * ERROR10 to ERROR18 and on up to ERROR80 to ERROR88, so every two-digit key in those ranges
     * resolves. Because all parts are compile-time constant strings, each joined value such as
     * CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY is a single constant string, not
     * rebuilt per lookup.
     */
    static private final Object m_contents[][] = {
        {"Key_Str_HelpSet", "novellzeninven"},
        {"Key_Str_HelpFile", "invserverobject_property"},

        {"INV_SRV_ROLE_TITLE", "Função do Servidor de Inventário"},
        {"INV_SRV_ROLE_LBL", "Função do &Servidor de Inventário"},
        {"TIME_LBL", "Descar&tar Horário de Dados"},

        {"SCAN_DIR_TITLE", "Caminho do Diretório de Exploração"},
        {"SCAN_DIR_LBL", "Cami&nho do Diretório de Exploração"},

        {"FULL_SCAN_TITLE", "Configuração de Exploração Completa"},
        {"FULL_SCAN_CHK1", "Habilitar &Exploração de Máquinas"},
        {"FULL_SCAN_CHK2", "Iniciar E&xploração Completa"},

        {"INV_SRV_OBJ_MSG_TITLE", "Objeto Serviço de Inventário"},
        {"POLICY_LINK_DELETE", "&Apagar"},
        {"POLICY_MAIN_LBL", "Mudar Back Links para a Política de Roll-up"},
        {"POLICY_MAIN_TITLE", "Configuração de Links de Políticas"},
        {"DELETION_MESSAGE", "TODOS os Links SELECIONADOS serão APAGADOS\n"
                    + "Tem certeza ????"},
        {"DELETION_TITLE", "Confirmar Exclusão"},

        {"INV_ACC_ROLE_PANEL_TIME_BROWSE_LABEL_NAME", "&Horário"},
        {"INV_ACC_ROLE_PANEL_BROWSE_BUTTON_LABEL", "&Pesquisar"},


        {"ERROR1", "Não é possível atualizar os direitos do diretório SCANDIR."},
        {"ERROR2", "Não é possível mudar o nome do servidor no caminho do Diretório de Exploração. "
                    + "Esse caminho não será modificado."},
        {"ERROR4", "Não é possível atualizar os atributos do NDS do objeto Serviço de Inventário."},
        {"ERROR5", "O caminho de diretório especificado não existe. Mude o caminho ou crie o diretório especificado."},
        {"ERROR6", "Mudança de função especificada não permitida. Escolha uma função válida."},
        {"ERROR7", "As Políticas de Inventário estão associadas a este objeto Serviço de Inventário. "
                    + "Associe-as a outro objeto Serviço de Inventário."},
        {"ERROR8", "Não é possível remover o diretório compartilhado existente. Efetue login como administrador."},
        {"ERROR9", "O caminho especificado para o Diretório de Exploração não existe. Mude o caminho ou crie o diretório especificado."},
        {"ERROR101", "Direitos insuficientes. O caminho do Diretório de Exploração não foi modificado."},
        {"ERROR111", "Não é possível ler o diretório compartilhado existente. O caminho do Diretório "
                    + "de Exploração não foi modificado. Efetue login como administrador."},
        {"ERROR1111", "Não é possível mudar o caminho do Diretório de Exploração. Selecione o nome do Volume do Cluster"},

        {"WARNING4", "Não é possível mudar o caminho do Diretório de Exploração em estações de trabalho Windows 95/Windows 98. "
                    + "Mude o local a partir de um console do Windows NT/2000."},

        {"POLICY_MENU_NAME", "Propriedades do objeto Serviço de Inventário"},

        {"POLICY_SNAPIN_NAME", "Snap-in da política do Objeto Serviço de Inventário"},

        {"POLICY_SNAPIN_DESCR", "Descrição do snap-in da política do Objeto Serviço de Inventário"},

        {"POLICY_TAB_NAME", "Objeto Serviço de Inventário"},

        {"POLICY_LINK_TAB_NAME", "Links de Políticas"},
        {"POLICY_LINK_MENU_NAME", "Exclusão de Links de Políticas"},

        {"POLICY_LINK_SNAPIN_NAME", "Snap-in de Links de Políticas do Objeto Serviço de Inventário"},

        {"POLICY_LINK_SNAPIN_DESCR", "Descrição do Snap-in de Links de Políticas " +
                "do Objeto Serviço de Inventário"},

        {"SCH_MENU_NAME", "Programação de Sincronização de Serviços de Inventário"},
        {"SCH_SNAPIN_NAME", "Snap-in de Programação de Sincronização de Serviços de Inventário"},
        {"SCH_SNAPIN_DESCR", "Descrição do Snap-in de Programação de Sincronização de Serviços de Inventário"},

        {"DATABASE_CHK_STRING", "Conectado ao Banco de &Dados"},
        {"WORKSTATION_CHK_STRING", "Máquin&as Conectadas"},

        {"ERROR00",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR01",CONFIGURE_INVENTORY_POLICY},
        {"ERROR02",CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR03",CONFIGURE_ROOL_UP_POLICY},
        {"ERROR04",CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY},
        {"ERROR05",CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_ROOL_UP_POLICY +  NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR06",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR07",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR08",ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR10",ALLOWED},
        {"ERROR11",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR12",CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR13",CONFIGURE_ROOL_UP_POLICY},
        {"ERROR14",CONFIGURE_ROOL_UP_POLICY},
        {"ERROR15",CONFIGURE_ROOL_UP_POLICY + NEW_LINE +REMOVE_DB_POLICY},
        {"ERROR16",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR17",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR18",ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR20",REMOVE_ROLL_UP_POLICY + NEW_LINE + CONFIGURE_DB_POLICY},
        {"ERROR21",CONFIGURE_INVENTORY_POLICY + NEW_LINE + CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        {"ERROR22",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR23",CONFIGURE_DB_POLICY},
        {"ERROR24",CONFIGURE_DB_POLICY + NEW_LINE + CONFIGURE_INVENTORY_POLICY},
        {"ERROR25",CONFIGURE_INVENTORY_POLICY},
        {"ERROR26",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR27",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR28",ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR30",REMOVE_ROLL_UP_POLICY},
        {"ERROR31",CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        {"ERROR32",REMOVE_DB_POLICY},
        {"ERROR33",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR34",CONFIGURE_INVENTORY_POLICY},
        {"ERROR35",CONFIGURE_INVENTORY_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR36",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR37",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR38",ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR40",REMOVE_ROLL_UP_POLICY},
        {"ERROR41",REMOVE_ROLL_UP_POLICY},
        {"ERROR42",REMOVE_DB_POLICY},
        {"ERROR43",RECONFIGURE_INVENTORY_POLICY},
        {"ERROR44",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR45",REMOVE_DB_POLICY},
        {"ERROR46",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR47",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR48",ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR50",CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        {"ERROR51",CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        {"ERROR52",RECONFIGURE_INVENTORY_POLICY},
        {"ERROR53",CONFIGURE_DB_POLICY},
        {"ERROR54",CONFIGURE_DB_POLICY},
        {"ERROR55",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR56",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR57",ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR58",ROLL_CHANGE_NOT_ALLOWED},

        {"ERROR60", CONFIGURE_DB_POLICY + NEW_LINE + REMOVE_ROLL_UP_POLICY},
        {"ERROR61", CONFIGURE_DB_POLICY},
        {"ERROR62", ALLOWED},
        {"ERROR63", CONFIGURE_DB_POLICY},
        {"ERROR64", CONFIGURE_DB_POLICY},
        {"ERROR65", ALLOWED},
        {"ERROR66", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR67", CONFIGURE_DB_POLICY},
        {"ERROR68", ALLOWED},

        {"ERROR70", REMOVE_ROLL_UP_POLICY},
        {"ERROR71", REMOVE_ROLL_UP_POLICY},
        {"ERROR72", REMOVE_DB_POLICY},
        {"ERROR73", ALLOWED},
        {"ERROR74", ALLOWED},
        {"ERROR75", REMOVE_DB_POLICY},
        {"ERROR76", REMOVE_DB_POLICY},
        {"ERROR77", ROLL_CHANGE_NOT_ALLOWED},
        {"ERROR78", REMOVE_ROLL_UP_POLICY},

        {"ERROR80", ALLOWED},
        {"ERROR81", ALLOWED},
        {"ERROR82", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR83", CONFIGURE_ROOL_UP_POLICY + NEW_LINE},
        {"ERROR84", CONFIGURE_ROOL_UP_POLICY},
        {"ERROR85", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR86", CONFIGURE_ROOL_UP_POLICY + NEW_LINE + REMOVE_DB_POLICY},
        {"ERROR87", CONFIGURE_ROOL_UP_POLICY },
        {"ERROR88", ROLL_CHANGE_NOT_ALLOWED }, };

    /**
     * ListResourceBundle calls this when it builds its key lookup and serves later lookups from
     * that lookup. A key missing from the table makes getString throw MissingResourceException
     * unless a parent bundle supplies it.
     */
    @Override
    protected Object[][] getContents() {
        // The static array itself is returned, so every instance of this bundle shares the same
        // rows.
        return (m_contents);
    }
}
