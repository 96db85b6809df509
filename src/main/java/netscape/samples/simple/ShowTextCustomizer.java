/*
 * Panel that edits a ShowText bean's message. Typing in its text field redraws a shadowed preview,
 * and each key release copies the text into the bean and tells registered listeners that something
 * changed. setObject must run before the panel paints, because paint reads the text field that
 * setObject creates.
 */
package netscape.samples.simple;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.Customizer;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class ShowTextCustomizer extends Panel implements Customizer,
                                                         KeyListener {
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    public void setObject(Object bean)
    {
        target = (ShowText)bean;

        // The null layout set in the constructor makes these setBounds calls absolute pixel
        // positions.
        Label l1 = new Label("Caption:", Label.RIGHT);
        add(l1);
        l1.setBounds(10, 45, 60, 30);
        Label l2 = new Label("Preview:", Label.LEFT);
        add(l2);
        l2.setBounds(10, 85, 60, 30);
        textField = new TextField(target.getMessage(), 20);
        add(textField);
        textField.setBounds(80, 45, 100, 30);
        textField.addKeyListener(this);
    }

    public void paint(Graphics g)
    {
        g.setFont(textFont);
        g.setColor(textColor);
        g.drawString("ShowText Customizer", 20, 30);
        g.setColor(Color.gray);
        // The preview mimics the applet's shadow, with a gray copy 3 px right and 5 px down behind
        // the black one.
        g.drawString(textField.getText(), 23, 145);
        g.setColor(Color.black);
        g.drawString(textField.getText(), 20, 140);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(300, 175);
    }

    public void keyTyped(KeyEvent e) {
        repaint();
    }
    
    public void keyPressed(KeyEvent e) {
        repaint();
    }

    public void keyReleased(KeyEvent e) {
        target.setMessage(textField.getText());
        // PropertyChangeSupport suppresses an event only when both values are non-null and equal,
        // so this call with an empty name and null values still fires.
        support.firePropertyChange("", null, null);
    }

    /**
     * Older AWT sizing name; it delegates so that both sizing calls return 300x175.
     */
    public Dimension preferredSize()
    {
        return getPreferredSize();
    }
    
    public ShowTextCustomizer()
    {
        setBackground(backgroundColor);
        setLayout(null);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        support.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        support.removePropertyChangeListener(listener);
    }

    public Font	    textFont = new Font("TimesRoman", Font.BOLD | Font.ITALIC, 26);
    public Color    textColor = new Color(80,80,180);
    public Color    backgroundColor = new Color(200, 200, 255);
    private ShowText	target;
    private TextField	textField;
}
