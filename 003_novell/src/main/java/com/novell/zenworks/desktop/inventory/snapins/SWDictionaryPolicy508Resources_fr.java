/*
 * Supplies the French user-interface text for the software dictionary and inventory policy
 * screens: button labels, table column headings, panel names and descriptions, and validation and
 * warning messages. The class holds one static table of key/value pairs and hands it to the
 * standard ListResourceBundle machinery through getContents, which the superclass calls to build
 * its lookup map. The _fr suffix is the locale part of the bundle name, so
 * ResourceBundle.getBundle picks this class for a French locale. Keys not found here are looked up
 * in the parent bundle chain instead. If no bundle in that chain has the key, getString throws
 * MissingResourceException. Each value is returned exactly as written, including \n line breaks, &
 * characters and {0} placeholders; the bundle fills in no arguments.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Every key is a case-sensitive String, and every value is a String whose Unicode escapes the Java
 * compiler has already turned into accented letters. ListResourceBundle reads the pairs in array
 * order into a map the first time a key is looked up, and a later pair with the same key replaces
 * an earlier one. Several keys appear twice. For example, GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL
 * is defined first as "...les versions multiples de tous les produits" and later as "...les copies
 * en double de tous les logiciels", so lookups return the second text. The superclass throws
 * NullPointerException while loading if any key or value in the table is null.
 */
