/*
 * Provides the French text for the restrict-login pages, which ResourceBundle.getBundle selects
 * through the _fr suffix for a French locale. The contents table pairs every key with its French
 * value, plus two Integer sizing values. getContents gives the table to ListResourceBundle, which
 * puts the pairs into its internal map on first use. After that it serves every getString and
 * getObject call from the map instead of rescanning the rows.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * getBundle caches the instance it creates per base name and locale. That way one table serves all
 * callers that ask for French, instead of a new map being built on each request.
 */
public class RestrictLoginResourceBundle_fr extends ListResourceBundle {
  /**
   * This is the only hook ListResourceBundle requires. It must not return null or rows with null
   * entries, because building the lookup map then fails with NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are matched exactly and case-sensitively, so a caller must use each key string as written
   * here. The four add/delete button labels carry '&' before A, u, o and i in turn.
   * RESTRICT_LOGIN_EXCLUSIONS and RESTRICT_LOGIN_INCLUSIONS put it before f and A. In every case
   * the '&' is kept as part of the stored string. The rows repeated later, INFORMATION through
   * CAN_ONLY_DELETE_SELF, replace the earlier values when the map is built. TEXT_WIDTH 350 and
   * TEXT_HEIGHT 20 are Integer and are read via getObject.
   */
  private static final Object[][] contents = {

      {
          "ERROR",                             "Erreur"
      },

      {                                       // Tab Page translations
        "RESTRICT_LOGIN_PAGE",                 "Limiter le login"
      },
      {
          "RESTRICT_LOGIN_PAGE_DESCRIPTION",   "Param\u00e8tres de limitation de login"
      },
      {
          "RESTRICT_LOGIN_EXCLUSIONS_MENU",    "Exclusions"
      },
      {
          "RESTRICT_LOGIN_EXCLUSIONS",         "Re&fuser le login depuis :"
      },
      {
          "RESTRICT_LOGIN_INCLUSIONS_MENU",    "Inclusions"
      },
      {
          "RESTRICT_LOGIN_INCLUSIONS",         "&Autoriser le login depuis :"
      },
      {
          "TEXT_WIDTH",  new Integer(350)
      },
      {
          "TEXT_HEIGHT",  new Integer(20)
      },
      {
          "INC_ADD",    "&Ajouter"
      },
      {
          "INC_DELETE", "S&upprimer"
      },
      {
          "EXC_ADD",    "Aj&outer"
      },
      {
          "EXC_DELETE", "Suppr&imer"
      },
      {
          "INFORMATION",                       "Informations"
      },
      {
          "CAN_ONLY_ADD_SELF",                 "Vos droits se limitent au seul ajout de votre propre objet Utilisateur. "+
                                               "Voulez-vous ajouter votre objet Utilisateur \u00e0 la liste ?"
      },
      {
          "SELF_EXISTS",                       "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. "+
                                               "Celui-ci est d\u00e9j\u00e0 dans la liste."
      },
      {
          "ADD_FAILED",                        "Une erreur inattendue s'est produite.\n"+
                                               "Certains \u00e9l\u00e9ments n'ont peut-\u00eatre pas \u00e9t\u00e9 ajout\u00e9s correctement."
      },
      {
          "CAN_ONLY_DELETE_SELF",              "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."
      },
      {
          "OPERATION_VETOED",                  "Un autre snap-in a oppos\u00e9 son veto \u00e0 cette op\u00e9ration.\n"+
                                               "Certaines relations n'ont peut-\u00eatre pas \u00e9t\u00e9 d\u00e9finies correctement."
      },
      {
          "RELATIONS_NOT_CORRECT",             "Certaines relations entre les objets ajout\u00e9s ou supprim\u00e9s et cet objet\n"+
                                               "n'ont peut-\u00eatre pas \u00e9t\u00e9 d\u00e9finies correctement et devront \u00eatre configur\u00e9es manuellement."
      },
      {
          "INFORMATION",                       "Informations"
      },
      {
          "CAN_ONLY_ADD_SELF",                 "Vos droits se limitent au seul ajout de votre propre objet Utilisateur. "+
                                               "Voulez-vous ajouter votre objet Utilisateur \u00e0 la liste ?"
      },
      {
          "SELF_EXISTS",                       "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. "+
                                               "Celui-ci est d\u00e9j\u00e0 dans la liste."
      },
      {
          "ADD_FAILED",                        "Une erreur inattendue s'est produite.\n"+
                                               "Certains \u00e9l\u00e9ments n'ont peut-\u00eatre pas \u00e9t\u00e9 ajout\u00e9s correctement."
      },
      {
          "CAN_ONLY_DELETE_SELF",              "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."
      },
      {
	  "OBJECT_EXISTS",	                "ne peut pas \u00eatre ajout\u00e9 \u00e0 la fois \u00e0 la liste d'inclusion et d'exclusion"
      },
      {
          "EXLCUSIONS",                        "Utilisateurs exclus"
      },
      {
          "INCLUSIONS",                        "Utilisateurs inclus"
      },
      {
          "COMPATIBILITY",                  "REMARQUE : cette r\u00e8gle ne fonctionnera pas sur les postes de travail sur lesquels l'agent ZFD 4 est install\u00e9."
      },
      {
          "Snapin-Collection-Name",              "Snap-in de la r\u00e8gle de limitation de login Examplesoft"
      },
      {
          "Snapin-Collection-Description",       "Snap-ins de configuration du client Examplesoft"
      },
      {
          "Snapin-Collection-Copyright",         "Copyright (c) 1997-2004 Examplesoft, Inc. Tous droits r\u00e9serv\u00e9s."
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
