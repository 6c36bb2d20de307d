/*
 * Reads a class file in order (magic number, versions, constant pool, access flags, this-class
 * index, superclass index, interface list) and then reports the names of classes that the constant
 * pool refers to. disassemble drives these reads from one stream, closes it whether or not they
 * succeed, and turns format errors into IOException. getLinks and getCompleteClassName use thePool
 * and thisClass, so they work only after disassemble has filled them. main prints the resulting
 * list for one file path.
 */
package com.genexus.gx.deployment.classparser;

import com.genexus.util.FixedBufferedInputStream;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Vector;

public final class Disassembler {
    private DataInputStream theInput;
    private int magic;
    private int minor_version;
    private int major_version;
    private short access_flags;
    private boolean isPublic;
    private boolean isFinal;
    private boolean isInterface;
    private boolean isAbstract;
    private boolean isSpecial;
    private ConstantPool thePool;
    private ClassInfo thisClass;
    private ClassInfo [] interfaces;

    /**
     * Used in the version warning; holds the file's name without its directories.
     */
    public String fileName = "<UNKNOWN>";

    public static void main(String [] arg) {
	try {
	    System.currentTimeMillis();
	    Disassembler cf = new Disassembler(arg[0]);
	    System.out.println(cf.disassemble());
	} catch (IOException e) {
            System.out.println("EX "+e);
	}
    }

    public Disassembler(String theFile) throws IOException {
	this(new File(theFile));
    }
    /**
     * The file is opened here, and the stream stays open until disassemble closes it.
     */
    public Disassembler(File theFile) throws IOException {
	fileName = theFile.getName();
	FileInputStream fis = new FileInputStream(theFile);
	theInput = new DataInputStream(new FixedBufferedInputStream(fis, 4096));
    }
    /**
     * The order matters: each read consumes the bytes that follow the previous one, and readClass
     * and readInterfaces need the pool already loaded.
     */
    public Vector disassemble() throws IOException {
	try {
	    readMagic();
	    readMinorVersion();
	    readMajorVersion();
	    readConstantPool();
	    readAccessFlags();
	    readClass();
	    readSuperclass();
	    readInterfaces();
	} catch (ClassFormatError e) {
	    throw new IOException(e.getMessage());
	} finally {
	    theInput.close();
	}

	return getLinks();
    }
    private void readMagic() throws IOException {
	magic = theInput.readInt();
	if (magic != 0xcafebabe) {
	    throw new ClassFormatError("Incorrect Magic Number: "+magic);
	}
    }
    private void readMinorVersion() throws IOException {
	minor_version = theInput.readUnsignedShort();
    }
    private void readMajorVersion() throws IOException {
	major_version = theInput.readUnsignedShort();

	// This is only a warning: versions 45 through 49 pass silently, and any other version still
	// goes on to parse.
	if ((major_version != 45) &&
	    (major_version != 46) &&
	    ((major_version < 47) || (major_version > 49))) {
	    System.err.println("Warning: Unknown major version: " + major_version + " for file " + fileName);
	}
    }
    private void readConstantPool() throws IOException {
	thePool = new ConstantPool(theInput);
    }
    private void readAccessFlags() throws IOException {
	access_flags = theInput.readShort();
	isPublic = (access_flags & 0x0001) != 0;
	isFinal = (access_flags & 0x0010) != 0;
	isSpecial = (access_flags & 0x0020) != 0;
	isInterface = (access_flags & 0x0200) != 0;
	isAbstract = (access_flags & 0x0400) != 0;

	// These contradictory flag combinations raise ClassFormatError, which disassemble rethrows as
	// IOException.
	if (isAbstract && isFinal) {
	    throw new ClassFormatError("This class is abstract and final!");
	}
	if (isInterface && !isAbstract) {
	    throw new ClassFormatError("This interface is not abstract!");
	}
	if (isFinal && isInterface) {
	    throw new ClassFormatError("This interface is final!");
	}
    }
    private void readClass() throws IOException {
	int index = theInput.readUnsignedShort();
	thisClass = thePool.readClassInfo(index);
    }
    private void readSuperclass() throws IOException {
	// The superclass index is read only to advance the stream past it, and its value is not kept.
	theInput.readUnsignedShort();
    }
    private void readInterfaces() throws IOException {
	interfaces = new ClassInfo[theInput.readUnsignedShort()];
	for (int i = 0; i < interfaces.length; i++) {
	    interfaces[i] = thePool.readClassInfo(theInput.readUnsignedShort());
	}
    }
    public String getCompleteClassName() {
	// Names in the pool already use '/' separators, and the replace also maps any '.' to '/'.
	return thePool.readUTF8(thisClass.nameIndex()).replace('.', '/');
    }

    public Vector getLinks() {
	Vector links = new Vector();
	PoolEntry pe = null;
	// The class's own name is compared against each entry below so that it is left out of the
	// result.
	String thisname = thePool.readUTF8(thisClass.nameIndex());
	int poolSize = thePool.howMany();

	for (int i=1; i < poolSize; i++) {
	    pe = thePool.read(i);
	    if (pe.tag() == PoolEntry.cClassInfo) {
		ClassInfo ci = pe.readClassInfo();
		String name = thePool.readUTF8(ci.nameIndex());

		// Drops classes from platform, GeneXus runtime and some vendor packages, along with array
		// descriptors that start with '['. Every other class entry is added in pool order.
		if ((!name.startsWith("java/")) &&
		    (!name.startsWith("javax/")) &&
		    (!name.startsWith("com/genexus/")) &&
		    (!name.startsWith("com/ms/")) &&
		    (!name.startsWith("com/ibm/as400/")) &&
		    (!name.startsWith("netscape/")) &&
		    (!name.startsWith("[")) &&
		    (!name.startsWith("[[")) &&
		    (!name.equals(thisname))) 
		    links.addElement(name);
	    } else if ((pe.tag == PoolEntry.cLong) ||
                       (pe.tag == PoolEntry.cDouble)) {
                        // Steps over the null slot after a long or double, so pe is never null
                        // when its tag is read.
                        i++;
	    }
	}
	return links;
    }
}
