/*
 * Process-wide static holder for the database user name and password, which setUserAndPass
 * replaces together. connected starts true, and the only code that sets it also sets it to true.
 */
package com.novell.zenworks.desktop.inventory.summary;

public class UserName {
  public static String username = "MW_READER";
  public static String pass = "<password>";
  private static boolean connected = true;

  public static synchronized void setUserAndPass(String user, String pa) {
    username = user;
    pass = pa;
    connected = true;
  }

  public static String getUserName() {
    return username;
  }

  public static String getPassword() {
    return pass;
  }

  public static boolean isConnected() {
    return connected;
  }
}
