/*
 * Exception carrying a numeric code, a message and a type byte (ERROR or INFO from
 * DBExportConstants); toString builds a localized one-line label from them. The message is stored
 * both in the superclass and in exceptionMessage.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

//
// Exception class for the DBExport Module.
// This class APIs and data has no meaning for the 
// Inventory Module
//
public class DBExportException extends java.lang.Exception
		implements DBExportConstants
{
       private int exceptionNumber = 0;
       private String exceptionMessage = null;
       private byte exceptionType = 0;


       /**
        * Leaves number 0, message null and type 0, so toString yields "UnClassified Message - 0 :
        * null".
        */
       public DBExportException()
       {
       }

       public DBExportException(String message, int exceptionNumber, byte exceptionType)
       {
              super(message);
              this.exceptionNumber = exceptionNumber;
              this.exceptionMessage = message;
              this.exceptionType = exceptionType;
       }

       public String getExceptionMessage()
       {
              return(exceptionMessage);
       }

       public int getExceptionNumber()
       {
              return(exceptionNumber);
       }

       public byte getExceptionType()
       {
              return(exceptionType);
       }

       public String toString()
       {
              StringBuffer buffer = new StringBuffer();

              switch(exceptionType)
              {
                     case ERROR:
                            buffer.append(DB_EXPORT_RESOURCE.getString("Error"));
                            break;

                     case INFO:
                            buffer.append(DB_EXPORT_RESOURCE.getString("Info"));
                            break;

                     default:
                            buffer.append(DB_EXPORT_RESOURCE.getString("UnKnown"));
                            break;
              }
              // For ERROR with code 1125, the text reads "Error Message - 1125 : " followed by the
              // message.
              buffer.append(" - ").append(exceptionNumber).append(" : ").
                        append(exceptionMessage);
              return(buffer.toString());
       }
}
