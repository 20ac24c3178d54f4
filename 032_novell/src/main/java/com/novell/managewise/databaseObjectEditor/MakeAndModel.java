/*
 * Holds a pair of strings, manufacturer and model; toString inserts the object into a new Any
 * through MakeAndModelHelper and returns that Any's text.
 */
package com.novell.managewise.databaseObjectEditor;

public final class MakeAndModel
{
  public String manufacturer = null;
  public String model = null;

  public MakeAndModel ()
  {
  } // ctor

  public MakeAndModel (String _manufacturer, String _model)
  {
    manufacturer = _manufacturer;
    model = _model;
  } // ctor

  public String toString() {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      MakeAndModelHelper.insert(any,this);
      return any.toString();
  }

} // class MakeAndModel
