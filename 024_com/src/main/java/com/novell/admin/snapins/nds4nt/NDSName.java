/*
 * Splits and joins NDS names of the form "tree/name". The tree part ends at the first '/', and a
 * name's parts are separated by dots that are not preceded by a backslash. Every method is a
 * static string operation.
 */
package com.novell.admin.snapins.nds4nt;

public abstract class NDSName
{
  private static int findCharacter(String s, char c)
  {
    int l = s.length();
    for (int i = 0; i < l; i++)
    {
      if (s.charAt(i) == c)
        return i;
    }
    return -1;
  }

  public static String treeName(String s)
  {
    int x = findCharacter(s, '/');
    // For "T/CN=a.O" this gives "T"; a name without '/' gives "".
    return x < 0 ? "" : s.substring(0, x);
  }

  public static String unroot(String s)
  {
    int x = findCharacter(s, '/');
    return x < 0 ? s : s.substring(x + 1);
  }

  public static String commonName(String s)
  {
    return commonNameDontUnroot(unroot(s));
  }

  public static String commonNameDontUnroot(String s)
  {
    // For "a\.b.c" the separator is the dot at index 3, so this gives "a\.b" and
    // containerNameDontUnroot gives "c".
    int x = findSeparator(s);
    return x < 0 ? s : s.substring(0, x);
  }

  public static String containerNameDontUnroot(String s)
  {
    int x = findSeparator(s);
    return x < 0 ? "" : s.substring(x + 1);
  }

  private static int findSeparator(String s)
  {
    int l = s.length();
    for (int i = 0; i < l; i++)
    {
      // A dot at index 0 is never treated as a separator.
      if (s.charAt(i) == '.' && i > 0 && s.charAt(i - 1) != '\\')
        return i;
    }
    return -1;
  }

  public static String unescape(String s)
  {
    // Drops the backslash before each escaped dot, recursing on the rest. For example, "a\.b\.c"
    // becomes "a.b.c".
    int x = s.indexOf("\\.");
    return x < 0 ? s :
      s.substring(0, x) + unescape(s.substring(x + 1));
  }

  public static String buildFDN(String treeName, String name)
  {
    return treeName + "/" + name;
  }
}
