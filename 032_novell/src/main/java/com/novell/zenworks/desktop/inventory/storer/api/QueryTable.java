/*
 * Builds, at construction, a fixed table that maps an old class and attribute to a
 * ClassAssociation naming the class that now holds that attribute.
 */
package com.novell.zenworks.desktop.inventory.storer.api;

import java.util.Hashtable;



public class QueryTable
{
	private Hashtable assObj = new Hashtable();
	private ClassAssociation cs;

	public QueryTable()
	{
		createQueryTable();
	}

	public void createQueryTable()
	{
		setQueryObject("SERIALPORT", "IRQ", "IRQNumber") ;
		setQueryObject("PARALLELPORT", "IRQ", "IRQNumber") ;
		setQueryObject("POINTINGDEVICE", "IRQ", "IRQNumber") ;

		setQueryObject("BATTERY", "PHYSICALCOMPONENT", "Manufacturer") ;
		setQueryObject("BATTERY", "PHYSICALCOMPONENT", "InstallDate") ;
		setQueryObject("BATTERY", "PHYSICALCOMPONENT", "SerialNumber") ;
		setQueryObject("CACHEMEMORY", "PHYSICALMEMORY", "Speed") ;
		setQueryObject("CACHEMEMORY", "PHYSICALMEMORY", "Capacity") ;
	}

	/**
	 * The key must already be upper case, as in "BATTERY.SERIALNUMBER", which yields BATTERY,
	 * PHYSICALCOMPONENT, SerialNumber. Unknown keys give null.
	 */
	public ClassAssociation getClassAssociationObject(String string)
	{
		if(assObj.isEmpty())
			return null;
		ClassAssociation classsociate = null;
		classsociate = (ClassAssociation) assObj.get(string);
		return classsociate;
	}


	private void setQueryObject(String oc, String nc, String at)
	{
		cs = new ClassAssociation();

		cs.setOldClass(oc);
		cs.setNewClass(nc);
		cs.setAttrib(at);

		// A repeated class and attribute pair would replace the earlier entry under the same key.
		assObj.put(oc.toUpperCase()+"."+at.toUpperCase(), cs);

	}
}
