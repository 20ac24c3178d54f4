/*
 * Reads attribute values of a directory object through the admin namespace API, either from an
 * NSObject already in hand or from an ObjectEntry that is first resolved through its NDSNamespace.
 * The Enumeration-returning readAttribute methods are the base. readSingleValueComponent walks one
 * of them to pick a single value, and the typed readers cast that value to BooleanValue, HexValue,
 * LongValue or StringValue. readValueComponents copies every value into an array, and the Vector
 * variants copy that array again. restoreAttribute builds an empty attribute from its definition,
 * which the output stream fills when an object lacks the attribute.
 */
package com.novell.admin.bm.nds.common.events;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 *Default implementation of an input stream which provides default implementations of several
 *methods for retrieving any information from an NSObject.
 *@see NDSInputStream
 *@see NDSOutputStream
 *@see DefaultNDSOutputStream
 */
public class DefaultNDSInputStream extends NDSInputStream
{
   /**
    *Reference to the dse object returned by the namespace.
    */
   protected NSObject      _nsObj         = null;
   protected ObjectEntry   _currentObject = null;

   /**
    *Default constructor.
    */
   protected DefaultNDSInputStream()
   {
   }

   /**
    *@param nsObj_ - the object holding the attribute
    *@param attrName_ - a string representation of any object attribute
    *@return object attribute corresponding to the given string argument.
    *@precondition none
    */
   protected ObjectAttribute getAttribute( NSObject nsObj_, String attrName_ )
   {
      // Single lookup point for the NSObject-based readers, so overriding it changes
      // readAttribute, readSingleValueComponent and readValueComponents together.
      return( nsObj_.getAttribute( attrName_ ));
   }

   /**
    *Initializes the input stream with defaults.
    *
    *@return none
    *@precondition none
    */
   protected void initInputStream()
   {
	      //nothing to do in this impl
   }

   /**
    *@param nsObj_ - the object holding the attribute
    *@param attrName_ - a string representation of any object attribute.
    *@return enumeration of attribute values.
    *@precondition none
    */
   protected Enumeration readAttribute( NSObject nsObj_, String attrName_ )
   {
      // Stays null when the attribute is missing, so callers must test for null rather than for an
      // empty enumeration.
      Enumeration attrValueEnum_ = null;

      ObjectAttribute objAttr_ = getAttribute( nsObj_, attrName_ );

      if( objAttr_ != null )
      {
	       attrValueEnum_ = objAttr_.getValueComponents();
      }

      return( attrValueEnum_ );

   }

   protected Enumeration readAttribute( ObjectEntry currentObject_, String attrName_ )
   {
	   // The cast assumes the entry belongs to an NDS namespace; any other namespace type throws
	   // ClassCastException here, outside the try.
	   NDSNamespace nameSpace_ = ((NDSNamespace)currentObject_.getNamespace());
		
		Enumeration attrValueEnum_ = null;

		ObjectAttribute objAttr_ = null;
		try{
			// Unlike the NSObject overload, this asks the namespace for the attribute instead of
			// reading an already fetched object.
			objAttr_ =  nameSpace_.getAttribute(currentObject_, attrName_ );	
	  
		    if( objAttr_ != null )
		    {
			       attrValueEnum_ = objAttr_.getValueComponents();
		    }
		}catch(SPIException spe_){
			// A failed lookup is only printed; the method then returns null, just as for a missing
			// attribute.
			spe_.printStackTrace();
		}
	   
      return( attrValueEnum_ );

   }

   protected boolean readBooleanValue( NSObject nsObj_, String attrName_ )
   {
      // A missing attribute makes readSingleValueComponent return null, so getValue throws
      // NullPointerException; a value of another type throws ClassCastException on the cast.
      BooleanValue booleanValue_ = (BooleanValue)readSingleValueComponent( nsObj_, attrName_ );

      return( booleanValue_.getValue() );
   }

   protected byte[] readByteValue( NSObject nsObj_, String attrName_ )
   {
      // Same null and cast behaviour as readBooleanValue, here expecting a HexValue that holds the
      // bytes.
      HexValue hexVal_ = (HexValue)readSingleValueComponent( nsObj_, attrName_ );

      return( hexVal_.getValue() );
   }

   protected long readLongValue( NSObject nsObj_, String attrName_ )
   {
      LongValue longValue_ = (LongValue)readSingleValueComponent( nsObj_, attrName_ );

      return( longValue_.getValue() );
   }

   protected ValueComponent readSingleValueComponent( NSObject nsObj_, String attrName_ )
   {
      	ValueComponent valComp_ = null;

      	Enumeration singleValEnum_ = readAttribute( nsObj_, attrName_ );

      	if( singleValEnum_ != null )
        {
        	// The loop drains the whole enumeration and keeps the last element, so an attribute
        	// with values A, B, C yields C, and one with no values yields null.
        	while( singleValEnum_.hasMoreElements() )
        	{
        		try
        		{
        			valComp_ = (ValueComponent)singleValEnum_.nextElement();
        		}
        		catch ( NoSuchElementException e )
        		{
					// The dialog has no parent component; after it is dismissed the loop tests
					// hasMoreElements again.
					JOptionPane.showMessageDialog(null,"Error accessing value of an attribute"); 
        		}

        	}
        	return( valComp_ );
        }

      return( valComp_ );
   }

