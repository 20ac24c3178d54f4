/*
 * Supplies French text for the selector messages "401", "402", "405" and "407". It is found
 * through the _fr suffix when ResourceBundle.getBundle resolves a French locale.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_fr extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The {0} in "401" and "402" is a MessageFormat-style slot. It stays literal text unless the
     * caller formats the string.
     */
    static final Object[][] contents = {
        { 
            "401", "Impossible d'accéder au fichier {0}. Ce fichier est utilisé par un autre processus ou est altéré "
        },
        { 
            "402", "Le fichier {0} est non valide ou altéré. Suppression du fichier. "
        },
        { 
            "405", "Les répertoires nécessaires au fonctionnement du sélecteur sont manquants. Les services du sélecteur sont interrompus  "
        },
        { 
            "407", "Impossible de lire les informations de configuration. Fermeture du sélecteur"
        }
    };
}
