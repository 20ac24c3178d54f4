/*
 * Supplies the French text for the workstation imaging policy snap-in's screens as key/value
 * pairs. ResourceBundle.getBundle picks this class when the requested locale is French. Callers
 * fetch each label, button caption, page name, dialog title and validation message by key through
 * getString, and fetch the one Font entry through getObject. ListResourceBundle calls getContents
 * on the first lookup, copies the pairs into its own map and answers all later lookups from that
 * map. Keys not found here go to a parent bundle in ResourceBundle's standard fallback chain, if
 * one exists.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay the shared base name plus the _fr suffix, because getBundle finds
 * locale variants by appending the locale to the base name. If either part is renamed, French
 * callers get another locale's bundle or a MissingResourceException.
 */
public class ZENImgImagingPolicyResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the static table itself, not a copy; ListResourceBundle reads it row by row, in
	 * order, to build its lookup map.
	 */
	public Object[][] getContents()
	{
		// Because a static array is returned, every instance of this bundle shares one table,
		// built once when the class is initialized, including the single Font object.
		return contents;
	}

	/**
	 * Each row is {String key, value}. A null key or value makes the first lookup fail with
	 * NullPointerException, and keys are case-sensitive. RES_IP_ADDRESS appears twice with the
	 * same text; the map keeps the later row, so editing only the earlier one changes nothing.
	 * RES_OPERATOR_END maps to three spaces rather than an empty string. DIALOG_FONT holds a bold
	 * 12-point Font, so calling getString on that key throws ClassCastException; read it with
	 * getObject and cast it.
	 */
	static final private Object[][] contents = {
	  {"zenimgWorkstationImage", "Image du poste de travail"},
	  {"zenimgWorkstationPolicy", "R\u00e8gle de cr\u00e9ation d'image de poste de travail"},
	  {"zenimgServerPolicy", "R\u00e8gle de serveur de cr\u00e9ation d'image"},
	  {"RES_CANCEL", "Annuler"},
	  {"RES_OK", "OK"},
	  {"RES_REMOVE", "Retirer"},
	  {"RES_ADD", "Ajouter"},
	  {"RES_ADD_RANGE", "Ajouter une plage"},
	  {"RES_HELP", "Aide"},
	  {"RES_DATA_NOT_SAVED", "Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement."},
		
		  {"RES_ADD_ONS_ADD_BUTTON","Ajouter..."},
		  {"RES_MODIFY","Modifier..."},
		  {"RES_ADD_ONS_REMOVE_BUTTON","Retirer"},
		
		/*Image Selection Page*/
		{"RES_IMAGE_SEL_PAGE_TAB", "S\u00e9lection de l'image"},
		{"RES_IMAGE_SEL_FILE_PAGE_MENU", "R\u00e8gles"},
		{"RES_IMAGE_SEL_FILE_PAGE_NAME", "R\u00e8gles"},
		{"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configurer l'attribut de s\u00e9lection de l'image pour la r\u00e8gle"},

		{"RES_IMAGE_SEL_FILES_LABEL", "Les r\u00e8gles de s\u00e9lection d'image sont appliqu\u00e9es selon leur ordre d'apparition ci-apr\u00e8s :"},

		{"RES_IMAGE_SEL_ADD_BUTTON", "Ajouter..."},
		{"RES_IMAGE_SEL_REMOVE_BUTTON", "Retirer"},
		{"RES_IMAGE_SEL_PROPERTIES_BUTTON", "Propri\u00e9t\u00e9s"},
		{"RES_IMAGE_SEL_MOVEUP_BUTTON", "Le haut"},
		{"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "Le bas"},
		{"RES_RULE_COLUMN_HEADER", "R\u00e8gle"},
		{"RES_IMAGE_COLUMN_HEADER", "Image"},

		{"RES_FORCE_BASE_LABEL", "Imposer une image de base \u00e0 un poste de travail"},

		/*IP Configuration Page*/
		{"RES_IP_CONFIG_PAGE_MENU", "Configuration IP"},
		{"RES_IP_CONFIG_PAGE_NAME", "Configuration IP"},
		{"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configurer les informations IP des postes de travail dont les op\u00e9rations d'image sont effectu\u00e9es via cette r\u00e8gle"},

		/*IP Assigned Page*/
		{"RES_IP_ASSIGNED_PAGE_MENU", "Journal d'assignation IP"},
		{"RES_IP_ASSIGNED_PAGE_NAME", "Journal d'assignation IP"},
		{"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "Afficher les adresses IP utilis\u00e9es"},

		/* Upload Paths */
		{"RES_UPLOAD_PATHS_PAGE_TAB", "S\u00e9curit\u00e9"},
		{"RES_UPLOAD_PATHS_PAGE_MENU", "Restrictions de t\u00e9l\u00e9chargement"},
		{"RES_UPLOAD_PATHS_PAGE_NAME", "Restrictions de t\u00e9l\u00e9chargement"},
		{"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configurer les restrictions pour le t\u00e9l\u00e9chargement des images sur les serveurs proxy"},

		/*Image Safe Data*/
		{"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Donn\u00e9es d'image s\u00e9curis\u00e9es"},

		/*Windows Networking Page*/
		{"RES_NETWORK_CONFIG_PAGE_MENU", "Travail en r\u00e9seau Windows"},
		{"RES_NETWORK_CONFIG_PAGE_NAME", "Travail en r\u00e9seau Windows"},
		{"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configurer les param\u00e8tres de travail en r\u00e9seau Windows"},
		{"RES_NETBIOS_LABEL", "Pr\u00e9fixe du nom de l'ordinateur :"},
		{"RES_MEMBER_OF_LABEL", "Faites figurer l'ordinateur dans la liste des membres du groupe de travail suivant :"},
		{"RES_DOMAIN", "Domaine"},
		{"RES_WORKGROUP", "Groupe de travail"},
		{"RES_OVERWRITE_LABEL", "Permettre \u00e0 la fonction de cr\u00e9ation d'image d'\u00e9craser les fichiers existants lors du t\u00e9l\u00e9chargement"},

		/*Upload Paths Page*/
		{"RES_RESTRICT_UPLOAD", "Restreindre le t\u00e9l\u00e9chargement aux r\u00e9pertoires suivants :"},
		{"RES_UPLOAD_PATH_DLG_LABEL", "Permettre le t\u00e9l\u00e9chargement des images dans les r\u00e9pertoires suivants des serveurs Images ZENworks :"},
		{"RES_UPLOAD_PATH_DLG_TITLE", "Chemin de t\u00e9l\u00e9chargement de l'image"},
		{"RES_OPERATOR_AND","ET"},
		{"RES_OPERATOR_OR","OU"},
		{"RES_OPERATOR_END","   "},
		{"RES_OPERATOR_CONTAINS","contient"},
		{"RES_OPERATOR_NOT_CONTAINS","ne contient pas"},
		{"RES_OPERATOR_STARTS_WITH","commence par"},
		{"RES_OPERATOR_EQUAL","Est \u00e9gal \u00e0"},
		{"RES_OPERATOR_NUM_EQ","="},
		{"RES_OPERATOR_NUM_NE","<>"},
		{"RES_OPERATOR_NUM_GT",">"},
		{"RES_OPERATOR_NUM_GE",">="},
		{"RES_OPERATOR_NUM_LT","<"},
		{"RES_OPERATOR_NUM_LE","<="},
		{"RES_USE_THIS_IMAGE", "Utiliser cette image :"},
		{"RES_CRITERIA_MET", "lorsque les conditions suivantes sont respect\u00e9es :"},
		{"RES_OK_BUTTON_TEXT", "OK"},
		{"RES_CANCEL_BUTTON_TEXT", "Annuler"},
		{"RES_CHIPSET", "Puce"},
		{"RES_VIDEO", "Vid\u00e9o"},
		{"RES_NETWORK", "R\u00e9seau"},
		{"RES_SOUNDCARD", "Carte son"},
		{"RES_DISK_CONTROLLER", "Contr\u00f4leur du disque dur "},
		{"RES_MAC_ADDRESS", "Adresse MAC"},
		{"RES_IP_ADDRESS", "Adresse IP"},
		{"RES_DISK_SIZE", "Taille du disque dur"},
		{"RES_RAM", "RAM"},
		{"RES_MEGABYTES", "Mo"},
		{"RES_IMAGE_SEL_DLG_PROP_CAPTION","Propri\u00e9t\u00e9s des r\u00e8gles de s\u00e9lection de l'image"},
		{"RES_IMAGE_SEL_DLG_NEW_CAPTION","Nouvelle r\u00e8gle de s\u00e9lection de l'image"},
		{"RES_IP_ADDRESS","Adresse IP"},
		{"RES_IP_ADDRESS_LABEL","Adresse IP :"},
		{"RES_IP_ADDRESSES_LABEL","Adresses IP :"},
		{"RES_IP_ADDRESS_START_LABEL","Adresse IP de d\u00e9but :"},
		{"RES_IP_ADDRESS_END_LABEL","Adresse IP de fin :"},
		{"RES_ASSIGNED_ADDRESSES","Adresses IP affect\u00e9es :"},
		{"RES_ADD_IP_CAPTION","Ajouter l'adresse IP"},
		{"RES_ADD_IP_RANGE_CAPTION","Ajouter une plage d'adresses IP"},
		{"RES_USE_DHCP","Obtenir une adresse IP \u00e0 l'aide de DHCP"},
		{"RES_USE_STATIC","Sp\u00e9cifier une adresse IP"},
		{"RES_SUBNET_MASK","Masque de sous-r\u00e9seau :"},
		{"RES_GATEWAY","Passerelle par d\u00e9faut :"},
		{"RES_SUBNET_MASK_UNCOMPLETED","Il manque une ou deux valeurs au masque de sous-r\u00e9seau."},
		{"RES_SUBNET_MASK_CAPTION","Masque de sous-r\u00e9seau"},
		{"RES_GATEWAY_UNCOMPLETED","Il manque une ou deux valeurs \u00e0 l'adresse de la passerelle par d\u00e9faut."},
		{"RES_GATEWAY_CAPTION","Passerelle par d\u00e9faut"},
		{"RES_IPADDRESS_UNCOMPLETED","Vous n'avez pas indiqu\u00e9 d'adresses IP \u00e0 assigner."},
		{"RES_IPADDRESS_CAPTION","Adresses IP"},
		{"RES_RULE_DESCRIPTION", "Description de la r\u00e8gle :"},
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},
	};
}
