package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.shared.AbstractProductPageSnapin;
import com.novell.application.zfh.util.AppVersion;
import com.novell.application.zfh.util.ServiceObject;

final public class ProxyPageSnapin extends AbstractProductPageSnapin
{
    /**
     *  Constructor
     */
    public ProxyPageSnapin()
    {
        super();
        tabName = service.getString( "PROXY_TAB_NAME");
        menuName = service.getString( "PROXY_TAB_NAME");
        snapin_name = "";
        snapin_description  = "";
    }
    
    /** 
     * Initializes the snapin object
     * @param info data that is passed to the snapin during initialization.
     * @return true if the initialization is successful else returns false.
     */
    public boolean initSnapin( InitSnapinInfo info )
    {
        boolean result = false;
        
        // Any exception while reading the service version leaves result false, so the page is not
        // created or shown.
        if (super.initSnapin(info))
        {
            ServiceObject serviceObj = new ServiceObject(nsObj);
            
            try
            {
                // The page is only shown for services older than APP_VERSION_6500
                if (!new AppVersion(serviceObj.getServiceVersion()).isAtLeast(AppVersion.APP_VERSION_6500))
                {
                    result = true;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            
            if (result)
            {  
                // Filter 2 is also the default in the ProxyTableModel and ProxyWorker
                // constructors.
                thePanel = new ProxyPage(super.info,this,nsObj, 2);
            }
        }
        
        return result;
    }

    /** 
     * Launches help for the snapin
     */
    public void showHelp()
    {
        shell.launchHelp( "novellzfh" , "servobjproxies" , m_parentWindow );
    }
}
