package com.novell.admin.snapins.prt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Wraps one named attribute of an NSObject. The attribute is fetched lazily and created on the
 * first write. Once found, the attribute and its syntax are cached; a null lookup is retried on
 * the next call.
 */
public class AttributeWrapper {
    
    NDSObjectAttribute attribute;
    NSObject nsObj;
    String attributeName;
    PropertyChangeListener listener;
    /**
     * Holds the enumeration last built by getValueComponents. The single-value getters read only
     * its first element, so each getter call rebuilds it.
     */
    Enumeration valueSet;
    NDSSyntax syntax;

    /**
     * Constructor with a property change listener.
     */
    public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener) {
        this.nsObj=nsObj;
        this.attributeName=attributeName;
        this.listener=listener;
    }

    /**
     * Constructor with listener set to null
     */
    public AttributeWrapper(NSObject nsObj, String attributeName) {
        this(nsObj, attributeName, null);
    }

    /**
     * Enables the PropertyChangeListener if it exists..
     */
    private void listen() {
        // The listener is registered only once an attribute exists. It is called right after
        // attribute is assigned, so a cached attribute gets the listener once.
        if (attribute!=null && listener!=null) {
            ((ObjectAttribute) attribute).addPropertyChangeListener(listener);
        }
    }

    /**
     * Gets the NDSObjectAttribute from the NSObject, or null if it
     * doesnt exist there
     */
    public NDSObjectAttribute getAttribute() {
        // A missing attribute is not cached, so it is looked up again on every call until it
        // appears or makeAttribute creates it.
        if (attribute==null) {
            attribute=(NDSObjectAttribute) nsObj.getAttribute(attributeName);
            listen();
        }
        return attribute;
    }

    /**
     * Gets the number of components
     */
    public int getComponentCount() {
        return (getAttribute()==null) ? 0 : ((ObjectAttribute) attribute).getComponentCount();
    }

    /**
     * Gets the enumeration of ValueComponent. If attribute is not initialized or if it is null 
     * it returns empty enumeration
     */
    public Enumeration getValueComponents() {
    	if (getAttribute() !=null) {
    		valueSet=((ObjectAttribute) attribute).getValueComponents();
    	} else {
    		valueSet=(new Vector()).elements();
    	}
        return valueSet;
    }

    /**
     * Gets the NDSSyntax of the corresponding attribute
     */
    public NDSSyntax getSyntax() {
        // A namespace or SPI failure, or a missing definition, leaves syntax null, and the lookup
        // is retried on the next call.
        if (syntax==null) {
            try {
                ObjectEntry oe = nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
                AttributeDefinition attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, attributeName);
                if (attrDef != null) {
                    syntax = (NDSSyntax) attrDef.getSyntax();
                }
            } catch (NamespaceException e){
             } catch (SPIException excep) {
              }

        }
        return syntax;
    }
    
    /**
     * Gets the integer value from respective ValueComponent of LongValue
     */
    public int getIntegerValue() {
        // Only the first component is read; a missing attribute or an empty value gives 0. The
        // long value is narrowed to int by intValue.
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            LongValue x = (LongValue) valueSet.nextElement();
            return  x.getLongValue().intValue();
        }
       return 0;
    }

    /**
     * Gets the long value from respective ValueComponent of LongValue
     */
    public long getLongValue() {
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            LongValue x = (LongValue) valueSet.nextElement();
            return x.getValue();
        }
       return 0;
   }


    /**
     * Gets the counter value from respective ValueComponent of LongValue
     */
    public long getCounterValue() {
        return getLongValue();
    }

    /**
     * Gets the String value from respective ValueComponent of StringValue
     */
    public String getStringValue() {
        // Gives null, not an empty string, when there is no value.
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            StringValue x = (StringValue) valueSet.nextElement();
            return x.getValue();
        }
        return null;
    }

    /**
     * Gets the boolean value from respective ValueComponent of BooleanValue
     */
    public boolean getBooleanValue() {
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            BooleanValue x = (BooleanValue) valueSet.nextElement();
            return x.getValue();
        }
        return false;
    }

    /**
     * Gets the byte array  from respective ValueComponent of HexValue
     */
    public byte[] getByteValue() {
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            HexValue x = (HexValue) valueSet.nextElement();
            return x.getValue();
        }
        return null;
    }

    /**
     * Creates value component from an object. The actual method used to call the NDS 
     * corresponding createValueComponent of NDSSyntax
     */
    ValueComponent createValueComponent(Object obj) {
        // A value the syntax cannot convert yields null, and the setValue and addValue callers
        // pass that null on as the component.
        Syntax synt=(Syntax) getSyntax();
        if (synt==null) {
            return null;
        }
        try {
            return synt.createValueComponent(obj);
        } catch (ComponentCreationException cre) {
            return null;
        }
    }

    /**
     * Sets/Modifies. Makes an attribute if it doesnt exist, or it updates
     * the existing syntax by assigning a new ValueComponent.
     */
    public void setValue(ValueComponent component) {
        // With no attribute, makeAttribute creates it with this one component. Otherwise all old
        // components are removed first, so the attribute ends up holding exactly one value; a null
        // component leaves them.
        if (getAttribute()==null) {
            makeAttribute(component);
        } else if (component!=null) {
            removeAllComponents();
            addComponent(component);
        }
    }



    /**
     * Sets/Modifies. Makes an attribute if it doesnt exist, or it updates
     * the existing syntax by assigning a new value.
     */  
    public void setValue(long val) {
        // The value is boxed because the syntax's createValueComponent takes an Object.
        setValue(createValueComponent(new Long(val)));
    }

    /**
     * Sets/Modifies. Makes an attribute if it doesnt exist, or it updates
     * the existing syntax by assigning a new value.
     */
    public void setValue(boolean val) {
        setValue(createValueComponent(new Boolean(val)));
    }

    /**
     * Sets/Modifies. Makes an attribute if it doesnt exist, or it updates
     * the existing syntax by assigning a new value.
     */
    public void setValue(String val) {
        setValue(createValueComponent(val));
    }

    /**
     * Sets/Modifies. Makes an attribute if it doesnt exist, or it updates
     * the existing syntax by assigning a new value.
     */
    public void setValue(byte[] val) {
        setValue(createValueComponent(val));
    }


    /**
     * Sets the interval value. Here it just does setValue.
     */
    public void setIntervalValue(long val) {
        setValue(val);
    }


    /**
     * Modifies the value if it differs from the current one. Adds if it doesnt exist.
     */
    public void modifyValue(String val) {
        String strVal = getStringValue();
        // A missing value counts as "", so setting "" on a missing attribute writes nothing. val
        // must not be null.
        strVal= (strVal==null) ? "":strVal;
        if (!(val.equals(strVal))) {
            setValue(val);
        }
    }

    /**
     * Modifies the value if it differs from the current one. Adds if it doesnt exist.
     */
    public void modifyValue(long val) {
        // A missing attribute reads as 0, so modifyValue(0) does not create it.
        if (val != getLongValue()) {
            setValue(val);
        }
    }

    /**
     * Modifies the value if it differs from the current one. Adds if it doesnt exist.
     */
    public void modifyValue(boolean val) {
        // A missing attribute reads as false, so modifyValue(false) does not create it.
        if (val != getBooleanValue()) {
            setValue(val);
        }
    }

    /**
     * Modifies the value if it differs from the current one. Adds if it doesnt exist.
     */
    public void modifyValue(byte[] val) {
        // Arrays.equals treats two nulls as equal, so passing null for a missing attribute writes
        // nothing.
        if (!(Arrays.equals(val, getByteValue())) ) {
            setValue(val);
        }
    }

    /**
     * Adds value of type ValueComponent. Makes attribute if it doesnt exist.
     */
    public void addValue(ValueComponent val) {
        if (getAttribute()==null) {
            makeAttribute(val);
        } else {
            addComponent(val);
        }
    }

    /**
     * Adds value. Constructs and addd ValueComponent.
     */
    public void addValue(String val) {
        addValue(createValueComponent(val));
    }

    /**
     * Adds value. Constucts and adds value component.
     */
    public void addValue(long val) {
        addValue(createValueComponent(new Long(val)));
    }

    /**
     * Makes new attribute if it doesnt exist. Also adds component to it and 
     * also add the attribute to nsObject
     */
    public boolean makeAttribute(ValueComponent component) {
        // Returns false and changes nothing when the attribute already exists, even if component
        // is not null. The listener is registered before the first component is added.
        if (getAttribute()==null) {
            NDSAttributeDefinition attrDef;
            try {
                ObjectEntry oe = nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
                attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, attributeName);
                attribute = new NDSObjectAttribute(attrDef);
                listen();
                if (component!=null) {
                    ((ObjectAttribute) attribute).addComponent(component);
                }
                // The new attribute is added to nsObj only after it holds its component. True is
                // returned only when both steps succeed.
                nsObj.addAttribute((ObjectAttribute) attribute);
                return true;
            } catch (NamespaceException e){
                attribute=null;
            } catch (SPIException excep) {
                attribute=null;
             }
        }
        return false;
    }


    /**
     * Adds component to an existing attribute. Also constructs it if it doesnt exist 
     */
    public boolean addComponent(ValueComponent component) {
        // Returns false if the attribute refuses the component.
        if (getAttribute()==null) {
            return makeAttribute(component);
        } else {
            try {
                ((ObjectAttribute) attribute).addComponent(component);
                return true;
            } catch (NamespaceException e) {
            }
        }
        return false;
    }

    /**
     * Finds the particulat component for a particular  attribute value and 
     * returns the ValueComponent
     */
    public ValueComponent findComponent(String compValue) {
    	// Matches case-insensitively and returns the first hit. Every component is cast to
    	// StringValue.
    	StringValue strVal;
        Enumeration enum1 = getValueComponents();
        while (enum1.hasMoreElements()) {
            strVal = (StringValue) enum1.nextElement();
            if (compValue.equalsIgnoreCase(strVal.getValue())) {
                return strVal;
            }
        }
        return null;
    }

    /**
     * Removes component from an attribute. 
     */
    public boolean removeComponent(ValueComponent component) {
        // A null component, for example when findComponent found no match, or a missing attribute
        // gives false and touches nothing.
        return (((component==null) || getAttribute()==null)  ? false : ((ObjectAttribute) attribute).removeComponent(component));
    }

    /**
     * Removes component from an attribute. 
     */
    public boolean removeComponent(String compValue) {
        return removeComponent(findComponent(compValue));
    }

    /**
     * Replaces the old ValueComponent with the new ValueComponent.
     * If the attribute doesnt exist, the new ValueComponent is added.
     */
    public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp) {
        // With no attribute, oldComp is ignored and newComp is added as the first value.
        if (getAttribute()==null) {
            return addComponent(newComp);
        } else {
            try {
                ((ObjectAttribute) attribute).replaceComponent(oldComp, newComp);
                return true;
            } catch (NamespaceException e) {
            }
        }
        return false;
    }

    /**
     * Removes all components by removing all value components
     */
    public void removeAllComponents() {
        if (getAttribute()!=null) {
            ((ObjectAttribute) attribute).removeAllComponents();
        }
    }


    /**
     * Finds an ACL component
     */
    public ObjectACLFacade findACL(String subjectName, String propertyName) {
        // Components that are not ACL value lists make the facade throw
        // IncompatibleComponentException and are skipped. The subject name is matched
        // case-insensitively, the property name exactly, and the first match is returned.
        Enumeration components = getValueComponents();
        ObjectACLFacade aclFacade; 
        while (components.hasMoreElements()) {
            try {
                ValueList vl = (ValueList) components.nextElement();
                aclFacade = new ObjectACLFacade(vl);
                if (aclFacade.getSubjectName().equalsIgnoreCase(subjectName) && (aclFacade.getProtectedAttrName().equals(propertyName))) {
                    return aclFacade;
                }
            } catch (IncompatibleComponentException ice) {
            }
        }
        return null;
    }

}
