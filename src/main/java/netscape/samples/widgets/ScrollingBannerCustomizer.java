/*
 * Customizer panel for a scrolling banner that reaches its bean through an Inspectable's Property
 * list, not a direct reference. setObjectInspectable must run first: it caches the properties and
 * fills the message and speed fields from the "msg" and "speed" values. Key releases write both
 * fields back through setProperty. paintScroller animates a preview of the message in an
 * off-screen image and schedules its own next repaint, so the preview keeps moving. A mouse
 * entering the panel restarts the scroll.
 */
package netscape.samples.widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import netscape.palomar.util.CascadedException;
import netscape.palomar.util.Inspectable;
import netscape.palomar.util.NSCustomizer;
import netscape.palomar.util.Observable;
import netscape.palomar.util.Property;

public class ScrollingBannerCustomizer extends Panel implements Customizer, NSCustomizer, KeyListener {
    private PropertyChangeSupport support = new PropertyChangeSupport(this);
    private String       msg;
    private FontMetrics  fm;
    /**
     * Milliseconds between frames, scaled by 1.12 in paintScroller; the old value is kept when the
     * speed text fails to parse.
     */
    private int          delay = 20;
    /**
     * Scroll offset in characters: 0 shows the whole message, and each negative step drops one
     * more leading character.
     */
    private int          currentPos;
    private StringBuffer out;
    private int          totalWidth = 20;
    private Image        buffImg;
    private Graphics     buffG;
    private Font         font = new Font("Helvetica", Font.PLAIN, 12);
    private final int    BORDER = 1;
    private int          fontHeight;
    private int    fontWidth;
    private Image  borderImg;
    private Graphics borderG;
    private int        xDim;
    private int        yDim;

    private TextField textField;
    private TextField speedField;
    public Font      textFont = new Font("TimesRoman", Font.BOLD | Font.ITALIC, 26);
    public Color     textColor = new Color(80,80,180);
    public Color     backgroundColor = new Color(200, 200, 255);

  private Inspectable    _inspectable;
  private Property[]     _property;

  /**
   * Searches the cached properties by name, one after another. It returns null when the array is
   * unset, the name is absent or the value is not a String. A CascadedException on one entry is
   * logged and the search moves on.
   */
  public String getProperty(String property)
  {
    Object tempObject = null;
    boolean valueFound = false;

    if (_property == null)
    {
      System.out.println("Properties array uninitialized");
      return null;
    }

    for (int i = 0; i < _property.length; i++) 
    {
      try
      {
        if (property.equals(_property[i].getName()))
        {
          tempObject = _property[i].getValue();
          valueFound = true;
          break;
        }
      }
      catch (CascadedException e)
      {
        System.out.println("Exception generated while retrieving value\n" + e);
      }
    }
    if (valueFound == false)
    {
      System.out.println("An invalid Property was specified (Property not found)");
      return null;
    }
    if (tempObject instanceof String)
    {
      return (String)tempObject;
    }
    else
    {
      System.out.println("A non-String value was returned for a Property");
      return null;
    }
  }

  /**
   * Same lookup as getProperty, but it stores the string. It returns true only when setValue on a
   * matching entry returned without throwing.
   */
  public boolean setProperty(String property, String value)
  {
    boolean valueFound = false;

    if (_property == null)
    {
      System.out.println("Properties array uninitialized");
      return false;
    }

    for (int i = 0; i < _property.length; i++) 
    {
      try
      {
        if (property.equals(_property[i].getName()))
        {
          _property[i].setValue(value);
          valueFound = true;
          break;
        }
      }
      catch (CascadedException e)
      {
        System.out.println("Exception generated while setting value\n" + e);
      }
    }
    if (valueFound == false)
    {
      System.out.println("An invalid Property was specified (Property not found)");
      return false;
    }
    return true;
  }

  public void setObjectInspectable(Object obj, Inspectable ins) throws CascadedException
  {
    // The properties are cached first because getProperty, used just below to fill the fields,
    // reads them.
    _inspectable = ins;
    _property = _inspectable.getProperties();

    Label  l1 = new Label("Message:", Label.RIGHT);
    add(l1);
    // Absolute coordinates work here because the constructor sets a null layout.
    l1.setBounds(10, 80, 60, 30);
    textField = new TextField(getProperty("msg"), 20);
    add(textField);
    textField.setBounds(80, 80, 320, 30);
    textField.addKeyListener(this);
    Label  l2 = new Label("Speed:", Label.RIGHT);
    add(l2);
    l2.setBounds(10, 130, 60, 30);
    speedField = new TextField(getProperty("speed"), 20);
    add(speedField);
    speedField.setBounds(80, 130, 60, 30);
    Label  l3 = new Label("(Note: To restart / reset scroller animation, move", Label.RIGHT);
    add(l3);
    l3.setBounds(10, 170, 380, 30);
    Label  l4 = new Label("mouse pointer out of / back into this window)", Label.RIGHT);
    add(l4);
    l4.setBounds(10, 200, 380, 30);
    
  }

  public Object getCustomizerView() throws CascadedException
  { 
    return this;
  }

