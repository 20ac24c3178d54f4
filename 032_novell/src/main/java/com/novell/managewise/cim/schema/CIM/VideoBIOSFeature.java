/*
 * Adds two array properties, numeric Characteristics and string CharacteristicDescriptions, to the
 * inherited SoftwareFeature properties for CIM_VideoBIOSFeature. Each array is cloned when set and
 * when read whole, so the object owns its copy. Indexed accessors reach single elements of that
 * copy under the instance lock. Nothing ties the lengths of the two arrays together; each is
 * stored and checked on its own.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VideoBIOSFeature extends SoftwareFeature {
    public static final String $CIMClassName = "CIM_VideoBIOSFeature";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private Short[] Characteristics;
    private String[] CharacteristicDescriptions;

    public synchronized Short[] getCharacteristics() {
        try {
            return this.Characteristics != null ? this.Characteristics.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With a stored array of 3 elements, indexes 0 to 2 return values; a null array, a negative
     * index or any index from 3 up ends in ArrayIndexOutOfBoundsException.
     */
    public synchronized Short getCharacteristics(int i) throws ArrayIndexOutOfBoundsException {
        if (this.Characteristics == null || i < 0 || i > this.Characteristics.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.Characteristics[i];
    }

    public synchronized void setCharacteristics(Short[] values) {
        try {
            // Copying on set keeps a caller from changing stored elements through its own array
            // later; a null argument clears the property.
            this.Characteristics = values != null ? values.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized void setCharacteristics(int i, Short value) throws ArrayIndexOutOfBoundsException {
        if (this.Characteristics == null || i < 0 || i > this.Characteristics.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Needs an array already set by the whole-array setter; it cannot grow the array or create
        // one.
        this.Characteristics[i] = value;
    }

    public synchronized String[] getCharacteristicDescriptions() {
        try {
            return this.CharacteristicDescriptions != null ? this.CharacteristicDescriptions.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized String getCharacteristicDescriptions(int i) throws ArrayIndexOutOfBoundsException {
        if (this.CharacteristicDescriptions == null || i < 0 || i > this.CharacteristicDescriptions.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.CharacteristicDescriptions[i];
    }

    public synchronized void setCharacteristicDescriptions(String[] values) {
        try {
            this.CharacteristicDescriptions = values != null ? values.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized void setCharacteristicDescriptions(int i, String value) throws ArrayIndexOutOfBoundsException {
        if (this.CharacteristicDescriptions == null || i < 0 || i > this.CharacteristicDescriptions.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        this.CharacteristicDescriptions[i] = value;
    }

    @Override
    public String getCIMClassName() {
        return "CIM_VideoBIOSFeature";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // Arrays are read through the cloning getters, so the dump works on copies.
        dump.add("Characteristics", Dump.uintArray(getCharacteristics()));
        dump.add("CharacteristicDescriptions", Dump.stringArray(getCharacteristicDescriptions()));
    }
}
