/*
 * Narrows the inherited feature-to-element association to CIM_VideoBIOSFeatureVideoBIOSElements,
 * whose group end must be a VideoBIOSFeature and whose part end must be a VideoBIOSElement. The
 * broad setters check the type and pass the value on to the narrow ones, which delegate to the
 * superclass. changeReference swaps an end only when the replacement fits or is null.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class VideoBIOSFeatureVideoBIOSElements extends SoftwareFeatureSoftwareElements implements CIMAssociation {
    public static final String $CIMClassName = "CIM_VideoBIOSFeatureVideoBIOSElements";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    public synchronized void setGroupComponent(SoftwareFeature feature) {
        // Null passes the test and reaches the narrow setter, clearing the end; a SoftwareFeature
        // of any other class is rejected with IllegalArgumentException before the cast, so no
        // ClassCastException can occur.
        if (!(feature instanceof VideoBIOSFeature) && feature != null) {
            throw new IllegalArgumentException();
        }
        setGroupComponent((VideoBIOSFeature) feature);
    }

    public synchronized void setGroupComponent(VideoBIOSFeature videoBIOSFeature) {
        super.setGroupComponent(videoBIOSFeature);
    }

    public synchronized void setPartComponent(SoftwareElement element) {
        if (!(element instanceof VideoBIOSElement) && element != null) {
            throw new IllegalArgumentException();
        }
        setPartComponent((VideoBIOSElement) element);
    }

    public synchronized void setPartComponent(VideoBIOSElement videoBIOSElement) {
        super.setPartComponent(videoBIOSElement);
    }

    // Replaces a referenced object with another one of a fitting type, or with null.
    @Override
    protected synchronized void changeReference(CIMObject oldObject, CIMObject newObject) {
        // Part checks run before group checks; a replacement of the wrong type matches no branch,
        // so the old reference stays in place.
        if (oldObject == getPartComponent$obj() && (newObject instanceof VideoBIOSElement)) {
            setPartComponent((VideoBIOSElement) newObject);
        }
        if (oldObject == getPartComponent$obj() && newObject == null) {
            // Casting null selects the narrow overload directly, so the end is cleared without
            // passing through the type test.
            setPartComponent((VideoBIOSElement) newObject);
        }
        if (oldObject == getGroupComponent$obj() && (newObject instanceof VideoBIOSFeature)) {
            setGroupComponent((VideoBIOSFeature) newObject);
        }
        if (oldObject == getGroupComponent$obj() && newObject == null) {
            setGroupComponent((VideoBIOSFeature) newObject);
        }
    }

    @Override
    public String getCIMClassName() {
        return "CIM_VideoBIOSFeatureVideoBIOSElements";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // Each end is added twice under one name: once as the object from getGroupComponent$obj
        // and once as the value of getGroupComponent passed through Dump.uint.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent");
        dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent");
        dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
