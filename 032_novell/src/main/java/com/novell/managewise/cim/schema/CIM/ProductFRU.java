package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

import java.util.Vector;

/**
 * Class CIM_ProductFRU
 */
public class ProductFRU extends CIMObject implements CIMAssociation {

    public final static String $CIMClassName = "CIM_ProductFRU";
    public final static String $version = "V2.1";
    public final static String $revision = null;

    /**
     * Each end is held twice, as an object and as a Long key. Setting one form never updates the
     * other.
     */
    private Product Product$obj;
    private Long Product;
    private FRU FRU$obj;
    private Long FRU;

    /**
     * Accessor method for the Product
     * @return obj
     */
    public synchronized Product getProduct$obj() {
        return Product$obj;
    }

    /**
     * Mutator method for the Product 
     * @see Product
     * @param obj
     */
    public synchronized void setProduct(Product obj) {
        // The new object is stored before the old one is removed, so removeReference sees the new
        // value. It keeps the old reference if the same object was set again or is still the FRU.
        CIMObject old = Product$obj;
        Product$obj = obj;
        if (old != null) {
            removeReference(old);
        }
        addReference(Product$obj);
    }

    /**
     * Accessor method for the Product
     * @see Product
     * @return
     */
    public synchronized Long getProduct() {
        return Product;
    }

    /**
     * Mutator method for the Product 
     * @see Product
     * @param value 
     */
    public synchronized void setProduct(Long value) {
        Product = value;
    }

    /**
     * Accessor method for the FRU
     * @return obj
     */
    public synchronized FRU getFRU$obj() {
        return FRU$obj;
    }

    /**
     * Mutator method for the FRU 
     * @see FRU
     * @param obj
     */
    public synchronized void setFRU(FRU obj) {
        // Same order as setProduct: the new value is stored first, then the old reference is
        // dropped unless it is still held.
        CIMObject old = FRU$obj;
        FRU$obj = obj;
        if (old != null) {
            removeReference(old);
        }
        addReference(FRU$obj);
    }

    /**
     * Accessor method for the FRU
     * @see FRU
     * @return
     */
    public synchronized Long getFRU() {
        return FRU;
    }

    /**
     * Mutator method for the FRU 
     * @see FRU
     * @param value 
     */
    public synchronized void setFRU(Long value) {
        FRU = value;
    }

    /**
     * Used to remove a reference from this CIM Object,
     * unless it is still one of the references held by
     * this CIM Object
     * @param oldObj Reference to be removed
     */
    protected synchronized void removeReference(CIMObject oldObj) {
        // This guard keeps a reference registered while either field still points to it. For
        // example, when one object is both Product and FRU, replacing the Product does not remove
        // it.
        if (oldObj == this.Product$obj ||
          oldObj == this.FRU$obj) {
            return;
        }
        super.removeReference(oldObj);
    }

    /**
     * Used to replace references to this CIM Object
     * with a new CIM Object
     * @param oldObj Reference to be removed
     * @param newObj Reference to added
     */
    protected synchronized void changeReference(CIMObject oldObj, CIMObject newObj) {
        // When one object fills both roles, setFRU keeps the reference because Product still holds
        // it, and setProduct below then removes it.
        if (oldObj == this.getFRU$obj() &&
          (newObj instanceof FRU || newObj == null)) {
            setFRU((FRU)newObj);
        }
        if (oldObj == this.getProduct$obj() &&
          (newObj instanceof Product || newObj == null)) {
            setProduct((Product)newObj);
        }
    }

    /**
     * Used to list references of this CIM Object.
     * Make sure each reference is only listed once.
     * @param refVector Collection of references
     */
    protected void listReferences(Vector refVector) {
        // Vector.contains compares with equals, so an end equal to one already listed, or an
        // object that is both Product and FRU, is added only once. Null ends are skipped.
        super.listReferences(refVector);
        if (Product$obj != null &&
          !refVector.contains(Product$obj)) {
            refVector.addElement(Product$obj);
        }
        if (FRU$obj != null &&
          !refVector.contains(FRU$obj)) {
            refVector.addElement(FRU$obj);
        }
    }

    /**
     * Return the wbem CIM class name
     * @return CIM Class Name
     */
    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Dump a ProductFRU object
     * @see Dump
     * @param writer Dump destination
     */
    protected void dumpMembers(Dump writer) {
        super.dumpMembers(writer);
        // The object and its Long key are both written under the same name.
        writer.add("Product", getProduct$obj());
        writer.add("Product", Dump.uint(getProduct()));
        writer.add("FRU", getFRU$obj());
        writer.add("FRU", Dump.uint(getFRU()));
    } // dumpMembers
} // ProductFRU
