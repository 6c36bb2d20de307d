/*
 * Holds a field, method or interface-method reference: its tag, the pool index of the owning
 * class, and the pool index of its name-and-type entry.
 */
package com.genexus.gx.deployment.classparser;

public class RefInfo { 
    int tag;
    int classIndex;
    int nameAndTypeIndex;
    public RefInfo(int tag, int ci, int nat) {
	this.tag = tag; classIndex = ci; nameAndTypeIndex = nat; }
    public int classIndex() { return classIndex; }
    public int nameAndTypeIndex() { return nameAndTypeIndex; }
    public String toString() { return "ClassIndex: "+classIndex+";\tNameAndTypeIndex: "+nameAndTypeIndex; }
}
