package com.novell.zenworks.inventory.api.parser;

/**
 * A token of the query text: its kind (an index into NewQuery.tokenImage, 0 the end of the text),
 * its text and where it begins. The tokens of a query form a list through next.
 */
public class Token {

  public int kind;

  public int beginLine;

  public int beginColumn;

  public String image;

  public Token next;

  public String toString() {
    return image;
  }
}
