package com.novell.admin.bm.common.snapins.alert;

import java.util.Vector;

/**
* <B>AlertData</B> is the model which contains the data to be used the
* alert snapin
*/
public class AlertData {
    private boolean _objectValid = false;
    private boolean _parentInheritance = false;
    private boolean _alertCondition = false;
    /**
     * Collections start empty rather than null, so the getters return null only after a setter has
     * stored null.
     */
    private Vector _emailAlertRecipients = new Vector();
    private Vector _emailServers = new Vector();
    private String _notificationScheme = new String();
       
    /**
     * Default Constructor
     */
    public AlertData() {
        
    }
    
    
    /**
    * This is a getter function for email recipients which takes in no arguments
    * and returns a Vector of EmailRecipients.
    */
    public Vector getEmailRecipients() {
        // Returns the stored Vector itself, so changes made by the caller alter this object.
        return _emailAlertRecipients;
    }
    
    
    /**
    * This is a getter function for email Servers which takes in no arguments
    * and returns a Vector of EmailServers.
    */
    public Vector getEmailServers() {
        // Returns the stored Vector itself, as getEmailRecipients does.
        return _emailServers;
    }
    
    
    /**
    * This is a getter function for notification schemes which takes in no
    * arguments and returns a String value.
    */
    public String getNotificationScheme() {
        return _notificationScheme;
    }
    
    
    /**
    * This is a getter function for parent object Alert redirection which takes
    * in no arguments and returns a boolean value.
    */
    public boolean getParentInheritance() {
        return _parentInheritance;
    }
    
    
    /**
    * This is a getter function ofor valid object which takes in no arguments
    * and returns a boolean value.
    */
    public boolean isValidObject() {
        return _objectValid;
    }
    
    
    /**
    * This is a setter function for email alert recipients it takes in one
    * argument and returns no arguments.
    */
    public void setEmailRecipients(Vector newRecipients_) {
        // Stores the caller's Vector by reference, without copying.
        _emailAlertRecipients = newRecipients_;
    }
    
    
    /**
    * This is a setter function for email servers. It takes in one
    * argument and returns no arguments.
    */
    public void setEmailServers(Vector newServers_) {
        // Stores the reference, sharing the Vector with the caller as setEmailRecipients does.
        _emailServers = newServers_;
    }
    
    
    /**
    * This is a setter function for notification scheme. It takes in one
    * argument and returns no arguments.
    */
    public void setNotificationScheme(String newScheme_) {
        _notificationScheme = newScheme_;
    }
    
    
    /**
    * This is a setter function for parent Alert redirection. It takes in one
    * argument and returns no arguments.
    */
    public void setParentInheritance(boolean validParent_) {
        _parentInheritance = validParent_;
    }
    
    
    /**
    * This is a setter function for valid object. It takes in one
    * argument and returns no arguments.
    */
    public void setValidObject(boolean valid_) {
        _objectValid = valid_;
    }
}
