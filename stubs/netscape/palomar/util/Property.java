// Stand-in for the builder tool's Property: a named value. setValue prints "name = value", so that
// a change can be seen.
package netscape.palomar.util;

public class Property {
    private final String name;
    private Object value;

    public Property(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() throws CascadedException {
        return value;
    }

    public void setValue(Object value) throws CascadedException {
        this.value = value;
        System.out.println(name + " = " + value);
    }
}
