package com.novell.install.zenworks;

/*
 * This class represents the Error and is represented in String form with
 * error code, category and Error String delimited by '?'
 */
public class InvError
{
   public final int errorCode;
   public final int errorCategory;
   public final String errorMessage;
   
   //Element Separator
   private static final char ELEMENT_SEPARATOR = '?';
   
   /*
    * Creates an Error object with the categpry.
    */
   public InvError( int errorCode, int errorCategory, String errorMessage )
   {
       // Fields are public and final, so an InvError never changes after construction.
       this.errorCode = errorCode;
       this.errorCategory = errorCategory;
       this.errorMessage = errorMessage;
   }

   /*
    * Creates an Error object with the categpry.
    */
   public InvError( int errorCode, int errorCategory, String errorMessage, Object args[] )
   {
       this.errorCode = errorCode;
       this.errorCategory = errorCategory;
       // The message is formatted from args before it is stored.
       this.errorMessage = InvInstallUtils.getErrorMessage( errorMessage, args );
   }
   
   /*
    * Creates an Error object without any category specified. The category
    * is derived from the error code.
    */
   public InvError( int errorCode, String errorMessage )
   {
       this.errorCode = errorCode;
       // The category is derived from the error code.
       this.errorCategory = InvInstallUtils.getErrorCategory(errorCode);
       this.errorMessage = errorMessage;
   } 
   
   /*
    * Creates an Error object without any category specified. The category
    * is derived from the error code.
    */
   public InvError( int errorCode, String errorMessage, Object args[] )
   {
       this.errorCode = errorCode;
       this.errorCategory = InvInstallUtils.getErrorCategory(errorCode);
       this.errorMessage = InvInstallUtils.getErrorMessage( errorMessage, args );
   }   
   
   /*
    *Returns the string representation of the error.
    *The Error code, category and error string are delimited by '?'
    *@return String
    */
   public String toString()
   {
       // InvError(1000, 3, "Disk full") yields "1000?3?Disk full". Code and category are ints, so
       // splitting at the first two '?' recovers them even when the message contains '?'. A null
       // message appears as "null".
       return new StringBuffer().append(errorCode).append(ELEMENT_SEPARATOR).append(errorCategory).append(ELEMENT_SEPARATOR).append(errorMessage).toString();
   }
}
