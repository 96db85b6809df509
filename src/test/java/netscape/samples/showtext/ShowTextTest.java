/*
 * Checks the ShowText applet without a browser. start gives the applet an AppletStub built as a
 * dynamic proxy, whose handler looks up its first argument in the parameter map, which is what
 * getParameter needs. It then calls init. The tests check which message init takes and that paint
 * puts both gray and black pixels on a white image.
 */
package netscape.samples.showtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;

public class ShowTextTest {
    /** Starts the applet as a page's applet tag does, with these parameters. */
    private static ShowText start(Map<String, String> parameters) {
        ShowText applet = new ShowText();
        applet.setStub((AppletStub) Proxy.newProxyInstance(AppletStub.class.getClassLoader(),
            new Class<?>[] {AppletStub.class}, (proxy, method, args) -> parameters.get(args[0])));
        applet.init();
        return applet;
    }

    @Test
    public void initTakesTheMessageParameterOrFallsBack() {
        assertEquals("Hello", start(Map.of("message", "Hello")).getMessage());
        // With no message parameter the proxy returns null for getParameter, and init must fall
        // back to "Netscape".
        assertEquals("Netscape", start(Map.of()).getMessage());
    }

    @Test
    public void paintDrawsTheShadowAndTheText() {
        ShowText applet = start(Map.of("message", "Hello"));
        BufferedImage image = new BufferedImage(400, 60, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        // The image starts all white, so any gray or black pixel found afterwards was drawn by
        // paint.
        g.setColor(Color.white);
        g.fillRect(0, 0, 400, 60);
        g.setFont(applet.getFont());
        applet.paint(g);
        boolean gray = false, black = false;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 60; y++) {
                gray |= image.getRGB(x, y) == Color.gray.getRGB();
                black |= image.getRGB(x, y) == Color.black.getRGB();
            }
        }
        assertTrue(gray);
        assertTrue(black);
    }
}
