/*
 * Links a Product to a PhysicalElement component, keeping each as an object reference and as a
 * separate Long that the object setters leave alone. Setting an object registers it through
 * addReference and releases the one it replaces, while removeReference keeps any object still held
 * in either slot. changeReference swaps a replaced object into the matching slot, and
 * listReferences and dumpMembers report both slots to the inherited machinery.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class ProductPhysicalElements extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "CIM_ProductPhysicalElements";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    private Product Product$obj;
    private Long Product;
    private PhysicalElement Component$obj;
    private Long Component;

    synchronized public Product getProduct$obj () {
        return Product$obj;
    }
    synchronized public void setProduct(Product val) {
        Product previous = Product$obj;
        // Updating the field first means removeReference no longer finds the old product here and
        // passes it on to the superclass, unless it is also the component.
        Product$obj = val;
        if (previous != null) removeReference (previous);
        addReference (Product$obj);
    }
    synchronized public Long getProduct () {
        return Product;
    }
    synchronized public void setProduct(Long Product) {
        this.Product = Product;
    }
    synchronized public PhysicalElement getComponent$obj () {
        return Component$obj;
    }
    synchronized public void setComponent(PhysicalElement val) {
        PhysicalElement previous = Component$obj;
        Component$obj = val;
        if (previous != null) removeReference (previous);
        addReference (Component$obj);
    }
    synchronized public Long getComponent () {
        return Component;
    }
    synchronized public void setComponent(Long Component) {
        this.Component = Component;
    }

    synchronized protected void removeReference(CIMObject obj) {
        if (obj == Product$obj || obj == Component$obj) {
            return;
        }
        super.removeReference(obj);
    }

    synchronized protected void changeReference(CIMObject from, CIMObject to) {
        // A replacement that is neither a PhysicalElement nor null is ignored for the component
        // slot, and a non-Product is likewise ignored for the product slot.
        if (from == getComponent$obj() && (to instanceof PhysicalElement || to == null)) {
            setComponent((PhysicalElement) to);
        }
        if (from == getProduct$obj() && (to instanceof Product || to == null)) {
            setProduct((Product) to);
        }
    }

    protected void listReferences (Vector vec) {
        super.listReferences (vec);
        if (Product$obj != null && ! vec.contains (Product$obj))
            vec.addElement (Product$obj);
        if (Component$obj != null && ! vec.contains (Component$obj))
            vec.addElement (Component$obj);
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        dump.add ("Product", getProduct$obj());
        // Each side is reported twice under one label: once as the linked object and once as its
        // Long value through Dump.uint.
        dump.add ("Product", Dump.uint(getProduct()));
        dump.add ("Component", getComponent$obj());
        dump.add ("Component", Dump.uint(getComponent()));
    }
}
