package com.novell.admin.ndssnapins.classes.gams;

import com.novell.application.console.widgets.NListNode;
import com.novell.security.japi.gams.GAMSWrap;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

/* a class for holding a security label */
public class LabelObject 
{
	/* state definitions */
	public static final int STATE_NONE = 0;
	/**
	 * The state decides what save() writes. RENAMED keeps oldName for the rename call, and NEW is
	 * defined from its used categories.
	 */
	public static final int STATE_RENAMED = 1;
	public static final int STATE_NEW = 2;
	public static final int STATE_DELETED = 3;
	public static final int STATE_MODIFIED = 4;


	/* constructor */
	LabelObject(String strn_SecurityLabel) throws LabelObjectException
	{
		// The vectors must exist before readLabelCategories fills them.
		this.strn_SecurityLabel = strn_SecurityLabel;
		state = STATE_NONE;
		vctr_AvailableIntegrityCategories = new Vector();
		vctr_AvailableSecrecyCategories = new Vector();
		vctr_UsedIntegrityCategories = new Vector();
		vctr_UsedSecrecyCategories = new Vector();
		if (debug) System.out.println("LabelObject.LabelObject(), label: " + this.strn_SecurityLabel);
		// Reads from the directory, so GAMSWrap must already be loaded. Read errors surface as
		// LabelObjectException.
		readLabelCategories();
	}

	/* overloaded constructor to construct a label with a given state */
	LabelObject(String strn_SecurityLabel, int state) throws LabelObjectException
	{
		this.strn_SecurityLabel = strn_SecurityLabel;
		// Any state other than NONE skips reading used categories. A NEW label therefore starts
		// with no used categories and every defined category available.
		this.state = state;
		vctr_AvailableIntegrityCategories = new Vector();
		vctr_AvailableSecrecyCategories = new Vector();
		vctr_UsedIntegrityCategories = new Vector();
		vctr_UsedSecrecyCategories = new Vector();
		readLabelCategories();
	}

	/* delete this label */
	private boolean deleteLabel(String roleName) throws LabelObjectException
	{
		int err = 0;
		String strn_OldLabel = "";
		// A renamed label is still stored under oldName in the directory, so the delete targets
		// that name.
		if (state == STATE_RENAMED)
			strn_OldLabel = oldName;
		else
			strn_OldLabel = strn_SecurityLabel;
		err = GAMSWrap.DeleteHRL(roleName, 0, 0, strn_OldLabel);
		if (debug) System.out.println("DeleteHRL, err: "+err+" label: "+strn_OldLabel);
		// This method either returns true or throws; it never returns false.
		if (err != 0)
		{
			String title = gams.getString("SAVE_LABEL_ERROR_TITLE");
			String message = MessageFormat.format(gams.getString("SAVE_LABEL_ERROR_MSG"), new Object[] {new Integer(err), strn_OldLabel});
			throw new LabelObjectException(title, message);
		}

		/* return success */
		return (err == 0);
	}

	/* equal predicate */
	public boolean equals(LabelObject comparableLabelObject)
	{
		/* compare labels, name, used categories (number and names only) */
		boolean areEqual = ((state == STATE_NONE) && (strn_SecurityLabel.equals(comparableLabelObject.getLabelName())));
		// Equal only when this label is in STATE_NONE, the names match, and both used lists hold
		// equal categories in the same order and count.
		Enumeration categoryEnumeration1, categoryEnumeration2;

		/* secrecy categories */
		categoryEnumeration1 = vctr_UsedSecrecyCategories.elements();
		categoryEnumeration2 = comparableLabelObject.getUsedSecrecyCategories().elements();
		while(areEqual && categoryEnumeration1.hasMoreElements() && categoryEnumeration2.hasMoreElements()) 
		{
			areEqual = (categoryEnumeration1.nextElement().equals(categoryEnumeration2.nextElement()));
		}
		// Elements left on either side mean the lists differ in length.
		if (areEqual && (categoryEnumeration1.hasMoreElements() || categoryEnumeration2.hasMoreElements()))
		{
			areEqual = false;
		}

		/* integrity categories */
		categoryEnumeration1 = vctr_UsedIntegrityCategories.elements();
		categoryEnumeration2 = comparableLabelObject.getUsedIntegrityCategories().elements();
		while(areEqual && categoryEnumeration1.hasMoreElements() && categoryEnumeration2.hasMoreElements()) 
		{
			areEqual = (categoryEnumeration1.nextElement().equals(categoryEnumeration2.nextElement()));
		}
		if (areEqual && (categoryEnumeration1.hasMoreElements() || categoryEnumeration2.hasMoreElements()))
		{
			areEqual = false;
		}
		if (debug) System.out.println("LabelObject.equals(), " + getLabelName() + areEqual + comparableLabelObject.getLabelName());

		/* return results */
		return areEqual;
	}

