/*
 * Package-private holder pairing an atlas object id with its object type.
 */
package com.novell.managewise.report.health;

class AtlasObject {
    long objectId;
    int objectType;

    AtlasObject(long objectId, int objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }
}
