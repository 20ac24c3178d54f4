/*
 * Provides the French strings for the custom attribute editor. ResourceBundle.getBundle finds this
 * class through the _fr class-name suffix, and the values are served from the contents table after
 * ListResourceBundle loads it.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_fr extends ListResourceBundle
{
    /**
     * Kept public and argument-free because ResourceBundle.getBundle instantiates bundle classes
     * reflectively through such a constructor.
     */
    public CustomAttributeResourceBundle_fr()
    {
    }

    /**
     * Hands the static array itself to ListResourceBundle, which converts it into a key map on
     * first lookup.
     */
    public Object[][] getContents() {
	  return contents;
    }

    /**
     * The French values put a space before each colon and before the exclamation mark, and that
     * spacing is part of the displayed text. Keys match those of the other language bundles. A
     * misspelled key here is not found, so lookup moves to the parent bundle or ends in
     * MissingResourceException.
     */
    static final Object[][] contents = {
        {"CLASS_NAMES", "Noms de classe" },
        {"ATTR_NAMES", "Noms des attributs personnalisés" },
        {"CLASS_NAME", "Nom de la classe :" },
        {"ATTR_NAME", "Nom de l'attribut :" },
        {"ATTR_LIST", "Liste des attributs personnalisés :" },
        {"OK", "OK" },
        {"OK_MNEMONIC", "O" },
        {"CANCEL", "Annuler" },
        {"CANCEL_MNEMONIC", "N" },
        {"REMOVE", "Retirer" },
        {"REMOVE_MNEMONIC", "R" },
        {"IMPORT", "Importer" },
        {"IMPORT_MNEMONIC", "I" },
        {"EXPORT", "Exporter" },
        {"EXPORT_MNEMONIC", "E" },
        {"HELP", "Aide" },
        {"HELP_MNEMONIC", "d" },
        {"ADD", "Ajouter" },
        {"ADD_MNEMONIC", "A" },
        {"CLEAR", "Effacer" },
        {"CLEAR_MNEMONIC", "f" },
        {"MODIFY", "Modifier" },
        {"MODIFY_MNEMONIC", "M" },
        {"CUSTOM_ATTR_DLG_TITLE", "Éditeur d'attributs personnalisés" },
        {"INVALID_FILE", "Fichier non valide ou altéré" },
        {"INVALID_FILE_DATA", "Format de données non valide" },
        {"INVALID_CIM_CLASS_NAME", "Nom de classe CIM non valide :" },
        {"INVALID_CUSTOM_ATTR_NAME", "Nom d'attribut personnalisé non valide dans ClassName :" },
        {"INVALID_ATTR_NAME", "Cet attribut est un attribut standard" },
        {"RESERVED_NAME", "Ceci est un nom réservé" },
        {"ERRTITLE", "Règle d'inventaire de poste de travail"},
        {"ATTR_EXISTING", "Cet attribut personnalisé EXISTE déjà dans cette classe"},
        {"NDS_WRITE_ERROR", "Erreur d'écriture dans les NDS"},
        {"INVALID_FORMAT", "Le format de l'attribut est NON VALIDE"},
        {"INVALID_ATTRIBUTE_LENGTH", "La longueur de l'attribut ne doit pas dépasser 253 caractères"},
        {"ADDED_SUCCESS", "a été ajouté(e) AVEC SUCCÈS !"},
    };

}
