// Stand-in for what the builder tool passes to NSCustomizer.changed when an edited object changes.
package netscape.palomar.util;

public interface Observable {
}
