/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXEdit, written for this project:
 * an edit field: a text field, a password field, or a text area for long text.
 */
package com.genexus.ui;

import com.genexus.GXTypeConstants;
import java.awt.Component;
import java.awt.Font;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public class GXEdit extends GXComponent
{
	private JTextComponent text;
	private int type;
	private String picture;

	public GXEdit(int length, String picture, Font font, int x, int y, int width, int height, GXPanel panel,
		boolean password, int border, int type, boolean autoResize, boolean enabled)
	{
		super(panel);
		this.type = type;
		this.picture = picture;
		if (type == GXTypeConstants.LONGVARCHAR)
		{
			JTextArea area = new JTextArea();
			area.setLineWrap(true);
			text = area;
			setComponent(new JScrollPane(area));
		}
		else
		{
			text = password ? new JPasswordField() : new JTextField();
			setComponent(text);
		}
		if (font != null)
			text.setFont(font);
		component.setBounds(x, y, width, height);
	}

	protected Component getFocusComponent()
	{
		return text;
	}

	/** 0 left, 1 right, 2 center. */
	public void setAlignment(int alignment)
	{
		if (text instanceof JTextField)
			((JTextField) text).setHorizontalAlignment(alignment == 1 ? JTextField.RIGHT : alignment == 2 ? JTextField.CENTER : JTextField.LEFT);
	}

	public String getText()
	{
		return text.getText();
	}

	protected void setText(String value)
	{
		text.setText(value);
		text.setCaretPosition(0);
	}

	/** Whether the control is read-only. */
	public void setEditable(boolean editable)
	{
		text.setEditable(editable);
	}

	protected String getDatePattern()
	{
		if (type == GXTypeConstants.DATETIME)
			return picture != null && picture.length() > 8 && picture.indexOf(':') > 0 && picture.length() < 15 ? "MM/dd/yy HH:mm" : "MM/dd/yy HH:mm:ss";
		return "MM/dd/yy";
	}
}