   protected ValueComponent readSingleValueComponent( ObjectEntry currentObject_, String attrName_ )
   {
      	ValueComponent valComp_ = null;

      	// Same last-value rule as the NSObject overload, reading through the namespace lookup
      	// instead.
      	Enumeration singleValEnum_ = readAttribute( currentObject_, attrName_ );

      	if( singleValEnum_ != null )
        {
        	while( singleValEnum_.hasMoreElements() )
        	{
        		try
        		{
        			valComp_ = (ValueComponent)singleValEnum_.nextElement();
        		}
        		catch ( NoSuchElementException e )
        		{
					JOptionPane.showMessageDialog(null,"Error accessing value of an attribute"); 
        		}

        	}
        	return( valComp_ );
        }

      return( valComp_ );
   }

   protected String readStringValue( NSObject nsObj_, String attrName_ )
   {
      StringValue strValue_ = (StringValue)readSingleValueComponent( nsObj_, attrName_ );

      return( strValue_.getValue() );
   }

   protected ValueComponent[] readValueComponents( NSObject nsObj_, String attrName_ )
   {
	   	ObjectAttribute objAttr_ = getAttribute( nsObj_, attrName_ );
	   	// an absent attribute yields an empty array
	   	ValueComponent[] valComps_ = new ValueComponent[ objAttr_ != null ? objAttr_.getComponentCount() : 0 ];

      	if( objAttr_ != null )
      	{
        	Enumeration attrEnum_ = objAttr_.getValueComponents();

         	// The bound is re-read from getComponentCount on each pass, and the loop relies on the
         	// enumeration yielding exactly that many values; if it yields fewer, nextElement
         	// throws NoSuchElementException.
         	for( int index_ = 0; index_ < objAttr_.getComponentCount(); index_++ )
         	{
            	valComps_[ index_ ] = (ValueComponent)attrEnum_.nextElement();
         	}

         	return( valComps_ );
      	}
      	return( valComps_ );
   }
   
   protected ValueComponent[] readValueComponents( ObjectEntry currentObject_, String attrName_ )
   {
		NDSNamespace nameSpace_ = ((NDSNamespace)currentObject_.getNamespace());
		
		NSObject newNSObj_ = null;
		try{
			// Fetches the full object details and then reuses the NSObject overload, so both
			// overloads build the array the same way.
			newNSObj_ = ((AdminNamespace)nameSpace_).getDetails(currentObject_);
	  
		}catch(SPIException spe_){
			spe_.printStackTrace();
			// A failed fetch yields an empty array, the same result as a missing attribute.
			return( new ValueComponent[ 0 ] );
		}
	   	return( readValueComponents( newNSObj_, attrName_ ));
      
   }

   protected Vector readValueComponentsAsVector( NSObject nsObj_, String attrName_ )
   {
	   // The Vector keeps the array order and gets the value count as its initial capacity.
	   ValueComponent[] valComps_ = readValueComponents( nsObj_, attrName_ );
      	int length_ = valComps_.length;


      	Vector valueComponents_ = new Vector( length_ );

      	for( int index_ = 0; index_ < length_; index_ ++ )
      	{
         	valueComponents_.addElement( valComps_[ index_ ]);
      	}

      	return( valueComponents_ );
   }

   protected Vector readValueComponentsAsVector( ObjectEntry currentObject_, String attrName_ )
   {
      	// Same copy as the NSObject overload, done after the entry has been resolved through its
      	// namespace.
      	ValueComponent[] valComps_ = readValueComponents( currentObject_, attrName_ );
      	int length_ = valComps_.length;


      	Vector valueComponents_ = new Vector( length_ );

      	for( int index_ = 0; index_ < length_; index_++ )
      	{
         	valueComponents_.addElement( valComps_[ index_ ]);
      	}

      	return( valueComponents_ );
   }

   protected ObjectAttribute restoreAttribute( NDSNamespace nameSpace_, NSObject nsObj_, String attrName_ )
   {
   	NDSAttributeDefinition attrDef = null;
   	ObjectAttribute objAttr = null;
   	
   	try{
		// The definition is looked up by attribute name for the object's entry; the new
		// ObjectAttribute starts with no values.
		attrDef = (NDSAttributeDefinition) ((AdminNamespace)nameSpace_).getAttributeDefinition(nsObj_.getObjectEntry(), attrName_ );
	   	if(attrDef != null) {
	   		objAttr = new ObjectAttribute( attrDef );
		} 	
		else{
			// A missing definition shows a dialog and returns null, and any exception is printed
			// and also returns null; the output stream's writers then fail on the null with a
			// caught NullPointerException.
			JOptionPane.showMessageDialog(null,"In restoreAttrib, attrDef is null");
		}	
   	}
   	catch(Exception e){
   		e.printStackTrace();
   	}
   	
   	return( objAttr );
	}
}
