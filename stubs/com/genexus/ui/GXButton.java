/*
 * Stand-in for the GeneXus Java runtime's com.genexus.ui.GXButton, written for this project:
 * a button; one named after an image file the project lacks shows its tooltip text.
 */
package com.genexus.ui;

import com.genexus.uifactory.IActionEvent;
import com.genexus.uifactory.IActionListener;
import com.genexus.uifactory.IGXButton;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;

public class GXButton implements IGXButton
{
	private JButton button = new JButton();
	private boolean image;
	private String action = "";
	private String caption;

	public GXButton(GXPanel panel, String caption, int x, int y, int width, int height, Font font)
	{
		image = isImageName(caption);
		button.putClientProperty("gx", this);
		button.setMargin(new java.awt.Insets(0, 0, 0, 0));
		if (font != null)
			button.setFont(font);
		if (!image)
			setCaption(caption);
		button.setBounds(x, y, width, height);
		if (panel != null)
			panel.addComponent(button);
	}

	static boolean isImageName(String caption)
	{
		String lower = caption.toLowerCase();
		return lower.endsWith(".bmp") || lower.endsWith(".jpg") || lower.endsWith(".gif") || lower.endsWith(".png") || lower.endsWith(".ico");
	}

	public Component getComponent()
	{
		return button;
	}

	/** The menu action name, for tool-bar buttons. */
	void setAction(String action)
	{
		this.action = action;
	}

	public void setTooltip(String tooltip)
	{
		String text = GXMenuBar.removeMnemonic(tooltip);
		button.setToolTipText(text);
		if (image)
		{
			button.setText(text);
			button.setName(text);
		}
	}

	public void addActionListener(final IActionListener listener)
	{
		button.addActionListener(new ActionListener()
		{
			public void actionPerformed(final ActionEvent e)
			{
				listener.actionPerformed(new IActionEvent()
				{
					public Object getSource()
					{
						return GXButton.this;
					}

					public String getActionCommand()
					{
						return action;
					}
				});
			}
		});
	}

	public boolean isEventSource(Object eventSource)
	{
		return eventSource == this || eventSource == button;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
		int amp = caption.indexOf('&');
		String text = GXMenuBar.removeMnemonic(caption);
		button.setText(text);
		button.setName(text);
		if (amp >= 0 && amp + 1 < caption.length())
			button.setMnemonic(Character.toUpperCase(caption.charAt(amp + 1)));
	}

	/** The caption as it was set, with its '&'. */
	public String getCaption()
	{
		return caption != null ? caption : button.getText();
	}

	/** Every button's click reaches the workpanel: there is no validation here for a button to skip. */
	public void setFiresEvents(boolean firesEvents)
	{
	}

	public void setEnabled(boolean enabled)
	{
		setGXEnabled(enabled ? 1 : 0);
	}

	public void setGXEnabled(int enabled)
	{
		button.setEnabled(enabled != 0);
	}

	public int getGXEnabled()
	{
		return button.isEnabled() ? 1 : 0;
	}

	public void setGXVisible(int visible)
	{
		button.setVisible(visible != 0);
	}

	public void setSize(int width, int height)
	{
		button.setSize(width, height);
	}

	public void setLocation(int x, int y)
	{
		button.setLocation(x, y);
	}

	public void repaint()
	{
		button.repaint();
	}
}
