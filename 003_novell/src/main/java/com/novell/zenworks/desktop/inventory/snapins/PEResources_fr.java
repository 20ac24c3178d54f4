/*
 * Provides the French wording for the product-exclusion editor's captions, mnemonics, dialog
 * titles and error messages, packaged as a ListResourceBundle. A French locale leads
 * ResourceBundle.getBundle to this class by its _fr suffix. ListResourceBundle calls getContents
 * lazily, on the first request for any key, and keeps the pairs in an internal map for later
 * requests. Keys that this table lacks are resolved from the parent bundle of the same base name.
 * A key absent from every level causes MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class PEResources_fr extends ListResourceBundle
{
	/**
	 * Define the contents here
	 */
	private static final Object[][] m_contents = 
	{
		{	  "VENDOR_NAME"							,	"&Nom du fournisseur" },	
		{	  "PRODUCT_NAME"						,	"Nom du &produit" },
		{	  "PRODUCT_VERSION"						,	"&Version du produit" },
		{	  "FILE_NAME"							,	"&Fichier\\Nom d'emplacement" },
		{ 	  "FILE_SIZE_IN_BYTES"					, 	"&Taille du fichier (octets)" },
		{ 	  "OK"									,	"OK" },
		{ 	  "OK_MNEMONIC"							,	"O" },
		{ 	  "CANCEL"								,	"Annuler" },
		{ 	  "CANCEL_MNEMONIC"						,	"N" },
		{ 	  "ADD..."								,	"Ajouter..." },
		{ 	  "ADD_MNEMONIC"						,	"A" },
		{ 	  "REMOVE"								,	"Retirer" },
		{ 	  "REMOVE_MNEMONIC"						,	"R" },
		{ 	  "MODIFY"								,	"Modifier" },
		{ 	  "MODIFY_MNEMONIC"						,	"M" },
		{ 	  "IMPORT"								,	"Importer..." },
		{ 	  "IMPORT_MNEMONIC"						,	"I" },
		{ 	  "EXPORT"								,	"Exporter..." },
		{ 	  "EXPORT_MNEMONIC"						,	"E" },
		{ 	  "HELP"								,	"Aide" },
		{ 	  "HELP_MNEMONIC"						,	"D" },
		{	  "PRODUCTEXCLUDE_EDITOR_TITLE"			,   "Tableau des produits \u00e0 exclure" },
		{	  "ADD_APPLICATION_TITLE"				,   "Ajouter une application" },
		{	  "MODIFY_APPLICATION_TITLE"			,   "Modifier l'application" },
		{     "INVALID_FILE"                    	,   "Fichier non valide ou alt\u00e9r\u00e9." },
		{	  "PE_ADDMAX_ENTRIES"					,	"Impossible de mettre \u00e0 jour la liste des produits \u00e0 exclure. " +
				  										"Vous ne pouvez pas ajouter plus de 1000 entr\u00e9es "},
		{	  "FILE_SIZE_MUST_BE_INTEGER"		    ,   "La taille du fichier doit \u00eatre un nombre entier positif valide compris entre 1 et 9223372036854775807" },
		{	  "INVALID_CHAR_IN_VENDOR_NAME"			,   "Le nom du fournisseur ne peut pas contenir le caract\u00e8re " },
		{	  "INVALID_CHAR_IN_PRODUCT_NAME"		,   "Le nom du produit ne peut pas contenir le caract\u00e8re " },
		{	  "INVALID_CHAR_IN_PRODUCT_VERSION"		,   "La version du produit ne peut pas contenir le caract\u00e8re " },
		{	  "INVALID_CHAR_IN_FILE_NAME"			,   "Le nom du fichier ne peut pas contenir les caract\u00e8res " }  ,
		{     "SAME_ENTRY_ALREADY_EXISTS"			,	"Cette entr\u00e9e existe d\u00e9j\u00e0."	},
		{	  "SIMILAR_ENTRY_ALREADY_EXISTS"		,	"Il existe d\u00e9j\u00e0 une entr\u00e9e similaire. Voulez-vous malgr\u00e9 tout ajouter cette entr\u00e9e ?"  },	  
		{     "DATA_CORRUPTED_FILE_SIZE_ZERO"	    ,	"Les donn\u00e9es ont \u00e9t\u00e9 alt\u00e9r\u00e9es. La taille du fichier est \u00e9gale \u00e0 z\u00e9ro octet."           },
		{     "DATA_CORRUPTED_NOT_VALID_CSEFILE"	,	"Impossible d'importer le fichier d'analyse personnalis\u00e9e. Il n'est pas valide pour l'\u00e9diteur d'analyse personnalis\u00e9e."},
		{     "DATA_CORRUPTED_NO_NUM_ROWS"          ,	"Il manque le nombre total d'entr\u00e9es d'application dans le fichier d'analyse personnalis\u00e9e." },
		{	  "DATA_CORRUPTED_NO_NUM_COLUMNS"       ,	"Il manque le nombre total d'entr\u00e9es de colonne dans le fichier d'analyse personnalis\u00e9e." },
		{	  "DATA_CORRUPTED"               		,   "Le fichier d'analyse personnalis\u00e9e est alt\u00e9r\u00e9." },
		{	  "FILE_NOT_FOUND"               		,   "Impossible d'ouvrir le fichier s\u00e9lectionn\u00e9. \nV\u00e9rifiez que le fichier n'est pas utilis\u00e9 par une autre application." },
		{	  "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE" ,   "Impossible d'exporter les donn\u00e9es vers le fichier s\u00e9lectionn\u00e9." },
		{	  "NOT_ABLE_TO_EXPORT_TO_STREAM"		,   "Impossible d'exporter les donn\u00e9es." },
		{	  "NDS_GET_ERROR"						,   "L'\u00e9diteur d'analyse personnalis\u00e9e ne parvient pas \u00e0 obtenir les donn\u00e9es de Novell eDirectory." },
		{	  "NDS_WRITE_ERROR"						,   "L'\u00e9diteur d'analyse personnalis\u00e9e ne parvient pas \u00e0 \u00e9crire les donn\u00e9es dans Novell eDirectory." },
		{     "NDS_PE_READ_ERROR"					,	"L'\u00e9diteur de produits \u00e0 exclure est incapable de lire les donn\u00e9es \u00e0 partir de Novell eDirectory." },
		{	  "NDS_PE_WRITE_ERROR"					,	"L'\u00e9diteur de produits \u00e0 exclure est incapable d'\u00e9crire les donn\u00e9es \u00e0 partir de Novell eDirectory." }		                                           
	}; 

	/**
	 * Overrides the abstract hook of ListResourceBundle that supplies the key/value rows. Every
	 * key and value must be non-null, or the first lookup throws NullPointerException. When the
	 * same key appears twice, the map keeps the value from the later row.
	 */
	protected Object[][] getContents()
	{
		// Returns the class's single static array. The "\\" in FILE_NAME yields one backslash, and
		// the "\n" in FILE_NOT_FOUND splits that message over two lines. FILE_SIZE_MUST_BE_INTEGER
		// states a range from 1 to 9223372036854775807, which is Long.MAX_VALUE.
		return m_contents;
	}
}
