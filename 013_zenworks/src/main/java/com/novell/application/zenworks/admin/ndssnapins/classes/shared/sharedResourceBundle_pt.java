/*
 * Supplies Portuguese text for the same shared key set as the Japanese and Chinese tables, as a
 * ListResourceBundle whose table is handed back by getContents. getBundle selects this class
 * through its _pt suffix for any Portuguese locale, so pt_BR also lands here when no _pt_BR class
 * exists. Keys missing here fall back to the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class sharedResourceBundle_pt extends ListResourceBundle {

    /**
     * Hands back the same static array on every call. The lookup map is built from it once, on the
     * first key access.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are grouped by page: common buttons and captions, group membership, members, security
     * equals, security equal to me, then the error messages. The ampersand stays where the
     * translation puts it, as in "A&dicionar", so it need not sit on the first letter. If a key
     * were listed twice, the later row would win when the map is built. The trailing comma after
     * the last row is legal in a Java array initializer and adds no row.
     */
    private static final Object[][] contents =
    {
        {"ADD", "A&dicionar..."},
        {"DELETE", "Apa&gar"},
        {"ERROR", "Erro"},
        {"WARNING", "Aviso"},
        {"INFORMATION", "Informações"},

        {"GROUP_MEMBERSHIP_PAGE_TAB","Participações"},
        {"GROUP_MEMBERSHIP_PAGE_MENU", "Participação em Grupos"},
        {"GROUP_MEMBERSHIP_PAGE_NAME", "Participação em Grupos"},
        {"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Mostra os grupos aos quais um usuário ou modelo pertencem."},
        {"MEMBERSHIPS","&Participações:"},

        {"MEMBER_PAGE_TAB", "Membros"},
        {"MEMBER_PAGE_MENU", "Membros"},
        {"MEMBER_PAGE_NAME", "Página dos Membros"},
        {"MEMBER_PAGE_DESCRIPTION", "Mostra os membros de um grupo, lista ou modelo."},
        {"MEMBERS", "&Membros:"},

        {"SECURITY_EQUALS_PAGE_TAB","Participações"},
        {"SECURITY_EQUALS_PAGE_MENU", "Igualdade de Segurança"},
        {"SECURITY_EQUALS_PAGE_NAME", "Página de Igualdade de Segurança"},
        {"SECURITY_EQUALS_PAGE_DESCRIPTION", "Mostra as equivalências de segurança dos Objetos Usuário, Servidor e Gabarito"},
        {"SECURITY_EQUAL_TO","&Segurança equivale a:"},

        {"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Igualdade de Segurança para Mim"},
        {"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Igualdade de Segurança para Mim"},
        {"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Página de Igualdade de Segurança a Mim"},
        {"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Mostra todos os DNs que possuem segurança igual à minha."},
        {"SECURITY_EQUAL_TO_ME","&Segurança equivale à minha:"},

        {"NO_POLICY_FOUND", "Nenhuma Política Encontrada"},

        {"ERROR_CAPTION", "Erro"},
        {"INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},
        {"CAN_ONLY_ADD_SELF", "Você só possui direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?"},
        {"SELF_EXISTS", "Você só possui direitos para adicionar seu próprio objeto usuário e ele já está na lista."},
        {"ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados."},
        {"SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista."},
        {"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},

        {"CAN_ONLY_DELETE_SELF", "Você só possui direitos para apagar seu próprio objeto usuário."},
        {"PROFILE_NOT_ADDED", "Perfil não adicionado."},
        {"INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido."},
        {"INVALID_DATE_OR_TIME", "Data ou horário digitado inválido."},
        {"OPERATION_VETOED", "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente."},
        {"RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente."},

    };
}
