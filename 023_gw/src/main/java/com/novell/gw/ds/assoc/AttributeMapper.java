package com.novell.gw.ds.assoc;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

/**
 * Converts one attribute between directories. setMappingInfo is called first, and the
 * implementations here expect a GwAssocMap. getMappedIds lists the ids that the mapper produces.
 */
interface AttributeMapper
	{
		/**
		 * Pass the context specific information required by the mapper
		 *
		 * @param context string used to access context specific information
		 * @param contextInfo object containing context specific information
		 */
		public void setMappingInfo(String context, Object contextInfo);
		
		/**
		* Get Attributes mapped for this attribute and mapper object 
		*<p>
		* @param attr is the attribute to be mapped to the associated 
		*  application
		*<p>
		* @return Attributes containing the mapped attributes
		*/
		public Attributes getMappedAttributes(Attribute attr) 
									  throws NamingException;
	
		/**
		* Get ids for Attributes mapped for attribute and mapper object 
		*<p> 
		* @return String array containing the ids mapped
		*/
		public String[] getMappedIds();
	}
