/*
 * Sends the matrix last given to setM_mvp as one text message each time the render area reports a
 * rendered frame, so setM_mvp must run before the first frame.
 */
package braromex.frontbacksync.frontbacksyncrenderingservice;

import java.util.Arrays;

import com.openinventor.braromex.rendering.RenderArea;
import com.openinventor.braromex.rendering.RenderAreaListener;
import com.openinventor.inventor.SbMatrix;

public class FrontBackSyncRenderArea extends RenderAreaListener
{
    private SbMatrix m_mvp;

    public void setM_mvp(SbMatrix mvp)
    {
        m_mvp = mvp;
    }

    // The 16 values, row by row, separated by commas.
    @Override
    public void onFrameRendered(RenderArea renderArea)
    {
        // deepToString gives "[[a, b, c, d], [...]]", and the regex strips every bracket and
        // space, leaving only commas between the values.
        renderArea.sendMessage(Arrays.deepToString(m_mvp.getValue()).replaceAll("[\\[\\] ]", ""));
    }
}
