package com.novell.zenworks3x.desktop.inventory.query;

import java.util.EventObject;

/**
 * The event is fired whenever a simple search panel changes either
 * the the Logical Operator or the Relational Operator
 * The type field provides the change information
 * The panel and row are used to indicate the panel that has undergone changes
 *
 */
public class SSPEvent extends java.util.EventObject
{
  /** Change Logical Operator to And */
  public static final int SSP_EVENT_AND = 0;
  /** Change Logical Operator to OR */
  public static final int SSP_EVENT_OR = 1;
  /** Insert a simple search panel after the current one
    */
  public static final int SSP_EVENT_INSERT_ROW = 2;
  /** Delete the Current simple search panel
   */
  public static final int SSP_EVENT_DELETE_ROW = 3;
  /** Create a new group
   */
  public static final int SSP_EVENT_NEW_GROUP = 4;
  /** End the current group
   */
  public static final int SSP_EVENT_END_ROW = 5;
  /** Summary Pane to be used in the Preview
   */
  public static final int SSP_SUMMARY = 6;
  /** Relational Operator changed to A_EQUALS
   */
  public static final int SSP_EVENT_A_EQUAL_TO = 7;
  /** Relational Operator changed to A_LESS_THAN
   */
  public static final int SSP_EVENT_A_LESS_THAN = 8;
  /** Relational Operator changed to A_LT_EQ_TO
   */
  public static final int SSP_EVENT_A_LT_EQ_TO = 9;
  /** Relational Operator changed to A_GREATER_THAN
   */
  public static final int SSP_EVENT_A_GREATER_THAN = 10;
  /** Relational Operator changed to A_GT_EQ_TO
   */
  public static final int SSP_EVENT_A_GT_EQ_TO = 11;
  /** Relational Operator changed to A_NOT_EQUAL_TO
   */
  public static final int SSP_EVENT_A_NOT_EQUAL_TO = 12;
  /** Relational Operator changed to C_EQUALS
   */
  public static final int SSP_EVENT_C_EQUAL_TO = 13;
  /** Relational Operator changed to C_NOT_EQUAL_TO
   */
  public static final int SSP_EVENT_C_NOT_EQUAL_TO = 14;
  /** Relational Operator changed to C_LIKE
   */
  public static final int SSP_EVENT_C_LIKE = 15;
  /** Relational Operator changed to D_EQUALS
   */
  public static final int SSP_EVENT_D_EQUAL = 16;
  /** Relational Operator changed to D_AFTER
   */
  public static final int SSP_EVENT_D_AFTER = 17;
  /** Relational Operator changed to D_ON_OR_AFTER
   */
  public static final int SSP_EVENT_D_ON_OR_AFTER = 18;
  /** Relational Operator changed to D_BEFORE
   */
  public static final int SSP_EVENT_D_BEFORE = 19;
  /** Relational Operator changed to D_ON_OR_BEFORE
   */
  public static final int SSP_EVENT_D_ON_OR_BEFORE = 20;

  /**
   * type is expected to be one of the SSP_ constants, 0 to 20. Nothing here checks the range.
   */
  private int type;
  /**
   * panel and row locate the changed simple search panel. They are stored as given, without bounds
   * checks.
   */
  private int panel;
  private int row;

  /**
   * The source, the kind of change and its location are fixed at construction. The getters only
   * read them.
   */
  public SSPEvent(Object obj, int type, int panel, int row)
  {
    // EventObject throws IllegalArgumentException for a null source, so obj must not be null.
    super(obj);
    this.type = type;
    this.panel = panel;
    this.row = row;
  }

  /** Returns the panel on which change has been made
    */
  public int getPanel()
  {
    return panel;
  }

  /** Returns the row on which change has been made
    */
  public int getRow()
  {
    return row;
  }
  
  /** Return the type of change that has been made on the panel
    */
  public int getType()
  {
    return type;
  }

}
