/*
 * Gives static code access to the shell. Each construction records the instance in a static field,
 * and initSnapin stores the shell, so getInstance().getShell() works only after the shell has both
 * created and initialized this service. Both getters throw RuntimeException instead of returning
 * null.
 */
package com.novell.application.console.crossnamespace;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

public class HelperServiceSnapin implements ServiceSnapin {

private Shell shell;

public HelperServiceSnapin() {
   lastInstance = this;
}

/**
 * Holds the most recently constructed instance. A later construction replaces it.
 */
private static HelperServiceSnapin lastInstance = null;

public static HelperServiceSnapin getInstance() {
   if ( lastInstance == null) throw new RuntimeException(
     "HelperServiceSnapin: Call to getInstance made before shell has loaded service.");
   return lastInstance;
}

public Shell getShell() {
   if ( shell == null) throw new RuntimeException(
      "HelperServiceSnapin: Call to getShell made before shell has initialized service.");
   return shell;
}

public String getSnapinName() {
   return "Cross-Namespace Helper Service";
}

public String getSnapinDescription() {
   return "";
}

public boolean initSnapin(InitSnapinInfo info) {
    shell = info.getShell();
    return true;
}

public void shutdownSnapin() {
}

} // HelperServiceSnapin
