/*
 * Holds the Spanish strings for the restrict-login pages, which ResourceBundle.getBundle chooses
 * through the _es suffix when the locale's language is Spanish. Callers ask for a value by key.
 * ListResourceBundle answers from a map it fills once, lazily, from the table that getContents
 * returns, and that table is the class's only state. Messages, button labels, list captions and
 * the descriptive Snapin-Collection-* entries all share one flat key space.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * No constructor is declared, so Java supplies the implicit public no-argument one, which
 * getBundle needs to create a bundle class by name.
 */
public class RestrictLoginResourceBundle_es extends ListResourceBundle {
  /**
   * Returns the same static array on every call. ListResourceBundle reads it once, when it first
   * needs a key, so the cost of building the map falls on the first getString or getObject call,
   * not on construction.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values built with + from string literals, such as CAN_ONLY_ADD_SELF or COMPATIBILITY, are
   * constant expressions that the compiler joins into one string. The only spacing between the
   * pieces is the spaces written inside them. The \n inside OPERATION_VETOED and
   * RELATIONS_NOT_CORRECT stays a real line break in the text. For keys listed twice, such as
   * INFORMATION, the later row wins when the map is built. The trailing comma after the last row
   * is legal in a Java array initializer.
   */
  private static final Object[][] contents = {

      {
          "ERROR",                            "Error"
      },

      {                                       // Tab Page translations
        "RESTRICT_LOGIN_PAGE",                "Restringir la entrada"
      },
      {
        "RESTRICT_LOGIN_PAGE_DESCRIPTION",    "Restringir ajustes de entrada"
      },
      {
        "RESTRICT_LOGIN_EXCLUSIONS_MENU",     "Exclusiones"
      },
      {
        "RESTRICT_LOGIN_EXCLUSIONS",          "&Denegar la entrada desde:"
      },
      {
        "RESTRICT_LOGIN_INCLUSIONS_MENU",     "Inclusiones"
      },
      {
        "RESTRICT_LOGIN_INCLUSIONS",          "&Permitir la entrada desde:"
      },
      {
        "TEXT_WIDTH",  new Integer(350)
      },
      {
        "TEXT_HEIGHT",  new Integer(20)
      },
      {
        "INC_ADD",    "&A\u00f1adir"
      },
      {
        "INC_DELETE", "&Suprimir"
      },
      {
        "EXC_ADD",    "A\u00f1a&dir"
      },
      {
        "EXC_DELETE", "Su&primir"
      },
      {
        "INFORMATION",                  "Informaci\u00f3n"
      },
      {
        "CAN_ONLY_ADD_SELF",            "Solamente tiene derechos para a\u00f1adir su propio objeto Usuario. "
        + "\u00bfLe gustar\u00eda a\u00f1adirlo a la lista?"
      },
      {
        "SELF_EXISTS",                  "Solamente tiene derechos para a\u00f1adir a su propio objeto usuario. "
        + "Su objeto usuario ya existe en la lista."
      },
      {
        "ADD_FAILED",                   "Error inesperado.\nPuede que no se hayan a\u00f1adido algunos elementos."
      },
      {
        "CAN_ONLY_DELETE_SELF",         "Solamente tiene derechos de supresi\u00f3n de su propio objeto Usuario."
      },
      {
        "OPERATION_VETOED",             "Otro integrable vet\u00f3 est\u00e1 operaci\u00f3n.\n"
        + "Quiz\u00e1 no se configuraron correctamente algunas de las relaciones."
      },
      {
        "RELATIONS_NOT_CORRECT",        "Quiz\u00e1 no se configur\u00f3 correctamente algunas de las relaciones entre los\n"
        + "objetos a\u00f1adidos y suprimidos y este objeto y se lo debe hacer manualmente."
      },
      {
        "INFORMATION",                  "Informaci\u00f3n"
      },
      {
        "CAN_ONLY_ADD_SELF",            "Solamente tiene derechos para a\u00f1adir su propio objeto Usuario. \u00bfLe gustar\u00eda a\u00f1adirlo a la lista?"
      },
      {
        "SELF_EXISTS",                  "Solamente tiene derechos para a\u00f1adir a su propio objeto usuario. Su objeto usuario ya existe en la lista."
      },
      {
        "ADD_FAILED",                   "Error inesperado.\nPuede que no se hayan a\u00f1adido algunos elementos."
      },
      {
        "CAN_ONLY_DELETE_SELF",         "Solamente tiene derechos de supresi\u00f3n de su propio objeto Usuario."
      },
      {
	"OBJECT_EXISTS",	        "El objeto no puede estar en las dos listas"+
					" (la de los incluidos y los excluidos) a la vez"
      },
      {
        "EXLCUSIONS",                   "Usuarios excluidos"
      },
      {
        "INCLUSIONS",                   "Usuarios incluidos"
      },
      {
        "COMPATIBILITY",                "NOTA: esta directiva no funcionar\u00e1 en estaciones de "
        + "trabajo que tengan el agente de ZFD 4 instalado."
      },
      {
        "Snapin-Collection-Name",              "Integrable de la directiva de entrada de restricci\u00f3n de Examplesoft"
      },
      {
        "Snapin-Collection-Description",       "Integrables para la configuraci\u00f3n de Cliente Examplesoft"
      },
      {
        "Snapin-Collection-Copyright",         "Copyright (c) 1997-2004 Examplesoft, Inc. Reservados todos los derechos."
      },
      {
        "Snapin-Collection-Vendor-Name",       "Examplesoft, Inc."
      },
      {
        "Snapin-Collection-Vendor-Address",    "100 Example Road, Sampletown, ST 00000-0000"
      },
      {
        "Snapin-Collection-Vendor-Support-URL","www.examplesoft.example/products/zenworks"
      },
      {
        "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"
      },
   } ;
}
