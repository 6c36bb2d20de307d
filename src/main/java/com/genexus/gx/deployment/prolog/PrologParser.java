/*
 * Parses a text file of Prolog-style facts, one per line, of the form name(arg, arg, [item,
 * item]). parseLine splits each line into its predicate name and a vector of argument strings, and
 * bracketed list arguments become nested vectors. parse prints every argument as it goes, and main
 * runs it on a fixed test file.
 */
package com.genexus.gx.deployment.prolog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class PrologParser {

	public static void main(String[] arg) {
		/* Testing tokenizer/parser */
		try {
			/* Test ari file */
			new PrologParser().parse(".." + File.separator + "sm11_3.ari");
		}
		catch(IOException e)	{	System.out.println("E " + e);	}
	}
	
	/**
	 * Each line gets a fresh vector, so arguments never carry over from one line to the next; the
	 * predicate name returned by parseLine is not used here.
	 */
	public void parse(String fileName) throws IOException
	{
		String s;
		BufferedReader reader;
		
		reader = new BufferedReader(new FileReader(new File(fileName)));
		
		while((s = reader.readLine()) != null)
		{
			Vector parms = new Vector();
			this.parseLine(s, parms);
			this.printVector(parms);
		}
	}
	
	/**
	 * Recursing into nested vectors means a list argument prints one item per line, with nothing
	 * marking where the list starts or ends.
	 */
	private void printVector(Vector v)
	{
		for(int i = 0; i < v.size(); i++)
		{
			if(v.elementAt(i) instanceof Vector)
				this.printVector((Vector)v.elementAt(i));
			else
				System.out.println(v.elementAt(i));
		}
	}
	
	/**
	 * Returns the predicate and fills parms. An empty line returns an empty string, and a line
	 * with no '(' returns itself minus its last character; in both cases parms is left untouched.
	 */
	public String parseLine(String line, Vector parms)
	{
		String predicate;
		
		// Remove surrounding blanks and the last character (the final '.')
		line = line.trim();
		if(line.length() == 0)
			return line;
		line = line.substring(0, line.length() - 1).trim();
		
		int leftPar = line.indexOf('(');
		if(leftPar < 0)
		{
			return line;
		}
		
		predicate = line.substring(0, leftPar);
		// Drops the '(' and the last character, which is taken to be the closing ')'.
		String rest = line.substring(leftPar + 1, line.length() - 1).trim();				
		prologTokenizer(rest, parms);
		
		for(int i = 0; i < parms.size(); i++)
		{
			String element = (String)parms.elementAt(i);
			
			// List elements are tokenized again into a nested vector.
			if(element.startsWith("[") && element.endsWith("]"))
			{
				Vector listVector = new Vector();
				prologTokenizer(element.substring(1, element.length() - 1), listVector);
				// For example, the argument [1,2] becomes a nested vector holding 1 and 2.
				parms.setElementAt(listVector, i);
			}
		}
		return predicate;
	}
	
	/* Ignore comma inside [], "" or ''
	 * An unmatched quote toggles the hidden section */	 	 
	private void prologTokenizer(String line, Vector parms)
	{
		// For example, a, 'x,y', [1,2] yields three tokens: a, x,y and [1,2]. The commas inside
		// the quotes and the brackets do not split, and the quotes become blanks that trim
		// removes.
		int	index = 0;
		while(index < line.length())
		{
			boolean foundComma = false;
			boolean inHiddenSection = false;
			StringBuffer element = new StringBuffer();
			
			while(index < line.length() && !foundComma)
			{
				char nextChar = line.charAt(index++);
				switch(nextChar)
				{
					case ',': if(!inHiddenSection) foundComma = true;
							  break;
							  
					case '[': inHiddenSection = true;
							  break;
							  
					case ']': inHiddenSection = false;
							  break;
					
					case '"': case '\'':
							{
								// A matching closing quote copies the whole quoted run, commas
								// included, and skips past it. The continue stops the opening
								// quote from being appended a second time.
								int index2 = line.indexOf(nextChar, index);
								if(index2 != -1)
								{
									element.append(nextChar + line.substring(index, index2) + nextChar);
									index = index2 + 1;
									continue;
								}
								else
									inHiddenSection = !inHiddenSection;
							}
					
				}
				if(!foundComma) element.append(nextChar);				
			}
						
			// Single quotes are replaced by blanks
			String out = element.toString();
				out = out.replace('\'', ' ');
				
			parms.addElement(out.trim());
		}
	}
}