public class SWDictionaryPolicy508Resources_fr extends ListResourceBundle 
{
	/** The strings that are used in our property resource file */
	private static final Object[][] m_contents = {        
		{"OK_BUTTON_LABEL", "&OK"},
		{"CANCEL_BUTTON_LABEL", "A&nnuler"},
		{"DELETE_BUTTON_LABEL", "&Supprimer"},
		{"INSERT_BUTTON_LABEL", "&Ins\u00e9rer"},
		{"FILTER_BUTTON_LABEL", "&Filtre..."},
		{"HELP_BUTTON_LABEL", "Ai&de"},
		{"ADDTOEXCLUDE_BUTTON_LABEL", "&Exclure des logiciels    "},
		{"ADDTOPID_BUTTON_LABEL", "&Identificateurs principaux"},
		{"SORT_BUTTON_LABEL", "&Trier..."},
		{"ADDTO_BORDER_TITLE", "Ajouter \u00e0"},
		{"NAME_DRIVENAME", "Nom d'unit\u00e9"},
		{"COLNAME_PINFOTABLE_ID", "Identificateur de dictionnaire"},
		{"COLNAME_KEY_ID", "Identificateur de cl\u00e9"},
		{"COLNAME_PINFOTABLE_FILENAME", "Nom de fichier"},
		{"COLNAME_PINFOTABLE_FILEDATE", "Date du fichier"},
		{"COLNAME_PINFOTABLE_FILETIME", "Tampon horaire du fichier"},
		{"COLNAME_PINFOTABLE_MINSIZE", "Taille minimale du fichier"},
		{"COLNAME_PINFOTABLE_MAXSIZE", "Taille maximale du fichier"},
		{"COLNAME_PINFOTABLE_PRODUCTNAME", "Nom du produit"},
		{"COLNAME_PINFOTABLE_PRODUCTSUPPORTPACKVERSION", "Version Support Pack du produit"},
		{"COLNAME_PINFOTABLE_PRODUCTVERSION", "Version du produit"},
		{"COLNAME_PINFOTABLE_INTERNALVERSION", "Version interne"},
		{"COLNAME_PINFOTABLE_DESCRIPTION", "Description"},
		{"COLNAME_PINFOTABLE_VENDOR", "Fournisseur"},
		{"COLNAME_PINFOTABLE_PLATFORM", "Plate-forme"},
		{"COLNAME_PINFOTABLE_CATEGORY", "Cat\u00e9gorie"},
		{"COLNAME_PINFOTABLE_VENDOR_PATTERN", "Mod\u00e8le de fournisseur"},
		{"COLNAME_PINFOTABLE_NAME_PATTERN", "Mod\u00e8le de nom"},
		{"COLNAME_PINFOTABLE_NAME", "Nom"},
		{"COLNAME_PATHPATTERNTABLE_PLATFORM", "Plate-forme"},
		{"COLNAME_PATHPATTERNTABLE_PATTERN", "Type de mod\u00e8le"},
		{"COLNAME_PATHPATTERNTABLE_EXTENSION", "Extension de fichier"},
		{"COLNAME_NAMEPATTERNTABLE_PATTERN", "Type de mod\u00e8le"},
		{"COLNAME_NAMEPATTERNTABLE_EXTENSION", "Extension de fichier"},
		{"COLNAME_ALIASTABLE_PATTERNTYPE", "Type de mod\u00e8le"},
		{"COLNAME_ALIASTABLE_PATTERN", "Mod\u00e8le"},
		{"COLNAME_ALIASTABLE_ALIAS", "Alias"},
		{"COLNAME_SWKEYMAPTABLE_KEY", "Cl\u00e9 de logiciel"},
		{"COLNAME_SWKEYMAPTABLE_DISPLAYNAME", "Nom du logiciel affich\u00e9"},
		{"COLNAME_SWKEYMAPTABLE_NAME", "Nom du logiciel"},
		{"COLNAME_SWKEYMAPTABLE_VENDOR", "Fournisseur du logiciel"},
		{"COLNAME_SWKEYMAPTABLE_VERSION", "Version du logiciel"},
		{"COLNAME_IDENTIFIERTABLE_FILENAME", "Nom de fichier"},
		{"DIRECTORY", "R\u00e9pertoire"},
		{"SOFTWARE", "Logiciel"},
		{"DRIVE", "Unit\u00e9"},
 		{"ENUMTYPE_REGEXP", "Expression r\u00e9guli\u00e8re"},
        {"ENUMTYPE_EXPANDEXP", "Expression \u00e0 d\u00e9velopper"},
 		{"ENUMTYPE_SYSEXPANDEXP", "Expression syst\u00e8me \u00e0 d\u00e9velopper"},
        {"ENUMTYPE_PLATFORMNETWARE", "NetWare"},
        {"ENUMTYPE_PLATFORMWINDOWS", "Windows"},
        {"ENUMTYPE_PLATFORMNONE", "N'importe lequel"},
        {"ENUMTYPE_PLATFORMWINDOWS95", "Windows 95"},
        {"ENUMTYPE_PLATFORMWINDOWS2000", "Windows 2000"},
		{"ENUMTYPE_PLATFORMDOS", "DOS"},
		{"DEFAULT_CELL_VAL", "PAR DEFAUT"},
		{"APPLYBUTTON_WARNING", "Cliquez \u00e0 pr\u00e9sent sur le bouton Appliquer pour enregistrer les modifications"},
		{"DICTIONARY_PATH_LABEL","\u00c9tiquette du chemin d'acc\u00e8s au dictionnaire de logiciels."},
		{"DICTIONARY_PATH_LABEL_DESCRIPTION","S\u00e9lectionnez le chemin d'acc\u00e8s au dictionnaire de logiciels."},
		{"DICTIONARY_PATH_PANEL_NAME","Panneau du chemin d'acc\u00e8s au dictionnaire de logiciels."},
		{"DICTIONARY_PATH_PANEL_DESCRIPTION","Configurez le chemin d'acc\u00e8s au dictionnaire de logiciels dans ce panneau."},
		{"DICTIONARY_PATH_TF_NAME","Zone de texte Chemin du r\u00e9pertoire d'analyse."},
		{"DICTIONARY_PATH_TF_DESCRIPTION","Recherchez le r\u00e9pertoire Analyse pour le s\u00e9lectionner."},
		{"DICTIONARY_PATH_BROWSE_ICON_DESCRIPTION","Ic\u00f4ne Parcourir."},
		{"DICTIONARY_PATH_BROWSE_BUTTON_NAME","Bouton Parcourir le r\u00e9pertoire Analyse."},
		{"DICTIONARY_PATH_BROWSE_BUTTON_DESCRIPTION","S\u00e9lectionnez le r\u00e9pertoire Analyse."},
		{"GENERAL_PANEL","Configuration g\u00e9n\u00e9rale du dictionnaire de logiciels."},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL","G\u00e9n\u00e9rer un rapport sur les versions multiples de tous les produits"},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","Cochez cette option pour que les logiciels en double soient consign\u00e9s"},
		
