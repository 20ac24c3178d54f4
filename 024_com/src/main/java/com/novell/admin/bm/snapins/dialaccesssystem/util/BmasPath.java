package com.novell.admin.bm.snapins.dialaccesssystem.util;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;

/**
 * Encapsulates a BMAS representation of an eDirectory path structure.
 */
public class BmasPath implements Cloneable
{
   /**
    * Largest unsigned 32-bit value. Types are kept in an int but exchanged with PathFacade as
    * non-negative longs.
    */
   public static long UNSIGNED_INT_VALUE = 0xFFFFFFFFL;
   private int type;
   private String volume;
   private String path;

   public BmasPath()
   {
      this(0, null, null);
   }

   public BmasPath(int type, String volume, String path)
   {
      this.setBmasPath(type, volume, path);
   }

   /**
    * Creates a deep copy of the object
    * @return A copy of this <code>BmasPath</code>
    */
   public Object clone()
   {
      // Strings are immutable, so sharing the references gives an independent copy.
      return new BmasPath(this.type, this.volume, this.path);
   }

   /**
    * Determine if the passed object has the same values.
    * @param obj The object to compare to <code>this</code>
    * @return <code>true</code> if both object have the same values.
    *         <code>false</code> otherwise.
    */
   public boolean equals(BmasPath obj)
   {
      // A null object is not the same.
      if (obj == null)
      {
         return false;
      }

      // This overloads Object.equals rather than overriding it. The type must match exactly, while
      // path and volume compare ignoring case, with null matching null or "".
      if (this.type != obj.getNameSpaceType())
      {
         return false;
      }

      String path1 = obj.getPath();
      boolean same = this.stringEquals(this.path, path1, false);
      if (!same)
      {
         return same;
      }

      String volume1 = obj.getVolume();
      same = this.stringEquals(this.volume, volume1, false);
      return same;
   }

   /**
    * Byte 0 is the most significant: for type 0x12345678, index 0 gives 0x12 and index 3 gives
    * 0x78.
    */
   public byte getByte(int index) throws ArrayIndexOutOfBoundsException
   {
      if (index < 0 || index > 3)
      {
         throw new ArrayIndexOutOfBoundsException(index);
      }

      int value = this.type;
      value >>>= (3 - index) * 8;
      return (byte) (value & 0xff);
   }

   public int getNameSpaceType()
   {
      return this.type;
   }

   public String getPath()
   {
      return this.path;
   }

   /**
    * Widening to long sign-extends, so a negative type is masked to its unsigned value: -1 becomes
    * 4294967295. Returns null if PathFacade rejects the values.
    */
   public PathFacade getPathFacade()
   {
      long value = this.type;
      // If we're negative convert to unsigned
      if (value < 0)
      {
         value = value & 0xFFFFFFFFL;
      }
      ValueList valueList = PathFacade.createValueList(value, this.volume,
                                                       this.path);
      PathFacade facade = null;
      try
      {
         facade = new PathFacade(valueList);
      }
      catch (Exception e)
      {
      }
      return facade;
   }

   public String getVolume()
   {
      return this.volume;
   }

   public void setBmasPath(int type, String volume, String path)
   {
      this.path = path;
      this.volume = volume;
      this.type = type;
   }


   /**
    * Clears the chosen byte, then ORs in the new one. Masking with 0xFF stops a negative byte from
    * sign-extending over the other bytes. E.g. type 0x12345678 with setByte(1, (byte) 0xAB) gives
    * 0x12AB5678.
    */
   public void setByte(int index, byte value)
      throws ArrayIndexOutOfBoundsException
   {
      if (index < 0 || index > 3)
      {
         throw new ArrayIndexOutOfBoundsException(index);
      }

      int bitMask = 0xFF;
      bitMask <<= (3 - index) * 8;
      bitMask ^= 0xFFFFFFFF;
      this.type &= bitMask;

      bitMask = value;
      bitMask &= 0xFF;
      bitMask <<= (3 - index) * 8;
      this.type |= bitMask;

   }

   public void setNameSpaceType(int type)
   {
      this.type = type;
   }

   public void setPath(String path)
   {
      this.path = path;
   }

   /**
    * Sets the type, volume, and path from the passed facade.
    * @param facade <code>PathFacade</code> to set <code>this</code> from
    * @return <code>true</code> if successfully applied. <code>false</code>
    *         otherwise
    */
   public boolean setPathFacade(PathFacade facade)
   {
      // Accepts types 0 to 0xFFFFFFFF. The cast keeps the low 32 bits, so 0xFFFFFFFF is stored as
      // -1, and getPathFacade maps it back. When false is returned, nothing is changed.
      if (facade == null)
      {
         return false;
      }

      long value = facade.getType();
      // If we're not 32 integer, refuse to use it.
      if ((value < 0) || (value > UNSIGNED_INT_VALUE))
      {
         return false;
      }
      int intValue = (int) value;
      this.setBmasPath(intValue, facade.getVolume(), facade.getPath());
      return true;
   }

   public void setVolume(String volume)
   {
      this.volume = volume;
   }

   // Compares two strings; a null string equals another null or an empty one.
   private boolean stringEquals(String first, String second,
                                boolean caseSensitive)
   {
      if (first == null && second == null)
      {
         return true;
      }
      // If both strings are present, compare them.
      if (first != null && second != null)
      {
         if (caseSensitive)
         {
            return first.equals(second);
         }
         else
         {
            return first.equalsIgnoreCase(second);
         }
      }
      else
      {
         // Exactly one string is null here; the other matches only when empty.
         if (first != null)
         {
            if (first.length() == 0)
            {
               return true;
            }
            else
            {
               return false;
            }
         }
         if (second != null)
         {
            if (second.length() == 0)
            {
               return true;
            }
            else
            {
               return false;
            }
         }
      }
      return false;
   }
}

// end of BmasPath.java
