/*
 * Stand-in for the GeneXus Java runtime's com.genexus.xml.XMLWriter, written for this project
 * over the JDK's javax.xml.stream writer. The last element written (by writeStartElement or
 * writeElement) stays open for writeAttribute until the next write; writeRawText goes out as is.
 * Files are written in UTF-8.
 */
package com.genexus.xml;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Vector;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XMLWriter
{
	private Writer out;
	private StringWriter stringOut;
	private XMLStreamWriter xml;

	// The last element written, kept until the next write so that attributes can be added to it
	private String pendingName;
	private String pendingValue;
	private boolean pendingStart;
	private Vector pendingAttributes = new Vector();

	private int errCode;
	private String errDescription = "";

	/** Writes to a file (a name or path in the working directory). */
	public void openURL(String fileName)
	{
		close();
		try
		{
			open(new OutputStreamWriter(new FileOutputStream(fileName), "UTF-8"));
			stringOut = null;
		}
		catch (IOException e)
		{
			error(e);
		}
	}

	/** Writes to a string, read back by getResultingString(). */
	public void openToString()
	{
		close();
		stringOut = new StringWriter();
		open(stringOut);
	}

	public void writeStartDocument(String encoding)
	{
		writeRawText("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>");
	}

	public void writeDocTypePublic(String name, String publicId, String systemId)
	{
		writeRawText("<!DOCTYPE " + name + " PUBLIC \"" + publicId + "\" \"" + systemId + "\">");
	}

	public void writeStartElement(String name)
	{
		flushPending();
		pendingName = name;
		pendingValue = null;
		pendingStart = true;
	}

	/** Writes a whole element with a text value; an empty value gives an empty element. */
	public void writeElement(String name, String value)
	{
		flushPending();
		pendingName = name;
		pendingValue = value == null ? "" : value;
		pendingStart = false;
	}

	/** Adds an attribute to the last element written. */
	public void writeAttribute(String name, String value)
	{
		if (pendingName == null)
		{
			errCode = 1;
			errDescription = "Attribute " + name + " written outside an element";
			return;
		}
		pendingAttributes.addElement(new String[]{name, value == null ? "" : value});
	}

	public void writeEndElement()
	{
		flushPending();
		if (xml == null)
			return;
		try
		{
			xml.writeEndElement();
		}
		catch (XMLStreamException e)
		{
			error(e);
		}
	}

	/** Writes text as it is, unescaped (declarations, DOCTYPE, markup the caller made). */
	public void writeRawText(String text)
	{
		flushPending();
		if (xml == null)
			return;
		try
		{
			xml.flush();
			out.write(text);
		}
		catch (Exception e)
		{
			error(e);
		}
	}

	/** What was written to the string so far (openToString); close() is not needed first. */
	public String getResultingString()
	{
		if (xml != null)
		{
			flushPending();
			try
			{
				xml.flush();
			}
			catch (XMLStreamException e)
			{
				error(e);
			}
		}
		return stringOut == null ? "" : stringOut.toString();
	}

	/** Ends the elements still open and closes the output; the resulting string stays readable. */
	public void close()
	{
		if (xml == null)
			return;
		flushPending();
		try
		{
			xml.writeEndDocument();
			xml.flush();
			xml.close();
			out.close();
		}
		catch (Exception e)
		{
			error(e);
		}
		xml = null;
		out = null;
	}

	public int getErrCode()
	{
		return errCode;
	}

	public String getErrDescription()
	{
		return errDescription;
	}

	private void open(Writer writer)
	{
		errCode = 0;
		errDescription = "";
		pendingName = null;
		pendingAttributes.removeAllElements();
		try
		{
			out = writer;
			xml = XMLOutputFactory.newDefaultFactory().createXMLStreamWriter(writer);
		}
		catch (XMLStreamException e)
		{
			error(e);
			xml = null;
		}
	}

	private void flushPending()
	{
		if (pendingName == null || xml == null)
		{
			pendingName = null;
			pendingAttributes.removeAllElements();
			return;
		}
		try
		{
			if (!pendingStart && pendingValue.equals(""))
				xml.writeEmptyElement(pendingName);
			else
				xml.writeStartElement(pendingName);
			for (int i = 0; i < pendingAttributes.size(); i++)
			{
				String[] attribute = (String[])pendingAttributes.elementAt(i);
				xml.writeAttribute(attribute[0], attribute[1]);
			}
			// Closes the start tag now, so that raw text can follow it
			xml.writeCharacters(pendingStart ? "" : pendingValue);
			if (!pendingStart && !pendingValue.equals(""))
				xml.writeEndElement();
		}
		catch (XMLStreamException e)
		{
			error(e);
		}
		pendingName = null;
		pendingAttributes.removeAllElements();
	}

	private void error(Exception e)
	{
		errCode = 1;
		errDescription = e.getMessage() == null ? e.toString() : e.getMessage();
	}
}
