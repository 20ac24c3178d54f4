/*
 * Supplies the Spanish text for the licensing strings as a java.util.ListResourceBundle, using the
 * same keys as the other language bundles. ResourceBundle.getBundle selects this class for a
 * Spanish locale, reads the pairs from getContents and answers getString calls from them. Any key
 * not listed here is looked up in the parent bundle of the chain.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

/**
 * The name must be the shared base name plus the _es suffix, because ResourceBundle finds locale
 * bundles by class name; renaming it cuts Spanish lookups off from this table.
 */
public class LicensingResourceBundle_es extends ListResourceBundle
{
    /**
     * Returns the same static array on every call. ListResourceBundle reads it once to build its
     * key map, so changes made to the array after that are not seen by lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, value} pair; a null in either makes ListResourceBundle throw
     * NullPointerException, and a repeated key would let the later row win.
     * ID_EVAL_VERSION_DAYS_PRE ends with a space and ID_EVAL_VERSION_DAYS_POST starts with one, so
     * joining PRE, a day such as 12 and POST puts one space on each side of the number. Rows from
     * ZFS onward keep the English wording.
     */
    private static final Object[][] contents =
    {
        {"ID_OK","OK"},
        {"ID_CANCEL","Cancelar"},
        {"ID_EVAL_VERSION_HEADER","Versi\u00f3n de evaluaci\u00f3n de ZENworks"},
        {"ID_EVAL_VERSION","Gracias por evaluar esta versi\u00f3n de ZENWorks."},
        {"ID_EVAL_VERSION_DAYS_PRE","D\u00eda "},
        {"ID_EVAL_VERSION_DAYS_POST"," de los 90 d\u00edas del per\u00edodo de evaluaci\u00f3n."},
        {"ID_EVAL_VERSION_INVALID","La versi\u00f3n de evaluaci\u00f3n no es v\u00e1lida o no dispone de la licencia correcta."},
        {"ID_EVAL_VERSION_EXPIRED","La versi\u00f3n de evaluaci\u00f3n ha caducado."},
        {"ID_EVAL_VERSION_LICENSE","Para actualizar una licencia de 90 d\u00edas a una licencia ilimitada, haga clic en el bot\u00f3n Licencia."},
        {"ID_EVAL_VERSION_PURCHASE","Si desea comprar una licencia para este producto, p\u00f3ngase en contacto con Example Vendor, Inc."},
        {"ID_EVAL_VERSION_2","Para obtener m\u00e1s informaci\u00f3n sobre los productos de ZENworks, visite www.vendor.example/products/zenworks."},
        {"ID_EVAL_UPGRADE","Licencia"},
        {"ID_EVAL_UPGRADE_LABEL","Introduzca la clave de licencia del producto"},
        {"ID_EVAL_UPGRADE_TITLE","ZENworks Product Licensing"},
        {"ID_EVAL_UPGRADE_SUCCESS","La licencia de productos de ZENworks ha sido correcta."},
        {"ID_EVAL_UPGRADE_FAILED","Error de licencia de productos de ZENworks"},
        {"ID_LIST_IDM2_OBJECTS", "Licenciar los siguientes Conjuntos de controladores DirXML:"},
        {"ID_IDM2_LICENSE_LABEL", "Informaci\u00f3n de licencia para Novell Nsure Identity Manager 2"},
        {"ID_IDM2_LICENSE_URL", "Para obtener una licencia para Novell Nsure Identity Manager 2 vaya a la siguiente URL:\n\nwww.vendor.example/reg/zenworks7.jsp\n  "},
        {"ADD","&A\u00f1adir"},
        {"REMOVE","Elimina&r"},
        {"LICENSE_ZENWORKS", "Licencia de ZENworks"},
        {"LicenseSnapinNameKey", "Licenciar la versi\u00f3n ZENworks Shade"},
        {"LicenseSnapinDesKey","Licenciar la versi\u00f3n ZENworks Shade"},
        {"LicenseDialogDes","Licenciar ZENworks y Licenciar informaci\u00f3n para Novell Nsure Identity Manager 2:"},
        {"ViewLicenseDialogDes","View ZENworks Licenses:"},
        {"FailedIDM2Credential","Error al guardar la certificaci\u00f3n de activaci\u00f3n de la Edici\u00f3n de paquete de IDM 2 en los siguientes objetos de conjunto de controlador IDM2:\n"},
        {"EXTEND_SCHEMA_FIRST","Extienda el esquema de este \u00e1rbol antes de intentar licenciar ZENworks..."},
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
