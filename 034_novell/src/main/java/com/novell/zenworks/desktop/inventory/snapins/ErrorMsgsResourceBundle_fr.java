/*
 * Supplies the French error and warning texts for the report viewer as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a French locale through the _fr suffix. It carries the same
 * 19 keys as the German and Spanish error bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ErrorMsgsResourceBundle_fr extends ListResourceBundle {

    /**
     * Returns the static array directly, and ListResourceBundle turns its pairs into the key map
     * on the first lookup. Every key and value must be non-null, or that lookup throws
     * NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Several values contain apostrophes (d'appeler, d'inventaire), and the bundle returns them
     * exactly as written. java.text.MessageFormat, however, treats a single quote as a quoting
     * marker, so a value meant for substitution should carry none. badFileName, the only entry
     * with {0}, has none. Embedded \n sequences split the longer messages into lines, and Unknown
     * ends with a space and a colon.
     */
    private static final Object[][] contents = {
        { "titleKey", "Visionneuse de rapports" },

        { "badFileName", "Le fichier {0} est introuvable" },
        { "engineNotOpen", "Impossible d'appeler le moteur Crystal Reports" },
        { "dbNotOpen", "La base de données n'est pas ouverte" },
        { "dbNotUp", "Impossible de se connecter à la base de données d'inventaire.\nVérifiez qu'elle est active et qu'elle fonctionne." },
        { "configDB", "La base de données n'est pas configurée. Configurez-la (cliquez sur Outils->Inventaire ZENworks->Configurer DB)." },
        { "emptyDB", "La base de données d'inventaire ne contient pas de données." },
        { "oldDB", "La base de données d'inventaire n'a pas été mise à niveau vers ZENworks for Desktops 4.0. \nMigrez les informations d'inventaire existantes de la base de données \nZENworks for Desktops 3.x vers la base de données ZENworks for Desktops 4.0." },
        { "oldDatabase", "La base de données configurée n'est pas compatible.\nVous essayez d'accéder à l'ancienne version de la base de données ZENworks." },
        { "newDatabase", "La base de données configurée n'est pas compatible.\nVous essayez d'accéder à la version récente de la base de données ZENworks." },
        { "success", "Aucun problème !" },
        { "lowerLimit", "La limite inférieure doit être inférieure ou égale à la limite supérieure." },
        { "intValue", "Entrez des nombres entiers" },
        { "sqlError", "Erreur dans SQL" },
        { "invalidParam", "Valeur de paramètre non valide" },
        { "dbLogon", "Impossible de se loguer à la base de données.\nVérifiez que le pilote ODBC est correctement installé." },
        { "Unknown", "Erreur inconnue :"},
        { "MDACVersion", "Le composant Création de rapports ZENworks requiert Microsoft Data Access Component (MDAC) version 2.6 ou ultérieure.\nVous devez installer la version MDAC recommandée." },
        { "dbNotReady", "La base de données est en cours de mise à niveau. Réessayez ultérieurement." }
    };
}
