// Stand-in for Type (not the real library): type only.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
