/*
 * Describes the ShowText bean to a bean builder: one "message" property, no events, no extra
 * methods, icons in four sizes, a customizer class and a help page path. The descriptor arrays are
 * built once, in the constructor, and the getters hand back those same arrays.
 */
package netscape.samples.simple;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import netscape.beans.BeanHelp;

public class ShowTextBeanInfo extends SimpleBeanInfo
                                   implements BeanHelp 
{
    public String getHelpURL() 
    {
        return "netscape/samples/simple/ShowText_doc.html";
    }

    /**
     * PropertyDescriptor looks up getMessage and setMessage on ShowText and throws if either is
     * missing, hence the throws clause.
     */
    public ShowTextBeanInfo() throws Exception
    {
        _propertyDescriptor[0] = 
            new PropertyDescriptor("message", beanClass);
        _eventSetDescriptor = new EventSetDescriptor[0];
    }


    public BeanDescriptor getBeanDescriptor()
    {
        try {
            return new BeanDescriptor(beanClass, customizerClass);
        } catch(Exception ex) {
            // If construction fails, builders get no bean descriptor rather than an exception.
            return null;
        }
    }
    
    public Image getIcon(int iconKind) 
    {
        // Each of the four standard icon kinds maps to a GIF loaded relative to this class; any
        // other kind yields null.
        if ( iconKind == BeanInfo.ICON_COLOR_16x16 ) {
            return loadImage("ShowTextColor16.gif");
        }
        else if ( iconKind == BeanInfo.ICON_COLOR_32x32 ) {
            return loadImage("ShowTextColor32.gif");
        }
        else if ( iconKind == BeanInfo.ICON_MONO_16x16 ) {
            return loadImage("ShowTextMono16.gif");
        }
        else if ( iconKind == BeanInfo.ICON_MONO_32x32 ) {
            return loadImage("ShowTextMono32.gif");
        }
        else return null;
    }
  
    public EventSetDescriptor[] getEventSetDescriptors()
    {
        return _eventSetDescriptor;
    }
    
    public MethodDescriptor[] getMethodDescriptors()
    {
        return _methodDescriptor;
    }
    
    public PropertyDescriptor[] getPropertyDescriptors()
    {
        return _propertyDescriptor;
    }
    
    public BeanInfo[] getAdditionalBeanInfo()
    {
        return null;
    }
    
    /**
     * Returning -1 here and in getDefaultPropertyIndex means there is no default event and no
     * default property.
     */
    public int getDefaultEventIndex()
    {
        return -1;
    }
    
    public int getDefaultPropertyIndex()
    {
        return -1;
    }

    private MethodDescriptor[] _methodDescriptor = new MethodDescriptor[0];
    private PropertyDescriptor[] _propertyDescriptor = 
        new PropertyDescriptor[1];
    private EventSetDescriptor[] _eventSetDescriptor;

    private static final Class customizerClass = ShowTextCustomizer.class;

    private static final Class beanClass = ShowText.class;

}
