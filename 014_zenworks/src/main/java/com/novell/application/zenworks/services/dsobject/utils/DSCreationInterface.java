/*
 * Contract for a directory object built from XML: readFromXML loads its settings, update writes
 * it, doTrustees later sets rights; getDN and getTreeName label messages.
 */
package com.novell.application.zenworks.services.dsobject.utils;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import org.jdom.Element;

public interface DSCreationInterface
{
    public void update()
    throws SPIException;
    
    public void doTrustees()
    throws SPIException;

    public void readFromXML(Element element);
    public ObjectEntry getTreeOE();
    public String getDN();
    public String getTreeName();
}
