package com.novell.managewise.util.filter;

/**
 * Checks whether a value is acceptable for a data type.
 */
public interface DataValidation {

   /**
   * Determines whether the parameter is valid value for this data type.
   */
   public boolean isDataValid(Object obj);

}
