/*
 * Writes typed values to attributes of an NSObject and commits each change with the namespace's
 * update call. The typed writers wrap their argument in a value tagged with an NDSSyntax constant
 * and hand it to writeSingleValuedAttribute, while writeListAttribute replaces every value and
 * deleteAttribute removes one attribute. Both writers depend on the DefaultNDSInputStream given to
 * the constructor: it reads the value being replaced and rebuilds an attribute the object does not
 * yet carry. Each method reports its outcome as a boolean, printing caught failures and returning
 * false. The class is declared abstract, so a subclass is needed to create an instance.
 */
package com.novell.admin.bm.nds.common.events;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Vector;

/**
 *Default implementation of an output stream which provides default implementations of several
 *methods for writing information to an NSObject.
 *@see NDSInputStream
 *@see NDSOutputStream
 *@see DefaultNDSInputStream
 */
public abstract class DefaultNDSOutputStream extends NDSOutputStream
{
   /**
    *Reference to the dse object returned by the namespace.
    */
   protected NSObject      _nsObj          = null;
   protected ObjectEntry   _currentObject = null;


   /**
    *Reference to an input stream to determine value changes.
    */
   private DefaultNDSInputStream _inputStream = null;


   /**
    * Leaves _inputStream null, so writers that consult it fail with a caught NullPointerException
    * and return false.
    */
   public DefaultNDSOutputStream()
   {
   }

   public DefaultNDSOutputStream( DefaultNDSInputStream inputStream_ )
   {
      this();

      _inputStream = inputStream_;
   }

   protected boolean deleteAttribute( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_ )
   {
	    boolean writeFlag_ = false;
	    

	    try
	    {
	       ObjectAttribute objAttr_ = nsObj_.getAttribute( attrName_ );
	
	       // A missing attribute counts as already deleted: no update is sent and the result is
	       // true.
	       if( objAttr_ != null )
	       {
	          // The deletion changes only the local object until update sends it to the namespace.
	          nsObj_.deleteAttribute( attrName_ );
	          ((AdminNamespace)nameSpace_).update( nsObj_ );
	
	       }
	       writeFlag_ = true;
	    }
	    catch( NamespaceException nse_ )
	    {
		  writeFlag_ = false;
		  nse_.printStackTrace();
	    }
	    catch( SPIException spe_ )
	    {
	    	writeFlag_ = false;
	    	spe_.printStackTrace();
	    }
	    catch( SnapinVetoException sve_ )
	    {
	    	writeFlag_ = false;
	    	sve_.printStackTrace();
	    }
	    catch( NullPointerException e)
	    {
	      // A null nsObj_ ends here and returns false, without printing a stack trace.
	      writeFlag_ = false;
	    }
	    return( writeFlag_ );
   }

   protected DefaultNDSInputStream getInputStream()
   {
   	return( _inputStream );
   }

