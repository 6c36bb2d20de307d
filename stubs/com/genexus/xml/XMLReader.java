/*
 * Stand-in for the GeneXus Java runtime's com.genexus.xml.XMLReader, written for this project
 * over the JDK's javax.xml.stream reader. The document is read whole on open, then walked node by node:
 *   1  start of an element; a simple element (text only, no child element nor CDATA) is this one node,
 *      with its text as value and no end node; other elements have value null and an end node;
 *   2  end of a non-simple element (value "");
 *   4  text inside a non-simple element (blank text between elements is dropped);
 *  32  a CDATA section inside a non-simple element.
 * Comments, processing instructions and the DOCTYPE are dropped. Validation checks well-formedness
 * only: no DTD or schema is fetched.
 */
package com.genexus.xml;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Vector;

import javax.xml.stream.Location;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader
{
	public static final int ELEMENT = 1;
	public static final int END_TAG = 2;
	public static final int TEXT = 4;
	public static final int CDATA = 32;

	private static class Node
	{
		int type;
		String name = "";
		String value = "";
		int simple;
		String[] attributeNames = new String[0];
		String[] attributeValues = new String[0];
	}

	private Vector nodes = new Vector();
	private int position = -1;
	private Node current = new Node();

	// An error found while reading the document, reported when read() gets to it
	private int pendingErrCode;
	private String pendingErrDescription = "";
	private int pendingErrLine;
	private int pendingErrPos;

	private int errCode;
	private String errDescription = "";
	private int errLineNumber;
	private int errLinePos;


	/** Opens a file (a name or path in the working directory). */
	public void open(String fileName)
	{
		reset();
		byte[] bytes;
		try
		{
			InputStream in = new FileInputStream(fileName);
			try
			{
				bytes = in.readAllBytes();
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			errCode = 1;
			errDescription = "Cannot open " + fileName + ": " + e.getMessage();
			return;
		}
		load(new ByteArrayInputStream(bytes), null);
	}

	/** Opens a document held in a string. */
	public void openFromString(String text)
	{
		reset();
		load(null, text == null ? "" : text);
	}

	public void close()
	{
		nodes = new Vector();
		position = -1;
	}

	/** Moves to the next node: 1 while a node was read, 0 at the end (or at an error, see getErrCode). */
	public int read()
	{
		if (position + 1 < nodes.size())
		{
			position++;
			current = (Node)nodes.elementAt(position);
			return 1;
		}
		position = nodes.size();
		if (pendingErrCode != 0 && errCode == 0)
		{
			errCode = pendingErrCode;
			errDescription = pendingErrDescription;
			errLineNumber = pendingErrLine;
			errLinePos = pendingErrPos;
		}
		return 0;
	}

	/** Reads on to the next node of that type and name: 1 when found, 0 at the end. */
	public int readType(int type, String name)
	{
		while (read() > 0)
		{
			if (current.type == type && current.name.equals(name))
				return 1;
		}
		return 0;
	}

	/** On the start of a non-simple element, reads on to its end node; elsewhere does nothing. */
	public void skip()
	{
		if (current.type != ELEMENT || current.simple == 1)
			return;
		int level = 1;
		while (level > 0 && read() > 0)
		{
			if (current.type == ELEMENT && current.simple == 0)
				level++;
			else if (current.type == END_TAG)
				level--;
		}
	}

	public int getNodeType()
	{
		return current.type;
	}

	public String getName()
	{
		return current.name;
	}

	/** The text of a simple element, a text or a CDATA node; null on the start of a non-simple element. */
	public String getValue()
	{
		return current.value;
	}

	public int getIsSimple()
	{
		return current.simple;
	}

	/** The attribute of the current element, "" when it has none of that name. */
	public String getAttributeByName(String name)
	{
		for (int i = 0; i < current.attributeNames.length; i++)
		{
			if (current.attributeNames[i].equals(name))
				return current.attributeValues[i];
		}
		return "";
	}

	public int getAttributeCount()
	{
		return current.attributeNames.length;
	}

	public int getErrCode()
	{
		return errCode;
	}

	public String getErrDescription()
	{
		return errDescription;
	}

	public int getErrLineNumber()
	{
		return errLineNumber;
	}

	public int getErrLinePos()
	{
		return errLinePos;
	}

	/** Kept for the callers; only well-formedness is checked whatever the type. */
	public void setValidationType(int type)
	{
	}

	/** Kept for the callers; the parser takes the encoding the document declares. */
	public void setDocEncoding(String encoding)
	{
	}

	/** Kept for the callers; values are Java strings. */
	public void setNodeEncoding(String encoding)
	{
	}

	private void reset()
	{
		nodes = new Vector();
		position = -1;
		current = new Node();
		errCode = 0;
		errDescription = "";
		errLineNumber = 0;
		errLinePos = 0;
		pendingErrCode = 0;
		pendingErrDescription = "";
		pendingErrLine = 0;
		pendingErrPos = 0;
	}

	private void load(InputStream bytes, String text)
	{
		XMLInputFactory factory = XMLInputFactory.newDefaultFactory();
		factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_VALIDATING, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		try
		{
			// The JDK's parser reports CDATA sections as characters unless asked
			factory.setProperty("http://java.sun.com/xml/stream/properties/report-cdata-event", Boolean.TRUE);
		}
		catch (IllegalArgumentException e)
		{
		}
		XMLStreamReader reader = null;
		try
		{
			reader = (bytes != null) ? factory.createXMLStreamReader(bytes) : factory.createXMLStreamReader(new StringReader(text));
			// Start nodes whose simplicity is still unknown, innermost last
			Vector open = new Vector();
			StringBuilder pendingText = new StringBuilder();
			while (reader.hasNext())
			{
				int event = reader.next();
				switch (event)
				{
					case XMLStreamConstants.START_ELEMENT:
					{
						markNotSimple(open, pendingText);
						Node node = new Node();
						node.type = ELEMENT;
						node.name = reader.getLocalName();
						node.simple = 1;
						int count = reader.getAttributeCount();
						node.attributeNames = new String[count];
						node.attributeValues = new String[count];
						for (int i = 0; i < count; i++)
						{
							String prefix = reader.getAttributePrefix(i);
							String local = reader.getAttributeLocalName(i);
							node.attributeNames[i] = (prefix == null || prefix.equals("")) ? local : prefix + ":" + local;
							node.attributeValues[i] = reader.getAttributeValue(i);
						}
						nodes.addElement(node);
						open.addElement(node);
						pendingText.setLength(0);
						break;
					}
					case XMLStreamConstants.END_ELEMENT:
					{
						Node node = (Node)open.lastElement();
						open.removeElementAt(open.size() - 1);
						if (node.simple == 1)
						{
							node.value = pendingText.toString();
						}
						else
						{
							addText(pendingText);
							Node end = new Node();
							end.type = END_TAG;
							end.name = node.name;
							nodes.addElement(end);
						}
						pendingText.setLength(0);
						break;
					}
					case XMLStreamConstants.CHARACTERS:
					case XMLStreamConstants.SPACE:
					case XMLStreamConstants.ENTITY_REFERENCE:
						pendingText.append(reader.getText());
						break;
					case XMLStreamConstants.CDATA:
					{
						markNotSimple(open, pendingText);
						Node node = new Node();
						node.type = CDATA;
						node.value = reader.getText();
						nodes.addElement(node);
						break;
					}
					default:
						break;
				}
			}
		}
		catch (XMLStreamException e)
		{
			pendingErrCode = 1;
			String message = e.getMessage() == null ? e.toString() : e.getMessage();
			// The JDK puts the place before the message; the place has getters of its own
			int start = message.indexOf("Message: ");
			pendingErrDescription = start >= 0 ? message.substring(start + 9).trim() : message.trim();
			Location location = e.getLocation();
			if (location != null)
			{
				pendingErrLine = location.getLineNumber();
				pendingErrPos = location.getColumnNumber();
			}
		}
		finally
		{
			try
			{
				if (reader != null)
					reader.close();
			}
			catch (XMLStreamException e)
			{
			}
		}
	}

	// The innermost open element gets content other than text: it is not simple, and the text read so far is a node of its own
	private void markNotSimple(Vector open, StringBuilder pendingText)
	{
		if (open.size() > 0)
		{
			Node parent = (Node)open.lastElement();
			if (parent.simple == 1)
			{
				parent.simple = 0;
				parent.value = null;
			}
		}
		addText(pendingText);
	}

	private void addText(StringBuilder pendingText)
	{
		if (pendingText.toString().trim().length() > 0)
		{
			Node node = new Node();
			node.type = TEXT;
			node.value = pendingText.toString();
			nodes.addElement(node);
		}
		pendingText.setLength(0);
	}
}
