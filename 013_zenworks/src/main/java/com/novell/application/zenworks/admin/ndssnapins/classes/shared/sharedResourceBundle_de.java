package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Class which provides German localizable <code>String</code> objects.
 */
public class sharedResourceBundle_de extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs a key from the German bundle. It gets the
	 * one shared static array, never a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys must match sharedResourceBundle exactly. A key left out here is served in English from
	 * that base bundle rather than failing. Rows are {key, value} pairs, and neither part may be
	 * null. Each value keeps its own '&' on a letter of the German word, as in "Hinzu&fügen...".
	 * Each value also keeps the "\n" breaks of the base text, so multi-line messages split at the
	 * same points. Letters such as "ü" and "ä" are written as literals in the source, so javac
	 * must read this file in an encoding that holds them, or the shown text changes.
	 */
	static private final Object[][] contents =
	{
		{"ADD","Hinzu&fügen..."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DELETE","&Löschen"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ERROR","Fehler"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING","Achtung"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION","Informationen"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Group Membership
		{"GROUP_MEMBERSHIP_PAGE_TAB","Mitgliedschaften"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_MENU","Gruppenmitgliedschaft"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_NAME","Gruppenmitgliedschaft"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Zeigt Gruppen, zu denen Benutzer oder Schablone gehören"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERSHIPS","&Mitgliedschaften:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Members
		{"MEMBER_PAGE_TAB","Mitglieder"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_MENU","Mitglieder"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_NAME","Seite 'Mitglieder'"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBER_PAGE_DESCRIPTION", "Zeigt Mitglieder einer Gruppe, Liste oder Schablone."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"MEMBERS","&Mitglieder:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equals
		{"SECURITY_EQUALS_PAGE_TAB","Mitgliedschaften"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_MENU","Sicherheitsäquivalenzen zu"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_NAME","Seite 'Sicherheitsäquivalenzen zu'"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUALS_PAGE_DESCRIPTION", "Zeigt Sicherheitsäquivalenzen für Benutzer-, Server- und Schablonenobjekte"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO","S&icherheitsäquivalenzen zu:"}, //$NON-NLS-1$ //$NON-NLS-2$
		// Security Equal To Me
		{"SECURITY_EQUAL_TO_ME_PAGE_TAB","Sicherheit entspricht mir"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_MENU","Sicherheit entspricht mir"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_NAME","Seite 'Sicherheit entspricht mir'"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Zeigt alle DNs an, die dieselbe Sicherheit haben wie ich."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SECURITY_EQUAL_TO_ME","&Sicherheit entspricht mir:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"NO_POLICY_FOUND", "Keine Richtlinie gefunden"},
		
		{"ERROR_CAPTION","Fehler"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_ENTRY_ERROR","Ungültiger Eintrag. Die Daten sind eventuell unvollständig."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS","Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED","Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED","Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED","Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF","Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED","Profil nicht hinzugefügt."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE","Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME","Ungültige Datums- oder Uhrzeiteingabe."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
