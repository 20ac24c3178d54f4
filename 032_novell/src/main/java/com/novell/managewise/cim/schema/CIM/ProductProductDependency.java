/*
 * Records that one Product depends on another, holding a required and a dependent product both as
 * objects and as separate Long values, plus a Short TypeOfDependency. Object setters store the new
 * product, register it through addReference and release the replaced one, while removeReference
 * skips any object still held by either slot. changeReference rewires the slots when a referenced
 * object is replaced, and listReferences and dumpMembers report both products.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class ProductProductDependency extends CIMObject implements CIMAssociation {
    public static final String $CIMClassName = "CIM_ProductProductDependency";

    public static final String $version = "V2.1";
    public static final String $revision = null;

    private Product RequiredProduct$obj;
    private Long RequiredProduct;
    private Product DependentProduct$obj;
    private Long DependentProduct;
    /**
     * A plain Short with no range check here; dumpMembers writes it through Dump.uint.
     */
    private Short TypeOfDependency;

    synchronized public Product getRequiredProduct$obj () {
        return RequiredProduct$obj;
    }
    synchronized public void setRequiredProduct(Product val) {
        Product previous = RequiredProduct$obj;
        RequiredProduct$obj = val;
        // Because the field is already overwritten, the old product reaches super.removeReference
        // only if it is not also the dependent product; for example, a Product that depends on
        // itself stays registered when only the required side changes.
        if (previous != null) removeReference (previous);
        addReference (RequiredProduct$obj);
    }
    synchronized public Long getRequiredProduct () {
        return RequiredProduct;
    }
    synchronized public void setRequiredProduct(Long RequiredProduct) {
        this.RequiredProduct = RequiredProduct;
    }
    synchronized public Product getDependentProduct$obj () {
        return DependentProduct$obj;
    }
    synchronized public void setDependentProduct(Product val) {
        Product previous = DependentProduct$obj;
        DependentProduct$obj = val;
        if (previous != null) removeReference (previous);
        addReference (DependentProduct$obj);
    }
    synchronized public Long getDependentProduct () {
        return DependentProduct;
    }
    synchronized public void setDependentProduct(Long DependentProduct) {
        this.DependentProduct = DependentProduct;
    }
    synchronized public Short getTypeOfDependency () {
        return TypeOfDependency;
    }
    synchronized public void setTypeOfDependency(Short TypeOfDependency) {
        this.TypeOfDependency = TypeOfDependency;
    }

    synchronized protected void removeReference(CIMObject obj) {
        if (obj == RequiredProduct$obj || obj == DependentProduct$obj) {
            return;
        }
        super.removeReference(obj);
    }

    synchronized protected void changeReference(CIMObject from, CIMObject to) {
        // Dependent is handled before required; when from fills both slots, the first setter keeps
        // it registered and the second releases it.
        if (from == getDependentProduct$obj() && (to instanceof Product || to == null)) {
            setDependentProduct((Product) to);
        }
        if (from == getRequiredProduct$obj() && (to instanceof Product || to == null)) {
            setRequiredProduct((Product) to);
        }
    }

    protected void listReferences (Vector vec) {
        super.listReferences (vec);
        // The contains checks stop a self-dependent product from being listed twice.
        if (RequiredProduct$obj != null && ! vec.contains (RequiredProduct$obj))
            vec.addElement (RequiredProduct$obj);
        if (DependentProduct$obj != null && ! vec.contains (DependentProduct$obj))
            vec.addElement (DependentProduct$obj);
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers (Dump dump) {
        super.dumpMembers (dump);
        dump.add ("RequiredProduct", getRequiredProduct$obj());
        dump.add ("RequiredProduct", Dump.uint(getRequiredProduct()));
        dump.add ("DependentProduct", getDependentProduct$obj());
        dump.add ("DependentProduct", Dump.uint(getDependentProduct()));
        dump.add ("TypeOfDependency", Dump.uint(getTypeOfDependency()));
    }
}
