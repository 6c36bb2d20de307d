/*
 * Carries either one message or a list of error strings. For a list, getMessage returns a count
 * line followed by each error on its own CRLF-terminated line.
 */
package com.genexus.gx.deployment;

import java.util.Vector;

/**
 * Loading exception. Show a list with the errors.
 */
public class LoadException extends java.lang.Exception
{
	String mensaje;
	Vector errorList;

	LoadException(Vector e)
	{
		errorList = e;
	}
	LoadException(String s)
	{
		super(s);
		mensaje = s;
	}
	public String getMessage()
	{
		if (errorList == null)
			return mensaje;

		String output = "";

		output += "Found " + errorList.size() + " errors:\r\n";

		for (int i=0; i < errorList.size(); i++)
			output += (String) errorList.elementAt(i) + "\r\n";

		return output;
	}
}
