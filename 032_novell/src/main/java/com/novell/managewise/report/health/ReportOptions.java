/*
 * Holds the on/off choices for the parts of a health report, plus a change marker. The five
 * include flags are read through the include methods and written through the setters. Every setter
 * also raises the change flag, while neither constructor does, so a freshly built object reports
 * no change. A caller can poll isChangeFlagSet to see whether any setter has run, and reset it
 * with clearChangeFlag. Instances are Serializable, so the flags travel with the object when it is
 * serialized.
 */
package com.novell.managewise.report.health;

import java.io.Serializable;

public class ReportOptions implements Serializable {
    
    /**
     * Only the health chart starts on; the no-argument constructor keeps these initial values.
     */
    private boolean m_healthChart            = true;
    private boolean m_threshold              = false;
    private boolean m_curveFit               = false;
    private boolean m_movingAverage          = false;
    private boolean m_straightLineApproximation=false;
    /**
     * Raised by every setter and lowered only by clearChangeFlag. A setter call counts even when
     * it stores the value the field already had.
     */
    private boolean m_changeFlag             = false;

    public ReportOptions(boolean healthChart, 
                         boolean threshold, 
                         boolean curveFit, 
                         boolean movingAverage, 
                         boolean straightLineApproximation) {

        // Assigning the fields directly leaves m_changeFlag false, unlike the setters.
        m_healthChart = healthChart;
        m_threshold = threshold;
        m_curveFit = curveFit;
        m_movingAverage = movingAverage;
        m_straightLineApproximation = straightLineApproximation;
    }
    
    public ReportOptions() {}

    public boolean includeHealthChart() {
        return m_healthChart;
    }

    public void setHealthChart(boolean healthChart) {
        m_healthChart = healthChart;
        m_changeFlag = true;
    }
    
    public boolean includeThreshold() {
        return m_threshold;
    }
    
    public void setThreshold(boolean threshold) {
        m_threshold = threshold;
        m_changeFlag = true;
    }
    
    public boolean includeCurveFit() {
        return m_curveFit;
    }
    
    public void setCurveFit(boolean curveFit) {
        m_curveFit = curveFit;
        m_changeFlag = true;
    }
    
    public boolean includeMovingAverage() {
        return m_movingAverage;
    }
    
    public void setMovingAverage(boolean movingAverage) {
        m_movingAverage = movingAverage;
        m_changeFlag = true;
    }
    
    public boolean includeStraightLineApproximation() {
        return m_straightLineApproximation;
    }
    
    public void setStraightLineApproximation(boolean sla) {
        m_straightLineApproximation = sla;
        m_changeFlag = true;
    }

    public void clearChangeFlag() {
        m_changeFlag = false;
    }
    
    public boolean isChangeFlagSet() {
        return m_changeFlag;
    }
    

    /**
     * The health chart flag does not appear in this text.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("Threshold: " + m_threshold + " " +
                      "CurveFit: " + m_curveFit + " " +
                      "MovingAverage: " + m_movingAverage + " " +
                      "StraightLineApproximation: " + m_straightLineApproximation + " " +
                      "ChangeFlag: " + m_changeFlag);
        
        return result.toString();
    }

    
}
