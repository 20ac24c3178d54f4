package com.novell.webaccess.snapins.providers;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.snapins.AttributeHandler;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Component;
import java.util.Enumeration;

/**
 * the PageSnapin represents the scope and hierarchy for the accumulation of Snapin registrations.
 *
 *
 * This page Snapin is associated with the object and interfaces appropriate to enable
 * adding this page to propertybook.
 *
 *
 */
public class  ProviderAdminPageSnapin extends AdminPageSnapin implements AttributeHandler
{
	/**
	 * Set by initSnapin only when the object has the ndaServiceProvider class; otherwise stays
	 * null.
	 */
	protected String m_providerType = null;
	protected String m_objectClass = null;
    protected String helpSetName = null; // For Novell Help launching.
    protected String helpId = null;
	/**
	 * Creates the Register object for the <code>PageSnapin</code>.
	 *
	 * @see PageSnapin#PageSnapin
	 */
	public ProviderAdminPageSnapin()
	{
		super();

        // The helpSetName is arbitrary; we've chosen the
        // corresponding online help file name to signify its
        // association.
        this.helpSetName = new String("novellwebaccess");

        // We set it to "" for now so the Help
        // Button will not appear disabled
        this.helpId = new String("");

    } // end constructor


	/**
	 * Returns this page's NSObject.
	 *
	 * @return the NDSObject for this page. See {@link com.novell.admin.ns.nds.NDSObject} for more information.
	 */
	public NSObject getNSObject()
	{
		return nsObj;
	}

	/**
	 * Called by Shell to allow snapin initialization.
	 *
	 * @param initSnapInInfo defines the shell and other structures that can be used by the snapin
	 *
	 * @return true for successful initialization, false if not successful.
	 */
	@Override
	public boolean initSnapin(InitSnapinInfo initSnapInInfo)
    {
        // nsObj is read only after the base initialization succeeds, so a failed init leaves both
        // fields null.
        boolean result = super.initSnapin(initSnapInInfo);
       if(result)
        {
			ClassDefinition[] classDefs = nsObj.getClassDefinitions();
			for(int i = 0; i < classDefs.length; i++)
			{
				ClassDefinition classDef = classDefs[i];
				// If the object lists ndaServiceProvider, the class name and its ndaProviderType
				// value are recorded.
				if(classDef.getName().equals("ndaServiceProvider"))
				{
					m_objectClass = "ndaServiceProvider";
					m_providerType = nsObj.getAttribute("ndaProviderType").toString();
				}
			}
        }
        return result;
    }

	/**
	 * Saves the data in the Page UI.
	 *
	 * @return true for successful save, fasle if not successful
	 *
	 */
	  public boolean saveData() {

		  ProviderAdminPage abstractPage = (ProviderAdminPage)getPage();

		  // Writes this page's UI first, so the directory save below sees its values.
		  abstractPage.saveData();

		 abstractPage.setModified(false);

		  // Save NDS Data only when all attribute pages have been saved
            Enumeration enumeration = abstractPage.getPropertyBook().getPages();
            Component attributePage = null;
            int countModifiedPages = 0;
            // Only pages of this snapin type are counted; other pages in the book never hold back
            // the directory save.
            while (enumeration.hasMoreElements()) {
                Object object = enumeration.nextElement();
                if (object instanceof ProviderAdminPageSnapin) {
                    ProviderAdminPageSnapin pageSnapin = (ProviderAdminPageSnapin)object;
                    Component component = pageSnapin.getPage();
                    Component attPage = null;
                    if (component instanceof ProviderAdminPage) {
                        ProviderAdminPage attributePg = (ProviderAdminPage)component;
                        if (attributePg.isDirty()) {
                            countModifiedPages++;
                        }
                    }// end if
                }// end if
            }// end while

            // Save NDS Data only when all attribute pages have been saved
            if (countModifiedPages == 0)
                abstractPage.saveNDSData();


    	// True is returned whether or not saveNDSData ran.
    	return true;
	  }

    /**
       * Show help
       */
      public void showHelp()
      {
          // The help set and id come from the constructor and open over the shell frame.
          this.shell.launchHelp(this.helpSetName,
              this.helpId,
              shell.getShellFrame());

      }

	/**
	 * Gets the list of attributes for which this pagesnapin should be 'notified'
	 * when one of those attributes is read or written for any namespace.
	 * see {@link com.novell.admin.common.snapins.AttributeHandler} for more information.
	 *
	 * @return a <code>String</code> array of the names of the attributes processed by this page.
	 *
	 */
    public String[] getHandledAttributeNames()
    {
    	int i = 0, size = 9;
	String[] attributes = null;

        attributes = new String[size];

        // The array length is fixed by size, so any added attribute name must still fit or the
        // assignment throws ArrayIndexOutOfBoundsException.
        attributes[i++] = "ndaProviderType";
        attributes[i++] = "ndaXMLString";
		attributes[i++] = "ndaXMLStream";
		attributes[i++] = "ndaConfigFilePath";
		attributes[i++] = "ndaReferenceList";
		attributes[i++] = "ndaProviderID";
		attributes[i++] = "ndaProviderCode";
		attributes[i++] = "ndaServiceEnable";
        return attributes;
    }
}