	/* return copy of Vector of available integrity categories */
	protected Vector getAvailableIntegrityCategories()
	{
		// Returns a shallow clone, so callers can reorder or remove entries without touching this
		// label, but the nodes themselves are shared.
		return (Vector) vctr_AvailableIntegrityCategories.clone();
	}

	/* return copy of Vector of available secrecy categories */
	protected Vector getAvailableSecrecyCategories()
	{
		return (Vector) vctr_AvailableSecrecyCategories.clone();
	}
	
	/* return label name */
	protected String getLabelName()
	{
		return new String(strn_SecurityLabel);
	}

	/* get state */
	public int getState()
	{
		return state;
	}

	/* return copy of Vector of integrity categories used by this label */
	protected Vector getUsedIntegrityCategories()
	{
		return (Vector) vctr_UsedIntegrityCategories.clone();
	}

	/* return copy of Vector of secrecy categories used by this label */
	protected Vector getUsedSecrecyCategories()
	{
		return (Vector) vctr_UsedSecrecyCategories.clone();
	}

	/* read all defined categories of specified category type */
	private void readAllDefinedCategories(Vector vctr_Categories, int role_category_type) throws LabelObjectException
	{
		int err = 0;
		int category_index = 0, role_index[] = new int[1];
		String category_name[] = new String[1];
		// This is the starting cursor value. The loop stops when the call sets the cursor back to
		// -1 or returns an error.
		role_index[0] = -1;
		do 
		{
			/* call SDK method */
			err = GAMSWrap.ScanHRLs(role_category_type, role_index, category_name);
			// A null name on success adds nothing but does not end the loop.
			if ((err == 0) && (category_name[0] != null))
			{
				/* add name to Vector */
				vctr_Categories.addElement(new NCategoryListNode(category_name[0], role_category_type));
			}
		} while ((err == 0) && (role_index[0] != -1));

		/* check for error */
		if (err != 0)
		{
			// Entries added before the error remain in the caller's vector.
			String title = gams.getString("READ_ALL_LABELS_ERROR_TITLE");
			String message = MessageFormat.format(gams.getString("READ_ALL_LABELS_ERROR_MSG"), new Object[] {new Integer(err), "ScanHRLs"});
			throw new LabelObjectException(title, message);
		}
	}
	
	/* read categories of specified category type used by this label */
	private void readHRLCategories(Vector vctr_Categories, int role_category_type) throws LabelObjectException
	{
		int err = 0;
		int category_index = 0, role_index[] = new int[1], definition_type[] = new int[1];
		String category_name[] = new String[1];
		role_index[0] = -1;
		// The cursor, definition type and name are passed as one-element arrays so the call can
		// update them between iterations.
		definition_type[0] = 1;
		do 
		{
			/* call SDK method */
			err = GAMSWrap.HRLDefinition(0, strn_SecurityLabel, role_category_type, role_index, definition_type, category_name);
			if ((err == 0) && (category_name[0] != null))
			{
				/* add name to Vector */
				vctr_Categories.addElement(new NCategoryListNode(category_name[0], role_category_type));
			}
		} while ((err == 0) && (role_index[0] != -1));

		/* check for error */
		if (err != 0)
		{
			String title = gams.getString("READ_LABEL_ERROR_TITLE");
			String message = MessageFormat.format(gams.getString("READ_LABEL_ERROR_MSG"), new Object[] {new Integer(err), "HRLDefinition", strn_SecurityLabel});
			throw new LabelObjectException(title, message);
		}
	}
	
