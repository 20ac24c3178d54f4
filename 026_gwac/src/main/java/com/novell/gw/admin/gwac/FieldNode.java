/*
 * Holds a field's name, a visibility flag that can be changed later, and a numeric ID fixed at
 * construction.
 */
package com.novell.gw.admin.gwac;

public class FieldNode {

  private String fieldName;
  private boolean visible;
  private int fieldID;

  public FieldNode(String FName, boolean FVisible) {
    fieldName = FName;
    visible   = FVisible;
    // The two-argument form leaves the ID at 0.
    fieldID   = 0;
  }
  public FieldNode(String FName, boolean FVisible, int FID) {
    fieldName = FName;
    visible   = FVisible;
    fieldID   = FID;
  }

  public int getFieldID() {
  	return fieldID;
  }

  public String getFieldName() {
    return fieldName;
  }

  public boolean isFieldVisible()
  {
    return visible;
  }

  public void setFieldVisible(boolean fieldVisible)
  {
    visible = fieldVisible;
  }
}
