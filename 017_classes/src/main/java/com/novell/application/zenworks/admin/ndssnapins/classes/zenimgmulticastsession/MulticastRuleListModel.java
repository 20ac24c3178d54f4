package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionAttribute;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ImageSelectionExpression;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 *
 *<p>
 * List model holding the image selection rules of a multicast session
 *</p>
 */
public class MulticastRuleListModel extends AbstractListModel
{
	/** The Vector of ImageSelectionExpression objects */
	private Vector listDataVector;
	
	/** Construct an empty rule list */
	public MulticastRuleListModel()
	{
		listDataVector = new Vector();
	}


	/**
	 * Method to get the current row's value in String.
	 * @param index the index of the row whose value is being retrieved from list model.
	 * @return String format of the rule.
	 */
	public Object getElementAt(int index)
	{
		String str = new String();
		
		// The list shows each rule's text, while getExpressionAt hands back the rule object
		// itself.
		ImageSelectionExpression data = (ImageSelectionExpression) listDataVector.elementAt (index);
		str = data.toString();
		
		return str;
	}
	/**
	 * Method to get the underlying rule object at indice position.
	 * @param index the indice position.
	 * @return The ImageSelectionExpression object.
	 */
	public ImageSelectionExpression getExpressionAt (int index)
	{
		return (ImageSelectionExpression) listDataVector.elementAt (index);
	}
	/**
	 * Method to get the current list model item size.
	 */
	public int getSize()
	{
		return listDataVector.size();
	}
	/**
	 * method to remove ojects.
	 */
	public void clear()
	{
		int size = listDataVector.size();
		listDataVector = new Vector();
		if (size > 0)
			fireIntervalRemoved (this, 0, size - 1);
	}

   /**
	 
	 * @param _exp the expresssion to be added in list at last position.
	 */
	public void add(ImageSelectionExpression _exp)
	{
       insert (_exp, listDataVector.size());
	}
   /**
	 
	 * @param _exp expression to be added in list at specified indice index.
	 * @param index index where to be inserted.
	 */
	public void insert(ImageSelectionExpression _exp, int index)
	{
       listDataVector.insertElementAt (_exp, index);

		// Each insert reports only the newly added row.
		fireIntervalAdded(this, index, index);
	}
   /**
	 
	 * @param index method to remove from model from gien indice index.
	 */
	public void remove(int index)
	{
	   listDataVector.removeElementAt(index);
		
		fireIntervalRemoved (this, index, index);
	}

   /**
	 
	 * @param index the indice index of the expression to be replaced.
	 * @param _exp the expresssion to be set in list at specified indice index.
	 */
	public void modify(int index, ImageSelectionExpression _exp)
	{
       // An index outside the list is ignored, and no change event is fired for it.
       if (index >= 0 && index < listDataVector.size())
          listDataVector.setElementAt (_exp, index);
       else return;

		fireContentsChanged (this, index, index);
	}

	/**
	 * Method to get the underlying image selection attribute object.
	 * @return the image selection attribute object.
	 */
	public ImageSelectionAttribute getImageSelectionAttribute ()
	{
		ImageSelectionAttribute attrib = new ImageSelectionAttribute ();

		for (int i = 0; i < listDataVector.size (); i++)
		{
			ImageSelectionExpression data = (ImageSelectionExpression) listDataVector.elementAt (i);
			// Rules go into the attribute in list order, so the order shown is the order saved.
			attrib.add (data, "k");
		}

		return attrib;
	}

	/**
	 * Method to fill the list Model with image selection rules created.
	 * @param attrib the imageSelectionAttribute.
	 */
	public void load (ImageSelectionAttribute attrib)
	{
		// Removal is reported only when rows exist, since an empty list has no range to report.
		if (listDataVector.size () > 0)
			fireIntervalRemoved (this, 0, listDataVector.size () -1);

		listDataVector = new Vector();

		for (int i = 0; i < attrib.getCount (); i++)
		{
			ImageSelectionExpression exp = attrib.getExpressionAt (i);
			listDataVector.addElement (exp);
		}

		if (listDataVector.size () > 0)
			fireIntervalAdded(this, 0, listDataVector.size ()-1);
	}

	
}
