/*
 * Portuguese-language text for the policies snap-in, as a ListResourceBundle whose one static
 * table maps lookup keys to display strings and to two Integer values. ResourceBundle.getBundle
 * picks this class by its _pt suffix when a Portuguese locale is asked for, creates it through the
 * public no-argument constructor and, on the first lookup, calls getContents to load the table
 * into its own map. A key missing here is looked up next in the parent bundle chain, and a key
 * found in none raises MissingResourceException. Non-ASCII letters are written as Unicode escapes,
 * so the source stays plain ASCII whatever encoding is used to compile it.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _pt suffix, because getBundle finds locale
 * variants by that name; under another name this table would never be chosen and callers would get
 * the parent bundle's text.
 */
public class WmPoliciesResourceBundle_pt extends ListResourceBundle
{
	 /**
	  * Must stay public and take no arguments, because getBundle creates bundle classes
	  * reflectively through such a constructor; without it this Portuguese variant cannot be
	  * created.
	  */
	 public WmPoliciesResourceBundle_pt()
	{
	}

   /**
    * Has an empty body, so calling it changes nothing; the table is fixed when the class loads,
    * not here.
    */
   public void vcInit()
	{
	}

  /**
   * ListResourceBundle calls this on the first lookup and copies every pair into its own map, so
   * later changes to the returned array need not show up in lookups. Each row must be a
   * two-element array with a non-null String key first and a non-null value second, or loading the
   * bundle fails.
   */
  public Object[][] getContents()
  {
     // Returns the shared static array itself, not a copy, so every instance of this bundle hands
     // out the same table.
     return contents;
  }

