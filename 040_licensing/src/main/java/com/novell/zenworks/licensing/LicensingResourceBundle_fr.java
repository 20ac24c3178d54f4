/*
 * Holds the French wording for the licensing interface as a key/value table that
 * ListResourceBundle turns into its lookup map on first use. getBundle chooses it for a French
 * locale from the _fr suffix, and any key not listed here is resolved through the parent bundle of
 * the same base name.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

public class LicensingResourceBundle_fr extends ListResourceBundle {
    /**
     * Kept public and argument-free so that getBundle can create the instance reflectively.
     */
    public LicensingResourceBundle_fr() {
        super();
    }

    /**
     * ListResourceBundle calls this when it first needs a value and then caches the map, so the
     * array is read only once per bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Several values write the apostrophe doubled, as in L''installation, while others use a
     * single one, as in Code d'activation. MessageFormat turns '' into one apostrophe and treats a
     * lone ' as the start of quoted text, whereas getString returns either form unchanged.
     * ID_EVAL_VERSION_DAYS_PRE ends with a space and _POST begins with one, so 12 between them
     * gives "Vous en êtes au jour 12 de la période d'évaluation de 90 jours." The space before
     * each colon is part of the stored value. DAYS_FORMAT fills {0}, so 30 yields "30 jours".
     */
    private static final Object[][] contents =
    {
        {"ID_OK",					"OK"},
        {"ID_CANCEL",				"Annuler"},
        {"ID_EVAL_VERSION_HEADER",	"Version d'évaluation de ZENworks"},
        {"ID_EVAL_VERSION",			"Merci d'utiliser la version d'évaluation de ZENworks."},
        {"ID_EVAL_VERSION_DAYS_PRE",	"Vous en êtes au jour "},
        {"ID_EVAL_VERSION_DAYS_POST",	" de la période d'évaluation de 90 jours."},
        {"ID_EVAL_VERSION_INVALID",	"Cette version n'est pas une version sous licence ni une version d'évaluation valide."},
        {"ID_EVAL_VERSION_EXPIRED",	"Cette version d'évaluation a expiré."},
        {"ID_EVAL_VERSION_LICENSE",	"Pour passer d'une version d'évaluation de 90 jours à une version sous licence illimitée, cliquez sur le bouton Licence."},
        {"ID_EVAL_VERSION_PURCHASE",	"Pour acheter une licence pour ce produit, contactez Novell, Inc."},
        {"ID_EVAL_VERSION_2",		"Pour plus d'informations sur les produits ZENworks, consultez le site Web www.novell.com/products/zenworks."},
        {"ID_EVAL_UPGRADE",			"Licence" },
        {"ID_EVAL_UPGRADE_LABEL",	"Saisir la clé de licence du produit"},
        {"ID_EVAL_UPGRADE_TITLE",	"Licence de produit ZENworks"},
        {"ID_EVAL_UPGRADE_SUCCESS",	"La licence du produit ZENworks a été installée."},
        {"ID_EVAL_UPGRADE_FAILED",	"L''installation de la licence du produit ZENworks a échoué"},
        {"ID_LIST_IDM2_OBJECTS",	"Installer la licence des ensembles de pilotes DirXML suivants :"},
        {"ID_IDM2_LICENSE_LABEL",	"Informations de licence pour Novell Nsure Identity Manager 2"},
        {"ID_IDM2_LICENSE_URL",		"Pour obtenir une licence pour le produit Novell Nsure Identity Manager 2, accédez à l''adresse :\n\nwww.novell.com/reg/zenworks7.jsp\n  "},
        {"ADD",						"&Ajouter"},
        {"REMOVE",					"R&etirer"},
        {"LICENSE_ZENWORKS",		"Licence ZENworks"},
        {"LicenseSnapinNameKey",	"Installer la licence de la version Shade de ZENworks"},
        {"LicenseSnapinDesKey",		"Installer la licence de la version Shade de ZENworks"},
        {"LicenseDialogDes",		"Licence ZENworks et informations de licence pour Novell Nsure Identity Manager 2 :"},
        {"ViewLicenseDialogDes",	"Afficher les licences ZENworks :"},
        {"FailedIDM2Credential",	"Mais l''enregistrement des références d''activation de IDM 2 Bundle Edition dans les objets Ensemble de pilotes IDM2 suivants a échoué :\n"},
        {"EXTEND_SCHEMA_FIRST",		"Étendez le schéma de cette arborescence avant d''essayer d''installer la licence ZENworks..."},
        {"ZFS",						"ZENworks Server Management"},
        {"ZFD",						"ZENworks Desktop Management"},
        {"ZFH",						"ZENworks Handheld Management"},
        {"YES",                     "Oui"},
        {"NO",                      "Non"},
        {"UNKNOWN",                 "Inconnu"},
        {"FULL",                    "Saturé"},
        {"EVALUATION",              "Évaluation"},
        {"DAYS_FORMAT",             "{0} jours"},
        {"PRODUCT",                 "Produit"},
        {"CURRENT",                 "En cours"},
        {"TYPE",                    "Type"},
        {"ACTIVATION_CODE",         "Code d'activation"},
        {"EXPIRES",                 "Expire"},
        {"ID_CLOSE",                "Fermer"},
        {"ENTERY_CODE",             "Saisir la clé..."},
        {"VERSION_65X",             "6.5"},
        {"VERSION_7X",              "7"},
        {"VERSION",                 "Version"}
    };
}
