/*
 * Declares the read operations that DefaultNDSInputStream implements and DefaultNDSOutputStream
 * calls. Every method is abstract and package-private, so only a class in this package can
 * override them and form a concrete subclass.
 */
package com.novell.admin.bm.nds.common.events;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

/**
 *An abstract NDS input stream which defines a series of methods used to retrieve value
 *components and various other information from an NSObject.
 *@see DefaultNDSInputStream
 *@see NDSOutputStream
 *@see DefaultNDSOutputStream
 */
public abstract class NDSInputStream
{

   /**
    * Several reads come in pairs: one takes an NSObject already fetched, the other an ObjectEntry
    * still to be resolved.
    */
   abstract ValueComponent readSingleValueComponent( NSObject nsObj_, String attrName_ );
   abstract ValueComponent readSingleValueComponent( ObjectEntry currentObj_, String attrName_ );
   abstract ValueComponent[] readValueComponents( NSObject nsObj_, String attrName_ );
   abstract ValueComponent[] readValueComponents( ObjectEntry currentObj_, String attrName_ );
abstract void initInputStream();
abstract String readStringValue( NSObject nsObj_, String attrName_ );
abstract Enumeration readAttribute( NSObject nsObj_, String attrName_);
abstract Enumeration readAttribute( ObjectEntry currentObject_, String attrName_);
abstract Vector readValueComponentsAsVector( NSObject nsObj_, String attrName_ );
abstract Vector readValueComponentsAsVector( ObjectEntry currentObj_, String attrName_ );
abstract boolean readBooleanValue( NSObject nsObj_, String attrName_ );
abstract byte[] readByteValue( NSObject nsObj_, String attrName_ );
abstract long readLongValue( NSObject nsObj_, String attrName_ );
/**
 * Not a read: returns an empty attribute built from its definition, which writers fill when an
 * object lacks it.
 */
abstract ObjectAttribute restoreAttribute( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_ );

}
