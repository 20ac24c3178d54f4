package com.novell.managewise.desktop.inventory.snapins;

import java.util.ResourceBundle;

/**
 * The <code>InventoryResourceLoader</code> class manages
 * resource loading for all of the snapins
 * <p>
 * 
 */
public class InventoryResourceLoader
{
   private static ResourceBundle inventoryBundle;

   /**
    * This method loads the resource bundle for the classes
    * that reference this object
    * 
    * @param none
    * 
    * @return A ResourceBundle 
    */
   public static ResourceBundle getBundle()
   {
      // Loaded once and shared by all callers. A failed load leaves the field null, so the next
      // call tries again.
      if(inventoryBundle == null)
      {
    	 try
         {
    	    inventoryBundle = ResourceBundle.getBundle(
    	       "com.novell.managewise.desktop.inventory.snapins.InventoryBundle" );
         }
         catch (Exception e)
         {
            // Callers treat null as an unavailable bundle, and initSnapin then returns false.
            inventoryBundle = null;
         }
      }
      return inventoryBundle;
   } 
}
