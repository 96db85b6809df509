// Stand-in for the builder tool's Inspectable: an object edited through its properties.
package netscape.palomar.util;

public interface Inspectable {
    Property[] getProperties();
}
