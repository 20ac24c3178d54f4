/*
 * Provides the French strings for the custom scan editor's labels, buttons, dialog titles and
 * error messages. ResourceBundle.getBundle selects it through the _fr suffix for a French locale
 * and then reads its table through getContents. Its key set and order match the German, Spanish
 * and Portuguese tables beside it, so switching locale changes the wording but not which lookups
 * succeed. Lookups of keys absent here move on to the parent bundle, if one is set, and otherwise
 * end in a MissingResourceException.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Classe de ressource permettant la localisation de la langue française.
 */
public class CSEResources_fr extends ListResourceBundle {

    /**
     * Every row is a {key, French String} pair, and keys are matched literally, so "ADD..." needs
     * its dots while its mnemonic is "ADD_MNEMONIC". The mnemonic letters occur in their captions
     * when case is ignored: CANCEL_MNEMONIC "N" is in "Annuler", HELP_MNEMONIC "d" in "Aide", and
     * EXPORT_MNEMONIC "E" in "Exporter". The four INVALID_CHAR_* messages end in a space so that a
     * character appended after them reads as a separate word. FILE_NOT_FOUND contains a \n, so it
     * splits into two lines.
     */
    static final private Object m_contents[][] = {

        { "VENDOR_NAME",                       "&Revendeur"},
        { "PRODUCT_NAME",                      "Nom du &produit"},
        { "PRODUCT_VERSION",                   "Version du p&roduit"},
        { "FILE_NAME",                         "Nom de &fichier"},
        { "FILE_SIZE_IN_BYTES",                "&Taille du fichier (octets)"},
        { "OK",                                "OK"},
        { "OK_MNEMONIC",                       "O"},
        { "CANCEL",                            "Annuler"},
        { "CANCEL_MNEMONIC",                   "N"},
        { "ADD...",                            "Ajouter..."},
        { "ADD_MNEMONIC",                      "A"},
        { "REMOVE",                            "Retirer"},
        { "REMOVE_MNEMONIC",                   "R"},
        { "MODIFY",                            "Modifier"},
        { "MODIFY_MNEMONIC",                   "M"},
        { "IMPORT",                            "Importer..."},
        { "IMPORT_MNEMONIC",                   "I"},
        { "EXPORT",                            "Exporter..."},
        { "EXPORT_MNEMONIC",                   "E"},
        { "HELP",                              "Aide"},
        { "HELP_MNEMONIC",                     "d"},
        { "CUSTOM_SCAN_EDITOR_TITLE",          "Éditeur d'analyse personnalisée"},
        { "ADD_APPLICATION_TITLE",             "Ajouter une application"},
        { "MODIFY_APPLICATION_TITLE",          "Modifier l'application"},
        { "FILE_SIZE_MUST_BE_INTEGER",         "La taille du fichier doit être un entier positif valide."},
        { "INVALID_CHAR_IN_VENDOR_NAME",       "Le nom du fournisseur ne peut pas contenir le caractère "},
        { "INVALID_CHAR_IN_PRODUCT_NAME",      "Le nom du produit ne peut pas contenir le caractère "},
        { "INVALID_CHAR_IN_PRODUCT_VERSION",   "La version du produit ne peut pas contenir le caractère "},
        { "INVALID_CHAR_IN_FILE_NAME",         "Le nom du fichier ne peut pas contenir les caractères "}, 
        { "SIMILAR_ENTRY_ALREADY_EXISTS",      "Cette entrée existe déjà."}, 
        { "DATA_CORRUPTED_FILE_SIZE_ZERO",     "Les données ont été altérées. La taille du fichier est égale à zéro octet."},
        { "DATA_CORRUPTED_NOT_VALID_CSEFILE",  "Impossible d'importer le fichier d'analyse personnalisée. Il n'est pas valide pour l'éditeur d'analyse personnalisée."},
        { "DATA_CORRUPTED_NO_NUM_ROWS",        "Il manque le nombre total d'entrées d'application dans le fichier d'analyse personnalisée."},
        { "DATA_CORRUPTED_NO_NUM_COLUMNS",     "Il manque le nombre total d'entrées de colonne dans le fichier d'analyse personnalisée."},
        { "DATA_CORRUPTED",                    "Le fichier d'analyse personnalisée est altéré."},
        { "FILE_NOT_FOUND",                    "Impossible d'ouvrir le fichier sélectionné. \nVérifiez que le fichier n'est pas utilisé par une autre application."},
        { "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Impossible d'exporter les données vers le fichier sélectionné."},
        { "NOT_ABLE_TO_EXPORT_TO_STREAM",      "Impossible d'exporter les données."},
        { "NDS_GET_ERROR",                     "L'éditeur d'analyse personnalisée ne parvient pas à obtenir les données de Novell eDirectory."},
        { "NDS_WRITE_ERROR",                   "L'éditeur d'analyse personnalisée ne parvient pas à écrire les données dans Novell eDirectory."}
    };

   /**
     * Retourner tout le contenu
     *
     * @return ressources d'emplacement
     */
    @Override
	protected Object [][] getContents() {
        // Returns the same static array on every call rather than a copy. The final modifier
        // guards only the field, so rows could still be changed through this reference. Each key
        // and value is non-null, which ListResourceBundle needs.
        return m_contents;
    }
}
