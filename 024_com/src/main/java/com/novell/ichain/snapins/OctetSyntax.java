package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

public final class OctetSyntax
{
     /**
      * Creates an octet syntax attribute holding the given data and adds it
      * to the object. Returns null if the attribute cannot be created.
      */
     public static NDSObjectAttribute
         createAttr(NSObject source, String attrName, byte[] data,
             PropertyChangeListener pcl)
         throws SPIException
     {    
			NDSObjectAttribute nsAttr = null;
			ObjectEntry  entry = source.getObjectEntry();
			NDSNamespace namespace = (NDSNamespace) entry.getObjectType().getNamespace();
		 	NDSAttributeDefinition attrDef = null;

			try {
				// A missing attribute definition returns null instead of throwing. An SPIException
				// is declared and passes through to the caller.
				attrDef = (NDSAttributeDefinition)namespace.getAttributeDefinition( entry, attrName );
			} catch( NamespaceException ic_ex ) {
				return null;
			}

		   nsAttr = new NDSObjectAttribute( attrDef );
			try {
				((ObjectAttribute)nsAttr).addComponent( ((Syntax)NDSSyntax.SYN_OCTET_STRING).
               createValueComponent(data) );
				// A failure while creating the value or attaching the attribute returns null
				// rather than throwing.
				source.addAttribute(nsAttr);
				((ObjectAttribute)nsAttr).addPropertyChangeListener(pcl);
			} catch( NamespaceException ic_ex ) {
				return null;
			} catch( ComponentCreationException ic_ex ) {
				return null;
			}

			return nsAttr;
	}



	/**
     * Modifies an octet syntax attribute.
     * Given a NDSObjectAttribute and some new data, replaces the first
     * value if it differs, or adds the data if the attribute has no value.
     *  
     * @param 	attr	The object attribute for the octet syntax
     *				attribute.
     * @param	data	The new value for the attribute.
     */
    public static void modifyData( NDSObjectAttribute attr, byte[] data )
        throws SPIException
    {
        Enumeration comp = ((ObjectAttribute)attr).getValueComponents();
        ValueComponent vc = null;

        try {
            // Only the first value is compared and replaced. Any other values of a multi-valued
            // attribute stay as they are.
            if ( comp.hasMoreElements()) 
            {
                ValueComponent current = (ValueComponent)comp.nextElement();
                vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent( data );
                // An equal value leaves the attribute untouched, so no replace is issued.
                if ( !current.equals( vc ) )
                {
                    ((ObjectAttribute)attr).replaceComponent( current, vc );
                }
            } 
            else 
            {
                // When the attribute has no value yet, the data becomes its first value.
                vc = ((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent( data );
                ((ObjectAttribute)attr).addComponent( vc );
            }
        } catch (ComponentCreationException ce) {
            throw new SPIException(ce.getMessage(), ce);
        } catch (NamespaceException ne) {
            throw new SPIException(ne.getMessage(), ne);
        }
    }


     /**
      * Returns the first value of an octet syntax attribute, or null if
      * the attribute is null or has no value.
      */
     public static byte[] readData(NSObject source, NDSObjectAttribute nsAttr,
          PropertyChangeListener pcl)
     {
			byte[] 					  data = null;
			String 				   dn;
			// A null attribute returns before any listener is attached. Otherwise pcl is added on
			// every call, even when the attribute has no value.
			if( nsAttr == null ) return null;

			ObjectEntry entry = source.getObjectEntry();
			NDSNamespace namespace = (NDSNamespace)entry.getObjectType().getNamespace();
			dn = entry.getName();
			Enumeration values = ((ObjectAttribute)nsAttr).getValueComponents();
			Vector     vRetVec = new Vector();

			if( values.hasMoreElements() )
			{
				// The first value component is cast to HexValue, and only that value is returned.
				data = ((HexValue)values.nextElement()).getValue();
			}

			((ObjectAttribute)nsAttr).addPropertyChangeListener(pcl);

         return data;
    }

}
