/*
 * Supplies the Portuguese text, plus one bold dialog font, for the workstation import policy
 * pages, dialogs, messages and snap-in menu entries. It is a list resource bundle that the Java
 * ResourceBundle lookup selects by its _pt suffix. getContents hands back the static contents
 * table, and ListResourceBundle turns its key/value pairs into the map it searches on getString or
 * getObject. Nothing here changes the table after class initialization, and no call order is
 * required, because the table is complete before any instance method can run. Keys this table
 * lacks are resolved through the bundle's parent chain.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle with the base name ending in WSImportPolicyResourceBundle and
 * a Portuguese locale. For example, a pt_BR request tries a _pt_BR class first and then falls back
 * to this one, and a lookup of "CANCEL" yields "Cancelar". When a key is absent here, the search
 * moves to the parent bundle, and getString throws MissingResourceException if no bundle in the
 * chain has it. Keys are matched exactly and case-sensitively, so callers must spell every key
 * exactly as it appears in the table below.
 */
public class WSImportPolicyResourceBundle_pt extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it builds its lookup table and expects an array of
	 * two-element rows, with a String key first and its value second. A key that is not a String
	 * fails when the table is loaded, so every row must keep that shape. The lookup keeps one
	 * value per key, so each key should appear only once. Row order has no effect on lookups; the
	 * grouping under the page comments serves only for reading.
	 */
	public java.lang.Object[][] getContents()
	{
		// Returns the class's single static array itself rather than a copy, so every instance of
		// this bundle reads the same rows. The array is filled during class initialization, which
		// completes before any instance exists. Its textual position below this method therefore
		// does not leave it null here.
		return contents;
	}

	/**
	 * Most values are Strings, and getString hands them back verbatim, with '&' characters and
	 * embedded newline characters left for the calling code to interpret. DIALOG_FONT is the
	 * exception: its value is a java.awt.Font in bold style at 12 points. It must be read with
	 * getObject and cast, because getString on that key throws ClassCastException. The Font is
	 * created once when this class initializes, and the same object is returned for every lookup.
	 * The Portuguese family name passed to its constructor is used as given, and AWT decides which
	 * installed font actually renders it.
	 */
	private static final Object[][] contents =
	{

   {"ADD", "A&dicionar..."},
   {"DELETE", "Apagar"},
   {"ERROR", "Erro"},
   {"WARNING", "Aviso"},
   {"INFORMATION", "Informações"},
   {"REMOVE", "&Remover"},
   {"REMOVEALL", "Re&mover Tudo..."},
   {"CANCEL","Cancelar"},
   {"CLOSE", "Fechar"},
   {"HELP", "Aj&uda"},
   {"OK", "OK"},
   {"REMOVE_ITEMS", "Remover Itens"},
   {"CONFIRM_DELETE", "Remover todos os itens desta lista?" },

   // strings for displayed page names
   {"WORKSTATION_LOCATION","Localização da Estação de Trabalho"},
   {"WORKSTATION_LOCATION_PAGE_TAB","Localização da Estação de Trabalho"},
   {"WORKSTATION_LOCATION_PAGE_MENU", "Localização da Estação de Trabalho"},
   {"WORKSTATION_LOCATION_PAGE_NAME", "Localização da Estação de Trabalho"},
   {"WORKSTATION_LOCATION_PAGE_DESCRIPTION", "Página de Localização da Estação de Trabalho para Política de Importação de Estação de Trabalho"},

   {"ENABLE_PLATFORM_LABEL","&Habilitar configurações de plataforma para substituir configurações gerais"},
   {"ALLOW_IMPORT_LABEL","P&ermitir importação de estações de trabalho"},
   {"CREATE_WS_IN_LABEL","&Criar objetos estação de trabalho em:"},

   {"IDS_RELATIVE_TO_ASSOCIATION", "Container do Objeto Associado"},
   {"IDS_RELATIVE_TO_DN", "Container Selecionado"},
   {"IDS_RELATIVE_TO_USER", "Container do Usuário"},
   {"IDS_RELATIVE_TO_SERVER", "Container do Servidor"},
   {"PATH_LABEL", "Caminho:"},
   {"IDS_DESCRIPTION_TITLE", "Descrição: "},
   {"IDS_DESC_RELATIVE_TO_SERVER", "A estação de trabalho será criada no mesmo container do servidor no qual o serviço de importação está sendo executado. O campo Caminho opcional especifica o caminho do NDS relativo a partir do container do servidor."},
   {"IDS_DESC_RELATIVE_TO_USER", "A estação será criada no mesmo container do usuário que a registrou. O campo opcional Caminho especifica um caminho relativo de NDS do container do usuário."},
   {"IDS_DESC_RELATIVE_TO_DN", "As estações serão criadas no container especificado no campo Caminho. Esse campo é um caminho DS absoluto."},
   {"IDS_DESC_RELATIVE_TO_ASSOCIATION", "Serão criadas estações no container onde a Política de Estação de Trabalho está associada. O campo opcional Caminho especifica um caminho relativo DS do container associado."},

   {"WS_LOCATION_OVERALL_DESCRIPTION", "A importação de estações de trabalho é feita com o utilitário Importar Estações de Trabalho no menu Ferramentas. Se preferir, importe estações de trabalho da página Registro de Estações de Trabalho no container dos usuários."},
   {"WS_LOCATION_PANEL_OVERALL_DESCRIPTION", "A importação de estações de trabalho é feita através da política de Importação de Estações de Trabalho no Pacote do Servidor. Você também deve atualizar o cliente ZENworks para entrar em contato com o Serviço de Importação de Estações de Trabalho."},

   {"ADD_RELATIVE_PATH_TITLE", "Adicionar Caminho Relativo"},
   {"ADD_RELATIVE_PATH_DESCRIPTION", "Digite um caminho relativo válido para o NDS. Cada ponto no final do caminho significa subir um nível no diretório."},
   {"ADD_RELATIVE_PATH_LABEL", "Caminho:"},
   {"ADD_RELATIVE_PATH_EXAPMPLE", "Exemplos:"},
   {"ADD_RELATIVE_PATH_EXAPMPLE_LINE1", "    Estações de Trabalho.. = subir 2 níveis"},
   {"ADD_RELATIVE_PATH_EXAPMPLE_LINE2", "    Estações de TrabalhoNT = mesmo nível"},


   // strings for naming page
   {"WORKSTATION_NAMING","Nomeação de Estações de Trabalho"},
   {"WORKSTATION_NAMING_PAGE_TAB","Nomeação de Estações de Trabalho"},
   {"WORKSTATION_NAMING_PAGE_MENU", "Nomeação de Estações de Trabalho"},
   {"WORKSTATION_NAMING_PAGE_NAME", "Nomeação de Estações de Trabalho"},
   {"WORKSTATION_NAMING_PAGE_DESCRIPTION", "Página de Nomes de Estação de Trabalho para a Política de Importação de Estações de Trabalho"},

   {"LABEL_WS_NAME", "Nome da estação de trabalho:"},
   {"LABEL_WS_NAME_FIELD", "Adicionar campo de &nomes e colocá-los em ordem:"},



   {"LABEL_WS_NETWORK_ADDRESS", "&Endereço de rede preferencial:"},
   {"IDS_DESC_NETWORK_ADDRESS", "O endereço de rede da estação de trabalho será a parte MAC do endereço IPX ou do endereço IP como especificado pelo endereço de rede preferencial."},
   {"IDS_DESC_COMPUTER", "Nome do computador Windows."},
   {"IDS_DESC_DNS", "Nome do Sistema de Nome de Domínio (o nome lógico do endereço IP)."},
   {"IDS_DESC_SERVER", "Servidor preferencial da estação de trabalho."},
   {"IDS_DESC_CPU", "Tipo da Unidade Processamento Central na estação de trabalho (por exemplo 386, 486, Pentium)."},
   {"IDS_DESC_OS", "Sistema operacional da estação de trabalho."},
   {"IDS_DESC_USER_DEFINED", "Digite aqui o nome que desejar. Use caracteres válidos em nomes de objetos do NDS."},
   {"IDS_DESC_USER", "Nome do usuário conectado."},
   {"IDS_DESC_USER_CONTAINER", "Container onde o objeto Usuário reside."},
   {"IDS_DESC_MAC_ADDRESS", "O endereço MAC da estação de trabalho. Esse endereço é único para a placa de rede da estação de trabalho."},
   {"IDS_DESC_IP_ADDRESS", "O endereço IP (Protocolo da Internet) da estação de trabalho."},
   {"IDS_ADDRESS_IPX", "Endereço IPX"},
   {"IDS_ADDRESS_IP", "Endereço IP"},

   {"IDS_USER", "Usuário"},
   {"IDS_NAME_USER_CONTAINER", "Container"},
   {"IDS_NETWORK_ADDRESS", "Endereço de Rede"},
   {"IDS_NAME_COMPUTER", "Computador"},
   {"IDS_NAME_DNS", "DNS"},
   {"IDS_NAME_SERVER", "Servidor"},
   {"IDS_NAME_OS", "OS"},
   {"IDS_NAME_CPU", "CPU"},
   {"IDS_NAME_USER_DEFINED", "<Definido pelo Usuário>"},
   {"IDS_MAC_ADDRESS", "Endereço MAC"},
   {"IDS_IP_ADDRESS", "Endereço IP"},

   {"ADD_NAME_FIELD_DLG_TITLE", "Adicionar Campo de Nome"},
   {"ADD_USER_DEFINED_DLG_TITLE", "Adicionar String"},
   {"ADD_NAME_FIELD_DLG_LABEL", "&Campos de nome:"},

   // strings for workstation group page
   {"WORKSTATION_GROUP","Grupo de Estações de Trabalho"},
   {"WORKSTATION_GROUP_PAGE_TAB","Grupo de Estações de Trabalho"},
   {"WORKSTATION_GROUP_PAGE_MENU", "Grupo de Estações de Trabalho"},
   {"WORKSTATION_GROUP_PAGE_NAME", "Grupo de Estações de Trabalho"},
   {"WORKSTATION_GROUP_PAGE_DESCRIPTION", "Página de Grupos de Estação de Trabalho para a Política de Importação de Estações de Trabalho"},

   {"WORKSTATION_GROUP_GENERAL_DES", "A estação de trabalho será adicionada aos seguintes grupos de estação quando for importada."},
   {"WORKSTATION_GROUP_LIST_LABEL", "&Grupos de estações de trabalho:"},

  {"WORKSTATION_VERIFICATION_PAGE_TAB","Verificação da estação de trabalho"},
   {"WORKSTATION_VERIFICATION_PAGE_MENU", "Verificação da estação de trabalho"},
   {"WORKSTATION_VERIFICATION_PAGE_NAME", "Verificação da estação de trabalho"},
   {"WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "Página de Verificação de Estação de Trabalho para Política de Importação de Estações de Trabalho"},

   {"REGISTER_WS","Registrar estação de trabalho depois de"},
   {"LOGINS", "logins."},
   {"VERIFY_WS", "Intervalo de tempo para verificar criação de estações de trabalho após registro:"},
   {"MINUTES", "minutos."},
   {"WS_VERIFICATION_EXPLANATION", "O cliente da estação de trabalho precisa verificar se o objeto Estação de Trabalho foi criado no diretório após o registro da estação de trabalho no Container do Usuário."},


   // strings for titles for introduction panel sections
   {"WS_LOCATION_PANEL_TITLE", "Localização"},
   {"WS_NAMING_PANEL_TITLE", "Nomeação"},
   {"WS_GROUP_PANEL_TITLE", "Grupos"},

   // strings for displayed pagenames
   {"PLATFORM_PAGE_TAB","Plataformas"},

   {"GENERAL_PAGE_MENU", "Geral"},

   {"WINXP_WS_IMPORT_PAGE_MENU", "WinXP"},
   {"WINXP_WS_IMPORT_PAGE_NAME", "Plataforma WinXP"},
   {"WINXP_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma WinXP"},

   {"WIN2K_WS_IMPORT_PAGE_MENU", "Win2000"},
   {"WIN2K_WS_IMPORT_PAGE_NAME", "Plataforma Win2000"},
   {"WIN2K_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win2000"},

   {"WINNT_WS_IMPORT_PAGE_MENU", "WinNT"},
   {"WINNT_WS_IMPORT_PAGE_NAME", "Plataforma WinNT"},
   {"WINNT_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma WinNT"},

   {"WIN9X_WS_IMPORT_PAGE_MENU", "WIN9x"},
   {"WIN9X_WS_IMPORT_PAGE_NAME", "Plataforma Win9x"},
   {"WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win9x"},

   {"WIN3X_WS_IMPORT_PAGE_MENU", "WIN3x"},
   {"WIN3X_WS_IMPORT_PAGE_NAME", "Plataforma Win3x"},
   {"WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Plataforma Win3x"},

   {"WS_IMPORT_CONTAINER_PAGE_TAB","Containers"},
   {"WS_IMPORT_CONTAINER_PAGE_MENU", "Containers"},
   {"WS_IMPORT_CONTAINER_PAGE_NAME", "Containers"},
   {"WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "Containers"},

   {"WS_IMPORT_LIMIT_PAGE_TAB","Limites"},
   {"WS_IMPORT_LIMIT_PAGE_MENU", "Limites"},
   {"WS_IMPORT_LIMIT_PAGE_NAME", "Limites"},
   {"WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "Limites"},

   {"WS_REMOVAL_CONTAINER_PAGE_TAB","Containers"},
   {"WS_REMOVAL_CONTAINER_PAGE_MENU", "Containers"},
   {"WS_REMOVAL_CONTAINER_PAGE_NAME", "Containers"},
   {"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "Containers"},

   {"WS_REMOVAL_SCHEDULE_PAGE_TAB","Programar"},
   {"WS_REMOVAL_SCHEDULE_PAGE_MENU", "Programar"},
   {"WS_REMOVAL_SCHEDULE_PAGE_NAME", "Programar"},
   {"WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "Programar"},

   {"IMPORT_CONTAINER_LABEL", "Containers de es&tações de trabalho:"},
   {"IMPORT_CONTAINER_DESCRIPTION_LABEL", "Containers ou containers pai onde os direitos são necessários para a criação de estações de trabalho"},
   {"REMOVAL_CONTAINER_LABEL", "Containers de es&tações de trabalho:"},
   {"REMOVAL_CONTAINER_DESCRIPTION_LABEL", "Containers ou containers pai de onde as estações de trabalho são removidas"},
   {"REMOVAL_SUBCONTAINER_LABEL", "Remover estações de tra&balho de subcontainers"},
   {"IMPORT_LIMIT_CHECKBOX", "Número &limite de estações de trabalho importadas"},
   {"IMPORT_LIMIT_LABEL", "&Estações de trabalho criadas por hora:"},
   {"IMPORT_LIMIT_DESCRIPTION_LABEL", "Número máximo de estações de trabalho criadas por hora para cada serviço de importação"},
   {"DISABLE_USER_HISTORY_CHECKBOX", "&Desativar histórico de usuários"},
   {"REMOVAL_LIMIT_CHECKBOX", "Número &limite de estações de trabalho removidas"},
   {"REMOVAL_LIMIT_LABEL", "&Estações de trabalho removidas por sessão:"},
   {"REMOVAL_LIMIT_DESCRIPTION_LABEL", "Número máximo de estações de trabalho removidas por sessão de remoção para cada serviço de remoção"},
   {"DAYS_LIMIT_LABEL", "&Dias antes da remoção de estações de trabalho não usadas:"},
   {"DAYS_LIMIT_DESCRIPTION_LABEL", "Número de dias em que a estação não fez o registro antes de ser removida"},
   {"LOGIN_NUMBER_LABEL", "Número de logins do &usuário:"},
   {"LOGIN_NUMBER_DESCRIPTION_LABEL", "Número de vezes que o usuário pode efetuar login antes da criação de uma estação de trabalho se a política precisar de informações sobre o usuário"},
   {"BEGIN_YEAR_LABEL", "An&o:"},
   {"BEGIN_YEAR_DESCRIPTION_LABEL", "O ano para iniciar a remoção da estação de trabalho (geralmente o ano atual)"},
   {"REPEAT_INTERVAL_LABEL", "Repetir inter&valo em dias:"},
   {"REPEAT_INTERVAL_DESCRIPTION_LABEL", "Repetir esta ação depois de um número de dias especificado (1 = Diariamente, 7 = Semanalmente)"},

   {"WS_IMPORT_SNAPIN_LISTENER_NAME", "Receptor de Snap-in de Importação da Estação de Trabalho"},
   {"WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "Descrição do Receptor de Snap-in de Importação da Estação de Trabalho"},

   // strings for Snapin
   {"WSUTILS_SNAPIN_LABEL", "&Utilitários de Estações de Trabalho"},
   {"WSUTILS_SNAPIN_NAME", "Utilitários de Estações de Trabalho"},
   {"WSUTILS_SNAPIN_DESCRIPTION", "Utilitários de Estações de Trabalho"},

   // strings for Snapin
   {"WSRIGHTS_SNAPIN_LABEL", "&Preparar Registro da Estação de Trabalho..."},
   {"WSRIGHTS_SNAPIN_NAME", "Preparar Registro da Estação de Trabalho"},
   {"WSRIGHTS_SNAPIN_DESCRIPTION", "Preparar Registro da Estação de Trabalho"},

   // strings for Snapin
   {"WSCLEAR_SNAPIN_LABEL", "&Limpar Registro da Estação de Trabalho..."},
   {"WSCLEAR_SNAPIN_NAME", "Limpar Registro de Estação de Trabalho"},
   {"WSCLEAR_SNAPIN_DESCRIPTION", "Limpar Registro de Estação de Trabalho"},

   {"WSIMPORT_SNAPIN_LABEL", "Importar Estações de Trabalho &Legadas..."},
   {"WSIMPORT_SNAPIN_NAME", "Importar Estações de Trabalho"},
   {"WSIMPORT_SNAPIN_DESCRIPTION", "Importar Estações de Trabalho"},

   {"WSIMPORT_DLG_TITLE", "Importar Estações de Trabalho"},
   {"WSIMPORT_CONTAINER_TEXT", "Importar de:"},
   {"WSIMPORT_SUBCONTAINER_LABEL", "Incluir subcontainers"},

   {"WSCLEAR_DLG_TITLE", "Limpar Registro de Estação de Trabalho"},
   {"WSCLEAR_CONTAINER_TEXT", "Limpar Registro de:"},
   {"WSCLEAR_SUBCONTAINER_LABEL", "Incluir subcontainers"},


   {"DATA_ON_PAGE_MAY_NOT_BE_VALID","Talvez alguns dados da página não sejam válidos."},
   {"INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos."},
   {"CAN_ONLY_ADD_SELF", "Você só possui direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?"},
   {"SELF_EXISTS", "Você só possui direitos para adicionar seu próprio objeto usuário e ele já está na lista."},
   {"ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados."},
   {"SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista."},
   {"DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente."},
   {"CAN_ONLY_DELETE_SELF", "Você só possui direitos para apagar seu próprio objeto usuário."},

   {"PROFILE_NOT_ADDED","Perfil não adicionado."},
   {"INVALID_PROFILE","O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido."},
   {"INVALID_DATE_OR_TIME", "Data ou horário digitado inválido."},

   {"OPERATION_VETOED","Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente."},
   {"RELATIONS_NOT_CORRECT","Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente."},
   {"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},

   {"UP_ARROW_ACCESSIBLE_NAME", "Seta para cima"},
   {"DOWN_ARROW_ACCESSIBLE_NAME", "Seta para baixo"}
};
}
