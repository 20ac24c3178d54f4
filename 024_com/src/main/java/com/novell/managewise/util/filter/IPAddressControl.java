/*
 * Edits an IPv4 address in four text fields divided by dot labels. One shared key listener colors
 * each field black or red by whether it parses to 0–255. It moves focus on when an octet can take
 * no further digit, and it tells the single registered listener about changes while all four
 * fields are valid. Values come out as a four-byte array from getValue or as a dotted string from
 * getIPAddress. They go in through setValue, which accepts either form. isDataValid delegates to
 * isIPAddressValid, which repeats the parse and range check on every field.
 */
package com.novell.managewise.util.filter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class IPAddressControl extends JPanel implements FilterCellEditor
{
	private JTextField tf1;
	private JTextField tf2;
	private JTextField tf3;
	private JTextField tf4;
	private FilterCellEditorListener m_listener;
  private IPAddressControl self;

	private static class ListenerOfKey extends KeyAdapter
	{
		private IPAddressControl owner;

		public void keyReleased(KeyEvent ke)
		{
            // tmp starts at -1, so when the text fails to parse, the range test below also colors
            // the field red.
            int tmp = -1;
            int i = -1;
            boolean s = false;
            int counter= 0;
            
            if(ke.getSource() instanceof JTextField)
            {
               JTextField tf = (JTextField) ke.getSource();
               String s1 = tf.getText();
               if(s1 != null && s1.trim().length() >0 )
               {
                  try
                  {
                     tmp=Integer.parseInt(s1.trim());
                  }
                  catch(NumberFormatException ne){ s = false;
                     tf.setForeground(Color.red);
                  }

                  // Example: "300" parses but fails the range test and turns red, while "abc"
                  // turns red in the catch.
                  if(tmp >= 0 && tmp <= 255)
                  {
                     s = true;
                     tf.setForeground(Color.black);
                  }
                  else
                  {
                     s = false;
                     tf.setForeground(Color.red);
                  }
                  // a valid octet above 25 cannot take another digit, so move to the next field
                  if(s && tmp > 25)
                  {
                     if(tf == owner.tf1)
                        owner.tf2.requestFocus();
                     if(tf == owner.tf2)
                        owner.tf3.requestFocus();
                     if(tf == owner.tf3)
                        owner.tf4.requestFocus();
                  }
               }
							 // This runs on every key release while all fields are valid,
							 // including keys such as arrows that change no text.
							 if(owner.isDataValid() && owner.m_listener != null)
							 {
							 	owner.m_listener.cellDataChanged(ke);
							 }
            }
		}

		ListenerOfKey(IPAddressControl o)
		{
			owner = o ;
			owner = o;
		}
  }


  public IPAddressControl()
  {
		tf1 = new JTextField();
		tf2 = new JTextField();
		tf3 = new JTextField();
		tf4 = new JTextField();
  	GridBagConstraints gbc = new GridBagConstraints();
  	this.setLayout(new GridBagLayout());
  	// The fields have weight 20 and the dots weight 1, so extra width goes almost entirely to the
  	// four fields.
  	addComponent(this,tf1,gbc,0,0,1,1,20,1,gbc.HORIZONTAL,gbc.CENTER);
  	// JPanel.add returns its argument, so the label itself, not the new panel, is what gets placed
  	// at column 1.
  	addComponent(this,(new JPanel().add(new JLabel("."))),gbc,1,0,1,1,1,1,gbc.NONE,gbc.CENTER);
  	addComponent(this,tf2,gbc,2,0,1,1,20,1,gbc.HORIZONTAL,gbc.CENTER);
   	addComponent(this,(new JPanel().add(new JLabel("."))),gbc,3,0,1,1,1,1,gbc.NONE,gbc.CENTER);
  	addComponent(this,tf3,gbc,4,0,1,1,20,1,gbc.HORIZONTAL,gbc.CENTER);
   	addComponent(this,(new JPanel().add(new JLabel("."))),gbc,5,0,1,1,1,1,gbc.NONE,gbc.CENTER);
  	addComponent(this,tf4,gbc,6,0,1,1,20,1,gbc.HORIZONTAL,gbc.CENTER);

  	ListenerOfKey listenerOfKey = new ListenerOfKey(this);

  	tf1.addKeyListener(listenerOfKey);
  	tf2.addKeyListener(listenerOfKey);
  	tf3.addKeyListener(listenerOfKey);
  	tf4.addKeyListener(listenerOfKey);

  	FocusAdapter tmpFocusAdapter = new FocusAdapter()
  	{
    	public void focusGained(FocusEvent fe)
    	{
      }
  	};

  	tf1.addFocusListener(tmpFocusAdapter);
  	tf2.addFocusListener(tmpFocusAdapter);
  	tf3.addFocusListener(tmpFocusAdapter);
  	tf4.addFocusListener(tmpFocusAdapter);

  	self = this;

  }


  /**
   * Returns four bytes in field order. It returns null when any field, trimmed, holds a character
   * other than a digit or a number over 255. Bytes are signed, so 200 is stored as -56.
   */
  public Object getValue()
  {
  	int tmp1 = -1;
  	int tmp2 = -1;
  	int tmp3 = -1;
  	int tmp4 = -1;

  	String s1 = null;
  	String s2 = null;
  	String s3 = null;
  	String s4 = null;

  	if((s1 = tf1.getText()) != null 
  && (s2 =tf2.getText())!= null  
	&& (s3 =tf3.getText())!= null 
	&& (s4 =tf4.getText())!= null)
  	{
    	try
    	{
      	byte[] v = new byte[4];
      	v[0] = convertToByte(s1.trim());
      	v[1] = convertToByte(s2.trim());
      	v[2] = convertToByte(s3.trim());
      	v[3] = convertToByte(s4.trim());
		return v;
    	}
    	catch(NumberFormatException e){ }
		return null;
  	}
  	else
  	{
    	return null;
  	}
  }


  public JComponent getDisplayComponent()
  {
		return this;
  }


  public void addFilterCellEditorListener(FilterCellEditorListener l)
  {
  		m_listener = l;
  }


  public void removeFilterCellEditorListener(FilterCellEditorListener l)
  {
  		if(m_listener == l)
  		{
  			m_listener = null;
  		}
  }


  /**
   * null is not a String, so it reaches the array cast and b[0] throws NullPointerException; to
   * clear the fields, pass null to setIPAddress.
   */
  public void setValue(Object value)
  {
		if(value instanceof String)
		{
			setIPAddress((String) value);
  		return;
		}

		byte b[] = (byte[]) value;
		// Masking with 0xFF undoes the signed byte, so -56 is shown as 200.
		tf1.setText(Integer.toString((b[0] & 0xFF)));
		tf2.setText(Integer.toString((b[1] & 0xFF)));
		tf3.setText(Integer.toString((b[2] & 0xFF)));
		tf4.setText(Integer.toString((b[3] & 0xFF)));
	}


	public boolean isDataValid()
	{
		return isIPAddressValid();
	}


  /**
   * Accepts only digits, unlike Integer.parseInt, so a signed text such as "+5" throws here even
   * though isIPAddressValid accepts it.
   */
  static byte convertToByte(String s) throws NumberFormatException
  {
  	char[] sa = s.toCharArray();
  	int tmp=0;
  	for(int i=0;i<sa.length;i++)
  	{
    	char c = sa[i];
    	if(c<'0'|| c>'9')
    	{
      	NumberFormatException e =  new NumberFormatException("Invalid character in the string : "+c);
      	throw e;
    	}
    	tmp=tmp*10+c-'0';
  	}
  	if(tmp>255)
  	{
  		NumberFormatException e =  new NumberFormatException("'"+s+"'"+ " is greater than 255");
    	throw e;
  	}
  	return (byte) tmp;
  }


  public String getIPAddress()
  {
		String s1 = null;
		String s2 = null;
		String s3 = null;
		String s4 = null;

		int tmp1 = -1;
		int tmp2 = -1;
		int tmp3 = -1;
		int tmp4 = -1;

		if((s1 = tf1.getText()) != null 
		&& (s2 =tf2.getText())!= null  
		&& (s3 =tf3.getText())!= null 
		&& (s4 =tf4.getText())!= null)
		{
			try
			{
				tmp1=Integer.parseInt(s1.trim());
				tmp2=Integer.parseInt(s2.trim());
				tmp3=Integer.parseInt(s3.trim());
				tmp4=Integer.parseInt(s4.trim());
			}
			catch(NumberFormatException e)
			{
				return null;
			}

			if( tmp1 <0 || tmp1 >255 || 
				  tmp2 <0 || tmp2 >255 ||
					tmp3 <0 || tmp3 >255 ||
					tmp4 <0 || tmp4 >255)
			{
				return null;
			}

			return s1 + "." + s2 + "." + s3 + "." + s4;
  	}
  	else
  	{
    	return null;
  	}
	}


	public void setIPAddress(String s)
	{
		int tmp =0;
		String num[] = null;

		if(s == null)
		{
			tf1.setText(null);
			tf2.setText(null);
			tf3.setText(null);
			tf4.setText(null);
			return;
		}

		// Parsed parts go into num and x, and the fields change only when every part passes.
		StringTokenizer ipst = new StringTokenizer(s,".");
		num = new String[4];
		int[] x = new int[4];
		try
		{
			// With fewer than four parts the missing x slots stay 0 and pass the range test, so
			// "10.1" fills the first two fields and clears the last two.
			while(ipst.hasMoreTokens())
			{
				num[tmp]=ipst.nextToken();
				x[tmp]=Integer.parseInt(num[tmp++]);
			}
		}
		catch(NumberFormatException ne)
		{
			// A part that is not a number leaves all four fields unchanged, as does an
			// out-of-range part below.
			return;
		}
		if( x[0] <0 || x[0] >255 || 
				x[1] <0 || x[1] >255 ||
				x[2] <0 || x[2] >255 ||
				x[3] <0 || x[3] >255)
		{
			return;
		}

		tf1.setText(num[0]);
		tf2.setText(num[1]);
		tf3.setText(num[2]);
		tf4.setText(num[3]);
	}


  public void setEnabled(boolean flag)
  {
		tf1.setEnabled(flag);
		tf2.setEnabled(flag);
		tf3.setEnabled(flag);
		tf4.setEnabled(flag);
  }


  public void setEditable(boolean flag)
  {
		tf1.setEditable(flag);
		tf2.setEditable(flag);
		tf3.setEditable(flag);
		tf4.setEditable(flag);
  }


  /**
   * Reports enabled only when all four fields are enabled.
   */
  public boolean isEnabled()
  {
		if( tf1.isEnabled() && 
      		tf2.isEnabled() &&
      		tf3.isEnabled() &&
      		tf4.isEnabled())
		{
			return true;
		}
		else
		{
			return false;
		}
	}


  public boolean isIPAddressValid()
  {
    	int tmp1 = -1;
  		int tmp2 = -1;
  		int tmp3 = -1;
  		int tmp4 = -1;
 			String s1 = null;
  		String s2 = null;
  		String s3 = null;
  		String s4 = null;

    	if((s1 = tf1.getText()) != null && 
      (s2 =tf2.getText())!= null  && 
			(s3 =tf3.getText())!= null && 
			(s4 =tf4.getText())!= null)
    	{
      	try
        {
        	tmp1=Integer.parseInt(s1.trim());
        	tmp2=Integer.parseInt(s2.trim());
        	tmp3=Integer.parseInt(s3.trim());
        	tmp4=Integer.parseInt(s4.trim());
      	}
      	catch(NumberFormatException e)
      	{
        	return false;
      	}

      	if( tmp1 <0 || tmp1 >255 || 
				    tmp2 <0 || tmp2 >255 ||
						tmp3 <0 || tmp3 >255 ||
						tmp4 <0 || tmp4 >255)
      	{
        	return false;
      	}
      	return true;
    	}
    	else
    	{
      	return false;
    	}
  }

	/**
	 * The one constraints object is reused for each call; every field used here is overwritten,
	 * and GridBagLayout stores its own copy on setConstraints.
	 */
	private void addComponent(Container container, Component component, 
		GridBagConstraints gbc, int gridx, int gridy, int gridw, int gridh, 
		double weightx, double weighty, int fill, int anchor)
	{
		LayoutManager layout = container.getLayout();
		gbc.gridx 		= gridx;
		gbc.gridy 		= gridy;
		gbc.gridwidth = gridw;
		gbc.gridheight= gridh;
		gbc.weightx 	= weightx;
		gbc.weighty 	= weighty;
		gbc.fill 			= fill;
		gbc.anchor 		= anchor;
		((GridBagLayout)layout).setConstraints(component,gbc);
		container.add(component);
	}	
}
