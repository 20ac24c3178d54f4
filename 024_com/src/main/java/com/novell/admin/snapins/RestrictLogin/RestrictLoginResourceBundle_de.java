/*
 * Supplies the German text and two layout numbers for the restrict-login pages through the
 * standard ResourceBundle mechanism. ResourceBundle.getBundle picks this class for a German locale
 * because of the _de suffix on its name, then asks it for values by key. The one static table
 * below is the only state. getContents hands that table to ListResourceBundle, which turns the
 * key/value pairs into a lookup map the first time any key is requested.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written. getObject, getString
 * and getKeys come from the parent, and a key absent from this table is looked up next in the
 * parent bundle, if getBundle attached one.
 */
public class RestrictLoginResourceBundle_de extends ListResourceBundle {
  /**
   * ListResourceBundle calls this while building its map; UI code does not. Returning contents
   * works even though the field is declared further down, because static fields are set when the
   * class initializes, before any instance exists.
   */
  public Object[][] getContents() {
    return contents;
  }

  private static final Object[][] contents = {

      {
        "ERROR",                            "Fehler"
      },

      {                                     // Tab Page translations
          "RESTRICT_LOGIN_PAGE",            "Anmeldung beschr\u00e4nken"
      },
      {
          "RESTRICT_LOGIN_PAGE_DESCRIPTION","Anmeldeeinstellungen beschr\u00e4nken"
      },
      {
          "RESTRICT_LOGIN_EXCLUSIONS_MENU", "Ausgeschlossen"
      },
      {
          "RESTRICT_LOGIN_EXCLUSIONS",      "Anmeldung &ablehnen von:"
      },
      {
          "RESTRICT_LOGIN_INCLUSIONS_MENU", "Eingeschlossen"
      },
      {
          "RESTRICT_LOGIN_INCLUSIONS",      "&Anmeldung zulassen von:"
      },
      {
          "TEXT_WIDTH",  new Integer(350)
      },
      {
          "TEXT_HEIGHT",  new Integer(20)
      },
      {
          "INC_ADD",    "Hinzu&f\u00fcgen"
      },
      {
          "INC_DELETE", "L\u00f6s&chen"
      },
      {
          "EXC_ADD",    "&Hinzuf\u00fcgen"
      },
      {
          "EXC_DELETE", "&L\u00f6schen"
      },
      {
          "INFORMATION",                   "Informationen"
      },
      {
          "CAN_ONLY_ADD_SELF",             "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzuf\u00fcgen?"
      },
      {
          "SELF_EXISTS",                   "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste."
      },
      {
          "ADD_FAILED",                    "Unerwarteter Fehler.\nEinige Eintr\u00e4ge wurden evtl. nicht hinzugef\u00fcgt."
      },
      {
          "CAN_ONLY_DELETE_SELF",          "Sie verf\u00fcgen nur \u00fcber Rechte zum L\u00f6schen Ihres eigenen Benutzerobjekts."
      },
      {
          "OPERATION_VETOED",              "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgem\u00e4\u00df erstellt."
      },
      {
          "RELATIONS_NOT_CORRECT",         "Einzelne Beziehungen zwischen den hinzugef\u00fcgten oder gel\u00f6schten Objekten und diesem Objekt\n"+
                                           "wurden evtl. nicht ordnungsgem\u00e4\u00df eingerichtet und m\u00fcssen manuell ausgef\u00fchrt werden."
      },
      {
          "INFORMATION",                   "Informationen"
      },
      {
          "CAN_ONLY_ADD_SELF",             "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzuf\u00fcgen?"
      },
      {
          "SELF_EXISTS",                   "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt ist bereits in der Liste."
      },
      {
          "ADD_FAILED",                    "Unerwarteter Fehler.\nEinige Eintr\u00e4ge wurden evtl. nicht hinzugef\u00fcgt."
      },
      {
          "CAN_ONLY_DELETE_SELF",          "Sie verf\u00fcgen nur \u00fcber Rechte zum L\u00f6schen Ihres eigenen Benutzerobjekts."
      },
      {
	  "OBJECT_EXISTS",	           "Objekt kann nicht gleichzeitig der Einschlie\u00dfen- und Ausschlie\u00dfen-Liste hinzugef\u00fcgt werden."
      },
      {
          "EXLCUSIONS",                    "Ausgeschlossene Benutzer"
      },
      {
          "INCLUSIONS",                    "Eingeschlossene Benutzer"
      },
      {
          "COMPATIBILITY",                "Hinweis: Diese Richtlinie kann auf Arbeitsstationen mit installiertem ZfD 4-Agenten nicht ausgef\u00fchrt werden."
      },
      {
          "Snapin-Collection-Name",              "Examplesoft-Richtlinien-Snapin zur eingeschr\u00e4nkten Anmeldung"
      },
      {
          "Snapin-Collection-Description",        "Snapins zur Konfiguration des Examplesoft-Client"
      },
      {
          "Snapin-Collection-Copyright",         "Copyright (c) 1997-2004 Examplesoft, Inc. Alle Rechte vorbehalten."
      },
      {
          "Snapin-Collection-Vendor-Name",       "Examplesoft, Inc."
      },
      {
          "Snapin-Collection-Vendor-Address",    "100 Example Road, Sampletown, ST  00000-0000"
      },
      {
          "Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/zenworks"
      },
      {
          "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"
      },
  } ;
}
