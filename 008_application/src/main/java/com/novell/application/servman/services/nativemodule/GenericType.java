/*
 * Holds either an int or a String, tagged TYPE_INT or TYPE_STRING; the two void methods named
 * GenericType set the tag and the value, and the getters read them.
 */
package com.novell.application.servman.services.nativemodule;

public class GenericType {

  public static final int TYPE_INT=0;
  public static final int TYPE_STRING=1;

  int type;

  String genericString;
  int genericInt;


  void GenericType(String genericString){ 
    type = TYPE_STRING;
    this.genericString = genericString;
  }

  void GenericType(int genericInt){
    type = TYPE_INT;
    this.genericInt = genericInt;
  }

  public String getString(){
    return genericString;
  }

  public int getInt(){
    return genericInt;
  }
  public int getType(){
    return type;
  }
}
