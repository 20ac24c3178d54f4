package com.novell.managewise.report;

/**
 * This exception is thrown when there is an attempt to add a 
 * report/profile with a name that already exists.
 *
 * @see Catalog
 */
public class NameClashException extends ReportException
{

   /** The name of the already existing report/profile in the catalog. */
   String m_name;

   /**
    * Creates the exception with a message and the clashing name.
    */
   public NameClashException(String exceptionName, String nameClash)
   {
      // The message goes to ReportException, and the clashing name is kept apart for
      // getNameInException.
      super (exceptionName);
      m_name = nameClash;
   }
   
   /** 
    * This method accesses the name of the already existing
    * profile/report already contained in <code>Catalog</code>
    */
   public String getNameInException()
   {
      return m_name;
   }
}
