/*
 * Models a permission as a bitset of granted rights plus a mask of the bits it decides, optionally
 * narrowed further by maskMask. Only bits inside the effective mask count, and every constructor
 * that takes rights trims the right field down to them. The static merge functions combine two
 * rights bit by bit, each with its own rule for which side wins where the masks overlap. The array
 * merge groups entries by category and then component so that each pair collapses into one entry,
 * and copyFrom applies the same merge in place. equals and hashCode use the raw fields, so two
 * rights with the same effect can still differ.
 */
package com.novell.zenworks.datamodel.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A basic right is made up of a Component, a right long and a mask long.
 */
public class BasicRight
{

	private String              id;
	private String              category;
	private String              roleUID;
	private String              component;
	private long                right;
	/**
	 * Bits this right decides; a 0 in right under a 1 in mask acts as an explicit denial in
	 * mergeEffective.
	 */
	private long                mask;
	/**
	 * Optional further limit on mask; null means no limit, and inverseMaskMask then reports every
	 * bit as open.
	 */
	private Long       maskMask;
	/**
	 * Starts true for every instance, including ones built by the no-argument constructor.
	 */
	private boolean             inherited = true;

	// Constructors

	public BasicRight()
	{
	}

	/**
	 * Mask equals right, so every given bit is both decided and granted.
	 */
	public BasicRight( String component, long right )
	{
		this( component, right, right, null );
	}

	public BasicRight( String component, long right, long mask )
	{
		this( component, right, mask, null );
	}

	public BasicRight( String component, long right, long mask, Long maskMask )
	{
		this( null, component, right, mask, maskMask );
	}

	public BasicRight( String category, String component, long right, long mask )
	{
		this( category, component, right, mask, null );
	}

	public BasicRight( String category, String component, long right, long mask,
					   Long maskMask )
	{
		this.category = category;
		this.component = component;
		this.right = right;
		this.mask = mask;
		this.maskMask = maskMask;
		// Trims right to the effective mask. For example, right 0b1111, mask 0b0110 and maskMask
		// 0b0100 give right 0b0100. setRight and setMask do not trim.
		this.right = getEffectiveRight();
	}

	public BasicRight( BasicRight copy, long right, long mask, Long maskMask )
	{
		this.category = copy.category;
		this.component = copy.component;
		this.roleUID = copy.roleUID;
		this.right = right;
		this.mask = mask;
		this.maskMask = maskMask;
		this.inherited = copy.inherited;
		// Re-trims because the given right may hold bits that the new mask excludes.
		this.right = getEffectiveRight();
	}

	public BasicRight( BasicRight copy )
	{
		this.category = copy.category;
		this.component = copy.component;
		this.roleUID = copy.roleUID;
		this.right = copy.right;
		this.mask = copy.mask;
		this.maskMask = copy.maskMask;
		this.inherited = copy.inherited;
		// Re-trims because copy.right may still hold untrimmed bits set through setRight.
		this.right = getEffectiveRight();
	}

	public Object getAny0()
	{
		return null;
	}

	public void setAny0( Object any )
	{
	}

	public String getComponent()
	{
		return component;
	}

	public void setComponent( String component )
	{
		this.component = component;
	}

	public String getCategory()
	{
		return category;
	}

	public void setCategory( String category )
	{
		this.category = category;
	}

