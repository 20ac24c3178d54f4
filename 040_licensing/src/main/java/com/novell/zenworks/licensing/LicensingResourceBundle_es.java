/*
 * Provides the Spanish strings for the licensing dialogs under the same keys as the other language
 * tables, so a lookup by key returns whichever translation matches the current locale. getBundle
 * picks this class for a Spanish locale by its _es suffix, and ListResourceBundle reads
 * getContents once to fill its lookup map.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

public class LicensingResourceBundle_es extends ListResourceBundle {
    /**
     * Must remain public with no parameters because getBundle creates the instance reflectively.
     */
    public LicensingResourceBundle_es() {
        super();
    }

    /**
     * Returns the static table itself; ListResourceBundle only reads it when it builds its map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are matched exactly and case-sensitively, so a key absent from this table is resolved
     * through the parent bundle instead. The trailing space of ID_EVAL_VERSION_DAYS_PRE and the
     * leading space of _POST set off the day number, so 12 placed between them reads "Día 12 de
     * los 90 días del período de evaluación." The \n sequences in ID_IDM2_LICENSE_URL and
     * FailedIDM2Credential are real line breaks in the value. The & inside ADD and REMOVE is
     * stored as part of the text, and it comes before a different letter than in the other
     * languages.
     */
    private static final Object[][] contents =
    {
        {"ID_OK",						"Aceptar"},
        {"ID_CANCEL",					"Cancelar"},
        {"ID_EVAL_VERSION_HEADER",		"Versión de evaluación de ZENworks"},
        {"ID_EVAL_VERSION",				"Gracias por evaluar esta versión de ZENWorks."},
        {"ID_EVAL_VERSION_DAYS_PRE",	"Día "},
        {"ID_EVAL_VERSION_DAYS_POST",	" de los 90 días del período de evaluación."},
        {"ID_EVAL_VERSION_INVALID",		"La versión de evaluación no es válida o no dispone de la licencia correcta."},
        {"ID_EVAL_VERSION_EXPIRED",		"La versión de evaluación ha caducado."},
        {"ID_EVAL_VERSION_LICENSE",		"Para actualizar una licencia de 90 días a una licencia ilimitada, haga clic en el botón Licencia."},
        {"ID_EVAL_VERSION_PURCHASE",	"Si desea comprar una licencia para este producto, póngase en contacto con Novell, Inc."},
        {"ID_EVAL_VERSION_2",			"Para obtener más información sobre los productos de ZENworks, visite www.novell.com/products/zenworks."},
        {"ID_EVAL_UPGRADE",				"Licencia" },
        {"ID_EVAL_UPGRADE_LABEL",		"Introduzca la clave de licencia del producto"},
        {"ID_EVAL_UPGRADE_TITLE",		"Licencia de productos ZENworks"},
        {"ID_EVAL_UPGRADE_SUCCESS",		"La licencia de productos de ZENworks ha sido correcta."},
        {"ID_EVAL_UPGRADE_FAILED",		"Error de licencia de productos de ZENworks"},
        {"ID_LIST_IDM2_OBJECTS",		"Licenciar los siguientes Conjuntos de controladores DirXML:"},
        {"ID_IDM2_LICENSE_LABEL",		"Información de licencia para Novell Nsure Identity Manager 2"},
        {"ID_IDM2_LICENSE_URL",			"Para obtener una licencia para Novell Nsure Identity Manager 2 vaya a la siguiente URL:\n\nwww.novell.com/reg/zenworks7.jsp\n  "},
        {"ADD",							"&Añadir"},
        {"REMOVE",						"Elimina&r"},
        {"LICENSE_ZENWORKS",			"Licencia de ZENworks"},
        {"LicenseSnapinNameKey",		"Licenciar la versión ZENworks Shade"},
        {"LicenseSnapinDesKey",			"Licenciar la versión ZENworks Shade"},
        {"LicenseDialogDes",			"Licenciar ZENworks y Licenciar información para Novell Nsure Identity Manager 2:"},
        {"ViewLicenseDialogDes",		"Ver licencias de ZENworks:"},
        {"FailedIDM2Credential",		"Error al guardar la certificación de activación de la Edición de paquete de IDM 2 en los siguientes objetos de conjunto de controlador IDM2:\n"},
        {"EXTEND_SCHEMA_FIRST",			"Extienda el esquema de este árbol antes de intentar licenciar ZENworks..."},
        {"ZFS",							"ZENworks Server Management"},
        {"ZFD",							"ZENworks Desktop Management"},
        {"ZFH",							"ZENworks Handheld Management"},
        {"YES",                     	"Sí"},
        {"NO",                      	"No"},
        {"UNKNOWN",                 	"Desconocido"},
        {"FULL",                    	"Todo"},
        {"EVALUATION",              	"Evaluación"},
        {"DAYS_FORMAT",             	"{0} días"},
        {"PRODUCT",                 	"Producto"},
        {"CURRENT",                 	"Vigente"},
        {"TYPE",                    	"Tipo"},
        {"ACTIVATION_CODE",         	"Código de activación"},
        {"EXPIRES",                 	"Vence"},
        {"ID_CLOSE",                	"Cerrar"},
        {"ENTERY_CODE",             	"Introduzca la clave..."},
        {"VERSION_65X",             	"6.5"},
        {"VERSION_7X",              	"7"},
        {"VERSION",                 	"Versión"}
    };
}
