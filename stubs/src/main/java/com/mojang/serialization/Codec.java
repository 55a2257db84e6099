// Stand-in for Mojang's Codec (DataFixerUpper): turns a value into a serialized form given by DynamicOps.
package com.mojang.serialization;

public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
}