	public String getId()
	{
		return id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public boolean isInherited()
	{
		return inherited;
	}

	public boolean getInherited()
	{
		return inherited;
	}

	public void setInherited( boolean inherited )
	{
		this.inherited = inherited;
	}

	public long getEffectiveRight()
	{
		return right & getEffectiveMask();
	}

	public long getEffectiveMask()
	{
		return maskMask == null ? mask : mask & maskMask;
	}

	public long getMask()
	{
		return mask;
	}

	public void setMask( long mask )
	{
		this.mask = mask;
	}

	public String getRoleUID()
	{
		return roleUID;
	}

	public void setRoleUID( String roleUID )
	{
		this.roleUID = roleUID;
	}

	public long getRight()
	{
		return right;
	}

	public void setRight( long right )
	{
		this.right = right;
	}

	/**
	 * All ones when maskMask is null, else its complement. merge uses it to add the other side's
	 * mask bits only where this side's maskMask is clear.
	 */
	public long inverseMaskMask()
	{
		return maskMask == null ? -1L : ~(maskMask.longValue());
	}

	public static BasicRight merge( BasicRight r1, BasicRight r2 )
	{
		// The ternary yields a primitive long that is then boxed, so these values are never null
		// and mergeLongs always ORs them. A missing maskMask falls back to the plain mask.
		Long r1MaskMask = r1.maskMask == null ? r1.mask : r1.maskMask.longValue();
		Long r2MaskMask = r2.maskMask == null ? r2.mask : r2.maskMask.longValue();
		// r1 wins on every bit in its effective mask and r2 fills the rest. Example: r1 right
		// 0b0001 mask 0b0011 and r2 right 0b0100 mask 0b1100, both with null maskMask, give right
		// 0b0101, mask 0b1111 and maskMask 0b1111.
		return new BasicRight( r1, (r1.getEffectiveRight() | (r2.getEffectiveRight() & ~r1.getEffectiveMask())), (r1.getEffectiveMask() | (r2.getEffectiveMask() & r1.inverseMaskMask())),
							   mergeLongs( r1MaskMask, r2MaskMask ) );
	}

	/**
	 * Brings in the parent's rights for the bits the child's mask does not cover,
	 * keeping the child's effective rights.
	 *
	 * @param child	  The Child Right (the right we are merging into)
	 * @param parent  The right we are merging in
	 * @return The merged right
	 */
	public static BasicRight mergeChildEffective( BasicRight child, BasicRight parent )
	{
		Long r1MaskMask = child.maskMask == null ? child.mask : child.maskMask.longValue();
		Long r2MaskMask = parent.maskMask == null ? parent.mask : parent.maskMask.longValue();
		// Unlike merge, parent bits are screened by the child's raw mask, and the two raw masks
		// are ORed without regard to maskMask.
		return new BasicRight( child, (child.getEffectiveRight() | (parent.getRight() & ~child.getMask())),
							   child.getMask() | parent.getMask(),
							   mergeLongs( r1MaskMask, r2MaskMask ) );
	}

	/**
	 * Will copy the other entry into this one.
	 *
	 * @param right  The right to overwrite with
	 */
	public void copyFrom( BasicRight right )
	{
		// The argument goes first, so its masked bits override this object's, and this object
		// keeps only the bits outside that mask.
		BasicRight mergedRight = BasicRight.merge( right, this );
		this.right = mergedRight.getEffectiveRight();
		this.mask = mergedRight.getEffectiveMask();
		this.maskMask = mergedRight.maskMask;
		// The inherited flag comes from the argument alone, not from the merge.
		this.inherited = right.inherited;
	}

	/**
	 * @param child: The "current" right that will be merged
	 * @param parent: The parent right to get values from
	 * @return The merged right, using both parent and child effective rights and masks
	 */
	public static BasicRight mergeEffective( BasicRight child, BasicRight parent )
	{
		Long r1MaskMask = child.maskMask == null ? child.mask : child.maskMask.longValue();
		Long r2MaskMask = parent.maskMask == null ? parent.mask : parent.maskMask.longValue();
		// XOR of an effective right with its effective mask gives the bits that side masks but
		// denies. A bit ends up granted when one side grants it and the other does not deny it.
		// Example: child right 0b0001 mask 0b0011 and parent right 0b0110 mask 0b0110 give right
		// 0b0101, because the child denies bit 1.
		return new BasicRight( child,
							   (child.getEffectiveRight() & ~(parent.getEffectiveRight() ^ parent.getEffectiveMask()))
							   | (parent.getEffectiveRight() & ~(child.getEffectiveRight() ^ child.getEffectiveMask())),
							   (child.getEffectiveMask() | (parent.getEffectiveMask() & child.inverseMaskMask())),
							   mergeLongs( r1MaskMask, r2MaskMask ) );
	}

	public static BasicRight[] merge( BasicRight[] list1, BasicRight[] list2 )
	{
		return merge( list1, list2, false );
	}

	public static BasicRight[] mergeEffective( BasicRight[] list1, BasicRight[] list2 )
	{
		return merge( list1, list2, true );
	}

	/**
	 * Entries are keyed by category, then by component, and HashMap accepts null for both keys.
	 * list1 is folded first, so for any pair the earlier entry is the first argument of merge or
	 * mergeEffective. Duplicates inside one list merge as well. A null list is skipped, and two
	 * null lists give an empty array.
	 */
	public static BasicRight[] merge( BasicRight[] list1, BasicRight[] list2,
									  boolean effective )
	{
		Map<String, Map<String, BasicRight>> categoryMap = new HashMap<>();

		if ( list1 != null )
		{
			for ( BasicRight right : list1 )
			{
				Map<String, BasicRight> componentMap = categoryMap
					.get( right.getCategory() );
				if ( componentMap == null )
				{
					componentMap = new HashMap<String, BasicRight>();
					categoryMap.put( right.getCategory(), componentMap );
				}
				BasicRight existingRight = componentMap.get( right.getComponent() );
				if ( existingRight != null )
				{
					right = effective ?
											mergeEffective( existingRight, right ) :
											merge( existingRight, right );
				}
				componentMap.put( right.getComponent(), right );
			}
		}
		if ( list2 != null )
		{
			for ( BasicRight right : list2 )
			{
				Map<String, BasicRight> componentMap = categoryMap
					.get( right.getCategory() );
				if ( componentMap == null )
				{
					componentMap = new HashMap<String, BasicRight>();
					categoryMap.put( right.getCategory(), componentMap );
				}
				BasicRight existingRight = componentMap.get( right.getComponent() );
				if ( existingRight != null )
				{
					right = effective ?
											mergeEffective( existingRight, right ) :
											merge( existingRight, right );
				}
				componentMap.put( right.getComponent(), right );
			}
		}

		List<BasicRight> list = new ArrayList<BasicRight>();
		for ( Map<String, BasicRight> componentMap : categoryMap
			.values() )
		{
			list.addAll( componentMap.values() );
		}
		// Output order follows HashMap iteration, not input order.
		return list.toArray( new BasicRight[list.size()] );
	}

	/**
	 * Returns the other value when one is null, null when both are, and otherwise the bitwise OR.
	 */
	static Long mergeLongs( Long l1, Long l2 )
	{
		Long ret;
		if ( l1 == null )
		{
			ret = l2;
		}
		else if ( l2 == null )
		{
			ret = l1;
		}
		else
		{
			ret = l1 | l2;
		}
		return ret;
	}

	/**
	 * True when the components match and every effective bit of rightToFind is also effective
	 * here; for example, 0b0110 is contained in 0b0111 but not in 0b0101. The component of this
	 * object must be non-null.
	 */
	public boolean contains( BasicRight rightToFind )
	{
		boolean contained;
		if ( !component.equals( rightToFind.component ) )
		{
			contained = false;
		}
		else
		{
			contained = (rightToFind.getEffectiveRight() & getEffectiveRight())
						== rightToFind.getEffectiveRight();
		}
		return contained;
	}

	/**
	 * Compares the stored fields, not the effective values, and ignores id.
	 */
	@Override
	public boolean equals( Object o )
	{
		if ( this == o )
		{
			return true;
		}
		if ( !(o instanceof BasicRight) )
		{
			return false;
		}

		BasicRight that = (BasicRight) o;

		if ( inherited != that.inherited )
		{
			return false;
		}
		if ( mask != that.mask )
		{
			return false;
		}
		if ( right != that.right )
		{
			return false;
		}
		if ( !component.equals( that.component ) )
		{
			return false;
		}
		if ( maskMask != null ? !maskMask.equals( that.maskMask ) : that.maskMask != null )
		{
			return false;
		}
		if ( category != null ? !category.equals( that.category ) : that.category != null )
		{
			return false;
		}
		if ( roleUID != null ? !roleUID.equals( that.roleUID ) : that.roleUID != null )
		{
			return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		// category is left out of the hash; equal objects still hash alike because equals checks
		// every field hashed here.
		int result = roleUID != null ? roleUID.hashCode() : 0;
		result = 31 * result + component.hashCode();
		result = 31 * result + (int) (right ^ (right >>> 32));
		result = 31 * result + (int) (mask ^ (mask >>> 32));
		result = 31 * result + (maskMask != null ? maskMask.hashCode() : 0);
		result = 31 * result + (inherited ? 1 : 0);
		return result;
	}
	
	@Override
	public String toString()
	{
		// Prints hex, e.g. component c, right 5, mask 15 and no maskMask give c/0x5/0xf/null.
		return component + "/0x" + Long.toString(right, 16) + "/0x" + Long.toString(mask, 16) + 
			   (maskMask == null ? "/null" : "/0x" + Long.toString(maskMask, 16));
	}
}
