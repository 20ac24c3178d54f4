/*
 * Describes the bean properties of com.novell.help.WebLink for JavaBeans introspection.
 * getPropertyDescriptors builds ten read/write descriptors against one Class object. That object
 * is loaded through classForName on first use and cached in a static field. A descriptor that
 * cannot be built makes the method return null instead of a partial array.
 */
package com.novell.help;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class WebLinkBeanInfo extends SimpleBeanInfo {

    /**
     * Set by the first descriptor built, then reused by the other nine and by later calls.
     */
    static Class webLinkClass;

    public PropertyDescriptor[] getPropertyDescriptors() {

	PropertyDescriptor[] pds = new PropertyDescriptor[10];

	try {
	    // This constructor looks for getter and setter methods by bean naming, so "url" needs
	    // isUrl or getUrl, plus setUrl; a missing method throws IntrospectionException.
	    pds[0] = new PropertyDescriptor( "url", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[1] = new PropertyDescriptor( "viewerActivator", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[2] = new PropertyDescriptor( "iconByName", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[3] = new PropertyDescriptor( "iconByID", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[4] = new PropertyDescriptor( "text", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[5] = new PropertyDescriptor( "textFontFamily", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[6] = new PropertyDescriptor( "textFontSize", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[7] = new PropertyDescriptor( "textFontWeight", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[8] = new PropertyDescriptor( "textFontStyle", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	    pds[9] = new PropertyDescriptor( "textColor", 
		( ( webLinkClass == null )?
		    webLinkClass = classForName( "com.novell.help.WebLink" ) :
		    webLinkClass
		) );
	} catch( Exception e ) {
	    // Null tells the Introspector to work out WebLink's properties by reflection.
	    // NoClassDefFoundError is an Error, not an Exception, so it is not caught here.
	    return null;
	}

	return pds;
    }
    
    /**
     * Rethrows a missing class as NoClassDefFoundError with the same message.
     */
    static Class classForName( String className ) {
	try {
	    return Class.forName( className );
	} catch( ClassNotFoundException cnfe ) {
	    throw new NoClassDefFoundError( cnfe.getMessage() );
	}
    }
}
