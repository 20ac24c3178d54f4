/*
 * Supplies Portuguese display strings for the software dictionary and inventory policy screens as
 * a fixed table of key/value pairs that Java's ResourceBundle machinery serves on request. The
 * static two-column array holds the pairs, and getContents hands that array to ListResourceBundle,
 * which reads it on the first lookup and answers later lookups from its own map.
 * ResourceBundle.getBundle picks this class by its _pt suffix when the requested locale's language
 * is Portuguese. Keys not present here fall through to the parent bundle chain that getBundle sets
 * up.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * For a base name ending in SWDictionaryPolicy508Resources and locale pt_BR, getBundle tries the
 * _pt_BR class, then this _pt class, then the unsuffixed base, so this class answers for a
 * Portuguese locale that has no more specific bundle. getBundle creates it by reflection through
 * the implicit public no-argument constructor, so the class has to stay public and keep such a
 * constructor. Looking up a key that no bundle in the chain holds throws MissingResourceException,
 * and getString casts the value it finds to String, so values stored here have to be Strings.
 */
public class SWDictionaryPolicy508Resources_pt extends ListResourceBundle
{

  private static final Object m_contents[][] = {

  {"OK_BUTTON_LABEL", "O&K"},

  {"CANCEL_BUTTON_LABEL", "&Cancelar"},

  {"DELETE_BUTTON_LABEL", "&Apagar"},

  {"INSERT_BUTTON_LABEL", "&Inserir"},

  {"FILTER_BUTTON_LABEL", "&Filtrar..."},

  {"HELP_BUTTON_LABEL", "Aj&uda"},

  {"ADDTOEXCLUDE_BUTTON_LABEL", "&Excluir Software    "},

  {"ADDTOPID_BUTTON_LABEL", "&Identificadores Prim\u00e1rios"},

  {"SORT_BUTTON_LABEL", "&Ordenar..."},

  {"ADDTO_BORDER_TITLE", "Adicionar a"},

  {"NAME_DRIVENAME", "Nome da unidade"},

  {"COLNAME_PINFOTABLE_ID", "Identificador do dicion\u00e1rio"},

  {"COLNAME_KEY_ID", "Identificador da chave"},

  {"COLNAME_PINFOTABLE_FILENAME", "Nome do Arquivo"},

  {"COLNAME_PINFOTABLE_FILEDATE", "Data do arquivo"},

  {"COLNAME_PINFOTABLE_FILETIME", "Marca\u00e7\u00e3o de hor\u00e1rio do arquivo"},

  {"COLNAME_PINFOTABLE_MINSIZE", "Tamanho m\u00ednimo de arquivo"},

  {"COLNAME_PINFOTABLE_MAXSIZE", "Tamanho m\u00e1ximo do arquivo"},

  {"COLNAME_PINFOTABLE_PRODUCTNAME", "Nome do produto"},

  {"COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "Vers\u00e3o do Support Pack do produto"},

  {"COLNAME_PINFOTABLE_PRODUCTVERSION", "Vers\u00e3o do produto"},

  {"COLNAME_PINFOTABLE_INTERNALVERSION", "Vers\u00e3o interna"},

  {"COLNAME_PINFOTABLE_DESCRIPTION", "Descri\u00e7\u00e3o"},

  {"COLNAME_PINFOTABLE_VENDOR", "Fornecedor"},

  {"COLNAME_PINFOTABLE_PLATFORM", "Plataforma"},

  {"COLNAME_PINFOTABLE_CATEGORY", "Categoria"},

  {"COLNAME_PINFOTABLE_VENDOR_PATTERN", "Padr\u00e3o do fornecedor"},

  {"COLNAME_PINFOTABLE_NAME_PATTERN", "Padr\u00e3o de nome"},

  {"COLNAME_PINFOTABLE_NAME", "Nome"},

  {"COLNAME_PATHPATTERNTABLE_PLATFORM", "Plataforma"},

  {"COLNAME_PATHPATTERNTABLE_PATTERN", "Tipo de padr\u00e3o"},

  {"COLNAME_PATHPATTERNTABLE_EXTENSION", "Extens\u00e3o do arquivo"},

  {"COLNAME_NAMEPATTERNTABLE_PATTERN", "Tipo de padr\u00e3o"},

  {"COLNAME_NAMEPATTERNTABLE_EXTENSION", "Extens\u00e3o do arquivo"},

  {"COLNAME_ALIASTABLE_PATTERNTYPE", "Tipo de padr\u00e3o"},

  {"COLNAME_ALIASTABLE_PATTERN", "Padr\u00e3o"},

  {"COLNAME_ALIASTABLE_ALIAS", "\u00c1lias"},

  {"COLNAME_SWKEYMAPTABLE_KEY", "Chave do software"},

  {"COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "Nome do software exibido"},

  {"COLNAME_SWKEYMAPTABLE_NAME", "Nome do software"},

  {"COLNAME_SWKEYMAPTABLE_VENDOR", "Fornecedor do software"},

  {"COLNAME_SWKEYMAPTABLE_VERSION", "Vers\u00e3o do software"},

  {"COLNAME_IDENTIFIERTABLE_FILENAME", "Nome do Arquivo"},

  {"DIRECTORY", "Diret\u00f3rio"},

  {"SOFTWARE", "Software"},

  {"DRIVE", "Unidade"},

  {"ENUMTYPE_REGEXP", "Express\u00e3o regular"},

  {"ENUMTYPE_EXPANDEXP", "Express\u00e3o expand\u00edvel"},

  {"ENUMTYPE_SYSEXPANDEXP", "Express\u00e3o expand\u00edvel do sistema"},

  {"ENUMTYPE_PLATFORMNETWARE", "NetWare"},

  {"ENUMTYPE_PLATFORMWINDOWS", "Windows"},

  {"ENUMTYPE_PLATFORMNONE", "Qualquer"},

  {"ENUMTYPE_PLATFORMWINDOWS95", "Windows 95"},

  {"ENUMTYPE_PLATFORMWINDOWS2000", "Windows 2000"},

  {"ENUMTYPE_PLATFORMDOS", "DOS"},

  {"DEFAULT_CELL_VAL", "DEFAULT"},

  {"APPLYBUTTON_WARNING", "Clique no Bot\u00e3o Aplicar para Gravar as mudan\u00e7as"},

	// General Config Dict Panel

  {"DICTIONARY_PATH_LABEL", "R\u00f3tulo do caminho do Dicion\u00e1rio do Software."},

  {"DICTIONARY_PATH_LABEL_DESCRIPTION", "Selecione o caminho para o Dicion\u00e1rio do Software."},

  {"DICTIONARY_PATH_PANEL_NAME", "Painel do Caminho do Dicion\u00e1rio do Software."},

  {"DICTIONARY_PATH_PANEL_DESCRIPTION", "Configure o caminho do Dicion\u00e1rio do Software neste Painel."},

  {"DICTIONARY_PATH_TF_NAME", "Campo de Texto Caminho do Diret\u00f3rio de Explora\u00e7\u00e3o"},

  {"DICTIONARY_PATH_TF_DESCRIPTION", "Procure para selecionar o Diret\u00f3rio de Explora\u00e7\u00e3o."},

  {"DICTIONARY_PATH_BROWSE_ICON_DESCRIPTION", "\u00cdcone Pesquisar."},

  {"DICTIONARY_PATH_BROWSE_BUTTON_NAME", "Bot\u00e3o Pesquisar Diret\u00f3rio de Explora\u00e7\u00e3o"},

  {"DICTIONARY_PATH_BROWSE_BUTTON_DESCRIPTION", "Selecione o Diret\u00f3rio de Explora\u00e7\u00e3o."},

  {"GENERAL_PANEL", "Configura\u00e7\u00e3o Geral do Dicion\u00e1rio do Software."},

  {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL", "Relat\u00f3rio de V\u00e1rias Vers\u00f5es de Todos os Produtos"},

  {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION",
		"Verificar para Enviar Relat\u00f3rio de Software Duplicado"
  },

  {"CONFIGUREDICTIONARY_TITLE","Configurar Dicion\u00e1rio do Software"},

  {"CONFIGUREDICTIONARYAT_TITLE","Configurar Dicion\u00e1rio do Software em {0}"},

  {"CONFIGUREDICTIONARY_PANEL_NAME", "Configure o Painel do Dicion\u00e1rio do Software."},

  {"CONFIGUREDICTIONARY_PANEL_DESCRIPTION", "Configure o Dicion\u00e1rio do Software neste Painel."},

  {"CONFIGUREDICTIONARY_LABEL","Acessar dicion\u00e1rio do software"},

  {"CONFIGUREDICTIONARY_LABELDESCRIPTION","Configurar Dicion\u00e1rio para Software."},

  {"CONFIGUREDICTIONARY__EDIT_BUTTON_DESCRIPTION","Editar o dicion\u00e1rio para Software"},

  {"CONF_FE_TITLE", "Configurar Inclus\u00f5es de Extens\u00e3o de Arquivo"},

  {"GENERAL_DICTIONARYPATH_BORDER_TITLE", "Caminho do Dicion\u00e1rio"},

  {"GENERAL_DUPLICATEPRODUCTS_PANEL_NAME", "Painel de Software Duplicado"},

  {"GENERAL_DUPLICATEPRODUCTS_PANEL_BORDER_TITLE", "Informar Vers\u00f5es do Software"},

  {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL", "Enviar Relat\u00f3rio de Duplicados para todos os Softwares"},

  {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","Enviar Relat\u00f3rio de V\u00e1rias vers\u00f5es do Software"},

  {"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME", "Enviar Relat\u00f3rio de Duplicados para todos os Softwares"},

  {"GENERAL_MAXVERSIONPRODUCTS_LABEL", "Enviar Relat\u00f3rio de Software com Vers\u00e3o M\u00e1xima"},

  {"GENERAL_MAXVERSIONPRODUCTS_LABEL_DESCRIPTION", "Enviar Relat\u00f3rio apenas de Vers\u00f5es M\u00e1ximas de Software"},

  {"GENERAL_MAXVERSIONPRODUCTS_EDIT_BUTTON_DESCRIPTION","Enviar Relat\u00f3rio apenas de Vers\u00f5es M\u00e1ximas de Software"},

  {"GENERAL_DUPLICATEPRODUCTS_LABEL", "Enviar Relat\u00f3rio de V\u00e1rias vers\u00f5es do Software"},

  {"GENERAL_DUPLICATEPRODUCTS_EDIT_BUTTON_DESCRIPTION","Enviar Relat\u00f3rio de V\u00e1rias vers\u00f5es do Software"},

  {"GENERAL_DUPLICATEPRODUCTS_LABEL_DESCRIPTION","Enviar Relat\u00f3rio de V\u00e1rias vers\u00f5es do Software"},

  {"GENERAL_PRODUCTIDENTIFIERS_LABEL","Configurar Identificadores Prim\u00e1rios"},

  {"GENERAL_PRODUCTIDENTIFIERS_EDIT_BUTTON_DESCRIPTION","Configurar Identificadores Prim\u00e1rios para V\u00e1rios arquivos do mesmo Software"},

  {"GENERAL_PRODUCTIDENTIFIERS_LABEL_DESCRIPTION","Configurar Identificadores Prim\u00e1rios para V\u00e1rios arquivos do mesmo Software"},

  {"GENERAL_UNKNOWNAPPLICATIONS_PANEL_NAME", "Painel de Softwares Desconhecidos"},

  {"GENERAL_UNKNOWNAPPLICATIONS_PANEL_BORDER_TITLE", "Gerenciar Software N\u00e3o Identificado"},

  {"GENERAL_UNKNOWNAPPLICATIONS_LABEL", "Explorar como software n\u00e3o identificado"},

  {"GENERAL_UNKNOWNAPPLICATIONS_LABEL_DESCRIPTION","Configurar Software a ser informado como N\u00e3o Identificado"},

  {"GENERAL_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","Configurar Software a ser informado como Desconhecido"},

  {"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL","Excluir Arquivos Locais"},

  {"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL_DESCRIPTION","Configurar Exclus\u00e3o de Arquivos Locais"},

  {"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_EDIT_BUTTON_DESCRIPTION","Excluir arquivos locais do Invent\u00e1rio de Software"},

  {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL","Adicionar software n\u00e3o identificado ao dicion\u00e1rio"},

  {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL_DESCRIPTION","Adicionar Software Desconhecido Explorado ao Dicion\u00e1rio"},

  {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","Adicionar Software Desconhecido Explorado ao Dicion\u00e1rio"},

  {"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_DICTIONARY","&Dicion\u00e1rio do Software"},

  {"CONFIGUREDICTIONARY_HEADER","Configurar Software N\u00e3o Identificado Explorado"},

  {"EXCLUDES_HEADER","Excluir Software Explorado"},

  {"EXCLUDES_KNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_EXCLUDES","E&xcluir Software"},

  {"CONFIGUREIDENTIFIERS_HEADER","Configurar Identificadores Prim\u00e1rios"},

  {"CONFIGURESOFTWAREKEYMAP_HEADER","Editar Adicionar-Remover Software"},

  {"CONFIGURESOFTWAREKEYMAP_BORDERTITLE","Editar Adicionar-Remover Software"},

  {"CONFIGURESOFTWAREKEYMAP_LABEL","Editar Adicionar-Remover Software"},

  {"CONFIGURESOFTWAREKEYMAP_LABELDESCRIPTION","Editar Adicionar-Remover Software"},

  {"CONFIGURESOFTWAREKEYMAP_EDIT_BUTTON_DESCRIPTION","Editar Adicionar-Remover Software"},

  {"INCLUDEEXCLUDES_PANEL_NAME", "Invent\u00e1rio de Software Inclui e Exclui Painel"},

  {"INCLUDEEXCLUDES_PANEL_DESCRIPTION", "Invent\u00e1rio de Software Inclui e Exclui Painel"},

  {"INCLUDEDRIVES_LABEL", "Incluir Unidades Locais"},

  {"INCLUDEDRIVES_CONFIGLABEL","Configurar Incluir Unidades"},

  {"INCLUDEDRIVES_DESCRIPTION","Incluir Unidades durante Invent\u00e1rio de Software"},

  {"INCLUDEDIRECTORIES_LABEL", "Incluir Diret\u00f3rios Locais"},

  {"INCLUDEDIRECTORIES_CONFIGLABEL","Configurar Explorar-Incluir Diret\u00f3rios"},

  {"INCLUDEDIRECTORIES_DESCRIPTION","Incluir Diret\u00f3rios para Invent\u00e1rio de Software"},

  {"INCLUDEFILEEXTENSIONS_LABEL", "Incluir Extens\u00f5es de Arquivos Locais"},

  {"INCLUDEFILEEXTENSIONS_DESCRIPTION","Incluir Extens\u00f5es de Arquivos Locais para Invent\u00e1rio do Software"},

  {"EXCLUDEDRIVES_LABEL", "Excluir Unidades Locais"},

  {"EXCLUDEDRIVES_CONFIGLABEL","Configurar Explorar-Excluir Unidades"},

  {"EXCLUDEDRIVES_DESCRIPTION","Excluir Unidades durante Invent\u00e1rio de Software"},

  {"EXCLUDEDIRECTORIES_LABEL", "Excluir Diret\u00f3rios Locais"},

  {"EXCLUDEDIRECTORIES_CONFIGLABEL","Configurar Explorar-Excluir Diret\u00f3rios"},

  {"EXCLUDEDIRECTORIES_DESCRIPTION","Excluir Diret\u00f3rios Locais para Invent\u00e1rio de Software"},

  {"EXCLUDEFILEEXTENSIONS_LABEL", "Excluir Extens\u00f5es de Arquivos Locais"},

  {"EXCLUDEFILEEXTENSIONS_CONFIGLABEL","Configurar Exclus\u00f5es de Extens\u00f5es de Arquivos"},

  {"EXCLUDEFILEEXTENSIONS_DESCRIPTION","Excluir Extens\u00f5es de Arquivo durante Invent\u00e1rio de Software"},

  {"EXCLUDESCANNEDPRODUCTS_LABEL", "Excluir Software Explorado"},

  {"EXCLUDESCANNEDPRODUCTS_DESCRIPTION", "Excluir Software Explorado"},

  {"EXCLUDEPRODUCTS_LABEL", "Excluir Software Local"},

  {"EXCLUDEPRODUCTS_CONFIGLABEL","Configurar Exclus\u00e3o de Software"},

  {"EXCLUDEPRODUCTS_DESCRIPTION","Excluir Software durante Invent\u00e1rio de Software"},

  {"USAGE_PANEL_NAME", "Painel de Configura\u00e7\u00e3o da Utiliza\u00e7\u00e3o do Disco de Invent\u00e1rio de Software"},

  {"USAGE_PANEL_DESCRIPTION", "Painel de Configura\u00e7\u00e3o da Utiliza\u00e7\u00e3o do Disco de Invent\u00e1rio de Software"},

  {"DISKUSAGE_CHECKBOX_LABEL", "Enviar Relat\u00f3rio de Utiliza\u00e7\u00e3o do Disco"},

  {"DISKUSAGE_CHECKBOX_LABEL_DESCRIPTION", "Enviar Relat\u00f3rio de Utiliza\u00e7\u00e3o do Disco durante Invent\u00e1rio de Software"},

  {"USAGEINCLUDEDRIVES_CONFIGLABEL","Configurar Uso-Inclus\u00e3o de Unidades"},

  {"USAGEINCLUDEDIRS_CONFIGLABEL","Configurar Uso-Inclus\u00e3o de Diret\u00f3rios"},

  {"USAGEINCLUDEFILEEXTENSIONS_CONFIGLABEL","Configurar Uso-Extens\u00f5es de Arquivos"},

  {"USAGEEXCLUDEDRIVES_CONFIGLABEL","Configurar Uso-Exclus\u00e3o de Unidades"},

  {"USAGEEXCLUDEDIRS_CONFIGLABEL","Configurar Uso-Exclus\u00e3o de Diret\u00f3rios"},

  {"USAGEIGNOREFILES_CONFIGLABEL", "Voc\u00ea pode configurar os seus \u00e1lias aqui."},

  {"EXCLUDEFILES_LABEL", "Excluir Arquivos Locais"},

  {"EXCLUDEFILES_DESCRIPTION", "Excluir Arquivos durante Invent\u00e1rio de Software"},

  {"ALIAS_PANEL_NAME", "Painel para Configura\u00e7\u00e3o de \u00c1lias para Invent\u00e1rio de Software"},

  {"ALIAS_PANEL_DESCRIPTION", "Painel para Configura\u00e7\u00e3o de \u00c1lias para Invent\u00e1rio de Software"},

  {"MAXVER_INCLUDESOFTWARECONFIGLABEL",
		"Configurar os Softwares para os quais apenas as Vers\u00f5es M\u00e1ximas ser\u00e3o relatadas"
  },

  {"MAXVER_EXCLUDESOFTWARECONFIGLABEL",
	"Configurar os Softwares para os quais todas as Vers\u00f5es ser\u00e3o relatadas"
  },

  {"ALIAS_PAGE_STATIC_TEXT","Voc\u00ea pode configurar seu alias aqui"},

  {"VENDORNAMEALIAS_LABEL", "Editar \u00c1lias para Nomes de Fornecedores"},

  {"VENDORNAMEALIAS_CONFIGLABEL","Editar \u00c1lias de Nomes de Fornecedores"},

  {"VENDORNAMEALIAS_DESCRIPTION","\u00c1lias para Nomes de Fornecedor durante Invent\u00e1rio de Software"},

  {"PRODUCTNAMEALIAS_LABEL", "Editar \u00c1lias para Nomes de Softwares"},

  {"PRODUCTNAMEALIAS_CONFIGLABEL","Editar \u00c1lias de Nomes de Softwares"},

  {"PRODUCTNAMEALIAS_DESCRIPTION","\u00c1lias para Nomes de Produtos durante Invent\u00e1rio de Software"},

  {"FILEINTERNALNAMEALIAS_LABEL", "\u00c1lias para Nomes Internos de Arquivo"},

  {"FILEINTERNALNAMEALIAS_DESCRIPTION","\u00c1lias para Nomes Internos de Arquivo durante Invent\u00e1rio de Software"},

  {"EXCEPTIONS_PANEL_NAME", "Painel para Configura\u00e7\u00e3o de Exce\u00e7\u00f5es para Invent\u00e1rio de Software"},

  {"EXCEPTIONS_PANEL_DESCRIPTION", "Painel para Configura\u00e7\u00e3o de Exce\u00e7\u00f5es para Invent\u00e1rio de Software"},

  {"UNKNOWNAPPS_LABEL", "Informar como Software N\u00e3o Identificado"},

  {"UNKNOWNAPPS_DESCRIPTION","As extens\u00f5es de aplicativos aqui configuradas s\u00e3o informadas como Software Desconhecido"},

  {"IGNOREFILES_LABEL", "Excluir Software"},

  {"IGNOREFILES_DESCRIPTION","Os softwares aqui configurados n\u00e3o s\u00e3o informados como aplicativos desconhecidos"},

  {"PRODUCTSUITES_PANEL_NAME", "Configurar Painel de Su\u00edtes de Softwares."},

  {"PRODUCTSUITES_PANEL_DESCRIPTION", "Configurar os Su\u00edtes de Softwares neste Painel."},

  {"PRODUCTSUITES_LABEL","Editar Su\u00edtes de Softwares"},

  {"PRODUCTSUITES_LABELDESCRIPTION","Editar Su\u00edtes de Softwares"},

  {"PRODUCTSUITES__EDIT_BUTTON_DESCRIPTION", "Editar Configura\u00e7\u00e3o de Su\u00edtes de Softwares"},

  {"CONFIGUREDICTIONARY_MESSAGE","Mensagem de Configura\u00e7\u00e3o de Software"},

  {"SCANNEDAPPLICATIONSFOREXCLUDES_TITLE","Software Explorado no Banco de Dados"},

  {"ENTRY_UPDATED_SUCESSFULLY","O Dicion\u00e1rio do Software foi atualizado com \u00eaxito\nVoc\u00ea deve configurar ou personalizar os campos da(s) "
							+ " nova(s) "
							+ " entrada(s) no Dicion\u00e1rio do Software"
  },

  {"ENTRY_UPDATEDTOEXCLUDES_SUCESSFULLY","A Tabela de Exclus\u00e3o de Software foi atualizada com \u00eaxito\n"
									+" Voc\u00ea pode configurar ou personalizar os campos da(s) nova(s) entrada(s)"
  },

  {"ENTRY_ALREADY_EXISTS","A(s) entrada(s) selecionada(s) j\u00e1 existe(m) no Dicion\u00e1rio do Software e, conseq\u00fcentemente n\u00e3o foi(ram) atualizada(s)"},

  {"ENTRY_INVALID_RESTRICTEDXMLCHARACTERS","Essa entrada cont\u00e9m caracteres XML restritos e, conseq\u00fcentemente, n\u00e3o pode ser atualizada na tabela"},

  {"INVALID_NUMBERENTRY", "Valor num\u00e9rico inv\u00e1lido\nDigite um valor num\u00e9rico v\u00e1lido para esse campo"},

  {"ENTRY_VALID_FILTEREDXMLCHARACTERS","A(s) entrada(s) foi(ram) atualizada(s) na tabela ap\u00f3s a filtragem de alguns caracteres XML restritos"},

  {"ENTRY_INVALID_MAXENTRY","Entrada inv\u00e1lida \n Essa entrada pode conter um n\u00famero m\u00e1ximo de {0} caracteres"},

  {"ENTRY_INVALID_FILEEXT","Entrada inv\u00e1lida para Extens\u00e3o de Arquivos\n A entrada Extens\u00e3o de Arquivos pode conter um " +
						"n\u00famero m\u00e1ximo de {0} caracteres"
  },

  {"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS",
		"Entrada inv\u00e1lida para Nome de Arquivo\n A entrada Nome de Arquivo n\u00e3o pode conter " +
		"nenhum dos seguintes caracteres\n\\ / : * ? \" < > |"
  },

  {"ENTRY_ALREADY_EXISTSINTABLE","Uma entrada Semelhante ou Padr\u00e3o j\u00e1 existe na tabela"},

  {"FILENAMEENTRY_ALREADY_EXISTSINTABLE","Uma entrada com o mesmo Nome de Arquivo j\u00e1 existe na tabela"},

  {"ENTRY_FILENAME_NOTCONFIGURED","O Nome de Arquivo precisa ser configurado"},

  {"CONFIGURE_NEW_ENTRY","Uma nova entrada est\u00e1 sendo atualizada nessa tabela\nPersonalize os campos conforme necess\u00e1rio para essa nova entrada"},

  {"ENTRY_NOTCONFIGURED","Os campos dessa entrada n\u00e3o podem estar em branco e precisam ser configurados"},
               
  {"ENTRY_PATHPATTERNSYSEXPAND_NOTCONFIGURED_CORRECTLY",
		"Se a entrada para Tipo Padr\u00e3o for sysexpandexp \n uma entrada para plataforma deve ser configurada "
  },

  {"ENTRY_PLATFORMREGEXP_MISMATCH","Se a entrada para Tipo de Padr\u00e3o for uma express\u00e3o regular, a entrada para plataforma deve ser 'Qualquer'"},

  {"ENTRY_MAYCAUSELARGEDATA","A configura\u00e7\u00e3o de entradas como * pode causar uma \ngrande quantidade de Informa\u00e7\u00f5es de Invent\u00e1rio a serem geradas pelo Scanner de Invent\u00e1rio"},

  {"ENTRY_INVALID_DATACHARACTERS",
		"Entrada Inv\u00e1lida para este campo. Digite dados v\u00e1lidos neste campo"
  },

  {"ENTRY_INVALID_MINSIZE","O Tamanho M\u00ednimo de Arquivo n\u00e3o pode ser maior do que o Tamanho M\u00e1ximo de Arquivo"},

  {"ENTRY_INVALID_MAXSIZE","O Tamanho M\u00e1ximo de Arquivo n\u00e3o pode ser menor do que o Tamanho M\u00ednimo de Arquivo"},

  {"QUIT_WARNING_MESSAGE","Existem mudan\u00e7as que n\u00e3o foram gravadas nessa tabela.\nDeseja gravar as mudan\u00e7as na tabela?"},

  {"APPLY_WARNING_MESSAGE","Clique no Bot\u00e3o Aplicar \npara Gravar as atualiza\u00e7\u00f5es na tabela do Dicion\u00e1rio \nou as mudan\u00e7as podem ser perdidas"},

  // Strings for inventory role panel
  {"INV_ACC_ROLE_PANEL_NAME", "Painel de Fun\u00e7\u00e3o de Invent\u00e1rio."},

  {"INV_ACC_ROLE_PANEL_DESCRIPTION", "Configure a fun\u00e7\u00e3o do Servidor de Invent\u00e1rio neste Painel."},

  {"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME", "Fun\u00e7\u00e3o do Servidor de Invent\u00e1rio"},

  {"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION", "Escolha a fun\u00e7\u00e3o apropriada."},

  {"INV_ACC_ROLE_PANEL_ROLE_CB_NAME", "Sele\u00e7\u00e3o de Fun\u00e7\u00e3o de Invent\u00e1rio."},

  {"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION", "Selecione a fun\u00e7\u00e3o do servidor como Raiz, Intermedi\u00e1rio ou Standalone."},

  {"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME", "Etiqueta de Hora de Descarte dos Dados Explorados."},

  {"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION", "Digite a Hora de Descarte dos Dados Explorados."},

  {"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME", "Campo de Texto Hora de Descarte dos Dados Explorados"},
  {"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION", "Selecione a Hora de Descarte dos Dados Explorados."},

  {"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME", "Bot\u00e3o de Procura da Hora de Descarte dos Dados Explorados"},
  {"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION", "Procure para digitar a Hora de Descarte dos Dados Explorados."},

  {"INV_ACC_ROLE_PANEL_DB_LABEL_NAME", "Conectado \u00e0 Etiqueta de Banco de Dados."},
  {"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION", "Marque para selecionar o banco de dados."},

  // Strings for Full Scan Configuration (Disable Scan Panel)

  {"INV_ACC_DISABLE_PANEL_NAME", "Painel de Configura\u00e7\u00e3o de Explora\u00e7\u00e3o Completa."},

  {"INV_ACC_DISABLE_PANEL_DESCRIPTION", "Desabilita a explora\u00e7\u00e3o ou for\u00e7a a Explora\u00e7\u00e3o Completa em todas as esta\u00e7\u00f5es de trabalho anexadas ao Objeto Servi\u00e7o de Invent\u00e1rio."},

  {"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME", "Caixa de sele\u00e7\u00e3o Habilitar Explora\u00e7\u00e3o da Esta\u00e7\u00e3o de Trabalho"},

  {"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION",
		"Marque esta op\u00e7\u00e3o para habilitar a explora\u00e7\u00e3o de esta\u00e7\u00f5es de trabalho."},

  {"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME", "Caixa de sele\u00e7\u00e3o Iniciar Explora\u00e7\u00e3o Completa"},

  {"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION", "Marque esta op\u00e7\u00e3o para habilitar a Explora\u00e7\u00e3o Completa nas esta\u00e7\u00f5es de trabalho."},

  {"INV_BROWSE_TOOL_TIP", "Pesquisar."},

  {"POLICY_MAIN_PANEL_NAME", "Painel Principal"},
  {"POLICY_MAIN_PANEL_DESCRIPTION", "Exclus\u00e3o do Link de Pol\u00edticas do Servi\u00e7o de Invent\u00e1rio."},
  {"POLICY_MAIN_LABEL_NAME", "Mudar Back Links para a Pol\u00edtica de Roll-up"},
  {"POLICY_MAIN_LABEL_DESCRIPTION", "Apagar Back Links para a Pol\u00edtica de Roll-up"},
  {"POLICY_LINK_DEL_BUTTON_NAME", "Bot\u00e3o Apagar"},
  {"POLICY_LINK_DEL_BUTTON_DESCRIPTION", "Apagar Links de Pol\u00edtica"},

  {"DICT_PATH_STATIC_TEXT_NAME", "Local do Dicion\u00e1rio"},
  {"DICT_PATH_STATIC_TEXT_DESCRIPTION", "Esse \u00e9 o local em que os dicion\u00e1rios s\u00e3o armazenados"},

  {"GEN_PAGE_CONF_DICT_STATIC_TEXT_L1", "\u00c9 poss\u00edvel acessar os dicion\u00e1rios desse bot\u00e3o."},

  {"GEN_PAGE_CONF_DICT_STATIC_TEXT_L2", "\u00c9 poss\u00edvel exibir entradas e editar,"},

  {"GEN_PAGE_CONF_DICT_STATIC_TEXT_L3", "modificar e inserir registros definidos pelo usu\u00e1rio."}

	};

	/**
	 * ListResourceBundle calls this when the first key is looked up and copies the pairs into its
	 * internal map, and later lookups are answered from that map without calling it again. Changes
	 * made to the array after the first lookup are therefore not seen through an already loaded
	 * bundle.
	 */
	protected Object[][] getContents()

	{

		// The reference returned is the one static array, not a copy, so every instance of this
		// class reads the same rows in the same order.
		return m_contents;

	}

}
