package com.novell.emframe.dev;

import org.jdom.Document;

/**********************************************************************
 * Class purpose: Middle tier handler for getting and settting data on objects.
 * This is the handler base class that other handler classes extend.
 **********************************************************************/
public abstract class DataHandler extends Plugin {

    /**
     * Set only by init; a subclass that overrides init without calling super leaves this null.
     */
    public PluginContext  m_plugincontext;
    /**********************************************************************
     * Initialize the object.
     * Implement when needed.
     **********************************************************************/
    public void init(PluginContext context, Document thisConfig) {
        // The Document argument is ignored here; subclasses that need their configuration must
        // read it in their own init.
        m_plugincontext = context;

    }

    /**********************************************************************
    * Reads a String attribute value.
    **********************************************************************/
    public abstract String getString(Object userobj, String attr)
        throws eDirAccessServiceException;

    /**********************************************************************
     * Writes a String attribute value.
     **********************************************************************/
    public abstract void setString(Object userobj, String attr, String value)
        throws eDirAccessServiceException;



}
