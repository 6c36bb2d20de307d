package com.genexus.gx.deployment;

/**
 * Holds the remote href, the optional local href, the source file and the settings of a
 * dependency. Each subclass renders them as a JNLP jar element through getJNLPResourceLine. The
 * escaping and file-name cleanup helpers delegate to GXClientDeployment2. The manifest flag is
 * fixed by the subclass: false for the CRC kind and true for the JAR kind.
 */
abstract class GXWSDependency
{
	protected String HREF;
	protected String localHREF;
	protected String sourceFilename;
	protected GXWSSettings settings;
	private boolean includeDependencyInManifest;
	
	protected static String replaceInvalidFileNameCharacters(String value)
	{
		return GXClientDeployment2.replaceInvalidFileNameCharacters(value);
	}

	public GXWSDependency(GXWSSettings settings, String sourceFilename, String HREF, String localHREF, boolean includeDependencyInManifest)
	{
		this.settings = settings;
		this.sourceFilename = sourceFilename;
		this.HREF = HREF;
		this.localHREF = localHREF;
		this.includeDependencyInManifest = includeDependencyInManifest;
	}

	public String getHREF()
	{
		return this.HREF;
	}

	public String getLocalHREF()
	{
		return this.localHREF;
	}
	
	public boolean getIncludeDependencyInManifest()
	{
		return this.includeDependencyInManifest;
	}

	public abstract String getJNLPResourceLine();

	protected static String stringToXML(String value)
	{
		return GXClientDeployment2.stringToXML(value);
	}
	
	public String getSourceFilename()
	{
		return sourceFilename;
	}

}
