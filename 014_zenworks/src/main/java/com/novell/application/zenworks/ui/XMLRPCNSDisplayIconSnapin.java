/*
 * Supplies icons for entries of the XML-RPC file namespace: a type named DIR gets the directory
 * image, and every other type gets the file image. Because the icon depends only on the type name,
 * doesIconChangePerEntry reports false and the entry overload ignores the entry's own name.
 * Initialization always succeeds, and the snap-in name and description are empty.
 */
package com.novell.application.zenworks.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import javax.swing.Icon;

public class XMLRPCNSDisplayIconSnapin implements DisplayIconSnapin
{

	public 
	XMLRPCNSDisplayIconSnapin()
	{
	}

	public boolean 
    initSnapin(InitSnapinInfo snapinInfo)
    {
    	System.out.println("XMLRPC DisplayIconSnapin INIT");
    	return true;
    }
    
    public String
    getSnapinName()
    {
    	return "";
    }
    
    public String
    getSnapinDescription()
    {
    	return "";
    }
    
    public void
    shutdownSnapin()
    {
    	
    }
    	
	public boolean 
   	doesIconChangePerEntry(ObjectType ot)
    {
    	return false;
    }

	public Icon 
	getDisplayIcon(ObjectEntry oe)
	{
		return getDisplayIcon("", oe.getObjectType().getName());
	}
		 
	public Icon 
	getDisplayIcon(String name, String type)
	{
		if (type.equals("DIR"))
			return uicommon.getImageIcon("Directory.gif");
		return uicommon.getImageIcon("File.gif");
	}
	
}
