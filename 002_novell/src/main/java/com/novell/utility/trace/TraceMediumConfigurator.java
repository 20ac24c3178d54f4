package com.novell.utility.trace;

import javax.swing.JComponent;

/**
 * <p>This interface specifies the way a JTabPane panel configures a
 * particular TraceMedium.</p>
 * <p> Every TraceMedium defined must implement a method called
 * getConfiguratorClassName(). This method must return a String
 * matching the full path name to the class that implements this
 * interface.</p>
 *
 * @see TraceMedium
 *
 */
public interface TraceMediumConfigurator
{


    /**
     * Returns a panel that provides the user interface for this
     * medium's configuration parameters.
     */
    public JComponent getPanel();


    /**
     * Returns a config string encapsulating form data from the
     * panel.
     * @return A String that encodes a user's configuration choices
     * for this medium.
     */
    public  String getConfigData();


    /**
     * Accepts a config string encapsulating a previously-established
     * configuration and updates the panel accordingly.
     */
    public void   setConfigData( String configString );


    /**
     * Binds the configurator to the medium it edits. TraceMediumFileConfigurator can also get its
     * medium from its constructor, and it acts only when one is bound.
     */
    public void setTraceMedia( TraceMedium theMedium );


} // TraceMediumConfigurator
