/*
 * Gives the Portuguese strings for the licensing messages as a ListResourceBundle that shares its
 * keys with the other language tables. ResourceBundle.getBundle picks it by the _pt suffix for
 * Portuguese locales, builds a map from getContents and resolves getString through it. Keys this
 * table lacks are taken from the parent bundle.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class only as the base name plus _pt, so that suffix and the package
 * must stay as they are.
 */
public class LicensingResourceBundle_pt extends ListResourceBundle
{
    /**
     * Returns the static array itself on every call. The bundle reads it once to fill its lookup,
     * so later changes to the array have no effect on results.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each {key, value} row must have no null. ID_EVAL_VERSION_DAYS_PRE ends with a space and
     * ID_EVAL_VERSION_DAYS_POST starts with one, so PRE, a day such as 5 and POST join with single
     * spaces around the number. FailedIDM2Credential ends in \n, so any names appended after it
     * start on a new line. Values from ZFS onward are left in English.
     */
    private static final Object[][] contents =
    {
       {"ID_OK","OK"},
       {"ID_CANCEL","Cancelar"},
       {"ID_EVAL_VERSION_HEADER","Vers\u00e3o para avalia\u00e7\u00e3o do ZENworks"},
       {"ID_EVAL_VERSION","Obrigado por avaliar esta vers\u00e3o do ZENworks."},
       {"ID_EVAL_VERSION_DAYS_PRE","Hoje \u00e9 o dia "},
       {"ID_EVAL_VERSION_DAYS_POST"," do per\u00edodo de avalia\u00e7\u00e3o de 90 dias."},
       {"ID_EVAL_VERSION_INVALID","Esta n\u00e3o \u00e9 uma vers\u00e3o p/ avalia\u00e7\u00e3o ou licenciada v\u00e1lida."},
       {"ID_EVAL_VERSION_EXPIRED","Esta vers\u00e3o p/ avalia\u00e7\u00e3o expirou."},
       {"ID_EVAL_VERSION_LICENSE","Para fazer upgrade de uma licen\u00e7a de 90 dias para uma licen\u00e7a ilimitada, clique no bot\u00e3o Licen\u00e7a."},
       {"ID_EVAL_VERSION_PURCHASE","P/ adquirir a licen\u00e7a deste produto, entre em contato com a Example Vendor, Inc."},
       {"ID_EVAL_VERSION_2","Para obter mais informa\u00e7\u00f5es sobre produtos ZENworks, acesse www.vendor.example/products/zenworks."},    
       {"ID_EVAL_UPGRADE","Licen\u00e7a"},
       {"ID_EVAL_UPGRADE_LABEL","Digite a Chave de Licen\u00e7a do Produto"},
       {"ID_EVAL_UPGRADE_TITLE","ZENworks Product Licensing"},
       {"ID_EVAL_UPGRADE_SUCCESS","Licenciamento do Produto ZENworks foi bem sucedido."},
       {"ID_EVAL_UPGRADE_FAILED","Falha no licenciamento do Produto ZENworks."},
       {"ID_LIST_IDM2_OBJECTS", "Licenciamento dos seguintes Conjuntos de Drivers DirXML:"},
       {"ID_IDM2_LICENSE_LABEL", "Informa\u00e7\u00f5es de licenciamento para o Novell Nsure Identity Manager 2"},
       {"ID_IDM2_LICENSE_URL", "Para obter uma licen\u00e7a do Novell Nsure Identity Manager 2, visite o seguinte URL: \n\nwww.vendor.example/reg/zenworks7.jsp\n  "},
       {"ADD","&Adicionar"},
       {"REMOVE","Re&mover"},
       {"LICENSE_ZENWORKS", "Licenciamento do ZENworks"},
       {"LicenseSnapinNameKey", "Licenciamemto do ZENworks Shade Release"},
       {"LicenseSnapinDesKey","Licenciamemto do ZENworks Shade Release"},
       {"LicenseDialogDes","Licenciar ZENworks e Obter Informa\u00e7\u00f5es sobre Licen\u00e7a do Novell Nsure Identity Manager 2:"},
       {"ViewLicenseDialogDes","View ZENworks Licenses:"},
       {"FailedIDM2Credential","Mas a grava\u00e7\u00e3o da credencial de ativa\u00e7\u00e3o do IDM 2 Bundle Edition para os seguintes objetos do conjunto de drivers IDM2 falhou:\n"},
       {"EXTEND_SCHEMA_FIRST","Estenda o esquema para esta \u00e1rvore antes de licenciar o ZENworks..."},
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
