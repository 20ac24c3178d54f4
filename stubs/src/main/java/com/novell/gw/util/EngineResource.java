// Stand-in for the mail system admin engine's own message strings and language ids
// (com.novell.gw.util.EngineResource), not in the project.
package com.novell.gw.util;

import java.util.Locale;

public class EngineResource
{
   private static final Resource rb = Resource.getBundle("com.novell.gw.util.EngineResource");

   /** The engine's language ids, in its order. */
   private static final String[] LANGS = { "en", "de", "fr", "es", "it", "pt", "nl", "sv", "da", "no",
         "fi", "ja", "ko", "zh", "pl", "cs", "hu", "ru" };

   public static String getString(String key)
   {
      return rb.getString2(key);
   }

   /** The engine's id of the locale's language; English (0) when the engine has none for it. */
   public static int getGWLangID(Locale locale)
   {
      String lang = locale.getLanguage();
      for (int i = 0; i < LANGS.length; i++)
         if (LANGS[i].equals(lang))
            return i;
      return 0;
   }
}
