// Stand-in for the 3D toolkit's fields: the values that a node holds.
package com.openinventor.inventor.nodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SoField<T>
{
    private final List<T> m_values = new ArrayList<>();

    @SafeVarargs
    public SoField(T... values)
    {
        setValue(values);
    }

    public T getValue()
    {
        // Throws on a field built with no value; toolkit fields always hold one.
        return m_values.get(0);
    }

    @SafeVarargs
    public final void setValue(T... values)
    {
        m_values.clear();
        m_values.addAll(Arrays.asList(values));
    }

    public void set1Value(int index, T value)
    {
        while (m_values.size() <= index)
            m_values.add(null);
        m_values.set(index, value);
    }
}