	/* read labels categories defined in directory, calculate used/defined */
	private void readLabelCategories() throws LabelObjectException
	{
		/* read category definitions */
		if (state == STATE_NONE)
		{
			// Each kind is read under two type codes into the same vector.
			readHRLCategories(vctr_UsedSecrecyCategories, 2);
			readHRLCategories(vctr_UsedSecrecyCategories, 6);
			readHRLCategories(vctr_UsedIntegrityCategories, 3);
			readHRLCategories(vctr_UsedIntegrityCategories, 7);
		}

		/* calculate secrecy categories */
		readAllDefinedCategories(vctr_AvailableSecrecyCategories, 2);
		readAllDefinedCategories(vctr_AvailableSecrecyCategories, 6);
		// Available is all defined categories minus the used ones, matched by NCategoryListNode
		// equality. For example, defined A,B,C with B used leaves A,C.
		vctr_AvailableSecrecyCategories.removeAll(vctr_UsedSecrecyCategories);

		/* calculate integrity categories */
		readAllDefinedCategories(vctr_AvailableIntegrityCategories, 3);
		readAllDefinedCategories(vctr_AvailableIntegrityCategories, 7);
		vctr_AvailableIntegrityCategories.removeAll(vctr_UsedIntegrityCategories);
	}

	/* save this label's data */
	protected boolean save(String roleName) throws LabelObjectException, LabelObjectUndefinedException
	{
		int err = 0;
		String strn_Categories = "";
		String strn_Integrity = "";
		String strn_Secrecy = "";
		String strn_LabelString = "";
		boolean saved = true, at_least_one_category = false;

		/* delete original label unless new or renamed */
		if ((state != STATE_NEW) && (state != STATE_RENAMED))
		{
			// Only labels not NEW or RENAMED are deleted here. A failed delete throws instead of
			// returning false.
			saved = deleteLabel(roleName);
		}

		/* save this label */
		if (saved && (state == STATE_NEW || state == STATE_MODIFIED))
		{
			/* convert secrecy categories to string */
			if (vctr_UsedSecrecyCategories.size() >= 1)
			{
				/* concatenate comma-separated categories */
				Enumeration e = vctr_UsedSecrecyCategories.elements();
				// at_least_one_category is reset only here and then only set to true, so it covers
				// both lists.
				strn_Categories = "";
				at_least_one_category = false;
				while (e.hasMoreElements()) 
				{
					at_least_one_category = true;
					if (strn_Categories.length() > 0)
					{
						// For example, used secrecy A,B gives "A,B". With integrity C, the label
						// string becomes "{A,B}{C}".
						strn_Categories = strn_Categories + "," + e.nextElement().toString();
					}
					else
					{
						strn_Categories = e.nextElement().toString();
					}
				}
			}
			// An empty list still produces "{}", so the string always has two brace groups.
			strn_Secrecy = "{" + strn_Categories + "}";

			/* covert integrity categories to string */
			strn_Categories = "";
			if (vctr_UsedIntegrityCategories.size() >= 1)
			{
				/* concatenate comma-separated categories */
				Enumeration e = vctr_UsedIntegrityCategories.elements();
				while (e.hasMoreElements()) 
				{
					at_least_one_category = true;
					if (strn_Categories.length() > 0)
					{
						strn_Categories = strn_Categories + "," + e.nextElement().toString();
					}
					else
					{
						strn_Categories = e.nextElement().toString();
					}
				}
			}
			strn_Integrity = "{" + strn_Categories + "}";

			/* construct label string */
			strn_LabelString = strn_Secrecy + strn_Integrity;
			if (debug) System.out.println("labelString: " + strn_LabelString);

			/* check that at least one category selected */
			if (!at_least_one_category)
			{
				// A label with no categories is rejected before it is defined.
				String title = gams.getString("NO_CATEGORIES_SELECTED_ERROR_TITLE");
				String message = MessageFormat.format(gams.getString("NO_CATEGORIES_SELECTED_ERROR_MSG"), new Object[] {strn_SecurityLabel});
				throw new LabelObjectUndefinedException(title, message);
			}

			/* store label in directory */
			err = GAMSWrap.DefineHRL(roleName, 0, 0, strn_SecurityLabel, strn_LabelString);
			if (debug) System.out.println("LabelObject.save(), err: " + err + " " + strn_SecurityLabel);
			if (err != 0)
			{
				String title = gams.getString("SAVE_LABEL_ERROR_TITLE");
				String message = MessageFormat.format(gams.getString("SAVE_LABEL_ERROR_MSG"), new Object[] {new Integer(err), strn_SecurityLabel});
				throw new LabelObjectException(title, message);
			}
			saved = (err == 0);
		}

		/* save renamed label with name change */
		if (state == STATE_RENAMED)	
		{
			// Passes the old and new names. A failure returns false without throwing and leaves
			// the state RENAMED.
			err = GAMSWrap.DefineHRL(roleName, 1, 0, oldName, strn_SecurityLabel);
			if (err != 0)
				saved = false;
		}

		/* set state to NONE if saved succesfully */
		if (saved)
			state = STATE_NONE;

		/* return success or failure */
		return saved;
	}

