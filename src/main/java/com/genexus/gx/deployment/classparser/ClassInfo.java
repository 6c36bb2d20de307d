/*
 * Holds a class-info constant-pool entry's tag and the pool index of its name string.
 */
package com.genexus.gx.deployment.classparser;

public class ClassInfo { 
    int tag;
    int nameIndex;
    public ClassInfo(int tag, int nmi) { this.tag = tag; nameIndex = nmi; }
    public int nameIndex() { return nameIndex; }
    public String toString() { return ""+nameIndex; }
}