	/**
	 * Each row is {key, value}. Keys are exact, case-sensitive strings, some with spaces such as
	 * "User Extensible Policies", so callers must pass them unchanged. Several keys carry the same
	 * text in separate rows (for example "User Extensible Policies" and
	 * WM_USER_EXT_POLICIES_MENU), so editing one leaves the other as it was. TEXT_WIDTH and
	 * TEXT_HEIGHT hold Integer objects, and getString on them throws ClassCastException, so they
	 * must be read with getObject and cast. Escapes are decoded at compile time: the doubled
	 * backslash in AD_BROWSE_TITLE yields one, showing as Arquivo\Pasta, and each \n becomes a
	 * line break.
	 */
	private static final Object [][] contents = {
		{"zenwmGroupPolicy", "Pol\u00edtica de Grupo do Windows"},
		{"User Extensible Policies", "Pol\u00edticas Extensivas do Usu\u00e1rio"},
		{"Computer Extensible Policies", "Pol\u00edticas Extensivas de Computador"},
		{"Extensible Policies", "Pol\u00edticas Extensivas"},
		{"ERROR", "Erro"},
		{"WM_POLICIES_PAGE", "Pol\u00edticas do Gerenciador de Esta\u00e7\u00f5es de Trabalho"},
		{"WM_POLICIES_PAGE_DESCRIPTION", "Pol\u00edticas do Desktop Management"},
		{"WM_POLICIES_MENU", "Pol\u00edticas"},
		{"WM_GROUP_POLICIES_MENU", "Pol\u00edticas de Grupo do Windows"},
		{"WM_USER_EXT_POLICIES_MENU", "Pol\u00edticas Extensivas do Usu\u00e1rio"},
		{"WM_WKSTN_EXT_POLICIES_MENU", "Pol\u00edticas Extensivas de Computador"},
		{"WM_EXTENSIBLE_POLICIES_MENU", "Pol\u00edticas Extensivas"},

		{"IMPORT_FILES_BUTTON", "Imp&ortar Pol\u00edticas"},
		{"IMPORT_CAPTION", "Importar Pol\u00edtica"},
		{"IMPORT_FOLDER", "I&mportar"},
		{"IMPORT_FULL_AD_FOLDER", "Importar Pol\u00edtica de Grupo do Active &Directory"},
		{"IMPORT_AD_SECURITY", "Importar &Arquivo de Configura\u00e7\u00f5es de Seguran\u00e7a"},
		{"BAD_PATH_MSG", "Erro: Especifique um Caminho de Diret\u00f3rio Ativo e um Caminho de Pol\u00edticas do eDirectory"},
		{"SUCCESSFUL_IMPORT_MSG", "Os arquivos da pol\u00edtica foram copiados com sucesso."},
		{"UNSUCCESSFUL_IMPORT_MSG", "Erro ao copiar os arquivos da pol\u00edtica. Verifique os diret\u00f3rios de origem e destino."},
		{"LAUNCH_EDIT_BUTTON","&Editar Pol\u00edticas"},
		{"FILE_COPY_MSG", "As pol\u00edticas existentes na pasta especificada ser\u00e3o sobregravadas. Deseja continuar?"},
		{"ZENSEC_COPY_MSG", "Quaisquer configura\u00e7\u00f5es de seguran\u00e7a existentes na pasta especificada ser\u00e3o sobregravadas ou substitu\u00eddas. Deseja continuar?"},
		{"POLICY_PATH_LABEL", "Local das Pol\u00edticas de Grupo novas/existentes &na rede"},
		{"POLICY_PATH_AD", "Destino das Pol\u00edticas de Grupo migradas:"},
		{"GROUP_POLICIES", "Gerenciar Pol\u00edticas de Grupo"},
		{"POLICY_ADIMPORT_LABEL", "Para Migrar Configura\u00e7\u00f5es de Seguran\u00e7a ou Pol\u00edticas de Grupo do Active Directory"},
		{"POLICY_ADPATH_LABEL", "&Local de origem:"},
		{"POLICY_ADPATH_DESTINATION", "Especifique um local de rede para sua pol\u00edtica"},
		{"WRONG_OS_TITLE", "Sistema Operacional Inv\u00e1lido"},
		{"WRONG_OS_ERROR", "\u00c9 preciso disparar o Editor de Pol\u00edticas de Grupo em um computador que suporte Pol\u00edticas de Grupo (ou seja, 2000 ou XP)."},
		{"COPY_WARNING_MESSAGE1", "Diret\u00f3rio especificado:"},
		{"COPY_WARNING_MESSAGE2", "ter\u00e1 todos os seus arquivos removidos para armazenamento da Pol\u00edtica de Grupo atual. Deseja continuar?"},
		{"COPY_WARNING_TITLE", "Aviso de C\u00f3pia da Pol\u00edtica"},
		{"BROWSE_BUTTON", "&Procurar..."},
		{"AD_BROWSE_TITLE", "Selecione Arquivo\\Pasta a Ser Importado"},
	    {"NDS_BROWSE_TITLE", "Selecionar Pasta de Destino da Pol\u00edtica"},
		{"LEAVE_POLICIES", "Pol\u00edticas de &Grupo permanecem em vigor no logout do usu\u00e1rio"},
		{"APPLY_SECURITY_POLICIES", "&Configura\u00e7\u00f5es de Seguran\u00e7a"},
		{"ALWAYS_UPDATE_EXTENSIBLE_POLICIES", "Sempre at&ualizar pol\u00edticas extensivas na autentica\u00e7\u00e3o do eDirectory"},

		{"APPLY_WKSTN_SETTINGS", "Configura\u00e7\u00e3o do Co&mputador"},
		{"APPLY_USER_POLICIES", "Configura\u00e7\u00e3o do &Usu\u00e1rio"},
		{"CACHE_USER_SETTINGS", "Configu&ra\u00e7\u00e3o do Usu\u00e1rio do Cache"},
		{"PERSIST_WKS_SETTINGS", "Persistir Configura\u00e7\u00f5es da  &Esta\u00e7\u00e3o de Trabalho"},

		{"GP_LOOPBACK_SUPPORT", "Suporte a &loopback de Pol\u00edticas de Grupo"},
		{"GP_DONT_APPLY_USER_SETTINGS", "N\u00e3o aplicar configura\u00e7\u00f5es de pol\u00edticas do usu\u00e1rio (modo &Substituir)" },
		{"GP_APPLY_WKSTN_LAST", "Aplicar configura\u00e7\u00f5es de pol\u00edticas da esta\u00e7\u00e3o de trabalho por \u00faltimo (modo &Fundir)"},

		{"POLICY_SETTING_TYPES_LABEL", "Tipos de Configura\u00e7\u00f5es Aplicadas"},
		{"POLICY_LOOPBACK_LABEL", "Suporte a loopback de pol\u00edticas de grupo"},


		{"GP_ERROR", "Erro de pol\u00edtica de grupo"},
		{"GP_ERROR_SETTING_REQUIRED", "\u00c9 necess\u00e1rio pelo menos um tipo de configura\u00e7\u00e3o."},
		{"CANNOT_EDIT_POLICIES", "Sistema Operacional Incorreto para Editar Pol\u00edticas de Grupo"},
		{"XP_PLATFORM_REQUIRED", "Pol\u00edticas de Grupo do XP devem ser editadas em uma Esta\u00e7\u00e3o de Trabalho XP. A pol\u00edtica ser\u00e1 apenas leitura."},
		{"WIN2K_PLATFORM_REQUIRED", "Pol\u00edticas de Grupo do Windows 2000 devem ser editadas em uma Esta\u00e7\u00e3o de Trabalho Windows 2000. A pol\u00edtica ser\u00e1 apenas leitura."},
		{"WIN2KXP_PLATFORM_REQUIRED", "N\u00e3o \u00e9 poss\u00edvel editar as pol\u00edticas de grupo desta esta\u00e7\u00e3o de trabalho. Edite as pol\u00edticas do Grupo Windows XP ou  Windows 2000 no sistema operacional relacionado. A pol\u00edtica \u00e9 somente leitura."},
		{"WINXP_EXTPOL_NOT_SUPPORTED", "Pol\u00edticas Extensivas n\u00e3o s\u00e3o suportadas no Windows XP. Voc\u00ea deve usar Pol\u00edticas de Grupo do Windows para configurar pol\u00edticas para sistemas Windows XP."},
		{"POLICY_LOCATION_NOT_FOUND", "O local das pol\u00edticas de grupos que voc\u00ea especificou n\u00e3o existe.\nUma nova pol\u00edtica de grupo ser\u00e1 criada nesse local.\n\nDeseja continuar?"},
		{"ATTENTION", "Aten\u00e7\u00e3o"},
		{"EDITOR_IN_USE", "A Pol\u00edtica de Grupo que voc\u00ea est\u00e1 tentando editar no momento est\u00e1 \nsendo editada por outro usu\u00e1rio.\n\nTente novamente mais tarde."},
		{"GP_PATH_UNREACHABLE", "N\u00e3o \u00e9 poss\u00edvel acessar o caminho da Pol\u00edtica de Grupo especificado.\nVerifique o caminho e tente novamente.\nCaminho: "},
		{"GP_PATH_EXPANDED", "AVISO: O caminho da Pol\u00edtica de Grupo especificado parece conter uma vari\u00e1vel de ambiente.\n Ser\u00e3o feita tentativas para expandi-la, mas  ela n\u00e3o ser\u00e1 restaurada depois da pesquisa."},
		{"FILTER_TEXT", "Arquivos inf (*.inf)"},
		{"INVALID_SELECTION", "Sele\u00e7\u00e3o Inv\u00e1lida"},
		{"NEED_FILE_MSG", "A origem selecionada n\u00e3o \u00e9 um arquivo.\nEscolha um arquivo de configura\u00e7\u00f5es de seguran\u00e7a a ser importado."},
		{"NEED_DIRECTORY_MSG", "A origem selecionada n\u00e3o \u00e9 um diret\u00f3rio.\nEscolha um diret\u00f3rio de Pol\u00edtica de Grupo a ser importado."},
		{"COPY_ANYWAY_MSG", "A origem selecionada n\u00e3o parece ser uma Pol\u00edtica de Grupo .\nClique em 'Sim' para copiar de qualquer forma ou 'N\u00e3o' para abortar."},
		{"IMPORTED_SECURITY_SETTINGS_TITLE", "Existem Configura\u00e7\u00f5es de Seguran\u00e7a Importadas"},
		{"IMPORTED_SECURITY_SETTINGS_EXIST", "Esta pol\u00edtica cont\u00e9m configura\u00e7\u00f5es de seguran\u00e7a importadas. As configura\u00e7\u00f5es de seguran\u00e7a importadas exibidas no editor de Pol\u00edtica de Grupo n\u00e3o s\u00e3o v\u00e1lidas e todas as altera\u00e7\u00f5es ser\u00e3o ignoradas. Para editar as configura\u00e7\u00f5es de seguran\u00e7a importadas, use o snap-in Modelos de Seguran\u00e7a do Console de gerenciamento Microsoft (MMC).  Consulte a ajuda online para obter detalhes.\n\nDeseja exibir o arquivo de configura\u00e7\u00f5es importadas?"},
		{"BAD_SETTINGS_TITLE", "Existem Configura\u00e7\u00f5es de Pol\u00edtica de Grupo Restritivas"},
		{"BAD_SETTINGS_EXITS", "Foram detectadas pol\u00edticas que afetam a edi\u00e7\u00e3o das Pol\u00edticas de Grupo.  Essas configura\u00e7\u00f5es foram removidas para permitir a edi\u00e7\u00e3o adequada.  Deseja exibir as configura\u00e7\u00f5es?"},
		{"ADMIN_MACHINE_NEWER_OS", "Esta esta\u00e7\u00e3o de trabalho administrativa est\u00e1 executando uma vers\u00e3o mais recente do Windows do que a usada para criar a Pol\u00edtica de Grupo que voc\u00ea est\u00e1 prestes a editar. Caso edite essa pol\u00edtica, ela ser\u00e1 marcada com a vers\u00e3o mais nova no Windows. Tem certeza que deseja editar essa Pol\u00edtica de Grupo?"},
		{"ZEN_GP_NEWER_OS", "Esta Pol\u00edtica de Grupo do  ZENworks foi editada pela \u00faltima vez em uma m\u00e1quina com uma vers\u00e3o mais recente do OS. \u00c9 proibido edit\u00e1-la."},
		{"ADMIN_MACHINE_OS", "M\u00e1quina administrativa do OS: "},
		{"ZEN_GP_OS", "Pol\u00edtica de Grupo do ZENworks do OS: "},
		{"GP_COMBO_TAB_OBSOLETE_NOTE", "N\u00e3o \u00e9 poss\u00edvel editar esta pol\u00edtica de grupo do Windows, pois esta p\u00e1gina de plataforma n\u00e3o corresponde ao sistema operacional da esta\u00e7\u00e3o de trabalho que voc\u00ea est\u00e1 usando. Utilize a p\u00e1gina de plataforma apropriada para editar esta pol\u00edtica.\n\nDevido a altera\u00e7\u00f5es da Microsoft nas Pol\u00edticas de Grupo do Windows, a cria\u00e7\u00e3o de uma nova Pol\u00edtica de Grupo do Windows n\u00e3o \u00e9 suportada nas p\u00e1ginas de plataforma do Windows NT-2000-XP e nos Servidores de Terminais do Windows 2000-2003. Se estiver utilizando uma Pol\u00edtica de Grupo do Windows configurada anteriormente no NT-2000-XP ou na p\u00e1gina do Servidor de Terminal do 2000-2003, ela manter\u00e1 sua configura\u00e7\u00e3o atual.\n\n- Se desejar migrar uma Pol\u00edtica de Grupo do Windows existente para uma plataforma espec\u00edfica do Windows, selecione a p\u00e1gina da plataforma para a qual deseja migrar, as configura\u00e7\u00f5es que deseja manter e clique em Aplicar ou OK para gravar as configura\u00e7\u00f5es. \n\n- Se desejar criar uma nova Pol\u00edtica de Grupo do Windows, clique na seta para baixo na guia Pol\u00edticas, selecione a p\u00e1gina de plataforma desejada e marque a caixa de sele\u00e7\u00e3o sob a coluna Habilitado para obter a Pol\u00edtica de Grupo do Windows. Clique em \"Propriedades\" na p\u00e1gina da plataforma para exibir as op\u00e7\u00f5es de configura\u00e7\u00e3o e selecione as desejadas. Clique em Aplicar ou em OK para gravar as configura\u00e7\u00f5es."},

		{"TEXT_WIDTH", new Integer(350)},
		{"TEXT_HEIGHT", new Integer(20)},

		{"ADD", "A&dicionar..." },
		{"ADM_LABEL", "Arquivos ADM:"},
		{"POLICY_LABEL", "Pol\u00EDticas:"},

		{"REMOVE", "&Remover" },

		{"OK", "O&K" },
		{"CANCEL", "&Cancelar" },
		{"HELP", "Aj&uda"},

		{"SHOW", "&Mostrar"},
		{"SHOW_CONTENTS", "Mostrar Conte\u00fado"},

		{"TYPE_ADD_ITEM", "Digite o item a ser adicionado:"},
		{"ADD_ITEM", "Adicionar Item"},
		{"NAME_TO_BE_ADDED", "Digitar o nome do item a"},
		{"VALUE_TO_BE_ADDED", "Digitar o valor do item a"},
		{"TO_BE_ADDED2", "ser adicionado:"},
		{"VALUE_NAME", "Nome do Valor"},
		{"VALUE_DATA", "Dados do Valor"},

		{"NO_ADM_SELECTED", "Nenhum Arquivo ADM selecionado..."},
		{"INVALID_FILE", "Arquivo Inv\u00e1lido"},
		{"INVALID_ADM_FILE", "Arquivo ADM selecionado n\u00e3o foi encontrado ou \u00e9 inv\u00e1lido.\nRemover esse arquivo da lista?"},

		{"REMOVE_ITEMS", "Remover Itens"},
		{"CONFIRM_DELETE", "Remover todos os itens desta lista?"},

		// Snapin collection info
		{"Snapin-Collection-Name", "Snap-in Pol\u00eDticas de Grupo\\Extens\u00edveis da Example Corp"},
		{"Snapin-Collection-Description", "Snap-ins para gerenciar Pol\u00EDticas Extensivas e Pol\u00edticas de Grupo do Windows 2000" },
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Corp. Todos os direitos reservados."},
		{"Snapin-Collection-Vendor-Name", "Example Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Way, Sampletown" },
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone", "000-000-0000"},
	};
}
