/*
 * Links a Product to a SupportAccess entry, holding each as an object reference and as a separate
 * Long that the object setters do not touch. Object setters store the new target, register it and
 * release the replaced one, while removeReference declines any object still held by either slot.
 * changeReference swaps a replaced object into the matching slot, and listReferences and
 * dumpMembers expose both sides.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class ProductSupport extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "CIM_ProductSupport";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    private Product Product$obj;
    private Long Product;
    private SupportAccess Support$obj;
    private Long Support;

    synchronized public Product getProduct$obj () {
        return Product$obj;
    }
    synchronized public void setProduct(Product val) {
        Product previous = Product$obj;
        // The field is overwritten before the release, so the removeReference override no longer
        // matches the old product and forwards it to the superclass.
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
    synchronized public SupportAccess getSupport$obj () {
        return Support$obj;
    }
    synchronized public void setSupport(SupportAccess val) {
        SupportAccess previous = Support$obj;
        Support$obj = val;
        if (previous != null) removeReference (previous);
        addReference (Support$obj);
    }
    synchronized public Long getSupport () {
        return Support;
    }
    synchronized public void setSupport(Long Support) {
        this.Support = Support;
    }

    synchronized protected void removeReference(CIMObject obj) {
        if (obj == Product$obj || obj == Support$obj) {
            return;
        }
        super.removeReference(obj);
    }

    synchronized protected void changeReference(CIMObject from, CIMObject to) {
        // Support is checked before Product; a replacement of the wrong type, other than null,
        // leaves that slot as it was.
        if (from == getSupport$obj() && (to instanceof SupportAccess || to == null)) {
            setSupport((SupportAccess) to);
        }
        if (from == getProduct$obj() && (to instanceof Product || to == null)) {
            setProduct((Product) to);
        }
    }

    protected void listReferences (Vector vec) {
        super.listReferences (vec);
        if (Product$obj != null && ! vec.contains (Product$obj))
            vec.addElement (Product$obj);
        if (Support$obj != null && ! vec.contains (Support$obj))
            vec.addElement (Support$obj);
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        // Each side is written twice under one label, first as the object and then as its Long
        // value through Dump.uint.
        dump.add ("Product", getProduct$obj());
        dump.add ("Product", Dump.uint(getProduct()));
        dump.add ("Support", getSupport$obj());
        dump.add ("Support", Dump.uint(getSupport()));
    }
}
