/*
 * Bean metadata for PolicySheet: the class is resolved by name once and cached in a static field.
 * Layout is exposed as the only own property, the introspected info of the class two levels above
 * PolicySheet is merged in, and icons are supplied by kind.
 */
package com.novell.admin.snapins.dtpref.common.ui;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Exposes only the Layout property.
 */

public class PolicySheetBeanInfo extends SimpleBeanInfo {
    // Convenient references to our "property" class
    private final Class beanClass = (policySheetClass != null) ? 
        policySheetClass :
        (policySheetClass = classForName("com.novell.admin.snapins.dtpref.common.ui.PolicySheet"));

	public BeanInfo[] getAdditionalBeanInfo() {
        try {
            // Takes the info of PolicySheet's grandparent class, which the Introspector merges
            // with this bean's own descriptors.
            BeanInfo[] bi = { Introspector.getBeanInfo(beanClass.getSuperclass().getSuperclass()) };
            return bi;
        }
        catch (IntrospectionException e) {
            // shouldn't happen
            throw new Error(e.toString());
        }
    }


    public BeanDescriptor getBeanDescriptor() {
        return  new BeanDescriptor(beanClass);
    }
	
    public Image getIcon(int iconKind) {
        Image img = null;
        
        // Each supported kind maps to one image path; any other kind returns null. loadImage
        // resolves paths relative to this class and yields null if the resource is absent.
        if (iconKind == BeanInfo.ICON_COLOR_16x16) {
            img = loadImage("images/ORecusiveEnablePanelColor16.gif");
        }               
        if (iconKind == BeanInfo.ICON_MONO_16x16) {
            img = loadImage("images/ORecusiveEnablePanelMono16.gif");
        }        
        if (iconKind == BeanInfo.ICON_COLOR_32x32) {
            img = loadImage("images/ORecusiveEnablePanelColor32.gif");
        }        
        if (iconKind == BeanInfo.ICON_MONO_32x32) {
            img = loadImage("images/ORecusiveEnablePanelMono32.gif");
        }        
        return img;
    }    

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {

            // Throws IntrospectionException if PolicySheet lacks public getLayout or setLayout;
            // that is rethrown as an Error.
            PropertyDescriptor Layout = new PropertyDescriptor("Layout",
                beanClass, "getLayout", "setLayout");   
            
            PropertyDescriptor[] pds =  {Layout};

            return pds;
        }
        catch (IntrospectionException e) {
            // shouldn't happen
            throw new Error(e.toString());
        }
        
    }

   static Class classForName(String name){
		try{
			return Class.forName(name);
		}catch(ClassNotFoundException cnf){
			// Turns a missing class into an Error carrying the original message, so initializing
			// beanClass fails rather than yielding null.
			throw new java.lang.NoClassDefFoundError(cnf.getMessage());
		}
	} // end classForName

   // cached PolicySheet class
   static Class policySheetClass;
   
} // end BeanInfo
