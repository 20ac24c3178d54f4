/*
 * Loads one resource bundle when the class is initialized and offers typed lookups over it. Each
 * getter turns a MissingResourceException into an AdminError that carries the MISSING_RESOURCE
 * reason and the package name, so callers deal with a single checked error type. The public string
 * constants are keys that callers pass to these getters.
 */
package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.Font;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *  Wrapper for accessing the ResourceBundle strings for this package.
 */
public final class SharedRes
{
   public static final String PACKAGE_NAME = new String( "com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared" );
   public static final String RESOURCE_BUNDLE_NAME = new String( PACKAGE_NAME + ".SharedResourceBundle" );   //$NON-NLS-1$
   /**
    * Loaded during static initialization, so if the bundle cannot be found, initializing the class
    * fails before any getter's catch block can run.
    */
   static final ResourceBundle res = ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME );

   // Reasons for AdminError.
   private static final int MISSING_RESOURCE = 1;

   /**
    * Key constants for entries looked up in the bundle; StringDialog, for example, passes "OK" and
    * "CANCEL" to getString for its button labels.
    */
   public static final String ERROR = "ERROR";
   public static final String OK = "OK";
   public static final String CANCEL = "CANCEL";
   public static final String INVALID_CONTAINER = "INVALID_CONTAINER";
   public static final String ILLEGAL_CHAR = "ILLEGAL_CHAR";
   
   public static final String DESCRIPTION = "DESCRIPTION";
   public static final String OBJECT_ALREADY_EXISTS = "OBJECT_ALREADY_EXISTS";
      
   public static String getString( String string )
      throws AdminError
   {
      try
      {
         return res.getString( string );
      }
      catch( MissingResourceException e )
      {
         throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME );
      }
   }

   public static String getFormattedString( String string, String value )
	   throws AdminError
   {
	   try
	   {
		   // MessageFormat puts value in place of {0}, so a pattern like "Object {0} exists" with
		   // value "X" yields "Object X exists"; only a missing key becomes an AdminError, while a
		   // malformed pattern's IllegalArgumentException passes through.
		   return MessageFormat.format( res.getString( string ), new String[]{value} );
	   }
	   catch( MissingResourceException e )
	   {
		   throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME );
	   }
   }

   public static String getFormattedString( String string, String[] value )
	   throws AdminError
   {
	   try
	   {
		   // Element i of value fills placeholder {i}.
		   return MessageFormat.format( res.getString( string ), value );
	   }
	   catch( MissingResourceException e )
	   {
		   throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME );
	   }
   }
   
   public static Object getObject( String string )
      throws AdminError
   {
      try
      {
         return res.getObject( string );
      }
      catch( MissingResourceException e )
      {
         throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME );
      }
   }

   public static Font getFont( String string )
      throws AdminError
   {
      try
      {
         // An entry that is not a Font throws ClassCastException rather than AdminError.
         return (Font) res.getObject( string );
      }
      catch( MissingResourceException e )
      {
         throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME );
      }
   }

   public static int getInt( String string )
      throws AdminError
   {
      try
      {
         // The entry must be an Integer object; any other type throws ClassCastException here.
         return ((Integer) res.getObject( string )).intValue();
      }
      catch( MissingResourceException e )
      {
         throw new AdminError( MISSING_RESOURCE, PACKAGE_NAME );
      }
   }
}
