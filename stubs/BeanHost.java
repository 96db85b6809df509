// Stand-in for the samples' host, a browser page with an <applet> tag or a builder tool. It shows
// one sample in a Frame: BeanHost <class> [name=value ...]. Closing the Frame ends the program.

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Customizer;
import java.beans.Introspector;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import netscape.beans.BeanHelp;
import netscape.palomar.util.NSCustomizer;
import netscape.palomar.util.Property;

public class BeanHost {
    public static void main(String[] args) throws Exception {
        Map<String, String> parameters = new HashMap<>();
        Property[] properties = new Property[args.length - 1];
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            parameters.put(pair[0], pair[1]);
            properties[i - 1] = new Property(pair[0], pair[1]);
        }
        Class<?> type = Class.forName(args[0]);
        Object sample = type.getDeclaredConstructor().newInstance();
        Frame frame = new Frame(args[0]);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        Component view = (Component) sample;
        if (sample instanceof NSCustomizer) {
            ((NSCustomizer) sample).setObjectInspectable(null, () -> properties);
            view = (Component) ((NSCustomizer) sample).getCustomizerView();
        }
        frame.add(view, BorderLayout.CENTER);
        if (sample instanceof Applet) {
            // The area that an <applet> tag's width and height would give.
            view.setPreferredSize(new Dimension(400, 60));
            ((Applet) sample).setStub(new AppletStub() {
                public String getParameter(String name) {
                    return parameters.get(name);
                }
                // Here isActive is true even before init and start run; the JDK marks an applet
                // active only just before its start method is called.
                public boolean isActive() {
                    return true;
                }
                // A browser's stub gives the page's URL here, and the applet's URL and an
                // AppletContext below; this one gives null for all three.
                public URL getDocumentBase() {
                    return null;
                }
                public URL getCodeBase() {
                    return null;
                }
                public AppletContext getAppletContext() {
                    return null;
                }
                public void appletResize(int width, int height) {
                }
            });
            ((Applet) sample).init();
            ((Applet) sample).start();
        }

        Class<?> customizerClass = Introspector.getBeanInfo(type).getBeanDescriptor().getCustomizerClass();
        if (customizerClass != null) {
            Customizer customizer = (Customizer) customizerClass.getDeclaredConstructor().newInstance();
            customizer.setObject(sample);
            customizer.addPropertyChangeListener(e -> ((Component) sample).repaint());
            frame.add((Component) customizer, BorderLayout.SOUTH);
            Object beanInfo = Class.forName(args[0] + "BeanInfo").getDeclaredConstructor().newInstance();
            if (beanInfo instanceof BeanHelp) {
                System.out.println("Help page: " + type.getClassLoader().getResource(((BeanHelp) beanInfo).getHelpURL()));
            }
        }
        frame.pack();
        frame.setVisible(true);
    }
}
