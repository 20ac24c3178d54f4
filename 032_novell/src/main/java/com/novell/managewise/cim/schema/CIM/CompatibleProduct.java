/*
 * Links two Product objects as a CIM_CompatibleProduct association and carries a description of
 * their compatibility. Each role is held twice, as an object reference and as a separate Long, and
 * the two are set independently. The object setters keep the inherited reference records in step.
 * They store the new object, release the old one unless the other role still holds it, and
 * register the new one. listReferences and changeReference expose and rewrite the same two roles.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

public class CompatibleProduct
            extends CIMObject
            implements CIMAssociation {

    public static final String $CIMClassName = "CIM_CompatibleProduct";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    private Product productObj;

    private Long Product;

    private Product compatibleProductObj;

    private Long CompatibleProduct;

    private String CompatibilityDescription;

    public synchronized Product getProduct$obj() {
        return productObj;
    }

    /**
     * The field is assigned before removeReference runs, so that check sees the new state. If the
     * field were assigned afterwards, the old object would still match this role and would never
     * be released.
     */
    public synchronized void setProduct(Product Product) {
        Product oldValue = this.productObj;
        this.productObj = Product;
        if (oldValue != null)
            removeReference(oldValue);
        addReference(this.productObj);
    }

    public synchronized Long getProduct() {
        return Product;
    }

    /**
     * Sets only the numeric form; the Product object in this role is left as it is.
     */
    public synchronized void setProduct(Long Product) {
        this.Product = Product;
    }

    public synchronized Product getCompatibleProduct$obj() {
        return compatibleProductObj;
    }

    /**
     * Follows the same order as setProduct: store, release the old object, then register the new
     * one.
     */
    public synchronized void setCompatibleProduct(Product CompatibleProduct) {
        Product oldValue = this.compatibleProductObj;
        this.compatibleProductObj = CompatibleProduct;
        if (oldValue != null)
            removeReference(oldValue);
        addReference(this.compatibleProductObj);
    }

    public synchronized Long getCompatibleProduct() {
        return CompatibleProduct;
    }

    public synchronized void setCompatibleProduct(Long CompatibleProduct) {
        this.CompatibleProduct = CompatibleProduct;
    }

    public synchronized String getCompatibilityDescription() {
        return CompatibilityDescription;
    }

    public synchronized void setCompatibilityDescription(String CompatibilityDescription) {
        this.CompatibilityDescription = CompatibilityDescription;
    }

    /**
     * Releases value only when neither role still holds it. Example: both roles hold X and
     * setProduct(Y) runs. productObj is now Y but compatibleProductObj is still X, so the method
     * returns and X stays registered.
     */
    protected synchronized void removeReference(CIMObject value) {
        CIMObject pobj = null;
        pobj = this.productObj;
        if (value == pobj) return;
        pobj = this.compatibleProductObj;
        if (value == pobj) return;
        super.removeReference(value);
    }

    /**
     * CompatibleProduct is checked before Product. If both roles hold value and newValue is a
     * Product or null, both are updated; any other type of newValue leaves them unchanged.
     */
    protected synchronized void changeReference(CIMObject value, CIMObject newValue) {
        {
            CIMObject pobj = getCompatibleProduct$obj();
            if (value == pobj && (newValue instanceof Product || newValue == null))
                setCompatibleProduct((Product)newValue);
        }
        {
            CIMObject pobj = getProduct$obj();
            if (value == pobj && (newValue instanceof Product || newValue == null))
                setProduct((Product)newValue);
        }
    }

    /**
     * Adds each non-null role object after the superclass's entries and skips any already present,
     * so an object filling both roles appears only once.
     */
    protected void listReferences(Vector refs) {
        super.listReferences(refs);
        if (this.productObj != null && !refs.contains(this.productObj))
            refs.addElement(this.productObj);
        if (this.compatibleProductObj != null && !refs.contains(this.compatibleProductObj))
            refs.addElement(this.compatibleProductObj);
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Both the object and the Long form of each role are written, since they can differ.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Product", getProduct$obj());
        d.add("Product", Dump.uint(getProduct()));
        d.add("CompatibleProduct", getCompatibleProduct$obj());
        d.add("CompatibleProduct", Dump.uint(getCompatibleProduct()));
        d.add("CompatibilityDescription", Dump.string(getCompatibilityDescription()));
    }
}
