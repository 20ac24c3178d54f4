package com.novell.managewise.report;

/**
 * This exception is thrown when a profile is not found
 * in the Catalog
 *
 * @see Catalog
 */
public class ProfileNotFoundException extends ReportException
{
   /** Profile Name*/
   String m_profName;
   
   /**
    * Creates the exception with a message and the name of the
    * profile that was not found.
    */
   public ProfileNotFoundException(String exceptionName, 
                                   String notFoundName)
      {
         // The message goes to ReportException, and the missing name is kept for
         // getProfileNameInException.
         super (exceptionName);
         m_profName = notFoundName;
      }

   /** This returns profile name which is not found*/
   
   public String getProfileNameInException()
      {
         return m_profName;
      }

}