   public boolean writeBooleanValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, boolean status_ )
   {
      boolean writeFlag_ = false;

      // The other typed writers follow this pattern and differ only in the value class and syntax
      // constant.
      BooleanValue value_ = new BooleanValue( NDSSyntax.SYN_BOOLEAN, status_ );

      writeFlag_ = writeSingleValuedAttribute( nameSpace_, nsObj_, attrName_, value_ );

      return( writeFlag_ );
   }

   public boolean writeByteValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, byte[] byteArrayValue_ )
   {
      boolean writeFlag_ = false;

      HexValue value_ = new HexValue( NDSSyntax.SYN_OCTET_STRING, byteArrayValue_ );

      writeFlag_ = writeSingleValuedAttribute( nameSpace_, nsObj_, attrName_, value_ );

      return( writeFlag_ );
   }

   public boolean writeCEStringValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, String newValue_ )
   {
      boolean writeFlag_ = false;

      StringValue value_ = new StringValue( NDSSyntax.SYN_CE_STRING, newValue_ );

      writeFlag_ = writeSingleValuedAttribute( nameSpace_, nsObj_, attrName_, value_ );

      return( writeFlag_ );
   }

   public boolean writeCIStringValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, String newValue_ )
   {
      boolean writeFlag_ = false;

      StringValue value_ = new StringValue( NDSSyntax.SYN_CI_STRING, newValue_ );
      

      writeFlag_ = writeSingleValuedAttribute( nameSpace_, nsObj_, attrName_, value_ );

      return( writeFlag_ );
   }

   protected boolean writeListAttribute( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, Vector attrValues_ )
   {
      ObjectAttribute objAttr_ = nsObj_.getAttribute( attrName_ );
      boolean writeFlag_ = false;

      try
      {
         if( objAttr_ != null )
         {
            // Existing values are cleared first, so the attribute ends up holding exactly
            // attrValues_ in Vector order; an empty Vector leaves it with no values.
            objAttr_.removeAllComponents();

            for( int index_ = 0; index_ < attrValues_.size(); index_++ )
            {
               objAttr_.addComponent(( ValueComponent )attrValues_.elementAt( index_ ));
            }
         }
         else
         {
         	// An attribute absent from the object is rebuilt empty from its definition, filled,
         	// and then added; if restoreAttribute returns null, addComponent throws a
         	// NullPointerException that is caught below.
         	objAttr_ = _inputStream.restoreAttribute( nameSpace_, nsObj_, attrName_ );

            for( int index_ = 0; index_ < attrValues_.size(); index_++ )
            {
               objAttr_.addComponent(( ValueComponent )attrValues_.elementAt( index_ ));
            }
            nsObj_.addAttribute(objAttr_);
         }
         
         ((AdminNamespace)nameSpace_).update( nsObj_ );
         // Set only after update returns, so true means the change reached the namespace call
         // without an exception.
         writeFlag_ = true;
      }
      catch( NullPointerException ne_ )
      {
      	// Also catches a null _inputStream, a null rebuilt attribute, or a null attrValues_.
      	writeFlag_ = false;
      	ne_.printStackTrace();
      }
      catch( NamespaceException nse_ )
      {
	  	writeFlag_ = false;
	  	nse_.printStackTrace();
      }
      catch( SPIException spe_ )
      {
	  	writeFlag_ = false;
	  	spe_.printStackTrace();
      }
      catch( SnapinVetoException sve_ )
      {
      	writeFlag_ = false;
      	sve_.printStackTrace();
      }

      return( writeFlag_ );
   }

   public boolean writeLongValue( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, long longValue_ )
   {
      boolean writeFlag_ = false;

      LongValue value_ = new LongValue( NDSSyntax.SYN_INTEGER, longValue_ );

      writeFlag_ = writeSingleValuedAttribute( nameSpace_, nsObj_, attrName_, value_ );

      return( writeFlag_ );
   }

   protected boolean writeSingleValuedAttribute( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_, ValueComponent valComp_ )
   {
      boolean writeFlag_ = false;

      ObjectAttribute objAttr_ = nsObj_.getAttribute( attrName_ );

      try
      {
         if( objAttr_ != null )
         {
            // The old value comes from the input stream, which returns the attribute's last value,
            // so on a multi-valued attribute only that one is replaced.
            ValueComponent oldValue_ = _inputStream.readSingleValueComponent( nsObj_, attrName_ );

            objAttr_.replaceComponent( oldValue_, valComp_ );
         }
         else
         {
         	// Same rebuild path as writeListAttribute, adding the single value before the
         	// attribute is attached to the object.
         	objAttr_ = _inputStream.restoreAttribute( nameSpace_, nsObj_, attrName_ );
         	objAttr_.addComponent( valComp_ );
         	nsObj_.addAttribute(objAttr_);
         }
         ((AdminNamespace)nameSpace_).update( nsObj_ );
         writeFlag_ = true;
      }
      catch( NullPointerException ne_ )
      {
      	writeFlag_ = false;
      	ne_.printStackTrace();
      }
      catch( NamespaceException nse_ )
      {
	  	writeFlag_ = false;
	  	nse_.printStackTrace();
      }
      catch( SPIException spe_ )
      {
	  	writeFlag_ = false;
	  	spe_.printStackTrace();
      }
      catch( SnapinVetoException sve_ )
      {
      	writeFlag_ = false;
      	sve_.printStackTrace();
      }
      return( writeFlag_ );
   }
}
