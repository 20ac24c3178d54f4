/*
 * Holds one server's database settings: path, object name, container, network address, host server
 * DN, tree and a path-modified flag. An instance is either a default placeholder with no XML
 * element, or backed by an XML element that it reads on construction and writes back with saveXML.
 * merge folds several servers' options into one for display, blanking any field on which they
 * disagree.
 */
package com.novell.application.installwizard;

import org.jdom.Element;

public class DatabaseOptions
{
    private String m_path;
    private String m_name;
    private String m_container;
    private String m_tree;
    // fields for writing out to file...
    private String m_netAddress;
    private String m_serverDN;
    private boolean m_dbMod;

    /**
     * True only for the no-argument constructor; merge skips default instances and, when this one
     * is default, adopts the other's values.
     */
    private boolean m_default;
    /**
     * Null for the no-argument constructor, so readXML and saveXML need an instance built from an
     * element.
     */
    private Element m_element; // xml data: PDServer subelement

    public DatabaseOptions()
    {
        m_default = true;
        setDefaultValues();
    }

    public DatabaseOptions(Element element)
    {
        m_element = element;
        m_default = false;
        // readXML replaces the defaults; a missing NAME child yields an empty name, not the
        // default, because setName maps null to "".
        setDefaultValues();
        readXML();
    }

    private void setDefaultValues()
    {
        m_path = "";
        m_name = "ZFS Database";
        m_container = "";

        // These two start null, unlike the other strings; setNetAddress later maps null to "",
        // setServerDN keeps it.
        m_netAddress = null;
        m_serverDN = null;
        m_dbMod = false;
    }

    public String toString()
    {
        return m_name;
    }

    public void setPath(String text)
    {
        // Normalising null to "" lets callers use length() and equals on the getters without null
        // checks, as merge and DatabasePage.validateServer do.
        if (text != null)
            m_path = text;
        else
            m_path = "";
    }

    public void setName(String text)
    {
        if (text != null)
            m_name = text;
        else
            m_name = "";
    }

    public void setContainer(String text)
    {
        if (text != null)
            m_container = text;
        else
            m_container = "";
    }

    public void setNetAddress(String text)
    {
        if (text != null)
            m_netAddress = text;
        else
            m_netAddress = "";
    }

    public void setServerDN(String text)
    {
        m_serverDN = text; // can be null!
    }

    public void setTree(String text)
    {
        if (text != null)
            m_tree = text;
        else
            m_tree = "";
    }

    /**
     * Saved under xmlModPath; readXML restores it as true only for the text "Y".
     */
    public void setPathModified(boolean modPath)
    {
        m_dbMod = modPath;    }


    public String getPath()
    {
        return m_path;
    }

    public String getName()
    {
        return m_name;
    }

    public String getContainer()
    {
        return m_container;
    }

    public String getNetAddress()
    {
        return m_netAddress;
    }

    public String getServerDN()
    {
        return m_serverDN;
    }

    public String getTree()
    {
        return m_tree;
    }

    public boolean getPathModified()
    {
        return m_dbMod;    }


    /**
     * Example: selecting servers A (path "C:\db") then B (path "D:\db"): starting from a default
     * instance, merging A copies its path, name and container; merging B blanks the path because
     * it differs, while an equal name stays. Only path, name and container take part.
     */
    public void merge(DatabaseOptions dbo)
    {
        if (dbo.m_default)
            return; // not set yet
        else if (m_default) // no data yet
        {
            m_path = dbo.m_path;
            m_name = dbo.m_name;
            m_container = dbo.m_container;
            m_default = false; // now we have data.
        }
        else // important to see if data differs
        {
            // A blank field makes the shared editor show an empty text box, meaning the selected
            // servers disagree on that value.
            if (!m_name.equals(dbo.m_name))
                m_name = "";
            if (!m_path.equals(dbo.m_path))
                m_path = "";
            if (!m_container.equals(dbo.m_container))
                m_container = "";
        }
    }

   /**
    * saves server options to a XML document
    */
    public void saveXML()
    {
        // Writes every field, including network address, server DN and tree, into child elements
        // of m_element.
        InstallConstants.setXMLValue(m_element, InstallConstants.xmlInstallPath, m_path);
        InstallConstants.setXMLValue(m_element, "NAME", m_name);
        InstallConstants.setXMLValue(m_element, "CONTAINER", m_container);

        InstallConstants.setXMLValue(m_element, "NET_ADDRESS", m_netAddress);
        InstallConstants.setXMLValue(m_element, "HOST_SERVER", m_serverDN);
        InstallConstants.setXMLValue(m_element, "TREE", m_tree);
        InstallConstants.setXMLValue(m_element, InstallConstants.xmlModPath, m_dbMod);
    }

   /**
    * reads server options from an XML document
    */
    public void readXML()
    {
        // Each setter turns an absent child into "" except setServerDN, which stores null.
        setPath(m_element.getChildText(InstallConstants.xmlInstallPath));
        setName(m_element.getChildText("NAME"));
        setContainer(m_element.getChildText("CONTAINER"));

        setNetAddress(m_element.getChildText("NET_ADDRESS"));
        setServerDN(m_element.getChildText("HOST_SERVER"));
        // An absent element or any text other than "Y" gives false.
        m_dbMod = "Y".equals(m_element.getChildText(InstallConstants.xmlModPath));
    }
}
