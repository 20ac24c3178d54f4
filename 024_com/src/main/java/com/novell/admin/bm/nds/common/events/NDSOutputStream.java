package com.novell.admin.bm.nds.common.events;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;

import java.util.Vector;

/**
 *An abstract NDS output stream which defines a series of methods used to write value
 *components to a directory server.
 *@see NDSInputStream
 *@see DefaultNDSInputStream
 */
public abstract class NDSOutputStream
{
   /**
    * Package-private abstract, so implementations must live in this package.
    * DefaultNDSOutputStream returns false rather than throwing on namespace, SPI or veto failures.
    */
   abstract boolean writeBooleanValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, boolean status_ );

   abstract boolean writeCEStringValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, String newValue_ );

   abstract boolean writeListAttribute( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, Vector attrValues_ );
   
   abstract boolean writeLongValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, long newValue_ );

   abstract boolean writeSingleValuedAttribute( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, ValueComponent newValue_ );
}
