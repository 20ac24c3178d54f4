/*
 * Holds the Spanish text for the audit snapin. ResourceBundle.getBundle chooses this class through
 * its _es suffix for a Spanish locale. Callers ask for a key, and the inherited ListResourceBundle
 * lookup answers from the pairs that getContents gives.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden here; key lookup, key listing and fallback to a parent bundle
 * come from ListResourceBundle.
 */
public class AuditSnapinBundle_es extends ListResourceBundle
{ 
  /**
   * Hands back the static array itself rather than a copy. ListResourceBundle reads it once, on
   * the first lookup, and caches the pairs by key.
   */
  public Object[][] getContents() { return contents; } 

  /**
   * Each row pairs a String key with its text. The error messages keep their numbers inside the
   * text, Msg_1 and Msg_6 read alike, and the '\n' breaks in Msg_7 to Msg_10 come back as line
   * breaks in the returned string.
   */
  static final Object[][] contents = {
	 {"Key_String_SnapinName","RMAudit"},
	 {"Key_String_SnapinDescription","Página de base de datos RMAudit"},
	 {"Key_String_TabID","Pestaña de configuración de base de datos de RM Audit"},
	 {"Key_String_Title"," Utilice estos ajustes para determinar el número de registros de auditoría que se pueden almacenar en la base de datos de Inventario."},
	 {"Key_String_TabName","RM Audit"},
	 {"Key_String_MenuName","RM Audit"},
	 {"Key_String_expiryTime","&Fecha de caducidad (en días):"},
	 {"Key_String_size","&Número máximo de registros por estación de trabajo:"},
	 {"Key_String_ErrorTitle","Error de RMAudit"},
	 {"Key_String_Msg_1","Error 1703: No es posible recuperar la información de la base de datos."},
	 {"Key_String_Msg_2","Error 1707: no es posible conectar con la base de datos. Compruebe si la base de datos se está ejecutando."},
	 {"Key_String_Msg_3","Error 1705: No es posible guardar los datos de configuración en la base de datos."},
	 {"Key_String_Msg_4","Error 1704: Error al analizar datos. Compruebe los valores."},
	 {"Key_String_Msg_5","Error 1702: La base de datos no está lista."},
	 {"Key_String_Msg_6","Error 1703: No es posible recuperar la información de la base de datos."},
	 {"Key_String_Msg_7","Error 1709: la base de datos de Inventario no se ha actualizado a ZENworks para Desktops 4.\nMigre la información de inventario existente de la base de datos de \nZENworks for Desktops 3.x a la base de datos de ZENworks para Desktops 4."},
	 {"Key_String_Msg_8","Error 1710: se está actualizando la base de datos. Inténtelo transcurridos unos minutos."},
	 {"Key_String_Msg_9","Error 1711: la base de datos configurada no es compatible. \nEstá intentado acceder a la versión anterior de la base de datos de ZENworks."},
	 {"Key_String_Msg_10","Error 1712: la base de datos configurada no es compatible. \nEstá intentando acceder a la versión posterior de la base de datos de ZENworks."},
	 {"TXTFLD_1_NAME","Número máximo de registros de auditoría por estación de trabajo."},
	 {"TXTFLD_1_DESC","Establece el número máximo de registros de auditoría por estación de trabajo."},
	 {"TXTFLD_2_NAME","Tiempo de caducidad de los registros de auditoría en días."},
	 {"TXTFLD_2_DESC","Establece el tiempo de caducidad de los registros de auditoría en días."},
         {"Key_Successful","Satisfactorio"},
         {"Key_Unsuccessful","No satisfactorio"}
	};
}
