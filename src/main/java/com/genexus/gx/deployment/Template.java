/*
 * Copies text line by line, replacing each %NAME% made of upper-case letters and underscores with
 * the value given to addPattern, then closes both streams.
 */
package com.genexus.gx.deployment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* A text template: each %NAME% of a pattern added is replaced by its value */
class Template {

	private static final Pattern PATTERN = Pattern.compile("%([A-Z_]+)%");
	private Hashtable patterns = new Hashtable();

	public void addPattern(String name, String value) {
		patterns.put(name, value);
	}

	public void applyTemplate(BufferedReader in, BufferedWriter out) throws IOException {
		String line;
		while ((line = in.readLine()) != null) {
			Matcher m = PATTERN.matcher(line);
			StringBuffer sb = new StringBuffer();
			while (m.find()) {
				String value = (String) patterns.get(m.group(1));
				// Unknown names stay as written, and quoteReplacement keeps '$' and '\' in values
				// literal; e.g. with VERSION=1.0, "v%VERSION% %X%" becomes "v1.0 %X%".
				m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value));
			}
			m.appendTail(sb);
			out.write(sb.toString());
			out.newLine();
		}
		in.close();
		out.close();
	}
}
