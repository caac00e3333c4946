/*
 * Receives a downsampling step; ScenegraphManager and DownsamplingPanel each send it and receive
 * it.
 */
package obvanix.eclipsemeshviz.gui;

public interface DownsamplingListener
{
    void downsamplingChanged(int step);
}
