// Stand-in for the builder tool's BeanHelp interface: a BeanInfo that implements it names the
// bean's help page, a path on the class path.
package netscape.beans;

public interface BeanHelp {
    String getHelpURL();
}
