/*
 * Supplies the French text for the remote audit screens as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for a French locale through the _fr suffix, and getString
 * resolves keys against the pairs returned by getContents. This table has fewer keys than the
 * German and Spanish ones. It holds no duration unit words, no unknown marker and no operation
 * names. Lookups of those keys go to the parent bundle chain instead.
 */
package com.novell.zenworks.desktop.remoteaudit;

import java.util.ListResourceBundle;

/*-----------------------------------------------------------------------------------------
                                        Class Details
-------------------------------------------------------------------------------------------
 Description        : This file contains the internationalization strings.
-----------------------------------------------------------------------------------------*/

public class WorkstationAuditSnapinBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the static table without copying it. ListResourceBundle builds its key map from it
	 * on first lookup.
	 */
	public Object[][] getContents(){return contents;}

	/**
	 * Each inner array pairs a key with its French text. The leading space of Msg_7 and trailing
	 * space of Msg_6 stay in the values, so text placed between them is separated without the
	 * caller adding spaces. A null in any row makes the first lookup throw NullPointerException.
	 */
	static final Object[][] contents = {{"REMOTE_AUDIT","Audit \u00e0 distance"},
	{"RMAuditLabel","Audit de gestion \u00e0 distance pour "},				
	{"NoOfRecords","Nombre total d'enregistrements : "},
	{"WAITING","Obtention des donn\u00e9es de la base de donn\u00e9es..."},
	{"StartTime","Heure de l'op\u00e9ration"},
	{"Close","Fermer"},
	{"Duration","Dur\u00e9e"},
	{"ConsoleMachine","Machine console"},
	{"ConsoleUser","Utilisateur de la console"},
	{"Operation","Op\u00e9ration"},
	{"OperationStatus","\u00c9tat"},
	{"Key_String_ErrorTitle","Erreur Audit RM"},
	{"Key_String_Info","Informations sur l'audit RM"},
	{"Key_String_Msg_1","Erreur 1706 : base de donn\u00e9es non configur\u00e9e. S\u00e9lectionnez Outils->Inventaire Zenworks->Configurer DB."},
	{"Key_String_Msg_2","Erreur 1707 : impossible de se connecter \u00e0 la base de donn\u00e9es. V\u00e9rifiez que la base de donn\u00e9es fonctionne."},
	{"Key_String_Msg_3","Erreur 1703 : impossible de r\u00e9cup\u00e9rer des informations de la base de donn\u00e9es."},
	{"Key_String_Msg_4","Erreur 1702 : la base de donn\u00e9es est vide."},
	{"Key_String_Msg_5","Erreur 1708 : le composant Inventaire n'est pas install\u00e9. L'audit \u00e0 distance requiert l'installation du composant Inventaire."},
	{"Key_String_Msg_6","Informations sur l'audit de "},
	{"Key_String_Msg_7"," - absent de la base de donn\u00e9es."},
	{"Key_String_Msg_8","Erreur 1709 : la base de donn\u00e9es d'inventaire n'a pas \u00e9t\u00e9 mise \u00e0 niveau vers ZENworks for Desktops 4.\nMigrez les informations d'inventaire existantes de la base de donn\u00e9es \nZENworks for Desktops 3.x vers la base de donn\u00e9es ZENworks for Desktops 4."},
	{"Key_String_Msg_9","Erreur 1710 : la base de donn\u00e9es est en cours de mise \u00e0 niveau. R\u00e9essayez ult\u00e9rieurement."},
	{"Key_String_Msg_10","Erreur 1711 : la base de donn\u00e9es configur\u00e9e n'est pas compatible. \nVous essayez d'acc\u00e9der \u00e0 l'ancienne version de la base de donn\u00e9es ZENworks."},
	{"Key_String_Msg_11","Erreur 1712 : la base de donn\u00e9es configur\u00e9e n'est pas compatible. \nVous essayez d'acc\u00e9der \u00e0 la version r\u00e9cente de la base de donn\u00e9es ZENworks."},
	{"Key_Successful","R\u00e9ussite"},
	{"Key_Unsuccessful","Op\u00e9ration \u00e9chou\u00e9e"},
	};
}
