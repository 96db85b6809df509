/*
 * Tests ScrollingBannerCustomizer and CalendarVisual. The customizer is given an Inspectable built
 * as a lambda over Property objects. The tests check that its text fields show and write back the
 * msg and speed properties, that getProperty returns only String values of known names, and that
 * its first paint fills a lightGray strip. System.out is redirected into log so the customizer's
 * messages can be checked, and restoreOut puts it back after each test.
 */
package netscape.samples.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

import netscape.palomar.util.CascadedException;
import netscape.palomar.util.Property;

public class WidgetsTest {
    private final PrintStream out = System.out;
    /**
     * Receives what is printed once inspect redirects System.out; JUnit makes a new instance per
     * test, so each test starts with an empty log.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final ScrollingBannerCustomizer customizer = new ScrollingBannerCustomizer();

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    private void inspect(Property... properties) throws CascadedException {
        System.setOut(new PrintStream(log, true));
        // The lambda implements Inspectable by returning the given properties; the edited object
        // itself is passed as null.
        customizer.setObjectInspectable(null, () -> properties);
    }

    @Test
    public void bannerFieldsShowAndWriteBackTheProperties() throws Exception {
        Property msg = new Property("msg", "Hello");
        Property speed = new Property("speed", "30");
        inspect(msg, speed);
        // Children 1 and 3 of the customizer are the message and speed fields.
        TextField message = (TextField) customizer.getComponent(1);
        TextField speedField = (TextField) customizer.getComponent(3);
        assertEquals("Hello", message.getText());
        assertEquals("30", speedField.getText());

        message.setText("Bye");
        speedField.setText("10");
        // One key release on the message field writes both fields back, so speed becomes "10" as
        // well, though its own field got no event.
        message.getKeyListeners()[0].keyReleased(null);
        assertEquals("Bye", msg.getValue());
        assertEquals("10", speed.getValue());
    }

    @Test
    public void getPropertyGivesOnlyStringsOfKnownNames() throws Exception {
        // Before any Inspectable is set, getProperty gives null rather than failing.
        assertNull(customizer.getProperty("msg"));
        // getValue on this property throws, so the customizer must log the failure and go on to
        // the next property named msg, which gives "found".
        Property failing = new Property("msg", "lost") {
            public Object getValue() throws CascadedException {
                throw new CascadedException();
            }
        };
        // speed holds the Integer 5, not a String, so getProperty("speed") gives null even though
        // the name is known; "other" matches no property at all.
        inspect(failing, new Property("msg", "found"), new Property("speed", 5));
        assertEquals("found", customizer.getProperty("msg"));
        assertTrue(log.toString().contains("Exception generated while retrieving value"));
        assertNull(customizer.getProperty("speed"));
        assertNull(customizer.getProperty("other"));
    }

    @Test
    public void bannerFirstPaintDrawsTheStrip() throws Exception {
        inspect(new Property("msg", "Hi"), new Property("speed", "20"));
        // Packing a Frame around the customizer lays it out and gives it a size before its first
        // paint. The log is then checked for the message printed when the scroller can't be made.
        Frame frame = new Frame();
        frame.add(customizer);
        frame.pack();
        BufferedImage image = new BufferedImage(420, 255, BufferedImage.TYPE_INT_RGB);
        customizer.paint(image.getGraphics());
        frame.dispose();
        assertEquals(Color.lightGray.getRGB(), image.getRGB(300, 60));
        assertFalse(log.toString().contains("Unable to create scroller"));
    }

    @Test
    public void calendarPaintsABeveledSquare() {
        CalendarVisual calendar = new CalendarVisual();
        assertEquals(new Dimension(20, 20), calendar.getPreferredSize());
        calendar.setSize(20, 20);
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        calendar.paint(image.getGraphics());
        // lightGray at the top-left corner and darkGray at the bottom-right are the light and
        // shadow edges of the bevel.
        assertEquals(Color.lightGray.getRGB(), image.getRGB(0, 0));
        assertEquals(Color.darkGray.getRGB(), image.getRGB(19, 19));
    }
}
