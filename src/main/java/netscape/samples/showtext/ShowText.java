/*
 * Applet that shows its "message" parameter, or "Netscape" when that is absent, in 36-point bold
 * italic text over a gray drop shadow.
 */
package netscape.samples.showtext;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class ShowText extends Applet {

    public void init()
    {
        setMessage(getParameter("message"));
        setFont(new Font("TimesRoman", Font.BOLD | Font.ITALIC, 36));
    }

    public void paint(Graphics g)
    {
        // The shadow is drawn first, in gray 3 px right and 8 px down, and the black copy then
        // covers most of it.
        g.setColor(Color.gray);
        g.drawString(message, 20, 45);
        g.setColor(Color.black);
        g.drawString(message, 17, 37);
    }

    public String getMessage() 
    {
        return message;
    }

    public void setMessage(String val) 
    {
        message = val;
        if (message == null) {
            message = "Netscape";
        }
        repaint();
    }

    public String message;
}
