/*
 * Holds the Spanish texts for the same audit database settings page, keyed exactly like the other
 * language classes so that getString resolves the same key in every locale.
 * ResourceBundle.getBundle chooses this class for a Spanish locale from the _es suffix.
 * ListResourceBundle turns the rows into a lookup map, and a key that is not found here is
 * resolved through the parent bundle.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it carries no state of its own beyond the static table, and all
 * lookup logic is inherited.
 */
public class AuditSnapinBundle_es extends ListResourceBundle
{
       
    /**
     * Returns the static table itself, not a copy. The base class reads it once, when the first
     * key is looked up.
     */
    public Object[][] getContents() { return contents; } 
    
    /**
     * Values are plain Strings. The "\n" breaks in messages 7, 9 and 10 split them into lines, and
     * the spaces after each break indent those lines when shown. The "&" inside the two field
     * labels stays part of the stored value.
     */
    static final Object[][] contents =
    {
		{ "Key_String_SnapinName", "RMAudit" },
		{ "Key_String_SnapinDescription", "Página de base de datos RMAudit" },
		{ "Key_String_TabID", "Pestaña de configuración de base de datos de RM Audit" },
		{ "Key_String_Title", " Utilice estos ajustes para determinar el número de registros de auditoría que se pueden almacenar en la base de datos de Inventario." },
		{ "Key_String_TabName", "RM Audit" },
		{ "Key_String_MenuName", "RM Audit" },
		{ "Key_String_expiryTime", "&Fecha de caducidad (en días):" },
		{ "Key_String_size", "&Número máximo de registros por estación de trabajo:" },
		{ "Key_String_ErrorTitle", "RM Audit" },
		{ "Key_String_Msg_1", "1703: No es posible recuperar la información de la base de datos." },
		{ "Key_String_Msg_2", "1701: No es posible conectar con la base de datos. Compruebe si la base de datos se está ejecutando." },
		{ "Key_String_Msg_3", "1705: No es posible guardar los datos de configuración en la base de datos." },
		{ "Key_String_Msg_4", "1704: Error al analizar datos. Compruebe los valores." },
		{ "Key_String_Msg_5", "1702: La base de datos no está lista." },
		{ "Key_String_Msg_6", "1703: No es posible recuperar la información de la base de datos." },
		{ "Key_String_Msg_7", "1709: No es posible recuperar información de la base de datos debido a los siguientes motivos: \n    1. La base de datos a la que intenta acceder no es una base de datos de Inventario. \n    2. La base de datos a que intenta acceeder es una versión antigua de la base de datos de Inventario.\n        Migre la información de inventario existente de la base de datos de ZENworks for Desktops 3.x a\n        la base de datos ZENworks for Desktops 4." },
		{ "Key_String_Msg_8", "1710: Se está actualizando la base de datos. Inténtelo transcurridos unos minutos." },
		{ "Key_String_Msg_9", "1711: La base de datos configurada no es compatible. \nEstá intentando acceder a la versión anterior de la base de datos de ZENworks." },
		{ "Key_String_Msg_10", "1712: La base de datos configurada no es compatible. \nEstá intentando acceder a la versión posterior de la base de datos de ZENworks." },
		{ "TXTFLD_1_NAME", "Número máximo de registros de auditoría por estación de trabajo." },
		{ "TXTFLD_1_DESC", "Establece el número máximo de registros de auditoría por estación de trabajo." },
		{ "TXTFLD_2_NAME", "Tiempo de caducidad de los registros de auditoría en días." },
		{ "TXTFLD_2_DESC", "Establece el tiempo de caducidad de los registros de auditoría en días." },
		{ "Key_Successful", "Satisfactorio" },
		{ "Key_Unsuccessful", "No satisfactorio" },
    };
}
