package com.novell.zenworks.datamodel.objects.authsources;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This interface is used to identify the list of definitions for the authentication
 * mechanisms.  Depending upon the authentication source any of these authentication
 * mechanisms may need to be supported.
 *
 */
public interface Mechanisms
{
   /**
    * The mechanism for checking a password.
    */
   public static final String MECHANISM_PASSWORD = "PwdAuthenticate";
   /**
    * The mechanism for authenticating via Kerberos.
    */
   public static final String MECHANISM_KRB5     = "Krb5Authenticate";
   /**
    * The mechanism for authenticating via a scard.
    */
   public static final String MECHANISM_SHAREDSECRET = "ZcmScardAuthenticate";

   /**
    * The default mechanisms to support for an eDirectory authentication source.
    */
   public static final String[] DEFAULT_EDIR_MECHANISMS = {MECHANISM_SHAREDSECRET, MECHANISM_PASSWORD};
   /**
    * The default mechanisms to support for an Active Directory authentication source.
    */
   public static final String[] DEFAULT_AD_MECHANISMS   = {MECHANISM_KRB5, MECHANISM_PASSWORD};

   /**
    * This maps the default mechanisms to the source type.
    */
   public static final Map<String, String[]> DEFAULT_MECHANISMS_MAP = InitMap.addMechanisms();

   /**
    * This class is required to allow the defaults map to be a static ( actually immutable ) object.
    */
   static class InitMap
   {
      /**
       * The private constructor means the class can never be instantiated.
       */
      private InitMap() {}

      /**
       * The two default arrays are declared above DEFAULT_MECHANISMS_MAP, so they are already set
       * when this runs. Moving the map above them would store null values. The map itself cannot
       * be changed, but the arrays it holds are the public constants, and their elements can still
       * be altered.
       */
      private static Map<String, String[]> addMechanisms()
      {
         Map<String, String[]> m = new HashMap<String, String[]>();
         m.put("ad",    DEFAULT_AD_MECHANISMS);
         m.put("edir",  Mechanisms.DEFAULT_EDIR_MECHANISMS);
         return Collections.unmodifiableMap(m);
      }
   };
}
