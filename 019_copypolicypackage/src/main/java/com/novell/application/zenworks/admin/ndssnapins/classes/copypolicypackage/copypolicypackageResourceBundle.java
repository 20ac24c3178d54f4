/*
 * Supplies the English text and the dialog font that the copy-policy-package screens read by key,
 * and serves as the root bundle for the locale classes beside it. ResourceBundle.getBundle with
 * this class's name picks a locale-suffixed class when one matches and makes this class its
 * parent, so any key a locale class lacks is answered from here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A key found in no bundle of the chain makes getString or getObject throw
 * MissingResourceException.
 */
public class copypolicypackageResourceBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
     * lookup map, so later edits to the array are not seen by that bundle instance.
     */
    public Object[][] getContents()
    {
        // Each key appears once; if a key were repeated, the later pair would overwrite the
        // earlier one when the lookup map is built.
        return contents;
    }

    /**
     * DIALOG_FONT holds a Font, so read it with getObject; getString throws ClassCastException.
     * The style is Font.BOLD and the size is 12 points. COPYPOL_DLG_DESCRIPTION and
     * COPYPOL_SRCCONTEXT_DESCRIPTION are two halves of one sentence.
     */
    private static final Object[][] contents =
    {
        {
            "ADD", "&Add"
        },

        {
            "DELETE", "&Delete"
        },

        {
            "ERROR", "Error"
        },

        {
            "WARNING", "Warning"
        },

        {
            "INFORMATION", "Information"
        },

        {
            "CANCEL", "Cancel"
        },

        {
            "CLOSE", "Close"
        },

        {
            "HELP", "Help"
        },

        {
            "OK", "OK"
        },

        {
            "COPYPOL_SNAPIN_LABEL", "&Copy Policy Packages"
        },

        {
            "COPYPOL_SNAPIN_NAME", "Copy Policy Packages"
        },

        {
            "COPYPOL_SNAPIN_DESCRIPTION", "Copy Policy Packages"
        },

        {
            "COPYPOL_DLG_TITLE", "Copy Policy Packages"
        },

        {
            "COPYPOL_DLG_DESCRIPTION", "Browse to a policy package or container that contains policy packages. These will"
        },

        {
            "COPYPOL_SRCCONTEXT_DESCRIPTION", "be copied to the selected containers."
        },

        {
            "COPYPOL_SRCCONTEXT_TEXT", "&Policy package or container:"
        },

        {
            "COPYPOL_DESTCONTAINER_DESCRIPTION", "Browse to a container where you want to copy this ZENworks policy package."
        },

        {
            "COPYPOL_DESTCONTAINER_DESCRIPTION2", "You may then add this name to the list of selected containers."
        },

        {
            "COPYPOL_DESTCONTAINER_DESCRIPTION3", "You may also delete a name from the list of selected containers."
        },

        {
            "COPYPOL_DESTCONTAINER_LIST", "&Selected containers:"
        },

        {
            "COPYPOL_DESTCONTAINER_TEXT", "&Container:"
        },

        {
            "COPYPOL_SUBCONTAINER_LABEL", "To subcontainers"
        },

        {
            "COPYPOL_PREVIEW_LABEL", "Preview Only"
        },

        {
            "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)
        }
    };
}
