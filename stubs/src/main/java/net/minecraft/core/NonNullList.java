// Stand-in for Minecraft's NonNullList: a growable list.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Minecraft's NonNullList rejects null in set and add, but this stub checks nothing and stores
 * null elements as given.
 */
public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list = new ArrayList<>();

    protected NonNullList() {
    }

    public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(); } // create

    @Override
    public E get(int index) { return list.get(index); }

    @Override
    public E set(int index, E element) { return list.set(index, element); }

    @Override
    public void add(int index, E element) { list.add(index, element); }

    @Override
    public E remove(int index) { return list.remove(index); }

    @Override
    public int size() { return list.size(); }
}
