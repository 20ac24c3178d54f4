/*
 * Spanish strings for the remote wakeup dialog, held as key and value pairs that
 * ListResourceBundle reads through getContents. A key missing here is looked up in the parent
 * bundle, and getString throws MissingResourceException if no bundle in the chain has it.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_es extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Keys match exactly and case-sensitively, so Key_String_wokeup and Key_String_Wakingup are
	 * separate entries.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_Title", "Activaci\u00F3n remota" },
		{ "Key_String_erroroccured","Intento fallido de activaci\u00F3n remota del equipo"},
		{ "Key_String_Button_OK","Aceptar"},
		{ "Key_String_Button_Cancel","Cancelar"},
		{ "Key_String_Button_Close","Cerrar"},
		{ "Key_String_Button_Help","Ayuda"},
		{ "Key_String_Error","Error"},
		{ "Key_String_SocketException","El programa ha detectado un error de red."},
		{ "Key_String_InvalidIPAddress","La direcci\u00F3n IP para el equipo no es v\u00E1lida."},
		{ "Key_String_InvalidSubnetMask","La m\u00E1scara de subred para el equipo no es v\u00E1lida."},
		{ "Key_String_Wakingup","Intento de activaci\u00F3n del equipo. Espere..."},
		{ "Key_String_wokeup","El equipo est\u00E1 activo."},
		{ "Key_String_didnotwake","El equipo no se ha podido activar o no ha respondido. Consulte la ayuda para descubrir posibles motivos."},
	};
}
