/*
 * Holds Spanish text for the keys defined in SharedRes. When the default locale's language is
 * Spanish at the moment SharedRes initializes, ResourceBundle.getBundle selects this class for a
 * locale such as es or es_MX. A key not listed here is looked up next in the parent, the
 * unsuffixed SharedResourceBundle. If it is missing there too, SharedRes.getString converts the
 * MissingResourceException into an AdminError carrying the bundle name.
 */
package com.novell.application.zfh.admin.snapins.shared;

import java.util.ListResourceBundle;

/**
 * The name is the base bundle name plus "_es", which is how the loader locates it. It must be
 * public and constructible without arguments.
 */
public class SharedResourceBundle_es extends ListResourceBundle
{
	/**
	 * Keys are the SharedRes constants; values such as "Sí" and "Descripción:" contain non-ASCII
	 * characters, so the source file must be compiled with the encoding it was saved in, or the
	 * shown text is garbled. Ampersands and colons are part of the returned strings. For example,
	 * SharedRes.getString(SharedRes.APP_STATUS_NEW) under a Spanish default locale yields "Nuevo".
	 */
	private static final Object[][] contents =
	{
		{ SharedRes.STRING_ON,						"Activo" },
		{ SharedRes.STRING_OFF,						"Inactivo" },
		{ SharedRes.STRING_TRUE,					"Verdadero" },
		{ SharedRes.STRING_FALSE,					"Falso" },
		{ SharedRes.STRING_YES,						"Sí" },
		{ SharedRes.STRING_NO,						"No" },
		{ SharedRes.EMPTY_ATTR_STRING,				"<Ninguno>" },
		{ SharedRes.HANDHELD_SERVICE_LABEL,			"&Servicio:" },
		{ SharedRes.PALM_APP_LABEL,					"&Aplicación:" },
		{ SharedRes.CREATOR_ID_LABEL,				"ID del creador:" },
		{ SharedRes.PALM_DATABASE_LABEL,			"&Base de datos:" },
		{ SharedRes.WIN_CE_APPLICATION_LABEL,		"&TODO: I18N" },
		{ SharedRes.GUID_LABEL,						"GUID:" },
		{ SharedRes.NAME_LABEL,						"Nombre:" },
		{ SharedRes.DESCRIPTION_LABEL,				"Descripción:" },
		{ SharedRes.SERVER_TYPE_UNKNOWN,			"Desconocido" },
		{ SharedRes.SERVER_TYPE_HOTSYNC,			"HotSync" },
		{ SharedRes.SERVER_TYPE_PALMSERVER,			"ScoutSync" },
		{ SharedRes.SERVER_TYPE_XTNDCONNECT,		"XTNDConnect" },
		{ SharedRes.SERVER_TYPE_ACTIVESYNC,			"ActiveSync" },
		{ SharedRes.SERVER_TYPE_IPSERVER,			"Conducto IP" },
		{ SharedRes.RIM_DEVICE_TYPE_PAGER,			"Buscapersonas" },
		{ SharedRes.RIM_DEVICE_TYPE_OEM,			"OEM" },
		{ SharedRes.RIM_DEVICE_TYPE_PALM,			"Palm" },
		{ SharedRes.POLICY_STATE_UNKNOWN,			"Desconocido" },
		{ SharedRes.POLICY_STATE_PENDING,			"Pendiente" },
		{ SharedRes.POLICY_STATE_ENFORCED,			"Forzado" },
		{ SharedRes.POLICY_STATE_ENFORCE_ERR,		"Error" },
		{ SharedRes.POLICY_STATE_DISABLED,			"Inactivo" },
		{ SharedRes.APP_STATUS_DELETED,				"Inactivo" },
		{ SharedRes.APP_STATUS_INSTALLED,			"Instalado" },
		{ SharedRes.APP_STATUS_PENDING,				"Pendiente" },
		{ SharedRes.APP_STATUS_FAILED,				"Falló" },
		{ SharedRes.APP_STATUS_NEW,					"Nuevo" },
		{ SharedRes.APP_STATUS_REQUESTED,			"Peticionados" },
		{ SharedRes.APP_STATUS_SUSPENDED,			"Suspendido" },
		{ SharedRes.APP_STATUS_POSTPONED,			"Pospuesto" },
		{ SharedRes.APP_STATUS_CANCELLED,			"Cancelado" },
		{ SharedRes.APP_STATUS_UNKNOWN,				"Desconocido" },
		{ SharedRes.IVIEWER_ERROR_TITLE,			"Aplicación del inventario - Faltan datos" },
		{ SharedRes.IVIEWER_ERROR_SERVER_HISTORY,	"ERROR al intentar obtener el historial del servicio del servidor de ZENworks Handheld Management" },
		{ SharedRes.IVIEWER_ERROR_DB_LOCATION,		"ERROR al intentar determinar la ubicación del origen de datos de Handheld Management." },
		{ SharedRes.IVIEWER_ERROR_REMOTE_PATH,		"ERROR al intentar determinar la ubicación de instalación del servidor de Handheld Management.\n\nAsegúrese de que la vía remota esté configurada para el objeto Servicio de Handheld Management." },
		{ SharedRes.IVIEWER_ERROR_GUID,				"ERROR al intentar determinar el GUID del dispositivo." },
		{ SharedRes.IVIEWER_ERROR_EXEC_COMMAND,		"ERROR al intentar ejecutar el comando:" },
	};

	/**
	 * Returned once to ListResourceBundle, which copies the pairs into the map used for every
	 * later getString call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
