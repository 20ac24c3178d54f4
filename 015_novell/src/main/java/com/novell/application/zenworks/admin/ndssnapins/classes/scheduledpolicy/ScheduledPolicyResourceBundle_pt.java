/*
 * Supplies Portuguese display text for the scheduled-policy pages, plus a bold 12-point Font,
 * through the ListResourceBundle mechanism. ResourceBundle.getBundle selects this class from its
 * _pt suffix when the requested language is Portuguese. Callers ask for the same keys as in the
 * other locale bundles and get this file's translations. Keys not found here go up the parent
 * bundle chain.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, because the bundle loader creates it
 * through reflection.
 */
public class ScheduledPolicyResourceBundle_pt
extends ListResourceBundle
{
    /**
     * Read a single time, lazily, when ListResourceBundle first needs a key; the pairs are then
     * served from the bundle's internal map.
     */
    public Object[][] getContents()
    {
        // Hands back the static array directly; no copy is made.
        return contents;
    }
    
    /**
     * Row order has no effect on lookups, because the rows are loaded into a map. For example,
     * CONFIRM_DELETE sits after OK here but resolves the same way it does in the Italian table.
     * Each "\n" inside a message, such as the one between "este" and "objeto" in
     * RELATIONS_NOT_CORRECT, is a line break in the returned text. DIALOG_FONT holds a Font, not a
     * String, so it is read with getObject. The Font is created when the class initializes, with
     * the family name given here.
     */
    private static final Object[][] contents =
    {
        {"ADD",     "Adicionar"},
        {"DELETE",  "Apagar"},
        {"ERROR",   "Erro"},
        {"WARNING", "Aviso"},
        {"INFORMATION", "Informações"},
        {"REMOVE",      "Remover"},
        {"REMOVEALL",   "Remover Tudo..."},
        {"CANCEL", "Cancelar"},
        {"CLOSE", "Fechar"},
        {"HELP", "Ajuda"},
        {"OK", "OK"},

        {"CONFIRM_DELETE", "Remover todos os itens desta lista?"},
        {"POLICY_SCHEDULE",                 "Programação de Diretivas"},
        {"POLICY_SCHEDULE_PAGE_TAB",        "Programação de Diretivas"},
        {"POLICY_SCHEDULE_PAGE_MENU",       "Programação de Diretivas"},
        {"POLICY_SCHEDULE_PAGE_NAME",       "Programação de Diretivas"},
        {"POLICY_SCHEDULE_PAGE_DESCRIPTION", "Programação de Diretivas para "
                                        + "Diretivas de Usuário e "
                                        + "Estação de Trabalho"},
        {"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Programação de "
                                        + "Diretivas para Diretivas do "
                                        + "Servidor NetWare"},

        {"LABEL_USE_DEFAULT_PACKAGE",       "Usar Programação Padrão de " + 
                                            "Pacote:"},
        {"LABEL_USE_POLICY_PACKAGE",        "Usar esta Programação de " + 
                                            "Diretiva:"},

        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não " +
                                            "sejam válidos."},

        {"INVALID_ENTRY_ERROR",     "Encontrada uma entrada inválida. Os " +
                                    "dados mostrados podem estar " +
                                    "incompletos."},
        {"INVALID_ENTRY_ERROR_TITLE",   "Entrada inválida"},
        {"CAN_ONLY_ADD_SELF",   "Você só tem direitos para adicionar seu " +
                                "próprio objeto usuário. Adicioná-lo à lista?"},
        {"SELF_EXISTS", "Você só tem direitos para adicionar seu próprio " +
                            "objeto usuário e ele já está na lista."},
        {"ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido "
                                + "adicionados."},
        {"SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista."},
        {"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
        {"CAN_ONLY_DELETE_SELF", "Você só tem direitos para apagar seu próprio " +
                                "objeto usuário."},
        {"PROFILE_NOT_ADDED", "Perfil não adicionado."},
        {"INVALID_PROFILE", "O objeto Perfil digitado não é válido.\n" 
                                + "Digite um objeto Perfil válido."},
        {"INVALID_DATE_OR_TIME", "Data ou horário digitado inválido."},
        {"OPERATION_VETOED",    "Esta operação foi vetada por outro snapin.\n" +
                                "Alguns relacionamentos podem não ter sido " +
                                "configurados corretamente."},
        {"RELATIONS_NOT_CORRECT",   "Alguns relacionamentos entre objetos "
                                + "adicionados ou apagados e este\nobjeto podem "
                                + "não ter sido configurados corretamente e "
                                + "terão que ser feitos manualmente."},
        {"NO_RIGHTS",  "Você não tem direito de acessar este objeto"},
        {"NO_RIGHTS_TITLE", "Sem Direitos"},


        {"MENU_NAME", "Programador..."},
        {"TAB_NAME", "Planejador"},
        {"SNAPIN_DESC", "Planejador"},
        {"SNAPIN_NAME", "Planejador"},
        {"SCHEDULE_DESC", "Definir Programador de Comandos"},

        {"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
    };
}
