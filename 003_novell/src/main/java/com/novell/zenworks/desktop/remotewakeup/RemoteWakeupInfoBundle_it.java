/*
 * Italian strings for the remote wakeup dialog, which ResourceBundle.getBundle picks for a locale
 * whose language is it. The key set matches the other RemoteWakeupInfoBundle classes, so a lookup
 * by any of these keys succeeds whichever of these locales is chosen.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_it extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Every key and value must be non-null, because ListResourceBundle throws NullPointerException
	 * when it loads a row with a null entry.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_Title", "Attivazione remota" },
		{ "Key_String_erroroccured","Tentativo di attivazione remota della workstation non riuscito."},
		{ "Key_String_Button_OK","OK"},
		{ "Key_String_Button_Cancel","Annulla"},
		{ "Key_String_Button_Close","Chiudi"},
		{ "Key_String_Button_Help","Guida"},
		{ "Key_String_Error","Errore"},
		{ "Key_String_SocketException","Il programma ha incontrato un errore di rete."},
		{ "Key_String_InvalidIPAddress","L'indirizzo IP della workstation non è valido."},
		{ "Key_String_InvalidSubnetMask","La maschera di sottorete della workstation non è valida."},
		{ "Key_String_Wakingup","Attivazione remota della workstation in corso. Attendere..."},
		{ "Key_String_wokeup","La workstation è stata attivata."},
		{ "Key_String_didnotwake","La workstation non può essere attivata remotamente o non ha risposto. Consultare la Guida per ulteriori informazioni."},
	};
}
