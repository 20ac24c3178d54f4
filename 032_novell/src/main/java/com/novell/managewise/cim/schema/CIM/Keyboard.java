package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * The Keyboard class exists to provide a collection point for properties
 * common to all types of keyboards.
 */

public class Keyboard extends UserDevice
{
    
    // Class data members
    
    /**
     * The number of programmable function keys on the keyboard.
     */
    private Short NumberOfFunctionKeys;
    
    /**
     * Specifies the layout or mapping of a keyboard, in a free-form
     * string format. For example, "QWERTY", "Dvorak" or "Fn".
     */
    private String Layout;
    
    /**
     * Password setting of the keyboard, as an integer code.
     */
    private Short Password;
    
    /**
     * All accessors lock on this instance. The fields are boxed and stay null until set.
     */
    public synchronized Short getNumberOfFunctionKeys()
    {
        return NumberOfFunctionKeys;
    }
    
    public synchronized void setNumberOfFunctionKeys(Short NumberOfFunctionKeys)
    {
        this.NumberOfFunctionKeys = NumberOfFunctionKeys;
    }
    
    public synchronized String getLayout()
    {
        return Layout;
    }
    
    public synchronized void setLayout(String Layout)
    {
        this.Layout = Layout;
    }
    
    public synchronized Short getPassword()
    {
        return Password;
    }
    
    /**
     * Password holds an integer code, not secret text, and it is dumped as an unsigned number.
     */
    public synchronized void setPassword(Short Password)
    {
        this.Password = Password;
    }
    
    /**
     * Static $CIMClassName fields do not dispatch, so every class overrides this method. Here it
     * returns "CIM_Keyboard".
     */
    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    
    /* Static declarations */
    
    public static final String $CIMClassName = "CIM_Keyboard";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    
    /**
     * dump the class for debugging
     */
    protected void dumpMembers(Dump str)
    {
        super.dumpMembers(str);
        str.add("NumberOfFunctionKeys", Dump.uint(getNumberOfFunctionKeys()));
        str.add("Layout", Dump.string(getLayout()));
        str.add("Password", Dump.uint(getPassword()));
    }
}
