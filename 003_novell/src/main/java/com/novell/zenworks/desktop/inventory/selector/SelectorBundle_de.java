/*
 * Supplies German text for the selector messages keyed "401", "402", "405" and "407".
 * ResourceBundle.getBundle picks this class by its _de suffix and reads the pairs from
 * getContents.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_de extends ListResourceBundle
{

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row holds a key and then its text. The keys are strings, so a lookup must ask for
     * "401", not the number 401.
     */
    static final Object[][] contents = {
        { 
            "401", "Auf {0} kann nicht zugegriffen werden. Datei wird von einem anderen Prozess verwendet oder ist beschädigt. "
        },
        { 
            "402", "Datei {0} ist ungültig oder beschädigt. Datei wird gelöscht. "
        },
        { 
            "405", "Die für den Betrieb des Selektors erforderlichen Verzeichnisse sind nicht vorhanden. Selektor-Services werden gestoppt.  "
        },
        { 
            "407", "Konfigurationsinformationen können nicht gelesen werden. Wähler wird beendet."
        }
    };
}
