/*
 * Supplies the Spanish texts for the EventRes keys. ResourceBundle.getBundle chooses this class
 * when the default locale's language is es, for example es_ES or es_MX. It has the base
 * EventResourceBundle as its parent, so a key absent here falls back to the English text.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import java.util.ListResourceBundle;

public class EventResourceBundle_es extends ListResourceBundle
{
	/**
	 * Mirrors the base bundle row for row; only column 1 is translated. Both Desconocido patterns
	 * must keep {0}, because getString returns these patterns as they are and leaves the
	 * placeholder for later substitution.
	 */
	private static final Object contents[][] = {
		{EventRes.UNKNOWN_STATUS_FORMAT, "Desconocido: {0}"},
		{EventRes.STATUS_NONE, ""},
		{EventRes.STATUS_SUCCESSFUL, "Satisfactorio"},
		{EventRes.STATUS_FAILED, "Falló"},
		{EventRes.STATUS_SKIPPED, "Omitido"},
		{EventRes.STATUS_PENDING, "Pendiente"},
		{EventRes.STATUS_ACTIVE, "Activo"},
		{EventRes.STATUS_ACKNOWLEDGED, "Confirmado"},
		{EventRes.STATUS_CLEARED, "Despejado"},
		{EventRes.STATUS_EXECUTED, "Ejecutado"},
		{EventRes.UNKNOWN_ACTION_FORMAT, "Desconocido: {0}"},
		{EventRes.ALERT_NEW_HANDHELDS, "Se han registrado nuevos PC de mano."},
		{EventRes.ALERT_DIST_FAILED, "La distribución de la aplicación ha fallado."},
		{EventRes.ACTION_REGISTER_HANDHELD, "Registrar el PC de mano"},
		{EventRes.ACTION_QUERY_BASED_GROUP, "Actualización de grupo basada en consulta"},
		{EventRes.ACTION_ESTABLISH_DIRECTORY, "Establecer acceso al directorio"},
		{EventRes.ACTION_REESTABLISH_DATABASE, "Restablecer acceso a la base de datos"},
		{EventRes.ACTION_DEVICE_LOCK_OPERATION, "Operación de bloqueo de dispositivos"},
		{EventRes.ACTION_REESTABLISH_EMAIL, "Establecer conectividad de correo electrónico"},
		{EventRes.ACTION_USER_DEVICE_ASSOC, "Cambiar usuario asociado"},
		{EventRes.ACTION_SEND_APPLICATION, "Enviar aplicación"},
		{EventRes.ACTION_INSTALL_APPLICATION, "Instalar la aplicación"},
		{EventRes.ACTION_UPDATE_APPLICATION, "Actualizar aplicación"},
		{EventRes.ACTION_PROXY_STAGING_APP, "Enviar aplicación a la cola"},
		{EventRes.ACTION_SEND_POLICY, "Enviar directiva"},
		{EventRes.ACTION_ENFORCE_POLICY, "Forzar directiva"},
		{EventRes.ACTION_RETRIEVAL_PROCESSING, "Copiar archivos recuperados"},
		{EventRes.ACTION_COLLECT_INVENTORY, "Recopilar inventario"},
		{EventRes.ACTION_RUNNING_TASK, "Ejecutar tarea"}
	};

	/**
	 * Returns the static table without copying; ListResourceBundle loads its key lookup from these
	 * rows the first time it is queried.
	 */
	public Object[][] getContents()
	{
		return contents;
	}	// end of getContents().........................................
}
