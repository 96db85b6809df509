/*
 * Checks the simple ShowText sample as a JavaBean. Introspection must find just the message
 * property, the customizer class and no event sets, and the BeanInfo must supply icons and a help
 * page that exists on the class path. The second test drives the customizer as a user would, by
 * editing its text field and releasing a key.
 */
package netscape.samples.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.applet.Applet;
import java.awt.TextField;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ShowTextBeanTest {
    @Test
    public void beanInfoDescribesTheBean() throws Exception {
        // Passing Applet as the stop class leaves out the properties inherited from Applet and its
        // superclasses.
        BeanInfo info = Introspector.getBeanInfo(ShowText.class, Applet.class);
        assertEquals(1, info.getPropertyDescriptors().length);
        assertEquals("message", info.getPropertyDescriptors()[0].getName());
        assertEquals(ShowTextCustomizer.class, info.getBeanDescriptor().getCustomizerClass());
        assertEquals(0, info.getEventSetDescriptors().length);

        ShowTextBeanInfo own = new ShowTextBeanInfo();
        // The four icon kinds are the constants 1 to 4, from colour 16x16 through mono 32x32, so
        // each must have an icon. 0 is none of them and must give null.
        for (int kind = BeanInfo.ICON_COLOR_16x16; kind <= BeanInfo.ICON_MONO_32x32; kind++) {
            assertNotNull(own.getIcon(kind));
        }
        assertNull(own.getIcon(0));
        assertNotNull(ShowText.class.getClassLoader().getResource(own.getHelpURL()));
    }

    @Test
    public void customizerSetsTheMessageOnKeyRelease() {
        ShowText bean = new ShowText();
        bean.setMessage("Old");
        ShowTextCustomizer customizer = new ShowTextCustomizer();
        List<PropertyChangeEvent> events = new ArrayList<>();
        customizer.addPropertyChangeListener(events::add);
        customizer.setObject(bean);

        // The third child of the customizer is the text field; setObject must already have filled
        // it with the bean's message.
        TextField field = (TextField) customizer.getComponent(2);
        assertEquals("Old", field.getText());
        field.setText("New");
        // Calls the field's first key listener directly, with no AWT event queue. The event is
        // null, so the new value reaches the bean only through the field's text, and exactly one
        // change event must follow.
        field.getKeyListeners()[0].keyReleased(null);
        assertEquals("New", bean.getMessage());
        assertEquals(1, events.size());
    }
}
