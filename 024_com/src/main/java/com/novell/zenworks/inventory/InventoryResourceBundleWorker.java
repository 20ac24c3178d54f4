package com.novell.zenworks.inventory;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads the named bundle on the first getString call. If loading fails, it is logged and the
 * MissingResourceException is passed on to the caller; m_resBundle stays null.
 */
public class InventoryResourceBundleWorker
{
  private ResourceBundle m_resBundle = null;
	private String m_resName = null;
	
	public InventoryResourceBundleWorker(String resName)
	{
		m_resName = resName;

	}

	public String getString(String key)
	{
		if(m_resBundle != null)
		{
			return m_resBundle.getString(key);
		}
		else
		{
			createBundle();
			return m_resBundle.getString(key);
		}
	}
	
	private void createBundle()
	{
	 try
	  {
	    System.out.println(m_resName);
	    m_resBundle = ResourceBundle.getBundle(m_resName);
		}
		catch(MissingResourceException mre)
		{
		  System.out.println("ReportFilterResourceBundle is missing.");
			mre.printStackTrace();
			throw mre;
		}
	}
}
