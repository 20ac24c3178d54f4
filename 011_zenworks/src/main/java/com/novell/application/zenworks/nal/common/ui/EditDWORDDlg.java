/*
 * Shows a modal dialog for editing a named value of at least four bytes, shown in hexadecimal or
 * decimal, with OK and Cancel. The data field holds hex text on open. The base radio buttons
 * rewrite it in place through convertToHex and convertToDecimal, and getValueData converts it back
 * to hex before turning the text into bytes padded to at least four. Key listeners enable OK while
 * the name has text or after setDefault, and limit hex input to eight characters. launch blocks
 * until a button disposes the dialog and returns the recorded ID.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class EditDWORDDlg extends NDialog 
						  implements ActionListener, KeyListener
{
	static public int ID_CANCEL = 0;
	static public int ID_OK = 1;

	private int rval;
	private NTextField nameTF;
	private NTextField dataTF;
	private JRadioButton hexRB;
	private JRadioButton decimalRB;
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	private int currentKeyCode = 0;
	private String valueName; 
	private byte[] valueData;
	/**
	 * Set only by setDefault; it lets OK be enabled while the name is empty.
	 */
	private boolean isDefault = false;

	public EditDWORDDlg(Component parent, String theValue, byte[] theData)
	{
		super(parent, NALCommonUI.getString("editDWORDCaptionKey"), true);
		valueName = theValue;
		valueData = theData;

		layoutControls();
		pack();
	}

	public int launch()
	{
		show();
		return(rval);
	}

	public String getValueName()
	{
		return(nameTF.getText());
	}

	public void setNameEditable(boolean editable)
	{
		nameTF.setEditable(editable);
	}

	public byte[] getValueData()
	throws NumberFormatException
	{
		// In decimal mode the field is first rewritten as hex, so this call changes what the
		// dialog shows. Decimal text that cannot be parsed throws NumberFormatException here.
		if (isHexadecimal() == false)
			convertToHex();

		String dataStr = dataTF.getText();

		// Empty text gives an empty array, which the padding below turns into four zero bytes.
		byte[] data = (dataStr.length()>0)
						?NALUtil.hexStringToByteArray(dataTF.getText())
						:new byte[0];
		int len = data.length;
		byte[] cData = null;

		// Pad to at least 4 bytes.
		if (len < 4)
		{
			// Copies the bytes to the front of a new 4-byte array and zeroes the rest; for
			// example, a 2-byte result becomes those 2 bytes followed by two zeros. Arrays of 4 or
			// more bytes are returned as they are, so longer data is not cut.
			cData = new byte[4];
			for (int i=0; i<len; i++)
			{
				cData[i] = data[i];
			}
			for (int i=len; i<4; i++)
			{
				cData[i] = 0;
			}
		}
		else
			cData = data;

		return(cData);
	}

	public boolean isHexadecimal()
	{
		return(hexRB.isSelected());
	}

    public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == okButton)
		{
			rval =ID_OK;
			dispose();
		}
		else if (src == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (src == hexRB)
		{
			// If the decimal text cannot be parsed, the radio goes back to decimal, the text stays
			// as typed, and the dialog beeps.
			try
			{
				convertToHex();
			}
			catch (NumberFormatException ex)
			{
				decimalRB.setSelected(true);
				Toolkit.getDefaultToolkit().beep();
			}
		}
		else if (src == decimalRB)
		{
			convertToDecimal();
		}
    }

	public void paint(Graphics g)
	{
		if (paintCalled == false)
		{
			paintCalled = true;
			// set focus on name control.
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint(g);
	}

    public void keyPressed(KeyEvent e)
	{
		currentKeyCode = e.getKeyCode();
	}

    public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();

		if (src == nameTF)
		{
			// Name text, or a prior setDefault, enables OK; Enter in the name field submits only
			// when the name is non-empty.
			if(nameTF.getText().length() > 0)
			{
				okButton.setEnabled(true);
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					okButton.doClick();
			}
			else if(isDefault) {
				okButton.setEnabled(true);
			}

			else
			{
				okButton.setEnabled(false);
			}
		}
		else if (src == dataTF)
		{
			if(nameTF.getText().length() > 0)
			{
				okButton.setEnabled(true);			
			}
			else if(isDefault) {
				okButton.setEnabled(true);
			}

			else
			{
				okButton.setEnabled(false);
			}
			// Enter in the data field always calls doClick, which does nothing while OK is
			// disabled.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
    }

	public void keyTyped(KeyEvent e)
	{
		// Runs before the typed character is inserted, so consuming the event keeps the character
		// out of the field.
		if (e.getSource() == dataTF)
		{
			String selText = dataTF.getSelectedText();
			if (selText == null)
				selText = "";

			// If Hexadecimal only accept 8 characters.
			if (isHexadecimal() && 
				(dataTF.getSelectedText() == null || 
				!dataTF.getSelectedText().equals(dataTF.getText())) &&
				dataTF.getText().length() > 7)
			{
				// In hex mode, a key typed when the field already holds 8 or more characters is
				// dropped with a beep, unless the whole text is selected and would be replaced;
				// for example, "12345678" refuses a ninth digit.
				e.consume();
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}

	private void layoutControls()
	{
		setLayout(new BorderLayout(0, 10));

		// Value Name
		JPanel panel = new JPanel(new BorderLayout(0, 1));
		JLabel label = new JLabel();
		nameTF = new NTextField(20);
		Loc.setText(label, nameTF, NALCommonUI.getString("valueNameKey"));
		panel.add(label, BorderLayout.NORTH);
		panel.add(nameTF, BorderLayout.SOUTH);
		add(panel, BorderLayout.NORTH);

		panel = new JPanel(new BorderLayout(10, 0));
		{
			// Data
			JPanel p1 = new JPanel(new BorderLayout(0, 1));
			label = new JLabel();
			dataTF = new NTextField(10);
			Loc.setText(label, dataTF, NALCommonUI.getString("valueDataKey"));
			p1.add(label, BorderLayout.NORTH);
			p1.add(dataTF, BorderLayout.SOUTH);
			JPanel p2 = new JPanel(new BorderLayout());
			p2.add(p1, BorderLayout.NORTH);
			panel.add(p2, BorderLayout.WEST);

			// Base
			NTitledPanel baseP1 = new NTitledPanel(NALCommonUI.getString("baseKey"), new BorderLayout(0, 10));
			hexRB = new JRadioButton("", true);
			Loc.setText(hexRB, NALCommonUI.getString("hexKey"));
			decimalRB = new JRadioButton();
			Loc.setText(decimalRB, NALCommonUI.getString("decimalKey"));
			ButtonGroup group = new ButtonGroup();
			group.add(hexRB);
			group.add(decimalRB);

			JPanel baseP2 = new JPanel(new BorderLayout());
			baseP2.add(hexRB, BorderLayout.NORTH);
			baseP2.add(decimalRB, BorderLayout.SOUTH);
			baseP1.add(baseP2, BorderLayout.NORTH);
			JPanel baseP3 = new JPanel(new BorderLayout());
			baseP3.add(baseP1, BorderLayout.NORTH);
			panel.add(baseP3, BorderLayout.EAST);

			add(panel, BorderLayout.CENTER);
		}
		
		// OK and Cancel.
		panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		{
			JPanel gridPanel = new JPanel(new GridLayout(1, 2, 5, 0));
			
			okButton = new JButton(NALCommonUI.getString("okKey"));
			okButton.addActionListener(this);
			// isDefault is still false here, because setDefault can only be called after the
			// constructor returns, so OK always starts disabled.
			if(isDefault) {
				okButton.setEnabled(true);
			}
			else {
				okButton.setEnabled(false);
			}
			gridPanel.add(okButton);
			
			cancelButton = new JButton(NALCommonUI.getString("cancelKey"));
			cancelButton.addActionListener(this);
			gridPanel.add(cancelButton);
	
			panel.add(gridPanel);
		}

		add(panel, BorderLayout.SOUTH);

		nameTF.addKeyListener(this);
		dataTF.addKeyListener(this);
		hexRB.addActionListener(this);
		decimalRB.addActionListener(this);

		// The initial data is shown as hex, matching the hex button that is selected at creation.
		if(valueName != null)
			nameTF.setText(valueName);
		if(valueData != null)
			dataTF.setText(NALUtil.toHexString(valueData));
	}

	private void convertToHex()
	{
		String v = dataTF.getText();
		if (v.length() > 0)
		{
			// Parses the text as decimal; "31" becomes "1F" and "-1" becomes "FFFFFFFF", because
			// toHexString prints the 32-bit two's complement. Non-numeric or out-of-range text
			// throws NumberFormatException.
			int dec = new Integer(v).intValue();
			dataTF.setText(Integer.toHexString(dec).toUpperCase());
		}
	}

	private void convertToDecimal()
	{
		String v = dataTF.getText();
		if (v.length() > 0)
		{
			// The "0x" prefix makes Integer.decode read the text as hex, e.g. "1F" gives 31.
			// Values above 7FFFFFFF are read as a long and become their 32-bit two's complement,
			// so text such as "FFFFFFFF" gives -1.
			v = new StringBuffer().append("0x")
								  .append(v)
								  .toString();
			int dec = (int) Long.decode(v).longValue();
			dataTF.setText(new Integer(dec).toString());
		}
	}

	public void setDefault(){
		// Must be called after construction; from then on, released keys keep OK enabled even with
		// an empty name.
		isDefault = true;
	}
}
