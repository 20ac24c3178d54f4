/*
 * Supplies French display text for the WmPolicies snap-in as key/value pairs, using the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for a French locale by
 * its _fr suffix and creates it by reflection. It then answers getString and getObject from the
 * table that getContents returns. The only state is that one static table, shared by every
 * instance and never changed by the code here. Most values are strings, but two are Integer
 * objects that hold sizes.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * Relies on the implicit public no-argument constructor, because getBundle creates bundles by
 * reflection and would fail without one. ListResourceBundle builds its hash lookup from
 * getContents on first use and then reuses it. A key that is not in this table is passed on to the
 * parent bundle, if getBundle linked one. If no bundle in the chain has the key, getString throws
 * MissingResourceException. Lookup matches the exact key and is case-sensitive, so "HELP" is found
 * and "Help" is not.
 */
public class WmPoliciesResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Has an empty body, so calling it changes nothing. It is not part of the ResourceBundle
	 * contract, and the library's lookup never calls it. Lookups work the same whether or not
	 * anything calls this method first.
	 */
	public void vcInit()
	{
	}

	/**
	 * Gives ListResourceBundle the table it turns into its lookup map. Each row must have exactly
	 * two elements: a String key first, then the value. A null key or value causes a
	 * NullPointerException when the map is built. If a key appears twice, the later row replaces
	 * the earlier one, because the rows are put into a map in order. A new entry therefore needs a
	 * unique key, or it will hide an existing one.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. Every instance gets the same
		// object, and a caller that changed it would change it for all of them.
		return contents;
	}

	private static final Object[][] contents =
		{
			{"zenwmGroupPolicy","R\u00e8gle de groupe Windows"},
			{"User Extensible Policies", "R\u00e8gles utilisateur extensibles"},
			{"Computer Extensible Policies", "R\u00e8gles d'ordinateur extensibles"},
			{"Extensible Policies", "R\u00e8gles extensibles"},
			{"ERROR", "Erreur"},
			{"WM_POLICIES_PAGE", "R\u00e8gles de Workstation Manager"},
			{"WM_POLICIES_PAGE_DESCRIPTION", "R\u00e8gles de gestion du bureau"},
			{"WM_POLICIES_MENU", "R\u00e8gles"},
			{"WM_GROUP_POLICIES_MENU", "R\u00e8gles de groupe Windows"},
			{"WM_USER_EXT_POLICIES_MENU", "R\u00e8gles utilisateur extensibles"},
			{"WM_WKSTN_EXT_POLICIES_MENU", "R\u00e8gles d'ordinateur extensibles"},
			{"WM_EXTENSIBLE_POLICIES_MENU", "R\u00e8gles extensibles"},
			{"IMPORT_FILES_BUTTON", "&Importer les r\u00e8gles"},
			{"IMPORT_CAPTION", "Importer les r\u00e8gles"},
			{"IMPORT_FOLDER", "&Importer"},
			{"IMPORT_FULL_AD_FOLDER", "Importer la r\u00e8gle de groupe &Active Directory"},
			{"IMPORT_AD_SECURITY", "Importer le &fichier des param\u00e8tres de s\u00e9curit\u00e9"},
			{"BAD_PATH_MSG", "Erreur : indiquez un chemin d'acc\u00e8s Active Directory et un chemin d'acc\u00e8s aux r\u00e8gles eDirectory"},
			{"SUCCESSFUL_IMPORT_MSG", "Les fichiers de r\u00e8gles ont \u00e9t\u00e9 copi\u00e9s."},
			{"UNSUCCESSFUL_IMPORT_MSG", "Erreur de copie des fichiers de r\u00e8gles. V\u00e9rifiez les r\u00e9pertoires source et cible."},
			{"LAUNCH_EDIT_BUTTON", "&Modifier les r\u00e8gles"},
			{"FILE_COPY_MSG", "Les r\u00e8gles qui se trouvent actuellement dans le dossier indiqu\u00e9 vont \u00eatre \u00e9cras\u00e9es. Voulez-vous continuer ?"},
			{"ZENSEC_COPY_MSG", "Tout param\u00e8tre de s\u00e9curit\u00e9 figurant dans le dossier sp\u00e9cifi\u00e9 sera ignor\u00e9 ou remplac\u00e9. Voulez-vous continuer ?"},
			{"POLICY_PATH_LABEL", "&Emplacement r\u00e9seau des r\u00e8gles de groupe existantes/nouvelles"},
			{"POLICY_PATH_AD", "Emplacement cible des r\u00e8gles de groupe migr\u00e9es :"},
			{"GROUP_POLICIES", "G\u00e9rer les r\u00e8gles de groupe"},
			{"POLICY_ADIMPORT_LABEL", "Pour migrer les r\u00e8gles de groupe ou les param\u00e8tres de s\u00e9curit\u00e9 Active Directory"},
			{"POLICY_ADPATH_LABEL", "Emplacement &source :"},
			{"POLICY_ADPATH_DESTINATION", "Sp\u00e9cifiez un emplacement r\u00e9seau pour votre r\u00e8gle"},
			{"WRONG_OS_TITLE", "Syst\u00e8me d'exploitation non valide"},
			{"WRONG_OS_ERROR", "Vous devez lancer l'\u00c9diteur de r\u00e8gles de groupe sur un ordinateur prenant en charge les r\u00e8gles de groupe (Windows 2000 ou Windows XP, par exemple)."},
			{"COPY_WARNING_MESSAGE1", "Tous les fichiers du r\u00e9pertoire actuellement d\u00e9fini :"},
			{"COPY_WARNING_MESSAGE2", "vont \u00eatre retir\u00e9s afin de permettre de stocker la r\u00e8gle Groupe actuelle. Voulez-vous continuer ?"},
			{"COPY_WARNING_TITLE", "Avertissement de copie de r\u00e8gle"},
			{"BROWSE_BUTTON", "Parcou&rir..."},
			{"AD_BROWSE_TITLE", "S\u00e9lectionner le fichier/dossier \u00e0 importer"},
			{"NDS_BROWSE_TITLE", "S\u00e9lectionnez le dossier cible des r\u00e8gles"},
			{"LEAVE_POLICIES", "Les r\u00e8gles de groupe restent e&ffectives lors du logout de l'utilisateur"},
			{"APPLY_SECURITY_POLICIES", "Param\u00e8tres de s\u00e9&curit\u00e9"},
			{"ALWAYS_UPDATE_EXTENSIBLE_POLICIES", "Toujours mettre \u00e0 jo&ur les r\u00e8gles extensibles lors de l'authentification eDirectory"},
			{"APPLY_WKSTN_SETTINGS", "Configuration de l'&ordinateur"},
			{"APPLY_USER_POLICIES", "Configuration de l'&utilisateur"},
			{"CACHE_USER_SETTINGS", "Configu&ration de l'utilisateur du cache"},
			{"PERSIST_WKS_SETTINGS", "Rendre les &param\u00e8tres de postes de travail persistants"},
			{"GP_LOOPBACK_SUPPORT", "Prise en charge de la fonction &Loopback pour les r\u00e8gles de groupe"},
			{"GP_DONT_APPLY_USER_SETTINGS", "Ne pas appliquer les param\u00e8tres de r\u00e8gle de l'utilisateur (mode &Remplacement)"},
			{"GP_APPLY_WKSTN_LAST", "Appliquer les param\u00e8tres de r\u00e8gle du poste de travail en dernier (mode &Fusion)"},
			{"POLICY_SETTING_TYPES_LABEL", "Types de param\u00e8tres appliqu\u00e9s"},
			{"POLICY_LOOPBACK_LABEL", "Prise en charge de la fonction Loopback pour les r\u00e8gles de groupe"},
			{"GP_ERROR", "Erreur de r\u00e8gle de groupe"},
			{"GP_ERROR_SETTING_REQUIRED", "Un type de param\u00e8tre au moins est requis."},
			{"CANNOT_EDIT_POLICIES", "Syst\u00e8me d'exploitation non valide pour \u00e9diter des r\u00e8gles de groupe"},
			{"XP_PLATFORM_REQUIRED", "Les r\u00e8gles de groupe XP doivent \u00eatre modifi\u00e9es sur un poste de travail XP. La r\u00e8gle sera en lecture seule."},
			{"WIN2K_PLATFORM_REQUIRED", "Les r\u00e8gles de groupe Windows 2000 doivent \u00eatre modifi\u00e9es sur un poste de travail Windows 2000. La r\u00e8gle sera en lecture seule."},
			{"WIN2KXP_PLATFORM_REQUIRED", "Impossible de modifier les r\u00e8gles de groupe sur ce poste de travail. Modifiez les r\u00e8gles de groupe Windows XP ou Windows 2000 \u00e0 partir du syst\u00e8me d'exploitation correspondant. Les r\u00e8gles seront en lecture seule."},
			{"WINXP_EXTPOL_NOT_SUPPORTED", "Les r\u00e8gles extensibles ne sont pas prises en charge sur Windows XP. Vous devez utiliser des r\u00e8gles de groupe Windows pour configurer des r\u00e8gles sur des syst\u00e8mes Windows XP."},
			{"POLICY_LOCATION_NOT_FOUND", "L'emplacement que vous avez sp\u00e9cifi\u00e9 pour la r\u00e8gle de groupe n'existe pas.\nUne nouvelle r\u00e8gle de groupe va \u00eatre cr\u00e9\u00e9e \u00e0 cet emplacement.\n\nVoulez-vous continuer ?"},
			{"ATTENTION", "Attention"},
			{"EDITOR_IN_USE", "La r\u00e8gle de groupe que vous tentez de modifier est en cours \nde modification par un autre utilisateur.\n\nR\u00e9essayez plus tard."},
			{"GP_PATH_UNREACHABLE", "Impossible d'acc\u00e9der au chemin d'acc\u00e8s aux r\u00e8gles de groupe sp\u00e9cifi\u00e9.\nV\u00e9rifiez le chemin et r\u00e9essayez.\nChemin : "},
			{"GP_PATH_EXPANDED", "Avertissement : Le chemin d''acc\u00e8s aux r\u00e8gles de groupe sp\u00e9cifi\u00e9 contient une variable d''environnement.\n  Le syst\u00e8me va tenter de l''\u00e9tendre mais il NE sera PAS remplac\u00e9 apr\u00e8s la recherche."},
			{"FILTER_TEXT", "Fichiers Inf (*.inf)"},
			{"INVALID_SELECTION", "S\u00e9lection non valide"},
			{"NEED_FILE_MSG", "La source s\u00e9lectionn\u00e9e n'est pas un fichier.\n Choisissez un fichier de param\u00e8tres de s\u00e9curit\u00e9 \u00e0 importer."},
			{"NEED_DIRECTORY_MSG", "La source s\u00e9lectionn\u00e9e n'est pas un r\u00e9pertoire.\nChoisissez un r\u00e9pertoire de r\u00e8gles de groupe \u00e0 importer."},
			{"COPY_ANYWAY_MSG", "La source s\u00e9lectionn\u00e9e n'est pas une r\u00e8gle de groupe.\nCliquez sur 'Oui' pour la copier malgr\u00e9 tout ou sur 'Non' pour abandonner."},
			{"IMPORTED_SECURITY_SETTINGS_TITLE", "Les param\u00e8tres de s\u00e9curit\u00e9 import\u00e9s existent d\u00e9j\u00e0"},
			{"IMPORTED_SECURITY_SETTINGS_EXIST", "Cette r\u00e8gle contient des param\u00e8tres de s\u00e9curit\u00e9 import\u00e9s. Les param\u00e8tres de s\u00e9curit\u00e9 affich\u00e9s dans l'\u00e9diteur de r\u00e8gles de groupe ne sont pas valides et toute modification sera ignor\u00e9e. Pour modifier les param\u00e8tres de s\u00e9curit\u00e9 import\u00e9s, utilisez le snap-in des mod\u00e8les de s\u00e9curit\u00e9 de la console MMC. Pour plus de d\u00e9tails, consultez l'aide en ligne.\n\nVoulez-vous afficher le fichier des param\u00e8tres import\u00e9s ?"},
			{"BAD_SETTINGS_TITLE", "Existence de param\u00e8tres de r\u00e8gle de groupe restrictifs"},
			{"BAD_SETTINGS_EXITS", "Des param\u00e8tres qui affectent la modification des r\u00e8gles de groupe ont \u00e9t\u00e9 d\u00e9tect\u00e9s. Ces param\u00e8tres ont \u00e9t\u00e9 supprim\u00e9s pour permettre la modification. Voulez-vous afficher ces param\u00e8tres ?"},
			{"ADMIN_MACHINE_NEWER_OS", "Ce poste de travail d''administrateur ex\u00e9cute une version de Windows plus r\u00e9cente que celle qui a \u00e9t\u00e9 utilis\u00e9e pour cr\u00e9er la r\u00e8gle de groupe que vous voulez modifier. Une fois que vous aurez modifi\u00e9 la r\u00e8gle, celle-ci sera associ\u00e9e \u00e0 la version de Windows la plus r\u00e9cente. Voulez-vous vraiment modifier cette r\u00e8gle de groupe ?"},
			{"ZEN_GP_NEWER_OS", "La machine utilis\u00e9e la derni\u00e8re fois pour modifier cette r\u00e8gle de groupe ZENworks \u00e9tait dot\u00e9e d''un syst\u00e8me d''exploitation d''une version plus r\u00e9cente. Toute modification est maintenant interdite."},
			{"ADMIN_MACHINE_OS", "SE de la machine d''administration : "},
			{"ZEN_GP_OS", "SE de la r\u00e8gle de groupe ZENworks : "},
			{"GP_COMBO_TAB_OBSOLETE_NOTE", "Vous ne pouvez pas modifier cette r\u00e8gle de groupe Windows car cette page de plate-forme n'est pas celle du syst\u00e8me d'exploitation qui est install\u00e9 sur le poste de travail que vous utilisez. Cette r\u00e8gle doit \u00eatre modifi\u00e9e \u00e0 l'aide de la page de plate-forme appropri\u00e9e.\n\nEn raison des modifications que Microsoft a apport\u00e9es aux r\u00e8gles de groupe Windows, il n''est plus possible de cr\u00e9er une r\u00e8gle de groupe Windows \u00e0 partir des pages sp\u00e9cifiques aux plates-formes Windows NT-2000-XP et Terminal Server Windows 2000-2003. Si vous utilisez une r\u00e8gle de groupe Windows que vous avez pr\u00e9c\u00e9demment configur\u00e9e \u00e0 l''aide de la page NT-2000-XP ou Terminal Server 2000-2003, vous pourrez continuer \u00e0 l''appliquer dans sa configuration actuelle.\n\n- Pour faire migrer une r\u00e8gle de groupe Windows existante vers une plate-forme Windows donn\u00e9e, s\u00e9lectionnez cette page de plate-forme, sp\u00e9cifiez les param\u00e8tres que vous souhaitez conserver puis cliquez sur Appliquer ou sur OK pour enregistrer les param\u00e8tres.\n\n- Pour cr\u00e9er une nouvelle r\u00e8gle de groupe Windows, cliquez sur la fl\u00e8che Bas de l''onglet R\u00e8gles, s\u00e9lectionnez la plate-forme voulue puis la case \u00e0 cocher dans la colonne Activ\u00e9 de la r\u00e8gle de groupe Windows. Cliquez sur \"Propri\u00e9t\u00e9s\" dans la page de plate-forme afin d''afficher les options de configuration puis sp\u00e9cifiez celles souhait\u00e9es. Cliquez sur Appliquer ou sur OK afin d''enregistrer les param\u00e8tres."},
			{"TEXT_WIDTH", new Integer(350)},
			{"TEXT_HEIGHT", new Integer(20)},
			{"ADD", "Aj&outer..."},
			{"ADM_LABEL", "Fichiers ADM :"},
			{"POLICY_LABEL", "R\u00e8gles\u00a0:"},
			{"REMOVE", "&Retirer"},
			{"OK", "&OK"},
			{"CANCEL", "A&nnuler"},
			{"HELP", "&Aide"},
			{"SHOW", "&Montrer"},
			{"SHOW_CONTENTS", "Afficher le contenu"},
			{"TYPE_ADD_ITEM", "\u00c9l\u00e9ment \u00e0 ajouter :"},
			{"ADD_ITEM", "Ajouter un \u00e9l\u00e9ment"},
			{"NAME_TO_BE_ADDED", "Entrez le nom de l'option \u00e0"},
			{"VALUE_TO_BE_ADDED", "Entrez la valeur de l'option \u00e0"},
			{"TO_BE_ADDED2", "ajouter :"},
			{"VALUE_NAME", "Nom de la valeur"},
			{"VALUE_DATA", "Donn\u00e9es de la valeur"},
			{"NO_ADM_SELECTED", "Aucun fichier ADM s\u00e9lectionn\u00e9..."},
			{"INVALID_FILE", "Fichier non valide"},
			{"INVALID_ADM_FILE", "Le fichier ADM s\u00e9lectionn\u00e9 est introuvable ou n'est pas valide.\nVoulez-vous supprimer ce fichier de la liste ?"},
			{"REMOVE_ITEMS", "Supprimer les \u00e9l\u00e9ments"},
			{"CONFIRM_DELETE", "Souhaitez-vous supprimer de la liste tous les \u00e9l\u00e9ments ?"},

			{"Snapin-Collection-Name", "Snap-in des r\u00e8gles extensibles\\de groupe Example Software"},
			{"Snapin-Collection-Description", "Snap-in de gestion des r\u00e8gles extensibles et des r\u00e8gles de groupe Windows 2000"},
			{"Snapin-Collection-Copyright", "Copyright (c) 1997-2004 Example Software Corp. Tous droits r\u00e9serv\u00e9s."},
			{"Snapin-Collection-Vendor-Name", "Example Software Corp."},
			{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, XX  00000-0000"},
			{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/zenworks"},
			{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
		};

} // class WmPoliciesResourceBundle_fr
