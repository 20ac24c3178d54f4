/*
 * Holds two lazily loaded lookup tables, read from serialized Vector resources, that turn a
 * parameter type (group n1, sub-type n2) into its structure details or its display name.
 * getParameterTable and getParameterNameTable load each table once and cache it in static fields,
 * and findParameter and getParamName read those fields directly, so the matching getter must have
 * run first. Both lookups first scan linearly for the group.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.Vector;

/**
  *  This table is used to convert parameter type to its structure information.
  */
public class FddiASNTable {

  /**
   * Each flag is set only after its table loads, so a load that throws is retried on the next
   * getter call.
   */
  private static boolean parameter_table_is_up = false;
  private static boolean parameter_name_table_is_up = false;
  
  /**
   * Cached Class used to locate the serialized resources next to this class.
   */
  private static Class this_class;
  
    private static java.util.Vector parameter_name_table;
    private static java.util.Vector parameter_table;
  
  /**
  *  constructs the parameter name table
  */
  private static void constructParameterNameTable() throws java.io.FileNotFoundException, java.io.IOException, ClassNotFoundException {
  
    if(this_class == null)  
      this_class = Class.forName( "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.FddiASNTable" );
    
    java.io.InputStream id_stream = this_class.getResourceAsStream(FddiDefine.SMT_NAME_TABLE_FILE + ".ser");
    java.io.ObjectInputStream oin = new java.io.ObjectInputStream(id_stream);

    parameter_name_table = (Vector)oin.readObject();
    oin.close();     
     
  }
  
   /**
  *  contructs the parameter table
  */ 
  private static void constructParameterTable() throws java.io.FileNotFoundException, java.io.IOException, ClassNotFoundException {

    if(this_class == null)  
      this_class = Class.forName( "com.novell.managewise.lsm.tracedisplay.decodes.fddidecode.FddiASNTable" );
    
    java.io.InputStream id_stream = this_class.getResourceAsStream(FddiDefine.ASN_TABLE_FILE + ".ser");
    java.io.ObjectInputStream oin = new java.io.ObjectInputStream(id_stream);

    parameter_table = (Vector)oin.readObject();
    oin.close();     
  }
  

  /**
   * Returns null when no group matches param.n1, when n2 lies past the group's last sub-type, or
   * when the bounded search misses.
   */
  public static ParameterDetails findParameter(ParameterType param)  {
    ParameterTable tmp_parameter_table;


    int i = 0;
    int parameter_table_size = parameter_table.size();
    
    if(parameter_table_size == 0)
      return null;
        
    tmp_parameter_table = new ParameterTable();
    
    for(i = 0; i < parameter_table_size; i++) {

      tmp_parameter_table = (ParameterTable)(parameter_table.elementAt(i));
      
      if(param.n1 == tmp_parameter_table.group)
        break;
     }
     
     if(i == parameter_table_size)
        return null;
    

    // binary search in the group's sub parameter table
    SubParameterTable sub_parameter_ptr2=null;
    int M = 0;
    int N = tmp_parameter_table.sub_parameter_table.size();
    SubParameterTable stmp = (SubParameterTable)tmp_parameter_table.sub_parameter_table.elementAt(N-1);
    
    
    // Relies on the sub-tables being sorted ascending by sub-type, comparing the values through
    // Utility.toInt.
    if(Utility.toInt(param.n2) > Utility.toInt(stmp.sub_param_type)) 
          return null;
        
    
    // The halving loop runs at most (int)sqrt(N)+1 times; for N = 10 it makes 4 passes, the first
    // probing index 5 with M = 0 and N = 10.
    int time = (int) Math.sqrt (N) + 1;
    int middle;
    
    for(i = 0; i < time; i++)  {
      
      middle = (M + N) / 2;
      sub_parameter_ptr2 = (SubParameterTable)tmp_parameter_table.sub_parameter_table.elementAt(middle);
      if(sub_parameter_ptr2.sub_param_type == param.n2) 
          return sub_parameter_ptr2.param_details;
        
       
      if(Utility.toInt(sub_parameter_ptr2.sub_param_type) < Utility.toInt(param.n2))  
          M = middle;
        
      else
      
          N = middle; 
    }
  
    return null;
  }
  
  /**
   * Unlike findParameter, both levels are scanned linearly, so the name sub-tables need no
   * ordering; empty tables, a missing group or a missing sub-type give null.
   */
  public static String getParamName(ParameterType param)  {
    
    ParameterNameTable tmp_parameter_table;
    
     int i = 0;
     int parameter_name_table_size = parameter_name_table.size();
     
     if(parameter_name_table_size == 0)
      return null;
     
     tmp_parameter_table = new ParameterNameTable();
    
     for(i = 0; i < parameter_name_table_size; i++) {

      tmp_parameter_table = (ParameterNameTable)(parameter_name_table.elementAt(i));

      if(param.n1 == tmp_parameter_table.group)
        break;
     }
     
     if(i == parameter_name_table_size)
        return null;

     //find the name
     int sub_name_table_size = tmp_parameter_table.sub_parameter_name_table.size();
     SubParameterNameTable sub_name_table = new SubParameterNameTable();
     
     if(sub_name_table_size == 0)
        return null;
     
     for(i = 0; i < sub_name_table_size; i++) {

      sub_name_table = (SubParameterNameTable)(tmp_parameter_table.sub_parameter_name_table.elementAt(i));

      if(sub_name_table.param_type == param.n2)
        break;
     }
     
     if(i == sub_name_table_size)
        return null;
     else
        return sub_name_table.name;
  }    
  
    /**
     * Loads on the first call only; later calls return the cached Vector.
     */
    public static Vector getParameterNameTable() throws java.io.FileNotFoundException, java.io.IOException, ClassNotFoundException  {
      if(parameter_name_table_is_up == true)
          return parameter_name_table;
      
      constructParameterNameTable();
      parameter_name_table_is_up = true;
            
      return parameter_name_table;
    }
    
    public static Vector getParameterTable() throws java.io.FileNotFoundException, java.io.IOException, ClassNotFoundException  {
      if(parameter_table_is_up == true)
          return parameter_table;
     
      constructParameterTable();
      parameter_table_is_up = true;
      
      return parameter_table;
    }
    
}