  public void changed(Observable observable)
  {
    // Listeners still receive this event with an empty name and null values, since
    // PropertyChangeSupport drops only events whose non-null values are equal.
    support.firePropertyChange("", null, null);
  }



    
  public ScrollingBannerCustomizer()
  {
    setBackground(backgroundColor);
    setLayout(null);
  }

    /**
     * Only logs when given a bean; all setup happens in setObjectInspectable.
     */
    public void setObject(Object bean)
    {
      if (bean != null)
      {
        System.out.println("This customizer is for a JavaScriptBean");
        System.out.println("This method should only be called if");
        System.out.println("this is a customizer for a JavaBean.");
      }
    }

    /**
     * Overriding update skips AWT's default background clear, so the timed repaints from
     * paintScroller draw over the old frame rather than clearing it first.
     */
    public void update(Graphics g)
    {
        g.setFont(textFont);
        g.setColor(textColor);
        g.drawString("ScrollingBanner Customizer", 20, 30);
        paintScroller(g);
    }
    public void paint(Graphics g)
    {
        update(g);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(420, 255);
    }

    public void keyTyped(KeyEvent e) {
        repaint();
    }

    public void keyPressed(KeyEvent e) {
        repaint();
    }



    /**
     * The speed text is stored as typed; it becomes a number only when paintScroller parses it.
     */
    public void keyReleased(KeyEvent e) {
      setProperty("msg", textField.getText());
      setProperty("speed", speedField.getText());
    }

    public Dimension preferredSize()
    {
        return getPreferredSize();
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }





    /**
     * Allocates the preview buffer 20 px narrower than the panel and 26 px tall. It also caches
     * the font metrics and uses the line height plus 2 as the text baseline.
     */
    private boolean createScrollGraphics() {
        xDim = size().width  - 20;
        yDim = 26;

        borderImg = createImage(xDim, yDim);
        borderG = borderImg.getGraphics();
        borderG.setFont(font);
        fm = borderG.getFontMetrics();
        fontHeight = fm.getHeight() + 2;

        if (borderG == null)
            return false;
        else
            return true;
    }

    private void paintScroller(Graphics g) {

        // Both fields are read again on each frame, so edits show up without waiting for a key
        // release.
        msg = textField.getText();
        String del = speedField.getText();
        if (del != null)
          {
            try
              {
                delay = Integer.parseInt(del);
              }
            catch (Exception e)
              {
                System.out.println("Error parsing speed");
              }
          }
        


        // The buffer is made once, on the first paint; if creation fails, another try is scheduled
        // in 200 ms.
        if ( (null == borderG) && !createScrollGraphics() ) {
            System.out.println("Unable to create scroller");
            repaint( 200 );
            return;
        }
            
        borderG.setColor( Color.lightGray );
        borderG.fillRect( 0, 0, xDim, yDim);
        borderG.setColor( Color.black );

        if ( msg != null ) {
            out = new StringBuffer(" ");
            // The pad is one space plus one per positive offset, but currentPos only ever takes 0
            // or negative values here.
            for ( int i = 0; i < currentPos; i++ ) {
                out.append( " ");
            }

            // Once the offset turns negative, the text is clipped from the left.
            try {
                // Example with msg "abc": offset 0 draws " abc", -1 draws "bc", and -3 draws an
                // empty string. The next step to -4 then wraps back to 0.
                if (currentPos >= 0)
                    out.append( msg );
                else
                    out = new StringBuffer( msg.substring(-currentPos, msg.length()));
            }
            catch ( Exception e ) {
                System.out.println( "Error creating animation" );
            }

            borderG.drawString( out.toString(), 0, fontHeight);
            currentPos--;
            if (currentPos < -msg.length())
                currentPos = 0;
        }
        
        // The bevel draws black and gray lines on the top and left edges and light gray and white
        // on the right and bottom, so the preview looks sunken.
        borderG.drawLine(BORDER, BORDER, xDim - BORDER, BORDER);
        borderG.drawLine(BORDER, BORDER, BORDER, yDim - BORDER);

        borderG.setColor(Color.gray);
        borderG.drawLine(0, 0, xDim, 0);
        borderG.drawLine(0, 0, 0, yDim );
        borderG.setColor(Color.lightGray);
        borderG.drawLine(xDim - (BORDER * 2), BORDER, 
                       xDim - (BORDER * 2), yDim - (BORDER * 2));
        borderG.drawLine(BORDER, yDim - (BORDER * 2) 
                       , xDim - (BORDER * 2), yDim - (BORDER * 2));

        borderG.setColor(Color.white);
        borderG.drawLine(xDim-1, 0, xDim - BORDER, yDim - BORDER);
        borderG.drawLine(0, yDim - BORDER, xDim - BORDER, yDim - BORDER);

        g.drawImage(borderImg, 10, 50, this);

        // The next frame is self-scheduled: with the default delay of 20 this asks for a repaint
        // after 22 ms, because (long)(22.4) truncates.
        repaint( (long)(delay * 1.12));

    }


    /**
     * Resetting to offset 0 shows the full message again, as the panel's note labels tell the
     * user.
     */
    public boolean mouseEnter(Event e, int x, int y) {
        currentPos = 0;
        repaint();
        return true;
    }


}
