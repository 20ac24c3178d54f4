/*
 * Holds Portuguese text for the same keys as the other language bundles, and ResourceBundle
 * chooses it for a Portuguese locale through the _pt suffix. ListResourceBundle asks getContents
 * for the table once it needs a lookup and answers later getString or getObject calls from it. A
 * key missing from this table is looked up in the parent bundle, if one is set, and otherwise
 * raises MissingResourceException.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The Portuguese resource bundle.
 */
public class UserResourceBundle_pt extends ListResourceBundle
{
    /**
     * Has no logic of its own: the rows it returns become the bundle's entries. A row with a null
     * key or value makes ListResourceBundle throw NullPointerException when it loads them.
     */
    public Object [][] getContents()
    {
        // Hands back the static field directly, so every caller gets the same array object.
        return contents;
    }
    
    /**
     * Built once when the class is initialized, including the single Font under DIALOG_FONT, a
     * bold 12-point face requested by a Portuguese family name. Strings containing \n split the
     * message across two lines, and the ampersand stays in the value for whatever reads the label
     * to interpret.
     */
    private static final Object [][] contents =
    {
        { "DETAILS", "Detalhe&s..." },
        { "ADD", "A&dicionar..."},
        { "REMOVE", "&Remover"},
        { "REMOVEALL", "Remover &Tudo"},
        { "DELETE", "Apagar"},
        { "ERROR", "Erro"},
        { "WARNING", "Aviso"},
        { "INFORMATION", "Informações"},
        { "CANCEL", "Cancelar"},
        { "CLOSE", "Fechar"},
        { "HELP", "Aj&uda"},
        { "OK", "OK"},
        { "REMOVE_ITEMS", "Remover Itens"},
        { "CONFIRM_DELETE", "Remover todos os itens desta lista?"},
        { "ASSOCIATED_WORKSTATIONS", "Estações de Trabalho Associadas"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Estações de Trabalho Associadas"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Estações de Trabalho Associadas"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Estações de Trabalho Associadas"},
        { "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION", "Página de Estações de Trabalho Associadas para Usuário/Modelo"},
        { "ASSOCIATED_WORKSTATIONS_LIST_LABEL", "&Estações de trabalho associadas:"},
        { "LOGGED_IN_WORKSTATIONS", "Registros em Estações de Trabalho"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Registros em Estações de Trabalho"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Registros em Estações de Trabalho"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Registros em Estações de Trabalho"},
        { "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION", "Página de Registros em Estações de Trabalho para Usuário/Modelo"},
        { "LOGGED_IN_WORKSTATIONS_LIST_LABEL", "R&egistros em estações de trabalho:"},
        { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos."},
        { "INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},
        { "CAN_ONLY_ADD_SELF", "Você só possui direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?"},
        { "SELF_EXISTS", "Você só possui direitos para adicionar seu próprio objeto usuário e ele já está na lista."},
        { "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados."},
        { "SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista."},
        { "DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
        { "CAN_ONLY_DELETE_SELF", "Você só possui direitos para apagar seu próprio objeto usuário."},
        { "PROFILE_NOT_ADDED", "Perfil não adicionado."},
        { "INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido."},
        { "INVALID_DATE_OR_TIME", "Data ou horário digitado inválido."},
        { "OPERATION_VETOED", "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente."},
        { "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente."},
        { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
    };    
}
