/*
 * Spanish counterpart of the AlterDBSpace message table: a ListResourceBundle whose getContents
 * hands back a static array of key and text pairs. The bundle loader reads that array into a map
 * on first lookup. Callers then fetch each message with getString under the same keys used by the
 * other locale classes.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Selected for Spanish locales by the _es suffix. A request such as es_MX falls back to this class
 * when no es_MX class exists, because getBundle drops the country and retries with the bare
 * language.
 */
public class AlterDBSpaceResourceBundle_es extends ListResourceBundle{

        /**
         * Returns the same static array on every call. ListResourceBundle calls it only while
         * building its lookup map, and a null key or value in any row makes that build throw
         * NullPointerException.
         */
        public Object[][] getContents() {

                return contents;
   }

         /**
          * The leading number in each message, such as 2704, is identical in every locale table.
          * The text changes with the language, but the code that identifies the condition does
          * not.
          */
         static final Object[][] contents =
          {       {"key_string_alterdbspace", "AlterDBSpace: "},
                  {"key_string_started", "Servicio AlterDBSpace iniciado...."},
                  {"key_string_readingdbprops", "Leyendo objeto Base de datos"},
                  {"key_string_readingprops", "Leyendo archivo de propiedades"},
                  {"key_string_DBConnectFailure", "2701: No es posible conectar con la base de datos de inventario. Aseg\u00FArese de que la base de datos est\u00E1 activa y se est\u00E1 ejecutando."},
                  {"key_string_NoDBLocationPolcy", "2702: No es posible conectarse con la base de datos de inventario. Aseg\u00FArese de que la directiva de ubicaci\u00F3n de la base de datos est\u00E1 configurada correctamente."},
                  {"key_string_SUCCESS", "2703: Espacios de la base de datos ajustados correctamente. Mueva los archivos de la base de datos a las v\u00EDas especificadas en ALTERDB.PROPS y reinicie la base de datos para que los nuevos ajustes entren en vigor."},
                  {"key_string_DBSpaceCount", "2704: No se ha asignado el valor de COUNT en ALTERDB.PROPS o el valor especificado es incorrecto."},
                  {"key_string_DBSpaceCountZero", "2705: COUNT=0 especificado en ALTERDB.PROPS es incorrecto."},
                  {"key_string_ClassPath", "2706: No es posible cargar ALTERDB.PROPS."},
                  {"key_string_over", "2707: AlterDBSpace finalizado y detenido."},
                  {"key_string_DBBusy", "2708: Se est\u00E1 accediendo a la base de datos en el modo DBA.\n Detenga el servicio del almacenador e int\u00E9ntelo de nuevo."},
                  {"key_string_NonSybase", "2709: S\u00F3lo puede utilizar este servicio en una base de datos Sybase y no en otra."},
                  {"STOPKEY", "El servicio AlterDBSpace ha finalizado."}
          };
}
