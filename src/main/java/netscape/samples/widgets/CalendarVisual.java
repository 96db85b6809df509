package netscape.samples.widgets;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A small component that draws the letter "C" inside a beveled frame.
 */
public class CalendarVisual extends Component
{
  /**
   * Paint it.
   */
    public void paint(Graphics g) {
        Dimension d = getSize();
        // For a 20x20 size, w and h are 19. The three 17x17 rectangles then cover 0-17, 1-18 and
        // 2-19, stacking into a bevel.
        int w = d.width - 1;
        int h = d.height - 1;
        g.setFont(getFont());
        g.setColor(Color.blue);
        g.drawString("C", 5, 15);
        g.setColor(Color.lightGray);
        g.drawRect(0, 0, w-2, h-2);
        g.setColor(Color.darkGray);
        g.drawRect(2, 2, w-2, h-2);
        g.setColor(Color.gray);
        g.drawRect(1, 1, w-2, h-2);
    }

    /**
     * @return Preferred dimension are always 20x20
     */
    public Dimension preferredSize()
    {
        return _preferredSize;
    }

    private Dimension _preferredSize = new Dimension(20,20);
}
