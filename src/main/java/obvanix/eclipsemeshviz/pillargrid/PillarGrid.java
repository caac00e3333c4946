/*
 * Parses a keyword-based grid text file into three cell counts from SPECGRID and one array of
 * doubles per property, kept in file order. Each keyword is followed by values ended by "/", with
 * N*v repeats expanded. A property is kept only when SPECGRID came earlier and its value count
 * equals the cell count.
 */
package obvanix.eclipsemeshviz.pillargrid;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

public class PillarGrid
{
    private final int[] m_dims = new int[3];
    private final Map<String, double[]> m_properties = new LinkedHashMap<>();

    public PillarGrid(Path file) throws IOException
    {
        // "--" starts a comment, "/" ends a record even where it touches a value, and N*v is N times v.
        Scanner tokens = new Scanner(Files.readString(file).replaceAll("--.*", "").replace("/", " / "));
        while (tokens.hasNext())
        {
            String keyword = tokens.next();
            List<String> values = new ArrayList<>();
            // Each record must end with "/"; if the text runs out first, next() throws
            // NoSuchElementException.
            for (String token; !(token = tokens.next()).equals("/");)
            {
                int star = token.indexOf('*');
                // A token without "*" gives star = -1 and so one copy of the whole token; "3*0.2"
                // gives three copies of "0.2".
                values.addAll(Collections.nCopies(star < 0 ? 1 : Integer.parseInt(token.substring(0, star)), token.substring(star + 1)));
            }
            if (keyword.equals("SPECGRID"))
            {
                for (int axis = 0; axis < 3; axis++)
                    m_dims[axis] = Integer.parseInt(values.get(axis));
            }
            else if (m_dims[0] > 0 && values.size() == m_dims[0] * m_dims[1] * m_dims[2])
                m_properties.put(keyword, values.stream().mapToDouble(Double::parseDouble).toArray());
        }
        if (m_dims[0] == 0)
            throw new IOException(file + " has no SPECGRID");
    }

    public int getDim(int axis)
    {
        return m_dims[axis];
    }

    public Set<String> getPropertyNames()
    {
        return m_properties.keySet();
    }

    public double getValue(String property, int i, int j, int k)
    {
        return m_properties.get(property)[i + m_dims[0] * (j + m_dims[1] * k)];
    }
}
