package com.novell.application.zenworks.common.snapins.reporting;

import java.util.Vector;

/**
 * Class Name:
 * ReportParameters.java
 * 
 * This class holds any report's parameters names and values.
 */
public class ReportParameters 
{
    //-------------------------------------
    //        Local Vars
    //-------------------------------------
    private String        paramName;
    /**
     * Holds one of DISCRETE, RANGE or DISCRETE_RANGE. setParameterType does not check the value.
     */
    private int           paramType;
    private Vector        values;
    
    //-------------------------------------
    //        Class constants
    //-------------------------------------
    public static final int DISCRETE = 0;
    public static final int RANGE    = 1;
    public static final int DISCRETE_RANGE = 2;

/*
 * returns report's parameter name
 */    
    public String getParameterName()
    {
        return paramName;
    }
/*
 * returns report's parameter type
 */    
    public String getParameterType()
    {
        // The int type is returned as text, so RANGE comes back as "1".
        return String.valueOf(paramType);
    }
/*
 * returns report's parameter values
 */    
    public Vector getParameterValues()
    {
        // Returns the stored Vector itself, so changes made through it show up in this object.
        return values;
    }
    
/**
 * Sets report's parameter name in this instance.
 * <pre>
 * Used to set String parameter name.
 * </pre>
 * 
 * @param param String value.
 */

    public void setParameterName(String param)
    {
        paramName = param;
    }
/**
 * Sets report's parameter type in this instance.
 * <pre>
 * Used to set int parameter type
 * </pre>
 * 
 * @param paramTy int type, one of DISCRETE, RANGE or DISCRETE_RANGE
 */
    public void setParameterType(int paramTy)
    {
        paramType = paramTy;
    }
/**
 * Sets report's parameter values in this instance.
 * <pre>
 * Used to set parameter values
 * </pre>
 * 
 * @param value Vector of values
 */
    public void setParameterValues(Vector value)
    {
        // Stores the caller's Vector as given; later changes to it show up here.
        values = value;
    }
}
