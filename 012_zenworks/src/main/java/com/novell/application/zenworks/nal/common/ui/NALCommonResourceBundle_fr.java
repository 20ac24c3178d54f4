/*
 * Holds the French text for the shared UI string keys defined in NALCommonResourceBundle, and
 * ResourceBundle.getBundle chooses it for locales whose language is French. The key column matches
 * the base bundle, and the values are translations. A key absent here is resolved through the
 * parent chain in the base class, so it appears in English rather than raising
 * MissingResourceException.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * The _fr suffix selects this class for French. Locale.FRANCE (fr_FR) reaches it when no _fr_FR
 * class exists. A French Canadian request (fr_CA) reaches it in the same way when no _fr_CA class
 * exists.
 */
public class NALCommonResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its French value. The values follow French spacing, with a space
	 * before ':' and '?', so "valueNameKey" yields "&Nom de la valeur :" where English has "Value
	 * &name:". The "\'" in entries such as "Sélecteur d\'images" is an ordinary Java escape: the
	 * stored value holds a plain apostrophe and no backslash. "Fichier : " ends with a space, and
	 * "logFilesKey" writes its pattern as "*.LOG". Accented letters are written directly in the
	 * source, so the file must be compiled with its own encoding.
	 */
	static public final Object[][] contents=
	{
	    //The following strings need to be localized
	    {"cancelKey" , "Annuler"},
	    {"helpKey" , "Aide"},
		{"okKey" , "OK"},
		
		{"valueNameKey" , "&Nom de la valeur :"},
		{"valueDataKey", "Donné&es de la valeur :"},
		{"editStringCaptionKey", "Éditer une valeur de chaîne"},
		{"(defaultKey)", "(Valeur par défaut)"},
		{"editMVStringCaptionKey", "Modifier la valeur multi-chaîne"},
		{"editBinaryCaptionKey", "Éditer une valeur binaire"},
		{"valueDataTitleKey", "Données de la valeur"},
		{"editDWORDCaptionKey", "Éditer une valeur DWORD"},
		{"baseKey", "Base"},
		{"hexKey", "&Hexadécimale"},
		{"decimalKey", "&Décimale"},
	
		{"ADD_TEXT", "Ajouter du texte au fichier"},
		{"DELETE_TEXT", "Supprimer du texte du fichier"},
		{"FIND_AND_REPLACE", "Rechercher et remplacer le texte dans le fichier"},
		{"BEGINNING_FILE", "Début du fichier"},
		{"END_FILE", "Fin du fichier"},
		{"LINE_FILE", "Une ligne dans le fichier"},
		{"STRING_FILE", "Une chaîne texte du fichier"},
		{"editTextFilesCaption", "Modifier le fichier texte"},
		{"file:Key", "Fichier : "},
		// there is a space after the last colon so that the text does not run into the next control
		{"modificationKey", "&Modification :"},
		{"addTextToKey", "&Ajouter le texte à :"},
		{"addWhatKey", "É&léments à ajouter :"},
		{"deleteWhatKey", "Élément&s à supprimer :"},
		{"findWhatKey", "&Rechercher :"},
		{"replaceWithKey", "Remplacer &par :"},
		// dialog to search for text in a file
		{"searchForKey", "Rechercher :"},
		{"editFilesCaptionKey", "Éditer des fichiers"},
		{"sourceFileKey", "&Fichier source :"},
		{"targetFileKey", "Fichier &cible :"},
		{"directoryToDeleteKey", "Répertoire à &supprimer"},
		{"fileToDeleteKey", "Fichier cible à &supprimer"},
		{"editDirectoryKey", "Éditer le répertoire"},
		{"nameKey", "&Nom"},
		{"targetDir", "Répertoire &cible :"},
		{"sourceDir", "Répertoire &source :"},
		{"createDir", "&Créer un répertoire"},
		{"deleteDir", "&Supprimer le répertoire"},
		{"copyDir", "C&opier le répertoire"},
		{"includeSubDirectories", "&Inclure les sous-répertoires"},
		{"duplicateValueFound", "Entrée en double trouvée"},
		{"fileNameKey", "Nom de la valeur :"},
		{"sourcePathKey", "Nouvelle valeur :"},
		{"existingSourcePathKey", "Valeur existante :"},
		{"replaceChoice", " Voulez-vous... "},
		{"applyToAll", "&Appliquer à tous les doublons"},
		{"ID_replaceValue", "&Remplacer par la nouvelle valeur ?"},
		{"ID_leaveValue", "&Conserver la valeur ?"},
		{"ID_leaveDuplicates", "&Conserver les valeurs en double ?"},
		{"imageChooserKey" , "Sélecteur d\'images"},
		{"detailsKey" , "Détails"},
		{"browseKey" , "Parcourir..."},
		{"clearKey" , "Effacer"},
		{"msiFilesKey", "Fichiers de Windows Installer (*.msi)"},
		{"mstFilesKey", "Fichier de transformation de Windows Installer (*.mst)"},	
		{"mspFilesKey", "Fichiers correctifs de Windows Installer (*.msp)"},
		{"applicationTemplatesKey", "Modèles d\'application (*.aot)"},
		{"applicationTextTemplatesKey", "Modèles de texte d\'une application (*.axt)"},
		{"iniFilesKey", "Fichiers INI (*.ini)"},
		{"regFilesKey", "Fichiers de registre (*.reg)"},	
		{"allFilesKey", "Tous les fichiers (*.*)"},
		{"exeFilesKey", "Exécutables (*.exe)"},	
		{"exeDllFilesKey", "Exécutables (*.exe, *.dll)"},
		{"schFilesKey", "Fichiers de définition de schéma (*.sch)"},
		{"exeDllIcoFilesKey", "Exécutables (*.exe, *.dll, *.ico)"},
		{"logFilesKey", "Fichiers journaux (*.LOG)"},
		{"csvFilesKey", "Format CSV (Séparé par des virgules) (*.csv)"},
		{"zmgFilesKey", "Fichiers Images ZEN (*.zmg)"},
		{"axtAotRegFilesKey", "Fichiers de registre (*.axt; *.aot; *.reg)"},
		{"searchKey", "Rechercher"},
		{"dlgSearchForKey", "Re&chercher :"},
		{"matchCaseKey", "&Majuscule/minuscule"}			
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents() 
	{
		// Returns the static array, which ListResourceBundle loads once per instance into its
		// lookup map. Keys not found there are passed on to the parent bundle.
		return contents;
	}
	
}
