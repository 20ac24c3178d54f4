package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * getBundle caches the instance it creates per base name and locale. This class is therefore
 * normally constructed once, and its map built once, for all callers asking for Japanese, while
 * any key missing here falls through to a parent bundle if one was attached.
 */
public class RestrictLoginResourceBundle_ja extends ListResourceBundle {
  /**
   * Returns the live static table, not a fresh array, and ListResourceBundle reads it only while
   * building its map. Row order matters only where a key repeats, as INFORMATION and ADD_FAILED
   * do, because the last row for a key supplies the stored value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Here the '&' in labels sits inside a parenthesised letter after the text: (&A) for INC_ADD,
   * (&L) for INC_DELETE, (&D) for EXC_ADD and (&E) for EXC_DELETE. The other tables put it inside
   * the word, and either way the character is stored as written. ADD_FAILED and OPERATION_VETOED
   * join two escaped literals with +, with \n ending the first, which gives one constant string
   * containing a line break. TEXT_WIDTH 350 and TEXT_HEIGHT 20 stay Integer and need getObject.
   */
  private static final Object[][] contents = {

      {
        "ERROR",                            "\u30a8\u30e9\u30fc"
      },

      {                                     // Tab Page translations
          "RESTRICT_LOGIN_PAGE",            "\u30ed\u30b0\u30a4\u30f3\u5236\u9650"
      },
      {
          "RESTRICT_LOGIN_PAGE_DESCRIPTION","\u30ed\u30b0\u30a4\u30f3\u5236\u9650\u306e\u8a2d\u5b9a"
      },
      {
          "RESTRICT_LOGIN_EXCLUSIONS_MENU", "\u9664\u5916"
      },
      {
          "RESTRICT_LOGIN_EXCLUSIONS",      "\u30ed\u30b0\u30a4\u30f3\u3092\u62d2\u5426(&N):"
      },
      {
          "RESTRICT_LOGIN_INCLUSIONS_MENU", "\u542b\u3081\u308b"
      },
      {
          "RESTRICT_LOGIN_INCLUSIONS",      "\u30ed\u30b0\u30a4\u30f3\u3092\u8a31\u53ef(&L):"
      },
      {
          "TEXT_WIDTH",  new Integer(350)
      },
      {
          "TEXT_HEIGHT",  new Integer(20)
      },
      {
          "INC_ADD",    "\u8ffd\u52a0(&A)"
      },
      {
          "INC_DELETE", "\u524a\u9664(&L)"
      },
      {
          "EXC_ADD",    "\u8ffd\u52a0(&D)"
      },
      {
          "EXC_DELETE", "\u524a\u9664(&E)"
      },
      {
          "INFORMATION",                   "\u60c5\u5831"
      },
      {
          "CAN_ONLY_ADD_SELF",             "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"+
                                           "\u30ea\u30b9\u30c8\u306b\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3057\u307e\u3059\u304b?"
      },
      {
          "SELF_EXISTS",                   "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"+
                                           "\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u30ea\u30b9\u30c8\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"
      },
      {
          "ADD_FAILED",                    "\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n"+
                                           "\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"
      },
      {
          "CAN_ONLY_DELETE_SELF",          "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"
      },
      {
          "OPERATION_VETOED",              "\u5225\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306b\u3088\u308a\u3001\u3053\u306e\u64cd\u4f5c\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002\n"+
                                           "\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"
      },
      {
          "RELATIONS_NOT_CORRECT",         "\u8ffd\u52a0\u307e\u305f\u306f\u524a\u9664\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u306e\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\n"+
                                           "\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u624b\u52d5\u3067\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
          "INFORMATION",                   "\u60c5\u5831"
      },
      {
          "CAN_ONLY_ADD_SELF",             "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"+
                                           "\u30ea\u30b9\u30c8\u306b\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3057\u307e\u3059\u304b?"
      },
      {
          "SELF_EXISTS",                   "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"+
                                           "\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u30ea\u30b9\u30c8\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"
      },
      {
          "ADD_FAILED",                    "\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n"+
                                           "\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"
      },
      {
          "CAN_ONLY_DELETE_SELF",          "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u524a\u9664\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"
      },
      {
	  "OBJECT_EXISTS",	           "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u542b\u3081\u308b\u30ea\u30b9\u30c8\u3068\u9664\u5916\u3059\u308b\u30ea\u30b9\u30c8\u306e\u4e21\u65b9\u306b\u8ffd\u52a0\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"
      },
      {
          "EXLCUSIONS",                    "\u9664\u5916\u3055\u308c\u305f\u30e6\u30fc\u30b6"
      },
      {
          "INCLUSIONS",                    "\u30a4\u30f3\u30af\u30eb\u30fc\u30c9\u3055\u308c\u305f\u30e6\u30fc\u30b6"
      },
      {
          "COMPATIBILITY",                "\u6ce8: \u3053\u306e\u30dd\u30ea\u30b7\u30fc\u306f\u3001ZFD 4\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3067\u306f\u6a5f\u80fd\u3057\u307e\u305b\u3093\u3002"
      },
      {
          "Snapin-Collection-Name",              "Examplesoft\u30ed\u30b0\u30a4\u30f3\u5236\u9650\u30dd\u30ea\u30b7\u30fc\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"
      },
      {
          "Snapin-Collection-Description",        "Examplesoft Client\u306e\u74b0\u5883\u3092\u8a2d\u5b9a\u3059\u308b\u305f\u3081\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3"
      },
      {
          "Snapin-Collection-Copyright",         "Copyright (c) 1997-2004 Examplesoft, Inc.  All Rights Reserved."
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