	/* set label name */
	protected void setLabelName(String name)
	{
		// Only the first rename records oldName, so later renames still target the name stored in
		// the directory. A NEW label has no stored name to keep.
		if ((state != STATE_RENAMED) && (state != STATE_NEW))
		{
			oldName = strn_SecurityLabel;
			state = STATE_RENAMED;
		}
		strn_SecurityLabel = name;
	}

	/* set the state of the label object */
	public void setState(int state)
	{
		this.state = state;
	}

	/* no-op */
	protected void setUsedIntegrityCategories(String strn_Categories[])
	{
	}

	/* set categories used by this label, i.e. after user edits label */ 
	public void setUsedIntegrityCategories(NListNode nlnodes[]) throws LabelObjectException
	{
		/* clear the lists */
		vctr_UsedIntegrityCategories.removeAllElements();
		// The available list is rebuilt from the directory, so it also picks up categories defined
		// since construction.
		vctr_AvailableIntegrityCategories.removeAllElements();

		/* populate used */
		for (int i = 0; i < nlnodes.length; i++)
			vctr_UsedIntegrityCategories.add(nlnodes[i]);

		/* populate available from what is really available, minus those in use */
		readAllDefinedCategories(vctr_AvailableIntegrityCategories, 3);
		readAllDefinedCategories(vctr_AvailableIntegrityCategories, 7);
		vctr_AvailableIntegrityCategories.removeAll(vctr_UsedIntegrityCategories);

		/* update state */
		if (state != STATE_NEW)
			state = STATE_MODIFIED;
	}

	/* no-op */
	protected void setUsedSecrecyCategories(String strn_Categories[])
	{
	}

	/* set categories used by this label, i.e. after user edits label */ 
	public void setUsedSecrecyCategories(NListNode nlnodes[]) throws LabelObjectException
	{
		/* clear the lists */
		vctr_UsedSecrecyCategories.removeAllElements();
		// Same rebuild as for integrity categories, using the secrecy type codes.
		vctr_AvailableSecrecyCategories.removeAllElements();

		/* populate used */
		for (int i = 0; i < nlnodes.length; i++)
			vctr_UsedSecrecyCategories.add(nlnodes[i]);

		/* populate available from what is really available, minus those in use */
		readAllDefinedCategories(vctr_AvailableSecrecyCategories, 2);
		readAllDefinedCategories(vctr_AvailableSecrecyCategories, 6);
		vctr_AvailableSecrecyCategories.removeAll(vctr_UsedSecrecyCategories);
		
		/* update state */
		if (state != STATE_NEW)
			state = STATE_MODIFIED;
	}

	/* property member variables */
	private int state;
	private String oldName;
	private Vector vctr_AvailableIntegrityCategories;
	private Vector vctr_AvailableSecrecyCategories;
	private Vector vctr_UsedIntegrityCategories;
	private Vector vctr_UsedSecrecyCategories;
	private String strn_SecurityLabel;

	/* member variables */
	private boolean debug = false;
}
