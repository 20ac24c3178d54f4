package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Access-point addresses kept in list order under the FAILOVERDATA section, together with an
 * enable flag held as the string "1" or "0".
 */
public class FailOverData extends PolicyData
{
   private ArrayList m_configurationList;
   /**
    * Any value other than "0" counts as enabled in getEnable.
    */
   String m_allowPolicy = "1";
   /**
    * @param objEntry
    */
   public FailOverData(ObjectEntry objEntry)
   {
        super(objEntry,"FAILOVERDATA");
        m_configurationList = new ArrayList();
   }

   /**
    * @param obEntry
    */
   public FailOverData(NSObject obEntry)
   {
        super(obEntry,"FAILOVERDATA");
        m_configurationList = new ArrayList();
        System.out.println("Constructed failover data");
   }
   
   protected void setDefaultData()
   {
       m_configurationList.clear();
   }

   protected void readSection(Element section)
   {
        List childList;
        
        // If ACCESSPOINTLIST is absent, m_allowPolicy keeps its current value. If it is present
        // without Enable, the flag falls back to "1".
        Element apListElem = section.getChild("ACCESSPOINTLIST");
        if (apListElem != null)
        {
            m_allowPolicy = apListElem.getAttributeValue("Enable");
            if (m_allowPolicy == null)
                m_allowPolicy = "1";    // Default enabled
        }
        
        // Only direct ACCESSPOINT children are read. Addresses are appended to the current list,
        // not swapped in for it.
        childList = section.getChildren("ACCESSPOINT");
        
        if(null != childList)
        {
            ListIterator listIterator = childList.listIterator();
            while( listIterator.hasNext() )
            {
             Element child = (Element)listIterator.next() ;
             String add = child.getAttributeValue("Address");
             m_configurationList.add(add);         
            }
        }
        
        System.out.println("Printed the xml data ");
   }
    
   protected void saveSection(Element section)
    {
        // The section is rebuilt from scratch: ACCESSPOINTLIST first, then one ACCESSPOINT per
        // address in list order.
        section.removeContent();

        Element apListElem = new Element("ACCESSPOINTLIST");
        apListElem.setAttribute("Enable", m_allowPolicy);
        section.addContent(apListElem);
        
        for (int i = 0; i < m_configurationList.size(); i++)
        {
            Element accPtElem = new Element("ACCESSPOINT") ;
            accPtElem.setAttribute("Address", (String)m_configurationList.get(i));
            section.addContent(accPtElem);
        }
        
        System.out.println("Saved the xml data ");
    }
   // -------------------------------------------------------------------------
   // Public Methods
   // -------------------------------------------------------------------------
    /**
     * Gets the total number of AccessPoint Addresses
     * @return Number of Addresses
     */
    public int getAddressCount()
    {
        return m_configurationList.size();
    }
    
    /**
     * Clears all Access point address entries
     */
    public void clearAddresses()
    {
        m_configurationList.clear();
    }
    
   /**
     * Gets a particular Access point address from the Address List
     * @param index index, starting from 0, of the address
     * @return A String with access point address
     */
    public String getAddress(int index)
    {
        String retval = null;
        
        // An index outside 0..getAddressCount()-1 yields null instead of an exception.
        if (index >= 0 && index < m_configurationList.size())
            retval = (String)m_configurationList.get(index);
        
        return retval;
    }
    
    
    /**
     * Adds a new Access point address to the list
     * @param address
     */
    public void setAddress(String address)
    {
        // Appends rather than replaces. Null is ignored, and duplicates are kept.
        if (null != address)
            m_configurationList.add(address);
    }
    
    /**
     * Sets the Allow Policy state.
     * Allow Policy determines whether the device is to use the above WSGs, or the
     * ones configured by the client. 
     * @param enable true indicates device must use the above WSGs
     */
    public void setEnable(boolean enable)
    {
        m_allowPolicy = enable ? "1" : "0";
    }
    
    /**
     * Gets the Allow Policy.
     * Allow Policy determines whether the device is to use the above WSGs, or the
     * ones configured by the client. 
     * @return true indicates device must use the above WSGs
     */
    public boolean getEnable()
    {
        return !m_allowPolicy.equals("0");
    }
}
