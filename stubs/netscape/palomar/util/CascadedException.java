// Stand-in for the builder tool's checked exception, thrown by its properties and customizers.
package netscape.palomar.util;

public class CascadedException extends Exception {
}
