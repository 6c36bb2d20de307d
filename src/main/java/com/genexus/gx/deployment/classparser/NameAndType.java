/*
 * Holds a name-and-type pool entry: its tag plus the pool indices of the member's name and of its
 * descriptor.
 */
package com.genexus.gx.deployment.classparser;

public class NameAndType { 
    int tag;
    int nameIndex;
    int descriptorIndex;
    public NameAndType(int tag, int ni, int di) { this.tag = tag; nameIndex = ni; descriptorIndex = di; }
    public int nameIndex() { return nameIndex; }
    public int descriptorIndex() { return descriptorIndex; }
    public String toString() { return "NameIndex: "+nameIndex+";\tDescriptorIndex: "+descriptorIndex; }
}
