package com.novell.admin.bm.common.snapins.alert;

import java.util.Vector;

/**
* <B>ConfigurationData</B> is model used to transfer data from the object
* so as to configure the action of JBM View.
*/
public class ConfigurationData {
    
    /**
     * Read through hasSpecificAlertCondition and written through setSpecificAlertCondition.
     */
    private boolean _alertStatus = false;
    /**
     * Controls whether the alert condition widget is shown.
     */
    private boolean _visible = false;
    /**
     * The Vectors and Strings start empty rather than null, so the getters return null only after
     * a setter has stored null.
     */
    private Vector _configEmailAlerts = new Vector();
    private Vector _configEmailServers = new Vector();
    private String _parentNotificationScheme = new String();
    private String _parentLocation = new String();
    
    
    /**
    * Default Constructor
    */
    public ConfigurationData () {
    
    }
    
    
    /**
    * This is a getter function for widget visibility which takes in no arguments
    * and returns a boolean visibility status value.
    */
    public boolean getAlertConditionWidgetVisible() {
        return _visible;
    }
    
    
    /**
    * This is a getter function for configuration email alerts which takes in no arguments
    * and returns the form of a Vector a bunch of configuration email alerts
    */
    public Vector getConfigurationEmailAlerts() {
        // Returns the stored Vector itself, so changes made by the caller alter this object.
        return _configEmailAlerts;
    }
    
    
    /**
    * This is a getter function for configuration email servers which takes in no arguments
    * and returns the form of a Vector a bunch of configuration email servers
    */
    public Vector getConfigurationEmailServers() {
        return _configEmailServers;
    }
    
    
    /**
    * This is a getter function for parent location. It takes in no argument and
    * returns a String value.
    */
    public String getParentLocation() {
        return _parentLocation;
    }
    
    
    /**
    * This is a getter function for the parent notification scheme which takes in no
    * arguments and returns a String value.
    */
    public String getParentNotificationScheme() {
        return _parentNotificationScheme;
    }
    
    
    public boolean hasSpecificAlertCondition() {
        return _alertStatus;
    }
    
    
    public void setAlertConditionWidgetVisible(boolean visible_) {
        _visible = visible_;
    }
    
    
    /**
     * Stores the caller's Vector by reference, without copying; the servers setter does the same.
     */
    public void setConfigurationEmailAlerts(Vector newEmailAlerts_) {
        _configEmailAlerts = newEmailAlerts_;
    }
    
    
    public void setConfigurationEmailServers(Vector newEmailServers_) {
        _configEmailServers = newEmailServers_;
    }
    
    
    public void setParentLocation(String newLocation_) {
        _parentLocation = newLocation_;
    }
    
    
    public void setParentNotificationScheme(String notification_) {
        _parentNotificationScheme = notification_;
    }


    public void setSpecificAlertCondition(boolean specificStatus_) {
        _alertStatus = specificStatus_;
    }
}
