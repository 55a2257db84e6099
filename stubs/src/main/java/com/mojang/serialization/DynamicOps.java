// Stand-in for Mojang's DynamicOps (DataFixerUpper): builds values of one serialized form, such as JSON.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T createString(String value);

    T createInt(int value);

    T createList(Stream<T> values);

    T createMap(Map<T, T> map);
}
