/*
 * Console initialization hook that runs once at start-up. It saves the console shell passed in and
 * registers the ZEN XML resource bundle under the NDS namespace name. It reports success only when
 * a shell was provided.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;

public class XMLInitializationSnapin implements InitializationSnapin
{
	protected String snapin_name = getClass().getName();
	protected String snapin_description = getClass().getName();

	/**
	 * Static, so every instance shares the last shell passed to initSnapin.
	 */
	private static Shell g_shell;

	public XMLInitializationSnapin()
	{}

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
          boolean bReturn = false;
          g_shell = snapinInfo.getShell();
                
          // With no shell, nothing is registered and initialization reports failure.
          if (g_shell != null)
          {
            bReturn = true;
                        
            g_shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl.ZENXMLResourceBundle");
          }
          return bReturn;
	}

	public void shutdownSnapin()
	{}
	
	public String getSnapinName()
	{
		return snapin_name;
	}
	
	public String getSnapinDescription()
	{
		return snapin_description;
	}
}
