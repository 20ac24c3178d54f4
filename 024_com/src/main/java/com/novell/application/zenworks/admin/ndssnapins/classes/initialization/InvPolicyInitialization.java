package com.novell.application.zenworks.admin.ndssnapins.classes.initialization;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;

public class InvPolicyInitialization
    implements InitializationSnapin
{
    /**
    * This interface allows the snapin architecture to load and unload necessary
    * messages, help and other components used for the initialization of snapins.
    * Although these may not be required, the methods must be defined.  The empty
    * methods in this implementation indicate that these particular methods are not
    * necessary for this implementation.
    *
    * The snapin_name and snapin_description strings identify the snapin.
    */
    protected String snapin_name = this.getClass().getName();
    /**
     * Both name and description default to the runtime class name, so a subclass reports its own
     * class name unless it overwrites these fields.
     */
    protected String snapin_description = this.getClass().getName();

    /**
     * Get the description of this snapin.
     *
     *
     * @return The description of the snapin.
     */
     public String getSnapinDescription()
     {
          return snapin_description;
     }

    /**
     * Get the name of this snapin.
     *
     *
     * @return The name of the snapin.
     */
     public String getSnapinName()
     {
          return snapin_name;
     }

    /**
     * Initializes the snapin.
     *
     * The shell invokes this method as it is starting up.  This
     * implementation registers the translated policy names with
     * the NDS namespace.
     *
     *
     * @param initSnapinInfo Information needed by the snapin for initialization.
     *                       See <code>InitSnapinInfo</code> for more information.
     * @return true if a shell was available, false otherwise.
     */
    public boolean initSnapin( InitSnapinInfo initSnapinInfo )
    {
        // False is returned, and nothing is registered, when the init info carries no shell.
        boolean ret_val = false;
        Shell shell = initSnapinInfo.getShell();
        if (shell != null) {
            ret_val = true;
            // The bundle is named by a string, so renaming or moving InvPolicyNamesResourceBundle
            // will not update it. The string must stay equal to that class's fully qualified name.
            shell.addTranslatedStringResourceBundle(
                                      NDSNamespace.name,
                                      "com.novell.application.zenworks.admin.ndssnapins.classes.initialization.InvPolicyNamesResourceBundle");
        }

        return ret_val;
    }

    /**
    * Shuts down the snapin.  The shell invokes this method
    * as it is shutting down.  This snapin has no
    * components that need to be released, so this method
    * doesn't need to do anything.
    */
    public void shutdownSnapin()
    {

    }

}
