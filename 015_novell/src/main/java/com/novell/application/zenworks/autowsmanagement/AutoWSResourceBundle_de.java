/*
 * Supplies the German texts for the workstation import and removal service's messages, as a fixed
 * table of key/value pairs. ResourceBundle.getBundle loads this class when the requested locale's
 * language is German, by adding the "_de" suffix to the base name, and then reads the table
 * through getContents. Callers look up a message by its key with getString. A key that is missing
 * here is searched for in the parent bundles that getBundle links above this one, and a
 * MissingResourceException follows only if none of them has it.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, only getContents has to be written. The
 * superclass turns the array into a lookup table on the first lookup and keeps that table for
 * later calls. For a de_DE locale, getBundle tries a "_de_DE" class first and falls back to this
 * one if none exists.
 */
public class AutoWSResourceBundle_de extends ListResourceBundle {

    /**
     * Gives the superclass the key/value rows it builds its lookup table from.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle hands out the same rows.
        return contents;
    }

    /**
     * Each row holds a String key in slot 0 and its German text in slot 1. A key must match
     * exactly, including case, so getString("OS") returns "Betriebssystem =" while "os" finds
     * nothing here. Row order plays no part in lookup. A null in either slot makes the building of
     * the lookup table throw NullPointerException. Values come back exactly as written, so
     * trailing spaces, colons and " =" endings stay part of the text, as in NOT_NT_OR_NETWARE and
     * REMOVED_WORKSTATION. The keys and their order match the Spanish and French bundles.
     */
    private static final Object[][] contents = {
         { "UNKNOWN_ERROR", "Bei der Arbeitsstationserstellung ist ein unbekannter Fehler aufgetreten."},
        { "COULD_NOT_PARSE", "Cookie konnte nicht analysiert werden:"},
        { "SYNTAX_ERROR", "Syntaxfehler. Cookie konnte nicht analysiert werden." },
        { "WRONG_TREE", "Der Arbeitsstationsimport-Server befindet sich nicht im selben Baum wie der Benutzer."},
        { "COULD_NOT_FIND_PLATFORM", "Fehler: Der Service konnte seine Plattform nicht bestimmen."},
        { "NO_IMPORT_POLICY", "Keine Importrichtlinie gefunden."},
        { "COULD_NOT_AUTHENTICATE", "Konnte nicht als Richtlinie bestätigt werden:"},
        { "NOT_NT_OR_NETWARE", "Es werden nur NetWare und Windows NT unterstützt "}, 
        { "TREE_NAME_REQUIRED", "Ein Baumname ist erforderlich, da Benennung und/oder Standort auf dem Benutzer basieren."},
        { "USER_NAME_REQUIRED", "Ein Benutzername ist erforderlich zur Erstellung der Arbeitsstation laut Richtlinie:"},
        { "LOGIN_COUNT", "Bisherige Anmeldungen ="},
        { "LOGINS_REQUIRED", "Erforderliche Anmeldungen ="},
        { "MAX_IMPORTS_REACHED", "Import wurde verweigert, da die maximale Anzahl an Importen erreicht wurde."},
        { "COULD_NOT_FIND_CONTAINER", "Zielcontainer konnte nicht lokalisiert werden."},
        { "WORKSTATION_CONTAINER", "Arbeitsstations-Container ="},
        { "NAMING_ERROR", "Fehler beim Anwenden der Benennungsregeln."},
        { "COULD_NOT_CREATE", "Arbeitsstation konnte nicht erstellt werden. Sie müssen dem Service die entsprechenden Rechte zuteilen, indem Sie die entsprechenden Container der Containerliste in der Importrichtlinie hinzufügen."},
        { "WS_ENTRY_RIGHTS_ERROR", "Der Arbeitsstation konnten keine Eingaberechte für sich selbst erteilt werden."},
        { "EXISTING_OBJECT_WILL_BE_USED", "Im angegebenen Container wurde ein Arbeitsstationsobjekt mit gleichem Namen und gleicher Netzwerkadresse gefunden. Vorzugsweise wird das vorhandene Objekt verwendet und kein neues erstellt."},
        { "CREATED_WORKSTATION", "Erstellte Arbeitsstation:"},
        { "RECEIVING_REQUESTS", "Anfragen empfangen."},
        { "SERVICING_REQUESTS", "Anfragen bearbeiten."},
        { "NO_REMOVAL_POLICY", "Keine Entfernungsrichtlinie gefunden."},
        { "STARTING_REMOVAL", "Arbeitsstationsentfernung wird gestartet."},
        { "CHECKING_CONTAINER_FOR_UNUSED", "Suchen nach nicht-verwendeten Arbeitsstationen im Container:"},
        { "REMOVED_WORKSTATION", "Folgende Arbeitsstation wurde entfernt: "},
        { "COULD_NOT_GET_LAST_REG_TIME", "Letzte registrierte Zeit der Arbeitsstation konnte nicht eingeholt werden:"},
        { "CONNECTION_OPENED", "Verbindung hergestellt:"},
        { "CONNECTION_CLOSED", "Verbindung unterbrochen:"},
        { "MISSING_RESOURCE_STRING", "Fehler: Fehlende Ressourcen-Zeichenkette --"},
        { "VERSION",  "Version ="},
        { "USER_NAME", "Benutzername ="},
        { "IPX_ADDRESS", "IPX-Adresse ="},
        { "IP_ADDRESS", "IP-Adresse ="},
        { "DNS_NAME", "DNS-Name ="},
        { "COMPUTER_NAME", "Computername ="},
        { "SERVER_NAME", "Servername ="},
        { "OS", "Betriebssystem ="},
        { "CPU", "CPU ="},
        { "MAC_ADDRESS", "MAC-Adresse ="},
        { "TREE", "Baum ="},
        { "USER_CONTEXT", "Benutzerkontext ="},
        { "USING_REMOVAL_POLICY_IN", "Entfernungsrichtlinie verwenden in "},
        { "NO_REMOVAL_CONTAINERS", "Keine Container zur Arbeitsstationsentfernung angegeben."},
        { "IMPORT_USAGE", "Verwendung: java ImportWorkstations treeName serverDN"},
        { "REMOVAL_USAGE", "Verwendung: java RemoveWorkstations treeName serverDN"},
        { "COULD_NOT_LOG", "In Protokolldatei konnte nicht geschrieben werden."},
        { "CHECKING_REMOVAL_POLICY", "Entfernungsrichtlinie überprüfen."},
        { "MISSING_REMOVAL_ATTRIBUTE", "Fehlendes Attribut in Entfernungsrichtlinie: "},
        { "INVALID_REMOVAL_POLICY", "Entfernungsrichtlinie ist ungültig. Erstellen Sie ein neues Serverpaket."},
        { "COULD_NOT_REMOVE_CONTAINER_ATTR", "Container-Attributwert konnte nicht entfernt werden." },
        { "FOUND_WS", "Arbeitsstation gefunden:"},
        { "COULD_NOT_FIND_WS", "Arbeitsstation nicht gefunden:"},
        { "COULD_NOT_ADD_ACL", "+++ACL konnte der Arbeitsstation nicht zugeordnet werden."},
        { "COULD_NOT_APPLY_GROUP", "Arbeitsstationsgruppe kann nicht angewendet werden:"},
        { "COULD_NOT_APPLY_GROUPS", "Arbeitsstationsgruppen können nicht angewendet werden."},
        { "COULD_NOT_SET_PASSWORD", "Passwort konnte nicht eingerichtet werden. Arbeitsstation muss entfernt und erneut importiert werden."}
    };
}
