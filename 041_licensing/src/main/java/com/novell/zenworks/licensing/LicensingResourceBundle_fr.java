/*
 * Holds the French strings for the licensing messages in a ListResourceBundle keyed like the other
 * language tables. For a French locale, ResourceBundle.getBundle loads this class by its _fr
 * suffix, builds a lookup map from getContents and serves getString from it. Keys absent here fall
 * back to the parent bundle.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle locates this bundle only through the base name followed by _fr, so the class name
 * has to keep that exact form.
 */
public class LicensingResourceBundle_fr extends ListResourceBundle
{
    /**
     * Hands back the one shared static array rather than a new one; the bundle reads it when it
     * first builds its lookup, and later edits to the array do not reach lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are {key, value} pairs, and neither part may be null. Some values, such as l''adresse
     * and d''essayer, use doubled apostrophes, which java.text.MessageFormat turns into one when
     * the string is used as a pattern; printed directly they show as two. The single apostrophe in
     * ID_EVAL_VERSION_HEADER is treated by MessageFormat as the start of quoted text. DAYS_FORMAT
     * holds the placeholder {0}, so MessageFormat.format with 30 gives "30 Days". The rows from
     * ZFS down are still in English.
     */
    private static final Object[][] contents =
    {
        {"ID_OK","OK"},
        {"ID_CANCEL","Annuler"},
        {"ID_EVAL_VERSION_HEADER","Version d'\u00e9valuation de ZENworks"},
        {"ID_EVAL_VERSION","Merci d'utiliser la version d'\u00e9valuation de ZENworks."},
        {"ID_EVAL_VERSION_DAYS_PRE","Vous en \u00eates au jour "},
        {"ID_EVAL_VERSION_DAYS_POST"," de la p\u00e9riode d'\u00e9valuation de 90 jours."},
        {"ID_EVAL_VERSION_INVALID","Cette version n'est pas une version sous licence ni une version d'\u00e9valuation valide."},
        {"ID_EVAL_VERSION_EXPIRED","Cette version d'\u00e9valuation a expir\u00e9."},
        {"ID_EVAL_VERSION_LICENSE","Pour passer d'une version d'\u00e9valuation de 90 jours \u00e0 une version sous licence illimit\u00e9e, cliquez sur le bouton Licence."},
        {"ID_EVAL_VERSION_PURCHASE","Pour acheter une licence pour ce produit, contactez Example Vendor, Inc."},
        {"ID_EVAL_VERSION_2","Pour plus d'informations sur les produits ZENworks, consultez le site Web www.vendor.example/products/zenworks."},
        {"ID_EVAL_UPGRADE","Licence"},
        {"ID_EVAL_UPGRADE_LABEL","Entrer la cl\u00e9 de licence du produit"},
        {"ID_EVAL_UPGRADE_TITLE","ZENworks Product Licensing"},
        {"ID_EVAL_UPGRADE_SUCCESS","La licence du produit ZENworks a \u00e9t\u00e9 install\u00e9e."},
        {"ID_EVAL_UPGRADE_FAILED","L''installation de la licence du produit ZENworks a \u00e9chou\u00e9"},
        {"ID_LIST_IDM2_OBJECTS", "Installer la licence des ensembles de pilotes DirXML suivants :"},
        {"ID_IDM2_LICENSE_LABEL", "Informations de licence pour Novell Nsure Identity Manager 2"},
        {"ID_IDM2_LICENSE_URL", "Pour obtenir une licence pour le produit Novell Nsure Identity Manager 2, acc\u00e9dez \u00e0 l''adresse :\n\nwww.vendor.example/reg/zenworks7.jsp\n  "},
        {"ADD","&Ajouter"},
        {"REMOVE","R&etirer"},
        {"LICENSE_ZENWORKS", "Licence ZENworks"},
        {"LicenseSnapinNameKey", "Installer la licence de la version Shade de ZENworks"},
        {"LicenseSnapinDesKey", "Installer la licence de la version Shade de ZENworks"},
        {"LicenseDialogDes","Licence ZENworks et informations de licence pour Novell Nsure Identity Manager 2 :"},
        {"ViewLicenseDialogDes","View ZENworks Licenses:"},
        {"FailedIDM2Credential","Mais l''enregistrement des r\u00e9f\u00e9rences d''activation de IDM 2 Bundle Edition dans les objets Ensemble de pilotes IDM2 suivants a \u00e9chou\u00e9 :\n"},
        {"EXTEND_SCHEMA_FIRST","\u00c9tendez le sch\u00e9ma de cette arborescence avant d''essayer d''installer la licence ZENworks..."},
        {"ZFS", "ZENworks Server Managment"},
        {"ZFD", "ZENworks Desktop Managment"},
        {"ZFH", "ZENworks Handheld Managment"},
        {"YES","Yes"}, 
        {"NO","No"},
        {"UNKNOWN", "Unknown"}, 
        {"FULL", "Full"},
        {"EVALUATION", "Evaluation"},
        {"DAYS_FORMAT","{0} Days"}, 
        {"PRODUCT","Product"},
        {"CURRENT", "Current"},
        {"TYPE", "Type"},
        {"ACTIVATION_CODE", "Activation Code"},
        {"EXPIRES", "Expires"},
        {"ID_CLOSE", "Close"}, 
        {"ENTERY_CODE", "Enter Key..."},
        {"VERSION_65X", "6.5"},
        {"VERSION_7X", "7"},
        {"VERSION", "Version"},
    };
}
