/*
 * Reads a class file's constant pool from a stream into an array that uses the class file's own
 * indices, and hands out typed views of entries by delegating to PoolEntry. Slot 0 stays null, and
 * so does the slot after each long or double entry, because those entries take two indices.
 */
package com.genexus.gx.deployment.classparser;

import java.io.DataInputStream;
import java.io.IOException;

public class ConstantPool {
    PoolEntry [] thePool;

    public ConstantPool(DataInputStream dis) throws IOException {
	// The count read here is one more than the highest usable index, so a count of 1 gives a pool
	// with no entries.
	int length = dis.readUnsignedShort();
	thePool = new PoolEntry[length];

	for (int i = 1; i < length; i++) {
	    thePool[i] = new PoolEntry(dis);
	    if ((thePool[i].tag == PoolEntry.cDouble) || 
		(thePool[i].tag == PoolEntry.cLong)) {
		// Skips the second index a long or double occupies, e.g. a long at 5 leaves 6 null and the
		// next entry lands at 7.
		i++;
	    }
	}
    }
    public PoolEntry read(int i) {
	return thePool[i];
    }
    public String readUTF8(int i) {
	return thePool[i].readUTF8();
    }
    public int readInteger(int i) {
	return thePool[i].readInteger();
    }
    public float readFloat(int i) {
	return thePool[i].readFloat();
    }
    public double readDouble(int i) {
	return thePool[i].readDouble();
    }
    public ClassInfo readClassInfo(int i) {
	return thePool[i].readClassInfo();
    }
    public RefInfo readMethodRef(int i) {
	return thePool[i].readMethodRef();
    }
    public RefInfo readInterfaceMethodRef(int i) {
	return thePool[i].readInterfaceMethodRef();
    }
    public NameAndType readNameAndType(int i) {
	return thePool[i].readNameAndType();
    }
    /**
     * Returns the array length, which includes slot 0 and any null slots that follow longs and
     * doubles.
     */
    public int howMany() {
	return thePool.length;
    }
    public String toString() {
	String result = "";

	for (int i = 1; i < thePool.length; i++) {
	    result += i + ":  " + thePool[i].toString() + "\n";
	    if ((thePool[i].tag == PoolEntry.cDouble) || 
		(thePool[i].tag == PoolEntry.cLong)) {
		i++;
	    }
	}

	return(result);
    }
}
