/*
 * Holds two alert-condition selections, one for the current object and one for its parent, each
 * made of a specific-alerts flag and a 16-entry boolean mask. The setters store the caller's array
 * itself, so the caller and this model share it.
 */
package com.novell.admin.bm.common.snapins.alert;

/**
* <B>AlertConditionsData</B> is the model which contains the data for the
* various alert conditions to be used in the Alert Snapin.
*/
public class AlertConditionsData {
    /**
     * True when only the conditions marked in _currentConditions apply; the dialog sets it to
     * false when all conditions are chosen.
     */
    private boolean _currentSpecificAlerts = false;
    private boolean _parentSpecificAlerts = false;
    private boolean _currentObject= false;
    private boolean _parentObject= false;
    private boolean[] _currentConditions = new boolean[16];
    private boolean[] _parentConditions = new boolean[16];
    
    
    public boolean[] getCurrentBitMask() {
        return _currentConditions;
    }
    
    
    public boolean getCurrentSpecificAlertStatus() {
        return _currentSpecificAlerts;
    }
    
    
    public boolean[] getParentBitMask() {
        return _parentConditions;
    }
    
    
    public boolean getParentSpecificAlertStatus() {
        return _parentSpecificAlerts;
    }
    
    
    /**
     * Keeps the reference rather than copying it, so later changes to values_ show up here.
     */
    public void setCurrentBitMask(boolean[] values_) {
        _currentConditions = values_;
    }
    
    
    public void setCurrentSpecificAlertStatus(boolean status_) {
        _currentSpecificAlerts = status_;
    }
    
    
    public void setParentBitMask(boolean[] value_) {
        _parentConditions = value_;
    }
    
    
    public void setParentSpecificAlertStatus(boolean status_) {
        _parentSpecificAlerts = status_;
    }

}
