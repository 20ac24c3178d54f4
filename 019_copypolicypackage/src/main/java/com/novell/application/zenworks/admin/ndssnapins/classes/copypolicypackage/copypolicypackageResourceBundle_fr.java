/*
 * Supplies the French wording and dialog font under the keys the base bundle defines. For fr_CA
 * the lookup tries fr_CA, then fr, and stops at this class; any key left out here falls back to
 * the base bundle's English value.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Must keep the base name with the _fr suffix and stay in this package, or getBundle will not find
 * it and French users get the base text.
 */
public class copypolicypackageResourceBundle_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array once per bundle instance, when the first key is
     * requested, and builds its lookup map from it.
     */
    public Object[][] getContents()
    {
        // The space before each colon, as in "Conteneur :", is part of the stored value and
        // reaches the screen as written.
        return contents;
    }

    /**
     * Each key must be spelled as in the base bundle. "Ces derniers" closes
     * COPYPOL_DLG_DESCRIPTION, and COPYPOL_SRCCONTEXT_DESCRIPTION continues that sentence.
     * DIALOG_FONT uses Font.BOLD at 12 points. A null key or value here makes loading
     * throw NullPointerException.
     */
    private static final Object[][] contents = {
        { "ADD", "&Ajouter" },
        { "DELETE", "&Supprimer" },
        { "ERROR", "Erreur" },
        { "WARNING", "Avertissement" },
        { "INFORMATION", "Informations" },
        { "CANCEL", "Annuler" },
        { "CLOSE", "Fermer" },
        { "HELP", "Aide" },
        { "OK", "OK" },
        { "COPYPOL_SNAPIN_LABEL", "&Copier les ensembles de règles" },
        { "COPYPOL_SNAPIN_NAME", "Copier les ensembles de règles" },
        { "COPYPOL_SNAPIN_DESCRIPTION", "Copier les ensembles de règles" },
        { "COPYPOL_DLG_TITLE", "Copier les ensembles de règles" },
        { "COPYPOL_DLG_DESCRIPTION", "Recherchez un ensemble de règles ou un conteneur qui inclut les ensembles de règles. Ces derniers" },
        { "COPYPOL_SRCCONTEXT_DESCRIPTION", "seront copiés dans les conteneurs sélectionnés." },
        { "COPYPOL_SRCCONTEXT_TEXT", "&Ensemble de règles ou conteneur :" },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION", "Recherchez le conteneur dans lequel vous souhaitez copier cet ensemble de règles ZENworks." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION2", "Vous pouvez ensuite ajouter ce nom à la liste de conteneurs sélectionnés." },
        { "COPYPOL_DESTCONTAINER_DESCRIPTION3", "Vous pouvez également supprimer un nom de la liste de conteneurs sélectionnés." },
        { "COPYPOL_DESTCONTAINER_LIST", "Conteneurs &sélectionnés :" },
        { "COPYPOL_DESTCONTAINER_TEXT", "&Conteneur :" },
        { "COPYPOL_SUBCONTAINER_LABEL", "Dans des sous-conteneurs" },
        { "COPYPOL_PREVIEW_LABEL", "Aperçu uniquement" },
        { "DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12) }
    };
}