		{"CONFIGUREDICTIONARY_TITLE","Configurer le dictionnaire de logiciels"}, 
		{"CONFIGUREDICTIONARYAT_TITLE","Configurer le dictionnaire de logiciels sur {0}"},
		
		{"CONFIGUREDICTIONARY_PANEL_NAME","Panneau de configuration du dictionnaire de logiciels."},
		{"CONFIGUREDICTIONARY_PANEL_DESCRIPTION","Configurez le dictionnaire de logiciels dans ce panneau."},
		
		{"CONFIGUREDICTIONARY_LABEL","Acc\u00e9der au dictionnaire de logiciels"},
		
		{"CONFIGUREDICTIONARY_LABELDESCRIPTION","Configurez le dictionnaire pour le logiciel."},
		{"CONFIGUREDICTIONARY__EDIT_BUTTON_DESCRIPTION","\u00c9diter le dictionnaire pour le logiciel"},
		
		{"CONF_FE_TITLE","Configurer les extensions de fichier \u00e0 inclure"},
		
		{"GENERAL_DICTIONARYPATH_BORDER_TITLE","Chemin du dictionnaire"},
		
		{"GENERAL_DUPLICATEPRODUCTS_PANEL_NAME","Panneau des logiciels en double"},
		{"GENERAL_DUPLICATEPRODUCTS_PANEL_BORDER_TITLE","G\u00e9n\u00e9rer un rapport des versions des logiciels"},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL","G\u00e9n\u00e9rer un rapport sur les copies en double de tous les logiciels"},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_LABEL_DESCRIPTION","G\u00e9n\u00e9rer un rapport sur les versions multiples des logiciels"},
		{"GENERAL_DUPLICATEPRODUCTS_CHECKBOX_NAME","G\u00e9n\u00e9rer un rapport sur les copies en double de tous les logiciels"},
		
		{"GENERAL_MAXVERSIONPRODUCTS_LABEL","G\u00e9n\u00e9rer un rapport sur les logiciels dont la version est la plus r\u00e9cente"},
		{"GENERAL_MAXVERSIONPRODUCTS_LABEL_DESCRIPTION","G\u00e9n\u00e9rer un rapport limit\u00e9 aux logiciels dont la version est la plus r\u00e9cente"},
		{"GENERAL_MAXVERSIONPRODUCTS_EDIT_BUTTON_DESCRIPTION","G\u00e9n\u00e9rer un rapport limit\u00e9 aux logiciels dont la version est la plus r\u00e9cente"},
		
		{"GENERAL_DUPLICATEPRODUCTS_LABEL","G\u00e9n\u00e9rer un rapport sur les versions multiples du logiciel"},
		{"GENERAL_DUPLICATEPRODUCTS_EDIT_BUTTON_DESCRIPTION","G\u00e9n\u00e9rer un rapport sur les versions multiples du logiciel"},
		{"GENERAL_DUPLICATEPRODUCTS_LABEL_DESCRIPTION","G\u00e9n\u00e9rer un rapport sur les versions multiples du logiciel"},
		
		{"GENERAL_PRODUCTIDENTIFIERS_LABEL","Configurer les identificateurs principaux"},
		{"GENERAL_PRODUCTIDENTIFIERS_EDIT_BUTTON_DESCRIPTION","Configurer les identificateurs principaux pour plusieurs fichiers du m\u00eame logiciel"},
		{"GENERAL_PRODUCTIDENTIFIERS_LABEL_DESCRIPTION","Configurer les identificateurs principaux pour plusieurs fichiers du m\u00eame logiciel"},
		
		{"GENERAL_UNKNOWNAPPLICATIONS_PANEL_NAME","Panneau des logiciels inconnus"},
		{"GENERAL_UNKNOWNAPPLICATIONS_PANEL_BORDER_TITLE","G\u00e9rer les logiciels non identifi\u00e9s"},
		{"GENERAL_UNKNOWNAPPLICATIONS_LABEL","Analyser les logiciels non identifi\u00e9s"},
		{"GENERAL_UNKNOWNAPPLICATIONS_LABEL_DESCRIPTION","Configurer les logiciels \u00e0 signaler comme logiciels non identifi\u00e9s"},
		{"GENERAL_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","Configurer les logiciels \u00e0 signaler comme logiciels inconnus"},
		
		{"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL","Exclure les fichiers locaux"},
		{"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_LABEL_DESCRIPTION","Configurer les fichiers locaux \u00e0 exclure"},
		{"GENERAL_UNKNOWNAPPLICATIONEXCLUDES_EDIT_BUTTON_DESCRIPTION","Exclure les fichiers locaux de l\'inventaire des logiciels"},
		
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL","Ajouter les logiciels non identifi\u00e9s au dictionnaire"},
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_LABEL_DESCRIPTION","Ajouter au dictionnaire les logiciels analys\u00e9s comme logiciels inconnus"},
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONS_EDIT_BUTTON_DESCRIPTION","Ajouter au dictionnaire les logiciels analys\u00e9s comme logiciels inconnus"},
		
		{"CONFIGUREDICTIONARY_UNKNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_DICTIONARY","&Dictionnaire de logiciels"},
		{"CONFIGUREDICTIONARY_HEADER","Configurer les logiciels non identifi\u00e9s qui ont \u00e9t\u00e9 analys\u00e9s"},
		{"EXCLUDES_HEADER","Exclure des logiciels analys\u00e9s"},
		{"EXCLUDES_KNOWNAPPLICATIONSINDATABASE_BUTTONLABEL_MOVE_TO_EXCLUDES","E&xclure des logiciels"},
		
		{"CONFIGUREIDENTIFIERS_HEADER","Configurer les identificateurs principaux"},
		
		{"CONFIGURESOFTWAREKEYMAP_HEADER","\u00c9diter les logiciels \u00e0 ajouter/supprimer"},
		{"CONFIGURESOFTWAREKEYMAP_BORDERTITLE","\u00c9diter les logiciels \u00e0 ajouter/supprimer"},
		{"CONFIGURESOFTWAREKEYMAP_LABEL","\u00c9diter les logiciels \u00e0 ajouter/supprimer"},
		{"CONFIGURESOFTWAREKEYMAP_LABELDESCRIPTION","\u00c9diter les logiciels \u00e0 ajouter/supprimer"},
		{"CONFIGURESOFTWAREKEYMAP_EDIT_BUTTON_DESCRIPTION","\u00c9diter les logiciels \u00e0 ajouter/supprimer"},
		
		{"INCLUDEEXCLUDES_PANEL_NAME","Panneau des \u00e9l\u00e9ments \u00e0 inclure et exclure de l\'inventaire des logiciels"},
		{"INCLUDEEXCLUDES_PANEL_DESCRIPTION","Panneau des \u00e9l\u00e9ments \u00e0 inclure et exclure de l\'inventaire des logiciels"},
		
		{"INCLUDEDRIVES_LABEL","Inclure les unit\u00e9s locales"},
		{"INCLUDEDRIVES_CONFIGLABEL","Configurer les unit\u00e9s \u00e0 inclure"},
		{"INCLUDEDRIVES_DESCRIPTION","Inclure des unit\u00e9s au cours de l\'inventaire des logiciels"},
		
		{"INCLUDEDIRECTORIES_LABEL","Inclure les r\u00e9pertoires locaux"},
		{"INCLUDEDIRECTORIES_CONFIGLABEL","Configurer les r\u00e9pertoires \u00e0 analyser/inclure"},
		{"INCLUDEDIRECTORIES_DESCRIPTION","Inclure des r\u00e9pertoires au cours de l\'inventaire des logiciels"},
		
		{"INCLUDEFILEEXTENSIONS_LABEL","Inclure les extensions de fichiers locaux"},
		{"INCLUDEFILEEXTENSIONS_DESCRIPTION","Inclure les extensions de fichiers locaux"},
		
		{"EXCLUDEDRIVES_LABEL","Exclure les unit\u00e9s locales"},
		{"EXCLUDEDRIVES_CONFIGLABEL","Configurer les unit\u00e9s \u00e0 analyser/exclure"},
		{"EXCLUDEDRIVES_DESCRIPTION","Exclure des unit\u00e9s au cours de l\'inventaire des logiciels"},
		
		{"EXCLUDEDIRECTORIES_LABEL","Exclure les r\u00e9pertoires locaux"},
		{"EXCLUDEDIRECTORIES_CONFIGLABEL","Configurer les r\u00e9pertoires \u00e0 analyser/exclure"},
		{"EXCLUDEDIRECTORIES_DESCRIPTION","Exclure les r\u00e9pertoires locaux de l\'inventaire logiciel"},
		
		{"EXCLUDEFILEEXTENSIONS_LABEL","Exclure les extensions de fichiers locaux"},
		{"EXCLUDEFILEEXTENSIONS_CONFIGLABEL","Configurer les extensions de fichier \u00e0 exclure"},
		{"EXCLUDEFILEEXTENSIONS_DESCRIPTION","Exclure des extensions de fichier au cours de l\'inventaire des logiciels"},
		
		{"EXCLUDESCANNEDPRODUCTS_LABEL","Exclure des logiciels analys\u00e9s"},
		{"EXCLUDESCANNEDPRODUCTS_DESCRIPTION","Exclure des logiciels analys\u00e9s"},
		
		{"EXCLUDEPRODUCTS_LABEL","Exclure les logiciels locaux"},
		{"EXCLUDEPRODUCTS_CONFIGLABEL","Configurer les logiciels \u00e0 exclure"},
		{"EXCLUDEPRODUCTS_DESCRIPTION","Exclure des logiciels au cours de l\'inventaire des logiciels"},
		
		{"USAGE_PANEL_NAME","Panneau de configuration de l\'utilisation du disque de l\'inventaire des logiciels"},
		{"USAGE_PANEL_DESCRIPTION","Panneau de configuration de l\'utilisation du disque de l\'inventaire des logiciels"},
		
		{"DISKUSAGE_CHECKBOX_LABEL","G\u00e9n\u00e9rer un rapport sur l\'utilisation du disque"},
		{"DISKUSAGE_CHECKBOX_LABEL_DESCRIPTION","G\u00e9n\u00e9rer un rapport sur l\'utilisation du disque au cours de l\'inventaire des logiciels"},
		
		{"USAGEINCLUDEDRIVES_CONFIGLABEL","Configurer les unit\u00e9s \u00e0 inclure"},
		{"USAGEINCLUDEDIRS_CONFIGLABEL","Configurer les r\u00e9pertoires \u00e0 inclure"},
		{"USAGEINCLUDEFILEEXTENSIONS_CONFIGLABEL","Configurer les extensions de fichier \u00e0 inclure"},
		{"USAGEEXCLUDEDRIVES_CONFIGLABEL","Configurer les unit\u00e9s \u00e0 exclure"},
		{"USAGEEXCLUDEDIRS_CONFIGLABEL","Configurer les r\u00e9pertoires \u00e0 exclure"},
		{"USAGEIGNOREFILES_CONFIGLABEL","Configurer les fichiers \u00e0 exclure"},
		
		{"EXCLUDEFILES_LABEL","Exclure les fichiers locaux"},
		{"EXCLUDEFILES_DESCRIPTION","Exclure des fichiers au cours de l\'inventaire des logiciels"},
		
		{"ALIAS_PANEL_NAME","Panneau de configuration des alias pour l\'inventaire des logiciels"},
		{"ALIAS_PANEL_DESCRIPTION","Panneau de configuration des alias pour l\'inventaire des logiciels"},
		
		{"MAXVER_INCLUDESOFTWARECONFIGLABEL","Configurer les logiciels pour lesquels consigner uniquement la version la plus r\u00e9cente"},
		{"MAXVER_EXCLUDESOFTWARECONFIGLABEL","Configurer les logiciels pour lesquels consigner toutes les versions"},
		
		{"ALIAS_PAGE_STATIC_TEXT","Vous pouvez configurer vos alias ici"},
		{"VENDORNAMEALIAS_LABEL","\u00c9diter des alias des noms de fournisseurs"},
		{"VENDORNAMEALIAS_CONFIGLABEL","\u00c9diter des alias de noms de fournisseurs"},
		{"VENDORNAMEALIAS_DESCRIPTION","Alias des noms de fournisseurs utilis\u00e9 au cours de l\'inventaire des logiciels"},
		
		{"PRODUCTNAMEALIAS_LABEL","\u00c9diter des alias de noms de logiciels"},
		{"PRODUCTNAMEALIAS_CONFIGLABEL","\u00c9diter des alias de noms de logiciels"},
		{"PRODUCTNAMEALIAS_DESCRIPTION","Alias des noms de produits utilis\u00e9 au cours de l\'inventaire des logiciels"},
		
		{"FILEINTERNALNAMEALIAS_LABEL","Alias des noms internes de fichiers"},
		{"FILEINTERNALNAMEALIAS_DESCRIPTION","Alias des noms internes de fichiers utilis\u00e9 au cours de l\'inventaire des logiciels"},
		
		{"EXCEPTIONS_PANEL_NAME","Panneau de configuration des exceptions pour l\'inventaire des logiciels"},
		{"EXCEPTIONS_PANEL_DESCRIPTION","Panneau de configuration des exceptions pour l\'inventaire des logiciels"},
		
		{"UNKNOWNAPPS_LABEL","Consigner des logiciels comme non identifi\u00e9s"},
		{"UNKNOWNAPPS_DESCRIPTION","Les extensions d\'applications configur\u00e9es ici correspondent \u00e0 des logiciels qui seront consign\u00e9s comme logiciels inconnus"},
		
		{"IGNOREFILES_LABEL","Exclure des logiciels"},
		{"IGNOREFILES_DESCRIPTION","Les logiciels configur\u00e9s ici correspondent \u00e0 des applications qui ne seront pas consign\u00e9es comme applications inconnues"},
		
		{"PRODUCTSUITES_PANEL_NAME","Panneau de configuration des suites de logiciels."},
		{"PRODUCTSUITES_PANEL_DESCRIPTION","Configurez les suites de logiciels dans ce panneau."},
		{"PRODUCTSUITES_LABEL","Modifier des suites de logiciels"},
		{"PRODUCTSUITES_LABELDESCRIPTION","Modifier des suites de logiciels"},
		{"PRODUCTSUITES__EDIT_BUTTON_DESCRIPTION","Modifier la configuration des suites de logiciels"},
		
		{"CONFIGUREDICTIONARY_MESSAGE","Message de configuration du logiciel"},
		
		{"SCANNEDAPPLICATIONSFOREXCLUDES_TITLE","Logiciels analys\u00e9s dans la base de donn\u00e9es"},
		{"ENTRY_UPDATED_SUCESSFULLY","Le dictionnaire de logiciels a \u00e9t\u00e9 mis \u00e0 jour\n Vous devrez peut-\u00eatre configurer ou personnaliser les champs pour les nouvelles entr\u00e9es du dictionnaire de logiciels"},
		{"ENTRY_UPDATEDTOEXCLUDES_SUCESSFULLY","Le tableau des logiciels \u00e0 exclure a \u00e9t\u00e9 mis \u00e0 jour\n Vous devrez peut-\u00eatre configurer ou personnaliser les champs pour les nouvelles entr\u00e9es"},
		{"ENTRY_ALREADY_EXISTS","L'entr\u00e9e ou les entr\u00e9es s\u00e9lectionn\u00e9es existent d\u00e9j\u00e0 dans le dictionnaire de logiciels et n'ont donc pas \u00e9t\u00e9 mises \u00e0 jour"},
		
		{"ENTRY_INVALID_RESTRICTEDXMLCHARACTERS","Cette entr\u00e9e contenant des caract\u00e8res XML non autoris\u00e9s, elle ne peut pas \u00eatre mise \u00e0 jour dans le tableau"},
		{"INVALID_NUMBERENTRY","Valeur num\u00e9rique non valide\nEntrez une valeur num\u00e9rique valide pour ce champ"},
		{"ENTRY_VALID_FILTEREDXMLCHARACTERS","L'entr\u00e9e ou les entr\u00e9es ont \u00e9t\u00e9 mises \u00e0 jour dans le tableau apr\u00e8s que certains caract\u00e8res XML non autoris\u00e9s ont \u00e9t\u00e9 filtr\u00e9s"},
		{"ENTRY_INVALID_MAXENTRY","Entr\u00e9e non valide \n Cette entr\u00e9e ne peut pas inclure plus de {0} caract\u00e8res"},
		{"ENTRY_INVALID_FILEEXT","Entr\u00e9e non valide pour l'extension de fichier\n L'entr\u00e9e Extension de fichier ne peut pas inclure plus de {0} caract\u00e8res"},
		{"ENTRY_INVALID_RESTRICTEDFILENAMECHARACTERS","Entr\u00e9e non valide pour le nom de fichier\n L'entr\u00e9e Nom du fichier ne peut pas contenir les caract\u00e8res suivants\n \\ / : * ? \" < > |"},
		{"ENTRY_ALREADY_EXISTSINTABLE","Il existe d\u00e9j\u00e0 une entr\u00e9e similaire ou par d\u00e9faut dans le tableau"},
		{"FILENAMEENTRY_ALREADY_EXISTSINTABLE","Il existe d\u00e9j\u00e0 une entr\u00e9e avec ce nom de fichier dans le tableau"},
		{"ENTRY_FILENAME_NOTCONFIGURED","Le nom du fichier doit \u00eatre configur\u00e9"},
		{"CONFIGURE_NEW_ENTRY","Une nouvelle entr\u00e9e est en cours de mise \u00e0 jour dans ce tableau\nPersonnalisez les champs de cette nouvelle entr\u00e9e, comme requis"},
		{"ENTRY_NOTCONFIGURED","Les champs de cette entr\u00e9e sont obligatoires et doivent \u00eatre configur\u00e9s"},
		{"ENTRY_PATHPATTERNSYSEXPAND_NOTCONFIGURED_CORRECTLY","Si l'entr\u00e9e de Type de mod\u00e8le est sysexpandexp \n une entr\u00e9e doit \u00eatre configur\u00e9e pour la plate-forme "},
		{"ENTRY_PLATFORMREGEXP_MISMATCH","Si l'entr\u00e9e de Type de mod\u00e8le est une expression r\u00e9guli\u00e8re, l'entr\u00e9e de la plate-forme doit \u00eatre \'N'importe lequel\'"},
		{"ENTRY_MAYCAUSELARGEDATA","La configuration d'entr\u00e9es comme * peut entra\u00eener la \ng\u00e9n\u00e9ration d'une grande quantit\u00e9 d'informations d'inventaire par le scanner d'inventaire"},
		{"ENTRY_INVALID_DATACHARACTERS","Entr\u00e9e non valide pour ce champ. Entrez des donn\u00e9es valides dans ce champ"},
		{"ENTRY_INVALID_MINSIZE","La taille minimale du fichier ne peut pas \u00eatre sup\u00e9rieure \u00e0 la taille maximale du fichier"},
		{"ENTRY_INVALID_MAXSIZE","La taille maximale du fichier ne peut pas \u00eatre inf\u00e9rieure \u00e0 la taille minimale du fichier"},
		{"QUIT_WARNING_MESSAGE","Certaines modifications apport\u00e9es au tableau n'ont pas \u00e9t\u00e9 enregistr\u00e9es. \nVoulez-vous enregistrer ces modifications ?"},
		{"APPLY_WARNING_MESSAGE","Cliquez \u00e0 pr\u00e9sent sur le bouton Appliquer \npour enregistrer les mises \u00e0 jour du tableau dans le dictionnaire, \nsans quoi les modifications seront perdues"},
		
		{"INV_ACC_ROLE_PANEL_NAME","Panneau R\u00f4le d'inventaire."},
		{"INV_ACC_ROLE_PANEL_DESCRIPTION","Configurez le r\u00f4le du serveur d'inventaire dans ce panneau."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_NAME","R\u00f4le du serveur d'inventaire."},
		{"INV_ACC_ROLE_PANEL_ROLE_LABEL_DESCRIPTION","Choisissez le r\u00f4le appropri\u00e9."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_NAME","S\u00e9lection du r\u00f4le d'inventaire."},
		{"INV_ACC_ROLE_PANEL_ROLE_CB_DESCRIPTION","S\u00e9lectionnez le r\u00f4le du serveur\u00a0: racine, interm\u00e9diaire ou autonome."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_NAME","Libell\u00e9 Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_LABEL_DESCRIPTION","Entrez une valeur dans le champ Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_NAME","Zone de texte Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_TEXTFIELD_DESCRIPTION","S\u00e9lectionnez l'option Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_NAME","Bouton de parcours de l'option Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_TIME_BROWSE_DESCRIPTION","Recherchez la valeur \u00e0 sp\u00e9cifier pour l'option Supprimer les donn\u00e9es d'analyse ant\u00e9rieures \u00e0 cette date."},
		{"INV_ACC_ROLE_PANEL_DB_LABEL_NAME","\u00c9tiquette Connect\u00e9 \u00e0 la base de donn\u00e9es."},
		{"INV_ACC_ROLE_PANEL_DB_LABEL_DESCRIPTION","Cochez cette option pour s\u00e9lectionner la base de donn\u00e9es."},
		
		{"INV_ACC_DISABLE_PANEL_NAME","Panneau de configuration de l'analyse compl\u00e8te."},
		{"INV_ACC_DISABLE_PANEL_DESCRIPTION","D\u00e9sactivez l'analyse ou forcez l'analyse compl\u00e8te pour tous les postes de travail attach\u00e9s \u00e0 cet objet Service d'inventaire."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_NAME","Activez la case \u00e0 cocher Analyse du poste de travail."},
		{"INV_ACC_DISABLE_PANEL_DISABLE_SCAN_CHK_DESCRIPTION","Activez cette option pour permettre l'analyse des postes de travail."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_NAME","Case \u00e0 cocher D\u00e9marrer l'analyse compl\u00e8te."},
		{"INV_ACC_DISABLE_PANEL_FULL_SCAN_CHK_DESCRIPTION","Activez cette option pour permettre l'analyse compl\u00e8te des postes de travail."},
		
		{"INV_BROWSE_TOOL_TIP","Parcourir."},
		
		{"POLICY_MAIN_PANEL_NAME","Panneau principal"},
		{"POLICY_MAIN_PANEL_DESCRIPTION","Suppression du lien de r\u00e8gle du service d\'inventaire."},
		{"POLICY_MAIN_LABEL_NAME","Changer les liens en amont vers la r\u00e8gle de transfert en amont"},
		{"POLICY_MAIN_LABEL_DESCRIPTION","Supprimer les liens en amont vers la r\u00e8gle de transfert en amont"},
		{"POLICY_LINK_DEL_BUTTON_NAME","Bouton Supprimer"},
		{"POLICY_LINK_DEL_BUTTON_DESCRIPTION","Supprimer les liens de r\u00e8gles"},
		
		{"DICT_PATH_STATIC_TEXT_NAME","Emplacement du dictionnaire"},
		{"DICT_PATH_STATIC_TEXT_DESCRIPTION","Il s'agit de l'emplacement de stockage des dictionnaires"},
		{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L1","Ce bouton vous permet d'acc\u00e9der aux dictionnaires."},
		{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L2","Vous pouvez consulter des entr\u00e9es et \u00e9diter, modifier et ins\u00e9rer des enregistrements d\u00e9finis par l\'utilisateur."},
		{"GEN_PAGE_CONF_DICT_STATIC_TEXT_L3","modifier et ins\u00e9rer des enregistrements d\u00e9finis par l\'utilisateur."}
	};

   /**
    * Returns the static array of string resources
    * @return m_contents;
  */
  protected Object[][] getContents() 
  {
 	  // Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
 	  // when it first builds its lookup table, and then answers every lookup from that table.
 	  // Changes made to the array after the first lookup therefore do not show up through
 	  // getString or getObject. Each row must have exactly two elements, key first and value
 	  // second, because the superclass reads row[0] as the key and row[1] as the value.
 	  return m_contents;
  }
}
