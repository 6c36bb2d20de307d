/*
 * Stand-in for the GeneXus Java runtime's com.genexus.uifactory.UIFactory, written for this project:
 * makes the controls of the screens over Swing, and their colors and fonts.
 */
package com.genexus.uifactory;

import com.genexus.ui.GXButton;
import com.genexus.ui.GXComboBox;
import com.genexus.ui.GXImage;
import com.genexus.ui.GXLabel;
import com.genexus.ui.GXMenuBar;
import com.genexus.ui.GXPanel;
import com.genexus.ui.GXRadioButton;
import com.genexus.ui.GXRectangle;
import com.genexus.ui.GXTree;
import com.genexus.ui.GXWorkpanel;
import java.awt.Font;
import java.awt.Frame;
import javax.swing.JComponent;

public class UIFactory
{
	/** The Windows system colors the screens name, by their GeneXus number, as RGB. */
	public static int getColor(int index)
	{
		switch (index)
		{
			case 5:		// window background
				return 0xFFFFFF;
			case 15:	// button face
			case 4:
				return 0xECE9D8;
			case 16:	// button shadow
				return 0xACA899;
			case 14:	// highlighted text
				return 0xFFFFFF;
			case 13:	// highlight
				return 0x316AC5;
			default:	// window text, button text...
				return 0x000000;
		}
	}

	public static int getColor(int red, int green, int blue)
	{
		return (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
	}

	/** style: 1 bold, 2 italic, as in java.awt.Font. */
	public static Font getFont(String name, int style, int size)
	{
		if (name.startsWith("Courier"))
			name = Font.MONOSPACED;
		else if (name.startsWith("MS ") || name.equals("Arial") || name.equals("Tahoma"))
			name = Font.SANS_SERIF;
		return new Font(name, style & 3, size + size / 3);
	}

	public static String getUIName()
	{
		return "Swing";
	}

	/** No MDI frame here. */
	public static Frame getMDIFrame()
	{
		return null;
	}

	/** Whether the workpanel of the panel (GXWorkpanel.getIPanel()) was closed. */
	public static boolean isDisposed(Object panel)
	{
		return panel == null || panel instanceof JComponent && ((JComponent) panel).getClientProperty("gxDisposed") != null;
	}

	public static IGXButton getGXButton(GXPanel panel, String caption, int left, int top, int width, int height)
	{
		return new GXButton(panel, caption, left, top, width, height, null);
	}

	public static IGXButton getGXButton(GXPanel panel, String caption, int left, int top, int width, int height, Font font)
	{
		return new GXButton(panel, caption, left, top, width, height, font);
	}

	public static ILabel getLabel(GXPanel panel, String caption, int border, int background, int foreground, Font font,
		boolean autoresize, int alignment, int left, int top, int width, int height)
	{
		GXLabel label = new GXLabel(panel, caption, background, foreground, font, alignment, left, top, width, height);
		if (autoresize)
			label.setAutoresize(1);
		return label;
	}

	public static IGXRectangle getGXRectangle(GXPanel panel, int style, int left, int top, int width, int height,
		int background, int color, int borderWidth)
	{
		return new GXRectangle(panel, style, left, top, width, height, background, color, borderWidth);
	}

	public static IGXImage getGXImage(GXPanel panel, String fileName, int left, int top, int width, int height)
	{
		return new GXImage(panel, fileName, left, top, width, height);
	}

	/** A group of radio buttons in place of the rectangle around them. */
	public static GXRadioButton getGXRadioButton(String title, int count, IGXRectangle rectangle, GXPanel panel,
		int left, int top, int width, int height)
	{
		if (rectangle != null)
			rectangle.getComponent().setVisible(false);
		return new GXRadioButton(panel, title, count);
	}

	/** A tree of the list's items, named and heard as the list was; the buttons stay where they are. */
	public static GXComboBox getGXTreeControl(GXComboBox list, String title, IGXButton[] menuItems, GXWorkpanel workpanel)
	{
		GXTree tree = new GXTree(list.getPanel(), title);
		list.copyElements(tree);
		tree.setName(list.getComponent().getName());
		tree.addItemListener(workpanel);
		tree.addFocusListener(workpanel);
		return tree;
	}

	public static IMenu getMenu(String caption, String name, String shortcut, int modifiers, boolean enabled)
	{
		GXMenuBar.Menu menu = new GXMenuBar.Menu(caption, name);
		menu.getJMenu().setEnabled(enabled);
		return menu;
	}
}
